/*
 * Base for result types that carry the ReadIDSession given at construction and return it unchanged
 * through a getter.
 */
package com.pelmelin.core.results;

import nl.galtatia.mrtd.model.ReadIDSession;

import app.core.ApiMarker;

@ApiMarker
public abstract class BaseResult {
    private final ReadIDSession readIDSession;

    public BaseResult(ReadIDSession readIDSession) {
        this.readIDSession = readIDSession;
    }

    public ReadIDSession getReadIDSession() {
        return readIDSession;
    }
}
