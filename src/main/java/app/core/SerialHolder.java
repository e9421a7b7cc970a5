/*
 * Declares an empty Serializable nested class and nothing else.
 */
package app.core;

import java.io.Serializable;

public interface SerialHolder {
    class SerialStub implements Serializable {}
}
