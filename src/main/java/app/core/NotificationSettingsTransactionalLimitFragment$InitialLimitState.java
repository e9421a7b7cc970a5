package app.core;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Initializer of the limit fragment's output: an empty MutableLiveData. */
final class NotificationSettingsTransactionalLimitFragment$InitialLimitState extends Lambda<MutableLiveData<NotificationSettingsOutput>>
        implements Function0<MutableLiveData<NotificationSettingsOutput>> {
    public static final NotificationSettingsTransactionalLimitFragment$InitialLimitState INSTANCE = new NotificationSettingsTransactionalLimitFragment$InitialLimitState();

    NotificationSettingsTransactionalLimitFragment$InitialLimitState() {
        super(0);
    }

    @Override
    public final MutableLiveData<NotificationSettingsOutput> invoke() {
        return new MutableLiveData<>();
    }
}
