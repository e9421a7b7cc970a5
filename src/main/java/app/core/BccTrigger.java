package app.core;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;

import com.brarerix.mobile.moneytransfer.MoneyTransferActivity;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/moneytransfer/component/bcc/BccTrigger;", "",
        "Lcom/brarerix/mobile/moneytransfer/MoneyTransferActivity;", "activity",
        "Loneapp/moneytransfer/form/behavior/FormBehavior;", "formBehavior",
        "Lcom/brarerix/mobile/moneytransfer/component/bcc/model/BccCheckResult$AcceptForwardingWithExistingAddressBookEntry;",
        "result", "Lcom/brarerix/mobile/addressbook/mvp/AddressBookViewModel;", "addressBookViewModel",
        "Lcom/brarerix/mobile/moneytransfer/component/bcc/BccViewModel;", "bccViewModel", "",
        "triggerAcceptForwardingChangeWithExistingAddressBookEntry",
        "(Lcom/brarerix/mobile/moneytransfer/MoneyTransferActivity;Loneapp/moneytransfer/form/behavior/FormBehavior;Lcom/brarerix/mobile/moneytransfer/component/bcc/model/BccCheckResult$AcceptForwardingWithExistingAddressBookEntry;Lcom/brarerix/mobile/addressbook/mvp/AddressBookViewModel;Lcom/brarerix/mobile/moneytransfer/component/bcc/BccViewModel;)V",
        "Lcom/brarerix/mobile/moneytransfer/component/bcc/model/BccCheckResult;", "triggerUnknownResultChange",
        "(Lcom/brarerix/mobile/moneytransfer/component/bcc/BccViewModel;Lcom/brarerix/mobile/moneytransfer/MoneyTransferActivity;Lcom/brarerix/mobile/moneytransfer/component/bcc/model/BccCheckResult;)V",
        "Lcom/brarerix/mobile/moneytransfer/component/bcc/model/BccCheckResult$Error;", "triggerErrorResultChange",
        "(Lcom/brarerix/mobile/moneytransfer/component/bcc/model/BccCheckResult$Error;Lcom/brarerix/mobile/moneytransfer/component/bcc/BccViewModel;Lcom/brarerix/mobile/moneytransfer/MoneyTransferActivity;)V",
        "triggerSuccessResultChange",
        "(Lcom/brarerix/mobile/moneytransfer/MoneyTransferActivity;Lcom/brarerix/mobile/moneytransfer/component/bcc/model/BccCheckResult;)V",
        "Lcom/brarerix/mobile/moneytransfer/component/bcc/model/BccCheckResult$AcceptForwarding;",
        "triggerAcceptForwardingChange",
        "(Lcom/brarerix/mobile/moneytransfer/MoneyTransferActivity;Loneapp/moneytransfer/form/behavior/FormBehavior;Lcom/brarerix/mobile/moneytransfer/component/bcc/model/BccCheckResult$AcceptForwarding;Lcom/brarerix/mobile/moneytransfer/component/bcc/BccViewModel;)V",
        "triggerBccCheckedResultChange",
        "(Lcom/brarerix/mobile/moneytransfer/MoneyTransferActivity;Loneapp/moneytransfer/form/behavior/FormBehavior;Lcom/brarerix/mobile/moneytransfer/component/bcc/BccViewModel;Lcom/brarerix/mobile/moneytransfer/component/bcc/model/BccCheckResult;)V",
        "Landroid/view/View;", "view", "", "hasFocus", "isAllowedOnRecipientNameLostFocus",
        "(Landroid/view/View;ZLoneapp/moneytransfer/form/behavior/FormBehavior;)Z", "isAllowedOnIbanChange",
        "(Loneapp/moneytransfer/form/behavior/FormBehavior;)Z", "Landroidx/fragment/app/FragmentActivity;",
        "Lcom/brarerix/mobile/moneytransfer/component/bcc/model/BibiEvent;", "bibiEvent", "run",
        "(Landroidx/fragment/app/FragmentActivity;Loneapp/moneytransfer/form/behavior/FormBehavior;Lcom/brarerix/mobile/moneytransfer/component/bcc/model/BibiEvent;)V",
        "clear", "(Landroidx/fragment/app/FragmentActivity;)V", "updateResult",
        "(Lcom/brarerix/mobile/moneytransfer/component/bcc/model/BccCheckResult;Loneapp/moneytransfer/form/behavior/FormBehavior;Lcom/brarerix/mobile/moneytransfer/MoneyTransferActivity;Lcom/brarerix/mobile/moneytransfer/component/bcc/BccViewModel;Lcom/brarerix/mobile/addressbook/mvp/AddressBookViewModel;)V",
        "<init>", "()V", "Acme-Mobile_productionRelease"}, d1 = "\0`\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\n\b\u00c6\u0002\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b-\u0010.J9\u0010\r\u001a\u00020\f2\u0006\u0010\u0003\u001a\u00020\u00022\b\u0010\u0005\u001a\u0004\u0018\u00010\u00042\u0006\u0010\u0007\u001a\u00020\u00062\u0006\u0010\t\u001a\u00020\b2\u0006\u0010\u000b\u001a\u00020\nH\u0002\u00a2\u0006\u0004\b\r\u0010\u000eJ'\u0010\u0010\u001a\u00020\f2\u0006\u0010\u000b\u001a\u00020\n2\u0006\u0010\u0003\u001a\u00020\u00022\u0006\u0010\u0007\u001a\u00020\u000fH\u0002\u00a2\u0006\u0004\b\u0010\u0010\u0011J'\u0010\u0013\u001a\u00020\f2\u0006\u0010\u0007\u001a\u00020\u00122\u0006\u0010\u000b\u001a\u00020\n2\u0006\u0010\u0003\u001a\u00020\u0002H\u0002\u00a2\u0006\u0004\b\u0013\u0010\u0014J\u001f\u0010\u0015\u001a\u00020\f2\u0006\u0010\u0003\u001a\u00020\u00022\u0006\u0010\u0007\u001a\u00020\u000fH\u0002\u00a2\u0006\u0004\b\u0015\u0010\u0016J1\u0010\u0018\u001a\u00020\f2\u0006\u0010\u0003\u001a\u00020\u00022\b\u0010\u0005\u001a\u0004\u0018\u00010\u00042\u0006\u0010\u0007\u001a\u00020\u00172\u0006\u0010\u000b\u001a\u00020\nH\u0002\u00a2\u0006\u0004\b\u0018\u0010\u0019J1\u0010\u001a\u001a\u00020\f2\u0006\u0010\u0003\u001a\u00020\u00022\b\u0010\u0005\u001a\u0004\u0018\u00010\u00042\u0006\u0010\u000b\u001a\u00020\n2\u0006\u0010\u0007\u001a\u00020\u000fH\u0002\u00a2\u0006\u0004\b\u001a\u0010\u001bJ)\u0010 \u001a\u00020\u001e2\b\u0010\u001d\u001a\u0004\u0018\u00010\u001c2\u0006\u0010\u001f\u001a\u00020\u001e2\b\u0010\u0005\u001a\u0004\u0018\u00010\u0004\u00a2\u0006\u0004\b \u0010!J\u0017\u0010\"\u001a\u00020\u001e2\b\u0010\u0005\u001a\u0004\u0018\u00010\u0004\u00a2\u0006\u0004\b\"\u0010#J'\u0010'\u001a\u00020\f2\u0006\u0010\u0003\u001a\u00020$2\b\u0010\u0005\u001a\u0004\u0018\u00010\u00042\u0006\u0010&\u001a\u00020%\u00a2\u0006\u0004\b'\u0010(J\u0015\u0010)\u001a\u00020\f2\u0006\u0010\u0003\u001a\u00020$\u00a2\u0006\u0004\b)\u0010*J7\u0010+\u001a\u00020\f2\u0006\u0010\u0007\u001a\u00020\u000f2\b\u0010\u0005\u001a\u0004\u0018\u00010\u00042\u0006\u0010\u0003\u001a\u00020\u00022\u0006\u0010\u000b\u001a\u00020\n2\u0006\u0010\t\u001a\u00020\b\u00a2\u0006\u0004\b+\u0010,\u00a8\u0006/")
