/*
 * Recognizes a two-line, 36-character zone whose first line starts with "IDFRA" and wraps it in
 * CNISData; both create overloads go through canCreate first.
 */
package nl.galtatia.ocr.engine.mrz.cnis;

import nl.galtatia.ocr.engine.mrz.MRZDataFactory;
import nl.galtatia.ocr.engine.mrz.MachineReadableZone;

import app.core.ApiMarker;

/**
 * Factory class for CNISData
 */
@ApiMarker
public final class CNISDataFactory implements MRZDataFactory<CNISData> {

    private static final int LINE_COUNT = 2;
    private static final int LINE_WIDTH = 36;
    private static final String DOCUMENT_CODE = "ID";
    private static final String ISSUING_COUNTRY = "FRA";

    @Override
    public boolean canCreate(MachineReadableZone mrz) {
        // The line count check runs first, so a zone with no lines fails there before
        // getLines()[0] is read.
        return mrz.getLineCount() == LINE_COUNT
                && mrz.getLineWidth() == LINE_WIDTH
                && mrz.getLines()[0].startsWith(DOCUMENT_CODE + ISSUING_COUNTRY);
    }

    @Override
    public CNISData create(MachineReadableZone cnis) {
        // Correctness checking defaults to on.
        return create(cnis, true);
    }

    @Override
    public CNISData create(MachineReadableZone cnis, boolean checkCorrectness) {
        if (canCreate(cnis)) {
            return new CNISData(cnis, checkCorrectness);
        } else {
            // An unrecognized zone throws rather than returning null.
            throw new IllegalArgumentException(ILLEGAL_ARGUMENT_EXCEPTION_MESSAGE);
        }
    }
}
