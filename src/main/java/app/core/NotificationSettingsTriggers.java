package app.core;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;

/**
 * oneapp.push.settings.NotificationSettingsTriggers: one-shot events the notification settings
 * screens send to their host (closing the threshold screen; nothing in the tree sends one yet).
 */
public final class NotificationSettingsTriggers {
    public final LiveData<Consumable<Unit>> closeDialogSingleEvent = new MutableLiveData<>();
}
