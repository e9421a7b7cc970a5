package app.core;

import java.util.logging.Level;

/**
 * Logger for errors.
 */
public interface ErrorLogger {

	/**
	 * Log error with a certain level.
	 *
	 * @param level the log level
	 * @param t the throwable to log
	 */
	void log(Level level, Throwable t);

}
