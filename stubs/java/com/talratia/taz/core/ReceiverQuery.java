// Stand-in for the Talratia (TAZ) SDK's receiver query helper com.talratia.taz.core.ReceiverQuery (vendor SDK, not served).
package com.talratia.taz.core;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks the package manager which broadcast receivers are registered for an intent action.
 */
public final class ReceiverQuery {

    private ReceiverQuery() {
    }

    /**
     * One entry per receiver registered for the action, in the package manager's order; empty
     * when there is none or the package manager cannot be asked.
     */
    public static ArrayList<ResolveEntry> query(Context context, String action) {
        ArrayList<ResolveEntry> entries = new ArrayList<>();
        if (context == null || action == null) {
            return entries;
        }
        PackageManager pm = context.getPackageManager();
        if (pm == null) {
            return entries;
        }
        List<ResolveInfo> receivers = pm.queryBroadcastReceivers(new Intent(action), 0);
        if (receivers != null) {
            for (ResolveInfo info : receivers) {
                if (info != null) {
                    entries.add(new ResolveEntry(info));
                }
            }
        }
        return entries;
    }

    /** Same as {@link #query}. */
    public static ArrayList<ResolveEntry> queryReceivers(Context context, String action) {
        return query(context, action);
    }
}
