/*
 * Recognises a French one-line EDL MRZ, meaning one line of 30 characters that begins with the
 * document code followed by the issuing country, and builds an EDLFraData from it. create repeats
 * the check and throws IllegalArgumentException when it fails.
 */
package nl.galtatia.ocr.engine.mrz.edl;

import nl.galtatia.ocr.engine.mrz.MRZDataFactory;
import nl.galtatia.ocr.engine.mrz.MachineReadableZone;

import app.core.ApiMarker;

/**
 * A factory for French EDL data. The MRZ is composed out of one line of 30 characters that
 * starts with the document code and the issuing country.
 */
@ApiMarker
public final class EDLFraDataFactory implements MRZDataFactory<EDLFraData> {

    private static final int LINE_COUNT = 1;
    private static final int LINE_WIDTH = 30;
    private static final String DOCUMENT_CODE = "D1";
    private static final String ISSUING_COUNTRY = "FRA";

    @Override
    public final boolean canCreate(MachineReadableZone machineReadableZone) {
        // The checked prefix is the five characters "D1FRA". The && short-circuits, so
        // getLines()[0] is read only after the MRZ is known to have exactly one line.
        return machineReadableZone.getLineCount() == LINE_COUNT
                && machineReadableZone.getLineWidth() == LINE_WIDTH
                && machineReadableZone.getLines()[0].startsWith(DOCUMENT_CODE + ISSUING_COUNTRY);
    }

    @Override
    public final EDLFraData create(MachineReadableZone machineReadableZone) {
        return create(machineReadableZone, true);
    }

    @Override
    public final EDLFraData create(MachineReadableZone machineReadableZone, boolean doAssumptions) {
        if (canCreate(machineReadableZone)) {
            return new EDLFraData(machineReadableZone, doAssumptions);
        } else {
            throw new IllegalArgumentException(ILLEGAL_ARGUMENT_EXCEPTION_MESSAGE);
        }
    }
}
