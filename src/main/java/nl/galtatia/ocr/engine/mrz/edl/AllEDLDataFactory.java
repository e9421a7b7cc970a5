/*
 * Picks the factory for a one-line EDL MRZ and hands both the acceptance test and the construction
 * to the generic and French factories it holds. canCreate accepts what either one accepts, and
 * create throws IllegalArgumentException for anything else.
 */
package nl.galtatia.ocr.engine.mrz.edl;

import nl.galtatia.ocr.engine.mrz.MRZDataFactory;
import nl.galtatia.ocr.engine.mrz.MachineReadableZone;

import app.core.ApiMarker;

/**
 * A factory for the different EDL formats. French documents are preferred over the generic format.
 */
@ApiMarker
public final class AllEDLDataFactory implements MRZDataFactory<EDLData> {

    private final EDLDataFactory edlDataFactory = new EDLDataFactory();
    private final EDLFraDataFactory edlFraDataFactory = new EDLFraDataFactory();

    @Override
    public final boolean canCreate(MachineReadableZone machineReadableZone) {
        return edlDataFactory.canCreate(machineReadableZone)
                || edlFraDataFactory.canCreate(machineReadableZone);
    }

    @Override
    public final EDLData create(MachineReadableZone machineReadableZone) {
        return create(machineReadableZone, true);
    }

    @Override
    public final EDLData create(MachineReadableZone machineReadableZone, boolean doAssumptions) {
        if (canCreate(machineReadableZone)) {
            // Every MRZ the French factory accepts also passes the generic line-count and width
            // checks, so the French factory must be asked first for French documents to get an
            // EDLFraData; with the order swapped, the generic branch would always win.
            if (edlFraDataFactory.canCreate(machineReadableZone)) {
                return edlFraDataFactory.create(machineReadableZone, doAssumptions);
            } else {
                return edlDataFactory.create(machineReadableZone, doAssumptions);
            }
        } else {
            throw new IllegalArgumentException(ILLEGAL_ARGUMENT_EXCEPTION_MESSAGE);
        }
    }
}
