package app.core;

import android.animation.LayoutTransition;
import android.view.View;
import android.view.ViewGroup;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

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

    /** Set once on the initial bind: links in the text can be followed. */
    public static void initView(TextView text) {
        text.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /** The accounts the user chooses from, once the grant info is loaded (AccountsAdapter). */
    public static void bindContent(RecyclerView list, ConsentState state) {
        if (state instanceof ConsentState.ConsentLoaded && list.getAdapter() instanceof AccountsAdapter) {
            ((AccountsAdapter) list.getAdapter()).submit(((ConsentState.ConsentLoaded) state).info.accountSelection.accounts);
        }
    }

    /** The services the selected accounts are shared for (ScopesAdapter). */
    public static void bindDetails(RecyclerView list, ConsentState state) {
        if (state instanceof ConsentState.ConsentLoaded && list.getAdapter() instanceof ScopesAdapter) {
            List<String> scopes = new ArrayList<>();
            for (Account5 account : selectedAccounts(state)) {
                for (String serviceType : account.serviceTypes) {
                    if (!scopes.contains(serviceType)) {
                        scopes.add(serviceType);
                    }
                }
            }
            ((ScopesAdapter) list.getAdapter()).submit(scopes);
        }
    }

    /** Title of the status screen: a consent waiting for approval or a failure. */
    public static void bindContent(TextView view, ConsentState state) {
        if (state instanceof ConsentState.SelectedState) {
            view.setText(com.brarerix.mobile.R.string.tpg__status_pending_title);
        } else if (state instanceof ConsentState.ConsentFailed) {
            view.setText(com.brarerix.mobile.R.string.tpg__status_failed_title);
        }
    }

    /** Text under the status screen's title. */
    public static void bindDetails(TextView view, ConsentState state) {
        if (state instanceof ConsentState.SelectedState) {
            view.setText(com.brarerix.mobile.R.string.tpg__status_pending_message);
        } else if (state instanceof ConsentState.ConsentFailed) {
            view.setText(com.brarerix.mobile.R.string.tpg__error_message);
        }
    }

    /**
     * The action of a screen: on the status screen it opens the consent (pending) or goes back to the
     * selection (failed); on the account selector it is available once an account is selected.
     */
    public static void bindAction(TextView view, ConsentState state) {
        if (state instanceof ConsentState.SelectedState) {
            view.setText(com.brarerix.mobile.R.string.tpg__status_open_consent);
        } else if (state instanceof ConsentState.ConsentFailed) {
            view.setText(com.brarerix.mobile.R.string.tpg__status_retry);
        } else if (state instanceof ConsentState.ConsentLoaded) {
            view.setEnabled(!selectedAccounts(state).isEmpty());
        }
    }

    /** What the user is asked to do on the account selector: one account or several. */
    public static void bindMessage(TextView view, ConsentState state) {
        if (state instanceof ConsentState.ConsentLoaded) {
            boolean multiple = ((ConsentState.ConsentLoaded) state).info.accountSelection.configuration.allowsMultiple;
            view.setText(multiple ? com.brarerix.mobile.R.string.tpg__select_accounts_multiple
                    : com.brarerix.mobile.R.string.tpg__select_account_single);
        }
    }

    /** How many accounts are selected; hidden while none is. */
    public static void bindFooter(TextView view, ConsentState state) {
        int count = selectedAccounts(state).size();
        view.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        if (count > 0) {
            view.setText(view.getContext().getString(com.brarerix.mobile.R.string.tpg__selected_accounts, count));
        }
    }

    /** The revoke note under the account selection. */
    public static void bindFooterText(TextView view, ConsentState state) {
        boolean loaded = state instanceof ConsentState.ConsentLoaded;
        view.setVisibility(loaded ? View.VISIBLE : View.GONE);
        if (loaded) {
            view.setText(com.brarerix.mobile.R.string.tpg__footer_text);
        }
    }

    private static List<Account5> selectedAccounts(ConsentState state) {
        List<Account5> selected = new ArrayList<>();
        if (state instanceof ConsentState.ConsentLoaded) {
            for (Account5 account : ((ConsentState.ConsentLoaded) state).info.accountSelection.accounts) {
                if (account.selected.get()) {
                    selected.add(account);
                }
            }
        }
        return selected;
    }
}
