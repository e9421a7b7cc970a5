/*
 * Functional callback that receives the DocumentGroup current at an up-navigation press.
 */
package app.core;

@FunctionalInterface
public interface NavigateUpAction {
    void onNavigateUpPressed(DocumentGroup currentDocumentGroup);
}
