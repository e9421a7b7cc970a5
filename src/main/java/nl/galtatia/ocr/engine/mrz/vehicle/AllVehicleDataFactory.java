/*
 * Routes vehicle zone parsing through one VehicleFraDataFactory. Both canCreate and the create
 * overloads delegate to it, so only zones that factory accepts produce VehicleData.
 */
package nl.galtatia.ocr.engine.mrz.vehicle;

import nl.galtatia.ocr.engine.mrz.MRZDataFactory;
import nl.galtatia.ocr.engine.mrz.MachineReadableZone;

import app.core.ApiMarker;

@ApiMarker
public class AllVehicleDataFactory implements MRZDataFactory<VehicleData> {

    private final VehicleFraDataFactory vehicleFraDataFactory = new VehicleFraDataFactory();

    @Override
    public boolean canCreate(MachineReadableZone mrz) {
        return vehicleFraDataFactory.canCreate(mrz);
    }

    @Override
    public VehicleData create(MachineReadableZone mrz) {
        // Applies assumptions by default, the same as calling the two-argument overload with true.
        return create(mrz, true);
    }

    @Override
    public VehicleData create(MachineReadableZone mrz, boolean doAssumptions) {
        // Unsupported zones are rejected here before delegating, even though the delegate checks
        // again.
        if (!canCreate(mrz)) {
            throw new IllegalArgumentException(MRZDataFactory.ILLEGAL_ARGUMENT_EXCEPTION_MESSAGE);
        }
        return vehicleFraDataFactory.create(mrz, doAssumptions);
    }

}
