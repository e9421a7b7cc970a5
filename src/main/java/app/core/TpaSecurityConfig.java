/*
 * Holds the fixed settings a mobile security client reads through MobileSecurityConfig:
 * environment URL, SHA-256 key pins, client id, bootstrap key and key id, identifyee type, scopes,
 * TLS version, timeout and an init-error flag. The constructor null-checks its reference
 * arguments, parses the URL with HttpUrl, fixes TLS 1.2 and a 25000 ms timeout, and builds the key
 * id, identifyee type and single scope with decodeString. decodeString and every getter read and
 * rewrite the static counters cipherPosition and cipherCounter, so those counters are shared by
 * all instances and their values depend on the order of calls.
 */
package app.core;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import java.security.PublicKey;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.HttpUrl;
import okhttp3.TlsVersion;
import org.jetbrains.annotations.NotNull;

public final class TpaSecurityConfig implements MobileSecurityConfig {
   @NotNull
   private final String applicationClientId;
   @NotNull
   private final String bootstrapKeyId;
   @NotNull
   private final PublicKey bootstrapPublicKey;
   @NotNull
   private final HttpUrl environmentUrl;
   @NotNull
   private final String identifyeeType;
   private final boolean ignoreInitError;
   @NotNull
   private final List<String> sha256PublicKeyPins;
   @NotNull
   private final List<String> usedScopes;
   @NotNull
   private final TlsVersion tlsVersion;
   private final long httpTimeoutMillis;
   /**
    * Static state shared by every instance and by decodeString; since cipherCounter starts at 1
    * and every update adds a positive amount and takes % 128, both counters stay within 0..127.
    */
   private static long cipherSeedLong = 0L;
   private static char cipherMask = '\u1b2f';
   private static int cipherPosition = 0;
   private static int cipherOffset = 0;
   private static int cipherCounter = 1;

   public TpaSecurityConfig(@NotNull String environmentUrl, @NotNull List<String> sha256PublicKeyPins, @NotNull String applicationClientId, @NotNull PublicKey bootstrapPublicKey, boolean ignoreInitError) {
      // Shifting a timeout right by 16 gives 0 for any value below 65536, so on such devices the
      // seed and mask here stay at their base constants.
      int longPressTimeout = ViewConfiguration.getLongPressTimeout();
      char urlMask = (char) (55381 - (ViewConfiguration.getLongPressTimeout() >> 16));
      // Each reference argument is checked before any field is assigned, so a null argument fails
      // construction before any field is set.
      Intrinsics.checkNotNullParameter(environmentUrl, TpaSecurityConfig.decodeString(1547415424 - (longPressTimeout >> 16), new char[]{}, urlMask, new char[]{}, new char[]{}).intern());
      int tapTimeout = ViewConfiguration.getTapTimeout();
      char pinsMask = (char) (34353 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
      Intrinsics.checkNotNullParameter(sha256PublicKeyPins, TpaSecurityConfig.decodeString((tapTimeout >> 16) + 792332579, new char[]{}, pinsMask, new char[]{}, new char[]{}).intern());
      long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
      char clientIdMask = (char) (16841 - (ViewConfiguration.getLongPressTimeout() >> 16));
      Intrinsics.checkNotNullParameter(applicationClientId, TpaSecurityConfig.decodeString(1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), new char[]{}, clientIdMask, new char[]{}, new char[]{}).intern());
      // TypedValue.complexToFloat(0) is 0.0, so the comparison chain selects 0 as the seed.
      float complexToFloat = TypedValue.complexToFloat(0);
      char publicKeyMask = (char) (TextUtils.getTrimmedLength("") + 25889);
      Intrinsics.checkNotNullParameter(bootstrapPublicKey, TpaSecurityConfig.decodeString(complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1, new char[]{}, publicKeyMask, new char[]{}, new char[]{}).intern());
      this.applicationClientId = applicationClientId;
      this.bootstrapPublicKey = bootstrapPublicKey;
      this.ignoreInitError = ignoreInitError;
      float keyIdFloat = TypedValue.complexToFloat(0);
      long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
      // The sign of the global-action timeout minus one gives the mask: 0 for a positive timeout,
      // and -1 cast to char, 65535, for zero.
      char keyIdMask = (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1);
      this.bootstrapKeyId = TpaSecurityConfig.decodeString(keyIdFloat > 0.0F ? 1 : keyIdFloat == 0.0F ? 0 : -1, new char[]{}, keyIdMask, new char[]{}, new char[]{}).intern();
      int green = Color.green(0);
      long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
      char identifyeeMask = (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1);
      this.identifyeeType = TpaSecurityConfig.decodeString(green, new char[]{}, identifyeeMask, new char[]{}, new char[]{}).intern();
      // HttpUrl.Companion.get throws IllegalArgumentException for a string that is not a valid
      // http or https URL, so a bad environment URL fails construction here.
      this.environmentUrl = HttpUrl.Companion.get(environmentUrl);
      this.sha256PublicKeyPins = sha256PublicKeyPins;
      this.tlsVersion = TlsVersion.TLS_1_2;
      this.httpTimeoutMillis = 25000L;
      // TextUtils.indexOf on an empty string finds nothing and returns -1, and
      // combineMeasuredStates(0, 0) is 0, so the scope seed is 539227882 and the mask 56900.
      int scopeSeed = TextUtils.indexOf("", '0', 0, 0);
      char scopeMask = (char) (56900 - View.combineMeasuredStates(0, 0));
      List<String> scopes = Collections.singletonList(TpaSecurityConfig.decodeString(scopeSeed + 539227883, new char[]{}, scopeMask, new char[]{}, new char[]{}).intern());
      // singletonList gives an immutable one-element list, so callers of getUsedScopes cannot add
      // scopes to it.
      Intrinsics.checkNotNullExpressionValue(scopes, "java.util.Collections.singletonList(element)");
      this.usedScopes = scopes;
   }

