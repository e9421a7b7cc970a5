/*
 * Callback interface whose single method onIdSession receives a ReadIDSession.
 */
package app.core;

import nl.galtatia.mrtd.model.ReadIDSession;

public interface IdSessionHandler {

    void onIdSession(ReadIDSession readIDSession);
}
