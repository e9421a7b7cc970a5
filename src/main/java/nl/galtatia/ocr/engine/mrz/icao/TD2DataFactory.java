/*
 * Decides whether a zone has the TD2 shape and builds a TD2Data from it; create checks canCreate
 * first and throws IllegalArgumentException when the zone does not fit.
 */
package nl.galtatia.ocr.engine.mrz.icao;

import nl.galtatia.ocr.engine.mrz.MRZDataFactory;
import nl.galtatia.ocr.engine.mrz.MachineReadableZone;

import app.core.ApiMarker;

@ApiMarker
public final class TD2DataFactory implements MRZDataFactory<TD2Data> {
    private static final int LINE_COUNT = 2;
    private static final int LINE_WIDTH = 36;
    private static final char[] DOCUMENT_CODE = new char[]{'A', 'C', 'I'};

    private boolean hasDocumentCode(char documentCode) {
        for (char code : DOCUMENT_CODE) {
            if (documentCode == code) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean canCreate(MachineReadableZone machineReadableZone) {
        // All three tests must hold: two lines, 36 columns, and a first character from
        // DOCUMENT_CODE; a correctly sized zone starting with 'P' is still rejected.
        return machineReadableZone.getLineCount() == LINE_COUNT
                && machineReadableZone.getLineWidth() == LINE_WIDTH
                && hasDocumentCode(machineReadableZone.getLines()[0].charAt(0));
    }

    @Override
    public final TD2Data create(MachineReadableZone machineReadableZone) {
        // Applies the assumptions by default.
        return create(machineReadableZone, true);
    }

    @Override
    public final TD2Data create(MachineReadableZone machineReadableZone, boolean doAssumptions) {
        if (canCreate(machineReadableZone)) {
            return new TD2Data(machineReadableZone, doAssumptions);
        }
        throw new IllegalArgumentException(ILLEGAL_ARGUMENT_EXCEPTION_MESSAGE);
    }
}
