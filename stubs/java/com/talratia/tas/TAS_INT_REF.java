package com.talratia.tas;

/**
 * Stand-in for TAS_INT_REF of the Talratia TAS SDK: an out parameter holding an int.
 */
public class TAS_INT_REF {
    private int value;

    public int get_value() {
        return value;
    }

    public void set_value(int value) {
        this.value = value;
    }
}
