/*
 * Captures a CameraListener and a message string at construction, and run() passes both to the
 * static RenderController.CameraListener.handleMessage.
 */
package com.jallelor.sdk.ui;

public final class CameraMessageRunnable
        implements Runnable
{
	public final RenderController.CameraListener owner;
	public final String message;

	public CameraMessageRunnable(
			final RenderController.CameraListener aOwner,
			final String aMessage)
	{
		owner = aOwner;
		message = aMessage;
	}

	@Override
	public final void run()
	{
		RenderController.CameraListener.handleMessage(owner, message);
	}
}
