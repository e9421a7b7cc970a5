/*
 * Relates a group of widgets to one of this object's anchors inside a constraint solver.
 * chainStyle 0 to 3 picks both the own anchor (B, Y, ad or j) and each widget's anchor (mLeft,
 * mRight, mTop or mBottom). e(int) must run before b(): it collects the chosen widget anchors into
 * chainWidgets and links them to the own anchor, and d() empties that list. b() resolves the own
 * anchor from the collected anchors, while b(cF) adds solver rows for the same relation. A widget
 * takes part when isFullyConstrained is true or its allowedInBarrier() returns true.
 */
package app.core;

import java.util.ArrayList;
import androidx.constraintlayout.solver.widgets.ConstraintWidget;

public final class SolverChain extends ElementList {
    /**
     * Values 0 to 3 select a side; any other value makes e(int) and b() return without work, and
     * b(cF) stops after creating the own variables.
     */
    public int chainStyle = 0;
    /**
     * Filled by e(int) and read by b(); emptied by d() and before each rebuild.
     */
    private ArrayList<cV> chainWidgets;
    /**
     * When true, every widget in items takes part; otherwise only those whose allowedInBarrier()
     * returns true.
     */
    public boolean isFullyConstrained;

    public SolverChain() {
        this.chainWidgets = new ArrayList<>(4);
        this.isFullyConstrained = true;
    }

    @Override
    public final void b() {
        // Styles 0 and 2 start from Float.MAX_VALUE and styles 1 and 3 from 0, so an empty list
        // resolves to that start value with a null target.
        int style = this.chainStyle;
        float value = Float.MAX_VALUE;
        cV resolutionAnchor;
        if (style != 0) {
            if (style != 1) {
                if (style == 2) {
                    resolutionAnchor = ad.a_3;
                } else {
                    if (style != 3) {
                        return;
                    }
                    resolutionAnchor = j.a_3;
                    value = 0.0f;
                }
            } else {
                resolutionAnchor = Y.a_3;
                value = 0.0f;
            }
        } else {
            resolutionAnchor = B.a_3;
        }
        int size = this.chainWidgets.size();
        cV target = null;
        for (int i = 0; i < size; i++) {
            cV widgetAnchor = this.chainWidgets.get(i);
            // If any collected anchor has an m other than 1, nothing is resolved in this pass.
            if (widgetAnchor.m != 1) {
                return;
            }
            // Styles 0 and 2 keep the smallest resolved value, styles 1 and 3 the largest.
            int currentStyle = this.chainStyle;
            // Example: h values 10, 4 and 7 resolve to 4 under style 0 or 2 and to 10 under style
            // 1 or 3, with the target taken from that anchor's k.
            if (currentStyle != 0 && currentStyle != 2) {
                float widgetValue = widgetAnchor.h;
                if (widgetValue > value) {
                    target = widgetAnchor.k;
                    value = widgetValue;
                }
            } else {
                float widgetValue = widgetAnchor.h;
                if (widgetValue < value) {
                    target = widgetAnchor.k;
                    value = widgetValue;
                }
            }
        }
        // The counter e on the static cF.b is incremented only when that object is set.
        if (cF.b != null) {
            cF.b.e += 1L;
        }
        // The chosen anchor receives the winning target and value before e() is called on it.
        resolutionAnchor.k = target;
        resolutionAnchor.h = value;
        resolutionAnchor.e();
        // The paired anchor (B with Y, ad with j) receives the same target and value.
        int finalStyle = this.chainStyle;
        if (finalStyle != 0) {
            if (finalStyle != 1) {
                if (finalStyle != 2) {
                    if (finalStyle != 3) {
                        return;
                    }
                    ad.a_3.a(target, value);
                    return;
                }
                j.a_3.a(target, value);
                return;
            }
            B.a_3.a(target, value);
            return;
        }
        Y.a_3.a(target, value);
    }

