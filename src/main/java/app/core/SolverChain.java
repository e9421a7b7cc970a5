/*
 * Groups widgets and settles one edge of the group from its members' matching edges, taking the
 * smallest or largest offset. There are two paths. On the direct path, addSolverConstraints runs
 * when the parent enables the optimization bit: it resets the cross-axis anchors and collects each
 * member's anchor into chainWidgets. resolve then reads those anchors once all are resolved, and
 * writes the result to the chain's anchor and its opposite edge. On the solver path, addToSolver
 * creates variables, adds one inequality row per member and ties the chain's edges with
 * equalities. resetResolutionNodes clears the collected anchors between passes.
 */
package app.core;

import java.util.ArrayList;

/**
 * Resolves a group of widgets along one anchor chosen by chainStyle: 0 uses mLeft, 1 uses mRight,
 * 2 uses mTop, 3 uses mBottom.
 */
public final class SolverChain extends ElementList {
    /**
     * Values outside 0 to 3 make resolve and addSolverConstraints return without changes, and make
     * addToSolver stop after creating variables for the chain's own anchors.
     */
    public int chainStyle = 0;
    /**
     * Resolution anchors collected by addSolverConstraints, one per member that passes the filter,
     * in item order.
     */
    private ArrayList<ResolutionAnchor> chainWidgets;
    /**
     * When false, only widgets whose allowedInBarrier() returns true take part, both when collecting anchors and
     * when adding rows.
     */
    public boolean isFullyConstrained;

    public SolverChain() {
        this.chainWidgets = new ArrayList<>(4);
        // New chains take part with every member, since the allowedInBarrier() filter is off.
        this.isFullyConstrained = true;
    }

    @Override
    public final void resolve() {
        // Picks the anchor to write and the start value. Styles 0 and 2 start at Float.MAX_VALUE
        // to find a minimum, and styles 1 and 3 start at 0 to find a maximum. For example, style 1
        // with offsets -4 and -2 never beats 0, so the result is 0 with a null target.
        int style = this.chainStyle;
        float value = Float.MAX_VALUE;
        ResolutionAnchor resolutionAnchor;
        if (style != 0) {
            if (style != 1) {
                if (style == 2) {
                    resolutionAnchor = mTop.resolutionAnchor;
                } else {
                    if (style != 3) {
                        return;
                    }
                    resolutionAnchor = mBottom.resolutionAnchor;
                    value = 0.0f;
                }
            } else {
                resolutionAnchor = mRight.resolutionAnchor;
                value = 0.0f;
            }
        } else {
            resolutionAnchor = mLeft.resolutionAnchor;
        }
        int size = this.chainWidgets.size();
        ResolutionAnchor target = null;
        for (int i = 0; i < size; i++) {
            ResolutionAnchor widgetAnchor = this.chainWidgets.get(i);
            // If one collected anchor has state other than 1, nothing is written. With an empty list,
            // target stays null and the start value is used.
            if (widgetAnchor.state != 1) {
                return;
            }
            // Styles 0 and 2 keep the smallest resolved value, styles 1 and 3 the largest.
            int currentStyle = this.chainStyle;
            if (currentStyle != 0 && currentStyle != 2) {
                float widgetValue = widgetAnchor.offset;
                // Strict comparison, so on ties the first widget wins. For example, with style 1
                // and values 3, 7, 7, the result is 7 with the second widget's target.
                if (widgetValue > value) {
                    target = widgetAnchor.target;
                    value = widgetValue;
                }
            } else {
                float widgetValue = widgetAnchor.offset;
                if (widgetValue < value) {
                    target = widgetAnchor.target;
                    value = widgetValue;
                }
            }
        }
        // Counted only when LinearSystem.sMetrics is set.
        if (LinearSystem.sMetrics != null) {
            LinearSystem.sMetrics.barrierConnectionResolved += 1L;
        }
        // Reached only when every collected anchor had state 1.
        resolutionAnchor.target = target;
        resolutionAnchor.offset = value;
        resolutionAnchor.didResolve();
        // The result is mirrored onto a second anchor: style 0 writes mRight, 1 writes mLeft, 2
        // writes mBottom and 3 writes mTop.
        int finalStyle = this.chainStyle;
        if (finalStyle != 0) {
            if (finalStyle != 1) {
                if (finalStyle != 2) {
                    if (finalStyle != 3) {
                        return;
                    }
                    mTop.resolutionAnchor.resolve(target, value);
                    return;
                }
                mBottom.resolutionAnchor.resolve(target, value);
                return;
            }
            mLeft.resolutionAnchor.resolve(target, value);
            return;
        }
        // Style 0 reaches this line.
        mRight.resolutionAnchor.resolve(target, value);
    }

