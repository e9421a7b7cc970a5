package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.brarerix.mobile.INGApplication;
import com.brarerix.mobile.home.HomeActivity;
import com.brarerix.mobile.moneytransfer.MoneyTransferActivity;

import java.io.Serializable;
import java.util.UUID;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentActivity;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/moneytransfer/config/MoneyTransferNavigation;",
        "Loneapp/moneytransfer/deprecated/navigation/MoneyTransferFragmentNavigation;",
        "Loneapp/moneytransfer/form/MoneyTransferFormBundle;", "moneyTransferFormBundle", "", "finishPaymentTransfer",
        "(Loneapp/moneytransfer/form/MoneyTransferFormBundle;)V", "startAgreementOverviewScreen", "()V",
        "Loneapp/agreements2/model/agreements/Agreement;", "senderAgreement", "startTransactionsForCreditCardRedeem",
        "(Loneapp/agreements2/model/agreements/Agreement;)V", "Ljava/util/UUID;", "productUUID", "startActivities",
        "(Ljava/util/UUID;)V", "", "getFragmentContainerId", "()I", "Ljava/lang/Class;",
        "Loneapp/consent/ui/navigation/ConsentNavigation;", "getConsentNavigationClass", "()Ljava/lang/Class;",
        "onRecreate", "currentMoneyTransferFormBundle", "requestCode", "showScheduleTransferForm",
        "(Loneapp/moneytransfer/form/MoneyTransferFormBundle;I)V", "showBccInfo",
        "finishMoneyTransfer$Example_Mobile_productionRelease", "finishMoneyTransfer",
        "Landroidx/fragment/app/FragmentActivity;", "fragmentActivity", "Landroidx/fragment/app/FragmentActivity;",
        "getSenderAgreement", "()Loneapp/agreements2/model/agreements/Agreement;", "activity", "<init>",
        "(Landroidx/fragment/app/FragmentActivity;)V", "Example-Mobile_productionRelease"}, d1 = "\0B\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\n\n\u0002\u0018\u0002\n\u0002\b\b\u0018\u00002\u00020\u0001B\u000f\u0012\u0006\u0010%\u001a\u00020 \u00a2\u0006\u0004\b&\u0010'J\u0019\u0010\u0005\u001a\u00020\u00042\b\u0010\u0003\u001a\u0004\u0018\u00010\u0002H\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0006J\u000f\u0010\u0007\u001a\u00020\u0004H\u0002\u00a2\u0006\u0004\b\u0007\u0010\bJ\u0017\u0010\u000b\u001a\u00020\u00042\u0006\u0010\n\u001a\u00020\tH\u0002\u00a2\u0006\u0004\b\u000b\u0010\fJ\u0017\u0010\u000f\u001a\u00020\u00042\u0006\u0010\u000e\u001a\u00020\rH\u0002\u00a2\u0006\u0004\b\u000f\u0010\u0010J\u000f\u0010\u0012\u001a\u00020\u0011H\u0014\u00a2\u0006\u0004\b\u0012\u0010\u0013J\u001b\u0010\u0016\u001a\u000e\u0012\n\b\u0001\u0012\u0006\u0012\u0002\b\u00030\u00150\u0014H\u0014\u00a2\u0006\u0004\b\u0016\u0010\u0017J\u000f\u0010\u0018\u001a\u00020\u0004H\u0016\u00a2\u0006\u0004\b\u0018\u0010\bJ\u001f\u0010\u001b\u001a\u00020\u00042\u0006\u0010\u0019\u001a\u00020\u00022\u0006\u0010\u001a\u001a\u00020\u0011H\u0016\u00a2\u0006\u0004\b\u001b\u0010\u001cJ\r\u0010\u001d\u001a\u00020\u0004\u00a2\u0006\u0004\b\u001d\u0010\bJ\u0019\u0010\u001f\u001a\u00020\u00042\b\u0010\u0003\u001a\u0004\u0018\u00010\u0002H\u0001\u00a2\u0006\u0004\b\u001e\u0010\u0006R\u0018\u0010!\u001a\u0004\u0018\u00010 8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b!\u0010\"R\u0018\u0010\n\u001a\u0004\u0018\u00010\t8B@\u0002X\u0082\u0004\u00a2\u0006\u0006\u001a\u0004\b#\u0010$\u00a8\u0006(")
