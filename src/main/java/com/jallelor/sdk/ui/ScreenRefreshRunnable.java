/*
 * Holds a ScreenController so that its static refresh call can be queued and run later through
 * run().
 */
package com.jallelor.sdk.ui;

public final class ScreenRefreshRunnable
        implements Runnable
{
	public final ScreenController owner;

	public ScreenRefreshRunnable(final ScreenController aOwner)
	{
		owner = aOwner;
	}

	@Override
	public final void run()
	{
		ScreenController.refresh(owner);
	}
}
