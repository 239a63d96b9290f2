/*
 * Declares the Java side of a native library through JNI: every member is a static native method
 * with no Java body, so all the work happens in native code and this class only fixes the names,
 * parameter types and return types. Callers pass strings, numbers, flags and byte arrays in, and
 * some methods hand back an int. The JVM links each method to a native symbol built from the
 * package, class and method name, so renaming or moving any of them breaks that link at call time.
 */
package com.talnetix;

/**
 * Holds no fields or instance methods, so it is only ever used through its static native calls.
 */
public class NativeCalls {
	
		public static native void checkfile(String fileName);
		public static native void nativeInitConnection();
		public static native void nativeProcessConnectionDownload(byte[] data, int size);
		public static native void nativeGetIpAdressDownload(byte[] address);
		public static native void nativeRuaKillerApp(String first, String second);
		public static native void nativeRuaKillerApp2(String first,String second,int value);
		public static native void nativeAcceptEula();
		public static native void native1966();
		public static native void native1987();
		public static native void native1977(long value);
		public static native void native1977b(String value);
		public static native void native1977c();
		public static native void saveGameData();
		public static native void deleteGameData();	
	    /**
	     * The native side reads the nineteen arguments by position, so their order and types must
	     * match its signature exactly; swapping two arguments of the same type still compiles but
	     * passes the wrong values.
	     */
	    public static native int nativeInit1(String str1, String str2, int num1, String str3, String str4, int num2, String str5, String str6, int num3, int num4, byte[] data1, byte[] data2, int num5, String str7,String str8, String str9, String str10, int num6, int num7);
		public static native void nativeBootS(String  str1,String str2,String str3,String str4,String str5,String str6,String str7,String str8);
		public static native void nativeF ( byte []buf,int size);
		public static native void nativeA ( byte []buf1,byte []buf2,int card);
		public static native int nativeB(byte []buf,byte []buf2);
		public static native int nativeControlTower();
		public static native void  nativeSetNetworkTaskResult(int result);
		public static native int  nativeErrorConnection();
		public static native int nativePreBoot();
		public static native int nativeProcessNetwork();
		/**
		 * Both buffers travel with their sizes as separate ints, and nothing on the Java side
		 * checks each size against its array's length before the call.
		 */
		public static native int nativeProcessConnection(byte []input,byte []output,int inputSize,int outputSize);
		public static native void nativeFreeConnection();
		public static native void nativeGetIpAdress(byte []address);
		public static native int   nativeLoadObbSize();
		public static native  void nativeSaveObbSize(int size);
		
		
		public static native int nativeProcessNeedWrite();
		public static native int nativeRender(float value1, float value2, float value3, int value4,int value5,boolean flag1, boolean flag2,int value6);
		
		
		public static native void InstallerReply(int reply);		
		public static native int GetNumeroDialog();
		public static native void SetBtInData(byte[] tofill, int szMax);
		public static native int GetBtOutData(byte[] topush, int szMax);
		public static native void SetBtOutData(byte[] tofill, int szMax);
		public static native int GetBtInData(byte[] topush, int szMax);
}
