package app.core;

import com.brarerix.mobile.R;
import com.brarerix.mobile.app.activities.INGMobileActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/moneytransfer/config/INGMoneyTransferConsentNavigation;", "Loneapp/moneytransfer/deprecated/navigation/MoneyTransferConsentNavigation;", "Loneapp/moneytransfer/global/model/MoneyTransferType;", "moneyTransferType", "", "getMpinPadTitle", "(Loneapp/moneytransfer/global/model/MoneyTransferType;)I", "Loneapp/moneytransfer/form/model/MoneyTransferData;", "moneyTransferData", "", "canAddToAddressBook", "(Loneapp/moneytransfer/form/model/MoneyTransferData;)Z", "Landroidx/fragment/app/FragmentActivity;", "activity", "", "addToAddressbook", "(Landroidx/fragment/app/FragmentActivity;Loneapp/moneytransfer/form/model/MoneyTransferData;)V", "Loneapp/consent/service/challenge/ConsentChallenge;", "consentChallenge", "Landroidx/fragment/app/Fragment;", "createConsentChallengeFragment", "(Loneapp/consent/service/challenge/ConsentChallenge;Loneapp/moneytransfer/global/model/MoneyTransferType;)Landroidx/fragment/app/Fragment;", "getFragmentContainerId", "()I", "<init>", "(Landroidx/fragment/app/FragmentActivity;)V", "Example-App_productionRelease"}, d1 = "\0@\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0007\u0018\u00002\u00020\u0001B\u000f\u0012\u0006\u0010\r\u001a\u00020\f\u00a2\u0006\u0004\b\u0018\u0010\u0019J\u0017\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002H\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0006J\u0019\u0010\n\u001a\u00020\t2\b\u0010\b\u001a\u0004\u0018\u00010\u0007H\u0002\u00a2\u0006\u0004\b\n\u0010\u000bJ\u001f\u0010\u000f\u001a\u00020\u000e2\u0006\u0010\r\u001a\u00020\f2\u0006\u0010\b\u001a\u00020\u0007H\u0014\u00a2\u0006\u0004\b\u000f\u0010\u0010J\u001f\u0010\u0014\u001a\u00020\u00132\u0006\u0010\u0012\u001a\u00020\u00112\u0006\u0010\u0003\u001a\u00020\u0002H\u0014\u00a2\u0006\u0004\b\u0014\u0010\u0015J\u000f\u0010\u0016\u001a\u00020\u0004H\u0014\u00a2\u0006\u0004\b\u0016\u0010\u0017\u00a8\u0006\u001a")
public final class IngMoneyTransferConsentNavigation extends ConfirmationFlowNavigator {
    public IngMoneyTransferConsentNavigation(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        Intrinsics.checkNotNullParameter(fragmentActivity, "activity");
    }

    @Override
    public final Fragment createFlowFragment(ConsentChallenge consentChallenge, OperationType moneyTransferType) {
        Fragment fragment;
        Intrinsics.checkNotNullParameter(consentChallenge, "consentChallenge");
        Intrinsics.checkNotNullParameter(moneyTransferType, "moneyTransferType");
        switch (MoneyTransferTypeSwitchMap.operationTypeOrdinals[moneyTransferType.ordinal()]) {
            case 1:
                fragment = MpinPinPadFragment.newInstance(consentChallenge, IngMoneyTransferConsentNavigation.class, R.string.mpin_title_withdraw);
                break;
            case 2:
                fragment = MpinPinPadFragment.newInstance(consentChallenge, IngMoneyTransferConsentNavigation.class, R.string.mpin_title_deposit);
                break;
            case 3:
                fragment = MpinPinPadFragment.newInstance(consentChallenge, IngMoneyTransferConsentNavigation.class, R.string.mpin_title_redeem);
                break;
            default:
                fragment = MpinPinPadFragment.newInstance(consentChallenge, IngMoneyTransferConsentNavigation.class, R.string.mpin_title_transfer);
                break;
        }
        Intrinsics.checkNotNullExpressionValue(fragment, "ChallengeFragment.newIns\u2026eyTransferType)\n        )");
        return fragment;
    }

    @Override
    public final int getContainerId() {
        return R.id.money_transfer_consent_container;
    }

    @Override
    public final void onAutoSubmit(FragmentActivity fragmentActivity, MoneyTransferData moneyTransferData) {
        Intrinsics.checkNotNullParameter(fragmentActivity, "activity");
        Intrinsics.checkNotNullParameter(moneyTransferData, "moneyTransferData");
        if (!(fragmentActivity instanceof INGMobileActivity)) {
            return;
        }
        int i = 1;
        int hasName = (moneyTransferData == null || moneyTransferData.destinationAccountName == null || moneyTransferData.destinationAccountName.length() <= 0) ? 0 : 1;
        if (hasName != 0) {
            if (moneyTransferData == null || moneyTransferData.destinationAccount == null || moneyTransferData.destinationAccount.value == null || moneyTransferData.destinationAccount.value.length() <= 0) {
                i = 0;
            }
        } else {
            i = 0;
        }
        if (i == 0) {
            return;
        }
        new AddToAddressBookOnTransferTask((INGMobileActivity) fragmentActivity, moneyTransferData.destinationAccountName, moneyTransferData.destinationAccount.value).execute(new Void[0]);
    }
}
