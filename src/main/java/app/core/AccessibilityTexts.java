package app.core;

import android.content.Context;
import android.content.res.Resources;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import com.brarerix.mobile.R;

@Metadata(mv = {1, 4, 0}, d2 = {"Landroid/content/Context;", "", "title", "", "subtitle", "accessibilityText",
        "(Landroid/content/Context;ILjava/lang/String;)Ljava/lang/String;", "accessibilityTextForName",
        "Landroid/content/res/Resources;", "editText", "(Landroid/content/res/Resources;)Ljava/lang/String;",
        "linkText", "opensInBrowserText", "ExampleBank-Mobile_productionRelease"}, d1 = "\0\u001a\n\u0002\u0018\u0002\n\u0002\u0010\b\n\0\n\u0002\u0010\u000e\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0005\u001a%\u0010\u0005\u001a\u00020\u0003*\u00020\u00002\b\b\u0001\u0010\u0002\u001a\u00020\u00012\u0006\u0010\u0004\u001a\u00020\u0003H\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0006\u001a%\u0010\u0007\u001a\u00020\u0003*\u00020\u00002\b\b\u0001\u0010\u0002\u001a\u00020\u00012\u0006\u0010\u0004\u001a\u00020\u0003H\u0002\u00a2\u0006\u0004\b\u0007\u0010\u0006\u001a\u0013\u0010\t\u001a\u00020\u0003*\u00020\bH\u0002\u00a2\u0006\u0004\b\t\u0010\n\u001a\u0013\u0010\u000b\u001a\u00020\u0003*\u00020\bH\u0002\u00a2\u0006\u0004\b\u000b\u0010\n\u001a\u0013\u0010\f\u001a\u00020\u0003*\u00020\bH\u0002\u00a2\u0006\u0004\b\f\u0010\n\u00a8\u0006\r")
public final class AccessibilityTexts {
    public static final String accessibilityText(Context context, int i, String str) {
        StringBuilder sb = new StringBuilder();
        sb.append(context.getResources().getString(i));
        sb.append(". ");
        sb.append(str);
        sb.append(". ");
        Resources resources = context.getResources();
        Intrinsics.checkExpressionValueIsNotNull((Object) resources, "resources");
        String editText = resources.getString(R.string.change_personal_details_edit);
        Intrinsics.checkExpressionValueIsNotNull((Object) editText, "getString(R.string.change_personal_details_edit)");
        sb.append(editText);
        sb.append(". ");
        Resources linkResources = context.getResources();
        Intrinsics.checkExpressionValueIsNotNull((Object) linkResources, "resources");
        String linkText = linkResources.getString(R.string.change_personal_details_a11y_link);
        Intrinsics.checkExpressionValueIsNotNull((Object) linkText, "getString(R.string.chang\u2026rsonal_details_a11y_link)");
        sb.append(linkText);
        sb.append(". ");
        Resources browserResources = context.getResources();
        Intrinsics.checkExpressionValueIsNotNull((Object) browserResources, "resources");
        String opensInBrowserText = browserResources.getString(R.string.change_personal_details_a11y_opens_in_browser);
        Intrinsics.checkExpressionValueIsNotNull((Object) opensInBrowserText, "getString(R.string.chang\u2026ls_a11y_opens_in_browser)");
        sb.append(opensInBrowserText);
        return sb.toString();
    }
}
