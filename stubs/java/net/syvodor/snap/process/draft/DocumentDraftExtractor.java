// Stand-in for the document-scanning SDK's draft extractor (net.syvodor.snap.process.draft), which
// no registry serves: it groups scanned pages into document drafts. The app only wires the
// extractors through the SDK module and calls none of them, so the stand-ins have no methods.
package net.syvodor.snap.process.draft;

public interface DocumentDraftExtractor {
}
