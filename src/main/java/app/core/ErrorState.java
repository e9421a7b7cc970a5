package app.core;

import androidx.lifecycle.MutableLiveData;

/**
 * State of the enrollment identification waiting screen (enrollment_identification__waiting_fragment,
 * QuestionsBindingImpl): whether the footer (bottom bar) replaces the content, and the content's
 * texts and push toggle.
 */
public final class ErrorState {

    /** True when the bottom bar shows instead of the content container. */
    public final boolean showFooter;

    /** The content shown; the screen's fragment binds its value as uiState. */
    public final ContentHolder contentState;

    /** A failed push registration, shown once as a dialog whose retry registers again. */
    public final MutableLiveData<Consumable<ErrorKind>> errorKind = new MutableLiveData<>();

    public ErrorState(boolean showFooter, ContentHolder contentState) {
        this.showFooter = showFooter;
        this.contentState = contentState;
    }

    public ErrorState(boolean showFooter) {
        this(showFooter, new ContentHolder());
    }

    /** Texts of the waiting screen and the state of its "notify me" toggle. */
    public static final class ContentState {
        public final int titleRes;
        public final int subtitleRes;
        public final boolean showToggle;
        public final boolean toggleEnabled;
        /** True when the toggle is to be switched off again (its push registration failed). */
        public final boolean resetPush;

        public ContentState(int titleRes, int subtitleRes, boolean showToggle, boolean toggleEnabled) {
            this(titleRes, subtitleRes, showToggle, toggleEnabled, false);
        }

        public ContentState(int titleRes, int subtitleRes, boolean showToggle, boolean toggleEnabled, boolean resetPush) {
            this.titleRes = titleRes;
            this.subtitleRes = subtitleRes;
            this.showToggle = showToggle;
            this.toggleEnabled = toggleEnabled;
            this.resetPush = resetPush;
        }
    }

    /** Why the push registration failed (WaitingFragment2 shows the network or the generic error dialog). */
    public enum ErrorKind {
        NETWORK,
        GENERIC
    }

    /** The current content; update() may be called from any thread. */
    public static final class ContentHolder extends MutableLiveData<ContentState> {
        public final void update(ContentState state) {
            postValue(state);
        }
    }
}
