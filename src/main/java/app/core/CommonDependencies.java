package app.core;

import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;

@Metadata(mv = {1, 4, 2}, d2 = {"Loneapp/feedback/internal/feature/flowEntry/CommonDependencies;", "", "Loneapp/feedback/configuration/FeedbackInfo;", "apiInputParameters", "Loneapp/feedback/configuration/FeedbackInfo;", "getApiInputParameters$feedback_release", "()Loneapp/feedback/configuration/FeedbackInfo;", "Loneapp/feedback/configuration/FeedbackConfiguration;", "configuration", "Loneapp/feedback/configuration/FeedbackConfiguration;", "getConfiguration$feedback_release", "()Loneapp/feedback/configuration/FeedbackConfiguration;", "Lcom/google/gson/Gson;", "gson", "Lcom/google/gson/Gson;", "getGson$feedback_release", "()Lcom/google/gson/Gson;", "Loneapp/feedback/internal/analytics/FeedbackAnalytics;", "feedbackAnalytics$delegate", "Lkotlin/Lazy;", "getFeedbackAnalytics$feedback_release", "()Loneapp/feedback/internal/analytics/FeedbackAnalytics;", "feedbackAnalytics", "Loneapp/feedback/utils/FeedbackDispatchers;", "dispatchers", "Loneapp/feedback/utils/FeedbackDispatchers;", "getDispatchers$feedback_release", "()Loneapp/feedback/utils/FeedbackDispatchers;", "Lcom/brarerix/mobile/module/http/BackendCommunication;", "backendCommunication", "Lcom/brarerix/mobile/module/http/BackendCommunication;", "getBackendCommunication$feedback_release", "()Lcom/brarerix/mobile/module/http/BackendCommunication;", "Lcom/brarerix/mobile/module/analytics/Analytics;", "analytics", "Lcom/brarerix/mobile/module/analytics/Analytics;", "getAnalytics$feedback_release", "()Lcom/brarerix/mobile/module/analytics/Analytics;", "<init>", "(Loneapp/feedback/configuration/FeedbackInfo;Loneapp/feedback/configuration/FeedbackConfiguration;Lcom/brarerix/mobile/module/http/BackendCommunication;Lcom/brarerix/mobile/module/analytics/Analytics;Lcom/google/gson/Gson;Loneapp/feedback/utils/FeedbackDispatchers;)V", "feedback_release"}, d1 = "\0@\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0007\b\0\u0018\u00002\u00020\u0001B;\u0012\u0006\u0010\u0003\u001a\u00020\u0002\u0012\u0006\u0010\b\u001a\u00020\u0007\u0012\u0006\u0010\u001d\u001a\u00020\u001c\u0012\u0006\u0010\"\u001a\u00020!\u0012\b\b\u0002\u0010\r\u001a\u00020\f\u0012\b\b\u0002\u0010\u0018\u001a\u00020\u0017\u00a2\u0006\u0004\b&\u0010'R\u001c\u0010\u0003\u001a\u00020\u00028\0@\0X\u0080\u0004\u00a2\u0006\f\n\u0004\b\u0003\u0010\u0004\u001a\u0004\b\u0005\u0010\u0006R\u001c\u0010\b\u001a\u00020\u00078\0@\0X\u0080\u0004\u00a2\u0006\f\n\u0004\b\b\u0010\t\u001a\u0004\b\n\u0010\u000bR\u001c\u0010\r\u001a\u00020\f8\0@\0X\u0080\u0004\u00a2\u0006\f\n\u0004\b\r\u0010\u000e\u001a\u0004\b\u000f\u0010\u0010R\u001d\u0010\u0016\u001a\u00020\u00118@@\0X\u0080\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0012\u0010\u0013\u001a\u0004\b\u0014\u0010\u0015R\u001c\u0010\u0018\u001a\u00020\u00178\0@\0X\u0080\u0004\u00a2\u0006\f\n\u0004\b\u0018\u0010\u0019\u001a\u0004\b\u001a\u0010\u001bR\u001c\u0010\u001d\u001a\u00020\u001c8\0@\0X\u0080\u0004\u00a2\u0006\f\n\u0004\b\u001d\u0010\u001e\u001a\u0004\b\u001f\u0010 R\u001c\u0010\"\u001a\u00020!8\0@\0X\u0080\u0004\u00a2\u0006\f\n\u0004\b\"\u0010#\u001a\u0004\b$\u0010%\u00a8\u0006(")
public final class CommonDependencies {
    public final Analytics analytics;

    public final FeedbackInfo apiInputParameters;

    public final FeedbackConfiguration configuration;

    public final BackendCommunication backendCommunication;

