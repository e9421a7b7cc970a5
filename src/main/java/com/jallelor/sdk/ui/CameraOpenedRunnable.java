/*
 * Holds a CameraListener so that a call to its static handleOpened can be queued and run later
 * through run().
 */
package com.jallelor.sdk.ui;

public final class CameraOpenedRunnable
        implements Runnable
{
	public final RenderController.CameraListener owner;

	public CameraOpenedRunnable(final RenderController.CameraListener aOwner)
	{
		owner = aOwner;
	}

	@Override
	public final void run()
	{
		RenderController.CameraListener.handleOpened(owner);
	}
}
