package app.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brarerix.mobile.module.printer.R;

import java.util.Collection;

/**
 * ListAdapter to use with {@link ShareChooserFragment} for the listView. The adapters interface
 * methods basically return information from an internal array of {@link ShareTarget}s
 * that is passed in the constructor.
 */
public final class ShareTargetAdapter
        extends BaseAdapter {

    // Context
    private final Context context;

    // Array (immutable)
    final ShareTarget targets[];

    // Communication with layout
    private final int iconSize;

    /**
     * Adds the given share targets to the output collection.
     *
     * @param packageManager The package manager
     * @param output The output collection.
     * @param intents The input collection to add from.
     * @param action The share target action.
     * @param filler Augmentation for the input collection. If there are items in the input
     * collection, add this filler shareTarget to the output.
     */
    static void addTargets(
            final PackageManager packageManager,
            final Collection<ShareTarget> output,
            final Collection<ResolveInfo> intents,
            final ShareTarget.ShareTargetAction action,
            final ShareTarget filler) {

        // A null or empty list adds nothing, not even the filler. A section with no apps therefore
        // gets no built-in entry.
        if (intents != null && !intents.isEmpty()) {
            boolean shareOptionsFound = false;
            for (ResolveInfo resolveInfo : intents) {
                // fromResolveInfo returns null for activities that are missing, not exported or
                // disabled. Those are skipped and do not count as found.
                ShareTarget shareTarget = ShareTarget.fromResolveInfo(packageManager, action, resolveInfo);
                if (shareTarget != null) {
                    shareOptionsFound = true;
                    output.add(shareTarget);
                }
            }
            // The filler is added once per call, and only if at least one app entry was accepted.
            // It goes in after the apps, and the comparator later moves it to the front of its
            // action's group.
            if (shareOptionsFound) {
                output.add(filler);
            }
        }
    }

    // Constructor
    ShareTargetAdapter(final Context context, final Collection<ShareTarget> targets) {
        // Kept for inflating rows in getView.
        this.context = context;

        // Construct a new array from the collection
        this.targets = targets.toArray(new ShareTarget[targets.size()]);

        final Resources resources = context.getResources();
        // Icons are drawn as a square of this many pixels. The size is resolved once here, not for
        // every row.
        iconSize = resources.getDimensionPixelSize(R.Dimens.marginSmall);
    }

    // <editor-fold desc="BaseAdapter interface">

    /**
     * We have enabled and disabled entries in the list. Make sure the ListView knows this.
     *
     * @return Always false
     * @see #isEnabled
     */
    @Override
    public final boolean areAllItemsEnabled() {
        // Returning false makes the ListView ask isEnabled for each position. That is what keeps
        // built-in rows from being clicked.
        return false;
    }

    /**
     * The ListView should know the internal count of the array.
     *
     * @return The internal array's length
     */
    @Override
    public final int getCount() {
        return targets.length;
    }

    /**
     * The ListView should also be able to retrieve items themselves for building the list.
     *
     * @param position Index in the array
     * @return The item at the given index
     */
    @Override
    public final Object getItem(final int position) {
        return targets[position];
    }

    /**
     * Items should probably have an ID as well, but we'll just give this implementation the
     * positions as the IDs to the ListView.
     *
     * @param position Index in the array and the ID of the item
     * @return The ID
     * @see #getItem
     */
    @Override
    public final long getItemId(final int position) {
        return position;
    }

    /**
     * To use different layouts for the cells, this method returns a type based on
     * if the item is built in or not.
     *
     * @param position Position in the array
     * @return Zero if the item is built in (and disabled), one if it's an app. See
     * {@link #getViewTypeCount()} and {@link #isEnabled}
     */
    @Override
    public final int getItemViewType(final int position) {
        // Values must stay within 0 to getViewTypeCount() - 1. A convertView is only handed back
        // for a position of the same type, so getView can reuse it without checking its layout.
        return targets[position].builtin ? 0 : 1;
    }

    /**
     * To use different layouts for the cells, this method returns a type based on
     * if the item is enabled or not.
     *
     * @return The number of view types (two) See {@link #getItemViewType}
     */
    public final int getViewTypeCount() {
        // Must equal the number of distinct values getItemViewType returns.
        return 2;
    }

    /**
     * We don't have stable IDs.
     *
     * @return Always false
     * @see #getItemId
     */
    @Override
    public final boolean hasStableIds() {
        // IDs are positions, so an ID does not follow an item if the array order changes.
        return false;
    }

    /**
     * Returns a view of the ShareTarget. This returns the recyclable convert view if it was
     * available and it is allowed to recycle the view. If not, we just make a new one.
     * No error handling or validating inputs, we consider the adapter and ListView to be a
     * closed loop.
     */
    @Override
    public final View getView(final int position, final View convertView, final ViewGroup parent) {

        final ShareTarget shareTarget = targets[position];
        // When not null, this view was inflated for the same view type as this position, so its
        // layout matches shareTarget.builtin.
        View derp = convertView;

        // Do we have something to recycle?
        if (derp == null) {
            final int layout;

            // Built-in entries use their own (disabled) row layout. See isEnabled()
            if (shareTarget.builtin) {
                layout = R.Layouts.dialogLayout;
            }

            // Otherwise it's a line with an icon and the app name. See R.Layouts.rowLayout
            else {
                layout = R.Layouts.rowLayout;
            }

            // Create a new view
            final LayoutInflater inflater = LayoutInflater.from(context);
            // Passing the parent with attachToRoot false applies the parent's layout params
            // without adding the view. The ListView adds it itself.
            derp = inflater.inflate(layout, parent, false);
        }

        // Get the text label
        final TextView text = (TextView) derp.findViewById(android.R.id.title);

        // We have an icon and text. Note that we're not calling setIcon().
        if (!shareTarget.builtin) {
            text.setText(shareTarget.label);
            // mutate() detaches this drawable from any shared constant state before it is handed
            // to the view.
            final Drawable icon = shareTarget.icon.mutate();
            // setCompoundDrawables draws with the bounds as they are, so the bounds must be set
            // first. This gives an iconSize by iconSize square.
            icon.setBounds(0, 0, iconSize, iconSize);
            text.setCompoundDrawables(icon, null, null, null);
        }

        // We're using a resource for the text
        else {
            text.setText(shareTarget.labelResId);
            // Clears any compound drawable, so a built-in row shows no icon even on a reused view.
            text.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }

        // Return the view
        return derp;
    }

    /**
     * Determines if the item is enabled in the list or not. Disabled items are the built-in
     * entries with a label resource.
     *
     * @param position The position in the array
     * @return True unless the item is a built-in entry
     * @see #areAllItemsEnabled
     */
    @Override
    public final boolean isEnabled(final int position) {
        // Built-in entries act as section headers that cannot be selected.
        return !targets[position].builtin;
    }

    // </editor-fold>
}
