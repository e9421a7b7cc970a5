// Stand-in for the MRZ OCR SDK (nl.galtatia.ocr.engine), which no registry serves: the text lines
// of a machine readable zone, all of one width.
package nl.galtatia.ocr.engine.mrz;

public interface MachineReadableZone {
    String[] getLines();

    int getLineCount();

    int getLineWidth();
}
