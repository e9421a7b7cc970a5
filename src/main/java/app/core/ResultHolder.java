/*
 * BaseModel subtype whose only own state is one public, mutable message string.
 */
package app.core;

public final class ResultHolder extends BaseModel {
    public String message;
}
