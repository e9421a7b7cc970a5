/*
 * Single-method callback taking a DocumentType, so a lambda can implement it.
 */
package app.core;

@FunctionalInterface
public interface SelectDocumentsAction {
    public void onDocumentSelected(OpticalMeansConfig.DocumentType selectedDocument);
}
