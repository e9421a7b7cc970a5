/*
 * Hosts the orders screen: it places an OrdersFragment in its container, connects itself to
 * activity-scoped view models, and turns navigation actions into transfer screens, dialogs or a
 * consent flow. Selections from the orders list, new-order requests and consent requests are
 * observed in onViewCreated and reposted as OrdersView.Action values on the navigation presenter's
 * mutableActions. Those actions come back through navigationActionObserver into handleAction,
 * which starts a transfer activity, shows a dialog, pushes a consent fragment or runs the settings
 * callback. When a consent fragment attaches, its result and loading LiveData are observed, and
 * onConsentChanged pairs the outcome with the stored basket id in shared state. onCreate must run
 * before onViewCreated, and onViewCreated before any handler runs, because the late-set fields
 * throw an uninitialized-property exception if read while still null.
 */
package app.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;

import com.brarerix.mobile.INGApplication;

import java.math.BigDecimal;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.reflect.KDeclarationContainer;
import kotlin.jvm.internal.Lambda;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import androidx.appcompat.widget.Toolbar;
import androidx.activity.ComponentActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import com.brarerix.mobile.R;

public final class OrdersHostFragment extends Fragment {

    /**
     * Holds no state; its byte-argument constructor only delegates to the private one.
     */
    public static final Companion companion = new Companion((byte) 0);
    LiveData<Consumable<Unit>> channelAgreementSwitchEvents;
    private Repository agreementsRepository;
    /**
     * Maps view ids to views already found by findCachedViewById, so repeated toolbar lookups skip
     * findViewById; onDestroyView empties it so views from a destroyed hierarchy are not handed
     * out again.
     */
    private HashMap viewCache;
    /**
     * Run by handleAction for a SettingsSelected action; nothing in this class assigns it, so it
     * must be set before that action arrives or handleAction throws an uninitialized-property
     * exception.
     */
    Function0<Unit> onSettingsSelected;
    /**
     * Filled in onCreate from the application component and used by ExceptionHandler to report API
     * and status failures against the activity.
     */
    private ExceptionManager exceptionManager;
    /**
     * Passes each delivered consent screen result to onConsentChanged; kept in a field so
     * onAttachFragment can remove and re-add the same instance without stacking duplicates.
     */
    private final ConsumableObserver<ConsentScreenResult> consentScreenResultObserver = new ConsumableObserver<>(new ConsentChangedReference(this));
    /**
     * Sends every action from the navigation presenter to handleAction; registered in
     * onViewCreated against the view lifecycle.
     */
    private final Observer<Consumable<OrdersView.Action>> navigationActionObserver = new ConsumableObserver<>(new HandleActionReference(this));
    /**
     * Turns each basket id from the shared consentRequests stream into a RequestConsent action
     * through requestConsent.
     */
    private final ConsumableObserver<String> consentObserver = new ConsumableObserver<>(new ConsentRequestReference(this));
    /**
     * Shows or dismisses the progress dialog from a consent fragment's loading state; held in a
     * field for the same remove-then-observe pattern as the result observer.
     */
    private final ConsumableObserver<Boolean> consentLoadingStateObserver = new ConsumableObserver<>(new LoadingIndicatorReference(this));
    /**
     * Toolbar state in use until the toolbar view model delivers a configuration; displayToolbar
     * overwrites it and reads it back for title, back icon and menu-item visibility.
     */
    private OrdersToolbarConfiguration toolbarConfiguration = new OrdersToolbarConfiguration(oneapp.orders.R.string.orders_title, false, true);
    private SubscriptionsService subscriptionsService;
    /**
     * Set by handleAction when consent is requested and read by onConsentChanged to tag the
     * result; a consent result arriving before any request throws because this is still null.
     */
    private String selectedBasketId;
    /**
     * Created in onViewCreated from an activity-scoped provider, so every fragment in the same
     * activity that asks for it shares one instance.
     */
    private OrdersNavigationViewModel navigationViewModel;
    /**
     * Routes exceptions posted to the shared orders state into ExceptionHandler.
     */
    private final ConsumableObserver<BaseException> ordersExceptionObserver = new ConsumableObserver<>(new ExceptionHandler());
    /**
     * Redraws the toolbar through displayToolbar whenever the toolbar view model emits a new
     * configuration.
     */
    private final Observer<OrdersToolbarConfiguration> toolbarConfigurationObserver = new FunctionObserver(new DisplayToolbarReference(this));

    public static final class Companion {

        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }

    /**
     * Static accessor for the inner handlers; throws if used before onViewCreated has assigned the
     * view model.
     */
    public static final OrdersNavigationViewModel getNavigationViewModel(OrdersHostFragment ordersHostFragment) {
        OrdersNavigationViewModel ordersNavigationViewModel = ordersHostFragment.navigationViewModel;
        if (ordersNavigationViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navigationViewModel");
        }
        return ordersNavigationViewModel;
    }

