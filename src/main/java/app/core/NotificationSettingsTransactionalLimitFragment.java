/*
 * Shows and edits one push agreement's notification threshold for a single transaction type
 * (credit, debit or balance) as a dialog. It reads state from an activity-scoped view model, and
 * renderLimitState fills in the title, the explanation, the switch and the amount for each
 * selected-agreement update. Turning the switch on or off, or pressing the set-limit button,
 * builds a three-slot threshold request. Only the selected type's slot changes; the other two are
 * copied from the loaded state, and the request goes through the presenter's service. Loading and
 * error signals come back through one internally created MutableLiveData, which the host reads
 * through notificationSettingsLimitOutput. onViewCreated must run before onResume or any render,
 * because both use toggleSwitch, which is assigned there.
 */
package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.Locale;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import com.brarerix.mobile.R;

public final class NotificationSettingsTransactionalLimitFragment extends DialogFragment implements CompoundButton.OnCheckedChangeListener {
    public static final Companion Companion = new Companion((byte) 0);
    private static final String FRAGMENT_TAG = "IncomingTransactionThresholdFragment";
    /** The tag the host activity adds this screen under (same as FRAGMENT_TAG). */
    public static final String TAG = FRAGMENT_TAG;

    /**
     * Built in the constructor because its handler needs this fragment as receiver. Each Boolean
     * delivered from the view model's loadingIndicatorShown stream is forwarded to
     * postLoadingIndicator.
     */
    private final ConsumableObserver<Boolean> loadingIndicatorStatusObserver;
    /**
     * Passed as it stands to the view-model factory in onActivityCreated, so it has to be assigned
     * before that callback runs.
     */
    public NotificationSettingsInjector notificationSettingsInjector;
    /**
     * Resolves to the same MutableLiveData instance as the private delegate, because
     * LimitOutputInitializer just calls getInternalOutput, so host and fragment share one output
     * stream.
     */
    public final Lazy notificationSettingsLimitOutput$delegate = LazyKt.lazy(new LimitOutputInitializer());
    private final Lazy internalNotificationSettingsLimitOutput$delegate = LazyKt.lazy(InitialLimitState.INSTANCE);
    private CompoundButton toggleSwitch;
    public NotificationSettingsViewModel viewModel;
    /**
     * Maps view ids to views found in the current view hierarchy. It is filled lazily by
     * findViewCached and cleared in onDestroyView so views from a destroyed hierarchy are not
     * handed out later.
     */
    private HashMap viewIdCache;
    /**
     * Held in a field so onActivityCreated can remove and re-add the very same instance rather
     * than stacking duplicate observers.
     */
    private final Observer<NotificationSelectedPushAgreement> selectedProductObserver = new Observer<NotificationSelectedPushAgreement>() {
        @Override
        public final void onChanged(NotificationSelectedPushAgreement pushSettingsState) {
            NotificationSettingsTransactionalLimitFragment.renderLimitState(NotificationSettingsTransactionalLimitFragment.this, pushSettingsState);
        }
    };

    final class LimitOutputInitializer extends Lambda<MutableLiveData<NotificationSettingsOutput>> implements Function0<MutableLiveData<NotificationSettingsOutput>> {
        LimitOutputInitializer() {
            super(0);
        }

        @Override
        public final MutableLiveData<NotificationSettingsOutput> invoke() {
            return NotificationSettingsTransactionalLimitFragment.getInternalOutput(NotificationSettingsTransactionalLimitFragment.this);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte marker) {
            this();
        }
    }

    /**
     * Function-reference adapter to handleLoadingIndicator(boolean). getName, getOwner and
     * getSignature describe that target (the descriptor reads as one boolean parameter, void
     * return), and invoke routes the call to postLoadingIndicator.
     */
    final class LoadingIndicatorHandler extends FunctionReference implements Function1 {
        LoadingIndicatorHandler(NotificationSettingsTransactionalLimitFragment $receiver) {
            super(1, $receiver);
        }

        @Override
        // kotlin.jvm.internal.CallableReference
        public final String getName() {
            return "handleLoadingIndicator";
        }

