/*
 * Snapshot of a layout widget's line metrics and anchors. The constructor copies the offsets and
 * line height from the widget and wraps each anchor in a LineEntry, in the widget's anchor order.
 */
package app.core;

import java.util.ArrayList;

public final class LineGroup {
    ArrayList<LineEntry> entries = new ArrayList<>();
    int endOffset, lineHeight, startOffset, trailingOffset;

    public LineGroup(LayoutWidget widget) {
        startOffset = widget.getStartOffset();
        lineHeight = widget.getLineHeight();
        // visibility 8 means the widget is gone
        endOffset = widget.visibility == 8 ? 0 : widget.endOffset;
        // For a gone widget, the end and trailing offsets collapse to 0, while the start offset
        // and line height are still copied.
        trailingOffset = widget.visibility == 8 ? 0 : widget.trailingOffset;
        ArrayList<WidgetAnchor> anchors = widget.getAnchors();
        final int N = anchors.size();
        for (int i = 0; i < N; i++) {
            final WidgetAnchor anchor = anchors.get(i);
            entries.add(new LineEntry(anchor));
        }
    }

    static final class LineEntry {
        int flags;
        WidgetAnchor item, prevItem;
        WidgetAnchor.Strength style;
        int width;

        /**
         * Copies the anchor, its target, its margin as the width, its strength and its connection
         * type at construction time.
         */
        public LineEntry(WidgetAnchor ca) {
            item = ca;
            prevItem = ca.target;
            width = ca.getMargin();
            style = ca.strength;
            flags = ca.connectionType;
        }
    }
}