    @Override
    public final void d() {
        super.d();
        this.chainWidgets.clear();
    }

    @Override
    public final void e(int level) {
        ConstraintWidget parent = this.W;
        if (parent == null) {
            return;
        }
        // Collection happens only when bit 2 of the parent's au is set; otherwise chainWidgets
        // keeps its previous contents.
        if ((((cR) parent).au & 2) == 2) {
            cV resolutionAnchor = null;
            int style = this.chainStyle;
            if (style != 0) {
                if (style != 1) {
                    if (style != 2) {
                        if (style != 3) {
                            return;
                        }
                        resolutionAnchor = j.a_3;
                    } else {
                        resolutionAnchor = ad.a_3;
                    }
                } else {
                    resolutionAnchor = Y.a_3;
                }
            } else {
                resolutionAnchor = B.a_3;
            }
            resolutionAnchor.l = 5;
            int currentStyle = this.chainStyle;
            // Styles 0 and 1 call a(null, 0.0f) on ad and j, while styles 2 and 3 call it on B and
            // Y, the pair not chosen.
            if (currentStyle != 0 && currentStyle != 1) {
                B.a_3.a(null, 0.0f);
                Y.a_3.a(null, 0.0f);
            } else {
                ad.a_3.a(null, 0.0f);
                j.a_3.a(null, 0.0f);
            }
            this.chainWidgets.clear();
            for (int i = 0; i < this.size; i++) {
                ConstraintWidget widget = this.items[i];
                if (this.isFullyConstrained || widget.allowedInBarrier()) {
                    cV widgetAnchor = null;
                    int widgetStyle = this.chainStyle;
                    if (widgetStyle != 0) {
                        if (widgetStyle != 1) {
                            if (widgetStyle != 2) {
                                if (widgetStyle == 3) {
                                    widgetAnchor = widget.mBottom.a_3;
                                }
                            } else {
                                widgetAnchor = widget.mTop.a_3;
                            }
                        } else {
                            widgetAnchor = widget.mRight.a_3;
                        }
                    } else {
                        widgetAnchor = widget.mLeft.a_3;
                    }
                    // Each collected anchor also gets the chosen own anchor added to its o_3 list,
                    // so the link is recorded on both sides.
                    if (widgetAnchor != null) {
                        this.chainWidgets.add(widgetAnchor);
                        widgetAnchor.o_3.add(resolutionAnchor);
                    }
                }
            }
        }
    }

