/*
 * Places constraint widgets directly from their anchors and keeps per-group bookkeeping for that
 * pass. collectWidgets gathers, depth first, every widget reachable from a starting widget through
 * list items and anchor targets. resolveWidget then gives a widget its x and y by reading the
 * already-placed edges of the widgets its anchors point at, placing any unresolved target first.
 * Both methods keep their state in flags on the widgets themselves (visited, resolved), so a later
 * pass over the same widgets sees the flags left by an earlier one.
 */
package app.core;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class WidgetGroup {
  /**
   * False from the one-argument constructor and true from the one taking a marker byte.
   */
  public boolean flagged;
  
  /**
   * Starts at -1, as endIndex does, until some caller assigns it.
   */
  int startIndex;
  
  public List<ConstraintWidget> widgets;
  
  /**
   * Final, so the array reference stays fixed, but both slots, which start at -1, can still be
   * written.
   */
  public final int[] positions;
  
  int endIndex;
  
  List<ConstraintWidget> groupWidgets;
  
  HashSet<ConstraintWidget> resolvedSet;
  
  HashSet<ConstraintWidget> visitedSet;
  
  List<ConstraintWidget> leftList;
  
  List<ConstraintWidget> rightList;
  
  List<ConstraintWidget> bottomList;
  
  /**
   * Keeps the caller's list itself as widgets; every other collection starts empty and is owned by
   * this group.
   */
  WidgetGroup(List<ConstraintWidget> widgets) {
    this.flagged = false;
    this.startIndex = -1;
    this.endIndex = -1;
    this.positions = new int[] { -1, -1 };
    this.rightList = new ArrayList<>();
    this.leftList = new ArrayList<>();
    this.visitedSet = new HashSet<>();
    this.resolvedSet = new HashSet<>();
    this.bottomList = new ArrayList<>();
    this.groupWidgets = new ArrayList<>();
    this.widgets = widgets;
  }
  
  /**
   * The marker byte's value is never read; it only gives this constructor a distinct signature,
   * and the sole difference in state is flagged.
   */
  WidgetGroup(List<ConstraintWidget> widgets, byte marker) {
    this.flagged = false;
    this.startIndex = -1;
    this.endIndex = -1;
    this.positions = new int[] { -1, -1 };
    this.rightList = new ArrayList<>();
    this.leftList = new ArrayList<>();
    this.visitedSet = new HashSet<>();
    this.resolvedSet = new HashSet<>();
    this.bottomList = new ArrayList<>();
    this.groupWidgets = new ArrayList<>();
    this.widgets = widgets;
    this.flagged = true;
  }
  
  /**
   * Depth-first walk that adds each widget at most once, using its visited flag, which is never
   * cleared here. Fully resolved widgets are listed but not expanded. ElementList items and anchor targets
   * are followed.
   */
  final void collectWidgets(ArrayList<ConstraintWidget> list, ConstraintWidget widget) {
    if (widget.visited)
      return; 
    list.add(widget);
    // Marking before recursing stops anchor cycles, such as A pointing to B and B back to A, from
    // recursing forever.
    widget.visited = true;
    if (widget.isFullyResolved())
      return; 
    if (widget instanceof ElementList) {
      ElementList elementList = (ElementList)widget;
      int size = elementList.size;
      for (int index = 0; index < size; index++)
        collectWidgets(list, elementList.items[index]); 
    } 
    int anchorCount = widget.mListAnchors.length;
    for (int index = 0; index < anchorCount; index++) {
      ConstraintAnchor constraintAnchor = widget.mListAnchors[index].target;
      if (constraintAnchor != null) {
        ConstraintWidget constraintWidget = constraintAnchor.owner;
        // Anchors to the parent are not followed, so the walk does not pull in the containing
        // widget.
        if (constraintWidget != widget.mParent)
          collectWidgets(list, constraintWidget); 
      } 
    } 
  }
  
  /**
   * Skips widgets that need no layout and fully resolved ones. Any anchor owner that is not yet resolved
   * is resolved first, so its x, y and size are current before they are read.
   */
  final void resolveWidget(ConstraintWidget widget) {
    if (!widget.needsLayout)
      return; 
    if (widget.isFullyResolved())
      return; 
    ConstraintAnchor horizontalTarget = widget.mRight.target;
    // The right target wins over the left one. A target of any other type, or no target, starts
    // from 0.
    boolean fromRight = horizontalTarget != null;
    if (!fromRight)
      horizontalTarget = widget.mLeft.target; 
    int position;
    if (horizontalTarget != null) {
      ConstraintWidget owner = horizontalTarget.owner;
      if (!owner.resolved)
        resolveWidget(owner); 
      ConstraintAnchor.AnchorType type = horizontalTarget.type;
      if (type == ConstraintAnchor.AnchorType.RIGHT) {
        owner = horizontalTarget.owner;
        // Example: an owner at mX 10 with width 50 gives 60; if the owner is gone (visibility 8)
        // it gives 10.
        position = owner.mX + (owner.mVisibility == 8 ? 0 : owner.mWidth);
      } else if (type == ConstraintAnchor.AnchorType.LEFT) {
        position = horizontalTarget.owner.mX;
      } else {
        position = 0;
      } 
    } else {
      position = 0;
    } 
    int end;
    if (fromRight) {
      // Example: a right target at 60 with right margin 8 gives end 52. A left target at 10,
      // margin 8 and width 30 gives end 48, so the left edge is 18.
      end = position - widget.mRight.getMargin();
    } else {
      end = position + (widget.mLeft.getMargin() + (widget.mVisibility == 8 ? 0 : widget.mWidth));
    } 
    int width = widget.mVisibility == 8 ? 0 : widget.mWidth;
    widget.setHorizontalDimension(end - width, end);
    ConstraintAnchor baselineTarget = widget.mBaseline.target;
    if (baselineTarget != null) {
      ConstraintWidget owner = baselineTarget.owner;
      if (!owner.resolved)
        resolveWidget(owner); 
      owner = baselineTarget.owner;
      // Aligns baselines and ignores top and bottom anchors: owner y 100, owner baseline 12 and
      // own baseline 10 give top 102.
      int top = owner.mY + owner.mBaselineDistance - widget.mBaselineDistance;
      widget.setVerticalDimension(top, widget.mHeight + top);
      widget.resolved = true;
      return;
    } 
    ConstraintAnchor verticalTarget = widget.mBottom.target;
    boolean fromBottom = verticalTarget != null;
    if (!fromBottom)
      verticalTarget = widget.mTop.target; 
    // Without a TOP or BOTTOM target the horizontal end is carried over as the vertical position.
    int verticalPosition = end;
    if (verticalTarget != null) {
      ConstraintWidget owner = verticalTarget.owner;
      if (!owner.resolved)
        resolveWidget(owner); 
      ConstraintAnchor.AnchorType type = verticalTarget.type;
      if (type == ConstraintAnchor.AnchorType.BOTTOM) {
        owner = verticalTarget.owner;
        verticalPosition = owner.mY + (owner.mVisibility == 8 ? 0 : owner.mHeight);
      } else if (type == ConstraintAnchor.AnchorType.TOP) {
        verticalPosition = verticalTarget.owner.mY;
      } 
    } 
    int bottom;
    if (fromBottom) {
      bottom = verticalPosition - widget.mBottom.getMargin();
    } else {
      bottom = verticalPosition + (widget.mTop.getMargin() + (widget.mVisibility == 8 ? 0 : widget.mHeight));
    } 
    int height = widget.mVisibility == 8 ? 0 : widget.mHeight;
    // A gone widget gets zero height, so top and bottom coincide.
    widget.setVerticalDimension(bottom - height, bottom);
    widget.resolved = true;
  }
}
