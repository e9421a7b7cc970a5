package app.core;

import androidx.fragment.app.FragmentActivity;

/**
 * Navigation for the onboarding screen: onRetry opens an info screen, and onClose finishes the
 * host activity.
 */
public final class ScannerNavigator extends DirectActivityNavigation implements TourView {
    public ScannerNavigator(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @Override
    public final void onRetry() {
        this.activity.startActivity(InfoActivity.createIntent(this.activity, this.activity.getResources().getString(2131890773), 2131890774));
    }

    @Override
    public final void onClose() {
        this.activity.finish();
    }
}
