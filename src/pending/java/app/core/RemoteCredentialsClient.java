package app.core;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.core.bIo;
import app.core.bIp;
import app.core.bIs;
import app.core.beZ;
import app.core.bhs;

@beZ(c = {1, 4, 1}, d = {"Lcom/brarerix/msf/android/credentials/RemoteCredentialsClient;", "Lcom/brarerix/msf/android/credentials/CredentialsClient;", "", "mobileAppId", "Lcom/brarerix/msf/android/model/ProfileVerifier;", "meansVerifier", "language", "addMeans", "(Ljava/lang/String;Lcom/brarerix/msf/android/model/ProfileVerifier;Ljava/lang/String;)Ljava/lang/String;", "Lcom/brarerix/msf/android/authentication/AuthMeans;", "meansType", "", "removeMeans", "(Ljava/lang/String;Lcom/brarerix/msf/android/authentication/AuthMeans;)Z", "", "Lcom/brarerix/msf/android/authentication/MeansFlow;", "flows", "updateMeansFlows", "(Ljava/lang/String;Lcom/brarerix/msf/android/authentication/AuthMeans;Ljava/util/Set;Ljava/lang/String;)Ljava/lang/String;", "flow", "removeMeansFlow", "(Ljava/lang/String;Lcom/brarerix/msf/android/authentication/AuthMeans;Lcom/brarerix/msf/android/authentication/MeansFlow;)Z", "Lokhttp3/OkHttpClient;", "httpClient", "Lokhttp3/OkHttpClient;", "Lcom/brarerix/msf/android/config/MobileSecurityConfig;", "mobileSecurityConfig", "Lcom/brarerix/msf/android/config/MobileSecurityConfig;", "<init>", "(Lcom/brarerix/msf/android/config/MobileSecurityConfig;Lokhttp3/OkHttpClient;)V", "tpa-sdk-android_release"}, e = "")
public final class RemoteCredentialsClient implements CredentialsClient
{
	private static int stateCounter = 0;
	private static int[] decodeKey = {};
	private static int offset = 1;
	private final MobileSecurityConfig config;
	private final bIp httpClient;


	public RemoteCredentialsClient(MobileSecurityConfig mobileSecurityConfig, bIp okHttpClient)
	{
		try
		{
			bhs.a(mobileSecurityConfig, "mobileSecurityConfig");
			bhs.a(okHttpClient, "httpClient");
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
				String str = new String(output, 0, length);
				offset = (stateCounter + 87) % 128;
				return str;
			}
			stateCounter = (offset + 63) % 128;
			block[0] = (char) (array[index] >> 16);
			block[1] = (char) array[index];
			int next = index + 1;
			block[2] = (char) (array[next] >> 16);
			block[3] = (char) array[next];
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
		int absoluteGravity = Gravity.getAbsoluteGravity(0, 0);
		bhs.a(mobileAppId, decodeString(new int[]{}, 11 - absoluteGravity).intern());
		bhs.a(meansType, "meansType");
		MeansRequest meansRequest = new MeansRequest(mobileAppId, meansType);
		bIo baseUrl = this.config.baseUrl();
		bhs.a(baseUrl, "base");
		bIo.c builder = baseUrl.g();
		long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
		String intern = MeansRequest.toPathSegment(new char[0], (packedPositionForGroup < 0 ? -1 : (packedPositionForGroup == 0 ? 0 : 1))).intern();
		bhs.a(intern, "pathSegment");
		builder.d(intern, 0, intern.length(), false, false);
		int fadingEdgeLength = ViewConfiguration.getFadingEdgeLength();
		String intern2 = MeansRequest.toPathSegment(new char[0], fadingEdgeLength >> 16).intern();
		bhs.a(intern2, "pathSegment");
		builder.d(intern2, 0, intern2.length(), false, false);
		long elapsedRealtime = SystemClock.elapsedRealtime();
		String intern3 = MeansRequest.toPathSegment(new char[]{}, (((elapsedRealtime < 0 ? -1 : (elapsedRealtime == 0 ? 0 : 1))) - 1)).intern();
		bhs.a(intern3, "pathSegment");
		builder.d(intern3, 0, intern3.length(), false, false);
		bhs.a("mobile-means", "pathSegment");
		builder.d("mobile-means", 0, 12, false, false);
		String str3 = meansRequest.mobileAppId;
		bhs.a(str3, "pathSegment");
		builder.d(str3, 0, str3.length(), false, false);
		int defaultSize = View.getDefaultSize(0, 0);
		String intern4 = MeansRequest.toPathSegment(new char[0], defaultSize).intern();
		bhs.a(intern4, "pathSegment");
		builder.d(intern4, 0, intern4.length(), false, false);
		String authMeans = meansRequest.meansType.toString();
		bhs.a(authMeans, "pathSegment");
		builder.d(authMeans, 0, authMeans.length(), false, false);
		bIo build = builder.c();
		bIs.d builder2 = new bIs.d().e(build);
		int lastIndexOf = TextUtils.lastIndexOf("", '0', 0);
		bIs build2 = builder2.a(MeansRequest.toPathSegment(new char[0], (-1 - lastIndexOf)).intern(), "").c("DELETE", null).e();
		ClientUtils clientUtils = ClientUtils.INSTANCE;
		boolean executeRequest = ClientUtils.executeRequest(this.httpClient, build2, ResponseParser.DEFAULT.defaultValue()).booleanValue();
		offset = (stateCounter + 33) % 128;
		return executeRequest;
	}
}
