/*
 * Opens the settings hub activity from the current activity with a null deep link and clears the
 * activities above any existing hub instance; the dialog is not dismissed here.
 */
package app.core;

import android.content.Context;
import android.content.Intent;

import com.brarerix.mobile.app.activities.INGMobileActivity;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class GoToSettingsController extends ExceptionUiController {
    @Override
    public final void onClick() {
        Context context = activity;
        SettingsHubActivity.Companion companion = SettingsHubActivity.Companion;
        INGMobileActivity iNGMobileActivity = activity;
        Intrinsics.checkExpressionValueIsNotNull(iNGMobileActivity, "activity");
        Intrinsics.checkParameterIsNotNull(iNGMobileActivity, "context");

        Intent intent = new Intent(iNGMobileActivity, SettingsHubActivity.class);
        Intrinsics.checkParameterIsNotNull(intent, "$this$putDeepLink");
        // The deep-link key is stored with a null value rather than left out.
        Intent putExtra = intent.putExtra("SettingsHub.DeepLink", (Serializable) null);
        Intrinsics.checkExpressionValueIsNotNull(putExtra, "putExtra(DEEP_LINK_KEY, destination)");
        // With FLAG_ACTIVITY_CLEAR_TOP, an existing SettingsHubActivity in the task is reused and
        // the activities above it are finished.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }
}