   // Decrypts an embedded string from its key, state and data arrays
   private static String decodeString(int seed, char[] keySeed, char mask, char[] stateSeed, char[] data) {
       if (keySeed.length == 0) return ""; // the decompiled source keeps no encoded data
      // The clones keep the mask XOR on key[0] and the seed added to state[2] off the caller's
      // arrays; the key needs at least four entries and the state at least three.
      char[] key = keySeed.clone();
      char[] state = stateSeed.clone();
      key[0] = (char) (mask ^ key[0]);
      state[2] = (char) (state[2] + (char) seed);
      int length = data.length;
      char[] result = new char[length];
      // cipherPosition is set once here and not changed inside the loop, so counter has the same
      // parity on every pass and the whole string takes one branch; on a first call with
      // cipherCounter at 1, cipherPosition is 52 and counter is 157, which is odd.
      cipherPosition = (cipherCounter + 51) % 128;
      int index = 0;
      while (index < length) {
         int counter = cipherPosition + 105;
         cipherCounter = counter % 128;
         if (counter % 2 != 0) {
            KeyStream.advance(key, state, index);
            // Each output char is the data char XORed with a key slot chosen cyclically, slot 3
            // for index 0, then 0, 1, 2, and with the static seed, offset and mask.
            result[index] = (char) (int) (data[index] ^ key[(index + 3) % 4] ^ cipherSeedLong ^ cipherOffset ^ cipherMask);
            index++;
         } else {
            KeyStream.advance(key, state, index);
            result[index] = (char) (int) ((data[index] & key[index * 5 >> 3]) % cipherSeedLong - cipherOffset ^ cipherMask);
            index += 62;
         }
      }
      return new String(result);
   }

   @Override
   @NotNull
   public TlsVersion getTlsVersion() {
      // Starting from cipherCounter 1, cipherPosition becomes 110, then counter is 86, which is
      // even, so the TLS version is returned.
      cipherPosition = (cipherCounter + 109) % 128;
      TlsVersion version = this.tlsVersion;
      int counter = cipherCounter + 85;
      cipherPosition = counter % 128;
      if (counter % 2 != 0) {
         throw new NullPointerException();
      }
      return version;
   }

