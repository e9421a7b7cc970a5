// Stand-in for the document-scanning SDK's text recognizer (net.syvodor.snap.process), which no
// registry serves: it runs the OCR performer it was built with.
package net.syvodor.snap.process;

public class TextRecognizer {

    private final OcrPerformer performer;

    public TextRecognizer(OcrPerformer performer) {
        this.performer = performer;
    }

    public OcrResult recognize() {
        return performer.recognize();
    }
}
