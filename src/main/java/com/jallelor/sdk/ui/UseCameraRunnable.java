/*
 * Captures a RenderController, a FrameSource and a boolean at construction, so the static
 * RenderController.useCamera call can be made later through run().
 */
package com.jallelor.sdk.ui;

import com.jallelor.sdk.cameray.FrameSource;

public final class UseCameraRunnable
        implements Runnable
{
	public final RenderController owner;
	public final FrameSource source;
	/**
	 * Passed as-is as the third argument to RenderController.useCamera.
	 */
	public final boolean flag;

	public UseCameraRunnable(
			final RenderController aOwner,
			final FrameSource aSource,
			final boolean aFlag)
	{
		owner = aOwner;
		source = aSource;
		flag = aFlag;
	}

	@Override
	public final void run()
	{
		RenderController.useCamera(owner, source, flag);
	}
}
