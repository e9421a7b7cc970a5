/*
 * Navigation targets for the intro presenter: one opens the terms page in InfoActivity, the other
 * closes the host activity.
 */
package app.core;

import androidx.fragment.app.FragmentActivity;
import com.brarerix.mobile.R;

public final class ScannerNavigator extends DirectActivityNavigation implements TourView {
    public ScannerNavigator(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @Override
    public final void onRetry() {
        // URL and title both come from string resources.
        this.activity.startActivity(InfoActivity.createIntent(this.activity, this.activity.getResources().getString(R.string.orangeclub_intro_terms_url), R.string.orangeclub_intro_terms_title));
    }

    @Override
    public final void onClose() {
        this.activity.finish();
    }
}
