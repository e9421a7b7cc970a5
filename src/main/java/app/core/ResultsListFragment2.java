/*
 * Shows the orders overview results as a list and switches to an empty-state view when there are
 * no items. onCreateView inflates the layout, onViewCreated looks up the empty view, and
 * onActivityCreated subscribes resultsObserver to the shared view model's results, scoped to the
 * view lifecycle. Each Loaded event sets the visibility of both views and hands the items, the
 * resolved OperationListener and the ListView to either a tablet or a phone renderer.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import java.util.Collections;
import java.util.List;
import com.brarerix.mobile.R;

public class ResultsListFragment2 extends BaseListFragment {
    private View emptyView;
    /**
     * Ignores every event that is not ResultEvent.Loaded, and treats a null item list as empty.
     */
    private Observer<ResultEvent> resultsObserver = new Observer() {
        @Override
        public final void onChanged(Object payload) {
            ResultEvent event = (ResultEvent) payload;

            if (event instanceof ResultEvent.Loaded) {
                List<PlannedPaymentOccurence> transactions2List = ((ResultEvent.Loaded) event).data.items;
                if (transactions2List == null) {
                    transactions2List = Collections.emptyList();
                }
                if (transactions2List.isEmpty()) {
                    emptyView.setVisibility(View.VISIBLE);
                    getListView().setVisibility(View.GONE);
                    return;
                }
                emptyView.setVisibility(View.GONE);
                ListView listView = getListView();
                listView.setVisibility(View.VISIBLE);
                Context listContext = requireActivity();
                Fragment parentFragment = getParentFragment();
                OperationListener operationListener;
                // Looks for the listener on the parent fragment first, then on the activity; if
                // neither implements OperationListener, the fragment fails fast with
                // IllegalStateException.
                if ((parentFragment instanceof OperationListener)) {
                    operationListener = (OperationListener) parentFragment;
                } else {
                    FragmentActivity parentActivity = requireActivity();
                    if ((parentActivity instanceof OperationListener)) {
                        operationListener = (OperationListener) parentActivity;
                    } else {
                        throw new IllegalStateException("Neither parent fragment nor parent activity implement " + OperationListener.class.getSimpleName());
                    }
                }
                // The low four bits of screenLayout hold the screen size class, and only values
                // above 3 (SCREENLAYOUT_SIZE_LARGE) reach the tablet renderer; for example, xlarge
                // is 4 and goes to the tablet renderer, while large (3) stays on the phone
                // adapter.
                if ((listContext.getResources().getConfiguration().screenLayout & 0xf) > 3) {
                    TabletResultsRenderer.create(listContext, operationListener, transactions2List, listView);
                } else {
                    TransactionListAdapter.create(listContext, operationListener, transactions2List, listView);
                }
            }
        }
    };

    public static ResultsListFragment2 newInstance() {
        return new ResultsListFragment2();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        OrdersOverviewViewModelProvider.obtainOrdersOverviewViewModel(requireActivity(), new OrdersOverviewInjector()).state
                .results.observe(getViewLifecycleOwner(), resultsObserver);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_orders_overview_results_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // emptyView is set only here, so the observer depends on being attached after the view
        // exists; registering in onActivityCreated against the view lifecycle meets that order.
        emptyView = view.findViewById(R.id.orders_overview_empty);
    }
}
