/*
 * Unchecked exception, visible within its package, that carries only a message.
 */
package com.jallelor.sdk.lux;

class LightingException extends RuntimeException {
    public LightingException(String message) {
        super(message);
    }
}
