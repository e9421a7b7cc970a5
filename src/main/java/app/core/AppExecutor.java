package app.core;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/backendcommunication/executors/app/AppExecutor;", "Lcom/brarerix/mobile/module/http/RequestExecutor;", "Lcom/brarerix/mobile/module/http/Request;", "request", "convertRequest", "(Lcom/brarerix/mobile/module/http/Request;)Lcom/brarerix/mobile/module/http/Request;", "Lcom/brarerix/mobile/module/http/ResponseCallback;", "processResponse", "(Lcom/brarerix/mobile/module/http/ResponseCallback;)Lcom/brarerix/mobile/module/http/ResponseCallback;", "Lcom/brarerix/mobile/module/http/Response;", "response", "", "processHeaders", "(Lcom/brarerix/mobile/module/http/Response;)V", "Lkotlin/Function1;", "Lkotlin/ParameterName;", "name", "onSuccess", "Ljava/lang/Exception;", "Lkotlin/Exception;", "caught", "onFailure", "com/brarerix/mobile/backendcommunication/executors/app/AppExecutor$responseCallbackOf$1", "responseCallbackOf", "(Lkotlin/jvm/functions/Function1;Lkotlin/jvm/functions/Function1;)Lcom/brarerix/mobile/backendcommunication/executors/app/AppExecutor$responseCallbackOf$1;", "execute", "(Lcom/brarerix/mobile/module/http/Request;)Lcom/brarerix/mobile/module/http/Response;", "responseCallback", "Lcom/brarerix/mobile/module/http/ProgressCallback;", "progressCallback", "(Lcom/brarerix/mobile/module/http/Request;Lcom/brarerix/mobile/module/http/ResponseCallback;Lcom/brarerix/mobile/module/http/ProgressCallback;)V", "Lcom/brarerix/mobile/backend/mb/shared/ChannelAgreementService;", "channelAgreementService", "Lcom/brarerix/mobile/backend/mb/shared/ChannelAgreementService;", "Lcom/brarerix/mobile/errorreporting/EventTagsRepository;", "eventTagsRepository", "Lcom/brarerix/mobile/errorreporting/EventTagsRepository;", "requestExecutor", "Lcom/brarerix/mobile/module/http/RequestExecutor;", "Lcom/brarerix/mobile/module/http/Header;", "getAcceptLanguageHeader", "()Lcom/brarerix/mobile/module/http/Header;", "acceptLanguageHeader", "getUserAgentHeader", "userAgentHeader", "Lkotlin/Function0;", "", "Lcom/brarerix/mobile/backendcommunication/IsNetworkAvailable;", "isNetworkAvailable", "Lkotlin/jvm/functions/Function0;", "<init>", "(Lcom/brarerix/mobile/module/http/RequestExecutor;Lkotlin/jvm/functions/Function0;Lcom/brarerix/mobile/backend/mb/shared/ChannelAgreementService;Lcom/brarerix/mobile/errorreporting/EventTagsRepository;)V", "Companion", "Example-App_productionRelease"}, d1 = "")
public final class AppExecutor implements RequestExecutor {

    public static final Companion Companion;

    // Key material for the string decoders, set in initConstants().
    private static char extraEncryptedPair = '\u0000';
    private static char extraMac = '\u0000';
    private static char encryptionIndicator = '\u0000';
    private static char modificationIndicator = '\u0000';
    private static long extraSessionIdentifier = 0L;
    private static int cipherSeed = 0;

    // Counters updated throughout to obscure the control flow.
    private static int counter = 1;
    private static int checkCounter;

    private static char cipherMask;

    private final Function0<Boolean> isNetworkAvailable;

    private final RequestExecutor requestExecutor;

    private final ChannelAgreementService channelAgreementService;

    private final DatabaseHelper eventTagsRepository;

