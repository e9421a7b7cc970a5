package app.core;

/**
 * The package-private constructor stops subclassing outside this package; all members are static.
 */
public abstract class TagCodec {

    TagCodec() {
    }

    /**
     * Returns the data group number for the given index.
     *
     * @param dataGroup the index of the data group, from 1 to 14.
     * @return the data group number.
     * @throws NumberFormatException if the index is unknown.
     */
    public static short toDataGroup(final int dataGroup) {
        // Identity mapping that also validates: 1 to 14 come back unchanged, and anything else
        // throws.
        switch (dataGroup) {
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            case 4:
                return 4;
            case 5:
                return 5;
            case 6:
                return 6;
            case 7:
                return 7;
            case 8:
                return 8;
            case 9:
                return 9;
            case 10:
                return 10;
            case 11:
                return 11;
            case 12:
                return 12;
            case 13:
                return 13;
            case 14:
                return 14;
            default:
                // The value is shown in hex, e.g. 15 gives "Unknown data group f" and -1 gives
                // "ffffffff".
                throw new NumberFormatException("Unknown data group "
                                                        + Integer.toHexString(dataGroup));
        }
    }

    /**
     * Maps a tag code to its data group number; throws for unknown tags.
     */
    public static int mapTagCode(final int tag) {
        // Every result falls in 1 to 14, so it can be passed to toDataGroup.
        switch (tag) {
            case 0x61:
                return 1;
            // Both 0x62 and 0x6d give 11, so the result alone cannot tell which tag was read.
            case 0x62:
                return 11;
            case 0x63:
                return 7;
            case 0x6b:
                return 2;
            case 0x6c:
                return 3;
            case 0x6d:
                return 11;
            case 0x6e:
                return 14;
            case 0x6f:
                return 13;
            case 0x70:
                return 9;
            case 0x71:
                return 12;
            case 0x75:
                return 6;
            case 0x76:
                return 8;
            case 0x65:
                return 4;
            case 0x67:
                return 5;
            case 0x3f:
                return 10;
            default:
                // The message is hex without a prefix, e.g. 0x60 reports "Unknown tag 60".
                throw new NumberFormatException("Unknown tag " + Integer.toHexString(tag));
        }
    }

}
