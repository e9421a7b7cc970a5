/*
 * Completes a plugin call once BasketAuthorizer reports back. On success or failure it closes the
 * plugin's presenter, then sends the consent JSON or an error to the callback context. If the
 * presenter is already null it returns without answering the context at all.
 */
package app.core;

import com.brarerix.mobile.module.cordova.internal.CountingCallbackContext;

final class BasketLoadCallback implements AuthorizationFlow.Listener {
    final CountingCallbackContext context;
    final TpaBasketPlugin plugin;

    BasketLoadCallback(TpaBasketPlugin plugin, CountingCallbackContext context) {
        this.plugin = plugin;
        this.context = context;
    }

    @Override
    public final void onSuccess(ConsentResponse consentResponse) {
        if (plugin.presenter == null) {
            return;
        }

        plugin.presenter.close();

        context.success(TpaBasketPlugin.toConsentJson(consentResponse));
    }

    @Override
    public final void onFailure(String message) {
        if (plugin.presenter == null) {
            return;
        }

        plugin.presenter.close();

        TpaBasketPlugin.sendError(context, message);
    }
}
