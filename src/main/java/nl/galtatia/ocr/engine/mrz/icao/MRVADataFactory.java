/*
 * Accepts a zone only when all three checks in canCreate pass, and create refuses any other zone
 * with IllegalArgumentException instead of building partial data. The one-argument create always
 * validates.
 */
package nl.galtatia.ocr.engine.mrz.icao;

import nl.galtatia.ocr.engine.mrz.MRZDataFactory;
import nl.galtatia.ocr.engine.mrz.MachineReadableZone;

import app.core.ApiMarker;

/**
 * Creates MRVA data from a machine readable zone of two lines of 44 characters
 * whose first line starts with the document code "V".
 */
@ApiMarker
public final class MRVADataFactory implements MRZDataFactory<MRVAData> {
    private final static int LINE_COUNT = 2;
    private final static int LINE_WIDTH = 44;
    private static final String DOCUMENT_CODE = "V";

    public MRVADataFactory() {
    }

    @Override
    public boolean canCreate(final MachineReadableZone mrz) {
        boolean result = false;
        if (mrz.getLineCount() == LINE_COUNT) {
            if (mrz.getLineWidth() == LINE_WIDTH) {
                // startsWith matches any first line whose code begins with "V", so a second code
                // character is not checked here.
                result = mrz.getLines()[0].startsWith(DOCUMENT_CODE);
            }
        }
        return result;
    }

    @Override
    public MRVAData create(final MachineReadableZone mrz) {
        return create(mrz, true);
    }

    @Override
    public MRVAData create(final MachineReadableZone mrz, final boolean validate) {
        if (canCreate(mrz)) {
            return new MRVAData(mrz, validate);
        } else {
            throw new IllegalArgumentException(MRZDataFactory.ILLEGAL_ARGUMENT_EXCEPTION_MESSAGE);
        }
    }
}
