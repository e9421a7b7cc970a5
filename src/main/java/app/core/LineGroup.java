/*
 * Records one ConstraintWidget's position and size, plus one LineEntry per anchor in getAnchors
 * order, so these values can be read without the widget.
 */
package app.core;

import java.util.ArrayList;

public final class LineGroup {
    ArrayList<LineEntry> entries = new ArrayList<>();
    int endOffset, lineHeight, startOffset, trailingOffset;

    public LineGroup(ConstraintWidget widget) {
        // startOffset takes the widget's x and lineHeight takes its y; a gone widget records zero
        // width and height.
        startOffset = widget.mX;
        lineHeight = widget.mY;
        // visibility 8 means the widget is gone
        endOffset = widget.mVisibility == 8 ? 0 : widget.mWidth;
        trailingOffset = widget.mVisibility == 8 ? 0 : widget.mHeight;
        ArrayList<ConstraintAnchor> anchors = widget.getAnchors();
        final int N = anchors.size();
        for (int i = 0; i < N; i++) {
            final ConstraintAnchor anchor = anchors.get(i);
            entries.add(new LineEntry(anchor));
        }
    }

    static final class LineEntry {
        int flags;
        ConstraintAnchor item, prevItem;
        ConstraintAnchor.ConnectionStrength style;
        int width;

        public LineEntry(ConstraintAnchor ca) {
            item = ca;
            // The anchor's target, margin, strength and connection type are copied once here, so
            // later changes to the anchor are not seen.
            prevItem = ca.target;
            width = ca.getMargin();
            style = ca.strength;
            flags = ca.connectionType;
        }
    }
}
