package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;

import com.brarerix.mobile.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import java.text.NumberFormat;

/**
 * The views of the agreement settings page (layout agreement_settings, AgreementSettingsPageFragment):
 * the loading progress, the content layout and its four cards. Each card row is an
 * agreements2__asp_item (see {@link Item}). Plain view lookups; the values are put in by the setters.
 */
public final class AgreementSettingsPageBinding {

    private final View root;

    public final View agreements2AspLoadingProgress;

    public final View agreements2AspLayout;

    public final PaymentAccountCard agreements2AspPaymentAccountCardView;

    public final InterestCard agreements2AspInterestCardView;

    public final UsefulLinksCard agreements2AspUsefulLinksCardView;

    public final MoreCard agreements2AspMoreCardView;

    private AgreementSettingsPageBinding(View root) {
        this.root = root;
        agreements2AspLoadingProgress = root.findViewById(R.id.agreements2__asp_loading_progress);
        agreements2AspLayout = root.findViewById(R.id.agreements2__asp_layout);
        agreements2AspPaymentAccountCardView = new PaymentAccountCard(root);
        agreements2AspInterestCardView = new InterestCard(root);
        agreements2AspUsefulLinksCardView = new UsefulLinksCard(root);
        agreements2AspMoreCardView = new MoreCard(root);
    }

    /** Inflates the page layout (as DataBindingUtil.inflate does for a data-binding layout). */
    public static AgreementSettingsPageBinding inflate(LayoutInflater inflater, @LayoutRes int layoutId,
                                                       ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(layoutId, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(view);
        }
        return new AgreementSettingsPageBinding(view);
    }

    public View getRoot() {
        return root;
    }

    /**
     * One row: the whole row ({@link #itemLayout}), its title and value, and a button that is shown
     * only for rows that have one (share, edit, info).
     */
    public static final class Item {
        public final ViewGroup itemLayout;
        public final TextView itemTitle;
        public final TextView itemValue;
        public final MaterialButton itemButton;

        Item(View parent, int rowId, @StringRes int title, @StringRes int button) {
            itemLayout = parent.findViewById(rowId);
            itemTitle = itemLayout.findViewById(R.id.agreements2__asp_item_title);
            itemValue = itemLayout.findViewById(R.id.agreements2__asp_item_value);
            itemButton = itemLayout.findViewById(R.id.agreements2__asp_item_button);
            itemTitle.setText(title);
            if (button != 0) {
                itemButton.setText(button);
                itemButton.setVisibility(View.VISIBLE);
            }
        }

        /** Shows the value under the title; null or empty hides it. */
        public void setValue(CharSequence value) {
            itemValue.setText(value);
            itemValue.setVisibility(value == null || value.length() == 0 ? View.GONE : View.VISIBLE);
        }
    }

    /** Account name (alias), IBAN and BIC of a payment account. */
    public static final class PaymentAccountCard {
        public final MaterialCardView agreements2AspPaymentAccountCard;
        public final Item agreements2AspPaymentAccountViewAccountName;
        public final View agreements2AspPaymentAccountViewIbanSeparator;
        public final Item agreements2AspPaymentAccountViewIban;
        public final View agreements2AspPaymentAccountViewBicSeparator;
        public final Item agreements2AspPaymentAccountViewBic;

        PaymentAccountCard(View root) {
            agreements2AspPaymentAccountCard = root.findViewById(R.id.agreements2__asp_payment_account_card);
            agreements2AspPaymentAccountViewAccountName = new Item(root, R.id.agreements2__asp_account_name,
                    R.string.agreement_settings_account_name, R.string.agreement_settings_edit);
            agreements2AspPaymentAccountViewIbanSeparator = root.findViewById(R.id.agreements2__asp_iban_separator);
            agreements2AspPaymentAccountViewIban = new Item(root, R.id.agreements2__asp_iban,
                    R.string.agreement_settings_iban, R.string.agreement_settings_share);
            agreements2AspPaymentAccountViewBicSeparator = root.findViewById(R.id.agreements2__asp_bic_separator);
            agreements2AspPaymentAccountViewBic = new Item(root, R.id.agreements2__asp_bic,
                    R.string.agreement_settings_bic, R.string.agreement_settings_share);
        }

        public void setAlias(String alias) {
            agreements2AspPaymentAccountViewAccountName.setValue(alias);
        }

        public void setIban(String iban) {
            agreements2AspPaymentAccountViewIban.setValue(iban);
        }

        public void setBic(String bic) {
            agreements2AspPaymentAccountViewBic.setValue(bic);
        }
    }

    /** The credit interest of the account, with an info button. */
    public static final class InterestCard {
        public final MaterialCardView agreements2AspInterestCard;
        public final Item agreements2AspInterestInfo;

        InterestCard(View root) {
            agreements2AspInterestCard = root.findViewById(R.id.agreements2__asp_interest_card);
            agreements2AspInterestInfo = new Item(root, R.id.agreements2__asp_interest_info,
                    R.string.agreement_settings_credit_interest, R.string.agreement_settings_info);
        }

        /** Shows the amount in its currency (the default locale's currency format). */
        public void setCreditInterest(Balance creditInterest) {
            if (creditInterest == null || creditInterest.value == null) {
                agreements2AspInterestInfo.setValue(null);
                return;
            }
            NumberFormat format = NumberFormat.getCurrencyInstance();
            if (creditInterest.currency != null) {
                format.setCurrency(creditInterest.currency);
            }
            agreements2AspInterestInfo.setValue(format.format(creditInterest.value));
        }
    }

    /** Links to the cards of the account, look ahead and downloading statements. */
    public static final class UsefulLinksCard {
        /** The whole card. */
        public final MaterialCardView agreements2AspUsefulLinksCardsView;
        public final Item agreements2AspUsefulLinksYourCardsView;
        public final View agreements2AspUsefulLinksLookAheadViewSeparator;
        public final Item agreements2AspUsefulLinksLookAheadView;
        public final View agreements2AspUsefulLinksDownloadStatementsViewSeparator;
        public final Item agreements2AspUsefulLinksDownloadStatementsView;

        UsefulLinksCard(View root) {
            agreements2AspUsefulLinksCardsView = root.findViewById(R.id.agreements2__asp_useful_links_card);
            agreements2AspUsefulLinksYourCardsView = new Item(root, R.id.agreements2__asp_your_cards, R.string.your_cards, 0);
            agreements2AspUsefulLinksLookAheadViewSeparator = root.findViewById(R.id.agreements2__asp_look_ahead_separator);
            agreements2AspUsefulLinksLookAheadView = new Item(root, R.id.agreements2__asp_look_ahead, R.string.look_ahead, 0);
            agreements2AspUsefulLinksDownloadStatementsViewSeparator =
                    root.findViewById(R.id.agreements2__asp_download_statements_separator);
            agreements2AspUsefulLinksDownloadStatementsView = new Item(root, R.id.agreements2__asp_download_statements,
                    R.string.download_statements, 0);
        }
    }

    /** Closing the account. */
    public static final class MoreCard {
        public final MaterialCardView agreements2AspMoreCard;
        public final Item agreements2AspMoreCloseAccountView;

        MoreCard(View root) {
            agreements2AspMoreCard = root.findViewById(R.id.agreements2__asp_more_card);
            agreements2AspMoreCloseAccountView = new Item(root, R.id.agreements2__asp_close_account, R.string.close_account, 0);
        }
    }
}
