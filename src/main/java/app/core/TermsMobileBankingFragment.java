package app.core;

import com.brarerix.mobile.R;

/**
 * The mobile banking terms opened from the terms summary (TermsFlowFragment.onShowMobileBanking):
 * the app's terms under the terms title, with their version.
 */
public final class TermsMobileBankingFragment extends TermsFragment {

    @Override
    public void onAttach(android.content.Context context) {
        super.onAttach(context);
        if (getArguments() == null) {
            setArguments(TermsFragment.Companion.arguments(context.getString(R.string.terms_and_conditions_service), true, true));
        }
    }
}
