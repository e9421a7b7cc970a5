package com.talratia.tas;

/**
 * Stand-in for TAS_OBJECT_REF of the Talratia TAS SDK: an out parameter holding a TAS_OBJECT.
 */
public class TAS_OBJECT_REF {
    private TAS_OBJECT value;

    public TAS_OBJECT get_value() {
        return value;
    }

    public void set_value(TAS_OBJECT value) {
        this.value = value;
    }
}