public final class MoneyTransferNavigator extends FormFlowNavigator {
    public final FragmentActivity activity;

    public MoneyTransferNavigator(FragmentActivity activity) {
        super(activity);
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        this.activity = this.activityRef.get();
    }

    private final void openSourceProduct(MoneyTransferFormBundle moneyTransferFormBundle) {
        if (moneyTransferFormBundle != null && MoneyTransferValidator.isValid(moneyTransferFormBundle)) {
            // Screen size class above SCREENLAYOUT_SIZE_LARGE
            boolean largeScreen = (this.activity.getResources().getConfiguration().screenLayout & 15) > 3;
            if (largeScreen) {
                Context context = this.activity;
                if (context != null) {
                    HomeActivity.Companion homeCompanion = HomeActivity.Companion;
                    Intent newIntent = HomeActivity.Companion.createIntent(context, HomeDestination.Route.DEFAULT);
                    newIntent.addFlags(67108864);
                    context.startActivity(newIntent);
                }
            } else {
                UUID fromString = UUID.fromString(moneyTransferFormBundle.sourceId);
                Intrinsics.checkExpressionValueIsNotNull(fromString, "UUID.fromString(moneyTransferFormBundle.sourceId)");
                startAgreementActivities(fromString);
            }
        }
    }

    private final void startAgreementActivities(UUID uuid) {
        Activity activity = this.activity;
        if (activity != null) {
            HomeActivity.Companion homeCompanion = HomeActivity.Companion;
            Intent newIntent = HomeActivity.Companion.createIntent(activity, HomeDestination.Route.DEFAULT);
            newIntent.addFlags(67108864);
            AgreementActivity.Companion companion = AgreementActivity.Companion;
            Intrinsics.checkParameterIsNotNull(activity, "context");
            Intent newIntent2 = new Intent(activity, AgreementActivity.class);
            newIntent2.putExtra("ARG_AGREEMENT_UUID", uuid);
            newIntent2.addFlags(67108864);
            activity.startActivities(new Intent[]{newIntent, newIntent2});
            return;
        }
        throw new IllegalStateException("Required value was null.".toString());
    }

    private final void startCreditCardTransactions(Agreement agreement) {
        FragmentActivity fragmentActivity = this.activity;
        if (fragmentActivity instanceof MoneyTransferActivity) {
            INGApplication application = ((MoneyTransferActivity) fragmentActivity).getIngApplication();
            Intrinsics.checkExpressionValueIsNotNull(application, "fragmentActivity.app");
            AccountManager accountManager = application.accountManager;
            ReferenceAgreement referenceAgreement = agreement.referenceAgreement;
            Agreement findAccountById = accountManager.getAccountById(referenceAgreement != null ? referenceAgreement.id : null);
            if (findAccountById != null) {
                startAgreementActivities(findAccountById.getUuid());
            }
        }
    }

