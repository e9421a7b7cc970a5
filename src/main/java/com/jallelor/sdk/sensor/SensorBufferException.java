/*
 * Declares a checked Throwable subclass that carries no extra state.
 */
package com.jallelor.sdk.sensor;

public class SensorBufferException extends Throwable {
}
