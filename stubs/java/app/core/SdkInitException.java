// Stand-in for the TPA mobile-security SDK's init failure, which no registry serves: the SDK
// could not be created or reported an init error.
package app.core;

public class SdkInitException extends TpaSetupException {
    public SdkInitException(Throwable cause) {
        super(cause);
    }
}
