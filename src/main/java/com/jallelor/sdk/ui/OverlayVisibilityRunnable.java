/*
 * Captures an OverlayListener and a visibility value at construction, and run() forwards both to
 * the static RenderController.OverlayListener.updateVisibility.
 */
package com.jallelor.sdk.ui;

public final class OverlayVisibilityRunnable
        implements Runnable
{
	public final RenderController.OverlayListener owner;
	public final boolean visible;

	public OverlayVisibilityRunnable(
			final RenderController.OverlayListener aOwner,
			final boolean aVisible)
	{
		owner = aOwner;
		visible = aVisible;
	}

	@Override
	public final void run()
	{
		RenderController.OverlayListener.updateVisibility(owner, visible);
	}
}
