package app.core;

import com.brarerix.mobile.moneytransfer.exception.DelegatingExceptionHandler;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 0}, d1 = "\0^\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001BW\u0012\u0006\u0010\u0014\u001a\u00020\u0013\u0012\u0006\u0010\u000f\u001a\u00020\u000e\u0012\u0006\u0010\u0016\u001a\u00020\u0015\u0012\u0006\u0010\u0017\u001a\u00020\u0002\u0012\u0006\u0010\u0019\u001a\u00020\u0018\u0012\u0006\u0010\u001b\u001a\u00020\u001a\u0012\u0006\u0010\u001d\u001a\u00020\u001c\u0012\u0006\u0010\u001f\u001a\u00020\u001e\u0012\u0006\u0010!\u001a\u00020 \u0012\u0006\u0010\f\u001a\u00020\u000b\u00a2\u0006\u0004\b\"\u0010#J\u000f\u0010\u0003\u001a\u00020\u0002H\u0002\u00a2\u0006\u0004\b\u0003\u0010\u0004J\u001f\u0010\t\u001a\u00020\b2\u0006\u0010\u0006\u001a\u00020\u00052\u0006\u0010\u0007\u001a\u00020\u0005H\u0016\u00a2\u0006\u0004\b\t\u0010\nR\u0016\u0010\f\u001a\u00020\u000b8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\f\u0010\rR\u0019\u0010\u000f\u001a\u00020\u000e8\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u000f\u0010\u0010\u001a\u0004\b\u0011\u0010\u0012\u00a8\u0006$", d2 = {"Lcom/brarerix/mobile/moneytransfer/config/INGMoneyTransferModuleFactory;", "Loneapp/moneytransfer/deprecated/config/MoneyTransferModuleFactoryImpl;", "Lcom/brarerix/mobile/moneytransfer/config/INGComponentConfigFactory;", "requireINGComponentConfigFactory", "()Lcom/brarerix/mobile/moneytransfer/config/INGComponentConfigFactory;", "", "productType", "productOperationType", "Loneapp/moneytransfer/deprecated/config/MoneyTransferUIConfiguration;", "createMoneyTransferUIConfiguration", "(Ljava/lang/String;Ljava/lang/String;)Loneapp/moneytransfer/deprecated/config/MoneyTransferUIConfiguration;", "Lcom/brarerix/mobile/app/activities/controllers/ExceptionController;", "exceptionController", "Lcom/brarerix/mobile/app/activities/controllers/ExceptionController;", "Loneapp/moneytransfer/schedule/service/ScheduledTransactionService;", "scheduledTransactionService", "Loneapp/moneytransfer/schedule/service/ScheduledTransactionService;", "getScheduledTransactionService", "()Loneapp/moneytransfer/schedule/service/ScheduledTransactionService;", "Loneapp/moneytransfer/deprecated/service/MoneyTransferService;", "moneyTransferService", "Loneapp/consent/service/ConsentService;", "consentService", "componentConfigFactory", "Loneapp/moneytransfer/deprecated/task/ExecuteMoneyTransferTaskFactory;", "executeMoneyTransferTaskFactory", "Loneapp/consent/service/task/DetermineSupportedChallengeMethodTask;", "determineSupportedChallengeMethodTask", "Loneapp/exceptions/manager/ExceptionManager;", "exceptionManager", "Loneapp/moneytransfer/deprecated/config/MoneyTransferConsentModule;", "moneyTransferConsentModule", "Loneapp/moneytransfer/deprecated/tracking/MoneyTransferTracking;", "tracking", "<init>", "(Loneapp/moneytransfer/deprecated/service/MoneyTransferService;Loneapp/moneytransfer/schedule/service/ScheduledTransactionService;Loneapp/consent/service/ConsentService;Lcom/brarerix/mobile/moneytransfer/config/INGComponentConfigFactory;Loneapp/moneytransfer/deprecated/task/ExecuteMoneyTransferTaskFactory;Loneapp/consent/service/task/DetermineSupportedChallengeMethodTask;Loneapp/exceptions/manager/ExceptionManager;Loneapp/moneytransfer/deprecated/config/MoneyTransferConsentModule;Loneapp/moneytransfer/deprecated/tracking/MoneyTransferTracking;Lcom/brarerix/mobile/app/activities/controllers/ExceptionController;)V", "Example-App_productionRelease"})
public final class AppMoneyTransferModuleFactory extends app.core.BaseMoneyTransferModule {
    private final app.core.ExceptionMessageFormatter exceptionController;

