/*
 * Interpolates a Float linearly for Tween: with start 10, end 30 and progress 0.25, lerp returns
 * 10 + 0.25 * 20 = 15.
 */
package com.jallelor.sdk.graphics.jallelor.animation;

public class LinearTween
        extends Tween<Float>
{
	public LinearTween(long aDuration, Float aStartValue, Float aEndValue)
	{
		super(aDuration, aStartValue, aEndValue);
	}

	@Override
	protected Float interpolate(float aProgress)
	{
		return lerp(aProgress);
	}

	protected Float lerp(float aProgress)
	{
		return startValue + (aProgress * (endValue - startValue));
	}
}
