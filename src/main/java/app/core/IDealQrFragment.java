package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * iDEAL screen of a scanned QR code (oneapp.ideal.view.qr): shows who is paid, what for and how much.
 * Arguments (set by StartIDealFragment): IDEAL_QR_URL, IDEAL_QR_DATA (IDealQRData), IDEAL_START_SCHEME.
 */
public final class IDealQrFragment extends Fragment {
    public static final Companion companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(inflater.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * inflater.getContext().getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        IDealQRData qrData = requireArguments().getParcelable("IDEAL_QR_DATA");
        if (qrData != null) {
            addLine(layout, qrData.beneficiary);
            addLine(layout, qrData.description);
            MonetaryAmount2 amount = qrData.amount;
            if (amount != null && amount.value != null) {
                addLine(layout, (amount.currency != null ? amount.currency + " " : "") + amount.value.toPlainString());
            }
        }
        return layout;
    }

    private static void addLine(LinearLayout layout, String text) {
        if (text == null) {
            return;
        }
        TextView line = new TextView(layout.getContext());
        line.setText(text);
        layout.addView(line);
    }
}