    @Override
    public final void b(cF linearSystem) {
        // Fills D in the order B, Y, ad, j, so D[chainStyle] is the same own anchor that e(int)
        // and b() choose, and each anchor gets a solver variable in g.
        ConstraintAnchor[] anchors = this.D;
        anchors[0] = this.B;
        anchors[2] = this.ad;
        anchors[1] = this.Y;
        anchors[3] = this.j;
        int index = 0;
        ConstraintAnchor[] ownAnchors;
        while (true) {
            ownAnchors = this.D;
            if (index >= ownAnchors.length) {
                break;
            }
            ownAnchors[index].g = linearSystem.c(ownAnchors[index]);
            index++;
        }
        int style = this.chainStyle;
        // Out-of-range styles stop here, after the own variables exist.
        if (style >= 0 && style < 4) {
            ConstraintAnchor chainAnchor = ownAnchors[style];
            boolean hasMatchConstraint = false;
            // Looks for any included widget that is MATCH_CONSTRAINT along the style's axis:
            // horizontal for 0 and 1, vertical for 2 and 3.
            for (int i = 0; i < this.size; i++) {
                ConstraintWidget widget = this.items[i];
                if ((this.isFullyConstrained || widget.allowedInBarrier()) && ((((style = this.chainStyle) == 0 || style == 1) && widget.getHorizontalDimensionBehaviour() == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) || (((style = this.chainStyle) == 2 || style == 3) && widget.getVerticalDimensionBehaviour() == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT))) {
                    hasMatchConstraint = true;
                    break;
                }
            }
            int currentStyle = this.chainStyle;
            // The flag is cleared again when the parent's g() (styles 0, 1) or m() (styles 2, 3)
            // returns WRAP_CONTENT.
            if ((currentStyle != 0 && currentStyle != 1) ? this.W.m() == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT : this.W.g() == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT) {
                hasMatchConstraint = false;
            }
            for (int i = 0; i < this.size; i++) {
                ConstraintWidget widget = this.items[i];
                if (this.isFullyConstrained || widget.allowedInBarrier()) {
                    // Each included widget's anchor at index chainStyle gets a variable, stored
                    // back into its g before the row uses it.
                    androidx.constraintlayout.solver.SolverVariable widgetVariable = linearSystem.c(widget.mListAnchors[this.chainStyle]);
                    ConstraintAnchor[] widgetAnchors = widget.mListAnchors;
                    int widgetStyle = this.chainStyle;
                    widgetAnchors[widgetStyle].g = widgetVariable;
                    // Styles 1 and 3 build the row with a(...) and styles 0 and 2 with e(...);
                    // both use a slack variable of strength 0 and a margin of 0.
                    if (widgetStyle != 0 && widgetStyle != 2) {
                        androidx.constraintlayout.solver.SolverVariable chainVariable = chainAnchor.g;
                        cC row = linearSystem.c();
                        androidx.constraintlayout.solver.SolverVariable slack = linearSystem.e();
                        slack.strength = 0;
                        row.a(chainVariable, widgetVariable, slack, 0);
                        if (hasMatchConstraint) {
                            // The weight is the negated slack coefficient truncated to int; for
                            // example, a coefficient of 1.0 gives -1, and it is added with a fresh
                            // variable from linearSystem.a(1, null).
                            int weight = (int) (row.e.e(slack) * (-1.0f));
                            row.e.b(linearSystem.a(1, null), weight);
                        }
                        linearSystem.b(row);
                    } else {
                        androidx.constraintlayout.solver.SolverVariable chainVariable = chainAnchor.g;
                        cC row = linearSystem.c();
                        androidx.constraintlayout.solver.SolverVariable slack = linearSystem.e();
                        slack.strength = 0;
                        row.e(chainVariable, widgetVariable, slack, 0);
                        if (hasMatchConstraint) {
                            int weight = (int) (row.e.e(slack) * (-1.0f));
                            row.e.b(linearSystem.a(1, null), weight);
                        }
                        linearSystem.b(row);
                    }
                }
            }
            // Links the paired own anchor to the chain anchor with a last argument of 6 and, only
            // when no match-constraint widget was found, links the chain anchor to the parent's
            // paired anchor with 5; for example, style 0 pairs Y with B, then B with W.Y.
            int finalStyle = this.chainStyle;
            if (finalStyle == 0) {
                linearSystem.e(this.Y.g, this.B.g, 0, 6);
                if (!hasMatchConstraint) {
                    linearSystem.e(this.B.g, this.W.Y.g, 0, 5);
                    return;
                }
                return;
            }
            if (finalStyle == 1) {
                linearSystem.e(this.B.g, this.Y.g, 0, 6);
                if (!hasMatchConstraint) {
                    linearSystem.e(this.B.g, this.W.B.g, 0, 5);
                    return;
                }
                return;
            }
            if (finalStyle == 2) {
                linearSystem.e(this.j.g, this.ad.g, 0, 6);
                if (!hasMatchConstraint) {
                    linearSystem.e(this.ad.g, this.W.j.g, 0, 5);
                    return;
                }
                return;
            }
            if (finalStyle == 3) {
                linearSystem.e(this.ad.g, this.j.g, 0, 6);
                if (!hasMatchConstraint) {
                    linearSystem.e(this.ad.g, this.W.ad.g, 0, 5);
                    return;
                }
            }
            return;
        }
    }

    @Override
    public final boolean c() {
        return true;
    }
}
