/*
 * Implements every Logger2 method with an empty body, so each tag, message and Throwable passed in
 * is dropped and no output is produced.
 */
package com.jallelor.sdk.logging;

public class NoOpLogger implements Logger2 {

	@Override
	public void debug(String tag, String message) {
	}

	@Override
	public void error(String tag, String message, Throwable t) {
	}

	@Override
	public void info(String tag, String message) {
	}

	@Override
	public void verbose(String tag, String msg) {
	}

	@Override
	public void warn(String tag, String msg, Throwable t) {

	}

	@Override
	public void trace(String tag, String msg) {

	}

	@Override
	public void print(String tag, String msg) {

	}

}
