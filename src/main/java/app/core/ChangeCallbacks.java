package app.core;

import androidx.databinding.CallbackRegistry;
import androidx.databinding.Observable;

/**
 * The property-changed callbacks of an {@link ObservableBase} (the role of databinding's
 * PropertyChangeRegistry): notifyCallbacks(sender, fieldId, null) tells every callback that the
 * field with that BR id (0 = all fields) changed.
 */
public final class ChangeCallbacks extends CallbackRegistry<Observable.OnPropertyChangedCallback, Observable, Void> {
    private static final CallbackRegistry.NotifierCallback<Observable.OnPropertyChangedCallback, Observable, Void> NOTIFIER =
            new CallbackRegistry.NotifierCallback<Observable.OnPropertyChangedCallback, Observable, Void>() {
                @Override
                public void onNotifyCallback(Observable.OnPropertyChangedCallback callback, Observable sender, int fieldId, Void unused) {
                    callback.onPropertyChanged(sender, fieldId);
                }
            };

    public ChangeCallbacks() {
        super(NOTIFIER);
    }
}