        @Override
        // kotlin.jvm.internal.CallableReference
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(NotificationSettingsTransactionalLimitFragment.class);
        }

        @Override
        // kotlin.jvm.internal.CallableReference
        public final String getSignature() {
            return "handleLoadingIndicator(Z)V";
        }

        @Override
        public final Object invoke(Object p1) {
            // Unboxes the argument, so a null value would throw a NullPointerException. Unit is
            // returned because Function1 must produce an object.
            invoke(((Boolean) p1).booleanValue());
            return Unit.INSTANCE;
        }

        public final void invoke(boolean p1) {
            NotificationSettingsTransactionalLimitFragment.postLoadingIndicator((NotificationSettingsTransactionalLimitFragment) this.receiver, p1);
        }
    }

    public NotificationSettingsTransactionalLimitFragment() {
        ConsumableObserver<Boolean> consumingObserver = new ConsumableObserver<>(new LoadingIndicatorHandler(this));
        this.loadingIndicatorStatusObserver = consumingObserver;
    }

    public static final String getFRAGMENT_TAG() {
        return FRAGMENT_TAG;
    }

    /**
     * A null state is ignored. The title and explanation are set only if the view exists and
     * contains the switch item. A Loaded state picks the threshold for the selected type: null
     * turns the controls off and shows 0, a number turns them on and shows it. Example: DEBIT maps
     * to 2, so with debitThreshold 250 the limit is 250, the switch is on and the amount reads
     * 250. An Error state is posted to the output. Any other view state changes nothing beyond the
     * texts.
     */
    public static final void renderLimitState(NotificationSettingsTransactionalLimitFragment fragment, NotificationSelectedPushAgreement pushSettingsState) {
        if (pushSettingsState != null) {
            final NotificationTransactionType productType = pushSettingsState.transactionType;
            final View view = fragment.getView();
            // Stays true unless a Loaded state carries no threshold for this type.
            boolean enabled = true;
            if (view != null && view.findViewById(R.id.toggleSwitch) != null) {
                ((TextView) fragment.findViewCached(R.id.title)).setText(R.string.notificationSettingsTitle);
                // A type whose table entry is 0 matches none of the branches, so the texts are
                // left unchanged here. The Loaded branch below throws instead.
                final int i4 = WhenMappings.$EnumSwitchMapping$0[productType.ordinal()];
                if (i4 != 1) {
                    if (i4 != 2) {
                        if (i4 == 3) {
                            fragment.setSwitchTitle(R.string.limitTitleThree);
                            ((TextView) fragment.findViewCached(R.id.explanation)).setText(R.string.limitExplanationThree);
                        }
                    } else {
                        fragment.setSwitchTitle(R.string.limitTitleTwo);
                        ((TextView) fragment.findViewCached(R.id.explanation)).setText(R.string.limitExplanationTwo);
                    }
                } else {
                    fragment.setSwitchTitle(R.string.limitTitleOne);
                    ((TextView) fragment.findViewCached(R.id.explanation)).setText(R.string.limitExplanationOne);
                }
            }
            final PushAgreementSettingViewState viewState = pushSettingsState.viewState;
            if (viewState instanceof PushAgreementSettingViewState.Loaded) {
                final Integer limit;
                final int i11 = WhenMappings.$EnumSwitchMapping$1[pushSettingsState.transactionType.ordinal()];
                if (i11 != 1) {
                    if (i11 != 2) {
                        if (i11 != 3) {
                            // In the Loaded branch every transaction type must map to 1, 2 or 3;
                            // an unmapped type throws instead of showing a wrong limit.
                            throw new NoWhenBranchMatchedException();
                        }
                        limit = ((PushAgreementSettingViewState.Loaded) pushSettingsState.viewState).balanceThreshold;
                    } else {
                        limit = ((PushAgreementSettingViewState.Loaded) pushSettingsState.viewState).debitThreshold;
                    }
                } else {
                    limit = ((PushAgreementSettingViewState.Loaded) pushSettingsState.viewState).creditThreshold;
                }
                // A missing threshold is how this screen reads "notification off" for the selected
                // type.
                if (limit == null) {
                    enabled = false;
                }
                // Goes through setNotificationEnabled so the switch changes without calling
                // onCheckedChanged and sending another request.
                fragment.setNotificationEnabled(enabled);
                if (limit != null) {
                    ((AmountInputView) fragment.findViewCached(R.id.incoming_transaction_amount)).setAmount(new BigDecimal(limit.intValue()));
                    return;
                }
                ((AmountInputView) fragment.findViewCached(R.id.incoming_transaction_amount)).setAmount(BigDecimal.ZERO);
                return;
            }
            if (viewState instanceof PushAgreementSettingViewState.Error) {
                Throwable throwable = ((PushAgreementSettingViewState.Error) pushSettingsState.viewState).throwable;
                // Errors are passed on as a NotificationErrorStatus through the same output as the loading
                // indicator.
                getInternalOutput(fragment).postValue(new NotificationSettingsOutput.Error(new NotificationErrorStatus(throwable)));
                // When the failed request came from a switch toggle, the switch is set to the
                // opposite of its current position, undoing the user's flip without calling the
                // listener.
                if (((PushAgreementSettingViewState.Error) pushSettingsState.viewState).revertSwitch) {
                    View switchItem = fragment.findViewCached(R.id.incoming_transaction_setting_switch);
                    fragment.setNotificationEnabled(!SettingItemSwitch.getSwitchValue(switchItem));
                }
            }
        }
    }

    /**
     * Uses postValue, so it may be called off the main thread; LiveData delivers the value later
     * on the main thread and may keep only the last of several quick posts.
     */
    public static final void postLoadingIndicator(NotificationSettingsTransactionalLimitFragment fragment, boolean indicatorShown) {
        getInternalOutput(fragment).postValue(new NotificationSettingsOutput.LoadingIndicator(indicatorShown));
    }

    /**
     * Looks the switch item up directly instead of through the cache. It does nothing when there
     * is no view or the item is missing.
     */
    private final void setSwitchTitle(int title) {
        View switchItem;
        View view = getView();
        if (view != null) {
            switchItem = view.findViewById(R.id.incoming_transaction_setting_switch);
        } else {
            switchItem = null;
        }
        if (switchItem != null) {
            SettingItemSwitch.setTitle(switchItem, title);
        }
    }

    /**
     * Hides the soft keyboard first, then sends a request only if the selected state is Loaded;
     * otherwise nothing is sent. Text that AmountParser cannot parse counts as 0. Example: BALANCE
     * selected, credit 100, debit null, typed text parsed to 1500 gives Triple(100, null, 1500),
     * and the success handler receives that triple and the amount.
     */
    public static final void handleSetLimitButtonClick(NotificationSettingsTransactionalLimitFragment fragment) {
        View view = fragment.getView();
        int amount = 0;
        if (view != null) {
            Object systemService = view.getContext().getSystemService("input_method");
            InputMethodManager manager = systemService instanceof InputMethodManager ? (InputMethodManager) systemService : null;
            if (manager != null) {
                // Flag 0 requests hiding without extra conditions. The window token ties the
                // request to this dialog's window.
                manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
        NotificationPresenter presenter = fragment.viewModel.presenter;
        Number number = AmountParser.parseOrNull(((AmountInputView) fragment.findViewCached(R.id.incoming_transaction_amount)).editText.getText().toString());
        if (number != null) {
            amount = number.intValue();
        }
        NotificationSelectedPushAgreement state = presenter.pushSettings.selectedPushAgreement.getValue();
        PushAgreementSettingViewState viewState = null;
        if (state != null) {
            viewState = state.viewState;
        }
        if (state != null && viewState instanceof PushAgreementSettingViewState.Loaded) {
            PushAgreement agreement = state.pushAgreement;
            String agreementId = agreement.id;
            PushAgreementSettingViewState.Loaded limits = (PushAgreementSettingViewState.Loaded) viewState;
            Integer limitOne = limits.creditThreshold;
            Integer limitTwo = limits.debitThreshold;
            Integer limitThree = limits.balanceThreshold;
            // Branches on the presenter's first mapping table, not this fragment's WhenMappings.
            int i = NotificationPresenter.WhenMappings.$EnumSwitchMapping$0[state.transactionType.ordinal()];
            Triple<Integer, Integer, Integer> thresholds;
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        throw new NoWhenBranchMatchedException();
                    }
                    thresholds = new Triple<>(limitOne, limitTwo, amount);
                } else {
                    thresholds = new Triple<>(limitOne, amount, limitThree);
                }
            } else {
                thresholds = new Triple<>(amount, limitTwo, limitThree);
            }
            // setValue needs the main thread; click callbacks run there. Setting the value shows
            // the loading indicator before the request starts.
            presenter.pushSettings.loadingIndicatorShown.setValue(new Consumable<>(Boolean.TRUE));
            CompositeDisposable disposables = presenter.disposables;
            // Results are moved to the main thread because the success and failure handlers update
            // LiveData and views.
            Disposable disposable = presenter.transactionThresholdService.updateAmountThreshold(agreementId, new TransactionThresholdRequest(thresholds.getFirst(), thresholds.getSecond(), thresholds.getThird()))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new NotificationPresenter.SetLimitSuccess(presenter, agreement, state, thresholds, amount), new NotificationPresenter.SetLimitFailure(presenter, agreement, state));
            // Added to the presenter's CompositeDisposable so the subscription is disposed
            // together with the presenter's other work.
            disposables.add(disposable);
        }
    }

    /**
     * Keeps the switch, the set-limit button and the amount input in one enabled state. The
     * listener is detached around the switch change so programmatic updates never reach
     * onCheckedChanged.
     */
    private final void setNotificationEnabled(boolean enabled) {
        this.toggleSwitch.setOnCheckedChangeListener(null);
        SettingItemSwitch.setSwitch(findViewCached(R.id.incoming_transaction_setting_switch), enabled);
        findViewCached(R.id.incoming_transaction_threshold_set_limit_button).setEnabled(enabled);
        ((AmountInputView) findViewCached(R.id.incoming_transaction_amount)).setEnabled(enabled);
        this.toggleSwitch.setOnCheckedChangeListener(this);
    }

    /**
     * Returns null when the fragment has no view. A lookup that finds nothing stores null, which
     * reads as absent, so that id is searched again on the next call.
     */
    private View findViewCached(int id) {
        if (this.viewIdCache == null) {
            this.viewIdCache = new HashMap();
        }
        View view = (View) this.viewIdCache.get(Integer.valueOf(id));
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            this.viewIdCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    /**
     * The first call creates the MutableLiveData through InitialLimitState; later calls return
     * that same instance for the fragment's lifetime.
     */
    public static final MutableLiveData<NotificationSettingsOutput> getInternalOutput(NotificationSettingsTransactionalLimitFragment fragment) {
        return (MutableLiveData<NotificationSettingsOutput>) fragment.internalNotificationSettingsLimitOutput$delegate.getValue();
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        FragmentActivity activity = requireActivity();
        NotificationSettingsViewModelFactory factory = new NotificationSettingsViewModelFactory(this.notificationSettingsInjector);
        // Scoped to the activity's ViewModelStore, so the view model and its presenter are shared
        // with whatever else in the activity uses this store; the factory is used only if none
        // exists yet.
        this.viewModel = new ViewModelProvider(activity.getViewModelStore(), factory).get(NotificationSettingsViewModel.class);
        LiveData selectedPushAgreement = this.viewModel.pushSettings.selectedPushAgreement;
        Observer<NotificationSelectedPushAgreement> selectedProductObserver = this.selectedProductObserver;
        // re-observe: drop a previous registration before observing again
        selectedPushAgreement.removeObserver(selectedProductObserver);
        selectedPushAgreement.observe(this, selectedProductObserver);
        LiveData loadingIndicatorShown = this.viewModel.pushSettings.loadingIndicatorShown;
        ConsumableObserver<Boolean> loadingIndicatorStatusObserver = this.loadingIndicatorStatusObserver;
        loadingIndicatorShown.removeObserver(loadingIndicatorStatusObserver);
        // The fragment itself, not its view lifecycle, is the owner, so updates stop only when the
        // fragment is destroyed.
        loadingIndicatorShown.observe(this, loadingIndicatorStatusObserver);
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            NotificationPresenter presenter = this.viewModel.presenter;
            NotificationSelectedPushAgreement state = presenter.pushSettings.selectedPushAgreement.getValue();
            PushAgreementSettingViewState viewState = null;
            if (state != null) {
                viewState = state.viewState;
            }
            if (state != null && viewState instanceof PushAgreementSettingViewState.Loaded) {
                PushAgreement agreement = state.pushAgreement;
                String agreementId = agreement.id;
                PushAgreementSettingViewState.Loaded limits = (PushAgreementSettingViewState.Loaded) viewState;
                Integer limitOne = limits.creditThreshold;
                Integer limitTwo = limits.debitThreshold;
                Integer limitThree = limits.balanceThreshold;
                // The enable path uses the presenter's third table; the disable path below uses
                // its second.
                int i = NotificationPresenter.WhenMappings.$EnumSwitchMapping$2[state.transactionType.ordinal()];
                Triple<Integer, Integer, Integer> thresholds;
                if (i != 1) {
                    if (i != 2) {
                        if (i != 3) {
                            throw new NoWhenBranchMatchedException();
                        }
                        thresholds = new Triple<>(limitOne, limitTwo, 0);
                    } else {
                        thresholds = new Triple<>(limitOne, 0, limitThree);
                    }
                } else {
                    thresholds = new Triple<>(0, limitTwo, limitThree);
                }
                presenter.pushSettings.loadingIndicatorShown.setValue(new Consumable<>(Boolean.TRUE));
                CompositeDisposable disposables = presenter.disposables;
                Disposable disposable = presenter.transactionThresholdService.updateAmountThreshold(agreementId, new TransactionThresholdRequest(thresholds.getFirst(), thresholds.getSecond(), thresholds.getThird()))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new NotificationPresenter.EnableSuccess(presenter, agreement, state, thresholds), new NotificationPresenter.EnableFailure(presenter, agreement, state));
                disposables.add(disposable);
            }
            return;
        }
        // Unchecked path. Clearing the type's slot to null is what renderLimitState later reads
        // back as "off".
        NotificationPresenter presenter = this.viewModel.presenter;
        NotificationSelectedPushAgreement state = presenter.pushSettings.selectedPushAgreement.getValue();
        PushAgreementSettingViewState viewState;
        if (state != null) {
            viewState = state.viewState;
        } else {
            viewState = null;
        }
        if (state != null && viewState instanceof PushAgreementSettingViewState.Loaded) {
            PushAgreement agreement = state.pushAgreement;
            String agreementId = agreement.id;
            PushAgreementSettingViewState.Loaded limits = (PushAgreementSettingViewState.Loaded) viewState;
            Integer limitOne = limits.creditThreshold;
            Integer limitTwo = limits.debitThreshold;
            Integer limitThree = limits.balanceThreshold;
            int i = NotificationPresenter.WhenMappings.$EnumSwitchMapping$1[state.transactionType.ordinal()];
            Triple<Integer, Integer, Integer> thresholds;
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        throw new NoWhenBranchMatchedException();
                    }
                    thresholds = new Triple<>(limitOne, limitTwo, null);
                } else {
                    thresholds = new Triple<>(limitOne, null, limitThree);
                }
            } else {
                thresholds = new Triple<>(null, limitTwo, limitThree);
            }
            presenter.pushSettings.loadingIndicatorShown.setValue(new Consumable<>(Boolean.TRUE));
            CompositeDisposable disposables = presenter.disposables;
            Disposable disposable = presenter.transactionThresholdService.updateAmountThreshold(agreementId, new TransactionThresholdRequest(thresholds.getFirst(), thresholds.getSecond(), thresholds.getThird()))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new NotificationPresenter.DisableSuccess(presenter, agreement, state, thresholds), new NotificationPresenter.DisableFailure(presenter, agreement, state));
            disposables.add(disposable);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery attaches the returned view itself.
        final View inflate = inflater.inflate(R.layout.dialog, container, false);
        return inflate;
    }

    @Override
    public final void onDestroyView() {
        // toggleSwitch still points at the old view until onViewCreated runs again for a new
        // hierarchy.
        super.onDestroyView();
        HashMap viewIdCache = this.viewIdCache;
        if (viewIdCache != null) {
            viewIdCache.clear();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The listener is attached here, after the view is set up, so initial switch state changes
        // made before this point do not start a request.
        this.toggleSwitch.setOnCheckedChangeListener(this);
        // A new click listener replaces any earlier one on each resume, so repeated resumes do not
        // add duplicate handlers.
        findViewCached(R.id.incoming_transaction_threshold_set_limit_button).setOnClickListener(new SetLimitClickListener(this));
    }

    @Override
    public final void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        final int switchId = R.id.incoming_transaction_setting_switch;
        final View viewById = v.findViewById(switchId);
        // Generic title shown until a render sets the type-specific one through setSwitchTitle.
        SettingItemSwitch.setTitle(viewById, R.string.switchTitle);
        final View viewById2 = v.findViewById(switchId);
        // The CompoundButton sits inside the switch item's layout; keeping it lets
        // setNotificationEnabled and onResume reach it without another search.
        this.toggleSwitch = (CompoundButton) viewById2.findViewById(R.id.include_setting_switch);
        // Whole numbers with grouping and a leading minus for negatives, using the default
        // locale's symbols; in an English locale 1234567 shows as 1,234,567.
        final DecimalFormat format = new DecimalFormat("###,##0;-###,##0", new DecimalFormatSymbols(Locale.getDefault()));
        ((AmountInputView) v.findViewById(R.id.incoming_transaction_amount)).setDecimalFormat(format);
    }

    /** Initializer of the limit fragment's output: an empty MutableLiveData. */
    static final class InitialLimitState extends Lambda<MutableLiveData<NotificationSettingsOutput>>
            implements Function0<MutableLiveData<NotificationSettingsOutput>> {
        /**
         * One shared instance. Each invoke builds a new MutableLiveData, but the lazy delegate
         * calls it only once per fragment.
         */
        public static final InitialLimitState INSTANCE = new InitialLimitState();

        InitialLimitState() {
            super(0);
        }

        @Override
        public final MutableLiveData<NotificationSettingsOutput> invoke() {
            return new MutableLiveData<>();
        }
    }

    /** The limit screen's set-limit button sends the typed amount. */
    static final class SetLimitClickListener implements View.OnClickListener {
        private final NotificationSettingsTransactionalLimitFragment fragment;

        SetLimitClickListener(NotificationSettingsTransactionalLimitFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void onClick(View view) {
            // Delegates to the static handler so the button and any other caller take the same
            // path.
            NotificationSettingsTransactionalLimitFragment.handleSetLimitButtonClick(this.fragment);
        }
    }

    /** Kotlin when-mappings of NotificationSettingsTransactionalLimitFragment over NotificationTransactionType (1 credit, 2 debit, 3 balance). */
    public static final class WhenMappings {
        /**
         * Both tables are identical: CREDIT maps to 1, DEBIT to 2 and BALANCE to 3.
         */
        public static final int[] $EnumSwitchMapping$0 = mapping();
        public static final int[] $EnumSwitchMapping$1 = mapping();

        private static int[] mapping() {
            // Sized by the enum's constant count, so any constant not listed below keeps the
            // default 0.
            int[] map = new int[NotificationTransactionType.values().length];
            map[NotificationTransactionType.CREDIT.ordinal()] = 1;
            map[NotificationTransactionType.DEBIT.ordinal()] = 2;
            map[NotificationTransactionType.BALANCE.ordinal()] = 3;
            return map;
        }
    }
}
