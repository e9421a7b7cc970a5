/*
 * Models one attachment point of a layout widget and its optional link to an anchor on another
 * widget. connect checks that the two anchor types can be joined, then records the target with its
 * margin, gone margin, strength and connection type. reset, or connect with a null target, clears
 * the link. getMargin picks the effective spacing from the visibility of the owner and of the
 * target. Each anchor owns a ResolutionAnchor that reset also clears.
 */
package app.core;

import app.core.ResolutionAnchor;

public final class ConstraintAnchor {
    public ResolutionAnchor resolutionAnchor = new ResolutionAnchor(this);
    final AnchorType type;
    public ConstraintAnchor target;
    public int margin = 0;
    /**
     * -1 means no gone margin is set; getMargin only uses values above -1.
     */
    int goneMargin = -1;
    ConnectionStrength strength = ConnectionStrength.NONE;
    int connectionType = 0;
    private ResolutionMode resolution = ResolutionMode.RELAXED;
    public SolverVariable connectionCreator = null;
    final ConstraintWidget owner;

    public enum AnchorType {
        NONE,
        LEFT,
        TOP,
        RIGHT,
        BOTTOM,
        BASELINE,
        CENTER,
        CENTER_X,
        CENTER_Y
    }

    public enum ConnectionStrength {
        NONE,
        STRONG,
        WEAK
    }

    public enum ResolutionMode {
        RELAXED,
        STRICT
    }

    public ConstraintAnchor(ConstraintWidget owner, AnchorType type) {
        this.owner = owner;
        this.type = type;
    }

    /**
     * An owner with visibility 8 contributes no spacing; if a gone margin is set and the target's
     * owner has visibility 8, it replaces the normal margin, so margin 16 and gone margin 4 give
     * 4.
     */
    public final int getMargin() {
        if (this.owner.getVisibility() == 8) {
            return 0;
        }
        int goneMargin = this.goneMargin;
        if (goneMargin > -1) {
            ConstraintAnchor target = this.target;
            if (target != null && target.owner.getVisibility() == 8) {
                return goneMargin;
            }
        }
        return this.margin;
    }

    public final void reset() {
        this.target = null;
        this.margin = 0;
        this.goneMargin = -1;
        // A fresh anchor starts with strength NONE, but reset leaves it at STRONG.
        this.strength = ConnectionStrength.STRONG;
        this.connectionType = 0;
        this.resolution = ResolutionMode.RELAXED;
        this.resolutionAnchor.reset();
    }

    public final boolean connect(ConstraintAnchor target, int margin, int goneMargin, ConnectionStrength strength, int connectionType, boolean skipCheck) {
        // A null target detaches the anchor, sets connection type 2 and reports success.
        if (target == null) {
            this.target = null;
            this.margin = 0;
            this.goneMargin = -1;
            this.strength = ConnectionStrength.NONE;
            this.connectionType = 2;
            return true;
        } else if (!skipCheck) {
            boolean compatible = false;
            if (target != null) {
                AnchorType targetType = target.type;
                AnchorType ownType = this.type;
                if (targetType == ownType) {
                    // Matching types are compatible, except that BASELINE also needs a positive
                    // baseline distance on both owners.
                    compatible = ownType != AnchorType.BASELINE ? true : target.owner.getBaselineDistance() > 0 && this.owner.getBaselineDistance() > 0;
                } else {
                    switch (ownType) {
                        case CENTER:
                            // CENTER joins any other type except BASELINE, CENTER_X and CENTER_Y.
                            compatible = (targetType == AnchorType.BASELINE || targetType == AnchorType.CENTER_X || targetType == AnchorType.CENTER_Y) ? false : true;
                            break;
                        case LEFT:
                        case RIGHT:
                            compatible = targetType == AnchorType.LEFT || targetType == AnchorType.RIGHT;
                            // A Guideline target also accepts CENTER_X here, as the vertical sides
                            // below accept CENTER_Y.
                            if (target.owner instanceof Guideline) {
                                compatible = compatible || targetType == AnchorType.CENTER_X;
                                break;
                            } else {
                                break;
                            }
                        case TOP:
                        case BOTTOM:
                            compatible = targetType == AnchorType.TOP || targetType == AnchorType.BOTTOM;
                            if (target.owner instanceof Guideline) {
                                compatible = compatible || targetType == AnchorType.CENTER_Y;
                                break;
                            } else {
                                break;
                            }
                        // These types join only an anchor of the same type, which is handled
                        // above.
                        case BASELINE:
                        case NONE:
                        case CENTER_X:
                        case CENTER_Y:
                            break;
                        default:
                            throw new AssertionError(this.type.name());
                    }
                }
            }
            if (!compatible) {
                return false;
            }
        }
        this.target = target;
        // Negative margins are clamped, so -5 is stored as 0, while goneMargin is stored as given.
        this.margin = margin > 0 ? margin : 0;
        this.goneMargin = goneMargin;
        this.strength = strength;
        this.connectionType = connectionType;
        return true;
    }

    @Override // java.lang.Object
    public final String toString() {
        // Joins the owner's debug name and the anchor type, giving text such as name:LEFT.
        return this.owner.getDebugName() + ":" + this.type.toString();
    }
}
