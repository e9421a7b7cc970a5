/*
 * Dialog-capable fragment that lists planned payment occurrences from the orders overview view
 * model. onCreateView inflates the layout, onViewCreated grabs the list and empty views, and
 * onActivityCreated subscribes the observer to the results. Each Loaded event either shows the
 * empty view or fills the list with a tablet or phone renderer. The renderer gets an
 * OperationListener taken from the parent fragment or, failing that, the activity.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import java.util.Collections;
import java.util.List;
import com.brarerix.mobile.R;

public class ResultsListFragment extends DialogFragment {
    private View emptyView;
    private ListView listView;
    /**
     * Relies on listView and emptyView having been set in onViewCreated. That holds because
     * observation only starts in onActivityCreated, which runs later.
     */
    private Observer<ResultEvent> observer = new Observer() {

        public final void onChanged(Object obj) {
            ResultEvent resultEvent = (ResultEvent) obj;
            // Events other than Loaded are ignored, and the views keep their current state.
            if (resultEvent instanceof ResultEvent.Loaded) {
                List<PlannedPaymentOccurence> list = ((ResultEvent.Loaded) resultEvent).data.items;
                // A null item list is treated as empty, so the empty view is shown.
                if (list == null) {
                    list = Collections.emptyList();
                }
                if (list.isEmpty()) {
                    ResultsListFragment.this.listView.setVisibility(View.GONE);
                    ResultsListFragment.this.emptyView.setVisibility(View.VISIBLE);
                    return;
                }
                ResultsListFragment.this.emptyView.setVisibility(View.GONE);
                ResultsListFragment.this.listView.setVisibility(View.VISIBLE);
                Context context = ResultsListFragment.this.requireActivity();
                Fragment parentFragment = ResultsListFragment.this.getParentFragment();
                // The parent fragment is preferred. The activity is only checked when the parent
                // is missing or is not a listener.
                OperationListener operationListener = parentFragment instanceof OperationListener ? (OperationListener) parentFragment : null;
                if (operationListener == null) {
                    FragmentActivity requireActivity = ResultsListFragment.this.requireActivity();
                    if (requireActivity instanceof OperationListener) {
                        operationListener = (OperationListener) requireActivity;
                    } else {
                        StringBuilder sb = new StringBuilder();
                        sb.append("Neither parent fragment nor parent activity implement ");
                        sb.append(OperationListener.class.getSimpleName());
                        // Having no listener is a setup error and throws, rather than rendering a
                        // list whose actions could not be handled.
                        throw new IllegalStateException(sb.toString());
                    }
                }
                // Uses the same xlarge-only screen check as ActivityRedirector.
                if ((context.getResources().getConfiguration().screenLayout & 15) > 3) {
                    TabletResultsRenderer.create(context, operationListener, list, ResultsListFragment.this.listView);
                } else {
                    TransactionListAdapter.create(context, operationListener, list, ResultsListFragment.this.listView);
                }
            }
        }
    };

    public static ResultsListFragment newInstance() {
        return new ResultsListFragment();
    }

    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // The view model is obtained for the host activity, and observing with the view lifecycle
        // owner stops updates once the view is destroyed.
        OrdersOverviewViewModelProvider.obtainOrdersOverviewViewModel(requireActivity(), new OrdersOverviewInjector()).state.results.observe(getViewLifecycleOwner(), this.observer);
    }

    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_results_overview, viewGroup, false);
        if (getDialog() != null) {
            // Feature 1 is Window.FEATURE_NO_TITLE. The dialog is only present when the fragment
            // is shown as a dialog, not when it is embedded.
            getDialog().requestWindowFeature(1);
        }
        return inflate;
    }

    public void onViewCreated(View view, Bundle bundle) {
        this.listView = (ListView) view.findViewById(R.id.transaction_list);
        this.emptyView = view.findViewById(R.id.empty_overview);
    }
}
