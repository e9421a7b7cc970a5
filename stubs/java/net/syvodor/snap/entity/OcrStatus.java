// Stand-in for the document scanner SDK (net.syvodor.snap), which no registry serves. Whether a
// document's text recognition is still to run, waits, or is done.
package net.syvodor.snap.entity;

public enum OcrStatus {
    NOT_SCHEDULED,
    PENDING,
    PENDING_FORCED,
    PENDING_ON_CHARGER,
    DONE
}
