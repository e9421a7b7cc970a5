package app.core;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import java.io.IOException;

/**
 * Shows a payment request's QR code (PaymentRequestDetailedFragment.showQrCode): the QR image of the
 * EXTRA_QR_DATA argument, made by QrCodeGenerator; a message when it cannot be made.
 */
public final class QrCodeFragmentDialog extends DialogFragment {
    public static final Companion Companion = new Companion();
    public static final String EXTRA_QR_DATA = "EXTRA_QR_DATA";

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String qrData = getArguments() != null ? getArguments().getString(EXTRA_QR_DATA) : null;
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
                .setPositiveButton(android.R.string.ok, null);
        Bitmap bitmap = null;
        if (qrData != null) {
            try {
                bitmap = QrCodeGenerator.encode(qrData);
            } catch (IOException | RuntimeException e) {
                bitmap = null;
            }
        }
        if (bitmap != null) {
            ImageView image = new ImageView(requireContext());
            image.setImageBitmap(bitmap);
            image.setAdjustViewBounds(true);
            builder.setView(image);
        } else {
            builder.setMessage(com.brarerix.mobile.R.string.payment_request__qr_code_failed);
        }
        return builder.create();
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
