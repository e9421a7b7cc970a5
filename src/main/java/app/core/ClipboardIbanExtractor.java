package app.core;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import java.util.HashSet;
import java.util.Set;

/**
 * Offers an IBAN found in the clipboard text for the money transfer form. An IBAN the user turned
 * down (setIbanIsNotValid) is not offered again.
 */
public class ClipboardIbanExtractor {
    private final ClipboardManager clipboard;
    private final StringIbanExtractor extractor;
    private final Set<String> rejected = new HashSet<>();

    public ClipboardIbanExtractor(Context context, StringIbanExtractor extractor) {
        this.clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        this.extractor = extractor;
    }

    /** The IBAN in the clipboard's first text item, or null when there is none (or it was turned down). */
    public Result getDataAsIban() {
        if (clipboard == null || !clipboard.hasPrimaryClip()) {
            return null;
        }
        ClipData clip = clipboard.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getText() == null) {
            return null;
        }
        String iban = extractor.findIban(clip.getItemAt(0).getText().toString());
        if (iban == null || rejected.contains(iban)) {
            return null;
        }
        return new Result(iban);
    }

    public void setIbanIsNotValid(Result result) {
        rejected.add(result.value);
    }

    /** An IBAN taken from the clipboard. */
    public static final class Result {
        public final String value;

        public Result(String value) {
            this.value = value;
        }
    }
}
