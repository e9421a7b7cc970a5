/*
 * Holds a replaceable ByteOrder that starts as big-endian until setByteOrder assigns another.
 */
package app.core;

import java.nio.ByteOrder;
import java.util.logging.Logger;

public class ByteOrderHolder {
    private static final Logger logger = Logger.getLogger(ByteOrderHolder.class.getName());
    
    private ByteOrder byteOrder = ByteOrder.BIG_ENDIAN;

    public final ByteOrder getByteOrder() {
        return byteOrder;
    }

    public final void setByteOrder(ByteOrder byteOrder) {
        this.byteOrder = byteOrder;
    }
}
