package nl.galtatia.ocr.engine.mrz.icao;

import nl.galtatia.ocr.engine.mrz.MRZDataFactory;
import nl.galtatia.ocr.engine.mrz.MachineReadableZone;

import app.core.ApiMarker;

/**
 * Create a TD3Data instance from a machine readable zone.
 * A MRZ can either have the correct characteristics or not. There is no in-between.
 */
@ApiMarker
public final class TD3DataFactory implements MRZDataFactory<TD3Data> {
    private static final int LINE_COUNT = 2;
    private static final int LINE_WIDTH = 44;
    private static final String DOCUMENT_CODE = "P";

    @Override
    public boolean canCreate(MachineReadableZone mrz) {
        boolean canCreate = mrz.getLineCount() == LINE_COUNT;
        canCreate = canCreate && mrz.getLineWidth() == LINE_WIDTH;
        canCreate = canCreate && mrz.getLines()[0].startsWith(DOCUMENT_CODE);
        return canCreate;
    }

    @Override
    public TD3Data create(MachineReadableZone source) {
        return create(source, true);
    }

    @Override
    public TD3Data create(MachineReadableZone source, boolean performAssumptions) {
        // A zone that fails canCreate is rejected with IllegalArgumentException instead of
        // returning null.
        if (canCreate(source)) {
            return new TD3Data(source, performAssumptions);
        }
        throw new IllegalArgumentException(ILLEGAL_ARGUMENT_EXCEPTION_MESSAGE);
    }
}
