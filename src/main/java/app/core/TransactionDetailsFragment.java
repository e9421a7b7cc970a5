package app.core;

import androidx.fragment.app.Fragment;

/**
 * The transaction details screen (oneapp.transactions.details.TransactionDetailsFragment), as the
 * transaction lists hand it to their host (NavigationAction.OpenDetails). Its view is not in the tree.
 */
public final class TransactionDetailsFragment extends Fragment {
}
