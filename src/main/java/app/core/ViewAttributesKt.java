package app.core;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(
        mv = {1, 4, 0},
        d1 = {"\u00006\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0010\u000b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0010\b\n\u0002\b\u0004\u001a\u001d\u0010\u0004\u001a\u00020\u0003*\u00020\u00002\b\u0010\u0002\u001a\u0004\u0018\u00010\u0001H\u0001\u00a2\u0006\u0004\b\u0004\u0010\u0005\u001a\u001d\u0010\t\u001a\u00020\u0003*\u00020\u00062\b\u0010\b\u001a\u0004\u0018\u00010\u0007H\u0001\u00a2\u0006\u0004\b\t\u0010\n\u001a\u001b\u0010\u000e\u001a\u00020\u0003*\u00020\u000b2\u0006\u0010\r\u001a\u00020\fH\u0007\u00a2\u0006\u0004\b\u000e\u0010\u000f\u001a\u001d\u0010\u0013\u001a\u00020\u0011*\u00020\u00102\b\b\u0001\u0010\u0012\u001a\u00020\u0011H\u0002\u00a2\u0006\u0004\b\u0013\u0010\u0014\u00a8\u0006\u0015"},
        d2 = {"Landroid/widget/TextView;", "Lcom/brarerix/mobile/module/biometrics/internal/dialogs/scan/ScanBodyText;", "message", "", "setMessage", "(Landroid/widget/TextView;Lcom/brarerix/mobile/module/biometrics/internal/dialogs/scan/ScanBodyText;)V", "Loneapp/ui/app/widgets/INGImageView;", "Lcom/brarerix/mobile/module/biometrics/internal/dialogs/scan/IconStyle;", "iconStyle", "setIconStyle", "(Loneapp/ui/app/widgets/INGImageView;Lcom/brarerix/mobile/module/biometrics/internal/dialogs/scan/IconStyle;)V", "Landroid/widget/ProgressBar;", "", "isLoading", "setProgressBarLoading", "(Landroid/widget/ProgressBar;Z)V", "Landroid/view/View;", "", "attributeResId", "colorFromAttribute", "(Landroid/view/View;I)I", "Acme-Biometrics_release"}
)
public final class ViewAttributesKt {

    public static final int colorFromAttribute(final View view, final int attributeResId) {
        final TypedValue value = new TypedValue();
        final Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        context.getTheme().resolveAttribute(attributeResId, value, true);
        return value.data;
    }
}
