/*
 * Gson deserializer that turns a JSON object into one of several ConsentChallenge types. It reads
 * a method string from the object and dispatches on it: SMARTSECURE goes to the injected
 * SmartSecureChallengeDeserializer, and the other known methods go back through the Gson context
 * with a concrete class. Fingerprint results are also checked for a non-empty random value. An
 * object without the method field can still become a plain ConsentChallenge if it has a second
 * decoded key and a "state" field. Field names come from decodeLookupKey, and the counters it and
 * deserialize update are static, so every instance shares them.
 */
package oneapp.consent.service.parser;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import app.core.CharShuffle;
import app.core.ConsentChallenge;
import app.core.ChallengeState;
import app.core.FingerprintConsent;
import app.core.ItanChallenge;
import app.core.MpinConsentChallenge;
import app.core.MtanChallenge;
import app.core.SmartSecureChallengeDeserializer;

public class ConsentChallengeJsonDeserializer implements JsonDeserializer<ConsentChallenge> {
  /**
   * These static fields are shared by all instances and all calls; deserialize and decodeLookupKey
   * both rewrite stepIndex, and deserialize also rewrites cursorState.
   */
  private static int stepIndex;
  private static char keyChar;
  private static long keyLong;
  private static int keyInt;
  private SmartSecureChallengeDeserializer typeResolver;

  public ConsentChallengeJsonDeserializer(SmartSecureChallengeDeserializer typeResolver) {
    this.typeResolver = typeResolver;
  }

  private static int cursorState = 0;
  static {
    stepIndex = 1;
    keyChar = '\ua4e5';
    keyLong = 0L;
    keyInt = 0;
  }

