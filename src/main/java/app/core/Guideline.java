/*
 * Models a zero-thickness guide line that other widgets can attach to, placed at a fixed distance
 * from the parent's start edge, a fixed distance from its end edge, or a fraction of the parent's
 * size. The three setters keep at most one of begin, end and percent active, clearing the others
 * to -1. addToSolver turns the active mode into linear-system rows. addSolverConstraints instead
 * links resolution anchors directly to the parent's anchors with fixed offsets. updateFromSolver
 * then reads the solved position back and stretches the guide across the parent. All of these
 * return early when there is no parent.
 */
package app.core;

import java.util.ArrayList;

public final class Guideline extends ConstraintWidget {
	/**
	 * -1 marks the percent mode as unset; mGuideBegin and mGuideEnd use -1 the same way.
	 */
	protected float mGuidePercent = -1.0F;
	private int mCachedState;
	/**
	 * The single anchor the guide exposes: mLeft while orientation is 0, mTop after
	 * setOrientation(1).
	 */
	private ConstraintAnchor mAnchor;
	private int mHandleSize;
	protected int mGuideBegin;
	protected int mGuideEnd;
	private boolean mInverted;
	private Placeholder2 mResolutionState;
	private int mOrientation;

	/**
	 * Clears the inherited anchor list so that getAnchors holds only the guide anchor, and points
	 * every slot of mListAnchors at that same anchor.
	 */
	public Guideline() {
		this.mInverted = false;
		this.mCachedState = 0;
		this.mResolutionState = new Placeholder2();
		this.mHandleSize = 8;
		this.mGuideEnd = -1;
		this.mGuideBegin = -1;
		this.mAnchor = this.mLeft;
		this.mOrientation = 0;
		this.mAnchors.clear();
		this.mAnchors.add(this.mAnchor);
		int length = this.mListAnchors.length;

		for (int i = 0; i < length; ++i) {
			this.mListAnchors[i] = this.mAnchor;
		}

	}

	@Override
	public final ConstraintAnchor getAnchor(ConstraintAnchor.AnchorType type) {
		switch (type) {
		case LEFT:
		case RIGHT:
			if (this.mOrientation == 1) {
				return this.mAnchor;
			}
			break;
		case TOP:
		case BOTTOM:
			if (this.mOrientation == 0) {
				return this.mAnchor;
			}
			break;
		case BASELINE:
		case CENTER:
		case CENTER_X:
		case CENTER_Y:
		case NONE:
			return null;
		default:
			break;
		}

		throw new AssertionError(type.name());
	}

	@Override
	public final void addToSolver(LinearSystem system) {
		ConstraintWidgetContainer parent = (ConstraintWidgetContainer) this.mParent;
		if (parent == null) {
			return;
		}
		ConstraintAnchor begin = parent.getAnchor(ConstraintAnchor.AnchorType.LEFT);
		ConstraintAnchor end = parent.getAnchor(ConstraintAnchor.AnchorType.RIGHT);
		ConstraintWidget widget = this.mParent;
		boolean parentWrapContent;
		if (widget != null && widget.mListDimensionBehaviors[0] == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT) {
			parentWrapContent = true;
		} else {
			parentWrapContent = false;
		}

		if (this.mOrientation == 0) {
			begin = parent.getAnchor(ConstraintAnchor.AnchorType.TOP);
			end = parent.getAnchor(ConstraintAnchor.AnchorType.BOTTOM);
			widget = this.mParent;
			if (widget != null && widget.mListDimensionBehaviors[1] == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT) {
				parentWrapContent = true;
			} else {
				parentWrapContent = false;
			}
		}

		if (this.mGuideEnd != -1) {
			SolverVariable guide = system.createObjectVariable(this.mAnchor);
			SolverVariable beginVariable = system.createObjectVariable(begin);
			// Pins the guide at begin + mGuideEnd; when the parent wraps its content, the end edge
			// is also kept at or past the guide.
			system.addEquality(guide, beginVariable, this.mGuideEnd, 6);
			if (parentWrapContent) {
				system.addGreaterThan(system.createObjectVariable(end), guide, 0, 5);
			}
		} else if (this.mGuideBegin != -1) {
			SolverVariable guide = system.createObjectVariable(this.mAnchor);
			SolverVariable endVariable = system.createObjectVariable(end);
			// Pins the guide at end - mGuideBegin, and under wrap-content keeps it between both
			// parent edges.
			system.addEquality(guide, endVariable, -this.mGuideBegin, 6);
			if (parentWrapContent) {
				system.addGreaterThan(guide, system.createObjectVariable(begin), 0, 5);
				system.addGreaterThan(endVariable, guide, 0, 5);
			}
		} else if (this.mGuidePercent != -1.0F) {
			SolverVariable guide = system.createObjectVariable(this.mAnchor);
			SolverVariable beginVariable = system.createObjectVariable(begin);
			SolverVariable endVariable = system.createObjectVariable(end);
			float percent = this.mGuidePercent;
			boolean inverted = this.mInverted;
			ArrayRow row = system.createRow();
			if (inverted) {
				row.addError(system, 0);
			}

			// The row reads -guide + (1-p)·begin + p·end = 0, so guide = begin + p·(end - begin);
			// for example, p = 0.25, begin = 0 and end = 400 give 100.
			row.variables.addVariable(guide, -1.0F);
			row.variables.addVariable(beginVariable, 1.0F - percent);
			row.variables.addVariable(endVariable, percent);
			system.addConstraint(row);
		}
	}