    @Override
    public final void resetResolutionNodes() {
        // The base reset runs first, then the collected anchors are dropped, so resolve cannot
        // read anchors from an earlier pass.
        super.resetResolutionNodes();
        this.chainWidgets.clear();
    }

    @Override
    public final void addSolverConstraints(int level) {
        // Without a parent nothing is collected and chainWidgets keeps its contents. The parent is
        // cast to ConstraintWidgetContainer, so a parent of another type throws
        // ClassCastException.
        ConstraintWidget parent = this.mParent;
        if (parent == null) {
            return;
        }
        // Setup happens only when bit 2 of the parent's mOptimizationLevel is set.
        if ((((ConstraintWidgetContainer) parent).mOptimizationLevel & 2) == 2) {
            ResolutionAnchor resolutionAnchor = null;
            // Selects the chain's own anchor the same way resolve does.
            int style = this.chainStyle;
            if (style != 0) {
                if (style != 1) {
                    if (style != 2) {
                        if (style != 3) {
                            return;
                        }
                        resolutionAnchor = mBottom.resolutionAnchor;
                    } else {
                        resolutionAnchor = mTop.resolutionAnchor;
                    }
                } else {
                    resolutionAnchor = mRight.resolutionAnchor;
                }
            } else {
                resolutionAnchor = mLeft.resolutionAnchor;
            }
            resolutionAnchor.type = 5;
            int currentStyle = this.chainStyle;
            // Styles 0 and 1 reset mTop and mBottom, while 2 and 3 reset mLeft and mRight, each with a null target
            // and value 0.
            if (currentStyle != 0 && currentStyle != 1) {
                mLeft.resolutionAnchor.resolve(null, 0.0f);
                mRight.resolutionAnchor.resolve(null, 0.0f);
            } else {
                mTop.resolutionAnchor.resolve(null, 0.0f);
                mBottom.resolutionAnchor.resolve(null, 0.0f);
            }
            // Cleared before refilling, so a repeated setup does not collect the same anchors
            // twice.
            this.chainWidgets.clear();
            // Walks the first size entries of items.
            for (int i = 0; i < this.size; i++) {
                ConstraintWidget widget = this.items[i];
                if (this.isFullyConstrained || widget.allowedInBarrier()) {
                    ResolutionAnchor widgetAnchor = null;
                    int widgetStyle = this.chainStyle;
                    if (widgetStyle != 0) {
                        if (widgetStyle != 1) {
                            if (widgetStyle != 2) {
                                if (widgetStyle == 3) {
                                    widgetAnchor = widget.mBottom.resolutionAnchor;
                                }
                            } else {
                                widgetAnchor = widget.mTop.resolutionAnchor;
                            }
                        } else {
                            widgetAnchor = widget.mRight.resolutionAnchor;
                        }
                    } else {
                        widgetAnchor = widget.mLeft.resolutionAnchor;
                    }
                    if (widgetAnchor != null) {
                        this.chainWidgets.add(widgetAnchor);
                        // Each collected anchor records this chain's anchor in its dependents list.
                        widgetAnchor.dependents.add(resolutionAnchor);
                    }
                }
            }
        }
    }