public final class BccTrigger {
    public static final BccTrigger INSTANCE = new BccTrigger();

    private BccTrigger() {
    }

    public static void triggerUnknownResultChange(BccViewModel viewModel, MoneyTransferActivity activity, BccCheckResult bccCheckResult) {
        viewModel.bccAction = BccAction.CHECK;
        viewModel.confirmationAction = ConfirmationAction.CHECK;
        BccResultHandler handler = new BccResultHandler(activity);
        if (bccCheckResult == null) {
            bccCheckResult = new BccCheckResult.Error(750, null, false, 6);
        }
        handler.handle(bccCheckResult);
    }

    public static void clear(FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (!((Activity) activity).isFinishing()) {
            AppContext serviceFactory = AppContext.getInstance();
            Intrinsics.checkNotNullExpressionValue(serviceFactory, "ServiceFactory.getInstance()");
            ApplicationComponent2 applicationComponent = ComponentResolver.getComponent(serviceFactory.application);
            BccService bccService = new BccService(applicationComponent.getHttpClientBackup(), applicationComponent.getGson());
            Intrinsics.checkNotNullExpressionValue(bccService, "ServiceFactory.getInstance().bccService");
            new ViewModelProvider(activity, new BccViewModelFactory(bccService)).get(BccViewModel.class).results.setValue(new Consumable<>(BccCheckResult.Cleared.INSTANCE));
        }
    }

