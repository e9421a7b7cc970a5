/*
 * Mutable box for one boolean, read and written through its public field.
 */
package app.core;

public final class BooleanHolder {
    public boolean flag;

    public BooleanHolder(boolean flag) {
        this.flag = flag;
    }
}
