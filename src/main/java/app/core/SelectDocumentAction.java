/*
 * Single-method callback, usable as a lambda, that receives a chosen Document.
 */
package app.core;

@FunctionalInterface
public interface SelectDocumentAction {
    void onDocumentSelected(Document document);
}
