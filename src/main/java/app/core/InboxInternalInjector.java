package app.core;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * oneapp.inbox.internal.feature.common.InboxInternalInjector: the objects the inbox's list,
 * detail and pager screens share. It lives in InboxFragment's ViewModelStore (made by
 * {@link ViewModelFactory} from the host's InboxInjector), so it survives configuration changes
 * and is handed to each child fragment as it attaches.
 */
public final class InboxInternalInjector extends ViewModel {
    public final InboxConfiguration configuration;
    public final InboxRepository repository;
    public final InboxAnalytics analytics;
    /** Sentences for the accessibility service; InboxFragment and MessageListFragment announce them. */
    public final InboxAccessibilityAnnouncer accessibilityAnnouncer;
    /** Formatting helpers of the message screens. */
    public final Helpers helpers = new Helpers();
    /** Counter updates asked for by a screen other than the list (a message read in the detail). */
    public final Messages messages = new Messages();
    /** Counter updates asked for by the list (a message deleted or read). */
    public final CounterUpdater counterUpdater = new CounterUpdater();

    public InboxInternalInjector(InboxInjector injector) {
        this.configuration = injector.configuration;
        this.repository = injector.repository;
        this.analytics = new InboxAnalytics(injector.analytics);
        this.accessibilityAnnouncer = new InboxAccessibilityAnnouncer(injector.context);
    }

    /** Formatting helpers of the message screens. */
    public static final class Helpers {
        /** Date and time of a message's sent date in the detail, in the device's locale. */
        public final java.text.DateFormat formatter = java.text.DateFormat.getDateTimeInstance(java.text.DateFormat.MEDIUM, java.text.DateFormat.SHORT);
    }

    /** Holds the host's request to refresh the unread counter when a message changed outside the list. */
    public static final class Messages {
        private Function0<Unit> counterUpdateListener = () -> Unit.INSTANCE;

        /** The last registered listener wins. */
        public final void registerCounterUpdateFromExternalList(Function0<Unit> listener) {
            this.counterUpdateListener = listener;
        }

        /** Asks the host to refresh the unread counter. */
        public final void notifyCounterChanged() {
            counterUpdateListener.invoke();
        }
    }

    /** Holds the list's request to refresh the unread counter. */
    public static final class CounterUpdater {
        private Function0<Unit> listener = () -> Unit.INSTANCE;

        public final void setListener(Function0<Unit> listener) {
            this.listener = listener;
        }

        /** Asks the host to refresh the unread counter. */
        public final void update() {
            listener.invoke();
        }
    }

    /** Makes the InboxInternalInjector of an InboxFragment from the host's injector. */
    public static final class ViewModelFactory implements ViewModelProvider.Factory {
        private final InboxInjector injector;

        public ViewModelFactory(InboxInjector injector) {
            this.injector = injector;
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(Class<T> modelClass) {
            if (modelClass.isAssignableFrom(InboxInternalInjector.class)) {
                return (T) new InboxInternalInjector(injector);
            }
            throw new IllegalArgumentException("Unknown view model class " + modelClass.getName());
        }
    }
}