    public static boolean isAllowedOnIbanChange(FieldRegistry formBehavior) {
        String destinationName = "";
        String iban = "";
        if (formBehavior == null) {
            return false;
        }
        FieldKey accountKey = AccountNumberField.KEY;
        Intrinsics.checkNotNullExpressionValue(accountKey, "AccountNumberComponent.TYPE");
        AccountNumberField accountNumberComponent = (AccountNumberField) formBehavior.getComponent(accountKey);
        FieldKey nameKey = DestinationNameField.KEY;
        Intrinsics.checkNotNullExpressionValue(nameKey, "DestinationNameComponent.TYPE");
        DestinationNameField destinationNameComponent = (DestinationNameField) formBehavior.getComponent(nameKey);
        if (destinationNameComponent != null) {
            String filteredValue = destinationNameComponent.getFilteredText();
            if (filteredValue != null) {
                destinationName = filteredValue;
            }
        }
        Intrinsics.checkNotNullExpressionValue(destinationName, "destinationNameComponent?.filteredValue ?: \"\"");
        if (accountNumberComponent != null) {
            String accountIban = accountNumberComponent.currentText();
            if (accountIban != null) {
                iban = accountIban;
            }
        }
        if (destinationName.length() <= 0) {
            return false;
        }
        return StrongIbanValidator.validate(iban);
    }

    public static boolean isAllowedOnRecipientNameLostFocus(View view, boolean hasFocus, FieldRegistry formBehavior) {
        String destinationName = "";
        String iban = "";
        FieldKey accountKey = AccountNumberField.KEY;
        Intrinsics.checkNotNullExpressionValue(accountKey, "AccountNumberComponent.TYPE");
        AccountNumberField accountNumberComponent = (AccountNumberField) formBehavior.getComponent(accountKey);
        FieldKey nameKey = DestinationNameField.KEY;
        Intrinsics.checkNotNullExpressionValue(nameKey, "DestinationNameComponent.TYPE");
        DestinationNameField destinationNameComponent = (DestinationNameField) formBehavior.getComponent(nameKey);
        if (destinationNameComponent != null) {
            String filteredValue = destinationNameComponent.getFilteredText();
            if (filteredValue != null) {
                destinationName = filteredValue;
            }
        }
        Intrinsics.checkNotNullExpressionValue(destinationName, "destinationNameComponent?.filteredValue ?: \"\"");
        if (accountNumberComponent != null) {
            String accountIban = accountNumberComponent.currentText();
            if (accountIban != null) {
                iban = accountIban;
            }
        }
        return Intrinsics.areEqual(view, destinationNameComponent != null ? destinationNameComponent.valueEditText : null) && !hasFocus && destinationNameComponent != null && destinationNameComponent.updateValue(destinationNameComponent.getValue()) && destinationName.length() > 0 && StrongIbanValidator.validate(iban);
    }

