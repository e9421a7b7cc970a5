/*
 * Builds the receipt layout for a current account transaction, accepting any Transaction4 without
 * a cast. The header's first line is the subscription status rather than an account name. That
 * status comes from context.subscriptionsService when the receipt is built, not from the
 * transaction. The body lists the specification details with the icon, the date (starred for
 * reservations), the amount, an optional counter account and the transaction type label.
 */
package app.core;

import android.graphics.Bitmap;
import android.text.format.DateUtils;

import com.brarerix.mobile.INGApplication;
import com.brarerix.mobile.R;

public final class SubscriptionLayoutBuilder extends ReceiptLayoutBuilder {

    @Override
    public final PdfLayout buildLayout(INGApplication context, Account account, Transaction4 transaction) {
        // Account, shared by header and body
        final int statusId;
        // Reflects the service at the moment of building, so the same transaction can give a
        // different header later.
        if (context.subscriptionsService.isActive()) {
            statusId = R.string.receipt_subscription_active;
        } else {
            statusId = R.string.receipt_subscription_inactive;
        }
        final String status = context
                .getString(statusId);

        // Account
        final String nNumber = account.getFallbackName();

        final String iban = AccountFormatter.formatAccount(account, context);

        // Transaction
        final Bitmap icon = ReceiptFormatter
                .renderIcon(context, TransactionTypeMapper.getIconGlyph(transaction));

        // Date
        final long transactionTime = TransactionExtensionsKt.getTransactionDate(transaction).getTime();
        String date = DateUtils
                .formatDateTime(context, transactionTime, DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_NO_YEAR
                        | DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_SHOW_WEEKDAY);

        // Transaction(Reservation)
        if (transaction.reservation) {
            // A reservation is marked by appending "*" to the formatted date, whereas the card
            // builder tags the amount instead.
            date += "*";
        }

        // Amount
        final String amount = ReceiptFormatter.formatAmount(transaction.amount.currency, transaction.amount.value);

        // Build/return a new layout
        final PdfLayout derp = new PdfLayout();

        // Header
        derp.items.add(
                new PreviewItem(SectionType.HEADER, context.getString(R.string.receipt_title_current),
                        null,
                        new String[] {status, nNumber, iban}
                )
        );

        // Body
        derp.items.add(
                new PreviewItem(SectionType.BODY, context.getString(R.string.receiptpdf_details),
                        icon,
                        TransactionExtensionsKt.getSpecificationDetails(transaction)
                )
        );

        // Date
        derp.items.add(
                new PreviewItem(SectionType.BODY, context.getString(R.string.receiptpdf_date),
                        null,
                        new String[] {date}
                )
        );

        //Amount
        derp.items.add(
                new PreviewItem(SectionType.BODY, context.getString(R.string.receiptpdf_amount),
                        null,
                        new String[]{amount}
                )
        );

        // Counter account, if there is one
        if (!TransactionExtensionsKt.getCounterAccountNumber(transaction).isEmpty()) {
            // Added only when the counter account number is non-empty, and the number is shown as
            // returned, without AccountFormatter.
            derp.items.add(
                    new PreviewItem(SectionType.BODY, context.getString(R.string.receiptpdf_from_to_account),
                            null,
                            new String[] {TransactionExtensionsKt.getCounterAccountNumber(transaction)}
                    )
            );
        }

        // Transaction type
        final String cacheLabel = TransactionTypeMapper.getLabel(context, TransactionExtensionsKt.getSubType(transaction));
        // The subtype is turned into a display label through TransactionTypeMapper.getLabel with
        // the context.
        derp.items.add(
                new PreviewItem(SectionType.BODY, context.getString(R.string.receiptpdf_typeoftransaction),
                        null,
                        new String[] {cacheLabel}
                )
        );

        // Five items, or six when a counter account row was added.
        return derp;
    }
}