    @Override
    public final void addToSolver(LinearSystem linearSystem) {
        // The fixed order left, right, top, bottom makes mListAnchors[chainStyle] the same anchor
        // that resolve() resolves.
        ConstraintAnchor[] anchors = this.mListAnchors;
        anchors[0] = this.mLeft;
        anchors[2] = this.mTop;
        anchors[1] = this.mRight;
        anchors[3] = this.mBottom;
        int index = 0;
        ConstraintAnchor[] ownAnchors;
        // Creates one object variable per entry of mListAnchors and stores it in that anchor's
        // connectionCreator. The rows and equalities below read these fields, so this loop must
        // run first.
        while (true) {
            ownAnchors = this.mListAnchors;
            if (index >= ownAnchors.length) {
                break;
            }
            ownAnchors[index].connectionCreator = linearSystem.createObjectVariable(ownAnchors[index]);
            index++;
        }
        int style = this.chainStyle;
        if (style >= 0 && style < 4) {
            // ownAnchors is the array left by the loop, so this is the chain's anchor at
            // chainStyle, whose variable was just created.
            ConstraintAnchor chainAnchor = ownAnchors[style];
            boolean hasMatchConstraint = false;
            for (int i = 0; i < this.size; i++) {
                ConstraintWidget widget = this.items[i];
                // Styles 0 and 1 test the horizontal behaviour, 2 and 3 the vertical one. One MATCH_CONSTRAINT widget is
                // enough.
                if ((this.isFullyConstrained || widget.allowedInBarrier()) && ((((style = this.chainStyle) == 0 || style == 1) && widget.getHorizontalDimensionBehaviour() == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) || (((style = this.chainStyle) == 2 || style == 3) && widget.getVerticalDimensionBehaviour() == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT))) {
                    hasMatchConstraint = true;
                    break;
                }
            }
            // A parent that wraps content along the chain's axis forces hasMatchConstraint back to
            // false. No error terms are then added, and the chain is tied to a parent edge at the
            // end.
            int currentStyle = this.chainStyle;
            if ((currentStyle != 0 && currentStyle != 1) ? this.mParent.getVerticalDimensionBehaviour() == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT : this.mParent.getHorizontalDimensionBehaviour() == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT) {
                hasMatchConstraint = false;
            }
            for (int i = 0; i < this.size; i++) {
                ConstraintWidget widget = this.items[i];
                if (this.isFullyConstrained || widget.allowedInBarrier()) {
                    // A variable is created for each qualifying member's anchor at the chain's
                    // index and stored on that anchor, replacing any earlier connectionCreator.
                    SolverVariable widgetVariable = linearSystem.createObjectVariable(widget.mListAnchors[this.chainStyle]);
                    ConstraintAnchor[] widgetAnchors = widget.mListAnchors;
                    int widgetStyle = this.chainStyle;
                    widgetAnchors[widgetStyle].connectionCreator = widgetVariable;
                    // Styles 1 and 3 build a greater-than row, while 0 and 2 build a lower-than row. Each row
                    // links the chain variable and the widget variable through a new slack
                    // variable with strength 0.
                    if (widgetStyle != 0 && widgetStyle != 2) {
                        SolverVariable chainVariable = chainAnchor.connectionCreator;
                        ArrayRow row = linearSystem.createRow();
                        SolverVariable slack = linearSystem.createSlackVariable();
                        slack.flags = 0;
                        row.createRowGreaterThan(chainVariable, widgetVariable, slack, 0);
                        // With a MATCH_CONSTRAINT member, an error variable is added whose weight
                        // is minus the slack's coefficient, cast to int. For example, a
                        // coefficient of -1.0 gives weight 1.
                        if (hasMatchConstraint) {
                            int weight = (int) (row.variables.get(slack) * (-1.0f));
                            row.variables.put(linearSystem.createErrorVariable(1, null), weight);
                        }
                        linearSystem.addConstraint(row);
                    } else {
                        SolverVariable chainVariable = chainAnchor.connectionCreator;
                        ArrayRow row = linearSystem.createRow();
                        SolverVariable slack = linearSystem.createSlackVariable();
                        slack.flags = 0;
                        row.createRowLowerThan(chainVariable, widgetVariable, slack, 0);
                        // Same weighting as the greater-than branch.
                        if (hasMatchConstraint) {
                            int weight = (int) (row.variables.get(slack) * (-1.0f));
                            row.variables.put(linearSystem.createErrorVariable(1, null), weight);
                        }
                        linearSystem.addConstraint(row);
                    }
                }
            }
            // Finally, the chain's two edges on its axis are made equal with offset 0 and strength
            // 6. Unless a member is MATCH_CONSTRAINT, mLeft or mTop is also made equal to a parent
            // edge with strength 5.
            int finalStyle = this.chainStyle;
            if (finalStyle == 0) {
                linearSystem.addEquality(this.mRight.connectionCreator, this.mLeft.connectionCreator, 0, 6);
                if (!hasMatchConstraint) {
                    // Style 0 ties to the parent's right edge and style 1 to its left; styles 2
                    // and 3 use the parent's bottom and top.
                    linearSystem.addEquality(this.mLeft.connectionCreator, this.mParent.mRight.connectionCreator, 0, 5);
                    return;
                }
                return;
            }
            if (finalStyle == 1) {
                linearSystem.addEquality(this.mLeft.connectionCreator, this.mRight.connectionCreator, 0, 6);
                if (!hasMatchConstraint) {
                    linearSystem.addEquality(this.mLeft.connectionCreator, this.mParent.mLeft.connectionCreator, 0, 5);
                    return;
                }
                return;
            }
            if (finalStyle == 2) {
                linearSystem.addEquality(this.mBottom.connectionCreator, this.mTop.connectionCreator, 0, 6);
                if (!hasMatchConstraint) {
                    linearSystem.addEquality(this.mTop.connectionCreator, this.mParent.mBottom.connectionCreator, 0, 5);
                    return;
                }
                return;
            }
            if (finalStyle == 3) {
                linearSystem.addEquality(this.mTop.connectionCreator, this.mBottom.connectionCreator, 0, 6);
                if (!hasMatchConstraint) {
                    linearSystem.addEquality(this.mTop.connectionCreator, this.mParent.mTop.connectionCreator, 0, 5);
                    return;
                }
            }
            return;
        }
    }

    @Override
    public final boolean allowedInBarrier() {
        // Always reports true, so the chain itself always passes any allowedInBarrier() filter.
        return true;
    }
}
