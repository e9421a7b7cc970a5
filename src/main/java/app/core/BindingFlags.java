package app.core;

/** Ids of the data binding variables. */
public final class BindingFlags {

    /**
     * Values must stay distinct, because setVariable switches use them as case labels.
     */
    public static final int SELECTED = 0;
    public static final int INFO = 80;
    public static final int DOC_TYPE = 26;
    public static final int VIEW_MODEL = 104;
    public static final int ERROR = 90;
}
