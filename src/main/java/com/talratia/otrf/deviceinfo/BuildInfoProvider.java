/*
 * Reads android.os.Build constants by reflection and turns a field name into a string. Lookup
 * always returns a new Build object, whatever key it is given. A plain name reads a field declared
 * on Build, and a "Nested.FIELD" name first finds Build's public member class with that simple
 * name. A name that matches nothing, has an unsupported type or fails reflectively yields null.
 */
package com.talratia.otrf.deviceinfo;

import android.content.Context;
import android.os.Build;

import java.lang.reflect.Field;
import java.util.Arrays;

final class BuildInfoProvider extends InfoProvider {

	public BuildInfoProvider(Context context) {
		super(context);
	}

	@Override
	public final Object lookup(String class_name) {
		synchronized (this) {
			Object result = null;
			// The key is ignored; this object is only the receiver for the field reads, which
			// static fields such as Build's disregard.
			result = new Build();
			return result;
		}
	}

	@Override
	protected final String evaluate(PathEvaluator PathEvaluator_instance,
			Object build_object, String expression) {
		/**
		 * PathEvaluator is not used by this class functionality
		 */
		String result = "";
		try {
			String[] expresion_toks = expression.split("\\.");
			// Two tokens, as in "VERSION.SDK_INT": the first names a member class of Build and the
			// second a field in it, and an int value such as 23 becomes "23".
			if (expresion_toks.length == 2) {
				String class_name = expresion_toks[0];
				String field_name = expresion_toks[1];
				Class<?> ibuild_class = null;
				Class<?>[] classes = build_object.getClass().getClasses();
				for (Class<?> class_element : classes) {
					String simple_name = class_element.getSimpleName();
					if (simple_name.equals(class_name)) {
						ibuild_class = class_element;
						break;
					}
				}
				if (ibuild_class != null) {
					Field declaredField = null;
					declaredField = ibuild_class.getDeclaredField(field_name);

					Class<?> type = declaredField.getType();
					if (type.equals(int.class)) {
						result = Integer.toString(declaredField
								.getInt(build_object));
					} else if (type.equals(String.class)) {
						result = (String) declaredField.get(build_object);
					} else {
						result = null;
					}
				} else {
					result = null;
				}
			} else {
				// Any other token count lands here, so "MODEL" is read directly, while "a.b.c" is
				// looked up whole, throws NoSuchFieldException and gives null.
				Field declaredField = null;
				declaredField = build_object.getClass().getDeclaredField(
						expression);
				Class<?> type = declaredField.getType();
				if (type.equals(String.class)) {
					result = (String) declaredField.get(build_object);
				} else if (type.equals(String[].class)) {
					Object[] values = (Object[]) declaredField.get(build_object);
					String[] name_supported_abis = Arrays.copyOf(values,
							values.length, String[].class);
					StringBuilder builder = new StringBuilder();
					for (String name_supported_abi : name_supported_abis) {
						builder.append(name_supported_abi + ";");
					}
					// Drops the trailing separator, so {"arm64-v8a","armeabi-v7a"} gives
					// "arm64-v8a;armeabi-v7a", and an empty array gives "".
					if (builder.length() > 0) {
						builder.setLength(builder.length() - 1);
					}
					result = builder.toString();
				} else {
					result = null;
				}
			}

		} catch (NoSuchFieldException e) {
			result = null;
		} catch (IllegalAccessException e) {
			result = null;
		} catch (IllegalArgumentException e) {
			result = null;
		}
		return result;
	}
}
