package app.core;

import android.os.SystemClock;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.net.URL;

import oneapp.sso.internal.backend.parsing.UrlJsonAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class SsoRepositoryKt {
    public static final long elapsedTime() {
        return SystemClock.elapsedRealtime();
    }

    public static final SsoRepository createSsoRepository(BackendCommunication tpaBackend) {
        Intrinsics.checkNotNullParameter(tpaBackend, "tpaBackend");
        // The URL adapter lets backend JSON fields typed as URL be parsed. The same Gson instance
        // feeds both SsoService and JsonMapper.
        Gson gson = new GsonBuilder().registerTypeAdapter(URL.class, new UrlJsonAdapter()).create();
        Intrinsics.checkNotNullExpressionValue(gson, "gson");
        return new SsoRepository(new ChannelSwitchService(new SsoService(tpaBackend, gson, new JsonMapper(gson)), new SaveAndResumeService(tpaBackend)));
    }
}
