/*
 * Wraps a native handle obtained from TasJni at construction. Every getter and setter forwards to
 * a static TasJni call, passing that handle and the object itself. finalize releases the handle
 * when the object is collected.
 */
package com.talratia.tas;

public final class NativeConfig {

	private transient long handle;
	protected transient boolean owned = true;

	public NativeConfig() {
		this(TasJni.p());
	}

	private NativeConfig(long handle) {
		this.handle = handle;
	}

	private String getClientId() {
		return TasJni.m(this.handle, this);
	}

	private String getVendorId() {
		return TasJni.z(this.handle, this);
	}

	private String getClientKey() {
		return TasJni.a(this.handle, this);
	}

	private int getStatus() {
		return TasJni.p(this.handle, this);
	}

	private String getComment() {
		return TasJni.l(this.handle, this);
	}

	public final void setComment(String word) {
		TasJni.a(this.handle, this, word);
	}

	@Override
	protected final void finalize() {
		this.release();
	}

	public final void setClientKey(String word) {
		TasJni.l(this.handle, this, word);
	}

	public final void setClientId(String term) {
		TasJni.m(this.handle, this, term);
	}

	public final void setVendorId(String keyword) {
		TasJni.p(this.handle, this, keyword);
	}

	private void setLevel(int level) {
		TasJni.p(this.handle, this, level);
	}

	/**
	 * Under the object's lock, passes the handle to TasJni.p only while owned is true, then zeroes
	 * it. A second release, or a release after the handle is already 0, does nothing.
	 */
	private void release() {
		synchronized (this) {
			if (this.handle != 0) {
				if (this.owned) {
					this.owned = false;
					TasJni.p(this.handle);
				}
				this.handle = 0;
			}
		}
	}

	/**
	 * A null object yields 0, the same value a released object holds.
	 */
	protected static long handleOf(NativeConfig configObj) {
		return configObj == null ? 0 : configObj.handle;
	}
}