	@Override
	public final boolean allowedInBarrier() {
		return true;
	}

	public final void setGuidePercent(float percent) {
		// Any value above -1 is accepted, including other negatives such as -0.5, so only the
		// exact sentinel is refused.
		if (percent > -1.0F) {
			this.mGuidePercent = percent;
			this.mGuideEnd = -1;
			this.mGuideBegin = -1;
		}
	}

	@Override
	public final ArrayList<ConstraintAnchor> getAnchors() {
		return this.mAnchors;
	}

	@Override
	public final void addSolverConstraints(int level) {
		ConstraintWidget parent = this.mParent;
		if (parent == null) {
			return;
		}
		ResolutionAnchor node;
		ResolutionAnchor target;
		int offset;
		if (this.mOrientation == 1) {
			node = this.mLeft.resolutionAnchor;
			target = parent.mLeft.resolutionAnchor;
			node.state = 1;
			node.target = target;
			node.offset = 0.0F;
			target.dependents.add(node);
			node = this.mBottom.resolutionAnchor;
			target = parent.mLeft.resolutionAnchor;
			node.state = 1;
			node.target = target;
			node.offset = 0.0F;
			target.dependents.add(node);
			if (this.mGuideEnd != -1) {
				node = this.mTop.resolutionAnchor;
				target = parent.mTop.resolutionAnchor;
				offset = this.mGuideEnd;
				node.state = 1;
				node.target = target;
				node.offset = offset;
				target.dependents.add(node);
				node = this.mRight.resolutionAnchor;
				target = parent.mTop.resolutionAnchor;
				offset = this.mGuideEnd;
				node.state = 1;
				node.target = target;
				node.offset = offset;
				target.dependents.add(node);
			} else if (this.mGuideBegin != -1) {
				node = this.mTop.resolutionAnchor;
				target = parent.mRight.resolutionAnchor;
				offset = -this.mGuideBegin;
				node.state = 1;
				node.target = target;
				node.offset = offset;
				target.dependents.add(node);
				node = this.mRight.resolutionAnchor;
				target = parent.mRight.resolutionAnchor;
				offset = -this.mGuideBegin;
				node.state = 1;
				node.target = target;
				node.offset = offset;
				target.dependents.add(node);
			} else if (this.mGuidePercent != -1.0F && parent.getHorizontalDimensionBehaviour() == ConstraintWidget.DimensionBehaviour.FIXED) {
				offset = (int) (parent.mWidth * this.mGuidePercent);
				node = this.mTop.resolutionAnchor;
				target = parent.mTop.resolutionAnchor;
				node.state = 1;
				node.target = target;
				float position = offset;
				node.offset = position;
				target.dependents.add(node);
				node = this.mRight.resolutionAnchor;
				target = parent.mTop.resolutionAnchor;
				node.state = 1;
				node.target = target;
				node.offset = position;
				target.dependents.add(node);
			}
		} else {
			node = this.mTop.resolutionAnchor;
			target = parent.mTop.resolutionAnchor;
			node.state = 1;
			node.target = target;
			node.offset = 0.0F;
			target.dependents.add(node);
			node = this.mRight.resolutionAnchor;
			target = parent.mTop.resolutionAnchor;
			node.state = 1;
			node.target = target;
			node.offset = 0.0F;
			target.dependents.add(node);
			if (this.mGuideEnd != -1) {
				node = this.mLeft.resolutionAnchor;
				target = parent.mLeft.resolutionAnchor;
				offset = this.mGuideEnd;
				node.state = 1;
				node.target = target;
				node.offset = offset;
				target.dependents.add(node);
				node = this.mBottom.resolutionAnchor;
				target = parent.mLeft.resolutionAnchor;
				offset = this.mGuideEnd;
				node.state = 1;
				node.target = target;
				node.offset = offset;
				target.dependents.add(node);
			} else if (this.mGuideBegin != -1) {
				node = this.mLeft.resolutionAnchor;
				target = parent.mBottom.resolutionAnchor;
				offset = -this.mGuideBegin;
				node.state = 1;
				node.target = target;
				node.offset = offset;
				target.dependents.add(node);
				node = this.mBottom.resolutionAnchor;
				target = parent.mBottom.resolutionAnchor;
				offset = -this.mGuideBegin;
				node.state = 1;
				node.target = target;
				node.offset = offset;
				target.dependents.add(node);
			} else if (this.mGuidePercent != -1.0F && parent.getVerticalDimensionBehaviour() == ConstraintWidget.DimensionBehaviour.FIXED) {
				offset = (int) (parent.mHeight * this.mGuidePercent);
				node = this.mLeft.resolutionAnchor;
				target = parent.mLeft.resolutionAnchor;
				node.state = 1;
				node.target = target;
				float position = offset;
				node.offset = position;
				target.dependents.add(node);
				node = this.mBottom.resolutionAnchor;
				target = parent.mLeft.resolutionAnchor;
				node.state = 1;
				node.target = target;
				node.offset = position;
				target.dependents.add(node);
			}
		}
	}