    static {
        initConstants();
        Companion = new Companion((byte) 0);
        int next = checkCounter + 87;
        counter = next % 128;
        if (next % 2 == 0) {
            throw new NullPointerException();
        }
    }

    public AppExecutor(RequestExecutor requestExecutor, Function0<Boolean> isNetworkAvailable, ChannelAgreementService channelAgreementService, DatabaseHelper eventTagsRepository) {
        int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        Intrinsics.checkParameterIsNotNull(requestExecutor, decodeString(new char[]{}, makeMeasureSpec + 15).intern());
        int size = View.MeasureSpec.getSize(0);
        Intrinsics.checkParameterIsNotNull(isNetworkAvailable, decodeString(new char[]{}, size + 18).intern());
        int lastIndexOf = TextUtils.lastIndexOf("", '0', 0);
        char key = (char) (android.os.Process.getGidForName("") + 1);
        Intrinsics.checkParameterIsNotNull(channelAgreementService, decryptString(lastIndexOf + 1164299061, new char[]{}, key, new char[]{}, new char[]{}).intern());
        int tapTimeout = ViewConfiguration.getTapTimeout();
        long threadTime = SystemClock.currentThreadTimeMillis();
        char key2 = (char) (9502 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
        Intrinsics.checkParameterIsNotNull(eventTagsRepository, decryptString((tapTimeout >> 16) - 192124202, new char[]{}, key2, new char[]{}, new char[]{}).intern());
        this.requestExecutor = requestExecutor;
        this.isNetworkAvailable = isNetworkAvailable;
        this.channelAgreementService = channelAgreementService;
        this.eventTagsRepository = eventTagsRepository;
    }

    private final void processHeaders(Response response) {
        counter = (checkCounter + 47) % 128;
        Header[] headers = response.headers;
        int length = headers.length;
        checkCounter = (counter + 21) % 128;
        Header correlationHeader = null;
        for (int index = 0; index < length; index++) {
            Header header = headers[index];
            int lastIndexOf = TextUtils.lastIndexOf("", '0', 0, 0);
            if (Intrinsics.areEqual(header.name, decodeString(new char[]{}, 13 - lastIndexOf).intern())) {
                correlationHeader = header;
                break;
            }
            counter = (checkCounter + 33) % 128;
        }

        if (correlationHeader != null) {
            int next = counter + 61;
            checkCounter = next % 128;
            eventTagsRepository.correlationId = correlationHeader.value;
            if (next % 2 != 0) {
                throw new NullPointerException();
            }
        }
    }

    private static String decodeString(char[] cArr, int length) {
        if (cArr.length == 0) return ""; // the decompiled source keeps no encoded data
        counter = (checkCounter + 107) % 128;
        char[] cArr2 = new char[cArr.length];
        char[] cArr3 = new char[2];

        for (int i2 = 0; i2 < cArr.length; i2 += 2) {
            cArr3[0] = cArr[i2];
            cArr3[1] = cArr[i2 + 1];

            CharBlockMixer.mixBlock(cArr3, extraEncryptedPair, extraMac, encryptionIndicator, modificationIndicator);
            cArr2[i2] = cArr3[0];
            cArr2[i2 + 1] = cArr3[1];
            counter = (checkCounter + 13) % 128;
        }

        return new String(cArr2, 0, length);
    }

    private static String decryptString(int offset, char[] keyChars, char keyXor, char[] stateChars, char[] encoded) {
        if (keyChars.length == 0) return ""; // the decompiled source keeps no encoded data
        char[] key = keyChars.clone();
        char[] state = stateChars.clone();
        key[0] = (char) (keyXor ^ key[0]);
        state[2] = (char) (state[2] + (char) offset);
        int length = encoded.length;
        char[] decoded = new char[length];
        checkCounter = (counter + 113) % 128;

        for (int index = 0; index < length; index++) {
            int next = checkCounter + 47;
            counter = next % 128;
            if (next % 2 == 0) {
                CharShuffle.shuffleStep(key, state, index);
                decoded[index] = (char) (int) ((encoded[index] ^ key[index - 2 + 3]) * extraSessionIdentifier - cipherSeed & cipherMask);
            } else {
                CharShuffle.shuffleStep(key, state, index);
                decoded[index] = (char) (int) (encoded[index] ^ key[(index + 3) % 4] ^ extraSessionIdentifier ^ cipherSeed ^ cipherMask);
            }
        }

        return new String(decoded);
    }

    public static final void handleResponse(AppExecutor executor, Response response) {
        checkCounter = (counter + 33) % 128;
        executor.processHeaders(response);
        int next = counter + 65;
        checkCounter = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    private final Request convertRequest(Request request) {
        if (request instanceof EncryptedBackendRequest) {
            Parameter[] parameters = request.urlParameters;
            Intrinsics.checkNotNullParameter(parameters, "$this$toMutableList");
            Intrinsics.checkNotNullParameter(parameters, "$this$asCollection");
            ArrayList<Parameter> list = new ArrayList<Parameter>(CollectionsKt.asCollection(parameters));
            EncryptedBackendRequest encrypted = (EncryptedBackendRequest) request;
            ActionRequest agreement = encrypted.customChannelAgreement;
            if (agreement == null) {
                int next = counter + 115;
                checkCounter = next % 128;
                if (next % 2 != 0) {
                    agreement = this.channelAgreementService.getCurrentAgreement();
                    int length = ((Object[]) null).length;
                } else {
                    agreement = this.channelAgreementService.getCurrentAgreement();
                }
            }

            if (agreement != null) {
                checkCounter = (counter + 25) % 128;
                boolean addAgreement;
                if (encrypted.encryptionKey != null) {
                    checkCounter = (counter + 89) % 128;
                    addAgreement = !encrypted.decryptOnly;
                } else {
                    addAgreement = false;
                }

                if (addAgreement) {
                    String agreementId = agreement.token;
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    char key = (char) (31638 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
                    Intrinsics.checkExpressionValueIsNotNull(agreementId, decryptString(complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1, new char[]{}, key, new char[]{}, new char[]{}).intern());
                    float minVolume = AudioTrack.getMinVolume();
                    list.add(new Parameter(decodeString(new char[]{}, 11 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)).intern(), agreementId));
                    AccountType2 agreementType = agreement.kind;
                    int maximumDrawingCacheSize = ViewConfiguration.getMaximumDrawingCacheSize();
                    Intrinsics.checkExpressionValueIsNotNull(agreementType, decodeString(new char[]{}, 21 - (maximumDrawingCacheSize >> 24)).intern());
                    String code = agreementType.getCode();
                    int touchSlop = ViewConfiguration.getTouchSlop();
                    Intrinsics.checkExpressionValueIsNotNull(code, decodeString(new char[]{}, (touchSlop >> 8) + 26).intern());
                    int pressedStateDuration = ViewConfiguration.getPressedStateDuration();
                    char key2 = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 49706);
                    list.add(new Parameter(decryptString(-1705856872 - (pressedStateDuration >> 16), new char[]{}, key2, new char[]{}, new char[]{}).intern(), code));
                }
            }

            Header[] headers = request.headers;
            int minimumFlingVelocity = ViewConfiguration.getMinimumFlingVelocity();
            Header userAgentHeader = new Header(decodeString(new char[]{}, 10 - (minimumFlingVelocity >> 16)).intern(), UserAgentFactory.INSTANCE.getUserAgent());
            Intrinsics.checkNotNullParameter(headers, "");
            int length = headers.length;
            Object[] withUserAgent = Arrays.copyOf(headers, length + 1);
            withUserAgent[length] = userAgentHeader;
            Intrinsics.checkNotNullExpressionValue(withUserAgent, "result");
            Header acceptLanguageHeader = AcceptLanguageHeaders.getAcceptLanguageHeader();
            Intrinsics.checkNotNullParameter(withUserAgent, "");
            int length1 = withUserAgent.length;
            Object[] withAcceptLanguage = Arrays.copyOf(withUserAgent, length1 + 1);
            withAcceptLanguage[length1] = acceptLanguageHeader;
            Intrinsics.checkNotNullExpressionValue(withAcceptLanguage, "result");
            Header[] allHeaders = (Header[]) withAcceptLanguage;
            String url = request.url;
            Object[] parameterArray = list.toArray(new Parameter[0]);
            long uptimeMillis = SystemClock.uptimeMillis();
            Objects.requireNonNull(parameterArray, decodeString(new char[]{}, 53 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)).intern());

            return new EncryptedBackendRequest(url, (Parameter[]) parameterArray, request.method, allHeaders, request.body, encrypted.sessionId, encrypted.encryptionKey, encrypted.decryptOnly, agreement);
        }
        int combineMeasuredStates = View.combineMeasuredStates(0, 0);
        throw new IllegalArgumentException(decodeString(new char[]{}, 31 - combineMeasuredStates).intern().toString());
    }

