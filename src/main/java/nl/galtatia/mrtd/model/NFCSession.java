// ReadID session model (the SDK is not served): the chip read of a session and the verification
// status of the chip.
package nl.galtatia.mrtd.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NFCSession implements Serializable {
    private static final long serialVersionUID = 1L;

    private VerificationStatus verificationStatus;
    private AccessControlStatus accessControlStatus;
    private List<String> features;

    public VerificationStatus getVerificationStatus() {
        return verificationStatus;
    }

    public void setVerificationStatus(VerificationStatus verificationStatus) {
        this.verificationStatus = verificationStatus;
    }

    public AccessControlStatus getAccessControlStatus() {
        return accessControlStatus;
    }

    public void setAccessControlStatus(AccessControlStatus accessControlStatus) {
        this.accessControlStatus = accessControlStatus;
    }

    /** The chip features found during the read (e.g. BAC, PACE, AA, EAC-CA). */
    public List<String> getFeatures() {
        return features;
    }

    public void setFeatures(List<String> features) {
        this.features = features;
    }

    private DocumentType documentType;
    private List<NFCFile> data;
    private List<Integer> failedDataGroups;
    private int bacFailures;

    /** The files read from the chip (COM, SOD and data groups), by file identifier. */
    public List<NFCFile> getData() {
        return data;
    }

    /** The data groups whose read did not end in READING, in the order they were reported. */
    public List<Integer> getFailedDataGroups() {
        return failedDataGroups;
    }

    /** How many times access control (BAC/PACE) failed in this session. */
    public int getBACFailures() {
        return bacFailures;
    }

    /** A new document read starts: the files and failures of an earlier read are dropped. */
    public void onDocumentStart(DocumentType documentType) {
        this.documentType = documentType;
        this.data = new ArrayList<>();
        this.failedDataGroups = new ArrayList<>();
    }

    public void onBACFailed() {
        bacFailures++;
    }

    /** Keeps the raw EF.SOD and EF.COM bytes; a null array is skipped. */
    public void onSODFinished(byte[] sod, byte[] com) {
        boolean edl = documentType == DocumentType.EU_EDL;
        putFile(edl ? 0x001E : 0x011E, com);
        putFile(edl ? 0x001D : 0x011D, sod);
    }

    public void onDGFailed(int dataGroup) {
        if (failedDataGroups == null) {
            failedDataGroups = new ArrayList<>();
        }
        failedDataGroups.add(dataGroup);
    }

    /** Keeps the raw bytes of a data group under its file identifier (ICAO 0x01nn, eDL 0x00nn). */
    public void onDGFinished(int dataGroup, byte[] raw) {
        putFile((documentType == DocumentType.EU_EDL ? 0x0000 : 0x0100) + dataGroup, raw);
    }

    /** Records which security features the chip offers, as the feature names of this session. */
    public void onFeaturesDiscovered(boolean aa, boolean bac, boolean edlBac, boolean eacCa, boolean pace) {
        List<String> found = new ArrayList<>();
        if (bac) {
            found.add("BAC");
        }
        if (edlBac) {
            found.add("EDL_BAC");
        }
        if (pace) {
            found.add("PACE");
        }
        if (aa) {
            found.add("AA");
        }
        if (eacCa) {
            found.add("EAC_CA");
        }
        this.features = found;
    }

    private void putFile(int fid, byte[] raw) {
        if (raw == null) {
            return;
        }
        if (data == null) {
            data = new ArrayList<>();
        }
        for (NFCFile file : data) {
            if (file.getFid() == fid) {
                file.setData(raw);
                return;
            }
        }
        data.add(new NFCFile(fid, raw));
    }
}
