/*
 * Callback interface reporting that the item at a position changed, with its operation type.
 */
package app.core;

@Deprecated
public interface ItemUpdateListener {
    void onItemChanged(int position, OperationType type);
}
