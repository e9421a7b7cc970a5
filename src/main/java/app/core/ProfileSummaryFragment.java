/*
 * Shows the customer's profile data, which is loaded through a loader, and forwards every button
 * tap to the section fragment through ProfileActions. onInit builds the loader helper: its create
 * step requests customer data from the model source, and its onData step fills the text views.
 * onResume hides the content, closes the keyboard and restarts the loader, so the content appears
 * again only once fresh data arrives. onViewCreated binds the view fields and wires nine click
 * listeners, each resolving the fragment tagged "SectionTag". The view fields are shared between
 * onViewCreated and the loader callback, so they are bound before onResume starts a load.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import com.brarerix.mobile.module.onboarding.R;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

/**
 * This class represents a fragment displaying profile data summary.
 */
public class ProfileSummaryFragment extends BaseFlowFragment {

    View contentView;
    TextView nameView;
    TextView phoneView;
    TextView emailView;
    TextView addressView;
    TextView statusView;
    TextView extraView;
    Button primaryButton;
    View hideView;
    /**
     * Assigned only in onInit. onResume passes it to restartLoader, so onInit must have run by
     * then.
     */
    private ActivityLoaderHelper<DocumentRequest> loaderCallbacks;

    /**
     * Defines action the host fragment should perform.
     */
    interface ProfileActions {

        void onEditNameClicked();

        void onEditPhoneClicked();

        void onEditEmailClicked();

        void onEditAddressClicked();

        void onEditBirthDateClicked();

        void onNextClicked();

        void onBackClicked();

        void onSaveClicked();

        void onSkipClicked();
    }

    /**
     * Copies the record's city, house number, postal code, suffix and street into a
     * PersonalDetails, which is the type ProfileTextFormatter's line builders read. onData builds
     * a new one for each line.
     */
    static PersonalDetails toFormModel(ProfileRecord record) {
        return new PersonalDetails(record.city, record.houseNumber, record.postalCode, record.houseNumberSuffix,
            record.street);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponent.instance.analytics().trackOnboardingOverviewPage();
    }

    @Override
    public View onCreateView(
        @Nonnull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_profile_summary, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // INVISIBLE keeps the layout's space while stale values stay hidden. onData sets it back
        // to VISIBLE once the data is filled in.
        contentView.setVisibility(View.INVISIBLE);
        hideKeyboard();
        // restartLoader drops any earlier loader with id 1, so customer data is requested again on
        // every resume rather than served from a previous load.
        getLoaderManager().restartLoader(1, null, loaderCallbacks);
    }

    private void hideKeyboard() {
        Activity activity = this.getActivity();
        // Each null check simply skips hiding: the activity may be detached, nothing may have
        // focus, or the service may be absent. Flag 0 requests no special hide behaviour.
        if (activity != null) {
            View view = activity.getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context
                    .INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
        }
    }

