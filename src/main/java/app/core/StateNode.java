/*
 * Forms a tree of nodes, each holding an integer state and a set of child nodes.
 */
package app.core;

import java.util.HashSet;
import java.util.Iterator;

public class StateNode {
    public int state = 0;
    HashSet<StateNode> children = new HashSet<>(2);

    public void onActivate() {
    }

    /**
     * Unlike reset, this also drops all children, and it does not touch the children's own state.
     */
    public void clearState() {
        this.state = 0;
        this.children.clear();
    }

    /**
     * Recurses depth-first, so every node reachable through children returns to 0.
     */
    public final void reset() {
        this.state = 0;
        Iterator<StateNode> it = this.children.iterator();
        while (it.hasNext()) {
            it.next().reset();
        }
    }

    /**
     * Only this node becomes 1. Direct children receive only the onActivate hook, which is empty
     * here, and grandchildren are not visited.
     */
    public final void activate() {
        this.state = 1;
        Iterator<StateNode> it = this.children.iterator();
        while (it.hasNext()) {
            it.next().onActivate();
        }
    }
}
