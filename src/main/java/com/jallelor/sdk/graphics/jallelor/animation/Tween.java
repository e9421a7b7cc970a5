/*
 * Yields a value moving from startValue toward endValue over duration milliseconds once start() is
 * called; until then getValue returns startValue, and subclasses set the curve through
 * interpolate.
 */
package com.jallelor.sdk.graphics.jallelor.animation;

public abstract class Tween<T>
{
	private final long duration;
	final T endValue;
	private long startTime = -1;
	final T startValue;

	Tween(final long aDuration, final T aStartValue, final T aEndValue)
	{
		duration = aDuration;
		startValue = aStartValue;
		endValue = aEndValue;
	}

	public T getValue()
	{
		if (startTime == -1)
		{
			return startValue;
		}

		// Clamping elapsed to duration keeps progress at most 1, so the value holds at the end
		// once time runs out.
		final long elapsed = Math.min(System.currentTimeMillis() - startTime, duration);
		final float progress = (float) elapsed / duration;

		return interpolate(progress);
	}

	protected abstract T interpolate(final float aProgress);

	public void start()
	{
		startTime = System.currentTimeMillis();
	}
}
