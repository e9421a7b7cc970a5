/*
 * Routes a machine readable zone to one of five layout-specific factories, asking TD1, TD2, TD3,
 * MRVA and MRVB in that fixed order and building data with the first one that accepts it.
 * canCreate accepts a zone if any of the five accepts it. create repeats the checks in the same
 * order, so when two factories would both accept a zone the earlier one wins. The one-argument
 * create always validates, and a zone that no factory accepts raises IllegalArgumentException.
 */
package nl.galtatia.ocr.engine.mrz.icao;

import nl.galtatia.ocr.engine.mrz.MRZDataFactory;
import nl.galtatia.ocr.engine.mrz.MachineReadableZone;

import app.core.ApiMarker;

/**
 * For TD1, TD2, TD3, MRVA and MRVB.
 */
@ApiMarker
public final class AllTDDataFactory implements MRZDataFactory<TDData> {
    private final MRVADataFactory mrvaDataFactory = new MRVADataFactory();
    private final MRVBDataFactory mrvbDataFactory = new MRVBDataFactory();
    private final TD1DataFactory td1DataFactory = new TD1DataFactory();
    private final TD2DataFactory td2DataFactory = new TD2DataFactory();
    private final TD3DataFactory td3DataFactory = new TD3DataFactory();

    @Override
    public boolean canCreate(final MachineReadableZone mrz) {
        return td1DataFactory.canCreate(mrz) ||
               td2DataFactory.canCreate(mrz) ||
               td3DataFactory.canCreate(mrz) ||
               mrvaDataFactory.canCreate(mrz) ||
               mrvbDataFactory.canCreate(mrz);
    }

    @Override
    public TDData create(final MachineReadableZone mrz) {
        return create(mrz, true);
    }

    @Override
    public TDData create(final MachineReadableZone mrz, final boolean validate) {
        if (canCreate(mrz)) {
            // The order here must match canCreate's intent: MRVA is reached only when TD1, TD2 and
            // TD3 have all declined the zone.
            if (td1DataFactory.canCreate(mrz)) {
                return td1DataFactory.create(mrz, validate);
            } else if (td2DataFactory.canCreate(mrz)) {
                return td2DataFactory.create(mrz, validate);
            } else if (td3DataFactory.canCreate(mrz)) {
                return td3DataFactory.create(mrz, validate);
            } else if (mrvaDataFactory.canCreate(mrz)) {
                return mrvaDataFactory.create(mrz, validate);
            } else {
                // Reached only when the four checks above failed, so the outer canCreate passing
                // means MRVB must accept the zone.
                return mrvbDataFactory.create(mrz, validate);
            }
        } else {
            throw new IllegalArgumentException(MRZDataFactory.ILLEGAL_ARGUMENT_EXCEPTION_MESSAGE);
        }
    }
}
