package app.core;

import com.brarerix.mobile.app.activities.INGMobileActivity;
import java.util.Map;

/**
 * Opens the web page of an error dialog's "open url" button (OpenUrlController). The address is
 * the parameter that names a string resource ("@string/...").
 */
public final class ActivityExtrasHelper {

    private ActivityExtrasHelper() {
    }

    public static void openUrl(INGMobileActivity activity, ExceptionMessageFormatter exceptionController, Map<String, String> params) {
        for (String value : params.values()) {
            String url = ExceptionResourcesResolver.resolveParamAsStringResource(activity.getResources(), value);
            if (!url.isEmpty()) {
                TextViewHelper.openUrlOrCopy(activity, url, url);
                return;
            }
        }
    }
}
