/*
 * Base for handlers that react to an exception on an activity, given its intent, title, message
 * and string parameters.
 */
package app.core;

import android.content.Intent;

import com.brarerix.mobile.app.activities.INGMobileActivity;

import java.util.Map;

public abstract class ExceptionControlHandler {
    public abstract void handleException(INGMobileActivity activity, ExceptionResourcesResolver exceptionResourcesResolver, Intent intent, String message, String title, Map<String, String> params);
}
