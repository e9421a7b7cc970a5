/*
 * Shows a dialog that turns a PdfLayout into a PDF in the background and then lists the apps that
 * can view or share it. newInstance puts the layout in the arguments, and bindContent starts a
 * PdfCreationTask with the fragment as its listener. onPdfReady builds view and send intents for
 * the resulting URI, queries the activities that match them and fills the list through
 * TargetAdapter. A tap passes the intent that matches the target's action to the PreviewListener,
 * which is also told when the dialog is dismissed.
 */
package app.core;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.brarerix.mobile.module.printer.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PrintPreviewFragment extends ButtonDialogFragment implements DialogInterface.OnCancelListener, AdapterView.OnItemClickListener, PdfCreationTask.PdfListener {
    private TargetAdapter adapter;
    /**
     * The host sets this; each callback checks it for null, so events go nowhere when it is not
     * set.
     */
    public PreviewListener listener;
    private ListView listView;
    private PrintIntentHelper previewShareHelper;
    private Intent sendIntent;
    private FontTextView statusView;
    private Intent viewIntent;

    public interface PreviewListener {
        void onPreviewDismissed();

        void onTargetSelected(Intent intent, ShareTarget2 shareTarget2);
    }

    public PrintPreviewFragment() {
        super(R.layout.itemLayout);
    }

    public static PrintPreviewFragment newInstance(PdfLayout pdfLayout, PrintIntentHelper printIntentHelper) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("pdfLayout", pdfLayout);
        PrintPreviewFragment printPreviewFragment = new PrintPreviewFragment();
        // The helper is kept in a field, not in the arguments bundle; onPdfReady creates a new one
        // when this field is null.
        printPreviewFragment.previewShareHelper = printIntentHelper;
        printPreviewFragment.setArguments(bundle);
        return printPreviewFragment;
    }

    @Override
    public final void bindContent(View view, Bundle bundle) {
        setIconFromResource('\ue947', R.string.closeLabel);
        setSingleButton(R.string.cancelLabel);
        this.listView = (ListView) view.findViewById(R.id.pageId);
        this.listView.setOnItemClickListener(this);
        this.statusView = (FontTextView) view.findViewById(R.id.toolbarId);
        Bundle arguments = getArguments();
        // Without a layout in the arguments no PDF can be made, so the status view shows an error
        // instead of the list.
        PdfLayout pdfLayout = arguments != null ? (PdfLayout) arguments.get("pdfLayout") : null;
        if (pdfLayout != null) {
            new PdfCreationTask(getActivity(), this, new PrintIntentHelper()).execute(new PdfLayout[]{pdfLayout});
            return;
        }
        int errorTitle = R.string.errorTitle;
        if (this.statusView != null) {
            this.statusView.setText(errorTitle);
            this.statusView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onPdfReady(Uri uri) {
        // The task may finish after the fragment has left its activity, when getActivity() would
        // return null, so the result is ignored in that case.
        if (!isAdded()) {
            return;
        }
        if (this.previewShareHelper == null) {
            this.previewShareHelper = new PrintIntentHelper();
        }
        this.sendIntent = PrintIntentHelper.createSendIntent(getActivity(), uri, "application/pdf", R.string.helpLabel);
        this.viewIntent = PrintIntentHelper.createViewIntent(uri, "application/pdf");
        List queryTargets = PrintIntentHelper.queryTargets(getActivity(), this.viewIntent);
        List queryTargets2 = PrintIntentHelper.queryTargets(getActivity(), this.sendIntent);
        // When no activity handles either intent, the list is hidden and the status view shows the
        // error message instead.
        if (queryTargets.isEmpty() && queryTargets2.isEmpty()) {
            this.adapter = null;
            this.listView.setVisibility(View.GONE);
            int errorMessage = R.string.errorMessage;
            if (this.statusView != null) {
                this.statusView.setText(errorMessage);
                this.statusView.setVisibility(View.VISIBLE);
            }
            return;
        }
        Context activity = getActivity();
        ArrayList arrayList = new ArrayList();
        PackageManager packageManager = activity.getPackageManager();
        // Each call appends the usable targets and then that action's header; the sort below moves
        // each header to the top of its group, so view targets come first, then share targets.
        TargetAdapter.addTargets(packageManager, arrayList, queryTargets, ShareTarget2.ActionType.VIEW, ShareTarget2.DEFAULT_VIEW);
        TargetAdapter.addTargets(packageManager, arrayList, queryTargets2, ShareTarget2.ActionType.SHARE, ShareTarget2.DEFAULT_SHARE);
        Collections.sort(arrayList, ShareTarget2.COMPARATOR);
        this.adapter = new TargetAdapter(activity, arrayList);
        this.listView.setAdapter(this.adapter);
        this.listView.setVisibility(View.VISIBLE);
        this.statusView.setVisibility(View.GONE);
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        if (this.listener != null) {
            this.listener.onPreviewDismissed();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        // Headers are disabled in the adapter, so the clicked item is an activity row; its action
        // chooses between the send and the view intent.
        ShareTarget2 shareTarget2 = (ShareTarget2) this.adapter.getItem(i);
        if (this.listener != null) {
            this.listener.onTargetSelected(shareTarget2.action == ShareTarget2.ActionType.SHARE ? this.sendIntent : this.viewIntent, shareTarget2);
        }
    }
}
