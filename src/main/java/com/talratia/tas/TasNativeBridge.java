/*
 * Declares static native entry points that resolve against a loaded native library at their first
 * call. The overloads share names and are told apart by argument types: an int argument selects
 * p(int), which returns a long, and a long argument selects p(long), which returns nothing.
 */
package com.talratia.tas;

public final class TasNativeBridge {

	public final static native int p();

	public final static native int p(String version);
	
	public final static native long p(int type);
	public final static native int a(String configFile);
	public final static native void p(long evalHandle);

	public final static native int m(String pathToNativeLibs);
	
	public final static native int m(long evalHandle, TAS_STATUS_INFO statusOutput);	
	public final static native int a(long evalHandle, TAS_STATUS_INFO statusOutput);
	public final static native int p(long evalHandle, TAS_STATUS_INFO statusOutput);	
	public final static native void m(long evalHandle, TAS_STATUS_INFO statusOutput,int val);
	public final static native void p(long evalHandle, TAS_STATUS_INFO statusOutput, int val);
}