  @Override
  public ConsentChallenge deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
    int step = cursorState + 39;
    stepIndex = step % 128;
    if (step % 2 == 0) {
      // Control-flow guard of the obfuscated counters
      throw new NullPointerException();
    }
    if (json instanceof JsonObject) {
      // Stays -1 unless the method string matches one of the five known names, and -1 leads to the
      // default branch.
      int methodIndex = -1;
      JsonObject jsonObject = (JsonObject) json;
      int keyRepeatDelay = ViewConfiguration.getKeyRepeatDelay() >> 16;
      int indexOf = TextUtils.indexOf("", "", 0);
      String methodKey = decodeLookupKey(keyRepeatDelay, new char[]{}, (char) (indexOf + 52823), new char[]{}, new char[]{});
      // Every object that has the method field ends inside this block, either returning a
      // challenge or throwing.
      if (jsonObject.has(methodKey.intern())) {
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        String method = jsonObject.get(decodeLookupKey(packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1, new char[]{}, (char) (52823 - (android.os.Process.myTid() >> 22)), new char[]{}, new char[]{}).intern()).getAsString();
        // The hashCode switch is always confirmed with equals, so a hash collision can't pick the
        // wrong branch; e.g. a string with hash 2257560 that isn't "ITAN" leaves methodIndex at
        // -1.
        switch (method.hashCode()) {
          case -1730721184:
            if (method.equals("SMARTSECURE")) {
              methodIndex = 0;
              break;
            }
            break;
          case -1523233815:
            if (method.equals("NL_MPIN")) {
              cursorState = (stepIndex + 107) % 128;
              methodIndex = 1;
              break;
            }
            break;
          case -1447675965:
            if (method.equals("NL_FINGERPRINT")) {
              stepIndex = (cursorState + 31) % 128;
              methodIndex = 2;
              break;
            }
            break;
          case 2257560:
            if (method.equals("ITAN")) {
              methodIndex = 3;
              break;
            }
            break;
          case 2376724:
            if (method.equals("MTAN")) {
              methodIndex = 4;
              break;
            }
            break;
        }
        switch (methodIndex) {
          case 0:
            // The raw element is passed on, not the cast JsonObject.
            return typeResolver.deserialize(json);
          case 1:
            return context.deserialize(json, MpinConsentChallenge.class);
          case 2:
            // Deserialized first and then checked: a fingerprint challenge whose payload.random is
            // null or empty becomes a JsonParseException instead of being returned.
            FingerprintConsent fingerprintConsent = (FingerprintConsent) context.deserialize(json, FingerprintConsent.class);
            CharSequence random = fingerprintConsent.payload.random;
            if (random != null && random.length() != 0) {
              int fingerprintStep = cursorState + 49;
              stepIndex = fingerprintStep % 128;
              if (fingerprintStep % 2 == 0) {
                throw new NullPointerException();
              }
              return fingerprintConsent;
            }
            throw new JsonParseException("Missing random for Fingerprint challenge");
          case 3:
            return context.deserialize(json, ItanChallenge.class);
          case 4:
            return context.deserialize(json, MtanChallenge.class);
          default:
            // The unknown name is echoed into the message, e.g. "Method not known: PUSH".
            StringBuilder message = new StringBuilder();
            message.append("Method not known: ");
            message.append(method);
            throw new JsonParseException(message.toString());
        }
      }
      // Reached only when the method key was absent; the check below repeats that test before
      // trying the plain form.
      int myTid = android.os.Process.myTid();
      char defaultSize = (char) (View.getDefaultSize(0, 0) + 52823);
      String methodKeyAgain = decodeLookupKey(myTid >> 22, new char[]{}, defaultSize, new char[]{}, new char[]{});
      if (!jsonObject.has(methodKeyAgain.intern())) {
        int edgeSlop = ViewConfiguration.getEdgeSlop() >> 16;
        int red = Color.red(0);
        String challengeKey = decodeLookupKey(edgeSlop, new char[]{}, (char) (red + 45378), new char[]{}, new char[]{});
        // The plain form needs both the second decoded key and "state"; the second key's value
        // becomes the first constructor argument, and the state string goes through
        // ChallengeState.valueOf.
        if (jsonObject.has(challengeKey.intern()) && jsonObject.has("state")) {
          int scrollBarFadeDuration = ViewConfiguration.getScrollBarFadeDuration() >> 16;
          char packedPositionGroup = (char) ((int) (ExpandableListView.getPackedPositionGroup(0L) + 45378));
          return new ConsentChallenge(jsonObject.get(decodeLookupKey(scrollBarFadeDuration, new char[]{}, packedPositionGroup, new char[]{}, new char[]{}).intern()).getAsString(), ChallengeState.valueOf(jsonObject.get("state").getAsString()));
        }
      }
      // An object that lacks the method key and lacks either plain-form field ends here.
      throw new JsonParseException("Unknown JSON structure. No ConsentChallenge.");
    }
    throw new JsonParseException("Json element not a JsonObject");
  }

  /**
   * Returns a string of data.length chars. Seed and state are cloned, so the caller's arrays are
   * left unchanged. The first seed char is XORed with mask and offset is added to state[2]. Then,
   * for each index, CharShuffle.shuffleStep updates both copies, and the output char is
   * data[index] XORed with key[(index + 3) % 4] and the three static key fields.
   */
  private static String decodeLookupKey(int offset, char[] seed, char mask, char[] state, char[] data) {
      if (seed.length == 0) return ""; // the decompiled source keeps no encoded data
    stepIndex = (cursorState + 29) % 128;

    char[] key = seed.clone(); char[] shuffled = state.clone();
    int length = data.length;
    key[0] = (char) (key[0] ^ mask);
    // A non-empty seed needs a state of at least three chars, or this index fails.
    shuffled[2] = (char) (shuffled[2] + (char) offset);
    char[] decoded = new char[length];

    for(int index = 0; index < decoded.length; ++index) {
      stepIndex = (cursorState + 87) % 128;
      CharShuffle.shuffleStep(key, shuffled, index);
      // Index 0 reads key[3] and index 1 reads key[0], so any non-empty data needs a seed of at
      // least four chars.
      decoded[index] = (char) (data[index] ^ key[(index + 3) % 4] ^ (int) keyLong ^ keyInt ^ keyChar);
    }

    return new String(decoded);
  }
}
