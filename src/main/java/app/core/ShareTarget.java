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

/**
 * Struct containing the information needed to display and execute an application for sharing.
 *
 */
public final class ShareTarget {

    /**
     * {@link java.util.Comparator} that compares by share action, default, then by label.
     */
    static final Comparator<ShareTarget> COMPARATOR = new ShareTargetComparator();

    /**
     * Type used for the default share targets.
     */
    static final ShareTarget shareDefault;

    /**
     * Built-in entry for the VIEW section, as shareDefault is for SHARE.
     */
    static final ShareTarget viewDefault;

    // Layout icon, null for the View and Share options
    final Drawable icon;

    /**
     * Resource ID for the label, zero for the actual app names we get out of {@link ResolveInfo}
     */
    public final int labelResId;

    // Resolved label for sharing with an app
    final CharSequence label;

    // True when passed a label resource
    public final boolean builtin;

    // Used by the caller to get the info needed for activity execution
    public final ResolveInfo resolveInfo;

    // Whether this target views or shares
    public final ShareTargetAction action;

    // Built-in entry with a label resource
    private ShareTarget(final ShareTargetAction action, final int labelResId) {
        // Built-in entries have no ResolveInfo, label or icon. Code that reads those fields must
        // check builtin first.
        this(true, action, labelResId, null, null, null);
    }

    // Constructor for an actual app
    private ShareTarget(final ShareTargetAction action,
                        final ResolveInfo resolveInfo,
                        final CharSequence label,
                        final Drawable icon) {
        // App entries always have labelResId 0 and builtin false.
        this(false, action, 0, resolveInfo, label, icon);
    }

    // Real constructor for the struct we're going to sort in the UI
    private ShareTarget(final boolean builtin,
                        final ShareTargetAction action,
                        final int labelResId,
                        final ResolveInfo resolveInfo,
                        final CharSequence label,
                        final Drawable icon) {
        this.builtin = builtin;
        this.action = action;
        this.labelResId = labelResId;
        this.resolveInfo = resolveInfo;
        this.label = label;
        this.icon = icon;
    }

    // Factory method to create the ShareTargets from resolveInfo
    public static ShareTarget fromResolveInfo(final PackageManager packageManager,
                                              final ShareTargetAction shareTargetAction,
                                              final ResolveInfo resolveInfo) {

        // May be null
        final ActivityInfo activityInfo = resolveInfo.activityInfo;
        // Stays null when the activity cannot be offered. addTargets skips null results.
        ShareTarget target = null;

        // Only activities that are exported and enabled can be offered
        if (activityInfo != null && activityInfo.exported && activityInfo.enabled) {

            // Try to load the label from the resolveInfo
            CharSequence label = resolveInfo.loadLabel(packageManager);

            // Fallback name
            if (label == null) {
                // Falls back to the activity's class name when no label could be loaded, so app
                // labels are not null.
                label = resolveInfo.activityInfo.name;
            }

            // Create the target
            target = new ShareTarget(
                    shareTargetAction, resolveInfo, label,
                    resolveInfo.loadIcon(packageManager));
        }

        return target;
    }

    /**
     * Declaration order matters: the comparator uses compareTo, so VIEW entries sort before SHARE
     * entries.
     */
    public enum ShareTargetAction {
        VIEW,
        SHARE
    }

    static {
        // Built once and shared by every chooser, so these instances must not be changed.
        shareDefault = new ShareTarget(ShareTargetAction.SHARE, R.Strings.retryLabel);

        viewDefault = new ShareTarget(ShareTargetAction.VIEW, R.Strings.confirmLabel);
    }

    /**
     * Implementation {@link java.util.Comparator} that compares by share action, default,
     * then by label.
     */
    final static class ShareTargetComparator
            implements Serializable, Comparator {

        /**
         * Sorts by action, then built-in before apps, then default activities, then label. For
         * example, [SHARE app B, VIEW built-in, SHARE built-in, VIEW app A] becomes VIEW built-in,
         * VIEW app A, SHARE built-in, SHARE app B.
         */
        @Override
        public final int compare(final Object lhsObject, final Object rhsObject) {

            final ShareTarget lhs = (ShareTarget) lhsObject;
            final ShareTarget rhs = (ShareTarget) rhsObject;

            final ResolveInfo lhsResolveInfo = lhs.resolveInfo;
            final ResolveInfo rhsResolveInfo = rhs.resolveInfo;

            // Compare ShareAction type
            int method = lhs.action.compareTo(rhs.action);

            // Then put built-in entries first
            if (method == 0) {

                if (lhs.builtin) {
                    // Two built-ins of the same action compare equal at this step.
                    method = (rhs.builtin) ? 0 : -1;
                }

                else {
                    method = rhs.builtin ? 1 : 0;
                }
            }

            // Then sort by default
            if (method == 0) {

                // builtin is checked first because built-in entries have a null resolveInfo.
                final boolean lhsIsDefault = !lhs.builtin && lhsResolveInfo.isDefault;
                final boolean rhsIsDefault = !rhs.builtin && rhsResolveInfo.isDefault;

                if (lhsIsDefault) {
                    method = rhsIsDefault ? 0 : -1;
                }

                else {
                    method = rhsIsDefault ? 1 : 0;
                }
            }

            // Didn't result in a specific order
            if (method == 0) {

                // Locale-aware collation orders labels by the user's language rules rather than by
                // raw character codes.
                final Collator collator = Collator.getInstance(Locale.getDefault());

                // Compare by label
                method = collator.compare(lhs.label.toString(), rhs.label.toString());
            }

            return method;
        }
    }
}
