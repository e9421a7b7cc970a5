package app.core;

import com.talratia.tas.TAS_DRA_ITEM_INFO;
import com.talratia.tas.TAS_INT_REF;
import com.talratia.tas.TAS_OBJECT_REF;

/**
 * Creates the TAS out-parameter objects that ScanClient passes to the library
 * (oneapp.talratia.internal.TalratiaComponentFactory).
 */
public final class ScanComponents {

    public static TAS_OBJECT_REF createObjectRef() {
        return new TAS_OBJECT_REF();
    }

    public static TAS_INT_REF createIntRef() {
        return new TAS_INT_REF();
    }

    public static TAS_DRA_ITEM_INFO createDraItemInfo() {
        return new TAS_DRA_ITEM_INFO();
    }
}
