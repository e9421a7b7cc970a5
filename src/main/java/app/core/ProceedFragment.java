/*
 * Screen with one proceed button that resets the profile's scan state and hands the profile to an
 * ActivityNavigator. The mode handler does the same when clicked is true and opens the close-flow
 * dialog otherwise.
 */
package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.brarerix.mobile.module.onboarding.R;

public class ProceedFragment extends BaseFlowFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.U, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Button button = view.findViewById(R.id.aj);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                UserProfile profile = AppComponent.instance.modelSource().getUserProfile();
                profile.onboardingState.scanFailed = false;
                profile.documentState.documentId = null;
                ActivityNavigator navigator = new ActivityNavigator(getActivity(), ProceedFragment.this, AppComponent.instance.navigation().navigationFactory());
                navigator.navigateToActivity(profile);
            }
        });
        // Sets the top mode to CROSS once the view exists, rather than on each resume.
        navigationListener.setMode(ShapeMode.CROSS);
    }

    @Override
    public final boolean onModeSelected(ShapeMode shapeMode, boolean clicked) {
        // A clicked value of false shows the close dialog, and true repeats the button's reset and
        // navigation; both paths return true.
        if (!clicked) {
            showCloseFlowDialog();
        } else {
            UserProfile profile = AppComponent.instance.modelSource().getUserProfile();
            profile.onboardingState.scanFailed = false;
            profile.documentState.documentId = null;
            ActivityNavigator navigator = new ActivityNavigator(getActivity(), this, AppComponent.instance.navigation().navigationFactory());
            navigator.navigateToActivity(profile);
        }
        return true;
    }
}
