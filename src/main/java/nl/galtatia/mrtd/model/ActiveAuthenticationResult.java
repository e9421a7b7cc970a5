// ReadID session model (the SDK is not served): the challenge sent to the chip in Active
// Authentication and the chip's signed response, with the configuration to check it by.
package nl.galtatia.mrtd.model;

import java.io.Serializable;

public class ActiveAuthenticationResult implements Serializable {
    private static final long serialVersionUID = 1L;

    private final AAConfig config;
    private final byte[] challenge;
    private final byte[] response;

    public ActiveAuthenticationResult(AAConfig config, byte[] challenge, byte[] response) {
        this.config = config;
        this.challenge = challenge;
        this.response = response;
    }

    public AAConfig getAAConfig() {
        return config;
    }

    public byte[] getChallenge() {
        return challenge;
    }

    public byte[] getResponse() {
        return response;
    }
}