    @Override
    public void onViewCreated(@Nonnull View view, @Nullable Bundle savedInstanceState) {
        contentView = view.findViewById(R.id.profile_summary_content);
        nameView = (TextView) view.findViewById(R.id.profile_summary_name);
        phoneView = (TextView) view.findViewById(R.id.profile_summary_phone);
        emailView = (TextView) view.findViewById(R.id.profile_summary_email);
        addressView = (TextView) view.findViewById(R.id.profile_summary_address);
        statusView = (TextView) view.findViewById(R.id.profile_summary_status);
        extraView = (TextView) view.findViewById(R.id.profile_summary_extra);
        primaryButton = (Button) view.findViewById(R.id.profile_summary_save);
        hideView = view.findViewById(R.id.profile_summary_edit_birth_date);
        View nextButton = view.findViewById(R.id.profile_summary_next);
        View backButton = view.findViewById(R.id.profile_summary_back);
        View skipButton = view.findViewById(R.id.profile_summary_skip);
        View nameEdit = view.findViewById(R.id.profile_summary_edit_name);
        View addressEdit = view.findViewById(R.id.profile_summary_edit_address);
        View phoneEdit = view.findViewById(R.id.profile_summary_edit_phone);
        View emailEdit = view.findViewById(R.id.profile_summary_edit_email);

        // Each of the nine listeners repeats one pattern: look up the fragment tagged
        // "SectionTag", throw NullPointerException if it or the manager is missing, and cast it to
        // ProfileActions. A section fragment that does not implement that interface causes a
        // ClassCastException.
        primaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentManager fragmentManager = getFragmentManager();
                Objects.requireNonNull(fragmentManager);
                BaseFlowFragment fragment = (BaseFlowFragment) fragmentManager
                    .findFragmentByTag("SectionTag");
                Objects.requireNonNull(fragment);
                ((ProfileActions) fragment).onSaveClicked();
            }
        });
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentManager fm = getFragmentManager();
                Objects.requireNonNull(fm);
                BaseFlowFragment fragment = (BaseFlowFragment) fm.findFragmentByTag("SectionTag");
                Objects.requireNonNull(fragment);
                ((ProfileActions) fragment).onNextClicked();
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentManager fm = getFragmentManager();
                Objects.requireNonNull(fm);
                BaseFlowFragment fragment = (BaseFlowFragment) fm.findFragmentByTag("SectionTag");
                Objects.requireNonNull(fragment);
                ((ProfileActions) fragment).onBackClicked();
            }
        });
        skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentManager fm = getFragmentManager();
                Objects.requireNonNull(fm);
                BaseFlowFragment fragment = (BaseFlowFragment) fm.findFragmentByTag("SectionTag");
                Objects.requireNonNull(fragment);
                ((ProfileActions) fragment).onSkipClicked();
            }
        });
        // hideView is the birth-date edit control. Its tap calls onEditBirthDateClicked, and
        // onData hides it together with the status line.
        hideView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentManager fm = getFragmentManager();
                Objects.requireNonNull(fm);
                BaseFlowFragment fragment = (BaseFlowFragment) fm.findFragmentByTag("SectionTag");
                Objects.requireNonNull(fragment);
                ((ProfileActions) fragment).onEditBirthDateClicked();
            }
        });
        nameEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentManager fm = getFragmentManager();
                Objects.requireNonNull(fm);
                BaseFlowFragment fragment = (BaseFlowFragment) fm.findFragmentByTag("SectionTag");
                Objects.requireNonNull(fragment);
                ((ProfileActions) fragment).onEditNameClicked();
            }
        });
        addressEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentManager fm = getFragmentManager();
                Objects.requireNonNull(fm);
                BaseFlowFragment fragment = (BaseFlowFragment) fm.findFragmentByTag("SectionTag");
                Objects.requireNonNull(fragment);
                ((ProfileActions) fragment).onEditAddressClicked();
            }
        });
        phoneEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentManager fm = getFragmentManager();
                Objects.requireNonNull(fm);
                BaseFlowFragment fragment = (BaseFlowFragment) fm.findFragmentByTag("SectionTag");
                Objects.requireNonNull(fragment);
                ((ProfileActions) fragment).onEditPhoneClicked();
            }
        });
        emailEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentManager fm = getFragmentManager();
                Objects.requireNonNull(fm);
                BaseFlowFragment fragment = (BaseFlowFragment) fm.findFragmentByTag("SectionTag");
                Objects.requireNonNull(fragment);
                ((ProfileActions) fragment).onEditEmailClicked();
            }
        });

    }

    @Override
    public final void onInit() {
        // navigationListener is inherited from BaseFlowFragment and is handed to the helper along
        // with the callbacks.
        loaderCallbacks = new ActivityLoaderHelper<>(
            navigationListener,
            new ActivityLoaderHelper.FullCallback<DocumentRequest>() {
                @Override
                public DocumentRequest create(Activity activity) {
                    // Runs with the host activity. The returned request is what the helper later
                    // passes to onData.
                    ModelSource source = AppComponent.instance.modelSource();
                    return source.requestCustomerData(activity);
                }

                @Override
                public void onResult(DocumentRequest data) {
                    throw new IllegalStateException("Should never be invoked because of automatic error handling");
                }

                @Override
                public void onData(@Nonnull DocumentRequest result) {
                    // nameView receives the street, number and suffix line, and phoneView receives
                    // the parsed code and city line. addressView and emailView receive
                    // secondaryValue and tertiaryValue, each falling back to "?".
                    ProfileRecord data = result.customerData;
                    nameView.setText(ProfileTextFormatter.formatNameLine(toFormModel(data)));
                    phoneView.setText(ProfileTextFormatter.formatIdentityLine(toFormModel(data)));
                    addressView.setText(ProfileTextFormatter.describeSecondaryValue(data));
                    emailView.setText(ProfileTextFormatter.describeTertiaryValue(data));
                    // Both views are reset to VISIBLE first because every resume reloads. Without
                    // the reset, a GONE left by an earlier load with a null flag would stick after
                    // the flag gains a value.
                    statusView.setVisibility(View.VISIBLE);
                    hideView.setVisibility(View.VISIBLE);
                    // statusFlag has three states. Null hides both the status and the birth-date
                    // edit control, true shows the yes text, and false shows the no text.
                    if (data.statusFlag == null) {
                        statusView.setVisibility(View.GONE);
                        hideView.setVisibility(View.GONE);
                    } else if (data.statusFlag) {
                        statusView.setText(R.string.profile_summary_status_yes);
                    } else {
                        statusView.setText(R.string.profile_summary_status_no);
                    }
                    // The mapped number is a string resource id
                    Number number = ExtraValueLabels.labelFor(data.extraValue);
                    // When labelFor finds no mapping for extraValue, the "?" placeholder is shown
                    // instead.
                    if (number == null) {
                        extraView.setText(ProfileTextFormatter.PLACEHOLDER);
                    } else {
                        extraView.setText(number.intValue());
                    }
                    // The save button is shown only when CustomerDataValidator accepts the record.
                    // INVISIBLE keeps the button's space, so the layout does not shift.
                    primaryButton.setVisibility(CustomerDataValidator.validate(data) ? View.VISIBLE :
                        View.INVISIBLE);
                    // The content is revealed last, so views that are only partly filled are never
                    // displayed.
                    contentView.setVisibility(View.VISIBLE);
                }
            }
        );
        // Both flags are set after construction and before the first load, which onResume starts.
        loaderCallbacks.showProgress = true;
        loaderCallbacks.redirectOnLoad = true;
    }
}
