/*
 * Evaluates a field path against an object and leaves the actual reads to a subclass's readMember.
 * evaluate stores the expression and source in fields. resolveLength then looks for a "[].length"
 * marker; if it finds one, it reads the array length and clears the expression, so no normal read
 * follows.
 */
package com.talratia.otrf.deviceinfo;

abstract public class PathEvaluator {

	private static final int READ_NORMAL = 0;
	private static final int READ_LENGTH = 1;

	private String expression;
	private Object compiledExpression;

	public PathEvaluator() {

	}
	

	protected abstract String readMember(int read_mode, Object value,
			String expression);

	private String resolveLength() {
		StringBuilder postfix_result = new StringBuilder();
		// Check for array pattern - "[].length"
		String result = "";
		int startIndex = this.expression.indexOf("[].length");
		// There must be text before the marker: "permissions[].length" reads the length of
		// "permissions", for example "5", and any text after the marker is dropped. A marker at
		// position 0 falls through to a normal read.
		if (startIndex > 0) {
			String subExpression = expression.substring(0, startIndex);
			// Find length field
			result = readMember(READ_LENGTH, compiledExpression, subExpression);
			// Handle results
			if (result == null) {
				result = "";
			}
			// Set as done
			expression = "";
		}
		postfix_result.append(result);

		return postfix_result.toString();
	}

	public final String evaluate(Object source, String nonHashedEntry) {
		expression = nonHashedEntry;
		compiledExpression = source;
		String lengthResult = resolveLength();
		if (expression.length() > 0) {
			// Finnaly read the required field
			String result = readMember(READ_NORMAL, compiledExpression,
					expression);
			// A failed normal read gives null, while a failed length read gives an empty string.
			if (result == null) {
				return null;
			}
			StringBuilder value = new StringBuilder();
			value.append(lengthResult);
			value.append(result);
			return value.toString();
		} else {
			return lengthResult;
		}
	}
}