    @Override
    public final void showFlowForm(MoneyTransferFormBundle currentMoneyTransferFormBundle) {
        Intrinsics.checkParameterIsNotNull(currentMoneyTransferFormBundle, "currentMoneyTransferFormBundle");
        Activity activity = this.activityRef.get();
        if (activity != null) {
            Intrinsics.checkExpressionValueIsNotNull(activity, "activityWeakReference.get() ?: return");
            Agreement agreement = null;
            Activity activity2 = this.activity;
            Intent intent = activity2 != null ? activity2.getIntent() : null;
            Serializable serializableExtra = intent != null ? intent.getSerializableExtra("ARG_AGREEMENT_UUID") : null;
            UUID uuid = (UUID) (!(serializableExtra instanceof UUID) ? null : serializableExtra);
            ApiLink apiLink = null;
            if (uuid != null) {
                FragmentActivity fragmentActivity = this.activity;
                if (!(fragmentActivity instanceof MoneyTransferActivity)) {
                    fragmentActivity = null;
                }
                MoneyTransferActivity moneyTransferActivity = (MoneyTransferActivity) fragmentActivity;
                if (moneyTransferActivity != null) {
                    ApplicationComponent2 component = ComponentResolver.getComponent(moneyTransferActivity);
                    Intrinsics.checkExpressionValueIsNotNull(component, "DaggerUtility.applicationComponentFrom(this)");
                    Repository agreementsRepository = component.getAgreementsRepository();
                    Intrinsics.checkExpressionValueIsNotNull(agreementsRepository, "DaggerUtility.applicatio\u2026his).agreementsRepository");
                    if (agreementsRepository != null) {
                        agreement = AgreementFinder.findAgreement(agreementsRepository, uuid);
                    }
                }
            }
            if (agreement != null) {
                String scheduleOperation = currentMoneyTransferFormBundle.operationType.getScheduleOperation();
                Intrinsics.checkExpressionValueIsNotNull(scheduleOperation, "currentMoneyTransferForm\u2026ferType.scheduleOperation");
                apiLink = agreement.getScheduleEndpoint(scheduleOperation);
            }
            if (apiLink != null) {
                ScheduleTransferActivity.Companion companion = ScheduleTransferActivity.Companion;
                MoneyTransferSchedule schedule = currentMoneyTransferFormBundle.schedule;
                Intrinsics.checkParameterIsNotNull(activity, "context");
                Intrinsics.checkParameterIsNotNull(apiLink, "scheduleEndpoint");
                Intent putExtra = new Intent(activity, ScheduleTransferActivity.class).putExtra("ARG_MONEY_TRANSFER_SCHEDULE", schedule).putExtra("ARG_SCHEDULE_ENDPOINT", apiLink);
                Intrinsics.checkExpressionValueIsNotNull(putExtra, "Intent(context, Schedule\u2026DPOINT, scheduleEndpoint)");
                activity.startActivityForResult(putExtra, 75);
            }
        }
    }

    @Override
    public final Class<? extends ConsentCallback> getFlowClass() {
        return IngMoneyTransferConsentNavigation.class;
    }

    public final void finishMoneyTransfer(MoneyTransferFormBundle moneyTransferFormBundle) {
        FragmentActivity fragmentActivity = this.activity;
        Agreement agreement = null;
        if (!(fragmentActivity instanceof MoneyTransferActivity)) {
            fragmentActivity = null;
        }
        MoneyTransferActivity moneyTransferActivity = (MoneyTransferActivity) fragmentActivity;
        if (moneyTransferActivity != null) {
            ApplicationComponent2 component = ComponentResolver.getComponent(moneyTransferActivity);
            Intrinsics.checkExpressionValueIsNotNull(component, "DaggerUtility.applicationComponentFrom(this)");
            Repository agreementsRepository = component.getAgreementsRepository();
            Intrinsics.checkExpressionValueIsNotNull(agreementsRepository, "DaggerUtility.applicatio\u2026his).agreementsRepository");
            if (agreementsRepository != null) {
                agreement = AgreementFinder.findAgreement(agreementsRepository, UUID.fromString(moneyTransferFormBundle != null ? moneyTransferFormBundle.sourceId : null));
            }
        }
        String type = agreement != null ? agreement.type : null;
        if (type != null) {
            int hashCode = type.hashCode();
            if (hashCode != 2061072) {
                if (hashCode == 1844922713 && type.equals("CURRENT")) {
                    openSourceProduct(moneyTransferFormBundle);
                }
            } else if (type.equals("CARD")) {
                startCreditCardTransactions(agreement);
            }
        }
        Activity activity = this.activity;
        if (activity != null) {
            activity.finish();
        }
    }
}
