/*
 * Holds a StateListener so that a call to its static notifyState can be queued and run later
 * through run().
 */
package com.jallelor.sdk.ui;

public final class StateRunnable
        implements Runnable
{
	public final RenderController.StateListener owner;

	public StateRunnable(final RenderController.StateListener aOwner)
	{
		owner = aOwner;
	}

	@Override
	public final void run()
	{
		RenderController.StateListener.notifyState(owner);
	}
}
