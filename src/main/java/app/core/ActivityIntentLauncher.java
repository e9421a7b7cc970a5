/*
 * Copies two strings and every map entry into the given intent as extras, then starts that intent
 * from the given activity.
 */
package app.core;

import android.content.Intent;

import com.brarerix.mobile.app.activities.INGMobileActivity;

import java.io.Serializable;
import java.util.Map;

public class ActivityIntentLauncher extends ExceptionControlHandler {
    @Override
    public final void handleException(INGMobileActivity activity, ExceptionResourcesResolver exceptionResourcesResolver, Intent intent, String firstExtra, String secondExtra, Map<String, String> map) {
        intent.putExtra("", firstExtra);
        intent.putExtra("", secondExtra);
        // A null map adds no further extras, and the intent is still launched.
        if (map != null) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                // Entries under this key are stored as an AccountTab constant instead of text.
                if ("".equals(key)) {
                    try {
                        intent.putExtra(key, AccountTab.valueOf(value));
                    } catch (IllegalArgumentException e) {
                        intent.putExtra(key, (Serializable) null);
                    }
                } else {
                    intent.putExtra(key, value);
                }
            }
        }
        activity.startActivity(intent);
    }
}
