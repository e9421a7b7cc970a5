/*
 * Single-method callback; ImageLoadCallbacks calls onClose when closing the image preview is
 * requested.
 */
package app.core;

public interface CloseListener {
   void onClose();
}
