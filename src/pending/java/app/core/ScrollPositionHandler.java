package app.core;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.core.iK;
import app.core.iN;
import app.core.iP;
import o.iP$3;
import app.core.iS;

/**
 * Makes thresholdPosition the snap target while the first visible item is at or above it.
 */
public final class ScrollPositionHandler extends iS {
  private final int thresholdPosition;

  private final Context context;

  public ScrollPositionHandler(final Context context, final int thresholdPosition) {
    this.context = context;
    this.thresholdPosition = thresholdPosition;
  }

  @Override
  public View a(final iN.h layoutManager) {
    View view = null;
    // -1 means no first item is known, and then no view is returned.
    final int firstPosition = ((LinearLayoutManager) layoutManager).j();
    if (firstPosition != -1 && firstPosition <= thresholdPosition) {
      view = layoutManager.a_(thresholdPosition);
      // When the threshold item has no view yet, a request for it is handed to the layout manager
      // and null is returned for now.
      if (view == null) {
        final iN.t pendingRequest=new iK(this.context){
          @Override
          public int b(){
            return 1;
          }
        };
        pendingRequest.k=thresholdPosition;
        layoutManager.b(pendingRequest);
      }
    }
    return view;
  }

  @Override
  public int[] b(final iN.h layoutManager, final View targetView) {
    final iP scrollHelper = new iP$3(layoutManager);
    final int pixelsToAlignTargetView = scrollHelper.a(targetView) - scrollHelper.e();
    // Only a vertical distance is returned; the horizontal one is always 0.
    return new int[]{0, pixelsToAlignTargetView};
  }

  @Override
  public int d( final iN.h layoutManager, final int velocityX, final int velocityY) {
    final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
    // Any positive velocityY yields no snap target.
    if (layoutManager.l() < thresholdPosition) {
      return -1;
    }
    if (velocityY > 0) {
      return -1;
    }

    final int firstVisibleItemPosition = linearLayoutManager.j();

    if (firstVisibleItemPosition <= thresholdPosition) {
      return thresholdPosition;
    }

    final int[] distanceToIdleFinalPosition = a(velocityX, velocityY);
    // one position per 150 px of fling distance
    final int itemsToMoveDuringFling = distanceToIdleFinalPosition[1] / 150;
    final int predictedFinalPosition = linearLayoutManager.f() + itemsToMoveDuringFling;

    if(predictedFinalPosition <= thresholdPosition) {
      return thresholdPosition;
    }

    return -1;
  }
}
