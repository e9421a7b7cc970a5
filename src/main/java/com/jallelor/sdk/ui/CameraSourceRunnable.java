/*
 * Captures a CameraListener and a FrameSource at construction, so the static
 * RenderController.CameraListener.handleSource call can run later through run().
 */
package com.jallelor.sdk.ui;

import com.jallelor.sdk.cameray.FrameSource;

public final class CameraSourceRunnable
        implements Runnable
{
	public final RenderController.CameraListener owner;
	public final FrameSource source;

	public CameraSourceRunnable(
			final RenderController.CameraListener aOwner,
			final FrameSource aSource)
	{
		owner = aOwner;
		source = aSource;
	}

	@Override
	public final void run()
	{
		RenderController.CameraListener.handleSource(owner, source);
	}
}
