package app.core;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.brarerix.mobile.R;

/** The search flow's page for a search without results: says so for the query. */
public final class SearchEmptyFragment extends Fragment {
    final EmptyFragmentDependencies dependencies;
    final EmptyScreenInjector injector;

    public SearchEmptyFragment(EmptyFragmentDependencies dependencies) {
        super(R.layout.search_page);
        this.dependencies = dependencies;
        this.injector = new EmptyScreenInjector(dependencies.searchAnalytics);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SearchFlowFragmentViewState.State state = SearchFlowFragment.state(this);
        if (state instanceof SearchFlowFragmentViewState.State.Empty) {
            ((TextView) view.findViewById(R.id.search_page_message)).setText(
                    getString(R.string.search_no_results, ((SearchFlowFragmentViewState.State.Empty) state).query));
        }
    }
}
