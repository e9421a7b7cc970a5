/*
 * readProperty gets an object by key through the subclass's lookup and then renders it with
 * evaluate. By default evaluate delegates to the given PathEvaluator, and a null object or a
 * missing evaluator yields an empty string.
 */
package com.talratia.otrf.deviceinfo;

import android.content.Context;

public abstract class InfoProvider {
	protected Context context;

	public InfoProvider(Context context) {
		super();
		this.context = context;
	}

	public abstract Object lookup(String key);

	protected String evaluate(PathEvaluator evaluator, Object value,
			String expression) {
		return evaluator != null ? evaluator.evaluate(value, expression) : "";
	}

	public final String readProperty(PathEvaluator evaluator,
			String expression, String reflectionKey) {
		Object value = lookup(reflectionKey);
		return value != null ? evaluate(evaluator, value, expression) : "";
	}
}
