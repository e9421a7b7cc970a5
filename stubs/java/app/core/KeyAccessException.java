// Stand-in for the TPA mobile-security SDK's KeyAccessException (com.brarerix.msf), which no registry serves: a stored
// key could not be used. ProxyUtils catches it around PayloadKeys.Key.doWork, which in this stand-in never throws it.
package app.core;

public class KeyAccessException extends RuntimeException {
}
