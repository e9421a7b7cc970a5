package app.core;

import android.app.Application;

import java.util.Map;

import io.sentry.Breadcrumb;
import io.sentry.SentryLevel;
import io.sentry.protocol.User;
import kotlin.jvm.functions.Function0;

/**
 * ErrorReporting on Sentry, through SentryWrapper
 * (com.brarerix.mobile.errorreporting.internal.sentry.SentryErrorReporting). Every event carries
 * the installation's Sentry id as user id and the tags of the event tags provider.
 */
public final class SentryErrorReporting implements ErrorReporting {
    private final Application application;
    private final SentryIdProvider sentryIdProvider;
    private final Config config;
    private final Function0<? extends Map<String, String>> eventTagsProvider;

    public SentryErrorReporting(Application application, SentryIdProvider sentryIdProvider, Config config,
                                Function0<? extends Map<String, String>> eventTagsProvider, SentryWrapper sentryWrapper) {
        this.application = application;
        this.sentryIdProvider = sentryIdProvider;
        this.config = config;
        this.eventTagsProvider = eventTagsProvider;
    }

    @Override
    public void initialize() {
        SentryWrapper.init(application, options -> {
            options.setDsn(config.url);
            options.setEnvironment(config.environment);
            options.setRelease(config.versionName);
            options.setDist(config.versionCode);
            options.setBeforeSend((event, hint) -> {
                User user = new User();
                user.setId(sentryIdProvider.getSentryId());
                event.setUser(user);
                for (Map.Entry<String, String> tag : eventTagsProvider.invoke().entrySet()) {
                    event.setTag(tag.getKey(), tag.getValue());
                }
                return event;
            });
        });
    }

    @Override
    public void log(String message, LogLevel level) {
        SentryWrapper.captureMessage(message, toSentryLevel(level));
    }

    @Override
    public void leaveBreadcrumb(String breadcrumb, LogLevel level) {
        Breadcrumb crumb = new Breadcrumb();
        crumb.setMessage(breadcrumb);
        crumb.setLevel(toSentryLevel(level));
        SentryWrapper.addBreadcrumb(crumb);
    }

    @Override
    public void logException(Throwable throwable) {
        SentryWrapper.captureException(throwable);
    }

    private static SentryLevel toSentryLevel(LogLevel level) {
        return level == LogLevel.ERROR ? SentryLevel.ERROR : SentryLevel.INFO;
    }

    /** Where and as which release the reports go. */
    public static final class Config {
        public final String url;
        public final String environment;
        public final String versionName;
        public final String versionCode;

        public Config(String url, String environment, String versionName, String versionCode) {
            this.url = url;
            this.environment = environment;
            this.versionName = versionName;
            this.versionCode = versionCode;
        }
    }
}
