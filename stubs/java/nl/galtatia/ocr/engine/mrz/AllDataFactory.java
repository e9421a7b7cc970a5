// Stand-in for the MRZ OCR SDK (nl.galtatia.ocr.engine), which no registry serves: picks the
// factory of the zone's format among those of the tree. The narrower formats are asked first:
// a French identity card (2 x 36, "IDFRA") would also pass as TD2, a French vehicle document as
// an EDL line.
package nl.galtatia.ocr.engine.mrz;

import nl.galtatia.ocr.engine.mrz.cnis.CNISDataFactory;
import nl.galtatia.ocr.engine.mrz.edl.AllEDLDataFactory;
import nl.galtatia.ocr.engine.mrz.icao.AllTDDataFactory;
import nl.galtatia.ocr.engine.mrz.vehicle.AllVehicleDataFactory;

public final class AllDataFactory implements MRZDataFactory<MRZData> {
    private final CNISDataFactory cnisDataFactory = new CNISDataFactory();
    private final AllVehicleDataFactory vehicleDataFactory = new AllVehicleDataFactory();
    private final AllEDLDataFactory edlDataFactory = new AllEDLDataFactory();
    private final AllTDDataFactory tdDataFactory = new AllTDDataFactory();

    @Override
    public boolean canCreate(MachineReadableZone mrz) {
        return cnisDataFactory.canCreate(mrz)
                || vehicleDataFactory.canCreate(mrz)
                || edlDataFactory.canCreate(mrz)
                || tdDataFactory.canCreate(mrz);
    }

    @Override
    public MRZData create(MachineReadableZone mrz) {
        return create(mrz, true);
    }

    @Override
    public MRZData create(MachineReadableZone mrz, boolean doAssumptions) {
        if (cnisDataFactory.canCreate(mrz)) {
            return cnisDataFactory.create(mrz, doAssumptions);
        } else if (vehicleDataFactory.canCreate(mrz)) {
            return vehicleDataFactory.create(mrz, doAssumptions);
        } else if (edlDataFactory.canCreate(mrz)) {
            return edlDataFactory.create(mrz, doAssumptions);
        } else if (tdDataFactory.canCreate(mrz)) {
            return tdDataFactory.create(mrz, doAssumptions);
        }
        throw new IllegalArgumentException(ILLEGAL_ARGUMENT_EXCEPTION_MESSAGE);
    }
}
