// Stand-in for the MRZ OCR SDK (nl.galtatia.ocr.engine), which no registry serves: a field of a
// machine readable zone, given by its line, its first column and its width.
package nl.galtatia.ocr.engine.mrz;

public final class MRZField {
    private final int line;
    private final int offset;
    private final int length;

    public MRZField(int line, int offset, int length) {
        this.line = line;
        this.offset = offset;
        this.length = length;
    }

    public int getLine() {
        return line;
    }

    public int getOffset() {
        return offset;
    }

    public int getLength() {
        return length;
    }
}
