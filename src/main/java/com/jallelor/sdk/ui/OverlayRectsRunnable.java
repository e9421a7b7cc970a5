/*
 * Captures an OverlayListener and four Rects at construction, so one later run() can pass all of
 * them to the static RenderController.OverlayListener.updateRects call.
 */
package com.jallelor.sdk.ui;

import android.graphics.Rect;

public final class OverlayRectsRunnable
        implements Runnable
{
	public final RenderController.OverlayListener owner;
	public final Rect rect1;
	public final Rect rect2;
	public final Rect rect3;
	public final Rect rect4;

	public OverlayRectsRunnable(
			final RenderController.OverlayListener aOwner,
			final Rect aRect1,
			final Rect aRect2,
			final Rect aRect3,
			final Rect aRect4)
	{
		// The four rectangles are forwarded in constructor order, so rect1 through rect4 keep the
		// positions the caller gave.
		owner = aOwner;
		rect1 = aRect1;
		rect2 = aRect2;
		rect3 = aRect3;
		rect4 = aRect4;
	}

	@Override
	public final void run()
	{
		RenderController.OverlayListener.updateRects(owner, rect1, rect2, rect3, rect4);
	}
}
