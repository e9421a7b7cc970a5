// Stand-in for the ReadID session model's chip file (nl.galtatia.mrtd.model, the SDK is not served
// by any registry): one elementary file read from the chip, by file identifier, with its raw bytes.
package nl.galtatia.mrtd.model;

import java.io.Serializable;

public class NFCFile implements Serializable {
    private static final long serialVersionUID = 1L;

    private int fid;
    private byte[] data;

    public NFCFile(int fid, byte[] data) {
        this.fid = fid;
        this.data = data;
    }

    /** File identifier, e.g. 0x0102 (258) for ICAO DG2, 0x0006 for eDL DG6. */
    public int getFid() {
        return fid;
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }
}
