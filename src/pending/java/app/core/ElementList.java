package app.core;

import java.util.Arrays;

public class ElementList extends Element {
    protected Element[] items = new Element[4];
    protected int size = 0;

    public final void add2(Element element) {
        int count = this.size;
        Element[] current = this.items;
        if (count + 1 > current.length) {
            this.items = Arrays.copyOf(current, current.length * 2);
        }
        Element[] target = this.items;
        int index = this.size;
        target[index] = element;
        this.size = index + 1;
    }

    public final void clear() {
        this.size = 0;
    }
}
