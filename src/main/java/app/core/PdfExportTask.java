/*
 * Turns an account and a transaction into a PDF receipt and offers it through a share chooser. In
 * the background, the task picks a receipt layout from the transaction's runtime class and renders
 * it to bytes. It writes the bytes to a temporary .pdf file and wraps a send intent and a view
 * intent for that file in one chooser intent. onPostExecute then starts that chooser from the
 * application context. A null intent ends the task without starting anything; this happens for an
 * unsupported transaction type or a failed save.
 */
package app.core;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;

import com.brarerix.mobile.INGApplication;
import com.brarerix.mobile.module.printer.R;

import java.io.IOException;

public final class PdfExportTask extends AsyncTask<Object, Void, Intent> {
    /**
     * Serves as the context for rendering, saving and building intents, and as the launcher of the
     * final activity.
     */
    private final INGApplication application;

    public PdfExportTask(INGApplication ingApplication) {
        if (ingApplication == null) {
            throw new IllegalArgumentException("Application cannot be null");
        }
        application = ingApplication;
    }

    protected final Intent doInBackground(Object... args) {
        return buildPdfIntent(args);
    }

    @Override
    protected final void onPostExecute(Intent pdfIntent) {
        if (pdfIntent != null) {
            // Starting an activity from the application rather than from an Activity context
            // requires this flag.
            pdfIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            application.startActivity(pdfIntent);
        }
    }

    private Intent buildPdfIntent(final Object... vararg) {
        final Uri tempUri;
        final byte[] bytes;

        // Arguments are positional: index 0 must be an Account and index 1 the transaction. A
        // wrong first type fails the cast below, and a null transaction fails at getClass.
        if (vararg == null || vararg.length != 2) {
            throw new IllegalArgumentException("Parameters vararg must be length 2.");
        }

        final Account account = (Account) vararg[0];
        final Object transaction = vararg[1];
        final Class<? extends Object> type = transaction.getClass();
        // The PDF layout depends on the kind of transaction passed in.
        final PdfReceipt pdfReceipt;
        // Checks run in this order and also match subclasses, so a type assignable to two of these
        // classes gets the first layout listed.
        if (CreditCardTransaction.class.isAssignableFrom(type)) {
            pdfReceipt = new PdfReceipt.ReservationPdf();
        } else if (DepositWithdrawTransaction.class.isAssignableFrom(type)) {
            pdfReceipt = new PdfReceipt.SavingsPdf();
        } else if (LoanTransaction.class.isAssignableFrom(type)) {
            pdfReceipt = new PdfReceipt.LoanPdf();
        } else if (PlannedPaymentOccurence.class.isAssignableFrom(type)) {
            pdfReceipt = new PdfReceipt.TransactionPdf();
        } else if (Transaction4.class.isAssignableFrom(type)) {
            pdfReceipt = new PdfReceipt.InvoicePdf();
        } else {
            pdfReceipt = null;
        }

        if (pdfReceipt == null) {
            return null;
        }

        try {
            bytes = pdfReceipt.buildPdf(application, account, transaction,
                    application.subscriptionsService.isActive());
        } catch (IOException ex) {
            throw new IllegalStateException("Failed to generate PDF", ex);
        }

        tempUri = new PrintIntentHelper().saveTempPdf(application, ".pdf", bytes);
        if (tempUri == null) {
            return null;
        }
        final Intent sendIntent = new PrintIntentHelper().createSendIntent(application, tempUri,
                "application/pdf", R.Strings.helpLabel);
        final Intent persistentIntent = new PrintIntentHelper()
                .createViewIntent(tempUri, "application/pdf");

        return ShareChooserActivity.createIntent(application, sendIntent, persistentIntent);
    }
}
