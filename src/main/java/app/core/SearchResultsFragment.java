package app.core;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.brarerix.mobile.R;

/** The search flow's results page: a row per result (its title); a tapped row is handed to the flow's navigation. */
public final class SearchResultsFragment extends Fragment {
    final ResultsPresenterHolder presenterHolder;

    public SearchResultsFragment(ResultsPresenterHolder presenterHolder) {
        super(R.layout.search_page);
        this.presenterHolder = presenterHolder;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SearchFlowFragmentViewState.State state = SearchFlowFragment.state(this);
        if (!(state instanceof SearchFlowFragmentViewState.State.Results)) {
            return;
        }
        SearchFlowFragmentPresenter flow = ((SearchFlowFragment) requireParentFragment()).injector.searchFlowPresenter;
        LinearLayout rows = view.findViewById(R.id.search_page_rows);
        for (PublicResult result : ((SearchFlowFragmentViewState.State.Results) state).results) {
            TextView row = new TextView(requireContext());
            row.setText(result.title);
            row.setOnClickListener(v -> flow.onResultSelected(result));
            rows.addView(row);
        }
    }
}
