/*
 * Builds the receipt layout for a DepositWithdrawTransaction under a savings title. The header
 * holds the account's fallbackName field, the value of getFallbackName() and the formatted account
 * number. Body rows follow for the transaction name with its icon, the date, the amount, an
 * optional from/to account row and the subtype label. The optional row needs both a parent account
 * and a subtype of Inleg or Opname. The sign of the amount then picks whether the parent is
 * labelled as destination or source.
 */
package app.core;

import android.graphics.Bitmap;
import android.text.format.DateUtils;

import com.brarerix.mobile.INGApplication;
import com.brarerix.mobile.R;

public final class DepositWithdrawLayoutBuilder extends ReceiptLayoutBuilder {

    @Override
    public final PdfLayout buildLayout(INGApplication context, Account account, Transaction4 transaction) {

        // The cast only checks that the argument is a DepositWithdrawTransaction and throws
        // otherwise; the result is held as Transaction4 because only shared fields and extension
        // helpers are read afterwards.
        Transaction4 transaction2 = (DepositWithdrawTransaction) transaction;

        // Account
        final String strategy = account.fallbackName;
        final String alias = account.getFallbackName();
        final String iban = AccountFormatter.formatAccount(account, context);

        // Transaction
        final Bitmap icon = ReceiptFormatter
                .renderIcon(context, TransactionTypeMapper.getIconGlyph(transaction2));
        // Uses the description unless it is empty or only whitespace, in which case the subtype
        // string names the row; a description of "  " therefore shows the subtype.
        final String name = !kotlin.text.StringsKt.isBlank(TransactionExtensionsKt.getDescription(transaction2))
                ? TransactionExtensionsKt.getDescription(transaction2)
                : TransactionExtensionsKt.getSubTypeString(transaction2);

        // Date
        final long transactionTime = TransactionExtensionsKt.getTransactionDate(transaction2).getTime();
        final String date = DateUtils
                .formatDateTime(context, transactionTime, DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_NO_YEAR
                        | DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_SHOW_WEEKDAY);

        // Amount
        final String amount = ReceiptFormatter.formatAmount(transaction2.amount.currency, transaction2.amount.value);

        // Build/return a new layout
        final PdfLayout derp = new PdfLayout();

        // Header
        derp.items.add(
                new PreviewItem(SectionType.HEADER, context.getString(R.string.receipt_title_savings),
                        null,
                        new String[] {strategy, alias, iban}
                )
        );

        // Body
        derp.items.add(
                new PreviewItem(SectionType.BODY, context.getString(R.string.receipt_transaction),
                        icon,
                        new String[]{name}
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

        // Contra payment account?
        Account contra = account.parent;
        // Without a parent account there is no counter account to show, so the layout goes
        // straight on to the type row.
        if (contra != null) {
            final TransactionCategory category = TransactionExtensionsKt.getSubType(transaction2);

            // Every other subtype skips the counter account row, even when a parent exists.
            if (category == TransactionCategory.Inleg || category == TransactionCategory.Opname) {
                int string;
                // A negative amount labels the parent as the "to" account, while zero or a
                // positive amount labels it as the "from" account; -50.00 gives the to label and
                // 50.00 gives the from label.
                if (TransactionExtensionsKt.isAmountLessThanZero(transaction2)) {
                    string = R.string.receiptpdf_to_account;
                } else {
                    string = R.string.receipt_from_account;
                }

                // The row shows two lines: the parent's fallbackName and its formatted number.
                derp.items.add(
                        new PreviewItem(SectionType.BODY, context.getString(string),
                                null,
                                new String[] {contra.fallbackName, AccountFormatter.formatAccount(contra, context)}
                        )
                );
            }
        }

        // Transaction type
        final String subTypeString = TransactionExtensionsKt.getSubTypeString(transaction2);
        // This is the same subtype string that stands in for a blank description, so such receipts
        // show it in both rows.
        derp.items.add(
                new PreviewItem(SectionType.BODY, context.getString(R.string.receiptpdf_typeoftransaction),
                        null,
                        new String[] {subTypeString}
                )
        );


        // Five items, or six when the counter account row was added.
        return derp;
    }
}