    /**
     * Static accessor for ExceptionHandler; throws if used before onCreate has assigned the
     * manager.
     */
    public static final ExceptionManager getExceptionManager(OrdersHostFragment ordersHostFragment) {
        ExceptionManager manager = ordersHostFragment.exceptionManager;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("exceptionManager");
        }
        return manager;
    }

    /**
     * Dispatches on the concrete action type. The six transfer variants find the account to pay
     * from and start the transfer screen with request code 4567, so its result returns to
     * onActivityResult. The variants differ only in transaction type and prefilled fields:
     * OpenTransfer sends payee name, number, description and end-to-end id; RejectedTransfer adds
     * the amount; ManualTransfer adds the amount and passes Boolean.TRUE as the last argument;
     * DepositTransfer and WithdrawTransfer send only the description. Any action type not tested
     * here is ignored.
     */
    public static final void handleAction(OrdersHostFragment ordersHostFragment, OrdersView.Action action) {
        if (action instanceof OrdersView.Action.NewTransfer) {
            Activity activity = ordersHostFragment.getActivity();
            Application application;
            if (activity != null) {
                application = activity.getApplication();
            } else {
                application = null;
            }
            // A detached fragment (no activity) and an application of another class both end with
            // a null here, and this branch then throws IllegalStateException instead of starting a
            // transfer.
            if (!(application instanceof INGApplication)) {
                application = null;
            }
            INGApplication ingApplication = (INGApplication) application;
            if (ingApplication != null) {
                AccountManager accountManager = ingApplication.accountManager;
                Intrinsics.checkExpressionValueIsNotNull(accountManager, "ingApplication.accountManager");
                // A null agreement list counts as empty, and an empty account list returns without
                // starting anything, so a new transfer needs at least one account.
                List agreements = AgreementFinder.findAgreements(accountManager.getClient());
                List accounts;
                if (agreements != null) {
                    accounts = accountManager.toAccounts(agreements);
                } else {
                    accounts = Collections.emptyList();
                }
                if (!accounts.isEmpty()) {
                    Context requireContext = ordersHostFragment.requireContext();
                    Intrinsics.checkExpressionValueIsNotNull(requireContext, "requireContext()");
                    // The first account in the converted list is always used as the source account
                    // for a new transfer.
                    Object account = accounts.get(0);
                    Intrinsics.checkExpressionValueIsNotNull(account, "accounts[0]");
                    ordersHostFragment.startActivityForResult(TransferIntentFactory.createTransferIntent(requireContext, (Account) account, TransactionType.PAYMENT, null, null, null, null, null, null, null, null), 4567);
                }
                return;
            }
            throw new IllegalStateException("The application must be of type INGApplication".toString());
        }
        if (action instanceof OrdersView.Action.OpenTransfer) {
            OrdersView.Action.OpenTransfer openTransfer = (OrdersView.Action.OpenTransfer) action;
            Order order = openTransfer.order;
            Agreement agreement = openTransfer.agreement;
            Activity activity = ordersHostFragment.getActivity();
            Application application;
            if (activity != null) {
                application = activity.getApplication();
            } else {
                application = null;
            }
            if (!(application instanceof INGApplication)) {
                application = null;
            }
            INGApplication ingApplication = (INGApplication) application;
            if (ingApplication != null) {
                // toAccount can give null for the order's agreement; in that case the method
                // returns quietly and no screen opens.
                Account account = ingApplication.accountManager.toAccount(agreement);
                if (account != null) {
                    Intrinsics.checkExpressionValueIsNotNull(account, "ingApplication.accountFa\u2026ount(agreement) ?: return");
                    Context requireContext = ordersHostFragment.requireContext();
                    Intrinsics.checkExpressionValueIsNotNull(requireContext, "requireContext()");
                    // Prefills the payee from the order's destination account and reuses its
                    // description and end-to-end id; the amount stays empty for the user to enter.
                    ordersHostFragment.startActivityForResult(TransferIntentFactory.createTransferIntent(requireContext, account, TransactionType.PAYMENT, null, order.destinationAccount.name, order.destinationAccount.number, order.description, order.endToEndId, null, null, null), 4567);
                }
                return;
            }
            throw new IllegalStateException("The application must be of type INGApplication".toString());
        }
        if (action instanceof OrdersView.Action.DepositTransfer) {
            OrdersView.Action.DepositTransfer depositTransfer = (OrdersView.Action.DepositTransfer) action;
            Order order = depositTransfer.order;
            Agreement agreement = depositTransfer.agreement;
            Activity activity = ordersHostFragment.getActivity();
            Application application;
            if (activity != null) {
                application = activity.getApplication();
            } else {
                application = null;
            }
            if (!(application instanceof INGApplication)) {
                application = null;
            }
            INGApplication ingApplication = (INGApplication) application;
            if (ingApplication != null) {
                Account account = ingApplication.accountManager.toAccount(agreement);
                if (account != null) {
                    Intrinsics.checkExpressionValueIsNotNull(account, "ingApplication.accountFa\u2026ount(agreement) ?: return");
                    Context requireContext = ordersHostFragment.requireContext();
                    Intrinsics.checkExpressionValueIsNotNull(requireContext, "requireContext()");
                    // Deposits reuse only the order description; payee and amount are left empty.
                    ordersHostFragment.startActivityForResult(TransferIntentFactory.createTransferIntent(requireContext, account, TransactionType.DEPOSIT, null, null, null, order.description, null, null, null, null), 4567);
                }
                return;
            }
            throw new IllegalStateException("The application must be of type INGApplication".toString());
        }
        if (action instanceof OrdersView.Action.WithdrawTransfer) {
            OrdersView.Action.WithdrawTransfer withdrawTransfer = (OrdersView.Action.WithdrawTransfer) action;
            Order order = withdrawTransfer.order;
            Agreement agreement = withdrawTransfer.agreement;
            Activity activity = ordersHostFragment.getActivity();
            Application application;
            if (activity != null) {
                application = activity.getApplication();
            } else {
                application = null;
            }
            if (!(application instanceof INGApplication)) {
                application = null;
            }
            INGApplication ingApplication = (INGApplication) application;
            if (ingApplication != null) {
                Account account = ingApplication.accountManager.toAccount(agreement);
                if (account != null) {
                    Intrinsics.checkExpressionValueIsNotNull(account, "ingApplication.accountFa\u2026ount(agreement) ?: return");
                    Context requireContext = ordersHostFragment.requireContext();
                    Intrinsics.checkExpressionValueIsNotNull(requireContext, "requireContext()");
                    // Same prefill as a deposit, but with the WITHDRAW transaction type.
                    ordersHostFragment.startActivityForResult(TransferIntentFactory.createTransferIntent(requireContext, account, TransactionType.WITHDRAW, null, null, null, order.description, null, null, null, null), 4567);
                }
                return;
            }
            throw new IllegalStateException("The application must be of type INGApplication".toString());
        }
        if (action instanceof OrdersView.Action.RejectedTransfer) {
            OrdersView.Action.RejectedTransfer rejectedTransfer = (OrdersView.Action.RejectedTransfer) action;
            Order order = rejectedTransfer.order;
            Agreement agreement = rejectedTransfer.agreement;
            Activity activity = ordersHostFragment.getActivity();
            Application application;
            if (activity != null) {
                application = activity.getApplication();
            } else {
                application = null;
            }
            if (!(application instanceof INGApplication)) {
                application = null;
            }
            INGApplication ingApplication = (INGApplication) application;
            if (ingApplication != null) {
                Account account = ingApplication.accountManager.toAccount(agreement);
                if (account != null) {
                    Intrinsics.checkExpressionValueIsNotNull(account, "ingApplication.accountFa\u2026ount(agreement) ?: return");
                    Context requireContext = ordersHostFragment.requireContext();
                    Intrinsics.checkExpressionValueIsNotNull(requireContext, "requireContext()");
                    // A rejected order is offered again with its original amount, converted to
                    // BigDecimal, along with payee, description and end-to-end id.
                    ordersHostFragment.startActivityForResult(TransferIntentFactory.createTransferIntent(requireContext, account, TransactionType.PAYMENT, new BigDecimal(order.amount.value), order.destinationAccount.name, order.destinationAccount.number, order.description, order.endToEndId, null, null, null), 4567);
                }
                return;
            }
            throw new IllegalStateException("The application must be of type INGApplication".toString());
        }
        if (action instanceof OrdersView.Action.ManualTransfer) {
            OrdersView.Action.ManualTransfer manualTransfer = (OrdersView.Action.ManualTransfer) action;
            Order order = manualTransfer.order;
            Agreement agreement = manualTransfer.agreement;
            Activity activity = ordersHostFragment.getActivity();
            Application application;
            if (activity != null) {
                application = activity.getApplication();
            } else {
                application = null;
            }
            if (!(application instanceof INGApplication)) {
                application = null;
            }
            INGApplication ingApplication = (INGApplication) application;
            if (ingApplication != null) {
                Account account = ingApplication.accountManager.toAccount(agreement);
                if (account != null) {
                    Intrinsics.checkExpressionValueIsNotNull(account, "ingApplication.accountFa\u2026ount(agreement) ?: return");
                    Context requireContext = ordersHostFragment.requireContext();
                    Intrinsics.checkExpressionValueIsNotNull(requireContext, "requireContext()");
                    // Identical to the rejected-transfer prefill except that the last argument is
                    // Boolean.TRUE instead of null.
                    ordersHostFragment.startActivityForResult(TransferIntentFactory.createTransferIntent(requireContext, account, TransactionType.PAYMENT, new BigDecimal(order.amount.value), order.destinationAccount.name, order.destinationAccount.number, order.description, order.endToEndId, null, null, Boolean.TRUE), 4567);
                }
                return;
            }
            throw new IllegalStateException("The application must be of type INGApplication".toString());
        }
        // Opens the rename dialog for the order's destination account; the account number is
        // passed as both the first and the third argument, with the current name between them.
        if (action instanceof OrdersView.Action.EditAccountName) {
            Order order = ((OrdersView.Action.EditAccountName) action).order;
            DialogFactory.AccountNameDialogs accountNameDialogs = DialogFactory.accountNameDialogs;
            ((DialogFragment) DialogFactory.AccountNameDialogs.create(order.destinationAccount.number, order.destinationAccount.name, order.destinationAccount.number))
                    .show(ordersHostFragment.getChildFragmentManager(), "EditAccountNameDialogFragment");
            return;
        }
        // The basket id is stored before the fragment is pushed so onConsentChanged can attach the
        // right id to the result. A null current agreement throws "Required value was null." and
        // no consent screen appears.
        if (action instanceof OrdersView.Action.RequestConsent) {
            String basketId = ((OrdersView.Action.RequestConsent) action).basketId;
            ordersHostFragment.selectedBasketId = basketId;
            SubscriptionsService service = ordersHostFragment.subscriptionsService;
            if (service == null) {
                Intrinsics.throwUninitializedPropertyAccessException("subscriptionsService");
            }
            ActionRequest channelAgreement = service.getCurrentAgreement();
            ConsentType.BasketConsentType consentType = new ConsentType.BasketConsentType(basketId);
            // The consent fragment receives this localized approval text together with the basket
            // consent type and the agreement.
            String string = ordersHostFragment.getString(R.string.basket_approval__analytics_approval);
            Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.baske\u2026oval__analytics_approval)");
            if (channelAgreement != null) {
                AbstractConsentFragment consentFragment = ConsentLauncherKt.createConsent(consentType, string, channelAgreement);
                FragmentTransaction transaction = ordersHostFragment.getChildFragmentManager().beginTransaction();
                // The consent fragment goes into the host's layoutContainer as a child, which
                // makes onAttachFragment run for it and hook up its result and loading observers.
                transaction.add(R.id.layoutContainer, consentFragment, null);
                // add to the back stack under TAG_CONSENT, then commit
                if (transaction.isAddToBackStackAllowed()) {
                    // Pushing the transaction onto the back stack lets onConsentChanged remove the
                    // consent screen with a single popBackStack.
                    transaction.addToBackStack("TAG_CONSENT");
                    transaction.commit();
                    return;
                }
                throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
            }
            throw new IllegalStateException("Required value was null.".toString());
        }
        // Settings selection is passed to the externally set callback; the fragment itself does
        // nothing more for it.
        if (action instanceof OrdersView.Action.SettingsSelected) {
            Function0 function0 = ordersHostFragment.onSettingsSelected;
            if (function0 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("onSettingsSelected");
            }
            function0.invoke();
        }
    }

    /**
     * Posts SettingsSelected on the presenter's action stream instead of calling the callback
     * directly, so it follows the same path as every other action through navigationActionObserver
     * and handleAction.
     */
    public static final void postSettingsSelected(OrdersHostFragment ordersHostFragment) {
        PresenterViewModel viewModel = ordersHostFragment.navigationViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navigationViewModel");
        }
        ((OrdersPresenter) viewModel.presenter).view.mutableActions.postValue(new Consumable<>(OrdersView.Action.SettingsSelected.INSTANCE));
    }

    /**
     * Closes the consent screen and reduces the result to a boolean: Accepted gives true, while
     * Declined, Dismissed and Unknown give false. Any other result subtype throws
     * NoWhenBranchMatchedException. The boolean is then posted with the stored basket id as a Pair
     * into the activity-scoped shared state, for example (false, id) after the user dismisses the
     * screen.
     */
    public static final void onConsentChanged(OrdersHostFragment ordersHostFragment, ConsentScreenResult consentScreenResult) {
        FragmentManager childFragmentManager = ordersHostFragment.getChildFragmentManager();
        // pop the consent screen off the back stack
        childFragmentManager.popBackStack();
        boolean accepted = consentScreenResult instanceof ConsentScreenResult.Accepted;
        if (!accepted) {
            if ((consentScreenResult instanceof ConsentScreenResult.Declined) || (consentScreenResult instanceof ConsentScreenResult.Dismissed) || (consentScreenResult instanceof ConsentScreenResult.Unknown)) {
                accepted = false;
            } else {
                throw new NoWhenBranchMatchedException();
            }
        }
        FragmentActivity requireActivity = ordersHostFragment.requireActivity();
        Intrinsics.checkExpressionValueIsNotNull(requireActivity, "requireActivity()");
        Intrinsics.checkNotNullParameter(requireActivity, "scope");
        // A ViewModelProvider on the activity returns the same OrdersSharedStateViewModel instance
        // that onViewCreated observes, so other fragments in the activity can read these results.
        MutableLiveData consentResults = new ViewModelProvider(requireActivity).get(OrdersSharedState.OrdersSharedStateViewModel.class).state.consentResults;
        String basketId = ordersHostFragment.selectedBasketId;
        if (basketId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("selectedBasketId");
        }
        consentResults.postValue(new Consumable<>(new Pair<>(accepted, basketId)));
    }

    /**
     * Rebuilds the toolbar from the given configuration each time one arrives. The menu is cleared
     * before inflating so repeated configurations do not add the menu twice. The back icon is
     * shown or removed, click listeners are set again, the settings item follows
     * isNewOrderButtonVisible, and the toolbar is bound to the view lifecycle. The observer that
     * calls this runs only while the view exists, so the cached toolbar lookup has a root view to
     * search.
     */
    public static final void displayToolbar(OrdersHostFragment ordersHostFragment, OrdersToolbarConfiguration configuration) {
        ordersHostFragment.toolbarConfiguration = configuration;
        int toolbarId = com.brarerix.mobile.R.id.toolbar;
        Toolbar toolbar = (Toolbar) ordersHostFragment.findCachedViewById(toolbarId);
        toolbar.getMenu().clear();
        toolbar.setTitle(ordersHostFragment.getString(ordersHostFragment.toolbarConfiguration.toolbarTitle));
        toolbar.inflateMenu(R.menu.orders__toolbar_menu);
        if (ordersHostFragment.toolbarConfiguration.isBackButtonVisible) {
            Intrinsics.checkExpressionValueIsNotNull(toolbar, "this");
            ThemeExtensionsKt.showNavigationIconBack(toolbar);
        } else {
            // Clearing both the icon and its content description leaves neither a visible nor an
            // accessibility-announced navigation button.
            toolbar.setNavigationIcon(null);
            toolbar.setNavigationContentDescription("");
        }
        ((Toolbar) ordersHostFragment.findCachedViewById(toolbarId)).setNavigationOnClickListener(new OrdersNavigationClickListener(ordersHostFragment));
        toolbar.setOnMenuItemClickListener(new OrdersMenuItemClickListener(ordersHostFragment));
        MenuItem findItem = toolbar.getMenu().findItem(R.id.menu_settings);
        // Skips the visibility update if the inflated menu has no settings item.
        if (findItem != null) {
            findItem.setVisible(ordersHostFragment.toolbarConfiguration.isNewOrderButtonVisible);
        }
        LifecycleOwner viewLifecycleOwner = ordersHostFragment.getViewLifecycleOwner();
        Intrinsics.checkExpressionValueIsNotNull(viewLifecycleOwner, "viewLifecycleOwner");
        Lifecycle lifecycle = viewLifecycleOwner.getLifecycle();
        Intrinsics.checkExpressionValueIsNotNull(lifecycle, "viewLifecycleOwner.lifecycle");
        // Binding to the view lifecycle rather than the fragment's ties the menu action to this
        // view instance, which a new view after recreation replaces.
        ToolbarBinder.bind(toolbar, lifecycle, new OrdersToolbarMenuAction(ordersHostFragment));
    }

    /**
     * On true, a new progress dialog is shown under the tag PROGRESS_DIALOG. On false, the
     * fragment found under that tag is dismissed if it is a DialogFragment. If no dialog is found,
     * nothing happens.
     */
    public static final void updateLoadingIndicator(OrdersHostFragment ordersHostFragment, boolean visible) {
        if (visible) {
            ((DialogFragment) ProgressDialogFragment.newInstance(null, false)).show(ordersHostFragment.getChildFragmentManager(), "PROGRESS_DIALOG");
            return;
        }
        Fragment findFragmentByTag = ordersHostFragment.getChildFragmentManager().findFragmentByTag("PROGRESS_DIALOG");
        Fragment dialog = null;
        if (findFragmentByTag instanceof DialogFragment) {
            dialog = findFragmentByTag;
        }
        DialogFragment dialogFragment = (DialogFragment) dialog;
        if (dialogFragment != null) {
            dialogFragment.dismiss();
        }
    }

    /**
     * Creates the cache on first use and returns the cached view when present. When there is no
     * root view yet, or after it is gone, it returns null without touching the cache. A lookup
     * that finds no view stores null, and because null reads as a miss, the next call searches
     * again.
     */
    private View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }

    /**
     * Called for each basket id from the shared consentRequests stream; it only posts a
     * RequestConsent action, and handleAction later stores the id and opens the consent screen.
     */
    public static final void requestConsent(OrdersHostFragment ordersHostFragment, String basketId) {
        PresenterViewModel viewModel = ordersHostFragment.navigationViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navigationViewModel");
        }
        OrdersPresenter ordersPresenter = (OrdersPresenter) viewModel.presenter;
        Intrinsics.checkParameterIsNotNull(basketId, "basketId");
        OrdersView view = ordersPresenter.view;
        Intrinsics.checkParameterIsNotNull(basketId, "basketId");
        view.mutableActions.postValue(new Consumable<>(new OrdersView.Action.RequestConsent(basketId)));
    }

    /**
     * Replacing instead of adding swaps whatever is in the container, including a child restored
     * after recreation, for a fresh OrdersFragment each time the activity is created.
     */
    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        getChildFragmentManager().beginTransaction().replace(R.id.orders_host_fragment_container, new OrdersFragment()).commit();
    }

    /**
     * Only result code 150 whose intent carries an "outdated" extra reloads the list, by swapping
     * in a new OrdersFragment; the request code is not checked, and every other result is ignored.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == 150 && intent != null && intent.hasExtra("outdated")) {
            getChildFragmentManager().beginTransaction().replace(R.id.orders_host_fragment_container, new OrdersFragment()).commit();
        }
    }

    /**
     * Runs for every child fragment attached to this host. An OrdersFragment is set up with the
     * HTTP client, analytics and a callbacks object from the application component. A
     * ConsentFragment has its result and loading streams observed by this host's held observers,
     * so consent outcomes and progress reach onConsentChanged and updateLoadingIndicator. Other
     * child types, such as the dialogs, get nothing.
     */
    @Override
    public final void onAttachFragment(Fragment childFragment) {
        Intrinsics.checkParameterIsNotNull(childFragment, "childFragment");
        super.onAttachFragment(childFragment);
        ApplicationComponent2 component = ComponentResolver.getComponent(requireActivity());
        Intrinsics.checkExpressionValueIsNotNull(component, "DaggerUtility.applicatio\u2026ntFrom(requireActivity())");
        if (childFragment instanceof OrdersFragment) {
            FragmentActivity requireActivity = requireActivity();
            Intrinsics.checkExpressionValueIsNotNull(requireActivity, "requireActivity()");
            BackendCommunication backendCommunication = component.getHttpClient();
            Intrinsics.checkExpressionValueIsNotNull(backendCommunication, "applicationComponent.msfTpaBackendCommunication");
            Analytics analytics = component.analytics();
            Intrinsics.checkExpressionValueIsNotNull(analytics, "applicationComponent.analytics()");
            OrdersFragmentSetup.setup(requireActivity, backendCommunication, analytics, new OrdersFragmentCallbacks((byte) 0));
            return;
        }
        if (childFragment instanceof ConsentFragment) {
            // Only the consent fragment type tested above is observed; its screenResult and
            // loading streams come from the AbstractConsentFragment base.
            AbstractConsentFragment consentFragment = (ConsentFragment) childFragment;
            LiveData screenResult = consentFragment.screenResult;
            ConsumableObserver resultObserver = this.consentScreenResultObserver;
            Intrinsics.checkParameterIsNotNull(screenResult, "$this$reObserve");
            Intrinsics.checkParameterIsNotNull(this, "owner");
            Intrinsics.checkParameterIsNotNull(resultObserver, "observer");
            // Removing before observing keeps a fragment that attaches again from getting the same
            // observer twice; the owner is this fragment, so the observation lasts for the
            // fragment's lifecycle, not just its view.
            screenResult.removeObserver(resultObserver);
            screenResult.observe(this, resultObserver);
            LiveData loading = consentFragment.loading;
            ConsumableObserver loadingObserver = consentLoadingStateObserver;
            Intrinsics.checkParameterIsNotNull(loading, "$this$reObserve");
            Intrinsics.checkParameterIsNotNull(this, "owner");
            Intrinsics.checkParameterIsNotNull(loadingObserver, "observer");
            loading.removeObserver(loadingObserver);
            loading.observe(this, loadingObserver);
        }
    }

    /**
     * Pulls the exception manager, subscriptions service and agreements repository from the
     * application component; the other methods read these fields later and throw if this has not
     * run first.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ApplicationComponent2 component = ComponentResolver.getComponent(requireActivity());
        Intrinsics.checkExpressionValueIsNotNull(component, "DaggerUtility.applicatio\u2026ntFrom(requireActivity())");
        ExceptionManager manager = component.getExceptionManager();
        Intrinsics.checkExpressionValueIsNotNull(manager, "applicationComponent.exceptionManager");
        this.exceptionManager = manager;
        SubscriptionsService service = component.getSubscriptionsService();
        Intrinsics.checkExpressionValueIsNotNull(service, "applicationComponent.subscriptionsService");
        this.subscriptionsService = service;
        Repository repository = component.getAgreementsRepository();
        Intrinsics.checkExpressionValueIsNotNull(repository, "applicationComponent.agreementsRepository");
        this.agreementsRepository = repository;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        return layoutInflater.inflate(R.layout.orders__fragment_host, viewGroup, false);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clears the cached views because they belong to the view hierarchy being destroyed; a
        // later view would otherwise get stale references.
        AbstractMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    /**
     * Gets the activity-scoped navigation view model, creating it with the agreements repository
     * on first use, and subscribes to seven streams. These are the presenter's actions, toolbar
     * configuration, shared exceptions, consent requests, new-order requests, and three kinds of
     * list selection. Every subscription uses the view lifecycle owner, so it stops when the view
     * is destroyed and is made again for the next view.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, bundle);
        OrdersNavigationViewModel.Companion companion2 = OrdersNavigationViewModel.companion;
        ComponentActivity requireActivity = requireActivity();
        Intrinsics.checkExpressionValueIsNotNull(requireActivity, "requireActivity()");
        Repository repository = this.agreementsRepository;
        if (repository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("agreementsRepository");
        }
        Intrinsics.checkParameterIsNotNull(requireActivity, "scope");
        Intrinsics.checkParameterIsNotNull(repository, "agreementsRepository");
        OrdersNavigationViewModel.Factory factory = new OrdersNavigationViewModel.Factory(repository);
        // The factory is used only when the activity has no instance yet; later calls return the
        // existing view model and ignore the repository passed here.
        ViewModel viewModel = new ViewModelProvider(requireActivity.getViewModelStore(), factory).get(OrdersNavigationViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProviders.of(sc\u2026ionViewModel::class.java]");
        OrdersNavigationViewModel ordersNavigationViewModel = (OrdersNavigationViewModel) viewModel;
        this.navigationViewModel = ordersNavigationViewModel;
        if (ordersNavigationViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navigationViewModel");
        }
        ordersNavigationViewModel.view.actions.observe(getViewLifecycleOwner(), navigationActionObserver);
        FragmentActivity requireActivity2 = requireActivity();
        Intrinsics.checkExpressionValueIsNotNull(requireActivity2, "requireActivity()");
        Intrinsics.checkNotNullParameter(requireActivity2, "scope");
        // Every toolbar configuration posted by any fragment in the activity reaches
        // displayToolbar while this view is alive.
        new ViewModelProvider(requireActivity2).get(OrdersToolbar.ToolbarViewModel.class).state.toolbarConfiguration.observe(getViewLifecycleOwner(), toolbarConfigurationObserver);
        FragmentActivity requireActivity3 = requireActivity();
        Intrinsics.checkExpressionValueIsNotNull(requireActivity3, "requireActivity()");
        Intrinsics.checkNotNullParameter(requireActivity3, "scope");
        OrdersSharedState ordersSharedState = new ViewModelProvider(requireActivity3).get(OrdersSharedState.OrdersSharedStateViewModel.class).state;
        ordersSharedState.exceptions.observe(getViewLifecycleOwner(), ordersExceptionObserver);
        ordersSharedState.consentRequests.observe(getViewLifecycleOwner(), consentObserver);
        FragmentActivity requireActivity4 = requireActivity();
        Intrinsics.checkExpressionValueIsNotNull(requireActivity4, "requireActivity()");
        Intrinsics.checkNotNullParameter(requireActivity4, "fragmentScope");
        // A new-order request becomes a NewTransfer action through NewOrderHandler, which
        // handleAction turns into a transfer from the first account.
        new ViewModelProvider(requireActivity4).get(ScreenNavigationState.ScreenNavigationViewModel.class).state.newOrderRequests.observe(getViewLifecycleOwner(), new ConsumableObserver<>(new NewOrderHandler()));
        FragmentActivity requireActivity5 = requireActivity();
        Intrinsics.checkExpressionValueIsNotNull(requireActivity5, "requireActivity()");
        Intrinsics.checkNotNullParameter(requireActivity5, "scope");
        OrdersListSelections ordersListState = new ViewModelProvider(requireActivity5).get(OrdersListSelections.OrdersListViewModel.class).state;
        // Each list-selection stream gets its own handler, which turns a selected Order into the
        // matching action on the presenter.
        ordersListState.accountNameSelections.observe(getViewLifecycleOwner(), new ConsumableObserver<>(new AccountNameHandler()));
        ordersListState.transferSelections.observe(getViewLifecycleOwner(), new ConsumableObserver<>(new TransferHandler()));
        ordersListState.manualTransferSelections.observe(getViewLifecycleOwner(), new ConsumableObserver<>(new ManualTransferHandler()));
    }

    /**
     * Function wrapper bound to a host instance as receiver; invoke casts its argument to an
     * action and calls the static handleAction, while the owner, name and signature methods only
     * supply reflection metadata.
     */
    static final class HandleActionReference extends FunctionReference implements Function1 {
        HandleActionReference(OrdersHostFragment ordersHostFragment) {
            super(1, ordersHostFragment);
        }

        @Override
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(OrdersHostFragment.class);
        }

        @Override
        public final String getSignature() {
            return "handleAction(Lcom/brarerix/mobile/home/features/orders/OrdersView$Action;)V";
        }

        @Override
        public final String getName() {
            return "handleAction";
        }

        @Override
        public final Object invoke(Object obj) {
            // The cast throws ClassCastException if the observed value is not an
            // OrdersView.Action.
            OrdersView.Action action = (OrdersView.Action) obj;
            Intrinsics.checkParameterIsNotNull(action, "");
            OrdersHostFragment.handleAction((OrdersHostFragment) this.receiver, action);
            return Unit.INSTANCE;
        }
    }

    /**
     * Same bound-function pattern, passing each toolbar configuration to displayToolbar for the
     * receiving host.
     */
    static final class DisplayToolbarReference extends FunctionReference implements Function1 {
        DisplayToolbarReference(OrdersHostFragment ordersHostFragment) {
            super(1, ordersHostFragment);
        }

        @Override
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(OrdersHostFragment.class);
        }

        @Override
        public final String getSignature() {
            return "displayToolbar(Loneapp/orders/model/ToolbarConfiguration;)V";
        }

        @Override
        public final String getName() {
            return "displayToolbar";
        }

        @Override
        public final Object invoke(Object obj) {
            OrdersToolbarConfiguration configuration = (OrdersToolbarConfiguration) obj;
            Intrinsics.checkParameterIsNotNull(configuration, "");
            OrdersHostFragment.displayToolbar((OrdersHostFragment) this.receiver, configuration);
            return Unit.INSTANCE;
        }
    }

    /**
     * Same bound-function pattern, passing each basket id to requestConsent.
     */
    static final class ConsentRequestReference extends FunctionReference implements Function1 {
        ConsentRequestReference(OrdersHostFragment ordersHostFragment) {
            super(1, ordersHostFragment);
        }

        @Override
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(OrdersHostFragment.class);
        }

        @Override
        public final String getSignature() {
            return "consentObserver(Ljava/lang/String;)V";
        }

        @Override
        public final String getName() {
            return "consentObserver";
        }

        @Override
        public final Object invoke(Object obj) {
            String basketId = (String) obj;
            Intrinsics.checkParameterIsNotNull(basketId, "");
            OrdersHostFragment.requestConsent((OrdersHostFragment) this.receiver, basketId);
            return Unit.INSTANCE;
        }
    }

    /**
     * Same bound-function pattern, passing each consent screen result to onConsentChanged.
     */
    static final class ConsentChangedReference extends FunctionReference implements Function1 {
        ConsentChangedReference(OrdersHostFragment ordersHostFragment) {
            super(1, ordersHostFragment);
        }

        @Override
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(OrdersHostFragment.class);
        }

        @Override
        public final String getSignature() {
            return "onConsentChanged(Lcom/brarerix/mobile/consent/ConsentScreenResult;)V";
        }

        @Override
        public final String getName() {
            return "onConsentChanged";
        }

        @Override
        public final Object invoke(Object obj) {
            ConsentScreenResult consentScreenResult = (ConsentScreenResult) obj;
            Intrinsics.checkParameterIsNotNull(consentScreenResult, "");
            OrdersHostFragment.onConsentChanged((OrdersHostFragment) this.receiver, consentScreenResult);
            return Unit.INSTANCE;
        }
    }

    /**
     * Same bound-function pattern, passing each loading flag to updateLoadingIndicator.
     */
    static final class LoadingIndicatorReference extends FunctionReference implements Function1 {
        LoadingIndicatorReference(OrdersHostFragment ordersHostFragment) {
            super(1, ordersHostFragment);
        }

        @Override
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(OrdersHostFragment.class);
        }

        @Override
        public final String getSignature() {
            return "updateLoadingIndicator(Z)V";
        }

        @Override
        public final String getName() {
            return "updateLoadingIndicator";
        }

        @Override
        public final Object invoke(Object obj) {
            // Auto-unboxing throws NullPointerException if the stream delivers a null Boolean.
            boolean booleanValue = (Boolean) obj;
            OrdersHostFragment.updateLoadingIndicator((OrdersHostFragment) this.receiver, booleanValue);
            return Unit.INSTANCE;
        }
    }

    /**
     * Forwards only ApiFailure and StatusException to the exception manager, with the activity as
     * context; every other exception from the shared stream is dropped here.
     */
    final class ExceptionHandler extends Lambda implements Function1 {
        ExceptionHandler() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            BaseException baseException = (BaseException) obj;
            Intrinsics.checkParameterIsNotNull(baseException, "exception");
            if (baseException instanceof ApiFailure || baseException instanceof StatusException) {
                OrdersHostFragment.getExceptionManager(OrdersHostFragment.this).handleException(OrdersHostFragment.this.requireActivity(), baseException);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Ignores the Unit payload and turns each new-order request into a NewTransfer action on the
     * presenter.
     */
    final class NewOrderHandler extends Lambda implements Function1 {
        NewOrderHandler() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            Intrinsics.checkParameterIsNotNull((Unit) obj, "");
            OrdersHostFragment.getNavigationViewModel(OrdersHostFragment.this).presenter.view.mutableActions.postValue(new Consumable<>(OrdersView.Action.NewTransfer.INSTANCE));
            return Unit.INSTANCE;
        }
    }

    /**
     * Wraps the selected order in an EditAccountName action, which handleAction shows as the
     * rename dialog.
     */
    final class AccountNameHandler extends Lambda implements Function1 {
        AccountNameHandler() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            Order order = (Order) obj;
            Intrinsics.checkParameterIsNotNull(order, "");
            OrdersPresenter ordersPresenter = OrdersHostFragment.getNavigationViewModel(OrdersHostFragment.this).presenter;
            int maximumFlingVelocity = ViewConfiguration.getMaximumFlingVelocity();
            Intrinsics.checkParameterIsNotNull(order,
                    RxRemoteRepository.decodeString(new char[]{},
                    (maximumFlingVelocity >> 16) + 1).intern());
            OrdersView view = ordersPresenter.view;
            Intrinsics.checkParameterIsNotNull(order, "transferData");
            view.mutableActions.postValue(new Consumable<>(new OrdersView.Action.EditAccountName(order)));
            return Unit.INSTANCE;
        }
    }

    /**
     * Chooses the action by checking, in order, type WITHDRAWAL, type DEPOSIT, then status
     * REJECTED, and otherwise uses OpenTransfer. Type wins over status, so an order with type
     * DEPOSIT and status REJECTED becomes a DepositTransfer. Intrinsics.areEqual is null-safe, so
     * an order with null type and status falls through to OpenTransfer.
     */
    final class TransferHandler extends Lambda implements Function1 {
        TransferHandler() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            Order order = (Order) obj;
            Intrinsics.checkParameterIsNotNull(order, "");
            OrdersPresenter ordersPresenter = OrdersHostFragment.getNavigationViewModel(OrdersHostFragment.this).presenter;
            int capsMode = TextUtils.getCapsMode("", 0, 0);
            Intrinsics.checkParameterIsNotNull(order,
                    RxRemoteRepository.decodeString(new char[]{},
                    1 - capsMode).intern());
            // The agreement comes from the presenter for this order and travels inside the action,
            // so handleAction can turn it into the source account.
            Agreement agreement = ordersPresenter.findAgreement(order);
            if (Intrinsics.areEqual(order.type, "WITHDRAWAL")) {
                OrdersView view = ordersPresenter.view;
                Intrinsics.checkParameterIsNotNull(order, "transferData");
                view.mutableActions.postValue(new Consumable<>(new OrdersView.Action.WithdrawTransfer(order, agreement)));
            } else if (Intrinsics.areEqual(order.type, "DEPOSIT")) {
                OrdersView view = ordersPresenter.view;
                Intrinsics.checkParameterIsNotNull(order, "transferData");
                view.mutableActions.postValue(new Consumable<>(new OrdersView.Action.DepositTransfer(order, agreement)));
            } else if (Intrinsics.areEqual(order.status, "REJECTED")) {
                OrdersView view = ordersPresenter.view;
                Intrinsics.checkParameterIsNotNull(order, "transferData");
                view.mutableActions.postValue(new Consumable<>(new OrdersView.Action.RejectedTransfer(order, agreement)));
            } else {
                OrdersView view = ordersPresenter.view;
                Intrinsics.checkParameterIsNotNull(order, "transferData");
                view.mutableActions.postValue(new Consumable<>(new OrdersView.Action.OpenTransfer(order, agreement)));
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Every selection from this stream becomes a ManualTransfer action carrying the order and its
     * agreement, whatever the order's type or status.
     */
    final class ManualTransferHandler extends Lambda implements Function1 {
        ManualTransferHandler() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            Order order = (Order) obj;
            Intrinsics.checkParameterIsNotNull(order, "");
            OrdersPresenter ordersPresenter = OrdersHostFragment.getNavigationViewModel(OrdersHostFragment.this).presenter;
            int offset = -TextUtils.indexOf("", '0');
            Intrinsics.checkParameterIsNotNull(order,
                    RxRemoteRepository.decodeString(new char[]{}, offset)
                    .intern());
            OrdersView view = ordersPresenter.view;
            Agreement agreement = ordersPresenter.findAgreement(order);
            Intrinsics.checkParameterIsNotNull(order, "transferData");
            view.mutableActions.postValue(new Consumable<>(new OrdersView.Action.ManualTransfer(order, agreement)));
            return Unit.INSTANCE;
        }
    }
}
