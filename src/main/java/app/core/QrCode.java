/*
 * Carries the parts of an encoded QR symbol: mode, error correction level, version, mask pattern
 * and module matrix. toString formats them as a bracketed multi-line dump.
 */
package app.core;

import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.encoder.ByteMatrix;
import com.google.zxing.qrcode.decoder.Mode;
import com.google.zxing.qrcode.decoder.Version;

/**
 * QR code representation.
 */
public final class QrCode {

    Mode mode;
    ErrorCorrectionLevel ecLevel;
    Version version;
    int maskPattern;
    public ByteMatrix matrix;

    public QrCode() {
        // Starts at -1 because 0 is a valid QR mask pattern, so an unset mask stays
        // distinguishable.
        maskPattern = -1;
    }

    @Override
    public final String toString() {
        final StringBuilder result = new StringBuilder(200);
        result.append("<<\n");
        result.append(" mode: ");
        result.append(mode);
        result.append("\n ecLevel: ");
        result.append(ecLevel);
        result.append("\n version: ");
        result.append(version);
        result.append("\n maskPattern: ");
        result.append(maskPattern);
        if (matrix == null) {
            // A null matrix is reported on the label line; otherwise the matrix's own text follows
            // on new lines.
            result.append("\n matrix: null\n");
        } else {
            result.append("\n matrix:\n");
            result.append(matrix);
        }
        result.append(">>\n");
        return result.toString();
    }
}
