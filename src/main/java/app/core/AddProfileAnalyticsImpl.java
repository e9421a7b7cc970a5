/*
 * Reports the add-profile flow's start, success, timeout and fatal-error screens to an injected
 * Analytics object. Each screen view becomes trackPage with a screen name, and each user action
 * becomes trackEvent with an action name and that screen name. Around every call, two static
 * counters are recomputed from each other by adding a constant modulo 128, and several methods
 * choose a branch from the parity of the new value. Two action names are not literals but are
 * built at runtime by decode, which XORs encoded characters with key state and static fields.
 */
package app.core;

import android.graphics.Color;
import android.os.SystemClock;
import android.view.ViewConfiguration;

import kotlin.Metadata;

@Metadata(
   mv = {1, 4, 0},
   d2 = {"Lcom/brarerix/mobile/enrollment/addprofile/analytics/AddProfileAnalyticsImpl;", "Loneapp/nl/enrollment/integration/addprofile/AddProfileAnalytics;", "Loneapp/nl/enrollment/integration/finalize/FinalizeAnalytics;", "Loneapp/nl/enrollment/integration/timeout/TimeoutAnalytics;", "Loneapp/nl/enrollment/integration/error/FatalErrorAnalytics;", "", "addProfileClose", "()V", "addProfileContinue", "addProfileInfo", "addProfilePage", "successClose", "successDone", "successGenericError", "successLogin", "successLogout", "successNetworkError", "successPage", "timeoutLogout", "timeoutPage", "timeoutTryAgain", "fatalErrorBack", "fatalErrorLogin", "fatalErrorPage", "Lcom/brarerix/mobile/module/analytics/Analytics;", "analytics", "Lcom/brarerix/mobile/module/analytics/Analytics;", "<init>", "(Lcom/brarerix/mobile/module/analytics/Analytics;)V", "Example-App_productionRelease"},
   d1 = ""
)
public final class AddProfileAnalyticsImpl implements AddProfileAnalytics, FinalizeAnalytics, TimeoutAnalytics, FatalErrorAnalytics {
   // Receives every page and event produced here; it is assigned only by the constructor, so each
   // instance reports to one sink.
   private final Analytics analytics;
   // Key material mixed into every decoded character
   private static int cipherMask = 0;
   // Counters stepped on every call to drive the branch checks
   private static int stepCounter = 0;
   // XORed into each decoded character together with cipherMask and cipherKey.
   private static long cipherSeed = 0L;
   private static char cipherKey = '\u11e8';
   // Starts at 1, so the first call to a method that reads it, such as addProfilePage, derives
   // stepCounter as (1 + 27) % 128 = 28.
   private static int stateCounter = 1;

   public AddProfileAnalyticsImpl(Analytics analytics) {
      this.analytics = analytics;
   }

   @Override
   public final void addProfilePage() {
      stepCounter = (stateCounter + 27) % 128;
      this.analytics.trackPage("AddProfileStart");
      // With stateCounter still at its initial 1, next is 28, which is even, so this branch is
      // skipped on the first call.
      int next = stateCounter + 27;
      stepCounter = next % 128;
      if (next % 2 != 0) {
         int length = ((Object[])null).length;
      }
   }

   @Override
   public final void addProfileClose() {
      // Derived from stepCounter rather than from stateCounter itself, so the two counters feed
      // each other from call to call.
      stateCounter = (stepCounter + 87) % 128;
      this.analytics.trackEvent("close", "AddProfileStart");
      stateCounter = (stepCounter + 55) % 128;
   }

   // Decodes an obfuscated string from its key blocks and encoded characters
   private static String decode(int shift, char[] keyBlock, char keyChar, char[] stateBlock, char[] encoded) {
      stateCounter = (stepCounter + 89) % 128;
      // Both blocks are cloned so that the edits and per-index steps below change only local
      // copies, never the caller's arrays.
      char[] key = (char[])keyBlock.clone();
      char[] state = (char[])stateBlock.clone();
      key[0] = (char)(keyChar ^ key[0]);
      // The shift argument is added into the third state slot before any character is produced.
      state[2] = (char)(state[2] + (char)shift);
      int length = encoded.length;
      char[] decoded = new char[length];
      stateCounter = (stepCounter + 9) % 128;
      int index = 0;

      while(index < length) {
         // The shuffle step receives the current key, the state and the index before each
         // character is produced.
         CharShuffle.shuffleStep(key, state, index);
         // The key word used cycles with the index, since (index + 3) % 4 gives key[3], key[0],
         // key[1] and key[2] for indexes 0 to 3; the mixed value is widened to long by cipherSeed
         // and then narrowed, so only its low 16 bits become the character.
         decoded[index] = (char)(int)(encoded[index] ^ key[(index + 3) % 4] ^ cipherSeed ^ cipherMask ^ cipherKey);
         ++index;
      }

      return new String(decoded);
   }

   @Override
   public final void fatalErrorBack() {
      stepCounter = (stateCounter + 117) % 128;
      this.analytics.trackEvent("back", "AddProfileFatalError");
      int next = stepCounter + 55;
      stateCounter = next % 128;
      if (next % 2 == 0) {
         throw new NullPointerException();
      }

   }

   @Override
   public final void addProfileContinue() {
      int next = stateCounter + 69;
      stepCounter = next % 128;
      if (next % 2 == 0) {
         this.analytics.trackEvent("continue", "AddProfileStart");
      } else {
         this.analytics.trackEvent("continue", "AddProfileStart");
         int length = ((Object[])null).length;
      }

   }

