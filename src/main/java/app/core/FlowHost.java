package app.core;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The activity that hosts an onboarding flow screen (BaseFlowFragment): shows and hides the
 * progress dialog and sets the toolbar's navigation button. OnboardingActivity implements it.
 */
public interface FlowHost {

    AppCompatActivity getActivity();

    void showProgress();

    void hideProgress();

    void setMode(ShapeMode mode);
}
