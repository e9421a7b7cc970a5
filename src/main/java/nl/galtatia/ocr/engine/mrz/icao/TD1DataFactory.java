/*
 * Checks whether a machine readable zone has the TD1 shape of three rows of 30 characters and, if
 * so, wraps it in a TD1Data. Creating without a flag normalizes the fields, and an unsuitable zone
 * raises IllegalArgumentException instead of returning null.
 */
package nl.galtatia.ocr.engine.mrz.icao;

import nl.galtatia.ocr.engine.mrz.MRZDataFactory;
import nl.galtatia.ocr.engine.mrz.MachineReadableZone;

import app.core.ApiMarker;

/**
 * Convenience factory class for a MachineReadableZone in <code>TD1</code> format.
 *
 * @see MRZDataFactory
 */
@ApiMarker
public final class TD1DataFactory implements MRZDataFactory<TD1Data> {

    private static final int LINE_COUNT = 3;
    private static final int LINE_WIDTH = 30;

    @Override
    public boolean canCreate(MachineReadableZone mrz) {
        // Only the dimensions are checked, not the contents, so any zone of three 30-character
        // rows qualifies.
        return mrz.getLineCount() == LINE_COUNT && mrz.getLineWidth() == LINE_WIDTH;
    }

    @Override
    public TD1Data create(MachineReadableZone mrz) {
        return create(mrz, true);
    }

    @Override
    public TD1Data create(MachineReadableZone mrz, boolean normalize) {
        if (canCreate(mrz)) {
            return new TD1Data(mrz, normalize);
        }
        throw new IllegalArgumentException(ILLEGAL_ARGUMENT_EXCEPTION_MESSAGE);
    }
}
