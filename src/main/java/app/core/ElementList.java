/*
 * Keeps a growable array of widgets with an explicit count and doubles the capacity when it is
 * full. clear resets only the count and leaves the old references in the array.
 */
package app.core;

import java.util.Arrays;

public abstract class ElementList extends ConstraintWidget {
    protected ConstraintWidget[] items = new ConstraintWidget[4];
    protected int size = 0;

    public final void add2(ConstraintWidget element) {
        int count = this.size;
        ConstraintWidget[] current = this.items;
        if (count + 1 > current.length) {
            // Capacity grows 4, 8, 16 and so on, and copyOf keeps the existing elements at their
            // indexes.
            this.items = Arrays.copyOf(current, current.length * 2);
        }
        ConstraintWidget[] target = this.items;
        int index = this.size;
        target[index] = element;
        this.size = index + 1;
    }

    public final void clear() {
        this.size = 0;
    }
}
