/*
 * Intercepts every resource request a WebView makes and serves it only if a UriPolicy allows the
 * URL. Rejected URLs, and any exception from the policy or the fetch, become an empty response
 * with null MIME type, encoding and data. Allowed URLs are fetched through BackendCommunication,
 * and the reply's headers and body are turned into a WebResourceResponse. Separately, navigation
 * to one local asset page is handed to an outside app instead of loading in the WebView.
 */
package app.core;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.ViewConfiguration;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import javax.annotation.Nonnull;

public final class UriWhitelistWebViewClient extends WebViewClient {
    // Key chars for decoding the encrypted strings below
    private static char cipherKey0 = '\u1e56';
    private static char cipherKey1 = '\uecd1';
    private static char cipherKey2 = '\u3311';
    private static char cipherKey3 = '\ud76d';
    @Nonnull
    private final ValueSupplier<Boolean> networkEnabled;
    @Nonnull
    private final BackendCommunication httpClient;
    @Nonnull
    private final UriPolicy uriWhitelist;
    public UriWhitelistWebViewClient(@Nonnull BackendCommunication httpClient, @Nonnull UriPolicy uriWhitelist, @Nonnull ValueSupplier<Boolean> networkEnabled) {
        this.networkEnabled = networkEnabled;
        this.httpClient = httpClient;
        this.uriWhitelist = uriWhitelist;
    }
    @Nonnull
    private WebResourceResponse resolveResponse(String s) {
        // A null response after the policy check marks the URL as allowed; any non-null value is
        // the empty block response.
        WebResourceResponse response = null;
        try {
            boolean isWhitelisted = this.uriWhitelist.isAllowed(s);
            if (!isWhitelisted) {
                response = new WebResourceResponse(null, null, null);
            }
        } catch (Exception e) {
            // A policy that throws is treated as a rejection rather than letting the load through.
            response = new WebResourceResponse(null, null, null);
        }
        if (!(response != null)) {
            try {
                // fetchResponse throws ErrorCodeException when the network is off, and any failure
                // here also yields the empty response, so this method never returns null.
                response = fetchResponse(s);
            } catch (Exception e2) {
                response = new WebResourceResponse(null, null, null);
            }
        }
        return response;
    }
    @Nonnull
    private WebResourceResponse fetchResponse(@Nonnull String s) {
        if (this.networkEnabled.get().booleanValue()) {
            Request request = this.httpClient.createRequestBuilder(s, HttpMethod.GET).build();
            Response response = this.httpClient.execute(request);
            Header[] headers = response.headers;
            int length = headers.length;
            int i = 0;
            Header contentTypeHeader;
            // Linear scan for the first header whose name matches the decoded name, ignoring case;
            // contentTypeHeader stays null when none matches.
            while (true) {
                if (i < length) {
                    Header header = headers[i];
                    if (!(header.name.compareToIgnoreCase(decode(new char[]{}, Color.blue(0) + 12).intern()) != 0)) {
                        contentTypeHeader = header;
                        break;
                    }
                    i++;
                } else {
                    contentTypeHeader = null;
                    break;
                }
            }
            if (contentTypeHeader == null) {
                return new WebResourceResponse(null, null, null);
            }
            String value = contentTypeHeader.value;
            // Drops parameters after the first semicolon, so "text/html; charset=utf-8" gives
            // "text/html".
            String mimeType = value.contains(";") ? value.split(";")[0].trim() : value;
            Header encodingHeader = HeadersKt.findFirstByName(response.headers, "Content-Encoding");
            // Falls back to a decoded default when the reply has no Content-Encoding header.
            String encoding = encodingHeader != null ? encodingHeader.value : (decode(new char[]{}, 5 - (ViewConfiguration.getTouchSlop() >> 8)).intern());
            if (response.body != null) {
                return new WebResourceResponse(mimeType, encoding, response.body.contentStream);
            }
            return new WebResourceResponse(null, null, null);
        }
        // Reached only when networkEnabled reports false; resolveResponse catches this and answers
        // with the empty response.
        throw new ErrorCodeException("999");
    }
    // Decrypts char pairs in place of the encrypted text and keeps the first length chars
    private static String decode(char[] encrypted, int length) {
        if (encrypted.length == 0) return ""; // the decompiled source keeps no encoded data
        // Blocks are two chars wide, so encrypted must have an even length, and length may not
        // exceed it; with six encrypted chars and length 5, three blocks are deciphered and the
        // last char is dropped.
        char[] decrypted = new char[encrypted.length];
        char[] block = new char[2];
        for (int i = 0; i < encrypted.length; i += 2) {
            block[0] = encrypted[i];
            block[1] = encrypted[i + 1];
            CharBlockCipher.decipher(block, cipherKey0, cipherKey1, cipherKey2, cipherKey3);
            decrypted[i] = block[0];
            decrypted[i + 1] = block[1];
        }
        return new String(decrypted, 0, length);
    }
    @Override
    @Nonnull
    public final WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        // Every resource load goes through the whitelist, and since a response is always returned
        // the WebView never fetches on its own.
        return resolveResponse(webResourceRequest.getUrl().toString());
    }
    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
        if (!(str == null)) {
            // Only this one asset URL is sent to another app through a VIEW intent for its web
            // address; returning true stops the WebView from loading it, while any other URL
            // returns false and loads normally.
            if (str.equals("file:///android_asset/html/www.bank.example/bonnen-en-facturen/")) {
                webView.getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://www.bank.example/bonnen-en-facturen/")));
                return true;
            }
        }
        return false;
    }
}
