/*
 * Holds a RenderController so that the static stopRendering call can be queued and run later
 * through run().
 */
package com.jallelor.sdk.ui;

public final class StopRenderingRunnable
        implements Runnable
{
	public final RenderController owner;

	public StopRenderingRunnable(final RenderController aOwner)
	{
		owner = aOwner;
	}

	@Override
	public final void run()
	{
		RenderController.stopRendering(owner);
	}
}
