// Stand-in for the document-scanning SDK's OCR result (net.syvodor.snap.process), which no
// registry serves: the recognized text, the document and the PDF file it was written to (both
// null when only pages were read), and the blocks found per level.
package net.syvodor.snap.process;

import app.core.Document2;
import app.core.TextBlock;

import java.io.File;
import java.util.List;

public class OcrResult {

    public final String recognizedText;
    public final Document2 document;
    public final File sandwichedPdfDocumentFile;
    public final List<TextBlock> paragraphs;
    public final List<TextBlock> lines;
    public final List<TextBlock> words;

    public OcrResult(String recognizedText, Document2 document, File sandwichedPdfDocumentFile,
                     List<TextBlock> paragraphs, List<TextBlock> lines, List<TextBlock> words) {
        this.recognizedText = recognizedText;
        this.document = document;
        this.sandwichedPdfDocumentFile = sandwichedPdfDocumentFile;
        this.paragraphs = paragraphs;
        this.lines = lines;
        this.words = words;
    }
}
