/*
 * Decides where onboarding goes on entry and forwards the user there. onResume hides the keyboard,
 * then takes one of two paths: it shows the headless status fragment, whose completion calls
 * onFinished to navigate by user profile, or it clears the session token and starts the
 * verification check loader. That loader either opens verification or restarts loader 1 with the
 * pricing loader, which opens the pricing screen. onInit must build both loaders before onResume
 * runs, since onResume and the check loader's onData hand them to the loader manager.
 */
package com.brarerix.mobile.module.onboarding.sections.init;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.FragmentActivity;

import com.brarerix.mobile.module.onboarding.R;

import java.util.Date;

import javax.annotation.Nonnull;
import javax.inject.Inject;

import app.core.ActivityLoaderHelper;
import app.core.ActivityNavigator;
import app.core.AppComponent;
import app.core.BaseFlowFragment;
import app.core.DateValue;
import app.core.ExpirableToken;
import app.core.FaceVerificationState;
import app.core.HeadlessStatusFragment;
import app.core.InjectorHost;
import app.core.IsoDateFormat;
import app.core.ModelSource;
import app.core.OnboardingPricingData;
import app.core.SessionHolder3;
import app.core.UserProfile;

public final class InitFragment extends BaseFlowFragment implements HeadlessStatusFragment.FinishListener {


    /**
     * Built in onInit; loads the face verification state under loader id 0.
     */
    private ActivityLoaderHelper<FaceVerificationState> checkLoader;
    /**
     * Built in onInit; loads the date value for pricing under loader id 1, which starts only after
     * verification is complete.
     */
    ActivityLoaderHelper<DateValue> pricingLoader;

    /**
     * Set by the host's injector in onActivityCreated; the check loader's create reads it, so it
     * stays null if the host is not an InjectorHost.
     */
    @Inject
    public ModelSource onboardingMediator;

    @Override
    public final void onFinished() {
        final UserProfile userProfile = AppComponent.instance.modelSource().getUserProfile();
        // The profile is read before posting, and navigation is posted to the main looper so it
        // runs on the UI thread whichever thread delivered the finish callback.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                new ActivityNavigator(getActivity(), InitFragment.this, AppComponent.instance.navigation().navigationFactory()).navigateToActivity(userProfile);
            }
        });
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        FragmentActivity activity = getActivity();
        if (activity instanceof InjectorHost) {
            ((InjectorHost) activity).getInjector().injectInitFragment(this);
        }
    }

    @Override
    public final View onCreateView(@Nonnull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_init, container, false);
    }

    @Override
    public final void onResume() {
        super.onResume();

        FragmentActivity activity = getActivity();
        // Hides the soft keyboard from the focused view's window; nothing happens when there is no
        // activity, no focused view or no input service.
        if (activity != null) {
            Activity act = activity;
            View view = act.getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
        }

        SessionHolder3 holder = SessionHolder3.getInstance();
        ExpirableToken token = holder.token;
        // A live session whose profile is flagged fetchCustomerData goes through the status fragment,
        // whose onFinished navigates; any other case drops the token and runs the verification
        // check.
        boolean returning = token != null && token.isValidAt(System.currentTimeMillis());
        if (returning && AppComponent.instance.modelSource().getUserProfile().flags.fetchCustomerData) {
            HeadlessStatusFragment.show(activity, this, false);
        } else {
            // With the token dropped, a later SecureLifeCycleObserver resume check treats the
            // session as invalid until a new token is set.
            SessionHolder3.getInstance().token = null;
            getLoaderManager().initLoader(0, null, this.checkLoader);
        }
    }

    @Override
    public final void onInit() {
        this.checkLoader = new ActivityLoaderHelper<>(navigationListener, new ActivityLoaderHelper.FullCallback() {
            // Cached so repeated create calls reuse the first loaded state instead of reloading it
            // through onboardingMediator.
            FaceVerificationState state;

            @Override
            public Object create(Activity act) {
                if (this.state == null) {
                    this.state = InitFragment.this.onboardingMediator.loadVerificationState(act);
                }
                return this.state;
            }

            @Override
            public void onResult(Object result) {
                // Reaching this throws IllegalStateException; this callback expects results to
                // arrive through onData.
                throw new IllegalStateException("Should never be invoked because of automatic error handling");
            }

            @Override
            public void onData(Object data) {
                FaceVerificationState state = (FaceVerificationState) data;
                Intent intent;
                InitFragment fragment = InitFragment.this;
                if (state.completed) {
                    // Uses restartLoader rather than initLoader, so any earlier pricing load under
                    // id 1 is discarded and run again.
                    fragment.getLoaderManager().restartLoader(1, null, fragment.pricingLoader);
                    return;
                }
                intent = new Intent(fragment.getActivity(), AppComponent.instance.navigation().verificationActivity());
                fragment.getActivity().startActivity(intent);
                fragment.getActivity().finish();
            }
        });
        this.checkLoader.redirectOnLoad = true;

        this.pricingLoader = new ActivityLoaderHelper<>(navigationListener, new ActivityLoaderHelper.FullCallback() {
            @Override
            public Object create(Activity act) {
                return AppComponent.instance.modelSource().loadDateValue(act);
            }

            @Override
            public void onResult(Object result) {
                InitFragment fragment = InitFragment.this;
                // Opens pricing without the onboardingPricingData extra, unlike onData.
                Intent intent = new Intent(fragment.getActivity(), AppComponent.instance.navigation().pricingActivity());
                fragment.getActivity().startActivity(intent);
                fragment.getActivity().finish();
            }

            @Override
            public void onData(Object data) {
                DateValue dateValue = (DateValue) data;
                InitFragment fragment = InitFragment.this;
                IsoDateFormat isoFormat = IsoDateFormat.getInstance();
                String dateString = dateValue.dateString;
                String format = dateValue.format;
                // Copies the date into a new Date; a null date stays null and is passed to
                // formatDate as null, with the default pattern, the shared formatter's locale and
                // the default zone.
                Date date = dateValue.date == null ? null : new Date(dateValue.date.getTime());
                fragment.getActivity().startActivity(new Intent(fragment.getActivity(), AppComponent.instance.navigation().pricingActivity()).putExtra("onboardingPricingData", OnboardingPricingData.create(dateString, format, IsoDateFormat.formatDate(date, IsoDateFormat.defaultPattern, isoFormat.locale, IsoDateFormat.defaultZone))));
                fragment.getActivity().finish();
            }
        });
    }
}
