package app.core;

/**
 * What MessageDetailFragment hands to its view model: the inbox's shared injector, the id of the
 * message to show, whether the screen is shown in the phone's pager (not on a tablet, not from a
 * deep link) and whether it was opened from a deep link.
 */
public final class MessageDetailViewModelParams {
    public final InboxInternalInjector inboxInternalInjector;
    public final String messageId;
    public final boolean isInPager;
    public final boolean loadFromDeepLink;

    public MessageDetailViewModelParams(InboxInternalInjector inboxInternalInjector, String messageId, boolean isInPager, boolean loadFromDeepLink) {
        this.inboxInternalInjector = inboxInternalInjector;
        this.messageId = messageId;
        this.isInPager = isInPager;
        this.loadFromDeepLink = loadFromDeepLink;
    }
}
