/*
 * Snap helper for a vertical LinearLayoutManager list that pulls the list back to the item at
 * thresholdPosition when it would come to rest at or above that item, and otherwise leaves it
 * free. findTargetSnapPosition chooses that item for flings, and findSnapView chooses it when
 * scrolling settles. calculateDistanceToFinalSnap aligns the chosen item's top with the list's top
 * padding.
 */
package app.core;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.SnapHelper;

public final class ScrollPositionHandler extends SnapHelper {
  private final int thresholdPosition;

  private final Context context;

  public ScrollPositionHandler(final Context context, final int thresholdPosition) {
    this.context = context;
    this.thresholdPosition = thresholdPosition;
  }

  @Override
  public View findSnapView(final RecyclerView.LayoutManager layoutManager) {
    View view = null;
    final int firstPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
    if (firstPosition != -1 && firstPosition <= thresholdPosition && thresholdPosition < layoutManager.getItemCount()) {
      view = layoutManager.findViewByPosition(thresholdPosition);
      if (view == null) {
        // A target that is not laid out yet cannot be measured, so a smooth scroll is started and
        // null is returned. The value 1 is LinearSmoothScroller.SNAP_TO_END.
        final RecyclerView.SmoothScroller pendingRequest=new LinearSmoothScroller(this.context){
          @Override
          public int getVerticalSnapPreference(){
            return 1;
          }
        };
        pendingRequest.setTargetPosition(thresholdPosition);
        layoutManager.startSmoothScroll(pendingRequest);
      }
    }
    return view;
  }

  @Override
  public int[] calculateDistanceToFinalSnap(final RecyclerView.LayoutManager layoutManager, final View targetView) {
    final OrientationHelper scrollHelper = OrientationHelper.createVerticalHelper(layoutManager);
    final int pixelsToAlignTargetView = scrollHelper.getDecoratedStart(targetView) - scrollHelper.getStartAfterPadding();
    // The x distance is always 0, because only vertical alignment is used.
    return new int[]{0, pixelsToAlignTargetView};
  }

  @Override
  public int findTargetSnapPosition( final RecyclerView.LayoutManager layoutManager, final int velocityX, final int velocityY) {
    final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
    // Returning -1 means no snap, both when the threshold item does not exist and on a fling
    // toward later items (positive velocityY).
    if (layoutManager.getItemCount() <= thresholdPosition) {
      return -1;
    }
    if (velocityY > 0) {
      return -1;
    }

    final int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();

    if (firstVisibleItemPosition <= thresholdPosition) {
      return thresholdPosition;
    }

    // Example: first visible 8, threshold 5 and a fling distance of -600 px give -4 items and a
    // prediction of 4, so the list snaps to 5. A distance of -300 px predicts 6, and no snap
    // happens.
    final int[] distanceToIdleFinalPosition = calculateScrollDistance(velocityX, velocityY);
    // one position per 150 px of fling distance
    final int itemsToMoveDuringFling = distanceToIdleFinalPosition[1] / 150;
    final int predictedFinalPosition = linearLayoutManager.findFirstVisibleItemPosition() + itemsToMoveDuringFling;

    if(predictedFinalPosition <= thresholdPosition) {
      return thresholdPosition;
    }

    return -1;
  }
}
