/*
 * Timer that can start, pause and stop, and calls listeners through onSnap.
 */
package app.core;

interface AutoSnapTimer {

    void start();

    void pause();

    void stop();

    void addListener(Listener listener);

    interface Listener {

        void onSnap();

    }
}
