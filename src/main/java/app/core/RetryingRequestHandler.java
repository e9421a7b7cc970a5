/*
 * Wraps another RequestExecutor so each request carries a "bearer " token header and is retried
 * once when the response signals an expired token. Both the blocking execute path and the
 * callback-based executeAsync path fetch a token from the shared LazyTokenHolder, rebuild the
 * request's headers, call the delegate and check the response. A retry count that starts at zero
 * allows exactly one retry. The holder's token field is cleared before that retry. Both paths
 * first consult the shouldRetry function and fail with ApiFailure when it returns false.
 */
package app.core;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import io.reactivex.Single;
import io.reactivex.Scheduler;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.functions.Function0;
import lombok.SneakyThrows;

@Deprecated
public final class RetryingRequestHandler implements RequestExecutor {
  // Table and offsets used to build the encoded strings of this class
  private static int lengthOffset = 60;
  private static int indexOffset = -1820047809;
  private static byte[] encodedData = {108, 117, 102, -120, 84, -118, 100, 120, 116, 103, 108, -121, 3, 15, 53, 5, 4, 47, 68,
      -61, 53, 6, 0, 7, 123, -55, -68, -81, -62, 0, 0, 0};
  private static int charOffset = 621449160;
  /**
   * Read by decode only when encodedData is null.
   */
  private static short[] fallbackData;

  private final RequestExecutor delegate;

  /**
   * Shared with the token callables; its token field is reset to null before a retry.
   */
  private LazyTokenHolder tokenProvider;

  /**
   * Despite its name, this gates every attempt, including the first: a false result fails the
   * request with ApiFailure.
   */
  private final Function0<Boolean> shouldRetry;

  public RetryingRequestHandler(RequestExecutor delegate, Function0<Boolean> shouldRetry, LazyTokenHolder tokenProvider) {
    this.delegate = delegate;
    this.shouldRetry = shouldRetry;
    this.tokenProvider = tokenProvider;
  }

  /**
   * Builds a string one char at a time: the first char is firstChar plus charOffset, and each
   * following char adds (table entry plus step) XOR key to the previous one, reading the table
   * backward from position. A computed length of -1 means the length is read from the table
   * instead, and a length of zero or less yields an empty string.
   */
  private static String decode(byte key, int lengthSeed, short step, int firstChar, int index) {
    StringBuilder builder = new StringBuilder();
    int length = lengthSeed + lengthOffset;
    boolean lengthFromTable = length == -1;
    if (lengthFromTable) {
      if (encodedData != null) {
        length = (byte) (encodedData[indexOffset + index] + lengthOffset);
      } else {
        length = (short) (fallbackData[indexOffset + index] + lengthOffset);
      }
    }
    if (length > 0) {
      int position = index + length - 2 + indexOffset + (lengthFromTable ? 1 : 0);
      char current = (char) (firstChar + charOffset);
      builder.append(current);
      for (int count = 1; count < length; count++) {
        short delta;
        if (encodedData != null) {
          delta = (byte) (encodedData[position] + step);
        } else {
          delta = (short) (fallbackData[position] + step);
        }
        position--;
        current = (char) (current + (delta ^ key));
        builder.append(current);
      }
    }
    return builder.toString();
  }

  /**
   * Keeps the request's method, URL, parameters and body, and swaps in the rebuilt header array.
   */
  private static Request buildAuthorizedRequest(Request request, AccessTokenInfo accessTokenInfo) {
    List<Header> headers = buildHeaders(request, accessTokenInfo);
    return new ApiRequest(request.method, request.url, request.urlParameters, headers.toArray(new Header[headers.size()]), request.body);
  }

  /**
   * Lombok's SneakyThrows lets ApiException leave this method without a throws clause.
   */
  @SneakyThrows(ApiException.class)
  private Response fetchResponse(Request request, int retryCount) {
    if (shouldRetry.invoke().booleanValue()) {
      // blockingGet runs the token callable and blocks the calling thread until it yields a token
      // or throws.
      Single tokenSingle = Single.fromCallable(new LazyTokenHolder.TokenCallable(tokenProvider));
      return executeOnce(request, (AccessTokenInfo) tokenSingle.blockingGet(), retryCount);
    } else {
      throw new ApiFailure();
    }
  }

  private Response executeOnce(Request request, AccessTokenInfo accessTokenInfo, int retryCount) throws TokenExpiredException {
    try {
      Request request2 = buildAuthorizedRequest(request, accessTokenInfo);
      // Only TokenExpiredException is caught below, so any other failure from the delegate or
      // verifyResponse propagates to the caller.
      Response response = delegate.execute(request2);
      verifyResponse(response);
      return response;
    } catch (TokenExpiredException e2) {
      e2.getMessage();
      // A first attempt runs with retryCount 0 and retries with 1. If the token expires again on
      // that retry, 1 is not <= 0, so the exception is rethrown.
      if (retryCount <= 0) {
        tokenProvider.token = null;
        Response retried = fetchResponse(request, retryCount + 1);
        return retried;
      } else {
        throw e2;
      }
    }
  }