    public final app.core.ScheduledTransactionService scheduledTransactionService;

    public AppMoneyTransferModuleFactory(app.core.MoneyTransferService moneyTransferService, app.core.ScheduledTransactionService scheduledTransactionService, app.core.ConsentService consentService, app.core.AppComponentConfigFactory componentConfigFactory, app.core.MoneyTransferServiceHolder executeMoneyTransferTaskFactory, app.core.ChallengeItemsProvider determineSupportedChallengeMethodTask, app.core.ExceptionManager exceptionManager, app.core.ExecuteLoaderProvider moneyTransferConsentModule, app.core.MoneyTransferTracker tracking, app.core.ExceptionMessageFormatter exceptionController) {
        super(moneyTransferService, consentService, componentConfigFactory, executeMoneyTransferTaskFactory,
                determineSupportedChallengeMethodTask, exceptionManager, moneyTransferConsentModule,
                new DelegatingExceptionHandler(new app.core.BBANConversionExceptionHandler((byte) 0), new app.core.InvalidIbanExceptionHandler((byte) 0),
                new app.core.BccExceptionHandler((byte) 0), new app.core.FallbackExceptionHandler((byte) 0)),
                tracking, new app.core.MoneyTransferModuleConfig(), null);
        Intrinsics.checkNotNullParameter(moneyTransferService, "moneyTransferService");
        Intrinsics.checkNotNullParameter(scheduledTransactionService, "scheduledTransactionService");
        Intrinsics.checkNotNullParameter(consentService, "consentService");
        Intrinsics.checkNotNullParameter(componentConfigFactory, "componentConfigFactory");
        Intrinsics.checkNotNullParameter(executeMoneyTransferTaskFactory, "executeMoneyTransferTaskFactory");
        Intrinsics.checkNotNullParameter(determineSupportedChallengeMethodTask, "determineSupportedChallengeMethodTask");
        Intrinsics.checkNotNullParameter(exceptionManager, "exceptionManager");
        Intrinsics.checkNotNullParameter(moneyTransferConsentModule, "moneyTransferConsentModule");
        Intrinsics.checkNotNullParameter(tracking, "tracking");
        Intrinsics.checkNotNullParameter(exceptionController, "exceptionController");
        this.scheduledTransactionService = scheduledTransactionService;
        this.exceptionController = exceptionController;
    }

    @java.lang.Override
    public final app.core.MoneyTransferComponent createComponent(java.lang.String productType, java.lang.String productOperationType) {
        Intrinsics.checkNotNullParameter(productType, "productType");
        Intrinsics.checkNotNullParameter(productOperationType, "productOperationType");
        app.core.AppComponentConfigFactory configFactory = getConfig();
        if (!(configFactory instanceof app.core.AppComponentConfigFactory)) {
            throw new java.lang.IllegalArgumentException("'componentConfigFactory' must be of type " + app.core.AppComponentConfigFactory.class.getName());
        }
        app.core.AppComponentConfigFactory appConfigFactory = configFactory;
        switch (productType) {
            case "LOAN":
                return new app.core.LoanMoneyTransferComponent(exceptionController, appConfigFactory);
            case "CARD":
                return new app.core.CardMoneyTransferComponent(exceptionController, appConfigFactory);
            case "SAVINGS":
                return new app.core.SavingsMoneyTransferComponent(exceptionController, appConfigFactory);
            default:
                return new app.core.DefaultMoneyTransferComponent(exceptionController, appConfigFactory);
        }
    }
}
