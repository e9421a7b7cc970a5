/*
 * Hosts the inbox screen as a container that places either a message list or a message detail
 * child fragment into one content area, and wires each child's callbacks back to itself as the
 * child attaches. onViewCreated picks the first child: the list when there is no "messageId"
 * argument, or a deep-link detail when there is one. Opening a message adds a detail child on the
 * back stack and hides the list view. Going back pops that entry and restores the list view and
 * its toolbar. Toolbar changes, counter updates, link clicks and exceptions go out through the
 * public function fields, and inboxInjector and messagesCounterProvider must be set before the
 * shared ViewModel is first built or the counter is refreshed.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import java.util.HashMap;

import io.reactivex.Single;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import oneapp.inbox.R;

public final class InboxFragment extends Fragment {
    /**
     * Tags used to look up the two kinds of child fragment; the detail tag is also the back stack
     * entry name.
     */
    private static final String FRAGMENT_DETAIL_TAG = "inbox__detail_fragment";
    private static final String FRAGMENT_LIST_TAG = "inbox__list_fragment";

    public static final Companion Companion = new Companion();
    private HashMap _$_findViewCache;
    /**
     * Resolved on first use only, and throws ClassCastException when there is no context or the
     * service is not an AccessibilityManager.
     */
    private final Lazy accessibilityManager$delegate = LazyKt.lazy(() -> {
        Context context = getContext();
        Object systemService;
        if (context != null) {
            systemService = context.getSystemService("accessibility");
        } else {
            systemService = null;
        }
        if (!(systemService instanceof AccessibilityManager)) {
            systemService = null;
        }
        AccessibilityManager manager = (AccessibilityManager) systemService;
        if (manager != null) {
            return manager;
        }
        throw new ClassCastException("Accessibility Service could not be casted as Accessibility Manager");
    });
    // Announces each sentence through the accessibility service when it is enabled
    private final ConsumableObserver<String> accessibilityAnnouncerObserver = new ConsumableObserver<String>(sentence -> {
        if (getAccessibilityManager().isEnabled()) {
            AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT);
            event.getText().add(sentence);
            getAccessibilityManager().sendAccessibilityEvent(event);
        }
        return Unit.INSTANCE;
    });
    /**
     * Lazy memoizes whatever the first access finds, including null, so if the list child has no
     * view at that moment, null stays cached for this fragment's lifetime.
     */
    public final Lazy conversationsListFragmentView$delegate = LazyKt.lazy(() -> {
        Fragment listFragment = getChildFragmentManager().findFragmentByTag(FRAGMENT_LIST_TAG);
        View view;
        if (listFragment != null) {
            view = listFragment.getView();
        } else {
            view = null;
        }
        return view;
    });
    /**
     * Scoped to this fragment's ViewModelStore, so every child configured below receives the same
     * InboxInternalInjector instance; building its factory throws if inboxInjector was never
     * assigned.
     */
    private final Lazy inboxInternalInjector$delegate = LazyKt.lazy(() -> new ViewModelProvider(getViewModelStore(), ((Function0<ViewModelProvider.Factory>) () -> {
        InboxInjector injector = this.inboxInjector;
        if (injector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("inboxInjector");
        }
        return new InboxInternalInjector.ViewModelFactory(injector);
    }).invoke()).get(InboxInternalInjector.class));
    /**
     * The tablet decision is read from resources once and reused for every later navigation.
     */
    private final Lazy isInTablet$delegate = LazyKt.lazy(() -> {
        Resources resources = getResources();
        return FragmentExtensionsKt.isTablet(resources);
    });
    public InboxInjector inboxInjector;
    /**
     * Default no-op callbacks; the configure methods copy the current reference into each child
     * when it attaches, so replacing a callback afterwards does not reach children that are
     * already attached.
     */
    public Function1<? super BaseException, Unit> onException = exception -> Unit.INSTANCE;
    public Function1<? super Uri, Unit> onLinkClicked = uri -> Unit.INSTANCE;
    public Function1<? super MessagesCounterStatus, Unit> onMessagesCounterUpdated = status -> Unit.INSTANCE;
    public Function1<? super String, Unit> onMessageRemovedFromDeepLink = messageId -> Unit.INSTANCE;
    public Function1<? super ToolbarConfiguration, Unit> onToolbarConfigurationChange = configuration -> Unit.INSTANCE;
    public MessagesCounterProvider messagesCounterProvider;
    /**
     * Starting toolbar state: an empty title and no back button.
     */
    public ToolbarConfiguration toolbarConfiguration = new ToolbarConfiguration("", false);

    private final InboxInternalInjector getInboxInternalInjector() {
        return (InboxInternalInjector) this.inboxInternalInjector$delegate.getValue();
    }

    private final View getConversationsListFragmentView() {
        return (View) this.conversationsListFragmentView$delegate.getValue();
    }

    private final AccessibilityManager getAccessibilityManager() {
        return (AccessibilityManager) this.accessibilityManager$delegate.getValue();
    }

    private final boolean isInTablet() {
        return ((Boolean) this.isInTablet$delegate.getValue()).booleanValue();
    }

    /**
     * Stores the configuration before notifying, because updateConversationMessageCount reads the
     * stored back-button flag to build the next configuration.
     */
    private final void setToolbarConfiguration(ToolbarConfiguration toolbarConfiguration2) {
        this.toolbarConfiguration = toolbarConfiguration2;
        this.onToolbarConfigurationChange.invoke(toolbarConfiguration2);
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttachFragment(Fragment fragment) {
        if (fragment instanceof MessageListFragment) {
            configureMessageListFragment((MessageListFragment) fragment);
        } else if (fragment instanceof MessageDetailFragment) {
            configureMessageDetailFragment((MessageDetailFragment) fragment);
        } else if (fragment instanceof DetailPagerFragment) {
            configureDetailPagerFragment((DetailPagerFragment) fragment);
        }
    }

    private final void configureMessageListFragment(MessageListFragment messageListFragment) {
        messageListFragment.inboxInternalInjector = getInboxInternalInjector();
        // The list's onAnnounceRequested callback opens the detail for the given message id, and
        // its popup handler is the host's exception callback.
        messageListFragment.onCounterUpdateRequested = () -> {
            updateMessagesCounter();
            return Unit.INSTANCE;
        };
        messageListFragment.onAnnounceRequested = messageId -> {
            navigateToDetail(messageId);
            return Unit.INSTANCE;
        };
        messageListFragment.onPopupSelected = this.onException;
        setToolbarConfiguration(new ToolbarConfiguration(getString(R.string.inbox__list_screen_bar_title), false));
    }

    private final void configureMessageDetailFragment(MessageDetailFragment messageDetailFragment) {
        MessageDetailFragment messageDetailFragment2 = messageDetailFragment;
        // configure takes its callbacks by position: counter refresh, message count, link click,
        // mark-to-delete, back to list, deep-link removal, then exception; reordering the
        // arguments would swap handlers.
        messageDetailFragment2.configure(getInboxInternalInjector(), () -> {
            updateMessagesCounter();
            return Unit.INSTANCE;
        }, messagesCount -> {
            updateConversationMessageCount(messagesCount);
            return Unit.INSTANCE;
        }, this.onLinkClicked, message -> {
            markMessageToDeleteFromList(message);
            return Unit.INSTANCE;
        }, () -> {
            navigateBackToList();
            return Unit.INSTANCE;
        }, this.onMessageRemovedFromDeepLink, this.onException);
        // A detail child starts with the loading title and a visible back button until its message
        // count arrives.
        setDetailFragmentToolbarConfiguration();
    }

    private final void configureDetailPagerFragment(DetailPagerFragment detailPagerFragment) {
        detailPagerFragment.inboxInternalInjector = getInboxInternalInjector();
        detailPagerFragment.onConversationMessageCountRetrieved = messagesCount -> {
            updateConversationMessageCount(messagesCount);
            return Unit.INSTANCE;
        };
        detailPagerFragment.onCounterUpdateRequested = () -> {
            updateMessagesCounter();
            return Unit.INSTANCE;
        };
        detailPagerFragment.onLinkClicked = this.onLinkClicked;
        detailPagerFragment.onMarkMessageToDeleteFromList = message -> {
            markMessageToDeleteFromList(message);
            return Unit.INSTANCE;
        };
        detailPagerFragment.onNavigateBackToList = () -> {
            navigateBackToList();
            return Unit.INSTANCE;
        };
        detailPagerFragment.onMessageRemovedFromDeepLink = this.onMessageRemovedFromDeepLink;
        detailPagerFragment.onException = this.onException;
        setDetailFragmentToolbarConfiguration();
    }

    private final void navigateBackToList() {
        // Pops only the top back stack entry; with an empty back stack it returns false, and then
        // the toolbar and the list visibility are left unchanged.
        if (getChildFragmentManager().popBackStackImmediate(null, 0)) {
            setListFragmentToolbarConfiguration();
            View conversationsListFragmentView2 = getConversationsListFragmentView();
            if (conversationsListFragmentView2 != null) {
                FragmentExtensionsKt.setVisible(conversationsListFragmentView2, true);
            }
        }
    }

    private final void setListFragmentToolbarConfiguration() {
        setToolbarConfiguration(new ToolbarConfiguration(getString(R.string.inbox__list_screen_bar_title), false));
    }

    private final void setDetailFragmentToolbarConfiguration() {
        String string = getString(R.string.inboxscreen_loading_bar_title);
        setToolbarConfiguration(new ToolbarConfiguration(string, true));
    }

    /**
     * Each call builds a new Single that runs on the provider's subscribe scheduler and delivers
     * its status on the observe scheduler to the onMessagesCounterUpdated value captured at call
     * time.
     */
    private final void updateMessagesCounter() {
        MessagesCounterProvider messagesCounterProvider2 = this.messagesCounterProvider;
        if (messagesCounterProvider2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("messagesCounterProvider");
        }
        Function1<? super MessagesCounterStatus, Unit> onUpdate = this.onMessagesCounterUpdated;
        Single.create(new MessagesCounterProvider.CounterStatusOnSubscribe(messagesCounterProvider2))
                .subscribeOn(messagesCounterProvider2.schedulers.subscribeScheduler())
                .observeOn(messagesCounterProvider2.schedulers.observeScheduler())
                .subscribe(new MessagesCounterProvider.CounterStatusObserver(messagesCounterProvider2, onUpdate));
    }

    /**
     * Retitles only while a detail child is visible: a count of 0 shows the loading title, while a
     * count of 3 picks the plural form for 3 with 3 as its format argument, and the current
     * back-button flag is kept.
     */
    private final void updateConversationMessageCount(int i) {
        Fragment findFragmentByTag = getChildFragmentManager().findFragmentByTag(FRAGMENT_DETAIL_TAG);
        if (findFragmentByTag != null && findFragmentByTag.isVisible()) {
            String str = i == 0 ? getString(R.string.inboxscreen_loading_bar_title) : getResources().getQuantityString(R.plurals.conversation_title, i, new Object[]{Integer.valueOf(i)});
            ToolbarConfiguration toolbarConfiguration2 = this.toolbarConfiguration;
            setToolbarConfiguration(new ToolbarConfiguration(str, toolbarConfiguration2.isBackButtonVisible));
        }
    }

    /**
     * replace clears whatever is in the container and adds no back stack entry, so the list
     * becomes the root child; the returned commit id is not used by the callers shown.
     */
    private final int displayListFragment(Fragment fragment) {
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.inbox__contents, fragment, FRAGMENT_LIST_TAG);
        return fragmentTransaction.commit();
    }

    /**
     * Both checks are true only on the first creation, so a list that the child manager restored
     * after recreation, or a pushed detail, blocks a second list from being added.
     */
    private final boolean isPossibleDisplayMessageList() {
        FragmentManager childFragmentManager = getChildFragmentManager();
        return childFragmentManager.findFragmentByTag(FRAGMENT_LIST_TAG) == null && childFragmentManager.getBackStackEntryCount() == 0;
    }

    private final boolean isPossibleDisplayMessageDetailFromDeepLink() {
        FragmentManager childFragmentManager = getChildFragmentManager();
        return childFragmentManager.findFragmentByTag(FRAGMENT_DETAIL_TAG) == null && childFragmentManager.getBackStackEntryCount() == 0;
    }

    /**
     * Throws IllegalStateException when no child carries the list tag or the child under that tag
     * is not a MessageListFragment.
     */
    private final MessageListFragment getMessageListFragment() {
        Fragment findFragmentByTag = getChildFragmentManager().findFragmentByTag(FRAGMENT_LIST_TAG);
        if (!(findFragmentByTag instanceof MessageListFragment)) {
            findFragmentByTag = null;
        }
        MessageListFragment messageListFragment = (MessageListFragment) findFragmentByTag;
        if (messageListFragment != null) {
            return messageListFragment;
        }
        throw new IllegalStateException("MessageListFragment has not been attached yet");
    }

    private final void navigateToDetail(String str) {
        Fragment messageDetailFragment;
        // Tablets show a single MessageDetailFragment with the flag false, while phones get a
        // DetailPagerFragment that reads the message id from its arguments.
        if (isInTablet()) {
            messageDetailFragment = new MessageDetailFragment().withArguments(str, false);
        } else {
            DetailPagerFragment detailPagerFragment = new DetailPagerFragment();
            FragmentExtensionsKt.requireArguments(detailPagerFragment).putString("messageId", str);
            messageDetailFragment = detailPagerFragment;
        }
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        // add keeps the list child in the container and only hides its view, and the back stack
        // entry is what navigateBackToList later pops to bring the list back.
        fragmentTransaction.add(R.id.inbox__contents, messageDetailFragment, FRAGMENT_DETAIL_TAG);
        FragmentTransaction addToBackStack = fragmentTransaction.addToBackStack(FRAGMENT_DETAIL_TAG);
        View conversationsListFragmentView2 = getConversationsListFragmentView();
        if (conversationsListFragmentView2 != null) {
            // The list view is hidden right away, while the transaction commits asynchronously.
            FragmentExtensionsKt.setVisible(conversationsListFragmentView2, false);
        }
        addToBackStack.commit();
    }

    private final void markMessageToDeleteFromList(InboxMessage inboxMessage) {
        // Pops back to the list first, then marks the message in the list's ViewModel with the
        // flag true; if no list child exists, getMessageListFragment throws.
        navigateBackToList();
        MessageListFragment.access$getViewModel$p(getMessageListFragment()).markToDelete(inboxMessage, true);
    }

    public static final class Companion {
        private Companion() {
        }
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.inbox__fragment, viewGroup, false);
        return inflate;
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        ConsumableObserver<String> consumingObserver = this.accessibilityAnnouncerObserver;
        LiveData<Consumable<String>> liveData = getInboxInternalInjector().accessibilityAnnouncer.announcement;
        // Removing first keeps the same observer from being registered twice when the view is
        // created again; it observes with the fragment itself as lifecycle owner.
        liveData.removeObserver(consumingObserver);
        liveData.observe(this, consumingObserver);
        String string = FragmentExtensionsKt.requireArguments(this).getString("messageId");
        // A null "messageId" leads to the list, and a non-null one leads to the deep-link detail,
        // each only while the matching guard allows it.
        if (isPossibleDisplayMessageList() && string == null) {
            displayListFragment(new MessageListFragment());
        }
        if (isPossibleDisplayMessageDetailFromDeepLink() && string != null) {
            displayDetailFragmentFromDeepLink(string);
        }
    }

    private final void displayDetailFragmentFromDeepLink(String str) {
        // The true flag marks the deep-link case, unlike the false used for tablets; replace with
        // no back stack leaves nothing for navigateBackToList to pop.
        MessageDetailFragment messageDetailFragment = new MessageDetailFragment().withArguments(str, true);
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        InboxFragment inboxFragment = this;
        String string = inboxFragment.getString(R.string.inboxscreen_loading_bar_title);
        // Applied before the transaction runs; when the child attaches,
        // configureMessageDetailFragment replaces it with the loading title and a visible back
        // button.
        inboxFragment.setToolbarConfiguration(new ToolbarConfiguration(string, false));
        fragmentTransaction.replace(R.id.inbox__contents, messageDetailFragment, FRAGMENT_DETAIL_TAG);
        fragmentTransaction.commit();
    }
}
