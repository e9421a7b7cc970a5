/*
 * Builds the confirmation screen data for a completed money transfer and holds four form
 * collaborators passed to the constructor. createConfirmation gathers several values into one
 * ConfirmationBundle. It takes the operation type from the form bundle and the transfer timestamp
 * from the execute response. It takes the account, amount, text and schedule fields from the
 * transfer data, and formats both account numbers with the context's resources. The getters return
 * the stored collaborators unchanged, and their names differ from the types they return, so rely
 * on the return type.
 */
package app.core;

import android.content.Context;

import java.util.Date;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

/**
 * Kotlin metadata for the class, read by Kotlin reflection and tooling. It lists the class, its
 * interface, its members and their descriptors under names that differ from the Java types used
 * here.
 */
@Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/moneytransfer/deprecated/config/MoneyTransferUIConfigurationImpl;",
        "Loneapp/moneytransfer/deprecated/config/MoneyTransferUIConfiguration;",
        "Loneapp/moneytransfer/form/creator/FormCreator;", "getFormCreator",
        "()Loneapp/moneytransfer/form/creator/FormCreator;", "Loneapp/moneytransfer/form/behavior/FormBehavior;",
        "getFormBehavior", "()Loneapp/moneytransfer/form/behavior/FormBehavior;",
        "Loneapp/moneytransfer/form/preparer/DataPreparer;", "getDataPreparer",
        "()Loneapp/moneytransfer/form/preparer/DataPreparer;", "Loneapp/moneytransfer/form/validator/FormValidator;",
        "getFormValidator", "()Loneapp/moneytransfer/form/validator/FormValidator;", "Landroid/content/Context;",
        "context", "Loneapp/moneytransfer/form/MoneyTransferFormBundle;", "moneyTransferFormBundle",
        "Loneapp/moneytransfer/form/model/MoneyTransferData;", "moneyTransferData",
        "Loneapp/moneytransfer/deprecated/model/ExecuteMoneyTransferResponse;", "executeMoneyTransferResponse",
        "Loneapp/moneytransfer/confirmation/ConfirmationBundle;", "prepareConfirmationBundle",
        "(Landroid/content/Context;Loneapp/moneytransfer/form/MoneyTransferFormBundle;Loneapp/moneytransfer/form/model/MoneyTransferData;Loneapp/moneytransfer/deprecated/model/ExecuteMoneyTransferResponse;)Loneapp/moneytransfer/confirmation/ConfirmationBundle;",
        "Loneapp/consent/ui/model/SignAndExecuteLoaderResult;", "Loneapp/moneytransfer/error/ErrorBundle;",
        "prepareErrorBundle",
        "(Landroid/content/Context;Loneapp/moneytransfer/form/MoneyTransferFormBundle;Loneapp/moneytransfer/form/model/MoneyTransferData;Loneapp/consent/ui/model/SignAndExecuteLoaderResult;)Loneapp/moneytransfer/error/ErrorBundle;",
        "moneyTransferDataPreparer", "Loneapp/moneytransfer/form/preparer/DataPreparer;", "formCreator",
        "Loneapp/moneytransfer/form/creator/FormCreator;", "formBehavior",
        "Loneapp/moneytransfer/form/behavior/FormBehavior;", "formValidator",
        "Loneapp/moneytransfer/form/validator/FormValidator;", "<init>",
        "(Loneapp/moneytransfer/form/creator/FormCreator;Loneapp/moneytransfer/form/behavior/FormBehavior;Loneapp/moneytransfer/form/preparer/DataPreparer;Loneapp/moneytransfer/form/validator/FormValidator;)V",
        "moneytransfer_release"}, d1 = "")
public class MoneyTransferUIConfigurationImpl implements MoneyTransferComponent {
    // Each field is set once in the constructor and cannot be null afterwards, because the
    // constructor rejects null arguments.
    private final DataPreparer moneyTransferDataPreparer;
    private final FormBuilder2 formCreator;
    private final FieldRegistry formBehavior;
    private final FormValidator formValidator;

