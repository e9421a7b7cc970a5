package app.core;

import android.animation.LayoutTransition;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Binding adapters of the third-party granting (TPG) screens (tpg__* layouts). Only the adapters the
 * linking screen (ErrorScreenBinding), the root (ConsentRootBinding) and the account row
 * (GrantingOptionBinding) call are here so far.
 */
public final class BindingAdapters2 {

    private BindingAdapters2() {
    }

    /** Shows the view for true, removes it from the layout (GONE) for false. */
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * The label of a TPG screen for the state: while the accounts are being linked
     * (ConsentState.Loading with linking, as ThirdPartyGrantingFragment sets it) the linking message;
     * other states keep the label of the layout.
     */
    public static void bindLabel(TextView view, ConsentState state) {
        if (state instanceof ConsentState.Loading && ((ConsentState.Loading) state).linking) {
            view.setText(com.brarerix.mobile.R.string.tpg__linking_message);
        }
    }

    /**
     * The account row's choice control (tpg__select_account_item): of the check box (several accounts)
     * and the radio button (one account) only the enabled one is shown.
     */
    public static void bindEnabled(View view, boolean enabled) {
        view.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    /** Set once on the initial bind: the content animates its children appearing and disappearing. */
    public static void initView(ViewGroup content) {
        content.setLayoutTransition(new LayoutTransition());
    }
}
