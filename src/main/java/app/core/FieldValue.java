package app.core;

/** A form field holding a value; updateValue tells whether the value changed. */
public interface FieldValue {
    Object getValue();

    boolean updateValue(Object value);
}
