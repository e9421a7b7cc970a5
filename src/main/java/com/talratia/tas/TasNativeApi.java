/*
 * Declares static native entry points whose bodies must come from a native library loaded before
 * the first call; a call whose implementation cannot be found throws UnsatisfiedLinkError. Names
 * are heavily overloaded, and most declarations take a long as the first argument, followed by a
 * descriptor object, strings, numbers or arrays.
 */
package com.talratia.tas;

public final class TasNativeApi {

	/**
	 * Java picks among these overloads at compile time by argument types, and return types differ
	 * between overloads. For example, a(5) binds to a(int) and returns a long, while a(5L) binds
	 * to a(long) and returns an int.
	 */
	public final static native int a();
	public final static native int a(long collItemsHandle);
	public final static native int a(long collItemsHandle, TAS_BEHAVE_SCORE score, int type);
	public final static native int a(long collItemsHandle, TAS_DRA_ITEM_INFO item);
	/**
	 * Being private, this and the other private natives here can be called only from code inside
	 * this class.
	 */
	private static native int a(long collItemsHandle, TAS_STATUS_INFO statusOutput);
	public final static native int a(long collItemsHandle, TAS_VERSION_INFO ver);
	public final static native long a(int type);
	public final static native String a(long collItemsHandle, TAS_BEHAVE_SCORE score);
	public final static native String a(long collItemsHandle, TAS_RA_RISK_ASSESSMENT risk);
	public final static native void a(long collItemsHandle, TAS_DRA_ITEM_INFO newItem, int newType);
	public final static native void a(long collItemsHandle, TAS_RA_RISK_ASSESSMENT risk, String newType);
	public final static native void a(long collItemsHandle, TAS_VERSION_INFO newVer, int newType);

	/**
	 * Because the names are overloaded, JNI looks up each of these natives by a symbol that
	 * includes its encoded argument signature, unless the library registers them itself with
	 * RegisterNatives.
	 */
	public final static native int e(long collItemsHandle);
	public final static native int e(long collItemsHandle, TAS_VERSION_INFO ver);
	public final static native long e(int type);

	private static native void f(long collItemsHandle);

	public final static native int g(int level);
	public final static native int g(long collItemsHandle);
	public final static native int g(long collItemsHandle, TAS_VERSION_INFO ver);
	public final static native long g(long collItemsHandle, TAS_DRA_ITEM_INFO newItem);
	public final static native void g(long collItemsHandle, TAS_VERSION_INFO newVer, int newType);

	public final static native int l();
	public final static native int l(int level);
	public final static native int l(long collItemsHandle);
	public final static native int l(long collItemsHandle, TAS_DRA_ITEM_INFO itemInfo);
	public final static native int l(long collItemsHandle, TAS_RA_RISK_ASSESSMENT risk);
	public final static native int l(long collItemsHandle, TAS_VERSION_INFO ver);
	public final static native void l(long collItemsHandle, TAS_VERSION_INFO ver, int val);

	public final static native int m();
	public final static native int m(long collItemsHandle, TAS_BEHAVE_SCORE score);
	public final static native int m(long collItemsHandle, TAS_DRA_ITEM_INFO itemInfo);
	public final static native int m(long collItemsHandle, TAS_RA_RISK_ASSESSMENT risk);
	private static native int m(long collItemsHandle, TAS_STATUS_INFO statusOutput);
	public final static native int m(long collItemsHandle, TAS_VERSION_INFO ver);
	public final static native int m(long collItemsHandle, String tasPath);
	public final static native int m(long collItemsHandle, String name, String val);
	/**
	 * Java arrays reach native code by reference, so native code can write into buf and len, and
	 * the caller sees those writes after the call returns.
	 */
	public final static native int m(long collItemsHandle, byte[] buf, long[] len);
	public final static native int m(String filename);
	public final static native int m(long[] ids);
	public final static native int m(long[] ids, String msg);
	public final static native long m(int itemType);
	public final static native void m(long collItemsHandle);
	public final static native void m(long collItemsHandle, TAS_BEHAVE_SCORE score, int val);
	public final static native void m(long collItemsHandle, TAS_DRA_ITEM_INFO newItem, int newType);
	public final static native void m(long collItemsHandle, TAS_DRA_ITEM_INFO itm, String key);
	public final static native void m(long collItemsHandle, TAS_RA_RISK_ASSESSMENT risk, int newType);
	public final static native void m(long collItemsHandle, TAS_RA_RISK_ASSESSMENT risk, String newType);
	private static native void m(long collItemsHandle, TAS_STATUS_INFO statusOutput, int val);
	public final static native void m(long collItemsHandle, TAS_VERSION_INFO ver, int val);

