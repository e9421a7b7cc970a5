package nl.galtatia.ocr.engine.mrz.vehicle;

import nl.galtatia.ocr.engine.mrz.MRZData;
import nl.galtatia.ocr.engine.mrz.MachineReadableZone;

import app.core.ApiMarker;

/**
 * A {@link MRZData} implementation for {@link MachineReadableZone}s of vehicle documents.
 */

@ApiMarker
public abstract class VehicleData extends MRZData {

    /**
     * Package-private, so only classes in this package can subclass or construct it.
     */
    VehicleData(MachineReadableZone mrz, boolean doAssumption) {
        super(mrz, doAssumption);
    }

}
