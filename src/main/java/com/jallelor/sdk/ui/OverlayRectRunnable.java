/*
 * Captures an OverlayListener and a single Rect at construction, and run() passes both to the
 * static RenderController.OverlayListener.updateRect.
 */
package com.jallelor.sdk.ui;

import android.graphics.Rect;

public final class OverlayRectRunnable
        implements Runnable
{
	public final RenderController.OverlayListener owner;
	public final Rect rect;

	public OverlayRectRunnable(
			final RenderController.OverlayListener aOwner,
			final Rect aRect)
	{
		owner = aOwner;
		rect = aRect;
	}

	@Override
	public final void run()
	{
		RenderController.OverlayListener.updateRect(owner, rect);
	}
}
