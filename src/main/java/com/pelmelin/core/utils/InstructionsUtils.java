/*
 * Remembers, per animation topic and document type, whether the user has understood the
 * instructions. The flag is a boolean in private shared preferences, keyed by the topic's
 * preferences key. shouldShowInstructions combines that flag with the configuration, and
 * storeUserUnderstoodInstructions sets it to true.
 */
package com.pelmelin.core.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelmelin.core.configuration.Configuration;
import com.pelmelin.core.configuration.InternalDocumentType;
import com.pelmelin.core.interfaces.AnimationTopic;

import app.core.ApiMarker;

@ApiMarker
public class InstructionsUtils {
    private final static String PREFERENCES_NAME = "high_level_preferences";

    /**
     * Any null argument counts as not understood, and a key never written reads as false.
     */
    private static boolean hasUserUnderstoodInstructions(Context context, AnimationTopic animationTopic, InternalDocumentType documentType) {
        if (context == null || animationTopic == null || documentType == null)
            return false;

        SharedPreferences pref = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        return pref.getBoolean(animationTopic.getPreferencesKey(documentType), false);
    }

    /**
     * Returns false when any argument is null or instructions are disabled. Otherwise it returns
     * true when the always flag is set or the stored flag is not true.
     */
    public static boolean shouldShowInstructions(Context context, Configuration configuration, AnimationTopic animationTopic, InternalDocumentType documentType) {
        return context != null && configuration != null && animationTopic != null && documentType != null &&
                configuration.isShowInstructionsEnabled() &&
                (configuration.isShowInstructionsAlwaysEnabled() || !hasUserUnderstoodInstructions(context, animationTopic, documentType));
    }

    public static void storeUserUnderstoodInstructions(Context context, AnimationTopic animationTopic, InternalDocumentType documentType) {
        if (context != null && animationTopic != null && documentType != null) {
            SharedPreferences pref = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            editor.putBoolean(animationTopic.getPreferencesKey(documentType), true);
            // apply makes the value visible through the same preferences at once but writes it to
            // disk in the background.
            editor.apply();
        }
    }
}