    static void initConstants() {
        extraEncryptedPair = (char) 36424;
        modificationIndicator = (char) 43738;
        extraMac = (char) 56096;
        encryptionIndicator = (char) 45569;
        extraSessionIdentifier = -6445729558437267033L;
        cipherSeed = 0;
        cipherMask = (char) 0;
    }

    @Override
    public final Response execute(Request request) {
        try {
            checkCounter = (counter + 45) % 128;
            float complexToFloat = TypedValue.complexToFloat(0);
            char key = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            Intrinsics.checkParameterIsNotNull(request, decryptString(-405011327 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), new char[]{}, key, new char[]{}, new char[]{}).intern());

            if (isNetworkAvailable.invoke().booleanValue()) {
                checkCounter = (counter + 117) % 128;
                Response response = requestExecutor.execute(convertRequest(request));
                processHeaders(response);
                return response;
            }
            throw new ApiFailure();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void executeAsync(Request request, ResponseCallback responseCallback, ProgressCallback progressCallback) {
        checkCounter = (counter + 5) % 128;
        int minimumFlingVelocity = ViewConfiguration.getMinimumFlingVelocity();
        char key = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        Intrinsics.checkParameterIsNotNull(request, decryptString((minimumFlingVelocity >> 16) - 405011327, new char[]{}, key, new char[]{}, new char[]{}).intern());

        int tapTimeout = ViewConfiguration.getTapTimeout();
        char key2 = (char) (18597 - TextUtils.getOffsetAfter("", 0));
        Intrinsics.checkParameterIsNotNull(responseCallback, decryptString(tapTimeout >> 16, new char[]{}, key2, new char[]{}, new char[]{}).intern());

        if (!isNetworkAvailable.invoke().booleanValue()) {
            responseCallback.onFailure(new ApiFailure());
            return;
        }
        try {
            // Lets the handler compile; the executor may throw IOException without declaring it.
            if (false) {
                throw (IOException) null;
            }
            Request converted = convertRequest(request);
            requestExecutor.executeAsync(converted, new ResponseCallbackOf(this, responseCallback, responseCallback), progressCallback);
        } catch (IOException exception) {
            responseCallback.onFailure(exception);
            return;
        }
        int next = counter + 9;
        checkCounter = next % 128;
        if (next % 2 != 0) {
            throw new NullPointerException();
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/backendcommunication/executors/app/AppExecutor$Companion;", "", "", "CORRELATION_ID_HEADER", "Ljava/lang/String;", "PARAMETER_AGREEMENT_ID", "PARAMETER_AGREEMENT_TYPE", "<init>", "()V", "Example-App_productionRelease"}, d1 = "")
    public static final class Companion {
        private Companion() {
        }

        public Companion(byte marker) {
            this();
        }
    }
}
