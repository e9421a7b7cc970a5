package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.brarerix.mobile.INGApplication;
import com.brarerix.mobile.R;
import com.brarerix.mobile.app.activities.INGMobileActivity;

import java.text.DateFormat;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The transaction details screen (oneapp.transactions.details.TransactionDetailsFragment), as the
 * transaction lists hand it to their host (NavigationAction.OpenDetails; the agreement page pushes it for
 * a tapped row): the transaction (TransactionDetailViewState.Done) and its actions, posted through
 * TransactionDetailTriggers and carried out by TransactionOperationsHandler: transfer again, request
 * money, add the payee to the address book, share, and search similar transactions of the agreement;
 * a direct debit's refund is requested through RefundCoroutine, whose events (RefundEvent) show the
 * refund (ShowRefundFragment) or hand the error to the activity.
 */
public final class TransactionDetailsFragment extends Fragment implements CategorizationSubCategoryView {
    private Transaction4 transaction;
    private Agreement agreement;
    private final ViewStore<CategorizationSubCategoryViewState> viewState = new ViewStore<>();
    private final ViewStore<Consumable<Object>> events = new ViewStore<>();

    @Override
    public ViewStore<CategorizationSubCategoryViewState> getViewState() {
        return viewState;
    }

    @Override
    public ViewStore<Consumable<Object>> getEvents() {
        return events;
    }

    /** The details of the transaction, of the agreement it was listed for (which may be null). */
    public static TransactionDetailsFragment newInstance(Transaction4 transaction, Agreement agreement) {
        TransactionDetailsFragment fragment = new TransactionDetailsFragment();
        fragment.transaction = transaction;
        fragment.agreement = agreement;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.transaction_details, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TransactionDetailTriggers triggers = new ViewModelProvider(this).get(TransactionDetailTriggers.class);
        TransactionOperationsHandler handler = new TransactionOperationsHandler(
                (INGApplication) requireContext().getApplicationContext(), agreement, requireActivity());
        triggers.transactionAction.observe(getViewLifecycleOwner(), new ConsumableObserver<TransactionContextAction>(action -> {
            if (action.type == ActionType.MAKE_PAYMENT) {
                handler.transfer(action.transaction);
            } else if (action.type == ActionType.ADD_TO_ADDRESSBOOK) {
                TransactionOperationsHandler.addToAddressBook(action.transaction, getParentFragmentManager());
            }
            return Unit.INSTANCE;
        }));
        triggers.shareAction.observe(getViewLifecycleOwner(), new ConsumableObserver<ShareAction>(share -> {
            handler.shareTransaction(share.transaction);
            return Unit.INSTANCE;
        }));
        triggers.navigateToSearchWithQuery.observe(getViewLifecycleOwner(), new ConsumableObserver<String>(query -> {
            getParentFragmentManager().beginTransaction().replace(getId(), TransactionSearchFragment.newInstance(agreement.getUuid().toString(), query))
                    .addToBackStack(null).commit();
            return Unit.INSTANCE;
        }));
        events.liveData.observe(getViewLifecycleOwner(), new ConsumableObserver<Object>(event -> {
            if (event instanceof RefundEvent.ShowRefund) {
                Bundle arguments = new Bundle();
                arguments.putSerializable("argrfnd", ((RefundEvent.ShowRefund) event).getRefund());
                ShowRefundFragment refund = new ShowRefundFragment();
                refund.setArguments(arguments);
                getParentFragmentManager().beginTransaction().replace(getId(), refund).addToBackStack(null).commit();
            } else if (event instanceof RefundEvent.ShowError && requireActivity() instanceof INGMobileActivity) {
                ((INGMobileActivity) requireActivity()).handleException(((RefundEvent.ShowError) event).getException());
            }
            return Unit.INSTANCE;
        }));
        if (transaction == null) {
            render(view, TransactionDetailViewState.Error.INSTANCE);
            return;
        }
        render(view, new TransactionDetailViewState.Done(new TransactionDetail(transaction),
                AgreementType.from(agreement != null ? agreement.type : null), false, false, null, 0));
        view.findViewById(R.id.transaction_details_transfer).setOnClickListener(v ->
                triggers._transactionAction.setValue(new Consumable<>(new TransactionContextAction(ActionType.MAKE_PAYMENT, transaction))));
        view.findViewById(R.id.transaction_details_address_book).setOnClickListener(v ->
                triggers._transactionAction.setValue(new Consumable<>(new TransactionContextAction(ActionType.ADD_TO_ADDRESSBOOK, transaction))));
        view.findViewById(R.id.transaction_details_share).setOnClickListener(v ->
                triggers._shareAction.setValue(new Consumable<>(new ShareAction(transaction))));
        view.findViewById(R.id.transaction_details_request).setOnClickListener(v -> handler.createPaymentRequest(transaction));
        View searchSimilar = view.findViewById(R.id.transaction_details_search_similar);
        searchSimilar.setVisibility(agreement != null ? View.VISIBLE : View.GONE);
        searchSimilar.setOnClickListener(v -> triggers.openSearchWithQuery(transaction.subject));
        View refund = view.findViewById(R.id.transaction_details_refund);
        refund.setVisibility(agreement != null && TransactionCode.fromString(transaction.iconId) == TransactionCode.DirectDebit ? View.VISIBLE : View.GONE);
        refund.setOnClickListener(v -> {
            viewState.setState(CategorizationSubCategoryViewState.Loading.INSTANCE);
            CategorizationSubCategoryPresenter presenter = new CategorizationSubCategoryPresenter(this);
            RefundCoroutine coroutine = new RefundCoroutine(presenter,
                    agreement.commercialId != null ? agreement.commercialId.value : agreement.accountId, transaction.id, agreement.productName);
            BuildersKt.launch(presenter, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine::invoke);
        });
    }

    private static void render(View view, TransactionDetailViewState state) {
        if (!(state instanceof TransactionDetailViewState.Done)) {
            ((TextView) view.findViewById(R.id.transaction_details_subject)).setText(R.string.agreement_page_load_error);
            return;
        }
        Transaction4 shown = ((TransactionDetailViewState.Done) state).transaction.transaction;
        ((TextView) view.findViewById(R.id.transaction_details_subject)).setText(shown.subject);
        if (shown.amount != null) {
            ((AmountView) view.findViewById(R.id.transaction_details_amount)).setAmountAndCurrency(shown.amount.value, shown.amount.currency);
        }
        if (shown.executionDate != null) {
            ((TextView) view.findViewById(R.id.transaction_details_date)).setText(DateFormat.getDateInstance(DateFormat.LONG).format(shown.executionDate));
        }
    }
}
