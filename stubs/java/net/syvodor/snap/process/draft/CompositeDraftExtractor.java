// Stand-in for the document-scanning SDK (net.syvodor.snap.process.draft), which no registry
// serves: the extractor that holds the combining and the one-per-page extractors and uses the one
// the user chose (see DocumentDraftExtractor).
package net.syvodor.snap.process.draft;

public class CompositeDraftExtractor implements DocumentDraftExtractor {

    private final CombinedDocumentDraftExtractor combinedExtractor;
    private final MultipleDocumentsDraftExtractor multipleExtractor;

    public CompositeDraftExtractor(CombinedDocumentDraftExtractor combinedExtractor,
                                   MultipleDocumentsDraftExtractor multipleExtractor) {
        this.combinedExtractor = combinedExtractor;
        this.multipleExtractor = multipleExtractor;
    }
}
