/*
 * Variable ids that the binding classes match in setVariable and pass to notifyPropertyChanged.
 */
package app.core;

public final class BindingIds3 {
    public static final int accountVariableId = 1;
    public static final int dateVariableId = 21;
    public static final int itemVariableId = 80;
    public static final int summaryVariableId = 65;
    public static final int titleVariableId = 20;
}
