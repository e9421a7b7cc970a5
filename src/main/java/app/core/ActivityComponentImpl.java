package app.core;

import com.brarerix.mobile.R;
import com.brarerix.mobile.app.activities.INGMobileActivity;

/**
 * Builds the per-screen helpers of an {@link INGMobileActivity} (see INGMobileActivity.createUiFactory):
 * the order-check receiver, the toolbar controller, the progress dialog callbacks, the exception
 * receiver, the approval-basket tracking and the back-stack navigation. Screens with their own
 * toolbar handling override {@link #createContent()}.
 */
public class ActivityComponentImpl implements ActivityComponent {

    /** Id of the toolbar view (BadgeToolbar) in the screens' layouts. */
    private static final int TOOLBAR_ID = R.id.toolbarInstance;

    private final INGMobileActivity activity;

    public ActivityComponentImpl(INGMobileActivity activity) {
        this.activity = activity;
    }

    /**
     * Creates the toolbar controller, or returns null while the layout has no toolbar.
     */
    public ScanStateHolder createContent() {
        BadgeToolbar toolbar = (BadgeToolbar) activity.findViewById(TOOLBAR_ID);
        if (toolbar == null) {
            return null;
        }
        return new ToolbarNavigationController(activity, toolbar);
    }

    @Override
    public ResultBinder getElementsOnPageProvider() {
        return new OrderCheckReceiver(activity);
    }

    @Override
    public ScanStateHolder getToolbarController() {
        return createContent();
    }

    @Override
    public ActionCallbacks getSessionManager() {
        return new ProgressDialogController(activity);
    }

    @Override
    public ReceiverRegistration getReceiverRegistration() {
        return new ExceptionReceiver(activity);
    }

    @Override
    public LimitScreenDependencies getAnalyticsTracker() {
        return new LimitScreenDependencies(activity);
    }

    @Override
    public NavigationToggle getLoginSession() {
        return new BackStackNavigator(activity);
    }
}
