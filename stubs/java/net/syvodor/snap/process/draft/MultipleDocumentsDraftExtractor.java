// Stand-in for the document-scanning SDK (net.syvodor.snap.process.draft), which no registry
// serves: the extractor that makes one document per page (see DocumentDraftExtractor).
package net.syvodor.snap.process.draft;

import android.content.SharedPreferences;

public class MultipleDocumentsDraftExtractor implements DocumentDraftExtractor {

    private final SharedPreferences preferences;

    public MultipleDocumentsDraftExtractor(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
