package app.core;

import java.util.Stack;

/**
 * What the home screen shows (com.brarerix.mobile.home.HomeViewState): its page, the popup over it
 * and the pages to go back to; saved and restored by HomeStateKt.
 */
public final class HomeViewState {
    public final Page page;
    public final HomeScreen.PopupType popup;
    public final Stack<Page> backStack;
    /** The channel agreement picked for the page; every caller in the first commit leaves it unset (null). */
    public final String channelAgreementId;

    public HomeViewState(Page page, HomeScreen.PopupType popup, Stack<Page> backStack, String channelAgreementId) {
        this.page = page;
        this.popup = popup;
        this.backStack = backStack;
        this.channelAgreementId = channelAgreementId;
    }

    /**
     * Kotlin default-argument form: bit 2 of mask leaves popup unset, bit 4 starts an empty back
     * stack, bit 8 leaves channelAgreementId unset.
     */
    public HomeViewState(Page page, HomeScreen.PopupType popup, Stack<Page> backStack, String channelAgreementId, int mask) {
        this(page, (mask & 2) != 0 ? null : popup, (mask & 4) != 0 ? new Stack<Page>() : backStack,
                (mask & 8) != 0 ? null : channelAgreementId);
    }
}
