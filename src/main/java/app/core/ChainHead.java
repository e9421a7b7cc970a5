/*
 * Walks a chain of widgets connected end-to-start along one orientation, linking its members and
 * gathering their weights. Only traverse fills the chain state; it clears and rebuilds each
 * widget's next-chain and next-match links but adds to the counters, weight total and weighted
 * list without resetting them.
 */
package app.core;

import java.util.ArrayList;

public final class ChainHead {
    boolean processed;

    protected ConstraintWidget firstMatchWidget;

    protected ConstraintWidget first;

    protected ConstraintWidget firstVisible;

    protected boolean mixedWeights;

    protected ConstraintWidget lastMatchWidget;

    protected boolean hasDefinedWeights;

    protected ConstraintWidget head;

    protected ConstraintWidget last;

    protected boolean hasUndefinedWeights;

    protected ArrayList<ConstraintWidget> weightedMatchWidgets;

    protected int matchCount;

    protected float totalWeight = 0.0F;

    protected int widgetCount;

    protected ConstraintWidget lastVisible;

    /**
     * Picks the anchor pair: 0 for horizontal, 1 for vertical.
     */
    private int orientation;

    private boolean reversed = false;

    public ChainHead(ConstraintWidget first, int orientation, boolean reversed) {
        this.first = first;
        this.orientation = orientation;
        this.reversed = reversed;
    }

    // walks the chain from the first widget, linking members and collecting weights
    final void traverse() {
        // Start anchor sits at index orientation*2 and end anchor one past it, so orientation 1
        // uses anchors 2 and 3.
        int anchorIndex = this.orientation * 2;
        ConstraintWidget widget = this.first;
        ConstraintWidget previous = widget;
        boolean done = false;
        while (!done) {
            widgetCount++;
            // Clearing both links first keeps stale links from an earlier pass on the last widget
            // of each list.
            widget.mNextChainWidget[orientation] = null;
            widget.mListNextMatchConstraintsWidget[orientation] = null;
            // 8: gone
            if (widget.mVisibility != 8) {
                if (this.firstVisible == null) {
                    this.firstVisible = widget;
                }
                lastVisible = widget;
                if (widget.mListDimensionBehaviors[orientation] == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
                    int matchDefault = widget.mResolvedMatchConstraintDefault[orientation];
                    // Defaults 0, 3 and 2 all count as match widgets, but only 0 and 3 below enter
                    // the weighted list.
                    if (matchDefault == 0 || matchDefault == 3 || matchDefault == 2) {
                        matchCount++;
                        float weight = widget.mWeight[orientation];
                        // Only positive weights are summed: weights 2, -1 and 3 give a total of 5.
                        if (weight > 0.0F) {
                            totalWeight += widget.mWeight[orientation];
                        }
                        // The visibility and behaviour checks already held to reach here, so this
                        // reduces to default 0 or 3.
                        boolean weighted = widget.mVisibility != 8
                                && widget.mListDimensionBehaviors[orientation] == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT
                                && (widget.mResolvedMatchConstraintDefault[orientation] == 0
                                || widget.mResolvedMatchConstraintDefault[orientation] == 3);
                        if (weighted) {
                            if (weight < 0.0F) {
                                hasUndefinedWeights = true;
                            } else {
                                hasDefinedWeights = true;
                            }
                            if (weightedMatchWidgets == null) {
                                weightedMatchWidgets = new ArrayList<>();
                            }
                            weightedMatchWidgets.add(widget);
                        }
                        if (firstMatchWidget == null) {
                            firstMatchWidget = widget;
                        }
                        if (lastMatchWidget != null) {
                            lastMatchWidget.mListNextMatchConstraintsWidget[orientation] = widget;
                        }
                        lastMatchWidget = widget;
                    }
                }
            }
            // On the first pass previous is the widget itself, which would link it to itself.
            if (previous != widget) {
                previous.mNextChainWidget[orientation] = widget;
            }
            ConstraintAnchor target = widget.mListAnchors[anchorIndex + 1].target;
            ConstraintWidget next = null;
            if (target != null) {
                ConstraintWidget candidate = target.owner;
                ConstraintAnchor backTarget = candidate.mListAnchors[anchorIndex].target;
                // A widget is followed only when the link is mutual: its end anchor targets the
                // candidate and the candidate's start anchor targets back.
                if (backTarget != null && backTarget.owner == widget) {
                    next = candidate;
                }
            }
            // With no mutual neighbour the loop ends and widget stays the final member, which
            // becomes last.
            if (next == null) {
                next = widget;
                done = true;
            }
            previous = widget;
            widget = next;
        }
        this.last = widget;
        // Only a reversed horizontal chain takes its head from the far end.
        if (this.orientation == 0 && reversed) {
            head = widget;
        } else {
            head = this.first;
        }
        // With weights 2 and -1 both flags are set, so mixedWeights is true.
        mixedWeights = hasDefinedWeights && hasUndefinedWeights;
    }
}