    public final FeedbackDispatchers dispatchers;

    public final Gson gson;
    public final Lazy feedbackAnalyticsLazy;
    private static int roundState = 0;
    private static char[] encodedChars = {'1', 'i', 'n', 'j', 'g', 'h', 'n', 's', 'i', 'j', 'n', 'l', 'n'};
    private static int roundCounter = 1;

    // Decodes a slice of the encoded character table.
    private static String decodeString(final int[] dim, final byte[] delim, final boolean resetIdx) {
        roundState = (roundCounter + 93) % 128;
        int startPos;
        startPos = dim[0];
        int outlen;
        outlen = dim[1];
        int shiftVal;
        shiftVal = dim[2];
        int nshift;
        nshift = dim[3];
        char[] dest;
        final char[] source = encodedChars;
        dest = new char[outlen];
        System.arraycopy(source, startPos, dest, 0, outlen);

        if (delim != null) {
            final char[] tdest = new char[outlen];
            int xor = 0;

            for (int i = 0; i < outlen; ++i) {
                final int step = roundCounter + 65;
                roundState = step % 128;
                boolean shifted = false;
                if (step % 2 == 0) {
                    if (delim[i] != 1) {
                        tdest[i] = (char)((dest[i] << 1) - xor);
                        roundState = (roundCounter + 39) % 128;
                        shifted = true;
                    }
                } else if (delim[i] != 0) {
                    tdest[i] = (char)((dest[i] << 1) - xor);
                    roundState = (roundCounter + 39) % 128;
                    shifted = true;
                }

                if (!shifted) {
                    final int next = roundState + 39;
                    roundCounter = next % 128;
                    if (next % 2 == 0) {
                        tdest[i] = (char)((dest[i] * 1 + 1) % xor);
                    } else {
                        tdest[i] = (char)((dest[i] << 1) + 1 - xor);
                    }
                }
                xor = tdest[i];
            }

            dest = tdest;
        }

        if (nshift > 0) {
            final char[] tdest = new char[outlen];
            System.arraycopy(dest, 0, tdest, 0, outlen);
            System.arraycopy(tdest, 0, dest, outlen - nshift, nshift);
            System.arraycopy(tdest, nshift, dest, 0, outlen - nshift);
        }

        if(resetIdx){
            final char[] tdest = new char[outlen];

            for (int x = 0; x < outlen; ) {
                final int step = roundCounter + 19;
                roundState = step % 128;

                if(step % 2 != 0) {
                    tdest[x] = dest[(outlen >> x) * 0];

                    x += 11;
                }else{
                    tdest[x] = dest[outlen - (x + 1)];

                    x += 1;
                }
                roundState = (roundCounter + 121) % 128;
            }

            dest = tdest;

        }

        if(shiftVal > 0){
            for(int x = 0; x < outlen; ++x){
                dest[x] -= dim[2];
            }
        }
        return new String(dest);
    }

    public CommonDependencies(final FeedbackInfo apiInputParameters, final FeedbackConfiguration configuration, final BackendCommunication backendCommunication, final Analytics analytics, final Gson gson, final FeedbackDispatchers dispatchers) {
        Intrinsics.checkNotNullParameter(apiInputParameters, "apiInputParameters");
        Intrinsics.checkNotNullParameter(configuration, decodeString(new int[]{0, 13, 0, 0}, new byte[]{1, 0, 1, 0, 1, 0, 0, 1, 1, 1, 1, 0, 1}, false).intern());
        Intrinsics.checkNotNullParameter(backendCommunication, "backendCommunication");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(dispatchers, "dispatchers");
        this.apiInputParameters = apiInputParameters;
        this.configuration = configuration;
        this.backendCommunication = backendCommunication;
        this.analytics = analytics;
        this.gson = gson;
        this.dispatchers = dispatchers;
        final FeedbackAnalyticsInitializer initializer = new FeedbackAnalyticsInitializer();
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        this.feedbackAnalyticsLazy = LazyKt.lazy(initializer);
    }

    @Metadata(mv = {1, 4, 2}, d2 = {"Loneapp/feedback/internal/analytics/FeedbackAnalytics;", "invoke", "()Loneapp/feedback/internal/analytics/FeedbackAnalytics;", "<anonymous>"}, d1 = "\0\b\n\u0002\u0018\u0002\n\u0002\b\u0003\u0010\u0003\u001a\u00020\0H\n\u00a2\u0006\u0004\b\u0001\u0010\u0002")
    final class FeedbackAnalyticsInitializer extends Lambda implements Function0 {
        FeedbackAnalyticsInitializer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return new FeedbackAnalytics(CommonDependencies.this.analytics);
        }
    }
}
