/*
 * Lets a Callback serve as an OnActivationCodeSubmit: onComplete forwards straight to the wrapped
 * callback's onDone.
 */
package app.core;

public final class ActionClickBinder implements OnActivationCodeSubmit {
    final Callback callback;
    final int flag;

    public ActionClickBinder(Callback callback) {
        this.callback = callback;
        this.flag = 1;
    }

    @Override
    public final void onComplete() {
        this.callback.onDone();
    }

    public interface Callback {
        void onDone();
    }
}
