/*
 * Passes AuthorizationClient results on to the plugin. An error becomes sendError with the
 * exception's message, and a loaded basket goes to showBasket with the same callback context.
 */
package app.core;

import android.app.Activity;

import com.brarerix.mobile.module.cordova.internal.CountingCallbackContext;

public final class BasketResultCallback implements AuthorizationClient.ResultCallback {
    final CountingCallbackContext context;
    final TpaBasketPlugin plugin;

    public BasketResultCallback(TpaBasketPlugin plugin, CountingCallbackContext context) {
        this.plugin = plugin;
        this.context = context;
    }

    @Override
    public final void onError(Exception exception) {
        TpaBasketPlugin.sendError(context, exception.getMessage());
    }

    @Override
    public final void onSuccess(Basket basket, AuthorizationParameters2 parameters) {
        // When the plugin's activity is already finishing, the basket is not shown and the context
        // gets no reply.
        if (((Activity)TpaBasketPlugin.getActivity(this.plugin)).isFinishing()) {
            return;
        }

        TpaBasketPlugin.showBasket(plugin, basket, parameters, context);
    }
}
