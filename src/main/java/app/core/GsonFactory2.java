/*
 * Builds a Gson instance that reads VerifyToken values through VerifyTokenDeserializer instead of
 * Gson's default reflective mapping, so JSON parsed with it yields tokens shaped by that
 * deserializer.
 */
package app.core;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.brarerix.mobile.module.facemeans.fakerun.json.VerifyTokenDeserializer;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

/**
 * Creates the {@link Gson} instance with the {@link VerifyToken} deserializer registered.
 */
@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/module/facemeans/fakerun/json/GsonFactory;", "", "Lcom/google/gson/Gson;",
        "create", "()Lcom/google/gson/Gson;", "<init>", "()V", "example-module_release"}, d1 = "")
public final class GsonFactory2 {

   public static final GsonFactory2 INSTANCE = new GsonFactory2();

   private GsonFactory2() {
   }

   public static Gson create() {
      // A fresh GsonBuilder, deserializer and Gson are made on every call, so callers that parse
      // often can keep the result.
      Gson gson = (new GsonBuilder()).registerTypeAdapter(VerifyToken.class, new VerifyTokenDeserializer()).create();
      Intrinsics.checkExpressionValueIsNotNull(gson, "GsonBuilder()\n          \u2026())\n            .create()");
      return gson;
   }

}
