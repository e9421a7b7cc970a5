package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;


import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import device.standin.AndroidKeyStoreStandIn;

/**
 * Exporting a page as PDF (module/printer): PdfShareActivity shows the print preview, which
 * writes the layout's items to a PDF file of the app and lists the apps that can view or share it.
 */
@RunWith(RobolectricTestRunner.class)
public class PdfShareActivityTest {

    private static PdfLayout layout() {
        PdfLayout layout = new PdfLayout();
        layout.items.add(new PreviewItem(SectionType.HEADER, "Receipt", null, new String[]{"Savings", "NL91 ABNA 0417 1643 00"}));
        layout.items.add(new PreviewItem(SectionType.BODY, "Description",
                null, new String[]{"Deposit from the current account into the savings account of this customer"}));
        return layout;
    }

    private static PdfShareActivity start() throws Exception {
        AndroidKeyStoreStandIn.install();
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        PdfShareActivity activity = Robolectric.buildActivity(PdfShareActivity.class,
                PdfShareActivity.createIntent(caller, layout())).setup().get();
        // The PDF is written on a background thread.
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "pdf");
        int before = dir.listFiles() == null ? 0 : dir.listFiles().length;
        for (int i = 0; i < 100 && (dir.listFiles() == null || dir.listFiles().length == before); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        return activity;
    }

    private static void installApp(String packageName, String activityName, String action) {
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ComponentName component = new ComponentName(packageName, activityName);
        ActivityInfo info = pm.addActivityIfNotPresent(component);
        info.exported = true;
        info.enabled = true;
        IntentFilter filter = new IntentFilter(action);
        try {
            filter.addDataType("application/pdf");
        } catch (IntentFilter.MalformedMimeTypeException e) {
            throw new IllegalStateException(e);
        }
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        pm.addIntentFilterForActivity(component, filter);
    }

    /**
     * One test method: FileProvider keeps the root of its authority for the process, and each test
     * of a class gets other app folders.
     */
    @Test
    public void previewWritesThePdfAndOpensItInTheChosenApp() throws Exception {
        // No app for PDFs: the preview says so; closing it cancels.
        PdfShareActivity first = start();
        DialogFragment firstPreview = (DialogFragment) first.getSupportFragmentManager()
                .findFragmentByTag("com.brarerix.android.SPDA.chooser");
        assertNotNull(firstPreview);
        ListView firstList = firstPreview.getDialog().findViewById(com.brarerix.mobile.module.printer.R.id.pageId);
        assertEquals(View.GONE, firstList.getVisibility());
        TextView status = firstPreview.getDialog().findViewById(com.brarerix.mobile.module.printer.R.id.toolbarId);
        assertEquals(View.VISIBLE, status.getVisibility());
        assertEquals(first.getString(com.brarerix.mobile.module.printer.R.string.errorMessage), status.getText().toString());
        firstPreview.getDialog().cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(first).getResultCode());
        assertTrue(first.isFinishing());

        // A PDF viewer and a print app the preview leaves out (KNOWN_TARGETS).
        installApp("org.example.pdfviewer", "org.example.pdfviewer.Main", Intent.ACTION_VIEW);
        installApp("com.hp.eprint.ppl.client", "com.hp.eprint.ppl.client.activities.Preview", Intent.ACTION_VIEW);
        PdfShareActivity activity = start();

        File[] files = new File(RuntimeEnvironment.getApplication().getFilesDir(), "pdf").listFiles();
        assertNotNull(files);
        assertEquals(2, files.length);
        for (File file : files) {
            String pdf = new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1);
            assertTrue(pdf.startsWith("%PDF"));
            assertTrue(pdf.trim().endsWith("%%EOF"));
            // The cross-reference table opens with the free entry of object 0, generation 65535.
            assertTrue(pdf.contains("\r\n0000000000 65535 f\r\n"));
        }

        DialogFragment preview = (DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("com.brarerix.android.SPDA.chooser");
        ListView list = preview.getDialog().findViewById(com.brarerix.mobile.module.printer.R.id.pageId);
        assertEquals(View.VISIBLE, list.getVisibility());
        int row = -1;
        int targets = 0;
        for (int i = 0; i < list.getCount(); i++) {
            if (list.getAdapter().isEnabled(i)) {
                row = i;
                targets++;
            }
        }
        assertEquals(1, targets);
        list.performItemClick(null, row, list.getItemIdAtPosition(row));

        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("org.example.pdfviewer", opened.getComponent().getPackageName());
        assertEquals("application/pdf", opened.getType());
        assertEquals("com.brarerix.mobile.pdf", opened.getData().getAuthority());
        assertTrue(new File(new File(RuntimeEnvironment.getApplication().getFilesDir(), "pdf"),
                opened.getData().getLastPathSegment()).isFile());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }
}
