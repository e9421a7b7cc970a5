/*
 * Sends an HTTP DELETE for a given app id and means type and reports success as a boolean. The
 * constructor stores the config, which supplies the environment base URL, and the OkHttpClient
 * that sends requests. removeMeans builds the URL path segment by segment, with some segments and
 * a header name taken from MeansRequest.toPathSegment. It then hands the request to ClientUtils
 * with SuccessResponseParser. decodeString turns packed ints into a string using a static key.
 * decodeString and removeMeans both read and update the class-wide counters stateCounter and
 * offset, so these counters are shared by all instances.
 */
package app.core;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.OkHttpClient;
import okhttp3.HttpUrl;

@Metadata(mv = {1, 4, 1}, d2 = {"Lcom/brarerix/msf/android/credentials/RemoteCredentialsClient;", "Lcom/brarerix/msf/android/credentials/CredentialsClient;", "", "mobileAppId", "Lcom/brarerix/msf/android/model/ProfileVerifier;", "meansVerifier", "language", "addMeans", "(Ljava/lang/String;Lcom/brarerix/msf/android/model/ProfileVerifier;Ljava/lang/String;)Ljava/lang/String;", "Lcom/brarerix/msf/android/authentication/AuthMeans;", "meansType", "", "removeMeans", "(Ljava/lang/String;Lcom/brarerix/msf/android/authentication/AuthMeans;)Z", "", "Lcom/brarerix/msf/android/authentication/MeansFlow;", "flows", "updateMeansFlows", "(Ljava/lang/String;Lcom/brarerix/msf/android/authentication/AuthMeans;Ljava/util/Set;Ljava/lang/String;)Ljava/lang/String;", "flow", "removeMeansFlow", "(Ljava/lang/String;Lcom/brarerix/msf/android/authentication/AuthMeans;Lcom/brarerix/msf/android/authentication/MeansFlow;)Z", "Lokhttp3/OkHttpClient;", "httpClient", "Lokhttp3/OkHttpClient;", "Lcom/brarerix/msf/android/config/MobileSecurityConfig;", "mobileSecurityConfig", "Lcom/brarerix/msf/android/config/MobileSecurityConfig;", "<init>", "(Lcom/brarerix/msf/android/config/MobileSecurityConfig;Lokhttp3/OkHttpClient;)V", "tpa-sdk-android_release"}, d1 = "")
public final class RemoteCredentialsClient implements CredentialsClient
{
	// stateCounter and offset are static and stay within 0-127 through % 128. Every decodeString
	// call rewrites stateCounter, and every completed removeMeans rewrites offset.
	private static int stateCounter = 0;
	// Key used by BlockCipher.cryptBlock; decodeString passes a clone, so the call cannot change
	// this shared array through its argument.
	private static int[] decodeKey = {};
	private static int offset = 1;
	private final MobileSecurityConfig config;
	private final OkHttpClient httpClient;


	public RemoteCredentialsClient(MobileSecurityConfig mobileSecurityConfig, OkHttpClient okHttpClient)
	{
		try
		{
			Intrinsics.checkNotNullParameter(mobileSecurityConfig, "mobileSecurityConfig");
			Intrinsics.checkNotNullParameter(okHttpClient, "httpClient");
			this.config = mobileSecurityConfig;
			this.httpClient = okHttpClient;
		}
		catch (Exception exception)
		{
			throw exception;
		}
	}


	// Decodes an obfuscated string packed as pairs of ints, two chars per int.
	private static String decodeString(int[] array, int length)
	{
		int branch;
		char[] block;
		char[] output;
		int[] key;
		int index;
		// The parity of offset + 101 picks the buffer layout. With offset at its starting value 1,
		// the seed is 102, which is even, so the four-char block path starting at index 0 is
		// taken.
		int seed = offset + 101;
		stateCounter = seed % 128;
		if (seed % 2 != 0) {
			branch = '=';
		} else {
			branch = 'D';
		}
		if (branch != '=') {
			block = new char[4];
			output = new char[array.length << 1];
			key = (int[]) decodeKey.clone();
			index = 0;
		} else {
			block = new char[3];
			output = new char[array.length << 0];
			key = (int[]) decodeKey.clone();
			index = 1;
		}
		while (true) {
			int state;
			if (index < array.length) {
				state = 14;
			} else {
				state = 51;
			}
			if (state == 51) {
				// Only the first length chars of the buffer are returned, so any trailing slots
				// are dropped.
				String str = new String(output, 0, length);
				offset = (stateCounter + 87) % 128;
				return str;
			}
			stateCounter = (offset + 63) % 128;
			// Each round reads two ints and splits each into its high and low 16 bits; for example
			// 0x00010002 gives chars 0x0001 and 0x0002, so two ints yield four chars.
			block[0] = (char) (array[index] >> 16);
			block[1] = (char) array[index];
			int next = index + 1;
			block[2] = (char) (array[next] >> 16);
			block[3] = (char) array[next];
			// The results are read back from block, so cryptBlock works on it in place. They are
			// stored at index * 2 because each int holds two chars.
			BlockCipher.cryptBlock(block, key, false);
			int outIndex = index << 1;
			output[outIndex] = (char) block[0];
			output[outIndex + 1] = (char) block[1];
			output[outIndex + 2] = (char) block[2];
			output[outIndex + 3] = (char) block[3];
			index += 2;
		}
	}


