package app.core;

import android.view.View;
import android.widget.LinearLayout;

/**
 * Binding adapters of the balance before login dialog (ScanDialogBinding): which of its parts show for
 * the current scan result.
 */
public final class BblBindingAdapters {

    private BblBindingAdapters() {
    }

    /** The footer with the buttons shows except while the balance is being fetched. */
    public static void bindEmptyView(LinearLayout footer, BblScanResult result) {
        footer.setVisibility(result instanceof BblScanResult.LoadingResult ? View.GONE : View.VISIBLE);
    }

    /** The account list shows only once a scan has got past idle, loading and failure. */
    public static void bindRecyclerView(ListHolderView listHolder, BblScanResult result) {
        boolean hidden = result == null
                || result instanceof BblScanResult.IdleResult
                || result instanceof BblScanResult.LoadingResult
                || result instanceof BblScanResult.FailureResult;
        listHolder.setVisibility(hidden ? View.GONE : View.VISIBLE);
    }
}
