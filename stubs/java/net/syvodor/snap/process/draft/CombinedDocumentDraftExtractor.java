// Stand-in for the document-scanning SDK (net.syvodor.snap.process.draft), which no registry
// serves: the extractor that combines all pages into one document (see DocumentDraftExtractor).
package net.syvodor.snap.process.draft;

import android.content.SharedPreferences;

import net.syvodor.snap.persistence.DocumentStoreStrategy;

public class CombinedDocumentDraftExtractor implements DocumentDraftExtractor {

    private final DocumentStoreStrategy documentStore;
    private final SharedPreferences preferences;

    public CombinedDocumentDraftExtractor(DocumentStoreStrategy documentStore, SharedPreferences preferences) {
        this.documentStore = documentStore;
        this.preferences = preferences;
    }
}
