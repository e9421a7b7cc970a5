/*
 * Holds a CameraListener so that a call to its static handleClosed can be queued and run later
 * through run().
 */
package com.jallelor.sdk.ui;

public final class CameraClosedRunnable
        implements Runnable
{
	public final RenderController.CameraListener owner;

	public CameraClosedRunnable(final RenderController.CameraListener aOwner)
	{
		owner = aOwner;
	}

	@Override
	public final void run()
	{
		RenderController.CameraListener.handleClosed(owner);
	}
}
