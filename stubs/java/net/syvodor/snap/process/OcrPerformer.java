// Stand-in for the document-scanning SDK's OCR step interface (net.syvodor.snap.process), which
// no registry serves. The app's performers (TesseractPageOcr, DocumentOcr, UnlicensedOcrPerformer)
// implement it.
package net.syvodor.snap.process;

public interface OcrPerformer {

    OcrResult recognize();
}
