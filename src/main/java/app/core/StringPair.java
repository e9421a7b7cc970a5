package app.core;

import java.io.Serializable;

/**
 * Class containing two string objects.
 */
public final class StringPair implements Serializable {
    /**
     * Name as a string.
     */
    public final String name;
    /**
     * Value as a string.
     */
    public final String value;

    /**
     * Stores both values as given; nulls are accepted and never checked.
     */
    public StringPair(final String s, final String value) {
        name = s;
        this.value = value;
    }
}
