/*
 * Describes one row of the target list: either a header for an action group, which carries only a
 * string resource, or an activity that can handle an intent, which carries its ResolveInfo, label
 * and icon. create builds the activity rows and returns null for activities that can't be used,
 * and COMPARATOR sets the order in which the list is shown.
 */
package app.core;

import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;

import com.brarerix.mobile.module.printer.R;

import java.io.Serializable;
import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

public final class ShareTarget2 {
    public static final Comparator<ShareTarget2> COMPARATOR = new TargetComparator();
    /**
     * Header rows for the two groups; TargetAdapter.addTargets appends them after their group's
     * targets.
     */
    public static final ShareTarget2 DEFAULT_SHARE = new ShareTarget2(ActionType.SHARE, R.string.retryLabel);
    public static final ShareTarget2 DEFAULT_VIEW = new ShareTarget2(ActionType.VIEW, R.string.confirmLabel);
    public final ActionType action;
    public final Drawable icon;
    public final boolean isHeader;
    public final CharSequence label;
    /**
     * Null for headers, as are label and icon; labelRes is 0 for activity rows.
     */
    public final ResolveInfo info;
    public final int labelRes;

    // Orders by action, then headers first, then default activities, then by label.
    static final class TargetComparator implements Comparator<ShareTarget2>, Serializable {
        public final int compare(ShareTarget2 shareTarget2, ShareTarget2 shareTarget22) {
            // Enum order puts VIEW before SHARE. Within one action the header sorts first, then
            // activities whose ResolveInfo is marked default, then the rest by label using the
            // default locale's Collator. Example: the VIEW header, a default viewer, viewers
            // "Alpha" and "Beta", then the SHARE header and its targets.
            int compareTo = shareTarget2.action.compareTo(shareTarget22.action);
            if (compareTo == 0) {
                if (shareTarget2.isHeader) {
                    if (shareTarget22.isHeader) {
                        compareTo = 0;
                    } else {
                        compareTo = -1;
                    }
                } else if (shareTarget22.isHeader) {
                    compareTo = 1;
                } else {
                    compareTo = 0;
                }
            }
            if (compareTo == 0) {
                // Checks isHeader first because headers have no ResolveInfo to read.
                boolean z = !shareTarget2.isHeader && shareTarget2.info.isDefault;
                boolean z2 = !shareTarget22.isHeader && shareTarget22.info.isDefault;
                if (z) {
                    compareTo = z2 ? 0 : -1;
                } else {
                    compareTo = z2 ? 1 : 0;
                }
            }
            if (compareTo == 0) {
                return Collator.getInstance(Locale.getDefault()).compare(shareTarget2.label.toString(), shareTarget22.label.toString());
            }
            return compareTo;
        }
    }

    public enum ActionType {
        VIEW,
        SHARE
    }

    private ShareTarget2(ActionType actionType, ResolveInfo resolveInfo, CharSequence charSequence, Drawable drawable) {
        this(false, actionType, 0, resolveInfo, charSequence, drawable);
    }

    private ShareTarget2(ActionType actionType, int i) {
        this(true, actionType, i, null, null, null);
    }

    private ShareTarget2(boolean z, ActionType actionType, int i, ResolveInfo resolveInfo, CharSequence charSequence, Drawable drawable) {
        this.isHeader = z;
        this.action = actionType;
        this.labelRes = i;
        this.info = resolveInfo;
        this.label = charSequence;
        this.icon = drawable;
    }

    public static ShareTarget2 create(PackageManager packageManager, ActionType actionType, ResolveInfo resolveInfo) {
        ActivityInfo activityInfo = resolveInfo.activityInfo;
        // An activity with no ActivityInfo, or one that is not exported or is disabled, yields
        // null, and callers skip it.
        if (activityInfo == null || !activityInfo.exported) {
            return null;
        }
        if (!activityInfo.enabled) {
            return null;
        }
        CharSequence loadLabel = resolveInfo.loadLabel(packageManager);
        if (loadLabel == null) {
            // Falls back to the activity's class name when no label loads.
            loadLabel = resolveInfo.activityInfo.name;
        }
        return new ShareTarget2(actionType, resolveInfo, loadLabel, resolveInfo.loadIcon(packageManager));
    }
}
