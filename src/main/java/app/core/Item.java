package app.core;

/**
 * A validation message of the identification orchestrator (StringLiveDataValidator): a string
 * resource, optionally formatted with the entered length and the maximum length.
 * (Kotlin name: com.drabevik.identification.orchestrator.internal.utils.TextResource.)
 */
public abstract class Item {

    public final int resId;

    Item(int resId) {
        this.resId = resId;
    }

    /** A plain string resource. */
    public static final class SimpleItem extends Item {
        public SimpleItem(int resId) {
            super(resId);
        }
    }

    /** The "too long" message: the string resource formatted with the current and maximum length. */
    public static final class LengthItem extends Item {
        public final int length;
        public final int maxLength;

        public LengthItem(int resId, int length, int maxLength) {
            super(resId);
            this.length = length;
            this.maxLength = maxLength;
        }
    }
}
