package com.talnetix.indy500playjam;

/**
 * The end-user licence agreement's callback. LaunchMe already counts the agreement as accepted,
 * so no dialog is shown here.
 */
public class eula
{
	public interface OnEulaAgreedTo
	{
		void onEulaAgreedTo();
	}
}
