/*
 * Picks the Composer for a document from its file extension, OCR status, charger state and current
 * size. JPEG names are decided first, before any OCR status is considered. A document with a
 * pending OCR status gets the OCR composer; otherwise, non-empty documents get a fresh
 * DummyComposer and empty ones the simple composer.
 */
package app.core;

import javax.inject.Inject;

import net.syvodor.snap.entity.OcrStatus;
import net.syvodor.snap.process.compose.Composer;
import net.syvodor.snap.process.compose.ComposerFactory;
import net.syvodor.snap.process.compose.JpegComposer;
import net.syvodor.snap.process.compose.SimpleComposer;
import net.syvodor.snap.util.device.DeviceUtils;

public final class DocumentComposerFactory implements ComposerFactory {

    private final SimpleComposer simpleComposer;
    private final OcrComposer ocrComposer;
    private final JpegComposer jpegComposer;
    private final DeviceUtils deviceUtils;

    @Inject
    public DocumentComposerFactory(DeviceUtils deviceUtils, OcrComposer ocrComposer, SimpleComposer simpleComposer, JpegComposer jpegComposer) {
        this.deviceUtils = deviceUtils;
        this.ocrComposer = ocrComposer;
        this.simpleComposer = simpleComposer;
        this.jpegComposer = jpegComposer;
    }

    @Override
    public final Composer composerForDocument(Document2 document2) {
        boolean isForcedOcr = false;

        // The name is lower-cased before matching, so "SCAN.JPG" also counts as JPEG. A null name
        // would throw here.
        String name = document2.name.toLowerCase();
        boolean isJpeg = name.endsWith(".jpg") || name.endsWith(".jpeg");

        // Because this check runs first, a .jpg document with PENDING_FORCED status still takes
        // the JPEG path and never reaches the OCR composer.
        if (isJpeg) {
            // a document that already has content is not composed again
            if (document2.size > 0) {
                return new DummyComposer();
            } else {
                return jpegComposer;
            }
        }

        OcrStatus ocrStatus = document2.ocrStatus;

        // PENDING_FORCED and PENDING always select OCR.
        if (ocrStatus == OcrStatus.PENDING_FORCED) {
            isForcedOcr = true;
        } else if (ocrStatus == OcrStatus.PENDING_ON_CHARGER && deviceUtils.isDeviceOnCharger()) {
            isForcedOcr = true;
        } else if (ocrStatus == OcrStatus.PENDING) {
            isForcedOcr = true;
        }

        if (isForcedOcr) {
            return ocrComposer;
        }

        // This is reached for any other status, or for an on-charger status while unplugged. For
        // example, size 0 gives simpleComposer and size 1200 gives a new DummyComposer.
        if (document2.size > 0) {
            return new DummyComposer();
        } else {
            return simpleComposer;
        }
    }
}
