/*
 * Functional callback that receives the DocumentGroup for which a document is missing.
 */
package app.core;

@FunctionalInterface
public interface NoDocumentsAction {
    void onDocumentMissing(DocumentGroup documentGroup);
}
