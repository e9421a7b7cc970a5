/*
 * Single-method contract that runs a login and returns its result data.
 */
package app.core;

public interface LoginStep
{
	LoginLoaderResultData performLogin(AsciiBuffer serviceCode, LoginSession loginSession, boolean backgroundProcess)
			throws CodedException, LoginException;
}
