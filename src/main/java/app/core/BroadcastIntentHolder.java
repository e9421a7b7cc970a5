/*
 * Lazily created process-wide singleton whose public field keeps a copy of the last intent
 * broadcast by the basket fetch task.
 */
package app.core;

import android.content.Intent;

import javax.annotation.Nullable;

public class BroadcastIntentHolder 
{
    @Nullable
    private static BroadcastIntentHolder instance = null;
    @Nullable
    public Intent broadcastedIntent = null;

    private BroadcastIntentHolder() {
    }

    public static BroadcastIntentHolder getInstance() {
        if (instance == null) {
            instance = new BroadcastIntentHolder();
        }
        return instance;
    }
}
