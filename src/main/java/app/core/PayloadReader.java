package app.core;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.pdf417.PDF417Reader;

import java.util.EnumMap;
import java.util.Map;

/**
 * Reads the PDF417 barcode (the one on the back of driving licences and ID cards) from an NV21
 * preview frame. A successful read gives a payload named after the decoded text, with the raw
 * barcode bytes and the response "SuccessPDF417"; a failed one gives an empty name and the
 * response "FailurePDF417".
 */
public final class PayloadReader {
    private final PDF417Reader reader = new PDF417Reader();
    private final Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
    private int screenOrientation;
    private int previewRotation;

    public PayloadReader() {
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
    }

    /** Screen orientation (1 portrait) and preview rotation of the frames that follow. */
    public void setOrientation(int screenOrientation, int previewRotation) {
        this.screenOrientation = screenOrientation;
        this.previewRotation = previewRotation;
    }

    public CapturePayload read(byte[] frame, int width, int height) {
        try {
            LuminanceSource source = new PlanarYUVLuminanceSource(frame, width, height, 0, 0, width, height, false);
            if (screenOrientation == 1 && previewRotation == 1 && source.isRotateSupported()) {
                source = source.rotateCounterClockwise();
            }
            Result result = reader.decode(new BinaryBitmap(new HybridBinarizer(source)), hints);
            byte[] raw = result.getRawBytes() != null ? result.getRawBytes() : new byte[0];
            return new CapturePayload(result.getText(), raw, "SuccessPDF417");
        } catch (ReaderException | IllegalArgumentException e) {
            return new CapturePayload("", new byte[0], "FailurePDF417");
        }
    }

    /** Forgets the orientation of the previous capture. */
    public void reset() {
        screenOrientation = 0;
        previewRotation = 0;
        reader.reset();
    }
}
