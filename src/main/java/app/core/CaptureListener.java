/*
 * Callback pair for show and hide events, with NO_OP as a shared listener ignoring both.
 */
package app.core;

public interface CaptureListener {

    /**
     * A listener which ignores all events
     */
    CaptureListener NO_OP = new CaptureListener() {
        @Override
        public void onShow() {
        }

        @Override
        public void onHide() {
        }
    };

    void onShow();

    void onHide();
}
