/*
 * Builds the receipt layout for a LoanTransaction. A loan header holds the account's fallbackName
 * field, the value of getFallbackName() and the formatted number. Body rows follow for the
 * description with its icon, the date, the amount and, when the account has a parent, a counter
 * account row. The subtype read near the start decides only the label of that last row.
 */
package app.core;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.text.format.DateUtils;

import com.brarerix.mobile.INGApplication;
import com.brarerix.mobile.R;

public final class LoanRepaymentLayoutBuilder extends ReceiptLayoutBuilder {

    @Override
    public final PdfLayout buildLayout(INGApplication context, Account account, Transaction4 transaction) {
        // Throws ClassCastException unless the argument is a LoanTransaction; afterwards only
        // Transaction4 members and extension helpers are used.
        final Transaction4 loanTransaction = (LoanTransaction) transaction;

        // Account
        final String pBack = account.fallbackName;
        final String nNumber = account.getFallbackName();
        final String iban = AccountFormatter.formatAccount(account, context);
        // Read up front, but used only when choosing the counter account label.
        final TransactionCategory type = TransactionExtensionsKt.getSubType(loanTransaction);

        // Transaction
        final Bitmap icon = ReceiptFormatter
                .renderIcon(context, TransactionTypeMapper.getIconGlyph(loanTransaction));
        final String description = TransactionExtensionsKt.getDescription(loanTransaction);
        // TextUtils.isEmpty is true for both null and "", so either case shows a dash and the row
        // is never blank.
        final String name = TextUtils.isEmpty(description)
                ? "-"
                : description;

        // Date
        final long transactionTime = TransactionExtensionsKt.getTransactionDate(loanTransaction).getTime();
        final String date = DateUtils
                .formatDateTime(context, transactionTime, DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_NO_YEAR
                        | DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_SHOW_WEEKDAY);

        // Amount
        final String amount = ReceiptFormatter.formatAmount(loanTransaction.amount.currency, loanTransaction.amount.value);

        // Build/return a new layout
        final PdfLayout derp = new PdfLayout();

        // Header
        derp.items.add(
                new PreviewItem(SectionType.HEADER, context.getString(R.string.receiptpdf_loan),
                        null,
                        new String[] {pBack, nNumber, iban}
                )
        );

        // Body
        derp.items.add(
                new PreviewItem(SectionType.BODY, context.getString(R.string.receipt_transaction),
                        icon,
                        new String[] {name}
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

        // Contra payment account?
        final Account parent = account.parent;
        if (parent != null) {
            int id;
            // LoanRepayment labels the parent as the "from" account; every other subtype labels it
            // as the "to" account.
            if (type == TransactionCategory.LoanRepayment) {
                id = R.string.receipt_from_account;
            } else {
                id = R.string.receiptpdf_to_account;
            }

            // Two lines: the parent's fallbackName and its formatted number.
            derp.items.add(
                    new PreviewItem(SectionType.BODY, context.getString(id),
                            null,
                            new String[] {parent.fallbackName, AccountFormatter.formatAccount(parent, context)}
                    )
            );
        }

        // Four items, or five when the account has a parent.
        return derp;
    }
}
