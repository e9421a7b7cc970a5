package app.core;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.brarerix.mobile.R;

import oneapp.mobilepayments.entrypoint.navigation.payment.PaymentFragment;

/**
 * The payment screen's step that shows how a tap at the terminal ended (the stage the wallet's
 * transaction callbacks hand over): the payment went to the terminal with the card and amount
 * (TerminalCommunicationSuccessContract), or the exchange broke off, with retry and close
 * (TerminalCommunicationFailureContract); later the bank's verdict on it, paid
 * (FinancialTransactionSuccessContract) or declined (FinancialTransactionFailureContract). The card
 * is the one the payment screen picked.
 */
public class PaymentResultFragment extends Fragment implements TerminalCommunicationSuccessContract.View2, TerminalCommunicationFailureContract.View2,
        FinancialTransactionSuccessContract.View2, FinancialTransactionFailureContract.View2 {
    private static final String EXTRA_PAYMENT_STAGE = "EXTRA_PAYMENT_STAGE";

    public static PaymentResultFragment newInstance(PaymentStage stage) {
        Bundle arguments = new Bundle();
        arguments.putParcelable(EXTRA_PAYMENT_STAGE, stage);
        PaymentResultFragment fragment = new PaymentResultFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.mp__fragment_payment_result, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        PaymentFragment payment = (PaymentFragment) requireParentFragment();
        PaymentStage stage = requireArguments().getParcelable(EXTRA_PAYMENT_STAGE);
        PaymentCard2 card = payment.transactionContext.card;
        view.findViewById(R.id.mp__retry_button).setOnClickListener(v -> payment.retry(stage.cardName));
        view.findViewById(R.id.mp__close_button).setOnClickListener(v -> payment.close());
        if (card != null && card.name.equals(stage.cardName)) {
            showCard(card);
        } else {
            showCardUnknown();
        }
        if (stage instanceof TerminalCommunicationSuccess) {
            TerminalCommunicationSuccess success = (TerminalCommunicationSuccess) stage;
            text(R.id.mp__heading).setText(R.string.mp__payment_result_sent_heading);
            text(R.id.mp__body).setText(R.string.mp__payment_result_sent_body);
            showAmount(success.currency, success.amount);
            hideButtons();
            showCloseButton();
        } else if (stage instanceof FinancialTransactionSuccess) {
            FinancialTransactionSuccess paid = (FinancialTransactionSuccess) stage;
            showFailureReason(R.string.mp__payment_result_paid_heading, R.string.mp__payment_result_paid_body);
            showAmount(paid.currency, paid.amount);
            hideButtons();
            showCloseButton();
        } else if (stage instanceof FinancialTransactionFailure) {
            FinancialTransactionFailure declined = (FinancialTransactionFailure) stage;
            showCardAndFailureReason(null, R.string.mp__payment_result_declined_heading, R.string.mp__payment_result_declined_body);
            showAmount(declined.currency, declined.amount);
            hideButtons();
            showCloseButton();
        } else {
            showFailureReason(R.string.mp__payment_result_failed_heading, R.string.mp__payment_result_failed_body);
            NetworkInfo network = ((ConnectivityManager) requireContext().getSystemService(android.content.Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            if (network == null || !network.isConnected()) {
                showOfflineWarning();
            }
            showRetryButton();
            showCloseButton();
        }
    }

    private TextView text(int id) {
        return requireView().findViewById(id);
    }

    @Override
    public void showCard(PaymentCard2 paymentCard) {
        text(R.id.mp__product_number).setText(paymentCard.maskedProductNumber);
    }

    private void showAmount(String currency, java.math.BigDecimal amount) {
        text(R.id.mp__amount).setText(currency + " " + amount.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString());
        text(R.id.mp__amount).setVisibility(View.VISIBLE);
    }

    @Override
    public void showCardAndFailureReason(PaymentCard2 paymentCard, int heading, int body) {
        if (paymentCard != null) {
            showCard(paymentCard);
        }
        showFailureReason(heading, body);
    }

    @Override
    public void showCardUnknown() {
        text(R.id.mp__product_number).setText(R.string.mp__payment_result_unknown_card);
    }

    @Override
    public void showFailureReason(int heading, int body) {
        text(R.id.mp__heading).setText(heading);
        text(R.id.mp__body).setText(body);
    }

    @Override
    public void showOfflineWarning() {
        text(R.id.mp__offline_warning).setVisibility(View.VISIBLE);
    }

    @Override
    public void hideButtons() {
        requireView().findViewById(R.id.mp__retry_button).setVisibility(View.GONE);
        requireView().findViewById(R.id.mp__close_button).setVisibility(View.GONE);
    }

    @Override
    public void showRetryButton() {
        requireView().findViewById(R.id.mp__retry_button).setVisibility(View.VISIBLE);
    }

    @Override
    public void showCloseButton() {
        requireView().findViewById(R.id.mp__close_button).setVisibility(View.VISIBLE);
    }
}
