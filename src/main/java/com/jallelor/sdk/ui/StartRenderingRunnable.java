/*
 * Holds a RenderController so that the static startRendering call can be queued and run later
 * through run().
 */
package com.jallelor.sdk.ui;

public final class StartRenderingRunnable
        implements Runnable
{
	public final RenderController owner;

	public StartRenderingRunnable(final RenderController aOwner)
	{
		owner = aOwner;
	}

	@Override
	public final void run()
	{
		RenderController.startRendering(owner);
	}
}
