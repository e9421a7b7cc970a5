package app.core;

import android.app.Activity;

/** Turns the error of an onboarding load into the screen to go to (FlowNavigator). */
public interface RedirectResolver {

    NavigationResult navigate(Activity activity, BaseException error);
}
