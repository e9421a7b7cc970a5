/*
 * A dialog listing the apps that can view or share one item, merged into one sorted list.
 * newInstance stores the two intents in the fragment arguments. bindContent reads them back,
 * queries matching activities through PrintIntentHelper, builds ShareTarget entries tagged VIEW or
 * SHARE and sorts them with ShareTarget.COMPARATOR. Tapping a row hands the listener the intent
 * that matches that row's action, and any dismissal reports a cancel. The listener is a
 * package-private field that the hosting activity sets after creating or restoring the fragment.
 */
package app.core;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.brarerix.mobile.module.printer.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A custom chooser
 */
public class ShareChooserFragment
        extends ButtonDialogFragment
        implements DialogInterface.OnCancelListener,
        AdapterView.OnItemClickListener {

    // Listener
    ChooserListener listener;

    /**
     * Set in bindContent from the arguments rather than saved state, so it is refilled each time
     * the content is bound.
     */
    private Intent shareIntent;

    private Intent viewIntent;
    // Adapter
    private ShareTargetAdapter adapter;

    private ListView listView;

    public ShareChooserFragment() {
        super(R.Layouts.itemLayout);
    }

    /**
     * Returns a new instance.
     *
     * @return New instance
     */
    public static ShareChooserFragment newInstance(final Intent shareIntent, final Intent viewIntent) {

        // Save the intents
        final Bundle args = new Bundle();
        // These keys differ from the activity's extra keys; bindContent must read back with
        // exactly these strings.
        args.putParcelable("com.brarerix.SPDF.sharing_intent", shareIntent);
        args.putParcelable("com.brarerix.SPDF.viewing_intent", viewIntent);

        final ShareChooserFragment derp = new ShareChooserFragment();
        derp.setArguments(args);

        return derp;
    }

    // <editor-fold desc="DialogFragment">

    @Override
    public final void bindContent(final View content, final Bundle savedInstanceState) {
        setIconFromResource((char) 0xe947, R.Strings.closeLabel);
        setSingleButton(R.Strings.cancelLabel);

        // List
        listView = (ListView) content.findViewById(R.Ids.pageId);
        listView.setOnItemClickListener(this);

        final View emptyText = (EmptyStateView)
                content.findViewById(R.Ids.toolbarId);

        final Context context = getActivity();

        final Bundle args = getArguments();
        // Relies on the arguments that newInstance sets, so the fragment must be created through
        // newInstance.
        shareIntent = (Intent) args.get("com.brarerix.SPDF.sharing_intent");
        viewIntent = (Intent) args.get("com.brarerix.SPDF.viewing_intent");

        // Get intents from the helper
        new PrintIntentHelper();
        final List<ResolveInfo> viewIntents = PrintIntentHelper.queryTargets(getActivity(), viewIntent);
        final List<ResolveInfo> shareIntents = PrintIntentHelper.queryTargets(getActivity(), shareIntent);

        // No intents
        if (viewIntents.isEmpty() && shareIntents.isEmpty()) {
            // When neither intent has a matching app, the list is hidden, the empty state is shown
            // and adapter stays null.
            adapter = null;
            listView.setVisibility(View.GONE);
            emptyText.setVisibility(View.VISIBLE);
        }

        // Yes intents
        else {

            // Create the list
            final List<ShareTarget> targets = new ArrayList<>();
            // View targets are added before share targets, each tagged with its action and
            // default; the order shown comes from the comparator sort, not from this insertion
            // order.
            final PackageManager packageManager = context.getPackageManager();

            // Add targets from the view list
            ShareTargetAdapter.addTargets(packageManager, targets, viewIntents,
                    ShareTarget.ShareTargetAction.VIEW, ShareTarget.viewDefault);

            // Add targets from the share list
            ShareTargetAdapter.addTargets(packageManager, targets, shareIntents,
                    ShareTarget.ShareTargetAction.SHARE, ShareTarget.shareDefault);

            // Sort the array
            Collections.sort(targets, ShareTarget.COMPARATOR);

            // Create the adapter
            adapter = new ShareTargetAdapter(context, targets);
            // The adapter keeps the sorted targets, and onItemClick indexes them by list position.
            listView.setAdapter(adapter);

            // Show
            listView.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDismiss(final DialogInterface dialog) {
        super.onDismiss(dialog);

        // Every dismissal is reported as a cancel when a listener is attached.
        if (listener != null) {
            listener.onChooserCancelled();
        }
    }

    // </editor-fold>

    // <editor-fold desc="AdapterView.OnItemClickListener">

    @Override
    public void onItemClick(final AdapterView<?> parent, final View view,
                            final int position, final long id) {

        // Get the item. If this fails there's a problem with the ListView
        final ShareTarget shareTarget = adapter.targets[position];

        // Tell whoever is listening we're ready
        if (listener != null) {
            // SHARE rows get the share intent and every other action gets the view intent; the
            // listener then aims that intent at the row's component.
            listener.onShareTargetChosen(shareTarget.action == ShareTarget.ShareTargetAction.SHARE ? shareIntent : viewIntent, shareTarget);
        }
    }

    /**
     * Implemented by the hosting activity, which sets a result and finishes in both callbacks.
     */
    public interface ChooserListener {
        void onShareTargetChosen(Intent intent, ShareTarget shareTarget);

        void onChooserCancelled();
    }
}
