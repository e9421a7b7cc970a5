/*
 * Accepts any MRZ of exactly one line of 30 characters, without looking at its content, and builds
 * a generic EDLData from it. create repeats the canCreate test and throws IllegalArgumentException
 * for any other shape.
 */
package nl.galtatia.ocr.engine.mrz.edl;

import nl.galtatia.ocr.engine.mrz.MRZDataFactory;
import nl.galtatia.ocr.engine.mrz.MachineReadableZone;

import app.core.ApiMarker;

/**
 * A factory for minimal EDL data. The MRZ is composed out of one line of 30 characters.
 */
@ApiMarker
public final class EDLDataFactory implements MRZDataFactory<EDLData> {

    private static final int LINE_COUNT = 1;
    private static final int LINE_WIDTH = 30;

    @Override
    public final boolean canCreate(MachineReadableZone machineReadableZone) {
        // Both conditions must hold, so a two-line MRZ of 30 characters, or a single line of 31,
        // is rejected.
        return machineReadableZone.getLineCount() == LINE_COUNT
                && machineReadableZone.getLineWidth() == LINE_WIDTH;
    }

    @Override
    public final EDLData create(MachineReadableZone machineReadableZone) {
        return create(machineReadableZone, true);
    }

    @Override
    public final EDLData create(MachineReadableZone machineReadableZone, boolean doAssumptions) {
        if (canCreate(machineReadableZone)) {
            return new EDLData(machineReadableZone, doAssumptions);
        } else {
            throw new IllegalArgumentException(ILLEGAL_ARGUMENT_EXCEPTION_MESSAGE);
        }
    }
}
