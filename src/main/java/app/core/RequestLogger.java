/*
 * Offers four static checks, for a failure, a backend failure, a response and a request, and each
 * checks that its two arguments are non-null with Kotlin's Intrinsics. The parameter name reported
 * for the second argument comes from decode, which runs a fixed int array through BlockCipher with
 * a copy of cipherKey and is interned before use. Every method also updates the shared counters
 * modulo 128. In three of them the parity of the new sum picks which length expression is passed
 * to decode.
 */
package app.core;

import android.text.TextUtils;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class RequestLogger
{
	// Control-flow state shared by the methods of this class.
	private static int flowCounter;
	/**
	 * Both counters stay within 0 to 127, because every update stores a non-negative sum modulo
	 * 128.
	 */
	private static int flowState = 1;
	private static int[] cipherKey = {};
	
	public static final void logFailure(final Throwable exception, final String value)
	{
		RequestLogger.flowState = (RequestLogger.flowCounter + 73) % 128;
		Intrinsics.checkNotNullParameter(exception, "exception");
		final int lastIndex = TextUtils.lastIndexOf("", '0', 0);
		Intrinsics.checkNotNullParameter(value, decode(new int[] { 19809169, 1515042541 }, 2 - lastIndex).intern());
		RequestLogger.flowCounter = (RequestLogger.flowState + 91) % 128;
		if (RequestLogger.flowCounter % 2 != 0)
		{
			 ((Object[]) null).toString();
		}
	}
	
	public static final void logResponse(final Response response, final String value)
	{
		final int n = RequestLogger.flowCounter + 99;
		RequestLogger.flowState = n % 128;
		final boolean even = n % 2 == 0;
		Intrinsics.checkNotNullParameter(response, "response");
		final int[] encoded = { 19809169, 1515042541 };
		final String name;
		if (even)
		{
			name = decode(encoded, 5 - View.combineMeasuredStates(0, 1));
		}
		else
		{
			name = decode(encoded, View.combineMeasuredStates(0, 0) + 3);
		}
		Intrinsics.checkNotNullParameter(value, name.intern());
	}
	
	public static final void logFailure(final BackendException backendException, final String value)
	{
		final int n = RequestLogger.flowCounter + 51;
		RequestLogger.flowState = n % 128;
		final boolean even = n % 2 == 0;
		Intrinsics.checkNotNullParameter(backendException, "exception");
		final int[] encoded = { 19809169, 1515042541 };
		final String name;
		if (!even)
		{
			name = decode(encoded, (android.os.Process.getThreadPriority(0) + 20 >> 6) + 3);
		}
		else
		{
			name = decode(encoded, (android.os.Process.getThreadPriority(0) % 66 >>> 19) * 2);
		}
		Intrinsics.checkNotNullParameter(value, name.intern());
	}
	
	// Decodes an obfuscated string, two chars per int, with the block cipher.
	private static String decode(final int[] array, final int n)
	{
		RequestLogger.flowState = (RequestLogger.flowCounter + 27) % 128;
		final char[] array2 = new char[4];
		final char[] array3 = new char[array.length << 1];
		// The key is cloned, so any change cryptBlock makes stays in the copy and cipherKey itself
		// is left as it was.
		final int[] key = RequestLogger.cipherKey.clone();
		// Reads the ints two at a time, so the array length must be even; each pair gives one
		// four-char block, taking the high half and then the low half of each int.
		for (int i = 0; i < array.length;)
		{
			RequestLogger.flowCounter = (RequestLogger.flowState + 37) % 128;
			array2[0] = (char) (array[i] >> 16);
			array2[1] = (char) array[i];
			array2[2] = (char) (array[i + 1] >> 16);
			array2[3] = (char) array[i + 1];
			BlockCipher.cryptBlock(array2, key, false);
			final int n2 = i << 1;
			array3[n2] = (char) array2[0];
			array3[n2 + 1] = (char) array2[1];
			array3[n2 + 2] = (char) array2[2];
			array3[n2 + 3] = (char) array2[3];
			i += 2;
			RequestLogger.flowCounter = (RequestLogger.flowState + 49) % 128;
		}
		// Only the first n chars are kept, so n must lie between 0 and twice the array length,
		// which is at most 4 for the two-int arrays used here.
		return new String(array3, 0, n);
	}
	
	public static final void logRequest(final RequestBuilder requestBuilder, final String value)
	{
		final int n = RequestLogger.flowState + 7;
		RequestLogger.flowCounter = n % 128;
		final boolean odd = n % 2 != 0;
		Intrinsics.checkNotNullParameter(requestBuilder, "requestBuilder");
		final int[] encoded = { 19809169, 1515042541 };
		final String name;
		if (odd)
		{
			name = decode(encoded, 3 << TextUtils.lastIndexOf("", 'J', 0, 0));
		}
		else
		{
			name = decode(encoded, 2 - TextUtils.lastIndexOf("", '0', 0, 0));
		}
		Intrinsics.checkNotNullParameter(value, name.intern());
	}
}
