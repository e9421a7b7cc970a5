/*
 * Implements PathEvaluator with the reflectutils library, set to find members as fields. Mode 0
 * returns a field's value as a string, and mode 1 returns the length of an array field.
 */
package com.talratia.otrf.deviceinfo;

import org.azeckoski.reflectutils.ClassFields;
import org.azeckoski.reflectutils.ReflectUtils;

final public class ReflectiveFieldReader extends PathEvaluator {

	/**
	 * Wraps any Throwable raised while getting or configuring the shared ReflectUtils instance in
	 * a checked Exception.
	 */
	private static ReflectUtils resolveLength() throws Exception {
		try {
			ReflectUtils reflectUtils = ReflectUtils.getInstance();
			reflectUtils.setFieldFindMode(ClassFields.FieldFindMode.FIELD);
			return reflectUtils;
		} catch (Throwable t) {
			throw new Exception(t);
		}
	}

	@Override
	protected final String readMember(int read_mode, Object value,
			String expression) {
		String result = null;
		try {
			ReflectUtils reflectUtils = resolveLength();
			// 0: plain field value, 1: length of an array field
			if (read_mode == 0) {
				result = reflectUtils.getFieldValueAsString(value, expression,
						null);
			} else if (read_mode == 1) {
				// Only reference arrays pass this cast. A primitive array, like any other failure,
				// is swallowed below and leaves null, and a null array counts as "0".
				Object[] objects = (Object[]) reflectUtils.getFieldValue(value,
						expression);
				result = String
						.format("%d", objects != null ? objects.length : 0);
			}
		} catch (Throwable t) {
		}
		return result;
	}

}
