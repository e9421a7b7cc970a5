/*
 * Model wrapping one message string, which the no-argument constructor leaves null.
 */
package app.core;

public final class ErrorMessage2 extends BaseModel {

    String message;

    public ErrorMessage2() {
    }

    public ErrorMessage2(final String message) {
        this.message = message;
    }
}
