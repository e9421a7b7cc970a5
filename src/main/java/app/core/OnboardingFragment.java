/*
 * Drives the onboarding flow as the listener for the step fragments. Each answer is written into
 * the user profile shared through AppComponent's model source, and a ProfileHints object of edit
 * flags tells the presenter which step to show next. Answer callbacks lower their own flag, store
 * the value and mostly submit through refreshData, whose loader navigates on success. Edit
 * callbacks replace the hints with a fresh object holding only the flags of the section to change,
 * then navigate directly. navigateTo asks the presenter to show a profile fragment; when it shows
 * none, a posted NavigateRunnable opens HeadlessStatusFragment.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.brarerix.mobile.module.onboarding.R;

import java.util.AbstractCollection;
import java.util.Date;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public class OnboardingFragment extends BaseFlowFragment implements OnboardingContract.ErrorCallbacks, FlowContract.RefreshListener, FormContract.Refreshable, OnboardingContract2.Finisher, ConfirmFragment.ConfirmListener, InputFragment.InputSubmitListener, PinInputFragment.PinInputListener, ProductInfoFragment.ProductInfoListener, ProfileSummaryFragment.ProfileActions, AmountInputFragment.InputListener, TextInputFragment.TextInputListener, ProfileChoiceFragment.ChoiceListener, ChoiceFragment.ChoiceListener, DatePickerFragment.DateListener, HeadlessStatusFragment.FinishListener, WarningFragment.RetryListener, IncomeSourceFragment.IncomeSourceCallback, ExitContract.ExitListener, PlaceOfBirthContract.ProcessCallback {
    /**
     * Main-thread handler used to defer navigation until the current callback has returned. Loader
     * callbacks must not run fragment transactions directly, so the success path of refreshData
     * posts its navigation here.
     */
    private final Handler handler;
    /**
     * Edit flags handed to the presenter on each navigation. Edit callbacks replace it with a
     * fresh object holding one group of raised flags; answer callbacks lower just their own flag
     * and leave the rest as they were.
     */
    private ProfileHints state;

    public OnboardingFragment() {
        this.handler = new Handler(Looper.getMainLooper());
        this.state = new ProfileHints();
    }

    /**
     * Passing null lets the presenter pick the step from the profile and hints. Passing a class
     * forces that step, as refresh and onEditNameClicked do.
     */
    private void navigateTo(Class<? extends BaseFlowFragment> cls) {
        // When showProfileFragment returns false, the flow goes on with HeadlessStatusFragment
        // through a posted NavigateRunnable instead.
        if (!((BaseFlowFragment) this).createPresenter().showProfileFragment(AppComponent.instance.modelSource().getUserProfile(), this.state, cls)) {
            this.handler.post(new NavigateRunnable(this));
        }
    }

    // Submits the profile in a loader, then moves on or shows an error dialog
    private void refreshData() {
        // create submits the current profile through the model source inside the loader; onData
        // and onResult are the two outcomes the helper reports back.
        ActivityLoaderHelper activityLoaderHelper = new ActivityLoaderHelper(super.navigationListener, new ActivityLoaderHelper.FullCallback() {
            @Override
            public Object create(Activity activity) {
                return AppComponent.instance.modelSource().load(activity, AppComponent.instance.modelSource().getUserProfile());
            }

            @Override
            public void onData(Object data) {
                // Destroying loader 0 drops its kept result, so a configuration change cannot
                // deliver the same data again and repeat the navigation.
                OnboardingFragment.this.getLoaderManager().destroyLoader(0);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        navigateTo(null);
                    }
                });
            }

            @Override
            public void onResult(Object result) {
                // No navigation follows, so the user stays on the current step and can submit
                // again. The dialog is cancelable and is added under the tag "dialog".
                new ConfirmDialogBuilder().setCancelable2(true).setTitle(getString(R.string.ah)).setMessage(getString(R.string.Y)).setPositiveText(getString(R.string.ae)).show(getFragmentManager(), "dialog");
            }
        });
        activityLoaderHelper.showProgress = true;
        // restartLoader discards any earlier loader with id 0, so each call loads again with the
        // profile as it is now. The id matches destroyLoader(0) in onData.
        getLoaderManager().restartLoader(0, null, activityLoaderHelper);
    }

    @Override
    public final void onSaveClicked() {
        // Starts from empty hints, so once the optional part is marked done no edit step is
        // forced.
        this.state = new ProfileHints();
        AppComponent.instance.modelSource().getUserProfile().onboarding.optionalDone = true;
        refreshData();
    }

    @Override
    public final void onSubmit(String str) {
        // Pattern shared by the answer callbacks: lower the flag for the step just answered, write
        // the value into the shared profile, then submit through refreshData.
        this.state.editEmail = false;
        AppComponent.instance.modelSource().getUserProfile().profileInfo.email = str;
        refreshData();
    }

    @Override
    public final void onEditAddressClicked() {
        // Replaces the hints so that only the address flags are raised.
        this.state = new ProfileHints();
        this.state.editPostalCode = true;
        this.state.editHouseNumber = true;
        this.state.editAddressDetails = true;
        navigateTo(null);
    }

    @Override
    public final void onDateSelected(Date date) {
        this.state.editDate = false;
        AppComponent.instance.modelSource().getUserProfile().customerFlags.setDate(date);
        refreshData();
    }

    @Override
    public final void onChoice(boolean z) {
        this.state.profileChoiceEdited = false;
        AppComponent.instance.modelSource().getUserProfile().customerFlags.student = z;
        refreshData();
    }

    @Override
    public final void onEditEmailClicked() {
        this.state = new ProfileHints();
        this.state.editEmail = true;
        navigateTo(null);
    }

    @Override
    public final void onInputConfirmed(String str) {
        this.state.editPhoneNumber = false;
        AppComponent.instance.modelSource().getUserProfile().profileInfo.phoneNumber = str;
        refreshData();
    }

    @Override
    public final void onIncomeSourceSelected(@Nonnull IncomeSourceItem item) {
        this.state.editSelection = false;
        AppComponent.instance.modelSource().getUserProfile().customerFlags.incomeSource = item.value.toString();
        refreshData();
    }

    @Override
    public final void onLoadingChanged(boolean z) {
        // Stores consentGiven and navigates directly, without the loader round trip of
        // refreshData.
        this.state.exitEdited = false;
        AppComponent.instance.modelSource().getUserProfile().onboarding.consentGiven = z;
        navigateTo(null);
    }

    @Override
    public final void onRetry() {
        // Uses the same hints as onEditAddressClicked, so this path reopens all three address
        // inputs.
        this.state = new ProfileHints();
        this.state.editPostalCode = true;
        this.state.editHouseNumber = true;
        this.state.editAddressDetails = true;
        navigateTo(null);
    }

    @Override
    public final void onInputSubmitted(int i, @Nullable String str) {
        this.state.editHouseNumber = false;
        // The details flag is raised again after the house number is saved, so the next navigation
        // can still offer the address details step. onInputConfirmed2 does the same for the postal
        // code.
        this.state.editAddressDetails = true;
        AppComponent.instance.modelSource().getUserProfile().profileInfo.details.houseNumber = i;
        AppComponent.instance.modelSource().getUserProfile().profileInfo.details.houseNumberSuffix = str;
        refreshData();
    }

    @Override
    public final void onPlaceOfBirthStored(UserProfile profile) {
        refreshData();
    }

    @Override
    public final void onChoice(Boolean bool) {
        // bool is unboxed by the condition below, so it must not be null.
        this.state.editHasDate = false;
        AppComponent.instance.modelSource().getUserProfile().customerFlags.hasDate = bool;
        // Answering no also clears the date and lowers editDate. This drops a date step that
        // onEditBirthDateClicked raised together with editHasDate.
        if (!bool) {
            AppComponent.instance.modelSource().getUserProfile().customerFlags.setDate(null);
            this.state.editDate = false;
        }
        refreshData();
    }

    @Override
    public final void onInputConfirmed2(@Nonnull String str) {
        this.state.editPostalCode = false;
        this.state.editAddressDetails = true;
        AppComponent.instance.modelSource().getUserProfile().profileInfo.details.postalCode = str;
        refreshData();
    }

    @Override
    public final void onProductLoaded(PersonalDetails personalDetails) {
        // All three address flags are lowered together, since the five address fields below are
        // copied in one go.
        this.state.editHouseNumber = false;
        this.state.editPostalCode = false;
        this.state.editAddressDetails = false;
        // The fields are copied into the profile's existing details object rather than replacing
        // it, so any other field it holds is kept.
        PersonalDetails personalDetails2 = AppComponent.instance.modelSource().getUserProfile().profileInfo.details;
        personalDetails2.postalCode = personalDetails.postalCode;
        personalDetails2.houseNumber = personalDetails.houseNumber;
        personalDetails2.houseNumberSuffix = personalDetails.houseNumberSuffix;
        personalDetails2.street = personalDetails.street;
        personalDetails2.city = personalDetails.city;
        refreshData();
    }

    @Override
    public final boolean onModeSelected(ShapeMode mode, boolean animate) {
        FragmentManager fragmentManager;
        BaseFlowFragment bff;
        ProfileHints state;

        // The base handler's result is ignored. The keyboard is hidden before either branch so it
        // does not stay over the dialog or the previous step.
        super.onModeSelected(mode, animate);
        Activity activity = getActivity();
        if (activity != null) {
            View v = activity.getCurrentFocus();
            if (v != null) {
                InputMethodManager inputMethodManager =
                        (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        }

        if (animate) {
            fragmentManager = getFragmentManager();
            Objects.requireNonNull(fragmentManager);
            Integer backStackEntries = fragmentManager.getBackStackEntryCount();
            int backStackEntryCount;
            if (backStackEntries != null) {
                backStackEntryCount = backStackEntries;
            } else {
                backStackEntryCount = 0;
            }
            // Example: with three back stack entries and animate true, the hints are updated and
            // false is returned without a dialog. With exactly one entry, or with animate false,
            // the close-flow dialog opens and true is returned.
            boolean singleEntry = backStackEntryCount == 1;
            if (!singleEntry) {
                fragmentManager = getFragmentManager();
                Objects.requireNonNull(fragmentManager);
                bff = (BaseFlowFragment) fragmentManager.findFragmentByTag("profileFragment");
                if (bff != null) {
                    state = this.state;
                    // The hints are keyed by the class of the fragment tagged "profileFragment".
                    // When no such fragment exists they stay unchanged, but false is still
                    // returned.
                    ProfileHintsHelper.raiseEditFlag(bff.getClass(), state);
                }
                return false;
            }
        }

        showCloseFlowDialog();
        return true;
    }

    @Override
    public final void onNextClicked() {
        // Leaves this fragment's flow for an activity chosen by the navigation factory for the
        // current profile.
        new ActivityNavigator(this.getActivity(),
                this, AppComponent.instance.navigation().navigationFactory()).navigateToActivity(AppComponent.instance.modelSource().getUserProfile());
    }

    @Override
    public final void onRetry(boolean z) {
        // Like onLoadingChanged, this stores the answer and navigates without refreshData.
        this.state.warningEdited = false;
        AppComponent.instance.modelSource().getUserProfile().customerFlags.dutchResident = z;
        navigateTo(null);
    }

    @Override
    public final void onEditPhoneClicked() {
        this.state = new ProfileHints();
        this.state.editPhoneNumber = true;
        navigateTo(null);
    }

    /** Back on the summary reopens the student question (ProfileChoiceFragment). */
    @Override
    public final void onBackClicked() {
        onEditChoice();
    }

    /** Skip on the summary reopens the source-of-income question (IncomeSourceFragment). */
    @Override
    public final void onSkipClicked() {
        onEditSelection();
    }

    /**
     * Public edit entry points: each replaces the hints so that only its own flag is raised, then
     * navigates. onBackClicked and onSkipClicked reuse two of them.
     */
    public final void onEditChoice() {
        this.state = new ProfileHints();
        this.state.profileChoiceEdited = true;
        navigateTo(null);
    }

    public final void onEditAccepted() {
        this.state = new ProfileHints();
        // exitEdited is lowered again by onLoadingChanged once an answer comes back.
        this.state.exitEdited = true;
        navigateTo(null);
    }

    public final void onEditSelection() {
        this.state = new ProfileHints();
        this.state.editSelection = true;
        navigateTo(null);
    }

    public final void onEditOptIn() {
        this.state = new ProfileHints();
        // warningEdited is lowered again by onRetry(boolean).
        this.state.warningEdited = true;
        navigateTo(null);
    }

    @Override
    public final void onRefresh() {
        // The navigation is posted, so it runs after this callback returns rather than inside it.
        this.state.editInfo = false;
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                navigateTo(null);
            }
        });
    }

    @Override
    public final void onEditBirthDateClicked() {
        this.state = new ProfileHints();
        this.state.editHasDate = true;
        // Both birth date flags are raised so the has-date question and the date picker can both
        // be shown; onChoice(Boolean) with false lowers editDate again.
        this.state.editDate = true;
        navigateTo(null);
    }

    @Override
    public final void refresh() {
        // Forces ResultFragment2 as the next step instead of letting the presenter choose.
        this.state.resultPending = false;
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                navigateTo(ResultFragment2.class);
            }
        });
    }

    @Override
    public final void onFinished() {
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                navigateTo(null);
            }
        });
    }

    @Override
    public final void finish() {
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                navigateTo(null);
            }
        });
    }

    @Override
    public final void onConfirm() {
        // Records the flag and navigates without submitting through refreshData.
        AppComponent.instance.modelSource().getUserProfile().onboarding.uspShown = true;
        navigateTo(null);
    }

    @Override
    public View onCreateView(@Nonnull LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.i, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Applied on every resume, so CROSS is restored whenever this fragment returns to the
        // front.
        super.navigationListener.setMode(ShapeMode.CROSS);
    }

    @Override
    public void onViewCreated(@Nonnull View view, @Nullable Bundle savedInstanceState) {
        // After recreation the fragment manager restores the fragments it held. The first
        // navigation therefore runs only on a fresh start, which avoids a second copy of the step.
        if (savedInstanceState == null) {
            navigateTo(null);
        }
    }

    @Override
    public final void onEditNameClicked() {
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                // Forces NameEntryFragment rather than letting the presenter pick.
                navigateTo(NameEntryFragment.class);
            }
        });
    }

    @Override
    public final void onLoadError() {
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                // A load error leads back into navigation, with the presenter choosing the step
                // from the unchanged hints.
                navigateTo(null);
            }
        });
    }

    /**
     * Static, so it keeps an explicit reference to the host fragment instead of an implicit outer
     * instance.
     */
    static final class NavigateRunnable implements Runnable {

        private final OnboardingFragment host;

        NavigateRunnable(OnboardingFragment host) {
            this.host = host;
        }

        @Override
        public final void run() {
            OnboardingFragment onboardingFragment = this.host;
            // Runs later than navigateTo. If the fragment has lost its activity by then, this
            // throws instead of showing the status fragment.
            Objects.requireNonNull(onboardingFragment.getActivity());
            HeadlessStatusFragment.show(onboardingFragment.getActivity(), this.host, true);
        }
    }
}
