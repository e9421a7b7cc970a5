// Stand-in for the MRZ OCR SDK (nl.galtatia.ocr.engine), which no registry serves: builds the
// MRZData of one document format from a machine readable zone.
package nl.galtatia.ocr.engine.mrz;

public interface MRZDataFactory<T extends MRZData> {
    String ILLEGAL_ARGUMENT_EXCEPTION_MESSAGE = "The machine readable zone does not have the format of this factory";

    boolean canCreate(MachineReadableZone mrz);

    T create(MachineReadableZone mrz);

    T create(MachineReadableZone mrz, boolean doAssumptions);
}
