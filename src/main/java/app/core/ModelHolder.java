/*
 * Serializable holder for one AuthorizationParameters value, with a plain getter and setter.
 */
package app.core;

import java.io.Serializable;

public class ModelHolder extends BaseEntity implements Serializable {
    /**
     * Serializing the holder needs this value to be null or serializable itself, or Java
     * serialization throws NotSerializableException.
     */
    private AuthorizationParameters model;

    public AuthorizationParameters getModel() {
        return this.model;
    }

    public void setModel(AuthorizationParameters authorizationParameters) {
        this.model = authorizationParameters;
    }
}
