package app.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The documents of each group of the NFC document selection screen: the Dutch ID card and passport
 * first, the residence permit and W-document when the user has neither.
 */
public final class DocumentCatalog {

    private static final List<Document> DEFAULT_DOCUMENTS =
            Collections.unmodifiableList(Arrays.asList(Document.IDCARD, Document.PASSPORT));

    private static final List<Document> ADDITIONAL_DOCUMENTS =
            Collections.unmodifiableList(Arrays.asList(Document.RESIDENCE, Document.WDOCUMENT));

    private DocumentCatalog() {
    }

    public static List<Document> defaultDocuments() {
        return DEFAULT_DOCUMENTS;
    }

    public static List<Document> additionalDocuments() {
        return ADDITIONAL_DOCUMENTS;
    }

    public static DocumentGroup groupOf(Document document) {
        return ADDITIONAL_DOCUMENTS.contains(document) ? DocumentGroup.ADDITIONAL : DocumentGroup.DEFAULT;
    }
}
