/*
 * ConstraintLayout helper that pushes its own visibility, and its elevation on API 21 and above,
 * onto every referenced view before each layout pass. It also pins its own constraint widget to
 * position 0,0.
 */
package app.core;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintHelper;
import androidx.constraintlayout.widget.ConstraintLayout;

public class ViewGroupHelper extends ConstraintHelper {

    public ViewGroupHelper(Context context) {
      super(context);
    }

    public ViewGroupHelper(Context context, AttributeSet attrs) {
      super(context, attrs);
    }

    public ViewGroupHelper(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
    }

    @Override
    public final void validateParams() {
      ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) getLayoutParams();
      layoutParams.getConstraintWidget().setX(0);
      layoutParams.getConstraintWidget().setY(0);
    }

    @Override
    protected final void init(AttributeSet attrs) {
      super.init(attrs);
      mUseViewMeasure = false;
    }

    @Override
    public final void updatePreLayout(ConstraintLayout container) {
      final int visibility = getVisibility();
      float elevation = 0;
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        elevation = getElevation();
      }
      // mIds and mCount are the referenced view ids inherited from ConstraintHelper. Ids with no
      // matching view in the container are skipped.
      for (int count = 0; count < mCount; count++) {
        int id = mIds[count];
        View view = container.getViewById(id);
        if (view != null) {
          view.setVisibility(visibility);
          // Elevation is copied only when positive, so a helper at elevation 0 leaves its views'
          // elevation untouched.
          if (elevation > 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            view.setElevation(elevation);
          }
        }
      }
    }
  }
