package app.core;

import androidx.appcompat.app.AppCompatActivity;

import com.brarerix.mobile.module.cordova.CordovaPlugin;
import com.brarerix.mobile.module.cordova.internal.CountingCallbackContext;

import org.apache.cordova.CordovaArgs;
import org.json.JSONException;

/**
 * The Cordova plugin of the TPA basket in the bank's web page (missing from the first commit; listed
 * in res/xml/config.xml as TpaBasketPlugin): the page's "authorize" call with a basket id has the
 * TpaBasketPlugin's authorization client authorize the basket, and BasketResultCallback answers the
 * page with the basket or the error. The action's name is a plain choice.
 */
public final class TpaBasketCordovaPlugin extends CordovaPlugin {
    @Override
    public boolean execute(String action, CordovaArgs args, CountingCallbackContext callbackContext) throws JSONException {
        if (!"authorize".equals(action)) {
            return false;
        }
        TpaBasketPlugin plugin = new TpaBasketPlugin(cordova.getActivity(), AppContext.getInstance());
        plugin.client.authorize(args.getString(0), new BasketResultCallback(plugin, callbackContext));
        return true;
    }
}