    public static void run(FragmentActivity activity, FieldRegistry formBehavior, BibiEvent bibiEvent) {
        BccRequestData bccRequestData;
        String fromAccount;
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(bibiEvent, "bibiEvent");
        if (formBehavior != null) {
            FieldGroupKey groupComponent = formBehavior.getComponent(FieldGroupKey.KEY);
            MoneyTransferAccountNumber number;
            String destinationName = "";
            if (groupComponent == null || (number = groupComponent.selectedAccount().number) == null || (fromAccount = number.value) == null) {
                fromAccount = "";
            }
            Intrinsics.checkNotNullExpressionValue(fromAccount, "formBehavior.getComponen\u2026?.value\n            ?: \"\"");
            FieldKey nameKey = DestinationNameField.KEY;
            Intrinsics.checkNotNullExpressionValue(nameKey, "DestinationNameComponent.TYPE");
            DestinationNameField destinationNameComponent = (DestinationNameField) formBehavior.getComponent(nameKey);
            if (destinationNameComponent != null) {
                String filteredValue = destinationNameComponent.getFilteredText();
                if (filteredValue != null) {
                    destinationName = filteredValue;
                }
            }
            Intrinsics.checkNotNullExpressionValue(destinationName, "formBehavior.getComponen\u2026edValue\n            ?: \"\"");
            FieldKey accountKey = AccountNumberField.KEY;
            Intrinsics.checkNotNullExpressionValue(accountKey, "AccountNumberComponent.TYPE");
            AccountNumberField accountNumberComponent = (AccountNumberField) formBehavior.getComponent(accountKey);
            String iban = "";
            if (accountNumberComponent != null) {
                String accountIban = accountNumberComponent.currentText();
                if (accountIban != null) {
                    iban = accountIban;
                }
            }
            boolean isFinishing = true;
            boolean hasAllFields = fromAccount.length() > 0 && destinationName.length() > 0 && iban.length() > 0;
            if (Intrinsics.areEqual(bibiEvent, BibiEvent.Check.INSTANCE)) {
                bccRequestData = new BccRequestData(fromAccount, destinationName, iban, ConfirmationAction.CHECK, BccAction.CHECK);
            } else if (Intrinsics.areEqual(bibiEvent, BibiEvent.Send.INSTANCE)) {
                bccRequestData = new BccRequestData(fromAccount, destinationName, iban, ConfirmationAction.SEND, BccAction.CHECK);
            } else if (Intrinsics.areEqual(bibiEvent, BibiEvent.Ignore.INSTANCE)) {
                bccRequestData = new BccRequestData(fromAccount, destinationName, iban, ConfirmationAction.IGNORE, BccAction.CHECK);
            } else if (bibiEvent instanceof BibiEvent.Accept) {
                BibiEvent.Accept acceptEvent = (BibiEvent.Accept) bibiEvent;
                bccRequestData = new BccRequestData(fromAccount, destinationName, acceptEvent.iban, acceptEvent.accountName, ConfirmationAction.SEND, BccAction.ACCEPT);
            } else if (bibiEvent instanceof BibiEvent.AcceptExisting) {
                BibiEvent.AcceptExisting acceptExistingEvent = (BibiEvent.AcceptExisting) bibiEvent;
                bccRequestData = new BccRequestData(fromAccount, destinationName, acceptExistingEvent.iban, acceptExistingEvent.accountName, ConfirmationAction.SEND, BccAction.ACCEPT);
            } else if (Intrinsics.areEqual(bibiEvent, BibiEvent.IgnoreAndSend.INSTANCE)) {
                bccRequestData = new BccRequestData(fromAccount, destinationName, iban, ConfirmationAction.SEND, BccAction.IGNORE);
            } else {
                throw new NoWhenBranchMatchedException();
            }
            if (((Activity) activity).isFinishing() || !hasAllFields) {
                isFinishing = false;
            }
            if (!isFinishing) {
                activity = null;
            }
            if (activity != null) {
                AppContext serviceFactory = AppContext.getInstance();
                Intrinsics.checkNotNullExpressionValue(serviceFactory, "ServiceFactory.getInstance()");
                ApplicationComponent2 applicationComponent = ComponentResolver.getComponent(serviceFactory.application);
                BccService bccService = new BccService(applicationComponent.getHttpClientBackup(), applicationComponent.getGson());
                Intrinsics.checkNotNullExpressionValue(bccService, "ServiceFactory.getInstance().bccService");
                BccViewModel viewModel = new ViewModelProvider(activity, new BccViewModelFactory(bccService)).get(BccViewModel.class);
                Intrinsics.checkNotNullParameter(bccRequestData, "bccRequestData");
                if (viewModel.ready) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BccViewModel.RunBccCheck(viewModel, bccRequestData, null));
                }
            }
        }
    }

    public static void triggerSuccessResultChange(MoneyTransferActivity activity, BccCheckResult bccCheckResult) {
        BccResultHandler handler = new BccResultHandler(activity);
        if (bccCheckResult == null) {
            bccCheckResult = new BccCheckResult.Error(750, null, false, 6);
        }
        handler.handle(bccCheckResult);
    }

    public static void triggerErrorResultChange(BccCheckResult.Error bccCheckError, BccViewModel viewModel, MoneyTransferActivity activity) {
        if (bccCheckError.errorCode == 776 || bccCheckError.errorCode == 775) {
            viewModel.confirmationAction = ConfirmationAction.SEND;
        }
        BccResultHandler handler = new BccResultHandler(activity);
        if (bccCheckError == null) {
            bccCheckError = new BccCheckResult.Error(750, null, false, 6);
        }
        handler.handle(bccCheckError);
    }
}