  private static List<Header> buildHeaders(Request request, AccessTokenInfo accessTokenInfo) {
    List<Header> headers;
    String key = decode((byte) ((ViewConfiguration.getJumpTapTimeout() >> 16) - 121),
        View.MeasureSpec.getSize(0) - 47,
        (short) (Long.compare(ViewConfiguration.getZoomControlsTimeout(), 0L) + 11),
        -621449062 - Long.compare(ViewConfiguration.getGlobalActionKeyTimeout(), 0L),
        View.resolveSizeAndState(0, 0, 0) + 1820047809).intern();
    // If the request already has a header with the looked-up name, the list is rebuilt without
    // headers matching a second computed name before the bearer header is appended. Otherwise
    // every original header is kept.
    if (HeadersKt.findFirstByName(request.headers, key) != null) {
      headers = new ArrayList<Header>(request.headers.length);
      for (Header header : request.headers) {
        if (!header.name.equals(decode((byte) (-121 - ExpandableListView.getPackedPositionType(0L)),
            ExpandableListView.getPackedPositionChild(0L) - 46,
            (short) (KeyEvent.getDeadChar(0, 0) + 12), View.getDefaultSize(0, 0) - 621449063,
            Color.blue(0) + 1820047809).intern())) {
          headers.add(header);
        }
      }

      StringBuilder sb = new StringBuilder();
      sb.append("bearer ");
      sb.append(accessTokenInfo.accessToken);
      headers.add(new Header(decode((byte) (Gravity.getAbsoluteGravity(0, 0) - 121),
          View.MeasureSpec.makeMeasureSpec(0, 0) - 47, (short) (12 - Color.red(0)),
          -621449063 - (android.os.Process.myTid() >> 22),
          android.os.Process.getGidForName("") + 1820047810).intern(), sb.toString()));
    } else {
      // Capacity leaves room for the one appended header.
      headers = new ArrayList<Header>(request.headers.length + 1);
      Collections.addAll(headers, request.headers);

      StringBuilder sb = new StringBuilder();
      sb.append("bearer ");
      sb.append(accessTokenInfo.accessToken);
      headers.add(new Header(decode((byte) (ExpandableListView.getPackedPositionGroup(0L) - 121),
          View.combineMeasuredStates(0, 0) - 47, (short) (12 - TextUtils.getCapsMode("", 0, 0)),
          -621449063 - TextUtils.getOffsetBefore("", 0), View.combineMeasuredStates(0, 0) + 1820047809).intern(),
          sb.toString()));
    }
    return headers;
  }

  private void dispatchRequest(Request request, ResponseCallback responseCallback, ProgressCallback progressCallback, int retryCount) {
    if (shouldRetry.invoke().booleanValue()) {
      Single tokenSingle = Single.fromCallable(new LazyTokenHolder.TokenCallable(tokenProvider));
      // The token is fetched on the computation scheduler and results are delivered on io. The
      // delegate call and both callbacks therefore run on an io thread, not the caller's.
      Scheduler subscribeScheduler = Schedulers.computation();
      Single subscribed = tokenSingle.subscribeOn(subscribeScheduler);
      Scheduler observeScheduler = Schedulers.io();
      Single observed = subscribed.observeOn(observeScheduler);
      observed.subscribe(new SingleObserver<AccessTokenInfo>(){

    @Override
    public final void onSubscribe(Disposable d) {
      // The Disposable is not kept, so the subscription cannot be cancelled from here.
      return;
    }

    @Override
    public final void onSuccess(AccessTokenInfo accessTokenInfo) {
          try {
            final Request request2 = buildAuthorizedRequest(request, accessTokenInfo);
            final Response response = delegate.execute(request2);
            verifyResponse(response);
            responseCallback.onSuccess(response);
          } catch (final TokenExpiredException e2) {
            e2.getMessage();
            if (retryCount <= 0) {
              tokenProvider.token = null;
              // The retry starts a fresh token fetch and subscription, with the count raised to 1
              // so that a second expiry goes to onFailure.
              dispatchRequest(request, responseCallback, progressCallback, retryCount + 1);
            } else {
              responseCallback.onFailure(e2);
            }
          } catch (final Exception e) {
            e.getMessage();
            responseCallback.onFailure(e);
          }
        }
    @Override
    public final void onError(Throwable t) {
      // Token-fetch errors arrive here. Throwables that are not Exceptions are wrapped in
      // ChainedException because onFailure takes an Exception.
      if (t instanceof Exception) {
        responseCallback.onFailure((Exception)t);
      } else {
        responseCallback.onFailure(new ChainedException(t));
      }
    }});
    } else {
      responseCallback.onFailure(new ApiFailure());
    }
  }

  private static void verifyResponse(Response response) throws TokenExpiredException {
    String key = decode((byte) (-52 - AndroidCharacter.getMirror('0')),
        -45 - (ViewConfiguration.getFadingEdgeLength() >> 16),
        (short) (android.os.Process.getGidForName("") + 97),
        -621449039 - Long.compare(SystemClock.currentThreadTimeMillis(), -1L),
        1820047821 - Color.red(0)).intern();
    // No matching header means the response is accepted as is. The exception is thrown only when
    // the header's value equals the second computed string.
    Header header = HeadersKt.findFirstByName(response.headers, key);
    if (header != null) {
      if (header.value.equals(decode((byte) (116 - Gravity.getAbsoluteGravity(0, 0)),
          (byte) KeyEvent.getModifierMetaStateMask() - 55,
          (short) ((ViewConfiguration.getFadingEdgeLength() >> 16) - 56),
          TextUtils.lastIndexOf("", '0', 0, 0) - 621449043,
          1820047835 - (android.os.Process.myTid() >> 22)).intern())) {
        throw new TokenExpiredException();
      }
    }
  }

  @Override
  public final void executeAsync(Request request, ResponseCallback responseCallback, ProgressCallback progressCallback) {
    // Asynchronous calls start at retryCount 0, so each gets at most one token-refresh retry.
    dispatchRequest(request, responseCallback, progressCallback, 0);
  }

  @Override
  public final Response execute(Request request) {
    // Blocks the calling thread through the token fetch, the delegate call and any single retry.
    Response response = fetchResponse(request, 0);
    return response;
  }
}
