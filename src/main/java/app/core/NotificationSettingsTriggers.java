package app.core;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;

/**
 * oneapp.push.settings.NotificationSettingsTriggers: one-shot events the notification settings
 * screens send to their host; closeDialog() asks it to close the threshold (limit) screen.
 */
public final class NotificationSettingsTriggers {
    private final MutableLiveData<Consumable<Unit>> closeDialog = new MutableLiveData<>();
    public final LiveData<Consumable<Unit>> closeDialogSingleEvent = closeDialog;

    public void closeDialog() {
        closeDialog.postValue(new Consumable<>(Unit.INSTANCE));
    }
}
