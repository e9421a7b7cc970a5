package app.core;

import java.util.ArrayList;

/**
 * Resolution state of one anchor of the copied layout solver (the solver's resolution anchor):
 * once the anchor's position is known, it is stored here as a target anchor plus an offset.
 */
public final class ResolutionAnchor {
    /** state value of an anchor whose position is not known yet */
    public static final int UNRESOLVED = 0;
    /** state value of an anchor whose position is known (callers test {@code state != 1}) */
    public static final int RESOLVED = 1;

    /** the anchor this resolution belongs to */
    final ConstraintAnchor anchor;
    /** resolution state: UNRESOLVED or RESOLVED */
    public int state = UNRESOLVED;
    /** the anchor this one is resolved against (null: the parent's origin) */
    public ResolutionAnchor target;
    /** the resolved offset from target */
    public float offset;
    /** how the anchor is resolved (callers set 5 for a barrier) */
    public int type;
    /** the anchors whose resolution waits on this one */
    public final ArrayList<ResolutionAnchor> dependents = new ArrayList<>();

    public ResolutionAnchor(ConstraintAnchor anchor) {
        this.anchor = anchor;
    }

    /** Forgets the resolution (called by ConstraintAnchor.reset). */
    public final void reset() {
        this.state = UNRESOLVED;
        this.target = null;
        this.offset = 0.0f;
        this.type = 0;
        this.dependents.clear();
    }

    /** Resolves this anchor at offset from target, if that is new. */
    public final void resolve(ResolutionAnchor target, float offset) {
        if (this.state == UNRESOLVED || (this.target != target && this.offset != offset)) {
            this.target = target;
            this.offset = offset;
            didResolve();
        }
    }

    /** Marks this anchor resolved. */
    public final void didResolve() {
        this.state = RESOLVED;
    }
}
