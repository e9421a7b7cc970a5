/*
 * Click listener that binds a fixed position at construction and passes it to the callback on
 * every click, so one callback can serve many item views.
 */
package app.core;

import android.view.View;

public final class OnClickPositionListener implements View.OnClickListener {
  final PositionClickCallback callback;

  final int position;

  public interface PositionClickCallback {
    void onItemClicked(int position);
  }

  public OnClickPositionListener(final PositionClickCallback callback, final int position) {
    this.callback = callback;
    this.position = position;
  }

  @Override
  public void onClick(final View v) {
    this.callback.onItemClicked(this.position);
  }
}
