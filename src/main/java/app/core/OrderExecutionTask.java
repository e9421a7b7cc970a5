/*
 * Background task that submits one order through the order API taken from the application
 * component. SEPA payments go through a PaymentClient and savings orders through a
 * SavingOrderAction. Other order types, a CodedException and an already-cancelled task all end it
 * without a result.
 */
package app.core;

import android.os.AsyncTask;

public final class OrderExecutionTask extends AsyncTask<Transaction, Void, Void> {
    @Override
    protected final Void doInBackground(Transaction... transactions) {
        if (isCancelled()) {
            return null;
        }
        // Only the first argument is used; an execute call with no arguments throws
        // ArrayIndexOutOfBoundsException here.
        Transaction transaction = transactions[0];
        try {
            switch (transaction.orderType) {
                case SEPA_PAYMENT:
                    AppContext appContext = AppContext.getInstance();
                    new PaymentClient(ComponentResolver.getComponent(appContext.application).orderApi()).submit(transaction);
                    break;
                case SAVING:
                    AppContext appContext2 = AppContext.getInstance();
                    new SavingOrderAction(ComponentResolver.getComponent(appContext2.application).orderApi()).submit(transaction);
                    break;
            }
            return null;
        } catch (CodedException ignored) {
            return null;
        }
    }

    @Override
    protected final void onCancelled() {
        super.onCancelled();
        // Cancellation also calls onPostExecute(null), so completion handling runs in both cases.
        onPostExecute(null);
    }
}
