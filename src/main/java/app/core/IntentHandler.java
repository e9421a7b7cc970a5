/*
 * Routes a launch intent to the handler that claims it: forIntent builds one handler of each kind,
 * asks them in a fixed order whether they match, and returns the first one that does, or else a
 * ReLoginFlow. Subclasses must implement matches, handle and getName. The other methods supply
 * defaults that a handler overrides as needed: enabled, not optional, not root, no dialog and no
 * title. handle reports its outcome through Listener.
 */
package app.core;

import android.app.Activity;
import android.content.Intent;
import androidx.fragment.app.FragmentActivity;
import com.brarerix.mobile.R;

public abstract class IntentHandler {
    /**
     * The intent the handler was built for; all handlers from one forIntent call share the same
     * instance.
     */
    Intent intent;

    public IntentHandler(Intent intent) {
        this.intent = intent;
    }

    // Returns the first handler that matches the intent, else the re-login flow.
    public static IntentHandler forIntent(Intent intent) {
        // Every handler is constructed for every intent, although only one is returned, so each
        // constructor runs even when its handler never matches.
        DefaultIntentHandler defaultHandler = new DefaultIntentHandler(intent);
        LaunchIntentHandler launchHandler = new LaunchIntentHandler(intent);
        PushMessageMatcher pushMessageMatcher = new PushMessageMatcher(intent);
        ActionIntentHandler actionHandler = new ActionIntentHandler(intent);
        ExtrasIntentHandler extrasHandler = new ExtrasIntentHandler(intent);
        ThirdPartyFlow thirdPartyFlow = new ThirdPartyFlow(intent);
        ThirdPartyGrantingLogin thirdPartyGrantingLogin = new ThirdPartyGrantingLogin(intent);
        UriIntentHandler uriHandler = new UriIntentHandler(intent);
        SchemeIntentHandler schemeHandler = new SchemeIntentHandler(intent);
        IdinLoginHandler idinLoginHandler = new IdinLoginHandler(intent);
        StartIntentHandler startHandler = new StartIntentHandler(intent);
        FeatureIntentHandler featureHandler = new FeatureIntentHandler(intent);
        ContentIntentHandler contentHandler = new ContentIntentHandler(intent);
        BundleIntentHandler bundleHandler = new BundleIntentHandler(intent);
        DataIntentHandler dataHandler = new DataIntentHandler(intent);
        InfoIntentHandler infoHandler = new InfoIntentHandler(intent);
        PageIntentHandler pageHandler = new PageIntentHandler(intent);
        TaskIntentHandler taskHandler = new TaskIntentHandler(intent);
        RouteIntentHandler routeHandler = new RouteIntentHandler(intent);
        GmtBasketApprovalLogin gmtBasketApprovalLogin = new GmtBasketApprovalLogin(intent);
        MessageIntentHandler messageHandler = new MessageIntentHandler(intent);
        // The order sets priority because the first match wins: an intent with EXTRA_DEFAULT
        // always goes to DefaultIntentHandler, whatever else it carries.
        IntentHandler[] handlerArr = {
                defaultHandler,
                launchHandler,
                pushMessageMatcher,
                actionHandler,
                extrasHandler,
                thirdPartyFlow,
                thirdPartyGrantingLogin,
                uriHandler,
                schemeHandler,
                idinLoginHandler,
                startHandler,
                featureHandler,
                contentHandler,
                bundleHandler,
                dataHandler,
                infoHandler,
                pageHandler,
                taskHandler,
                routeHandler,
                gmtBasketApprovalLogin,
                messageHandler
        };
        // The bound is written as 21, the array's length, so adding or removing a handler means
        // changing both.
        for (int i = 0; i < 21; i++) {
            IntentHandler handler = handlerArr[i];
            if (handler.matches()) {
                return handler;
            }
        }
        // When no handler matches, the intent falls back to the re-login flow.
        return new ReLoginFlow(intent);
    }

    public abstract void handle(FragmentActivity fragmentActivity, Listener listener);

    public abstract boolean matches();

    public boolean isEnabled() {
        return true;
    }

    public void prepare(FragmentActivity fragmentActivity) {
    }

    public DismissListener createDialog(Activity activity) {
        return null;
    }

    public boolean isOptional() {
        return false;
    }

    public abstract String getName();

    public CharSequence getTitle() {
        return null;
    }

    /**
     * Creates the shared SessionStateHolder if none exists yet, then requires both a logged-in
     * state and non-null key bytes; for example, a session that is logged in but whose
     * encryptionKey is null gives false.
     */
    static boolean hasStoredKey() {
        if (SessionStateHolder.instance == null)
            SessionStateHolder.instance = new SessionStateHolder();
        SessionStateHolder session = SessionStateHolder.instance;
        boolean hasKeyBytes = session.state.encryptionKey != null;
        return session.state.isLoggedIn() && hasKeyBytes;
    }

    /**
     * By default a handler needs the key exactly when a key is stored with a logged-in session.
     */
    public boolean needsKey() {
        return hasStoredKey();
    }

    public boolean isAvailable() {
        return true;
    }

    public boolean isBlocking() {
        return false;
    }

    public final Intent getIntent() {
        return intent;
    }

    public boolean isRoot() {
        return false;
    }

    /**
     * Reads the boolean extra named "/"; an intent without it counts as not coming from a
     * notification.
     */
    public boolean isFromNotification() {
        return intent.getBooleanExtra("/", false);
    }

    public boolean isExclusive() {
        return false;
    }

    // Whether the handler can only run with a logged-in session (PushMessageMatcher) or with an
    // active subscription; handlers that need one say so.
    public boolean requiresLogin() {
        return false;
    }

    public boolean requiresSubscription() {
        return false;
    }

    /**
     * The default text resource for the login screen.
     */
    public int getLoginTextResId() {
        return R.string.login_relogin_text;
    }

    // Only handlers that bring their own login text (a push message) say so.
    public boolean hasLoginText() {
        return false;
    }

    // The kind of login this intent leads to: the handler's name.
    public String getLoginType() {
        return getName();
    }

    /**
     * handle reports its outcome here: onIntent for one follow-up intent, onIntents for a stack of
     * them, and onError for a failure.
     */
    public interface Listener {
        void onIntent(Intent intent);

        void onIntents(Intent[] intentArr);

        void onError(CodedException cityMismatchError);
    }

    public interface DismissListener {
        void onDismiss();
    }
}
