package com.brarerix.mobile.module.cordova.internal;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.PluginResult;
import org.json.JSONObject;

/**
 * {@link org.apache.cordova.CallbackContext CallbackContext} decorator to count open callback contexts.
 */
public class CountingCallbackContext {

    // -------------------------------------------------------------------------
    // Properties
    // -------------------------------------------------------------------------

    private final CallbackContext callbackContext;

    // -------------------------------------------------------------------------
    // Constructor
    // -------------------------------------------------------------------------

    /**
     * Constructor.
     *
     * @param callbackContext the {@link org.apache.cordova.CallbackContext CallbackContext} to decorate.
     */
    public CountingCallbackContext(CallbackContext callbackContext) {
        this.callbackContext = callbackContext;
        CallbackContextCounter.increase();
    }

    // -------------------------------------------------------------------------
    // Private Methods
    // -------------------------------------------------------------------------

    private void onResult() {
        CallbackContextCounter.decrease();
    }

    // -------------------------------------------------------------------------
    // Public Methods
    // -------------------------------------------------------------------------

    /**
     * {@link org.apache.cordova.CallbackContext#error(String) CallbackContext.error(String)}.
     *
     * @param message the error message.
     */
    public void error(String message) {
        callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.ERROR, message));
        onResult();
    }

    /**
     * {@link org.apache.cordova.CallbackContext#error(JSONObject) CallbackContext.error(JSONObject)}.
     *
     * @param message the error message.
     */
    public void error(JSONObject message) {
        callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.ERROR, message));
        onResult();
    }

    /**
     * {@link org.apache.cordova.CallbackContext#sendPluginResult(PluginResult) CallbackContext.sendPluginResult(PluginResult)}.
     *
     * @param result the plugin result.
     */
    public void sendPluginResult(PluginResult result) {
        callbackContext.sendPluginResult(result);
        onResult();
    }

    /**
     * {@link org.apache.cordova.CallbackContext#success() CallbackContext.success()}.
     */
    public void success() {
        callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK));
        onResult();
    }

    /**
     * {@link org.apache.cordova.CallbackContext#success(String) CallbackContext.success(String)}.
     *
     * @param message the success message.
     */
    public void success(String message) {
        callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK, message));
        onResult();
    }

    /**
     * {@link org.apache.cordova.CallbackContext#success(JSONObject) CallbackContext.success(JSONObject)}.
     *
     * @param message the success message.
     */
    public void success(JSONObject message) {
        callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK, message));
        onResult();
    }
}
