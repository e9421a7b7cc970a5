package app.core;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.brarerix.mobile.R;

/**
 * The generic search flow's screen (oneapp.generic.search.internal.features.flow, its view missing from the
 * first commit): a query field whose search action runs the injector's presenter, and below it the results,
 * empty or error page that the presenter's state names.
 */
public final class SearchFlowFragment extends Fragment {
    final SearchFlowFragmentInjector injector;

    public SearchFlowFragment(SearchFlowFragmentInjector injector) {
        super(R.layout.search_flow);
        this.injector = injector;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EditText query = view.findViewById(R.id.search_query);
        query.setOnEditorActionListener((field, actionId, event) -> {
            injector.searchFlowPresenter.search(field.getText().toString());
            return true;
        });
        injector.searchFlowView.state.observe(getViewLifecycleOwner(), state -> {
            Class<? extends Fragment> page = state instanceof SearchFlowFragmentViewState.State.Results ? SearchResultsFragment.class
                    : state instanceof SearchFlowFragmentViewState.State.Empty ? SearchEmptyFragment.class
                    : state instanceof SearchFlowFragmentViewState.State.Error ? SearchErrorFragment.class : null;
            Fragment shown = getChildFragmentManager().findFragmentById(R.id.search_page);
            if (page == null) {
                if (shown != null) {
                    getChildFragmentManager().beginTransaction().remove(shown).commit();
                }
            } else {
                getChildFragmentManager().beginTransaction().replace(R.id.search_page, page, null).commit();
            }
        });
    }

    /** The state the page shows: the flow's latest search. */
    static SearchFlowFragmentViewState.State state(Fragment page) {
        return ((SearchFlowFragment) page.requireParentFragment()).injector.searchFlowView.state.getValue();
    }
}
