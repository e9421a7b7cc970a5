package app.core;

import com.brarerix.mobile.app.activities.INGMobileActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ToolbarControllerKt {

    /**
     * Sets the given icon as navigation icon on the activity's toolbar controller, if it has one.
     */
    public static final void withToolbarController(INGMobileActivity $this$navigationIconOverride, NavIcon icon) {
        Intrinsics.checkParameterIsNotNull($this$navigationIconOverride, "$this$navigationIconOverride");
        // Activities without a controller ignore the override. The icon is passed on unchecked.
        if ($this$navigationIconOverride.navIconController != null) {
            final ScanStateHolder navIconController = $this$navigationIconOverride.navIconController;
            Intrinsics.checkExpressionValueIsNotNull(navIconController, "toolbarController");
            navIconController.setState(icon);
        }

    }
}
