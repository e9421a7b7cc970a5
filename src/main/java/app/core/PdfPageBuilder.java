package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays out items on a PDF page, keeping the content stream and the current vertical position.
 */
public final class PdfPageBuilder {

    /**
     * Contains the content stream of elements currently on the page.
     */
    final PdfContentStream content;

    /**
     * Current Y position on the page. Drawing elements fill the page from top to bottom, so this
     * value decreases with each entry added.
     */
    int yPosition;

    PdfPageBuilder() {
        PdfContentStream stream = new PdfContentStream();
        content = stream;
        stream.compressed = true;
    }

    /**
     * Splits text into lines of at most 54 characters, breaking at spaces where possible.
     */
    public static List<String> wrapText(String sourceText) {
        List<String> lines = new ArrayList<>(1);
        if (sourceText == null) {
            return lines;
        }
        int length = sourceText.length();
        int leftIndex = 0;
        while (length - leftIndex > 54) {
            if (sourceText.charAt(leftIndex) == ' ') {
                leftIndex++;
                continue;
            }
            int rightIndex = leftIndex + 54;
            int spaceIndex = sourceText.lastIndexOf(' ', rightIndex);
            if (spaceIndex >= leftIndex) {
                String substring = sourceText.substring(leftIndex, spaceIndex);
                lines.add(substring);
                leftIndex = spaceIndex + 1;
            } else {
                String substring1 = sourceText.substring(leftIndex, rightIndex);
                lines.add(substring1);
                leftIndex = rightIndex;
            }
        }
        lines.add(sourceText.substring(leftIndex));
        return lines;
    }

}
