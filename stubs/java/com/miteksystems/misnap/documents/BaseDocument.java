// Stand-in for the MiSnap SDK's OCR document base (com.miteksystems.misnap.documents), which no
// registry serves: what the engine read from the document in the frame, as raw text.
package com.miteksystems.misnap.documents;

public class BaseDocument {
    private final String rawData;

    public BaseDocument(String rawData) {
        this.rawData = rawData == null ? "" : rawData;
    }

    public String getRawData() {
        return rawData;
    }
}
