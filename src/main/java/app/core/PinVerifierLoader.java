package app.core;

import android.content.Context;

/**
 * Loader 0 of PinEnteringActivity: sends the verifier of the confirmed PIN (command, set for
 * protocol 2) in the background. The result carries the exception that ended the run, or none.
 */
public final class PinVerifierLoader extends CachedLoader<BaseEntity> {
    public final AsciiBuffer pin;
    public final PinLoaderConfig config;
    public Command command;

    public PinVerifierLoader(Context context, AsciiBuffer pin, LoginSession session, PinLoaderConfig config) {
        super(context, session);
        this.pin = pin;
        this.config = config;
    }

    @Override
    public final BaseEntity loadInBackground() {
        BaseEntity result = new BaseEntity();
        try {
            if (this.command != null) {
                this.command.execute();
            }
        } catch (Exception e) {
            result.error = e;
        }
        return result;
    }
}
