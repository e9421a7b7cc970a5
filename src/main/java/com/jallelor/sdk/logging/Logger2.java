/*
 * Logging contract keyed by a tag, with seven levels; only error and warn also take a Throwable.
 */
package com.jallelor.sdk.logging;

public interface Logger2 {

	void debug(String tag, String msg);

	void error(String tag, String msg, Throwable t);

	void info(String tag, String msg);

	void verbose(String tag, String msg);

	void warn(String tag, String msg, Throwable t);

	void trace(String tag, String msg);

	void print(String tag, String msg);

}
