/*
 * Encodes text as a QR code and renders it as an Android bitmap at least 344 pixels on each side.
 * encode asks ZXing's Encoder for the raw module matrix, scales each module up by a whole-number
 * factor, centres the result in a BitMatrix, and hands that to toBitmap, which converts set and
 * clear bits into two pixel colours. A ZXing WriterException is rethrown as a checked IOException.
 */
package app.core;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.encoder.ByteMatrix;
import com.google.zxing.qrcode.encoder.Encoder;
import com.google.zxing.qrcode.encoder.QRCode;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * QRCode generator.
 */
public final class QrCodeGenerator {

    private static final int BORDER_SIZE = 4;
    private static final int SIZE = 344;
    /**
     * Hints shared by every call; the MARGIN of 1 put here replaces BORDER_SIZE as the margin used
     * in the size calculation below.
     */
    private static final Map<EncodeHintType, Object> encodeHints = new HashMap<>();

    static {
        encodeHints.put(EncodeHintType.MARGIN, 1);
    }

    public static Bitmap encode(String barcodeContents) throws IOException {
        try {
            QRCodeWriter qrCodeWriter = new QRCodeWriter();
            BarcodeFormat format = BarcodeFormat.QR_CODE;
            // Read-only view of the static hints; the same map is also passed on to
            // Encoder.encode.
            Map<EncodeHintType, Object> hints = Collections.unmodifiableMap(encodeHints);

            // Empty contents are rejected before encoding; a null string throws
            // NullPointerException at this call.
            if (barcodeContents.isEmpty()) {
                throw new IllegalArgumentException("Found empty contents");
            } else if (format != BarcodeFormat.QR_CODE) {
                StringBuilder builder = new StringBuilder("Can only encode QR_CODE, but got ");
                builder.append(format);
                throw new IllegalArgumentException(builder.toString());
            } else {
                ErrorCorrectionLevel ecl = ErrorCorrectionLevel.L;
                int margin = BORDER_SIZE;
                // With the static hints, ERROR_CORRECTION is absent, so level L stays, and margin
                // becomes 1.
                if (hints != null) {
                    if (hints.containsKey(EncodeHintType.ERROR_CORRECTION)) {
                        ecl = ErrorCorrectionLevel.valueOf(hints.get(EncodeHintType.ERROR_CORRECTION).toString());
                    }

                    if (hints.containsKey(EncodeHintType.MARGIN)) {
                        margin = Integer.parseInt(hints.get(EncodeHintType.MARGIN).toString());
                    }
                }

                QRCode qrCode = Encoder.encode(barcodeContents, ecl, hints);
                if (qrCode.getMatrix() != null) {
                    ByteMatrix input = qrCode.getMatrix();
                    int inputWidth = input.getWidth();
                    int inputHeight = input.getHeight();
                    // The margin counts on both sides; e.g. a 25x25 matrix with margin 1 gives
                    // qrWidth and qrHeight of 27.
                    int qrWidth = inputWidth + (margin << 1);
                    int qrHeight = inputHeight + (margin << 1);
                    int outputWidth = Math.max(SIZE, qrWidth);
                    int outputHeight = Math.max(SIZE, qrHeight);
                    // Largest whole scale that fits both axes: with a 344 output and qrWidth 27,
                    // multiple is 344 / 27 = 12 by integer division.
                    int multiple = Math.min(outputWidth / qrWidth, outputHeight / qrHeight);
                    // Centres the scaled matrix, margin excluded: (344 - 25 * 12) / 2 = 22, so the
                    // 44 pixels left over become an equal border of 22 on each side.
                    int leftPadding = (outputWidth - inputWidth * multiple) / 2;
                    int topPadding = (outputHeight - inputHeight * multiple) / 2;
                    BitMatrix output = new BitMatrix(outputWidth, outputHeight);
                    int inputY = 0;

                    // Walks the input modules row by row while outputY and outputX advance by
                    // multiple, so each dark module becomes a multiple-by-multiple block of set
                    // bits.
                    for (int outputY = topPadding; inputY < inputHeight; outputY += multiple) {
                        int inputX = 0;

                        for (int outputX = leftPadding; inputX < inputWidth; outputX += multiple) {
                            if (input.get(inputX, inputY) == 1) {
                                output.setRegion(outputX, outputY, multiple, multiple);
                            }

                            ++inputX;
                        }

                        ++inputY;
                    }

                    return toBitmap(output);
                } else {
                    throw new IllegalStateException();
                }
            }
        } catch (WriterException e) {
            // Encoding failures, such as contents too long for any QR version, surface to callers
            // as IOException.
            throw new IOException(e);
        }
    }

    /**
     * Converts a BitMatrix into an ARGB_8888 bitmap of the same size, filling a row-major pixel
     * array where index y * width + x holds the colour for point (x, y).
     */
    private static Bitmap toBitmap(BitMatrix bitMatrix) {
        int width = bitMatrix.getWidth();
        int height = bitMatrix.getHeight();

        int x;
        int y;
        int[] pixels = new int[width * height];

        for (y = 0; y < height; ++y) {
            int offset = y * width;

            for (x = 0; x < width; ++x) {
                // Set bits take the first colour value and clear bits the second.
                pixels[offset + x] = bitMatrix.get(x, y) ? -16777216 : -1;
            }
        }

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
