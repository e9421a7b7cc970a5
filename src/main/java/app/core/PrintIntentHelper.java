/*
 * Prepares a generated PDF for handing to other apps. saveTempPdf writes the bytes to a private
 * folder and returns a FileProvider content URI. The two intent builders wrap that URI for sending
 * or viewing with a read grant, and queryTargets lists the activities that can handle such an
 * intent, minus excluded ones. Every method is static; the only shared state is the fixed
 * exclusion list.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

public final class PrintIntentHelper {
    // Activities ("action;package;activity") that are left out of the target list.
    private static final List<String> KNOWN_TARGETS = Collections.unmodifiableList(Arrays.asList(new String[]{"android.intent.action.SEND;com.hp.android.print;com.hp.ij.ereader.print.PDFPreviewActivity", "android.intent.action.SEND;com.hp.eprint.ppl.client;com.hp.eprint.ppl.client.activities.Preview", "android.intent.action.VIEW;com.hp.eprint.ppl.client;com.hp.eprint.ppl.client.activities.Preview"}));

    public static Intent createSendIntent(Context context, Uri uri, String str, int i) {
        Intent intent = new Intent("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.STREAM", uri);
        intent.setType(str);
        // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app read the content
        // URI; 524288 is FLAG_ACTIVITY_NEW_DOCUMENT.
        intent.addFlags(1);
        intent.addFlags(524288);
        // The subject is added only when both a nonzero string resource and a context are given;
        // passing 0 leaves it out.
        if (!(i == 0 || context == null)) {
            intent.putExtra("android.intent.extra.SUBJECT", context.getString(i));
        }
        return intent;
    }

    public static Intent createViewIntent(Uri uri, String str) {
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setDataAndType(uri, str);
        intent.addFlags(1);
        intent.addFlags(524288);
        return intent;
    }

    public static List<ResolveInfo> queryTargets(Context context, Intent intent) {
        List<ResolveInfo> queryIntentActivities = context.getPackageManager().queryIntentActivities(intent, 0);
        Iterator it = queryIntentActivities.iterator();
        while (it.hasNext()) {
            ActivityInfo activityInfo = ((ResolveInfo) it.next()).activityInfo;
            if (activityInfo != null) {
                // An entry survives only if it is enabled, exported and its key is absent from the
                // exclusion list. Disabled or unexported entries are removed, while entries with
                // no activity info are kept. The key includes the intent's action, so an activity
                // can be excluded for SEND yet kept for VIEW.
                if (activityInfo.enabled && activityInfo.exported) {
                    String str = activityInfo.packageName;
                    String str2 = activityInfo.name;
                    StringBuilder sb = new StringBuilder();
                    sb.append(intent.getAction());
                    sb.append(";");
                    sb.append(str);
                    sb.append(";");
                    sb.append(str2);
                    if (!KNOWN_TARGETS.contains(sb.toString())) {
                        continue;
                    }
                }
                it.remove();
            }
        }
        return queryIntentActivities;
    }

    public static Uri saveTempPdf(Context context, String str, byte[] bArr) {
        FileOutputStream fileOutputStream = null;
        File file2;
        try {
            StringBuilder sb = new StringBuilder("Details-Acme-Bankieren--");
            sb.append(UUID.randomUUID().toString());
            // str is appended after the random UUID, so it acts as the file suffix; for example,
            // ".pdf" gives prefix + uuid + ".pdf". Each call writes a new file.
            sb.append(str);
            str = sb.toString();
            File file = new File(context.getFilesDir(), "pdf");
            // Returns null when the folder is missing and cannot be created. IOExceptions below
            // also yield null, while any other throwable is rethrown after the stream is closed.
            if (!file.exists() && !file.mkdir()) {
                IoUtils.closeQuietly(fileOutputStream);
                return null;
            }
            file2 = new File(file, str);
            fileOutputStream = new FileOutputStream(file2);
            fileOutputStream.write(bArr);
            fileOutputStream.flush();
        } catch (IOException unused) {
            IoUtils.closeQuietly(fileOutputStream);
            return null;
        } catch (Throwable th) {
            IoUtils.closeQuietly(fileOutputStream);
            throw th;
        }
        IoUtils.closeQuietly(fileOutputStream);
        StringBuilder sb2 = new StringBuilder();
        sb2.append(context.getApplicationContext().getPackageName());
        sb2.append(".pdf");
        // The authority is the package name plus ".pdf". It must match a FileProvider declared
        // with a path covering the pdf folder, or getUriForFile throws IllegalArgumentException.
        return FileProvider.getUriForFile(context, sb2.toString(), file2);
    }
}
