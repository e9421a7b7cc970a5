package app.core;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.LoginFilter;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.style.LeadingMarginSpan;
import android.view.Gravity;
import android.view.TouchDelegate;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import org.xml.sax.XMLReader;

public final class TextViewHelper {


    /**
     * @param context  Activity context
     * @param resId    resource id of string to display
     * @param text     string to display if no resId provided
     * @param duration Toast.LENGTH_LONG or Toast.LENGTH_SHORT
     */
    public static void showToast(Context context, int resId, CharSequence text, int duration) {
        FontTextView tv = new FontTextView(context);
        // A resId of 0 selects the text argument instead.
        if (resId != 0) {
            tv.setText(resId);
        } else {
            tv.setText(text);
        }
        final Resources res = context.getResources();
        tv.setTypeface(FontLoader.getTextFont(context, false));
        tv.setTextColor(res.getColor(oneapp.ui.R.color.toast_text));
        tv.setGravity(Gravity.CENTER_HORIZONTAL);
        tv.setBackgroundResource(oneapp.ui.R.drawable.toast_background);
        Toast toast = new Toast(context);
        toast.setDuration(duration);
        toast.setView(tv);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * Prepends a filter that only lets allowed characters through.
     */
    public static void addCharacterFilter(TextView tv) {
        final InputFilter[] f = tv.getFilters();
        final int n = f.length;
        InputFilter[] a = new InputFilter[n + 1];
        if (n > 0) {
            // Existing filters move up one slot so the allowed-character filter runs first; each
            // call adds another copy.
            System.arraycopy(f, 0, a, 1, n);
        }
        a[0] = new AllowedCharFilter();
        tv.setFilters(a);
    }


    /**
     * Renders html into the text view, prefixing each &lt;li&gt; or &lt;custom-li&gt; item with a bullet
     * and indenting its wrapped lines. Trailing newlines are removed.
     *
     * @param target
     * @param h
     */
    public static void setBulletHtml(final TextView target, String h) {
        // The bullet's width in this view's paint, rounded, is used as the indent for wrapped
        // lines of each item.
        final int w = Math.round(target.getPaint().measureText("• "));
        Html.TagHandler li = new Html.TagHandler() {

            private int itemStart;

            public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
                if ("li".equals(tag) || "custom-li".equals(tag)) {
                    if (opening) {
                        // Only one start is stored, so a nested item overwrites the start of its
                        // parent.
                        itemStart = output.length();
                        output.append("• ");
                    } else {
                        output.append('\n');
                        // The first line gets margin 0 and following lines are indented by w, so
                        // wrapped text lines up after the bullet.
                        output.setSpan(new LeadingMarginSpan.Standard(0, w), itemStart, output.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }
        };
        CharSequence cs;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            cs = Html.fromHtml(h, Html.FROM_HTML_MODE_LEGACY, null, li);
        } else {
            cs = Html.fromHtml(h, null, li);
        }
        final int n = cs.length();
        boolean changedEnd = false;
        // Scans back from the end, e.g. 'a' followed by two newlines becomes 'a'; text made only
        // of newlines is left unchanged.
        for (int i = n; i > 0; i--) {
            if (cs.charAt(i - 1) == '\n') {
                changedEnd = true;
            } else {
                if (changedEnd) {
                    if (cs instanceof Editable) {
                        ((Editable) cs).delete(i, cs.length());
                    } else {
                        cs = cs.subSequence(0, i);
                    }
                }
                break;
            }
        }
        target.setText(cs);
    }


    /**
     * Opens the url in a matching activity; if none is available, copies it to the clipboard
     * and shows a toast.
     *
     * @param target
     * @param url
     * @param uri    label of the clipboard entry
     * @return true if an activity was started
     */
    public static boolean openUrlOrCopy(final Context target, final String url, final String uri) {
        // An empty or null url does nothing and returns false.
        if (!TextUtils.isEmpty(url)) {
            final Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            PackageManager pm = target.getPackageManager();
            if (i.resolveActivity(pm) != null) {
                target.startActivity(i);
                return true;
            } else {
                // Without an activity that can handle it, the url is copied with uri as the clip
                // label, and false is still returned.
                ClipboardManager clipboardManager = (ClipboardManager) target.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboardManager.setPrimaryClip(ClipData.newPlainText(uri, url));
                showToast(target, oneapp.ui.R.string.url_copied_toast, null, Toast.LENGTH_LONG);
            }
        }

        return false;
    }

    /**
     * Allows printable ASCII, Latin-1 and a few extra characters, except some Latin-1 symbols.
     */
    public static final class AllowedCharFilter extends LoginFilter.UsernameFilterGeneric {

        @Override
        public final boolean isAllowed(char c) {
            // Exclusions win over inclusions: '¤' (164) lies in 160..255 yet is rejected, while
            // '€' is allowed though it lies outside both ranges.
            return ((c >= 32 && c <= 126) || (c >= 160 && c <= 255) || "€ŠšŽžŒœŸ".indexOf(c) >= 0) && "¤¦¨´¸¼½¾".indexOf(c) == -1;

        }
    };

    public static final class TouchAreaExtender implements Runnable {
        final View parentView;

        final View clickAreaView;

        public TouchAreaExtender(View clickArea, View parent) {
            clickAreaView = clickArea;
            parentView = parent;
        }

        @Override
        public final void run() {
            // extend the touch area upwards by the view's own height
            Rect r = new Rect();
            clickAreaView.getHitRect(r);
            // E.g. a hit rect with top 200 and height 48 gives a touch area starting at 152.
            r.top -= clickAreaView.getHeight();
            parentView.setTouchDelegate(new TouchDelegate(r, clickAreaView));
        }
    }
}
