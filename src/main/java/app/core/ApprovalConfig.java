package app.core;

import android.content.Context;

/**
 * Basket approval configuration, built by BasketModule.provideApprovalConfig from the application
 * context.
 */
public final class ApprovalConfig {
    private final Context context;

    public ApprovalConfig(Context context) {
        this.context = context;
    }
}
