// ReadID session model (the SDK is not served): the NFC traffic of each phase of the chip read.
package nl.galtatia.mrtd.model;

import java.io.Serializable;

/**
 * Holds one NFCPerformanceMetric per read phase, the same four phases that
 * NFCCommunicationStatusCodeCounts keeps status lists for; each starts null and is set
 * independently.
 */
public class NFCPerformanceMetrics implements Serializable {
    private static final long serialVersionUID = 1L;

    private NFCPerformanceMetric accessControl;
    private NFCPerformanceMetric document;
    private NFCPerformanceMetric ldsBuffering;
    private NFCPerformanceMetric verification;

    /**
     * Returns null for a phase whose metric was never set.
     */
    public NFCPerformanceMetric getAccessControl() {
        return accessControl;
    }

    /**
     * Each setter replaces the whole metric of its phase; passing null clears it.
     */
    public void setAccessControl(NFCPerformanceMetric accessControl) {
        this.accessControl = accessControl;
    }

    public NFCPerformanceMetric getDocument() {
        return document;
    }

    public void setDocument(NFCPerformanceMetric document) {
        this.document = document;
    }

    public NFCPerformanceMetric getLdsBuffering() {
        return ldsBuffering;
    }

    public void setLdsBuffering(NFCPerformanceMetric ldsBuffering) {
        this.ldsBuffering = ldsBuffering;
    }

    public NFCPerformanceMetric getVerification() {
        return verification;
    }

    public void setVerification(NFCPerformanceMetric verification) {
        this.verification = verification;
    }
}
