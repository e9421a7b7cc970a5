package app.core;

/**
 * Resolution state of one anchor of the copied layout solver (the solver's resolution anchor):
 * once the anchor's position is known, it is stored here as a target anchor plus an offset.
 * Field names follow the callers: m = state, k = resolved target, h = resolved offset, l = type.
 */
public final class cV {
    /** state value of an anchor whose position is not known yet */
    public static final int UNRESOLVED = 0;
    /** state value of an anchor whose position is known (callers test {@code m != 1}) */
    public static final int RESOLVED = 1;

    /** the anchor this resolution belongs to */
    final ConstraintAnchor anchor;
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
        this.k = null;
        this.h = 0.0f;
        this.l = 0;
    }

    /** Resolves this anchor at offset from target, if that is new. */
    public final void a(cV target, float offset) {
        if (this.m == UNRESOLVED || (this.k != target && this.h != offset)) {
            this.k = target;
            this.h = offset;
            e();
        }
    }

    /** Marks this anchor resolved. */
    public final void e() {
        this.m = RESOLVED;
    }
}