	public final static native long o(int type);
	public final static native void o(long collItemsHandle);

	public final static native int p();
	public final static native int p(long collItemsHandle, int itemId, long fingerPrint, TAS_DRA_ITEM_INFO itemInfo);
	public final static native int p(long collItemsHandle, TAS_BEHAVE_SCORE score);
	public final static native int p(long collItemsHandle, TAS_STATUS_INFO statusOutput);
	public final static native int p(long collItemsHandle, TAS_VERSION_INFO ver);
	public final static native int p(long collItemsHandle, String tasPath);
	/**
	 * Array arguments here and in the following overloads follow the same by-reference rule, so
	 * the caller must pass arrays the native side is able to fill.
	 */
	public final static native int p(long collItemsHandle, String algo, int flags, byte[] outputBuffer, long[] outputBufferSize);
	public final static native int p(long collItemsHandle, String key, int flags, long[] keyVal);
	public final static native int p(long collItemsHandle, String key, long identity, int keyValSize);
	public final static native int p(long collItemsHandle, String name, long value, long timeout, TAS_RA_RISK_ASSESSMENT risk, int flags);
	public final static native int p(long collItemsHandle, String name, long value, TAS_DRA_ITEM_INFO itemInfo);
	public final static native int p(long collItemsHandle, String name, String val);
	public final static native int p(long collItemsHandle, String key, byte[] publicKey, long[] algo);
	public final static native int p(long collItemsHandle, String key, int[] cntObjectsNeedingInitialization);
	public final static native int p(long collItemsHandle, byte[] buf, long[] len);
	public final static native int p(long collItemsHandle, int[] cntObjectsNeedingInitialization);
	public final static native int p(String xmlTasmf);
	public final static native int p(byte[] data, long dataLength, String newXml, int[] countOfIncompObj);
	public final static native int p(byte[] data, long[] status);
	public final static native int p(long[] ids);
	public final static native int p(long[] ids, String msg);
	/**
	 * p(int) and p(long) differ only in parameter type: an int argument selects this
	 * long-returning overload, and a long argument selects the void p(long).
	 */
	public final static native long p(int type);
	public final static native String p(long collItemsHandle, TAS_DRA_ITEM_INFO itemInfo);
	public final static native String p(long collItemsHandle, TAS_RA_RISK_ASSESSMENT risk);
	public final static native void p(long collItemsHandle);
	public final static native void p(long collItemsHandle, TAS_BEHAVE_SCORE behaveInfo, int val);
	public final static native void p(long collItemsHandle, TAS_BEHAVE_SCORE behaveInfo, String val);
	public final static native void p(long collItemsHandle, TAS_DRA_ITEM_INFO itm, int val);
	public final static native void p(long collItemsHandle, TAS_DRA_ITEM_INFO itm, long val);
	public final static native void p(long collItemsHandle, TAS_DRA_ITEM_INFO itm, String val);
	public final static native void p(long collItemsHandle, TAS_RA_RISK_ASSESSMENT riskAssessment, int val);
	public final static native void p(long collItemsHandle, TAS_RA_RISK_ASSESSMENT riskAssessment, String val);
	private static native void p(long collItemsHandle, TAS_STATUS_INFO statusOutput, int val);
	public final static native void p(long collItemsHandle, TAS_VERSION_INFO versionInfo, int val);

	public final static native int z();
	public final static native int z(int level);
	public final static native int z(long collItemsHandle, TAS_VERSION_INFO ver);
	public final static native String z(long collItemsHandle, TAS_DRA_ITEM_INFO newItem);
	public final static native String z(long collItemsHandle, TAS_RA_RISK_ASSESSMENT risk);
	public final static native void z(long collItemsHandle);
	public final static native void z(long collItemsHandle, TAS_VERSION_INFO newVer, int newType);
}
