/*
 * Turns a credit card transaction into a receipt PdfLayout. It starts with one HEADER item holding
 * the account's default name, its fallbackName field and its formatted number. BODY items follow
 * for the description with its icon, the date, the amount, an optional extra-card account row and
 * a transaction-type row. All values are resolved first from the account and the transaction
 * extension helpers, then the items are added in the order the receipt shows them. The argument
 * must be a CreditCardTransaction, because the method casts it before reading anything.
 */
package app.core;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.text.format.DateUtils;

import com.brarerix.mobile.INGApplication;
import com.brarerix.mobile.R;

public final class CardTransactionLayoutBuilder extends ReceiptLayoutBuilder {

    @Override
    public final PdfLayout buildLayout(INGApplication context, Account account, Transaction4 transaction) {

        // The cast throws ClassCastException for any other Transaction4 subtype, so a caller must
        // use this builder only for credit card transactions.
        CreditCardTransaction transaction2 = (CreditCardTransaction) transaction;

        // Account
        final String basicName = account.resolveDefaultName();
        final String customName = account.fallbackName;
        final String number = AccountFormatter.formatAccount(account, context);
        
        final String description = TransactionExtensionsKt.getDescription(transaction2);
        final String foreignCurrency = TransactionExtensionsKt.getForeignCurrency(transaction2);

        // The icon spec depends on the reservation flag as well as the transaction, so a reserved
        // payment can get a different glyph than a settled one.
        final IconSpec card = TransactionTypeMapper.getIconSpec(transaction2, transaction2.reservation);
        final Bitmap icon = ReceiptFormatter.renderIcon(context, card.glyph);

        // Date
        final long transactionTime = TransactionExtensionsKt.getTransactionDate(transaction2).getTime();
        // Formats the transaction time as a date with weekday using these flags; the wording
        // follows the locale of the given context.
        final String date = DateUtils
                .formatDateTime(context, transactionTime, DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_NO_YEAR
                        | DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_SHOW_WEEKDAY);

        // Amount
        String amount = ReceiptFormatter.formatAmount(transaction2.amount.currency, transaction2.amount.value);
        // A reservation keeps the same formatted amount and gets the localized reservation label
        // appended after one space.
        if (transaction2.reservation) {
            amount = amount + " " + context.getString(R.string.receipt_reservation);
        }

        // Build/return a new layout
        final PdfLayout derp = new PdfLayout();

        // Header
        derp.items.add(
                new PreviewItem(SectionType.HEADER, context.getString(R.string.receiptpdf_creditcard),
                        null,
                        new String[] {basicName, customName, number}
                )
        );


        // Body
        // Description
        derp.items.add(
                new PreviewItem(SectionType.BODY, context.getString(R.string.receiptpdf_description),
                        icon,
                        new String[] {description}
                )
        );

        // Date
        derp.items.add(
                new PreviewItem(SectionType.BODY, context.getString(R.string.receiptpdf_date),
                        null,
                        new String[] {date}
                )
        );

        // Amount
        derp.items.add(
                new PreviewItem(SectionType.BODY, context.getString(R.string.receiptpdf_amount),
                        null,
                        new String[]{amount}
                )
        );

        // Extra card: add the account
        if (TransactionExtensionsKt.isExtraCard(transaction2)) {
            // This row shows the same formatted account number as the header, under the extra card
            // account label.
            derp.items.add(
                    new PreviewItem(SectionType.BODY, context.getString(R.string.receipt_extra_card_account),
                            null,
                            new String[]{AccountFormatter.formatAccount(account, context)}
                    )
            );
        }

        // Foreign currency details, or just the transaction type
        if (TransactionExtensionsKt.getSubType(transaction2) == TransactionCategory.CCardVreemdeValuta
                && !TextUtils.isEmpty(foreignCurrency)) {
            // The three-value row is used only when the subtype is CCardVreemdeValuta and the
            // foreign currency text is non-empty; if either check fails, the else branch shows the
            // single type string instead.
            final String whatIsThis = context.getString(R.string.receiptpdf_pas);
            // Currency code first, then the foreign amount, joined by a space, e.g. "USD" and
            // 54.00 give "USD 54.00".
            final String foreignValue = foreignCurrency + " " + TransactionExtensionsKt.getForeignAmount(transaction2);
            // The base currency is fixed to EUR in the text, e.g. a rate of 1.08 with USD reads
            // "(1 EUR = 1.08 USD)"; the rate is concatenated exactly as getExchangeRate returns
            // it.
            final String typeValue = "(1 EUR = " + TransactionExtensionsKt.getExchangeRate(transaction2) + " " + foreignCurrency + ")";

            // A list with 3 labels for the foreign currency transaction
            derp.items.add(
                    new PreviewItem(SectionType.BODY, context.getString(R.string.receiptpdf_typeoftransaction),
                            null,
                            new String[]{whatIsThis, foreignValue, typeValue}
                    )
            );
        } else {
            // Just a value for the transaction type
            final String typeOfTransaction = TransactionExtensionsKt.getTypeOfTransaction(transaction2);
            derp.items.add(
                    new PreviewItem(SectionType.BODY, context.getString(R.string.receiptpdf_typeoftransaction),
                            null,
                            new String[]{typeOfTransaction}
                    )
            );
        }

        // The layout holds five items, or six when the extra card row was added: header,
        // description, date, amount, optional extra card, type.
        return derp;
    }
}
