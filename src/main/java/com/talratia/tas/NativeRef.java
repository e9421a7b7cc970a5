/*
 * Holds a native handle that is 0 unless the private constructor sets it; handleOf maps null to 0.
 */
package com.talratia.tas;

final public class NativeRef {

	private transient long handle;
	protected NativeRef() {
		this.handle = 0;
	}

	private NativeRef(long handle) {
		this.handle = handle;
	}

	private static long handleOf(NativeRef ref) {
		return ref == null ? 0 : ref.handle;
	}
}
