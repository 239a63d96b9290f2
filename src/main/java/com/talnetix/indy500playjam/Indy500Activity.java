/*
 * Declares an empty public class with no fields, methods or state.
 */
package com.talnetix.indy500playjam;

public class Indy500Activity{
}