	@Override
	public final boolean removeMeans(String mobileAppId, AuthMeans meansType)
	{
		// With gravity 0, getAbsoluteGravity returns 0, so the length passed to decodeString stays
		// 11.
		int absoluteGravity = Gravity.getAbsoluteGravity(0, 0);
		Intrinsics.checkNotNullParameter(mobileAppId, decodeString(new int[]{}, 11 - absoluteGravity).intern());
		Intrinsics.checkNotNullParameter(meansType, "meansType");
		// Wraps the two arguments; only its mobileAppId and meansType fields are read back below
		// to build the path.
		MeansRequest meansRequest = new MeansRequest(mobileAppId, meansType);
		HttpUrl baseUrl = this.config.getEnvironmentUrl();
		Intrinsics.checkNotNullParameter(baseUrl, "base");
		// Segments are appended in this order, and the order forms the URL path: three
		// toPathSegment segments, mobile-means, the app id, one more toPathSegment segment, then
		// the means type's toString.
		HttpUrl.Builder builder = baseUrl.newBuilder();
		// Group position 0 packs to 0, so the sign expression passes 0 to toPathSegment.
		long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
		String intern = MeansRequest.toPathSegment(new char[0], (packedPositionForGroup < 0 ? -1 : (packedPositionForGroup == 0 ? 0 : 1))).intern();
		Intrinsics.checkNotNullParameter(intern, "pathSegment");
		builder.addPathSegment(intern);
		// The platform's fading edge length is a small value, so shifting it right by 16 gives 0.
		int fadingEdgeLength = ViewConfiguration.getFadingEdgeLength();
		String intern2 = MeansRequest.toPathSegment(new char[0], fadingEdgeLength >> 16).intern();
		Intrinsics.checkNotNullParameter(intern2, "pathSegment");
		builder.addPathSegment(intern2);
		// Time since boot is positive, so its sign is 1 and the argument becomes 1 - 1 = 0.
		long elapsedRealtime = SystemClock.elapsedRealtime();
		String intern3 = MeansRequest.toPathSegment(new char[]{}, (((elapsedRealtime < 0 ? -1 : (elapsedRealtime == 0 ? 0 : 1))) - 1)).intern();
		Intrinsics.checkNotNullParameter(intern3, "pathSegment");
		builder.addPathSegment(intern3);
		Intrinsics.checkNotNullParameter("mobile-means", "pathSegment");
		builder.addPathSegment("mobile-means");
		String str3 = meansRequest.mobileAppId;
		Intrinsics.checkNotNullParameter(str3, "pathSegment");
		builder.addPathSegment(str3);
		// A measure spec of 0 has the unspecified mode, so getDefaultSize returns the size, 0.
		int defaultSize = View.getDefaultSize(0, 0);
		String intern4 = MeansRequest.toPathSegment(new char[0], defaultSize).intern();
		Intrinsics.checkNotNullParameter(intern4, "pathSegment");
		builder.addPathSegment(intern4);
		String authMeans = meansRequest.meansType.toString();
		Intrinsics.checkNotNullParameter(authMeans, "pathSegment");
		builder.addPathSegment(authMeans);
		HttpUrl build = builder.build();
		okhttp3.Request.Builder builder2 = new okhttp3.Request.Builder().url(build);
		// Searching an empty string finds nothing and returns -1, so -1 - lastIndexOf gives 0 for
		// the header-name argument.
		int lastIndexOf = TextUtils.lastIndexOf("", '0', 0);
		// The request carries one header with an empty value and uses DELETE with a null body.
		okhttp3.Request build2 = builder2.header(MeansRequest.toPathSegment(new char[0], (-1 - lastIndexOf)).intern(), "").method("DELETE", null).build();
		ClientUtils clientUtils = ClientUtils.INSTANCE;
		// executeRequest sends the request on the stored client and parses the response with
		// SuccessResponseParser; the returned Boolean is unboxed into the result.
		boolean executeRequest = ClientUtils.executeRequest(this.httpClient, build2, SuccessResponseParser.INSTANCE).booleanValue();
		// Updating the class-wide offset changes the parity that the next decodeString call sees.
		offset = (stateCounter + 33) % 128;
		return executeRequest;
	}
}
