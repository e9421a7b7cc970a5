/*
 * Static onboarding screen that records an analytics event on each creation, including recreation,
 * and shows the close control while resumed.
 */
package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.brarerix.mobile.R;

public class OnboardingCrossFragment extends BaseFlowFragment {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AppComponent.instance.analytics().trackCrossScreen();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The base class's view is created and its return value ignored; the inflated layout below
        // is what gets shown.
        super.onCreateView(layoutInflater, viewGroup, bundle);
        return layoutInflater.inflate(R.layout.fragment_onboarding_cross, viewGroup, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        super.navigationListener.setMode(ShapeMode.CROSS);
    }
}
