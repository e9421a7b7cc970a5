package app.core;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.List;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

@Metadata(mv = {1, 4, 2}, d2 = {"Loneapp/generic/search/internal/data/network/SearchService;", "", "", "query",
        "Loneapp/generic/search/internal/data/Result;", "",
        "Loneapp/generic/search/internal/data/network/response/search/SearchResultItem;", "search",
        "(Ljava/lang/String;)Loneapp/generic/search/internal/data/Result;",
        "Lcom/brarerix/mobile/module/http/BackendCommunication;", "backendCommunication",
        "Lcom/brarerix/mobile/module/http/BackendCommunication;",
        "Loneapp/generic/search/internal/data/network/SearchParser;", "parser",
        "Loneapp/generic/search/internal/data/network/SearchParser;", "endpoint", "Ljava/lang/String;", "<init>",
        "(Lcom/brarerix/mobile/module/http/BackendCommunication;Loneapp/generic/search/internal/data/network/SearchParser;Ljava/lang/String;)V",
        "search_release"}, d1 = "\0.\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0007\b\0\u0018\u00002\u00020\u0001B\u001f\u0012\u0006\u0010\n\u001a\u00020\t\u0012\u0006\u0010\r\u001a\u00020\f\u0012\u0006\u0010\u000f\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0011\u0010\u0012J!\u0010\u0007\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00060\u00050\u00042\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0007\u0010\bR\u0016\u0010\n\u001a\u00020\t8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\n\u0010\u000bR\u0016\u0010\r\u001a\u00020\f8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\r\u0010\u000eR\u0016\u0010\u000f\u001a\u00020\u00028\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u000f\u0010\u0010\u00a8\u0006\u0013")
public final class SearchService2 {
	private static long xorKey = 5622465234174878872L;
	private static char[] encodedChars = {'q', '\u24ed', '\u4955', '\u6dba', (char) -28135};
	private static int sequence = 1;
	private static int counter;
	private final BackendCommunication backendCommunication;
	private final SearchParser parser;
	private final String endpoint;

	public SearchService2(BackendCommunication backendCommunication, SearchParser parser, String endpoint) {
		Intrinsics.checkNotNullParameter(backendCommunication, "backendCommunication");
		Intrinsics.checkNotNullParameter(parser, "parser");
		Intrinsics.checkNotNullParameter(endpoint, "endpoint");
		this.backendCommunication = backendCommunication;
		this.parser = parser;
		this.endpoint = endpoint;
	}

	// Decodes a string from the XOR-masked character table.
	private static String decode(int offset, char mask, int length) {
		int next = counter + 39;
		sequence = next % 128;
		int branch;
		if (next % 2 == 0) {
			branch = 75;
		} else {
			branch = 65;
		}
		char[] chars;
		int index;
		if (branch != 65) {
			chars = new char[length];
			index = 1;
		} else {
			chars = new char[length];
			index = 0;
		}
		while (true) {
			int state;
			if (index < length) {
				state = 41;
			} else {
				state = 11;
			}
			if (state != 41) {
				String result = new String(chars);
				sequence = (counter + 97) % 128;
				return result;
			}
			counter = (sequence + 93) % 128;
			chars[index] = (char) (encodedChars[offset + index] ^ index * xorKey ^ mask);
			index++;
		}
	}

	public final Result4<List<SearchResultItem>> search(String query) {
		Intrinsics.checkNotNullParameter(query, decode(ViewConfiguration.getTouchSlop() >> 8, (char) (ViewConfiguration.getTapTimeout() >> 16),
				TextUtils.lastIndexOf("", '0') + 6).intern());
		SearchParser searchParser = parser;
		int trap = 0;
		byte keyByte = (byte) TextUtils.getOffsetAfter("", 0);
		int keyInt = -16 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
		short keyShort = (short) (-95 - KeyEvent.keyCodeFromString(""));
		long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
		Intrinsics.checkNotNullParameter(query, SearchParser.decode(keyByte, keyInt, keyShort,
				-1858184865 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
				TextUtils.indexOf("", '0') + 742962288).intern());
		List sources = searchParser.defaults.sources;
		int offset = searchParser.defaults.offset;
		String language = searchParser.defaults.language;
		int pageSize = searchParser.defaults.pageSize;
		SearchRequest searchRequest = new SearchRequest("query getResults($searchInput: SearchInput!) {fulltext(searchInput: $searchInput) {items {docId title description displayurl}}}",
				new SearchVariables(new SearchInput(searchParser.defaults.category, offset, sources, query, pageSize, language)));
		String json = searchParser.gson.toJson(searchRequest);
		Intrinsics.checkNotNullExpressionValue((Object) json, "gson.toJson(this)");
		RequestBody requestBody = JsonRequestBodies.jsonRequestBodyWithDefaults(json, "application/json;charset=UTF-8", null, 4);
		RequestBuilder2 builder = backendCommunication.createRequestBuilder(this.endpoint, HttpMethod.POST);
		Intrinsics.checkParameterIsNotNull(requestBody, "requestBody");
		builder.body = requestBody;
		Request httpRequest = builder.build();
		Result4 result;
		try {
			Response response = backendCommunication.execute(httpRequest);
			if (!response.successful) {
				result = new Result4.Failure<>(HttpStatusExceptions.mapHttpStatusCodeToException(response.statusCode));
			} else {
				SearchParser responseParser = parser;
				Intrinsics.checkNotNullParameter(response, "response");
				ResponseBody body = response.body;
				InputStream stream;
				if (body != null) {
					stream = body.contentStream;
					counter = (sequence + 117) % 128;
				} else {
					stream = null;
				}
				if (stream == null) {
					throw new IllegalStateException("The response body is null");
				}
				Reader reader = new InputStreamReader(stream, Charsets.UTF_8);
				SearchResponse searchResponse;
				try {
					searchResponse = responseParser.gson.fromJson(reader, SearchResponse.class);
				} finally {
					reader.close();
				}
				result = new Result4.Success<>(searchResponse.data.fulltext.items);
			}
		} catch (Exception e) {
			result = new Result4.Failure<>(e);
		}
		int next = counter + 35;
		sequence = next % 128;
		if (next % 2 == 0) {
			trap = 1;
		}
		if (trap != 1) {
			return result;
		}
		// Deliberately fails with a NullPointerException on this counter state.
		int length = ((Object[]) null).length;
		return result;
	}
}
