/*
 * Feeds ShareTarget2 rows to a ListView from a fixed array taken at construction. The static
 * addTargets builds the row collection before the adapter is made. Headers are reported as a
 * separate, disabled view type, so only activity rows can be clicked and recycled views always
 * match their row's layout.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brarerix.mobile.module.printer.R;

import java.util.Collection;
import java.util.Iterator;

public final class TargetAdapter extends BaseAdapter {
    private final Context context;
    private final int iconSize;
    public final ShareTarget2[] targets;

    public final boolean areAllItemsEnabled() {
        // False because header rows are disabled through isEnabled.
        return false;
    }

    public final long getItemId(int i) {
        return (long) i;
    }

    public final boolean hasStableIds() {
        return false;
    }

    public final int getViewTypeCount() {
        // Two layouts: type 0 for headers and type 1 for activity rows, as getItemViewType
        // returns.
        return 2;
    }

    public TargetAdapter(Context context2, Collection<ShareTarget2> collection) {
        this.context = context2;
        // Copies the collection into an array, so later changes to the collection don't show in
        // the list.
        this.targets = collection.toArray(new ShareTarget2[collection.size()]);
        // Pixel size used for both the width and the height of every target icon.
        this.iconSize = context2.getResources().getDimensionPixelSize(R.dimen.marginSmall);
    }

    // Adds a target for each usable activity, followed by the header when at least one was added.
    public static void addTargets(PackageManager packageManager, Collection<ShareTarget2> collection, Collection<ResolveInfo> collection2, ShareTarget2.ActionType actionType, ShareTarget2 shareTarget2) {
        boolean z;
        // A null or empty collection2 adds nothing, not even the header.
        if (collection2 != null && !collection2.isEmpty()) {
            Iterator it = collection2.iterator();
            z = false;
            while (it.hasNext()) {
                ShareTarget2 create = ShareTarget2.create(packageManager, actionType, (ResolveInfo) it.next());
                if (create != null) {
                    z = true;
                    collection.add(create);
                }
            }
            // The header is added once, and only when at least one target was usable.
            if (z) {
                collection.add(shareTarget2);
            }
            return;
        }
    }

    public final boolean isEnabled(int i) {
        return !this.targets[i].isHeader;
    }

    public final int getItemViewType(int i) {
        if (this.targets[i].isHeader) {
            return 0;
        }
        return 1;
    }

    public final int getCount() {
        return this.targets.length;
    }

    public final Object getItem(int i) {
        return this.targets[i];
    }

    public final View getView(int i, View view, ViewGroup viewGroup) {
        ShareTarget2 shareTarget2 = this.targets[i];
        // A recycled view comes from a row of the same view type, so it already has the right
        // layout; inflation happens only when no view is given.
        if (view == null) {
            view = LayoutInflater.from(this.context).inflate(shareTarget2.isHeader ? R.layout.headerItemLayout : R.layout.targetItemLayout, viewGroup, false);
        }
        TextView textView = (TextView) view.findViewById(16908310);
        if (shareTarget2.isHeader) {
            textView.setText(shareTarget2.labelRes);
            // Clears any compound drawable so the header text shows no icon.
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else {
            textView.setText(shareTarget2.label);
            Drawable mutate = shareTarget2.icon.mutate();
            // setCompoundDrawables draws the drawable at its own bounds, so they are set to the
            // icon size first.
            mutate.setBounds(0, 0, this.iconSize, this.iconSize);
            textView.setCompoundDrawables(mutate, null, null, null);
        }
        return view;
    }
}