	public final void setGuideBegin(int begin) {
		// Negative values are ignored and leave the current mode unchanged.
		if (begin >= 0) {
			this.mGuidePercent = -1.0F;
			this.mGuideEnd = -1;
			this.mGuideBegin = begin;
		}
	}

	public final void setGuideEnd(int end) {
		if (end >= 0) {
			this.mGuidePercent = -1.0F;
			this.mGuideEnd = end;
			this.mGuideBegin = -1;
		}
	}

	public final void setOrientation(int orientation) {
		// Setting the same orientation again is a no-op. Otherwise the guide anchor is swapped,
		// and the anchor list and every mListAnchors slot are rebuilt to hold only the new anchor.
		if (this.mOrientation != orientation) {
			this.mOrientation = orientation;
			this.mAnchors.clear();
			if (this.mOrientation == 1) {
				this.mAnchor = this.mTop;
			} else {
				this.mAnchor = this.mLeft;
			}

			this.mAnchors.add(this.mAnchor);
			int length = this.mListAnchors.length;

			for (int i = 0; i < length; ++i) {
				this.mListAnchors[i] = this.mAnchor;
			}

		}
	}

	@Override
	public final void updateFromSolver() {
		ConstraintWidget parent = this.mParent;
		if (parent == null) {
			return;
		}
		SolverVariable variable = this.mAnchor.connectionCreator;
		int position;
		if (variable != null) {
			// Adding 0.5 before truncating rounds non-negative values to the nearest pixel, so
			// 99.6 becomes 100. A missing solver variable yields 0.
			position = (int) (variable.value + 0.5F);
		} else {
			position = 0;
		}

		int size;
		if (this.mOrientation == 1) {
			this.setX(position);
			this.setY(0);
			parent = this.mParent;
			// The guide spans the parent's full height, or 0 when the parent's mVisibility is 8,
			// and has zero width.
			size = parent.mVisibility == 8 ? 0 : parent.mHeight;
			this.setHeight(size);
			this.setWidth(0);
		} else {
			this.setX(0);
			this.setY(position);
			parent = this.mParent;
			size = parent.mVisibility == 8 ? 0 : parent.mWidth;
			this.setWidth(size);
			this.setHeight(0);
		}
	}
}