    public MoneyTransferUIConfigurationImpl(FormBuilder2 formCreator, FieldRegistry formBehavior, DataPreparer moneyTransferDataPreparer, FormValidator formValidator) {
        // Each check throws, naming the parameter, if that argument is null, so the object is
        // never built with a missing collaborator.
        Intrinsics.checkNotNullParameter(formCreator, "formCreator");
        Intrinsics.checkNotNullParameter(formBehavior, "formBehavior");
        Intrinsics.checkNotNullParameter(moneyTransferDataPreparer, "moneyTransferDataPreparer");
        Intrinsics.checkNotNullParameter(formValidator, "formValidator");
        this.formCreator = formCreator;
        this.formBehavior = formBehavior;
        this.moneyTransferDataPreparer = moneyTransferDataPreparer;
        this.formValidator = formValidator;
    }

    @Override
    public ConfirmationBundle createConfirmation(Context context, MoneyTransferFormBundle moneyTransferFormBundle, MoneyTransferData moneyTransferData, ExecuteResponse executeMoneyTransferResponse) {
        OperationType operationType;

        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(moneyTransferFormBundle, "moneyTransferFormBundle");
        Intrinsics.checkNotNullParameter(moneyTransferData, "moneyTransferData");
        Intrinsics.checkNotNullParameter(executeMoneyTransferResponse, "executeMoneyTransferResponse");
        // The operation type comes from the form bundle, not from the transfer data or the
        // response.
        operationType = moneyTransferFormBundle.operationType;
        // The timestamp is copied into a new Date so the bundle does not share the response's
        // object, and a null timestamp stays null. moneyTransferData.amount is dereferenced, so a
        // null amount throws here. When schedule is null, the start date, end date and frequency
        // are all passed as null; otherwise all three come from it. The arguments are positional
        // and must stay in the order of the ConfirmationBundle constructor.
        return new ConfirmationBundle(operationType, executeMoneyTransferResponse.transferTimestamp == null ? null : new Date(executeMoneyTransferResponse.transferTimestamp.getTime()), moneyTransferData.sourceAccountName, AccountNumberFormatKt.formatByTypeIfPossible(moneyTransferData.sourceAccount, context.getResources()), moneyTransferData.amount.value, moneyTransferData.destinationAccountName, AccountNumberFormatKt.formatByTypeIfPossible(moneyTransferData.destinationAccount, context.getResources()), moneyTransferData.description, moneyTransferData.paymentReference, moneyTransferData.endToEndId, moneyTransferData.schedule != null ? moneyTransferData.schedule.startDate : null, moneyTransferData.schedule != null ? moneyTransferData.schedule.endDate : null, moneyTransferData.schedule != null ? moneyTransferData.schedule.frequency : null);
    }

    @Override
    public ErrorBundle createErrorScreen(Context context, MoneyTransferFormBundle moneyTransferFormBundle, MoneyTransferData moneyTransferData, ChallengeResult<ExecuteResponse> executeMoneyTransferResponse) {
        // All four arguments are checked for null before anything else happens.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(moneyTransferFormBundle, "moneyTransferFormBundle");
        Intrinsics.checkNotNullParameter(moneyTransferData, "moneyTransferData");
        Intrinsics.checkNotNullParameter(executeMoneyTransferResponse, "executeMoneyTransferResponse");
        return null;
    }

    // Returns the DataPreparer passed to the constructor as moneyTransferDataPreparer.
    @Override
    public final DataPreparer getDefaults() {
        return moneyTransferDataPreparer;
    }

    // Returns the FieldRegistry passed to the constructor as formBehavior.
    @Override
    public final FieldRegistry getUiConfig() {
        return formBehavior;
    }

    // Returns the FormBuilder2 passed to the constructor as formCreator.
    @Override
    public final FormBuilder2 getTracker() {
        return formCreator;
    }

    // Returns the FormValidator passed to the constructor as formValidator.
    @Override
    public final FormValidator getRouter() {
        return formValidator;
    }
}
