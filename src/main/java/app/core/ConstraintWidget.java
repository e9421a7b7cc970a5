package app.core;

import java.util.ArrayList;

/**
 * A widget of the copied layout solver (ConstraintLayout solver 1.1's ConstraintWidget): a box with
 * four sides, a baseline and centres, each an anchor that can be connected to another widget's.
 * Only what the copied solver classes (Guideline, SolverChain, WidgetGroup, LineGroup, ChainHead) use.
 */
public abstract class ConstraintWidget {
    /** how a widget's size along one axis is set */
    public enum DimensionBehaviour {
        FIXED,
        WRAP_CONTENT,
        MATCH_CONSTRAINT
    }

    public ConstraintAnchor mLeft = new ConstraintAnchor(this, ConstraintAnchor.AnchorType.LEFT);
    public ConstraintAnchor mTop = new ConstraintAnchor(this, ConstraintAnchor.AnchorType.TOP);
    public ConstraintAnchor mRight = new ConstraintAnchor(this, ConstraintAnchor.AnchorType.RIGHT);
    public ConstraintAnchor mBottom = new ConstraintAnchor(this, ConstraintAnchor.AnchorType.BOTTOM);
    public ConstraintAnchor mBaseline = new ConstraintAnchor(this, ConstraintAnchor.AnchorType.BASELINE);
    ConstraintAnchor mCenterX = new ConstraintAnchor(this, ConstraintAnchor.AnchorType.CENTER_X);
    ConstraintAnchor mCenterY = new ConstraintAnchor(this, ConstraintAnchor.AnchorType.CENTER_Y);
    public ConstraintAnchor mCenter = new ConstraintAnchor(this, ConstraintAnchor.AnchorType.CENTER);
    /** left, right, top, bottom, baseline, center: index 2 * orientation is a side's start anchor */
    public ConstraintAnchor[] mListAnchors = {mLeft, mRight, mTop, mBottom, mBaseline, mCenter};
    protected ArrayList<ConstraintAnchor> mAnchors = new ArrayList<>();
    /** horizontal, vertical */
    public DimensionBehaviour[] mListDimensionBehaviors = {DimensionBehaviour.FIXED, DimensionBehaviour.FIXED};
    public ConstraintWidget mParent;

    int mX;
    int mY;
    int mWidth;
    int mHeight;
    int mBaselineDistance;
    /** 0 visible, 4 invisible, 8 gone */
    int mVisibility = 0;
    String mDebugName;

    /** per orientation: how a match-constraint size is worked out (0 spread, 2 percent, 3 ratio) */
    public int[] mResolvedMatchConstraintDefault = new int[2];
    /** per orientation: the chain weight, -1 when none is set */
    public float[] mWeight = {-1.0f, -1.0f};
    /** per orientation: the next widget of the chain this one is in, and the next match-constraint one */
    protected ConstraintWidget[] mNextChainWidget = new ConstraintWidget[2];
    protected ConstraintWidget[] mListNextMatchConstraintsWidget = new ConstraintWidget[2];

    /** set once a group traversal has listed this widget */
    boolean visited;
    /** the widget's position can be worked out by the group pass rather than the solver */
    boolean needsLayout;
    /** the group pass has set the widget's position */
    boolean resolved;

    public ConstraintWidget() {
        mAnchors.add(mLeft);
        mAnchors.add(mTop);
        mAnchors.add(mRight);
        mAnchors.add(mBottom);
        mAnchors.add(mCenterX);
        mAnchors.add(mCenterY);
        mAnchors.add(mCenter);
        mAnchors.add(mBaseline);
    }

    /** Adds this widget's equations to the system. */
    public abstract void addToSolver(LinearSystem system);

    /** Resolves what can be resolved without the solver, for the given optimization level. */
    public abstract void addSolverConstraints(int level);

    /** A plain widget has nothing of its own to resolve: its anchors are resolved one by one. */
    public void resolve() {
    }

    /** Forgets the resolution of each of the six anchors. */
    public void resetResolutionNodes() {
        for (ConstraintAnchor anchor : mListAnchors) {
            anchor.resolutionAnchor.reset();
        }
    }

    /** Whether a barrier takes this widget into account: gone widgets are left out. */
    public boolean allowedInBarrier() {
        return mVisibility != 8;
    }

    /** Whether all four sides are resolved, so that nothing is left to lay out. */
    public boolean isFullyResolved() {
        return mLeft.resolutionAnchor.state == ResolutionAnchor.RESOLVED && mRight.resolutionAnchor.state == ResolutionAnchor.RESOLVED
                && mTop.resolutionAnchor.state == ResolutionAnchor.RESOLVED && mBottom.resolutionAnchor.state == ResolutionAnchor.RESOLVED;
    }

    /** Takes the position and size from the solved values of the four sides (0 for a side with no variable). */
    public void updateFromSolver() {
        int left = solvedPosition(mLeft);
        int top = solvedPosition(mTop);
        int right = solvedPosition(mRight);
        int bottom = solvedPosition(mBottom);
        setX(left);
        setY(top);
        setWidth(right - left);
        setHeight(bottom - top);
    }

    private static int solvedPosition(ConstraintAnchor anchor) {
        SolverVariable variable = anchor.connectionCreator;
        return variable != null ? (int) (variable.value + 0.5f) : 0;
    }

    public ConstraintAnchor getAnchor(ConstraintAnchor.AnchorType type) {
        switch (type) {
            case LEFT:
                return mLeft;
            case TOP:
                return mTop;
            case RIGHT:
                return mRight;
            case BOTTOM:
                return mBottom;
            case BASELINE:
                return mBaseline;
            case CENTER:
                return mCenter;
            case CENTER_X:
                return mCenterX;
            case CENTER_Y:
                return mCenterY;
            case NONE:
                return null;
            default:
                throw new AssertionError(type.name());
        }
    }

    public ArrayList<ConstraintAnchor> getAnchors() {
        return mAnchors;
    }

    public DimensionBehaviour getHorizontalDimensionBehaviour() {
        return mListDimensionBehaviors[0];
    }

    public DimensionBehaviour getVerticalDimensionBehaviour() {
        return mListDimensionBehaviors[1];
    }

    public int getVisibility() {
        return mVisibility;
    }

    public int getBaselineDistance() {
        return mBaselineDistance;
    }

    public String getDebugName() {
        return mDebugName;
    }

    public void setX(int x) {
        mX = x;
    }

    public void setY(int y) {
        mY = y;
    }

    public void setWidth(int width) {
        mWidth = width;
    }

    public void setHeight(int height) {
        mHeight = height;
    }

    /** Places the widget between left and right. */
    public void setHorizontalDimension(int left, int right) {
        mX = left;
        mWidth = right - left;
    }

    /** Places the widget between top and bottom. */
    public void setVerticalDimension(int top, int bottom) {
        mY = top;
        mHeight = bottom - top;
    }
}
