package app.core;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Initializer of NotificationSettingsFragment's internalNotificationSettingsOutput: one fresh
 * MutableLiveData of NotificationSettingsOutput per fragment (the lambda captures nothing).
 */
final class NotificationSettingsFragment$InternalOutputInitializer extends Lambda implements Function0 {
    public static final NotificationSettingsFragment$InternalOutputInitializer INSTANCE = new NotificationSettingsFragment$InternalOutputInitializer();

    NotificationSettingsFragment$InternalOutputInitializer() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData<NotificationSettingsOutput>();
    }
}
