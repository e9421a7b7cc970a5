package app.core;

import java.util.HashSet;

/**
 * Resolution state of one anchor of the copied layout solver (the solver's resolution anchor):
 * once the anchor's position is known, it is stored here as a target anchor plus an offset, and
 * the nodes that depend on it are told.
 * Field names follow the callers: m = state, k = resolved target, h = resolved offset, l = type.
 */
public final class cV {
    /** state value of an anchor whose position is not known yet */
    public static final int UNRESOLVED = 0;
    /** state value of an anchor whose position is known (callers test {@code m != 1}) */
    public static final int RESOLVED = 1;

    /** the anchor this resolution belongs to */
    final ConstraintAnchor anchor;
    /** nodes to tell when this one is resolved */
    final HashSet<cV> dependents = new HashSet<>(2);
    /** resolution state: UNRESOLVED or RESOLVED */
    public int m = UNRESOLVED;
    /** the anchor this one is resolved against (null: the parent's origin) */
    public cV k;
    /** the resolved offset from k */
    public float h;
    /** how the anchor is resolved (callers set 5 for a barrier) */
    public int l;

    public cV(ConstraintAnchor anchor) {
        this.anchor = anchor;
    }

    /** Forgets the resolution (called by ConstraintAnchor.reset). */
    public final void b() {
        this.m = UNRESOLVED;
        this.dependents.clear();
        this.k = null;
        this.h = 0.0f;
        this.l = 0;
    }

    /** Resolves this anchor at offset from target, if that is new, and tells the dependents. */
    public final void a(cV target, float offset) {
        if (this.m == UNRESOLVED || (this.k != target && this.h != offset)) {
            this.k = target;
            this.h = offset;
            e();
        }
    }

    /**
     * Marks this anchor resolved, then the dependents that wait on it (those whose target k is
     * this anchor: their offset h is relative to it, so they are known now too).
     */
    public final void e() {
        this.m = RESOLVED;
        for (cV dependent : this.dependents) {
            if (dependent.m == UNRESOLVED && dependent.k == this) {
                dependent.e();
            }
        }
    }

    /** Adds a node that is resolved when this one is. */
    public final void addDependent(cV node) {
        this.dependents.add(node);
    }
}
