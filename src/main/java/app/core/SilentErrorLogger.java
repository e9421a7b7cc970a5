package app.core;

import java.util.logging.Level;

/**
 * Logger for errors that simply does nothing.
 */
public final class SilentErrorLogger implements ErrorLogger {

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void log(Level level, Throwable t) {
		// Do nothing
	}

}
