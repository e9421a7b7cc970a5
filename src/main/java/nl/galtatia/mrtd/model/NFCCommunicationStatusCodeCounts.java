// ReadID session model (the SDK is not served): the status words the chip answered in each phase of the read, run-length counted in order.
package nl.galtatia.mrtd.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NFCCommunicationStatusCodeCounts implements Serializable {
    private static final long serialVersionUID = 1L;

    private final List<NFCCommunicationStatusCodeCount> accessControl = new ArrayList<>();
    private final List<NFCCommunicationStatusCodeCount> document = new ArrayList<>();
    private final List<NFCCommunicationStatusCodeCount> ldsBuffering = new ArrayList<>();
    private final List<NFCCommunicationStatusCodeCount> verification = new ArrayList<>();

    public List<NFCCommunicationStatusCodeCount> getAccessControl() {
        return accessControl;
    }

    public List<NFCCommunicationStatusCodeCount> getDocument() {
        return document;
    }

    public List<NFCCommunicationStatusCodeCount> getLdsBuffering() {
        return ldsBuffering;
    }

    public List<NFCCommunicationStatusCodeCount> getVerification() {
        return verification;
    }
}