   @Override
   public long getHttpTimeoutMillis() {
      // With cipherPosition at 52, counter is 135, which is odd, so the 25000 ms timeout is
      // returned and cipherCounter ends at 7.
      cipherCounter = (cipherPosition + 81) % 128;
      long timeout = this.httpTimeoutMillis;
      int counter = cipherPosition + 83;
      cipherCounter = counter % 128;
      if (counter % 2 == 0) {
         throw new ArithmeticException("divide by zero");
      }
      return timeout;
   }

   @Override
   @NotNull
   public List<String> getUsedScopes() {
      // The check comes before the field read; with cipherPosition at 52, counter is 71, odd, so
      // the list is returned and cipherCounter ends at 3.
      int counter = cipherPosition + 19;
      cipherCounter = counter % 128;
      if (counter % 2 == 0) {
         throw new NullPointerException();
      }
      List<String> scopes = this.usedScopes;
      cipherCounter = (cipherPosition + 79) % 128;
      return scopes;
   }

   @Override
   @NotNull
   public String getIdentifyeeType() {
      // Both writes target cipherCounter, so only (cipherPosition + 15) % 128 remains.
      cipherCounter = (cipherPosition + 35) % 128;
      String type = this.identifyeeType;
      cipherCounter = (cipherPosition + 15) % 128;
      return type;
   }

   @Override
   public String getNothing() {
      // No field backs this value; with cipherCounter at 3, counter is 56, even, so null is
      // returned.
      int counter = cipherCounter + 53;
      cipherPosition = counter % 128;
      if (counter % 2 != 0) {
         throw new NullPointerException();
      }
      return null;
   }

   @Override
   @NotNull
   public HttpUrl getEnvironmentUrl() {
      // The first write to cipherPosition is overwritten, leaving (cipherCounter + 59) % 128.
      cipherPosition = (cipherCounter + 53) % 128;
      HttpUrl url = this.environmentUrl;
      int counter = cipherCounter + 59;
      cipherPosition = counter % 128;
      if (counter % 2 != 0) {
         throw new NullPointerException();
      }
      return url;
   }

   @Override
   @NotNull
   public String getApplicationClientId() {
      // As in getUsedScopes, the check on cipherCounter + 27 runs before the field is read.
      int counter = cipherCounter + 27;
      cipherPosition = counter % 128;
      if (counter % 2 != 0) {
         throw new NullPointerException();
      }
      String clientId = this.applicationClientId;
      cipherPosition = (cipherCounter + 75) % 128;
      return clientId;
   }

   @Override
   @NotNull
   public PublicKey getBootstrapPublicKey() {
      // Both writes target cipherCounter, which ends as (cipherPosition + 65) % 128, while
      // cipherPosition is left unchanged.
      cipherCounter = (cipherPosition + 31) % 128;
      PublicKey key = this.bootstrapPublicKey;
      cipherCounter = (cipherPosition + 65) % 128;
      return key;
   }

   @Override
   @NotNull
   public String getBootstrapKeyId() {
      // With cipherPosition at 52, counter is 129, odd, so the key id is returned and
      // cipherCounter wraps to 1.
      cipherCounter = (cipherPosition + 9) % 128;
      String keyId = this.bootstrapKeyId;
      int counter = cipherPosition + 77;
      cipherCounter = counter % 128;
      if (counter % 2 == 0) {
         throw new NullPointerException();
      }
      return keyId;
   }

   @Override
   @NotNull
   public List<String> getSha256PublicKeyPins() {
      // Returns the list reference the constructor stored, so changes made to that list show
      // through here.
      int counter = cipherCounter + 107;
      cipherPosition = counter % 128;
      if (counter % 2 != 0) {
         throw new NullPointerException();
      }
      return this.sha256PublicKeyPins;
   }

   @Override
   public boolean getIgnoreInitError() {
      // cipherPosition is derived from the freshly written cipherCounter: starting at
      // cipherPosition 52, cipherCounter becomes 31 and cipherPosition 36.
      cipherCounter = (cipherPosition + 107) % 128;
      boolean ignore = this.ignoreInitError;
      cipherPosition = (cipherCounter + 5) % 128;
      return ignore;
   }
}
