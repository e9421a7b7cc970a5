/*
 * Per-flow bundle of collaborators and screen factories: it exposes the form helpers and builds
 * the confirmation bundle after a successful execute, or the error bundle from a failed challenge
 * result.
 */
package app.core;

import android.content.Context;

public interface MoneyTransferComponent {

    FormBuilder2 getTracker();

    DataPreparer getDefaults();

    FieldRegistry getUiConfig();

    FormValidator getRouter();

    ConfirmationBundle createConfirmation(Context context, MoneyTransferFormBundle moneyTransferFormBundle, MoneyTransferData moneyTransferData, ExecuteResponse executeMoneyTransferResponse);

    ErrorBundle createErrorScreen(Context context, MoneyTransferFormBundle moneyTransferFormBundle, MoneyTransferData moneyTransferData, ChallengeResult<ExecuteResponse> result);
}
