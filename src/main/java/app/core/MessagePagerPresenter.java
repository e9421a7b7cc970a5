package app.core;

/**
 * Presenter of the inbox's message detail pager (the presenter variable of ListWithCountBinding on
 * inbox__fragment_detail_pager). The binding only stores it; no caller in the tree uses a member
 * of it yet.
 */
public final class MessagePagerPresenter {
}
