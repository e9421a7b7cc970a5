/*
 * Lists the image optimization types, each with a numeric code and a lowercase text label, and
 * lets callers look a type up by its code.
 */
package app.core;

import android.util.SparseArray;

public enum OptimizationType {
    NONE(0, "none"),
    COLOR_ENHANCED(1, "color_enhanced"),
    GRAYSCALE(2, "grayscale"),
    BINARIZED(3, "binarized"),
    COLOR_DOCUMENT(4, "color_document"),
    /**
     * The codes are not contiguous: 5 to 10 and 12 have no type.
     */
    PURE_BINARIZED(11, "pure_binarized"),
    BACKGROUND_CLEAN(13, "background_clean"),
    BLACK_AND_WHITE(14, "black_and_white"),
    OTSU_BINARIZATION(15, "otsu_binarization"),
    DEEP_BINARIZATION(16, "deep_binarization"),
    EDGE_HIGHLIGHT(17, "edge_highlight");
    
    /**
     * This map is filled once by the static block after all constants exist. A duplicate code
     * would overwrite the earlier entry.
     */
    private static final SparseArray<OptimizationType> code2Type = new SparseArray<>();
    private final int code;
    /**
     * This is the lowercase label, distinct from the enum's built-in name(): GRAYSCALE.getName()
     * is "grayscale", while name() is "GRAYSCALE".
     */
    private final String name;

    // index every type by its code for getByCode
    static {
        for (OptimizationType optimizationType : values()) {
            code2Type.put(optimizationType.getCode(), optimizationType);
        }
    }

    private OptimizationType(int i, String str) {
        this.code = i;
        this.name = str;
    }

    /**
     * This is the inverse of getCode. For example, 13 gives BACKGROUND_CLEAN, while 12 or -1 find
     * nothing and throw IllegalStateException with the code in the message.
     */
    public static OptimizationType getByCode(int i) {
        OptimizationType optimizationType = code2Type.get(i);
        if (optimizationType != null) {
            return optimizationType;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("No Optimization type for code: ");
        sb.append(i);
        throw new IllegalStateException(sb.toString());
    }

    public final int getCode() {
        return this.code;
    }

    public final String getName() {
        return this.name;
    }
}