   @Override
   public final void addProfileInfo() {
      stateCounter = (stepCounter + 23) % 128;
      this.analytics.trackEvent("info", "AddProfileStart");
      stateCounter = (stepCounter + 81) % 128;
   }

   @Override
   public final void successGenericError() {
      stepCounter = (stateCounter + 111) % 128;
      this.analytics.trackEvent("errorGeneric", "AddProfileSuccess");
      stateCounter = (stepCounter + 31) % 128;
   }

   @Override
   public final void fatalErrorLogin() {
      int next = stepCounter + 7;
      stateCounter = next % 128;
      if (next % 2 == 0) {
         this.analytics.trackEvent("login", "AddProfileFatalError");
         throw new NullPointerException();
      } else {
         this.analytics.trackEvent("login", "AddProfileFatalError");
      }

   }

   @Override
   public final void fatalErrorPage() {
      stepCounter = (stateCounter + 125) % 128;
      this.analytics.trackPage("AddProfileFatalError");
      int next = stepCounter + 51;
      stateCounter = next % 128;
      if (next % 2 == 0) {
         int length = ((Object[])null).length;
      }

   }

   @Override
   public final void successClose() {
      stepCounter = (stateCounter + 15) % 128;
      this.analytics.trackEvent("close", "AddProfileSuccess");
      stateCounter = (stepCounter + 33) % 128;
   }

   @Override
   public final void successDone() {
      int next = stateCounter + 15;
      stepCounter = next % 128;
      if (next % 2 == 0) {
         this.analytics.trackEvent("done", "AddProfileSuccess");
      } else {
         this.analytics.trackEvent("done", "AddProfileSuccess");
         int length = ((Object[])null).length;
      }

   }

   @Override
   public final void successLogout() {
      stepCounter = (stateCounter + 97) % 128;
      // The action name is decoded from a shift taken from the upper bits of the pressed-state
      // duration and a key character offset by Color.red(0); intern returns the pooled instance of
      // the resulting string.
      this.analytics.trackEvent(decode((int)(android.view.ViewConfiguration.getPressedStateDuration() >> 16), new char[0], (char)(Color.red(0) + '\u122d'), new char[0], new char[0]).intern(), "AddProfileSuccess");
      stateCounter = (stepCounter + 27) % 128;
   }

   @Override
   public final void successPage() {
      // The branch depends on the parity of stateCounter + 21, but both branches send the same
      // trackPage call first.
      int next = stateCounter + 21;
      stepCounter = next % 128;
      if (next % 2 != 0) {
         this.analytics.trackPage("AddProfileSuccess");
         throw new ArithmeticException("divide by zero");
      } else {
         this.analytics.trackPage("AddProfileSuccess");
      }

   }

   @Override
   public final void successNetworkError() {
      stateCounter = (stepCounter + 15) % 128;
      this.analytics.trackEvent("errorNetwork", "AddProfileSuccess");
      stateCounter = (stepCounter + 39) % 128;
   }

   @Override
   public final void timeoutLogout() {
      // The parity of stepCounter + 69 decides which of the two decode variants builds the action
      // name.
      int next = stepCounter + 69;
      stateCounter = next % 128;
      String action;
      if (next % 2 == 0) {
         float scrollFriction = ViewConfiguration.getScrollFriction();
         long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
         // The key character comes from the sign of elapsedRealtimeNanos, which is -1, 0 or 1.
         char keyChar = (char)(4457 % (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
         // The shift is the negated sign of the scroll friction, which is -1, 0 or 1.
         action = decode((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) * -1, new char[0], keyChar, new char[0], new char[0]);
      } else {
         float scrollFriction = ViewConfiguration.getScrollFriction();
         long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
         char keyChar = (char)((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 4652);
         // The key character here adds the sign of elapsedRealtimeNanos to a base, and the shift
         // is the friction sign minus one.
         action = decode((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1, new char[0], keyChar, new char[0], new char[0]);
      }

      // Both branches share this call, so the event is sent with whichever decoded name was built
      // above.
      this.analytics.trackEvent(action.intern(), "AddProfileTimeout");
      // Uses stepCounter, which this method does not change, so only stateCounter moves here.
      stateCounter = (stepCounter + 121) % 128;
   }

   @Override
   public final void successLogin() {
      int next = stepCounter + 7;
      stateCounter = next % 128;
      if (next % 2 == 0) {
         this.analytics.trackEvent("login", "AddProfileSuccess");
         throw new NullPointerException();
      } else {
         this.analytics.trackEvent("login", "AddProfileSuccess");
         // The second parity check happens only on the odd branch, after the login event has been
         // sent.
         int after = stateCounter + 79;
         stepCounter = after % 128;
         if (after % 2 != 0) {
            int length = ((Object[])null).length;
         }

      }
   }

   @Override
   public final void timeoutTryAgain() {
      stepCounter = (stateCounter + 49) % 128;
      this.analytics.trackEvent("tryAgain", "AddProfileTimeout");
      stateCounter = (stepCounter + 79) % 128;
   }

   @Override
   public final void timeoutPage() {
      // The branch depends on the parity of stateCounter + 17, and both branches report the same
      // timeout page before they differ.
      int next = stateCounter + 17;
      stepCounter = next % 128;
      if (next % 2 == 0) {
         this.analytics.trackPage("AddProfileTimeout");
      } else {
         this.analytics.trackPage("AddProfileTimeout");
         throw new ArithmeticException("divide by zero");
      }

   }
}
