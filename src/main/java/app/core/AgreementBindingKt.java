package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.NumberFormat;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import kotlin.text.StringsKt;

@Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/agreementswidgets/AgreementInfo;", "Loneapp/agreements2/model/agreements/Agreement;",
        "agreement", "", "bind",
        "(Loneapp/agreementswidgets/AgreementInfo;Loneapp/agreements2/model/agreements/Agreement;)V",
        "Acme-Banking_productionRelease"}, d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0003\u001a\u0019\u0010\u0004\u001a\u00020\u0003*\u00020\u00002\u0006\u0010\u0002\u001a\u00020\u0001\u00a2\u0006\u0004\b\u0004\u0010\u0005\u00a8\u0006\u0006")
public final class AgreementBindingKt {
    public static final void bind(final AgreementInfo $this$bind, final Agreement agreement) {
        Intrinsics.checkNotNullParameter((Object) $this$bind, "$this$bind");
        Intrinsics.checkNotNullParameter((Object) agreement, "agreement");
        final AgreementCellFormatter instance = AgreementCellFormatter.INSTANCE;
        final String[] agreementCellValues = AgreementCellFormatter.agreementCellValues(agreement);
        $this$bind.setTextLine1(agreementCellValues[0]);
        $this$bind.setTextLine2(agreementCellValues[1]);
        $this$bind.setTextLine3(agreementCellValues[2]);
        if (!Intrinsics.areEqual((Object) agreement.type, (Object) "LOYALTY")) {
            final CommercialId commercialId = agreement.commercialId;
            final Resources resources = ((View) $this$bind).getResources();
            Intrinsics.checkNotNullExpressionValue((Object) resources, "resources");
            $this$bind.setTextLine4(instance.formatCommercialId(commercialId, resources));
        }
        final String iconId = agreement.iconId;
        if (iconId == null || StringsKt.isBlank((CharSequence) iconId)) {
            final ImageView imageView = (ImageView) $this$bind._$_findCachedViewById(oneapp.agreementswidgets.R.id.agreements2__imageview);
            Intrinsics.checkNotNullExpressionValue((Object) imageView, "agreements2__imageview");
            AgreementInfo.applyIcon(imageView, null);
        }
        else {
            final Context context = ((View) $this$bind).getContext();
            Intrinsics.checkNotNullExpressionValue((Object) context, "context");
            $this$bind.setIcon(CategoryIconsKt.createIcon(iconId, context));
        }
        final Balance balance = agreement.balance;
        if (balance != null) {
            final String type = agreement.type;
            if (type.equals("LOYALTY")) {
                final Balance loyaltyBalance = agreement.balance;
                BigInteger points = null;
                if (loyaltyBalance != null) {
                    final BigDecimal value = loyaltyBalance.value;
                    if (value != null) {
                        points = value.toBigInteger();
                    }
                }
                if (points != null) {
                    $this$bind.setAmountText(new StringBuilder().append(NumberFormat.getInstance().format((Object) points)).append(" ").append((Object) ((View) $this$bind).getContext().getString(2131889465)).toString());
                }
            }
            else {
                $this$bind.setAmountAndCurrency(balance.value, balance.currency, true, true);
            }
        }
        else {
            AgreementStatusHelper.showAgreementStatusIfBalanceIsNull(agreement, $this$bind);
        }
        final Balance availableBalance = agreement.availableBalance;
        if (availableBalance != null && Intrinsics.areEqual((Object) agreement.type, (Object) "CURRENT")) {
            $this$bind.setSecondaryAmountAndCurrency(availableBalance.value, availableBalance.currency, true, true);
        }
    }
}
