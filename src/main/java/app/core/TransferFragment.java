/*
 * Hosts the money transfer form. It builds field views from the host activity's controller and
 * keeps confirm enabled only while required fields are set. On submit it gathers field values into
 * a form bundle and starts loader 83, whose callbacks live in TransferLoaderCallbacks. The host
 * must implement TransferHost, which supplies controller, presenter and navigator; onAttach
 * rejects any other host. The instance is retained across configuration changes, so the field
 * registry and the last loaded data survive and are rebound. Loader results run later on
 * mainHandler and are cancelled when the view is destroyed.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.io.Serializable;
import java.util.Objects;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;
import androidx.loader.content.Loader;
import androidx.loader.app.LoaderManager;
import oneapp.moneytransfer.R;

public class TransferFragment extends Fragment implements FormStateListener {

    private static final String ARG_MONEY_TRANSFER_BUNDLE = "ARG_MONEY_TRANSFER_BUNDLE";
    private static final String CONSENT_NAVIGATION_CLASS = "CONSENT_NAVIGATION_CLASS";

    /**
     * Filled only when the host supplies a presenter. Cleared in onDetach so a new host's
     * presenter is fetched after reattachment.
     */
    private MoneyTransferTracker cachedPresenter;
    Button confirmButton;
    /**
     * Last loaded transfer data and its definition. TransferLoaderCallbacks sets them after a
     * successful load, and onConfigurationChanged rebinds them.
     */
    public MoneyTransferData transferDraft;
    HalResource transferConfig;
    /**
     * Built in onAttach from the class stored in the arguments. It is null when no class was
     * given, and then a successful load signs nothing.
     */
    ConsentCallback<?> consentNavigator;
    /**
     * Set by the loader callbacks when the component has a legacy marker, and cleared before
     * signing otherwise.
     */
    ConsentChallenge pendingTransfer;
    /**
     * Loader results are posted through this handler as pendingRunnable, so onDestroyView can
     * remove a result that has not run yet.
     */
    Handler mainHandler;
    Runnable pendingRunnable;
    /**
     * Filled in onCreateView. Read by the required-field check and when the form bundle is built.
     */
    public final FieldRegistry2 fields = new FieldRegistry2();

    /**
     * Prefers the host's presenter and caches it. When the host is not a TransferHost or returns
     * null, every call builds a new, uncached tracker.
     */
    final MoneyTransferTracker getPresenter() {
        if (cachedPresenter != null) {
            return cachedPresenter;
        }
        Activity activity = getActivity();
        if (!(activity instanceof TransferHost)) {
            return new MoneyTransferTracker(new TransferInteractor(), getResources());
        }
        MoneyTransferTracker presenter = ((TransferHost) activity).getPresenter();
        if (presenter == null) {
            return new MoneyTransferTracker(new TransferInteractor(), getResources());
        }
        cachedPresenter = presenter;
        return cachedPresenter;
    }

    private final LoaderManager.LoaderCallbacks<Outcome<TransferDescriptor>> loaderCallbacks =
            new TransferLoaderCallbacks(this);

    /**
     * onAttach and onCreateView read both values from the arguments built here.
     */
    public static TransferFragment newInstance(
            MoneyTransferFormBundle transferBundle,
            Class<? extends ConsentCallback> consentNavigationClass
    ) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_MONEY_TRANSFER_BUNDLE, transferBundle);
        args.putSerializable(CONSENT_NAVIGATION_CLASS, consentNavigationClass);
        TransferFragment transferFragment = new TransferFragment();
        transferFragment.setArguments(args);
        return transferFragment;
    }

    /**
     * Confirm stays disabled until onLoadFinished or onLoaderReset enables it again. restartLoader
     * drops any loader already under id 83, so each submit starts a fresh load with this bundle.
     * The id must match the one TransferLoaderCallbacks checks.
     */
    private void startTransferLoader(Bundle bundle) {
        ProgressDialogFragment2.addProgressDialog(getFragmentManager());
        confirmButton.setEnabled(false);
        getActivity().getSupportLoaderManager().restartLoader(83, bundle, loaderCallbacks);
    }

  static Loader<Outcome<TransferDescriptor>> createLoader(
      ResponseParser7<ConsentChallenge> parser,
      ChallengeItemsProvider provider,
      FragmentActivity context,
      MoneyTransferData moneyTransferData,
      Bundle extras
  ) {
    return new MoneyTransferLoader<>(context, moneyTransferData, parser, provider, extras);
  }

    /**
     * Later bundles win on equal keys and null entries are skipped. For example, {mode=a} then
     * {mode=b} yields {mode=b}. A new bundle is returned even when every input is null.
     */
    private static Bundle mergeBundles(Bundle... bundles) {
        Bundle result = new Bundle();
        for (Bundle args : bundles) {
            if (args != null) {
                result.putAll(args);
            }
        }
        return result;
    }


    /**
     * Focus is cleared before the keyboard is hidden, so no field keeps focus during the load.
     * requireNonNull throws if the input method service is unavailable.
     */
    private void hideKeyboard() {
        Activity activity = getActivity();
        if (activity != null) {
            View view = activity.getWindow().getCurrentFocus();
            if (view != null) {
                view.clearFocus();
                InputMethodManager imm = (InputMethodManager) view.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                Objects.requireNonNull(imm).hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
            }
        }
    }

    /**
     * Uses confirmButton, so it must only run after onCreateView set it. Without a controller the
     * button is left unchanged.
     */
    public final void updateConfirmEnabled() {
        Activity activity = getActivity();
        FormComponent controller = activity instanceof TransferHost ? ((TransferHost) activity).getController() : null;
        if (controller != null) {
            MoneyTransferComponent controller2 = controller.getBehavior();
            FormValidator formRouter = controller2.getRouter();
            confirmButton.setEnabled(formRouter.areRequiredFieldsSet(fields));
        }
    }

    /**
     * Returns null if the arguments, the stored bundle or the controller is missing. Otherwise it
     * builds a new bundle from the current field values plus the stored bundle and extras.
     */
    public final MoneyTransferFormBundle getTransferArgs() {
        Activity activity = getActivity();
        FormComponent controller = activity instanceof TransferHost ? ((TransferHost) activity).getController() : null;
        Bundle args = getArguments();
        MoneyTransferFormBundle moneyTransferFormBundle = null;
        if (args != null) {
            moneyTransferFormBundle = args.getParcelable(ARG_MONEY_TRANSFER_BUNDLE);
        }
        if (controller != null && moneyTransferFormBundle != null) {
            MoneyTransferComponent controller2 = controller.getBehavior();
            return controller2.getDefaults().createFormBundle(this.fields,
                    moneyTransferFormBundle, moneyTransferFormBundle.extras);
        }
        return null;
    }

    @Override
    public final void onScheduleChanged(MoneyTransferSchedule transferSchedule) {
        if (transferSchedule == null) {
            confirmButton.setText(R.string.confirm_transfer);
        } else {
            confirmButton.setText(R.string.confirm_scheduled_transfer);
        }
    }

    /**
     * Stored extras go in first and the given bundle second, so caller values win on shared keys.
     * If getTransferArgs returns null, only the given bundle is passed on.
     */
    public final void submitTransfer(Bundle bundle) {
        hideKeyboard();
        MoneyTransferFormBundle moneyTransferFormBundle = getTransferArgs();
        Bundle data = moneyTransferFormBundle != null ? moneyTransferFormBundle.extras : null;
        Bundle bundle2 = mergeBundles(data, bundle);
        startTransferLoader(bundle2);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        FragmentActivity activity = getActivity();
        if (activity instanceof TransferHost) {
            // Assumes non-null arguments, which holds for fragments built through newInstance.
            Serializable consentNavigationClass = getArguments().getSerializable(CONSENT_NAVIGATION_CLASS);
            consentNavigator = consentNavigationClass == null ? null : (ConsentCallback<?>) NavigationFactory2.createNavigation(
                    activity, ConsentCallback.class, consentNavigationClass
            );
            return;
        }
        // Fails at attach time because every later step reaches the controller through
        // TransferHost.
        throw new IllegalArgumentException(("Container context (" + activity) + ") of this fragment should be an Activity and implement "
                + TransferHost.class.getName());
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Rebinding needs a completed load; before the first successful result both fields are
        // null and nothing is rebound.
        super.onConfigurationChanged(newConfig);
        Activity activity = getActivity();
        FormComponent controller = activity instanceof TransferHost ? ((TransferHost) activity).getController()
                : null;
        if (controller != null && transferDraft != null && transferConfig != null) {
            controller.bind(transferDraft, transferConfig);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps fields, transferDraft, transferConfig and mainHandler across configuration
        // changes.
        setRetainInstance(true);
        // Created on the main thread, so runnables posted to it run there.
        mainHandler = new Handler();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup nullableViewGroup, Bundle nullableBundle) {
        Activity activity = getActivity();
        FormComponent controller = activity instanceof TransferHost ? ((TransferHost) activity).getController()
                : null;
        // Without a controller the fragment has no view and confirmButton stays unset.
        if (controller == null) {
            return null;
        }
        // Paired with the detach in onDestroyView.
        controller.getConfig().attach(this);
        View view = layoutInflater.inflate(R.layout.fragment_money_transfer, nullableViewGroup, false);
        confirmButton = view.findViewById(R.id.confirm_button);
        // Confirm only forwards to the host, which decides when submitTransfer runs.
        confirmButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View view) {
                Activity activity = getActivity();
                if (activity instanceof TransferHost) {
                    ((TransferHost) activity).onNextClicked();
                }

            }
        });
        Bundle args = getArguments();
        MoneyTransferFormBundle moneyTransferFormBundle = args != null ? args.getParcelable(ARG_MONEY_TRANSFER_BUNDLE) : null;
        FormComponent controller2 = null;
        Activity activity2 = getActivity();
        if (activity2 instanceof TransferHost) {
            controller2 = ((TransferHost) activity2).getController();
        }
        if (controller2 != null) {
            MoneyTransferComponent controller3 = controller2.getBehavior();
            Activity activity3 = getActivity();
            if (controller3 != null) {
                FormBuilder2 formBuilder2 = controller3.getTracker();
                FieldRegistry uiConfig = controller3.getUiConfig();
                ViewGroup topContent = (LinearLayout) view.findViewById(R.id.top_fields);
                LinearLayout content = (LinearLayout) view.findViewById(R.id.middle_fields);
                for (MoneyTransferComponent2 next : formBuilder2.createFields(layoutInflater, content, moneyTransferFormBundle)) {
                    // createFields receives content, so a view may already have a parent. A view
                    // can have only one parent, so it is detached before being added again.
                    ViewGroup parent = (ViewGroup) next.view.getParent();
                    if (parent != null) {
                        parent.removeView(next.view);
                    }
                    // place each field in its container
                    switch (next.orientation) {
                        case TOP:
                            topContent.addView(next.view);
                            break;
                        case MIDDLE:
                            ((ViewGroup) content).addView(next.view);
                            break;
                        // Components with any other orientation are still stored and registered,
                        // but not shown.
                        default:
                            break;
                    }
                    final EditText editText = next.valueEditText;
                    if (editText != null) {
                        View pressedView = (View) editText.getParent();
                        if (pressedView != null) {
                            pressedView.post(new TextViewHelper.TouchAreaExtender(editText, pressedView));
                        }
                        editText.addTextChangedListener(new SimpleTextWatcher() {
                            public final void afterTextChanged(Editable editable) {
                                // Every edit re-runs the required-field check, so confirm follows
                                // the form as the user types.
                                updateConfirmEnabled();
                                Activity activity = getActivity();
                                if (activity == null) {
                                    return;
                                }
                                activity.getApplication();
                            }
                        });
                    }
                    // Fields are stored, then registered, in creation order. For a
                    // FormFieldManager that order decides whether the account number field gets
                    // linked to the destination name field.
                    this.fields.put(next.type, next);
                    uiConfig.register(next, activity3);
                }
                ValidatedField confirmField = this.fields == null
                        ? null
                        : this.fields.getField(ValidatedField.KEY);
                // The initial confirm label comes from the field's current schedule. Adding the
                // fragment as a listener lets onScheduleChanged swap the label later.
                if (confirmField != null) {
                    if (confirmField.value.schedule == null) {
                        this.confirmButton.setText(R.string.confirm_transfer);
                    } else {
                        this.confirmButton.setText(R.string.confirm_scheduled_transfer);
                    }
                    confirmField.listeners.add(this);
                }
                // Sets the initial enabled state once every field is in place.
                this.updateConfirmEnabled();
            }
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Activity activity = getActivity();
        FormComponent controller = activity instanceof TransferHost ? ((TransferHost) activity).getController()
                : null;
        if (controller != null) {
            controller.getConfig().detach(this);
        }
        // Removes a loader result still waiting on the handler, so it cannot run against a
        // destroyed view.
        if (pendingRunnable != null && mainHandler != null) {
            mainHandler.removeCallbacks(pendingRunnable);
            pendingRunnable = null;
        }
    }

    @Override
    public void onDetach() {
        cachedPresenter = null;
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
        getPresenter().trackPage();
        Bundle args = getArguments();
        MoneyTransferFormBundle moneyTransferFormBundle = args != null ? args.getParcelable(ARG_MONEY_TRANSFER_BUNDLE) : null;
        // Reports code 1 with the operation type on each resume; the loader callbacks report code
        // 2 for the same type.
        if (getActivity() instanceof ItemUpdateListener && moneyTransferFormBundle != null) {
            ((ItemUpdateListener) getActivity()).onItemChanged(1, moneyTransferFormBundle.operationType);
        }

    }
}
