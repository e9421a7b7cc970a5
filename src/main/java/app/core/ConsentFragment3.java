/*
 * Shows a consent screen. Its main button and its mode handler both reset the scan state of the
 * shared user profile and pass the profile to an ActivityNavigator to move on, while a text link
 * opens external links instead. The profile comes from the model source of AppComponent.instance,
 * so the reset is seen by every screen that reads the same profile.
 */
package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.brarerix.mobile.module.onboarding.R;

public class ConsentFragment3 extends BaseFlowFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.X, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Button button = view.findViewById(R.id.aj);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // Clearing scanFailed and documentId before navigating means the navigator gets a
                // profile with no failed scan and no document id; onModeSelected repeats the same
                // three steps.
                UserProfile profile = AppComponent.instance.modelSource().getUserProfile();
                profile.onboardingState.scanFailed = false;
                profile.documentState.documentId = null;
                ActivityNavigator navigator = new ActivityNavigator(getActivity(), ConsentFragment3.this, AppComponent.instance.navigation().navigationFactory());
                navigator.navigateToActivity(profile);
            }
        });
        final TextView textView = view.findViewById(R.id.I);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                ExternalLinks.open(getActivity());
            }
        });
    }

    @Override
    public final boolean onModeSelected(ShapeMode shapeMode, boolean clicked) {
        // Returns true to report the mode selection as handled, after the same reset and
        // navigation that the button performs.
        UserProfile profile = AppComponent.instance.modelSource().getUserProfile();
        profile.onboardingState.scanFailed = false;
        profile.documentState.documentId = null;
        new ActivityNavigator(getActivity(), this, AppComponent.instance.navigation().navigationFactory()).navigateToActivity(profile);
        return true;
    }
}
