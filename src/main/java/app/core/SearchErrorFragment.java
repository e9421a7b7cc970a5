package app.core;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.brarerix.mobile.R;

/** The search flow's page for a failed search. */
public final class SearchErrorFragment extends Fragment {
    final ErrorInjector injector;

    public SearchErrorFragment(ErrorFragmentDependencies dependencies) {
        super(R.layout.search_page);
        this.injector = new ErrorInjector(dependencies.searchAnalytics, new SearchNavigationTriggers());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(R.id.search_page_message)).setText(R.string.search_error);
    }
}
