// Stand-in for the document scanner SDK (net.syvodor.snap), which no registry serves. The kind of
// a scanned document; this build recognises none, so it stays UNKNOWN.
package net.syvodor.snap.entity;

public enum DocumentType {
    UNKNOWN
}
