/*
 * Recognises French vehicle registration zones and builds VehicleFraData from them. A zone is
 * accepted only with exactly two lines, 44 characters wide, whose first line starts with "CRFRA".
 * Both create overloads reuse that check and throw IllegalArgumentException for any other zone.
 * The one-argument form applies assumptions by default.
 */
package nl.galtatia.ocr.engine.mrz.vehicle;

import nl.galtatia.ocr.engine.mrz.MRZDataFactory;
import nl.galtatia.ocr.engine.mrz.MachineReadableZone;

import app.core.ApiMarker;

@ApiMarker
public final class VehicleFraDataFactory implements MRZDataFactory<VehicleFraData> {

    private static final int LINE_COUNT = 2;
    private static final int LINE_WIDTH = 44;
    private static final String DOCUMENT_CODE = "CR";
    private static final String ISSUING_COUNTRY = "FRA";

    /**
     * @see nl.galtatia.ocr.engine.mrz.MRZDataFactory#canCreate(MachineReadableZone)
     */
    @Override
    public final boolean canCreate(final MachineReadableZone mrz) {
        return (mrz.getLineCount() == LINE_COUNT) && (mrz.getLineWidth() == LINE_WIDTH)
                && mrz.getLines()[0].startsWith(DOCUMENT_CODE + ISSUING_COUNTRY);
    }

    /**
     * @see nl.galtatia.ocr.engine.mrz.MRZDataFactory#create(MachineReadableZone)
     */
    @Override
    public final VehicleFraData create(final MachineReadableZone machineReadableZone) {
        return create(machineReadableZone, true);
    }

    @Override
    public final VehicleFraData create(MachineReadableZone mrz, boolean doAssumptions) {
        if (!canCreate(mrz)) {
            throw new IllegalArgumentException(MRZDataFactory.ILLEGAL_ARGUMENT_EXCEPTION_MESSAGE);
        }
        return new VehicleFraData(mrz, doAssumptions);
    }
}
