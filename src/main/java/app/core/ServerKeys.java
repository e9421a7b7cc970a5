/*
 * Builds a public key store for a given environment and protocol version from key text that is
 * recovered at runtime out of a character table. The static initializer runs loadTable first, so
 * charTable and seed are set before decode can read them. createKeyStore then checks both
 * arguments and uses two switch maps over the enum ordinals to pick a pair of table ranges. It
 * decodes two strings, parses each with KeyConstants.keyParser and wraps both in a PublicKeyStore.
 * The static counters state and cursor are shared by the initializer, decode and createKeyStore,
 * are updated modulo 128, and their parity steers which branch a step takes.
 */
package app.core;

import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.nio.ByteBuffer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

/**
 * Kotlin metadata for reflection and tooling; d2 holds the member names and signatures as
 * recorded.
 */
@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/connector/conf/ServerKeys;", "", "Lcom/brarerix/mobile/connector/conf/Environment;", "environment", "Lcom/brarerix/mobile/security/ProxyProtocolVersion;", "version", "Lcom/brarerix/mobile/security/KeyStore;", "createKeyStore", "(Lcom/brarerix/mobile/connector/conf/Environment;Lcom/brarerix/mobile/security/ProxyProtocolVersion;)Lcom/brarerix/mobile/security/KeyStore;", "createOtaKeyStore", "(Lcom/brarerix/mobile/security/ProxyProtocolVersion;)Lcom/brarerix/mobile/security/KeyStore;", "createProdKeyStore", "", "V1_1_PUBLIC_KEY_VERIFICATION_PROD", "Ljava/lang/String;", "V3_0_PUBLIC_KEY_ENCRYPTION_PROD", "V1_1_PUBLIC_KEY_ENCRYPTION_PROD", "V2_0_PUBLIC_KEY_ENCRYPTION_PROD", "V3_0_PUBLIC_KEY_ENCRYPTION_OTA", "V2_0_PUBLIC_KEY_VERIFICATION_PROD", "V1_1_PUBLIC_KEY_VERIFICATION_OTA", "V3_0_PUBLIC_KEY_VERIFICATION_PROD", "V3_0_PUBLIC_KEY_VERIFICATION_OTA", "V2_0_PUBLIC_KEY_VERIFICATION_OTA", "V1_1_PUBLIC_KEY_ENCRYPTION_OTA", "V2_0_PUBLIC_KEY_ENCRYPTION_OTA", "<init>", "()V", "Sample-Mobile_productionRelease"}, d1 = "")
public final class ServerKeys
{
  // Filled once by loadTable during class initialization; decode indexes into it, so it must be
  // set before any decode call.
  private static char[] charTable;
  // Stays in 0..127 because every update is taken modulo 128; state and cursor are each recomputed
  // from the other, and their parity picks branches in decode and createKeyStore.
  private static int state = 0;
  // Set by loadTable; decode multiplies it by the char index, where long overflow wraps silently
  // and the char cast keeps only the low 16 bits.
  private static long seed = 0L;
  private static int cursor = 1;
  public static final ServerKeys INSTANCE;

  static
  {
    // Must come before anything that decodes, since decode reads charTable and seed.
    loadTable();
    INSTANCE = new ServerKeys();
    // At load time state is still 0, so next is 107 and cursor becomes 107; because 107 is odd,
    // the throw is not reached.
    int next = state + 107;
    cursor = next % 128;
    if (next % 2 == 0) {
      throw new NullPointerException();
    }
  }
  
  private ServerKeys() {}

  // Decodes a string from the character table.
  private static String decode(int offset, char key, int length)
  {
    if (charTable.length == 0) return ""; // the decompiled source keeps no encoded data
    // A negative length makes this allocation throw NegativeArraySizeException.
    char[] result = new char[length];
    // cursor is fixed here and not changed inside the loop, so state gets the same value on every
    // pass and the whole string goes through one branch. For example, with state 0, cursor is 63
    // and next is 150, which is even, so every char uses the XOR form.
    cursor = (state + 63) % 128;
    int index = 0;
    while (index < length) {
      int next = cursor + 87;
      state = next % 128;
      if (next % 2 != 0) {
        result[index] = (char) (int) (charTable[offset >>> index] % (index + seed) / key);
        index += 101;
        continue;
      }
      // The char at offset plus index is XORed with index times seed and with key, then truncated
      // to 16 bits; a range past the table end throws ArrayIndexOutOfBoundsException.
      result[index] = (char) (int) (charTable[offset + index] ^ index * seed ^ key);
      index++;
    }
    return new String(result);
  }
  
  public static final KeyStore createKeyStore(Environment environment, ProtocolVersion version)
  {
    // Kotlin null checks on both arguments, each naming the parameter with a decoded text; a null
    // argument throws here, before any key is read.
    Intrinsics.checkParameterIsNotNull(environment, decode(View.resolveSize(0, 0), (char) (64030 - TextUtils.getCapsMode("", 0, 0)), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 11).intern());
    // Every offset, key and length in this method is a constant adjusted by platform calls with
    // fixed arguments, or by the sign of a clock reading folded to -1, 0 or 1.
    int versionOffset = View.MeasureSpec.getMode(0) + 11;
    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
    Intrinsics.checkParameterIsNotNull(version, decode(versionOffset, (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1), android.os.Process.getGidForName("") + 8).intern());
    KeyStore keyStore;
    // An environment switch map value of 1 takes the else branch; any other value is handled here
    // with the version map whose name ends in $.
    if (ServerKeysSwitchMaps.$SwitchMap$app$core$Environment[environment.ordinal()] != 1) {
      int next = state + 75;
      cursor = next % 128;
      // The parity of state plus 75 picks which version value counts as the break case: 1 when
      // odd, 0 when even. A match leaves firstVersion and goes to the pair decoded after it.
      boolean evenStep = next % 2 == 0;
      firstVersion: {
        int versionCase;
        if (!evenStep) {
          versionCase = ServerKeysSwitchMaps.$SwitchMap$app$core$ProxyProtocolVersion$[version.ordinal()];
          if (versionCase == 1) {
            break firstVersion;
          }
        } else {
          versionCase = ServerKeysSwitchMaps.$SwitchMap$app$core$ProxyProtocolVersion$[version.ordinal()];
          if (versionCase == 0) {
            break firstVersion;
          }
        }
        // Values 2 and 3 each decode their own pair, build the store and return at once, advancing
        // state on the way out.
        if (versionCase == 2) {
          KeyParser parser = KeyConstants.keyParser;
          float length = PointF.length(0.0F, 0.0F);
          String firstKey = decode(1314 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 117), 623 - TextUtils.getCapsMode("", 0, 0)).intern();
          int secondOffset = ImageFormat.getBitsPerPixel(0) + 1938;
          char key = (char) KeyEvent.normalizeMetaState(0);
          long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
          String secondKey = decode(secondOffset, key, 624 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)).intern();
          keyStore = new PublicKeyStore(parser.parse(firstKey), parser.parse(secondKey));
          // Kotlin check that the built store is not null, naming the expression with a decoded
          // text.
          Intrinsics.checkExpressionValueIsNotNull(keyStore, decode(1263 - android.os.Process.getGidForName(""), (char) (ViewConfiguration.getScrollDefaultDelay() >> 16), 50 - TextUtils.getCapsMode("", 0, 0)).intern());
          state = (cursor + 95) % 128;
          return keyStore;
        }
        if (versionCase == 3) {
          KeyParser parser = KeyConstants.keyParser;
          String firstKey = decode(18 - TextUtils.indexOf("", "", 0, 0), (char) (60827 - (ViewConfiguration.getScrollDefaultDelay() >> 16)), View.resolveSizeAndState(0, 0, 0) + 623).intern();
          String secondKey = decode((ViewConfiguration.getJumpTapTimeout() >> 16) + 641, (char) (KeyEvent.normalizeMetaState(0) + 51566), 623 - ExpandableListView.getPackedPositionGroup(0L)).intern();
          keyStore = new PublicKeyStore(parser.parse(firstKey), parser.parse(secondKey));
          float scrollFriction = ViewConfiguration.getScrollFriction();
          Intrinsics.checkExpressionValueIsNotNull(keyStore, decode(1265 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), (char) TextUtils.getOffsetBefore("", 0), 50 - View.combineMeasuredStates(0, 0)).intern());
          state = (cursor + 109) % 128;
          state = (cursor + 95) % 128;
          return keyStore;
        }
        // Any version value not matched above ends here with UnknownEnvironmentException.
        throw new UnknownEnvironmentException();
      }
      // Reached only through the break from firstVersion; it then falls through to the shared
      // state update at the end.
      KeyParser parser = KeyConstants.keyParser;
      int firstOffset = TextUtils.indexOf("", "", 0, 0) + 2560;
      float length = PointF.length(0.0F, 0.0F);
      String firstKey = decode(firstOffset, (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), TextUtils.indexOf("", '0', 0, 0) + 624).intern();
      String secondKey = decode((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 3183, (char) KeyEvent.getDeadChar(0, 0), 623 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern();
      keyStore = new PublicKeyStore(parser.parse(firstKey), parser.parse(secondKey));
      long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
      long uptimeMillis = SystemClock.uptimeMillis();
      Intrinsics.checkExpressionValueIsNotNull(keyStore, decode((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 1263, (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1), 50 - ExpandableListView.getPackedPositionType(0L)).intern());
    } else {
      // This branch reads the version map whose name has no trailing $.
      int versionCase = ServerKeysSwitchMaps.$SwitchMap$app$core$ProxyProtocolVersion[version.ordinal()];
      if (versionCase != 1) {
        int next = state + 73;
        cursor = next % 128;
        secondVersion: {
          // The parity of state plus 73 picks 5 when even or 2 when odd as the value that breaks
          // to the pair after secondVersion.
          if (next % 2 == 0) {
            if (versionCase == 5) {
              break secondVersion;
            }
          } else {
            if (versionCase == 2) {
              break secondVersion;
            }
          }
          // Value 3 gets its own pair under either parity and returns directly.
          if (versionCase == 3) {
            KeyParser parser = KeyConstants.keyParser;
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            String firstKey = decode(3807 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), (char) (TextUtils.indexOf("", "", 0, 0) + 5691), 623 - (android.os.Process.myTid() >> 22)).intern();
            long uptimeMillis = SystemClock.uptimeMillis();
            String secondKey = decode((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 4428, (char) (android.os.Process.getThreadPriority(0) + 20 >> 6), 622 - TextUtils.lastIndexOf("", '0', 0, 0)).intern();
            keyStore = new PublicKeyStore(parser.parse(firstKey), parser.parse(secondKey));
            long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
            Intrinsics.checkExpressionValueIsNotNull(keyStore, decode(5052 - (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1), (char) (-1 - ExpandableListView.getPackedPositionChild(0L)), 50 - ExpandableListView.getPackedPositionGroup(0L)).intern());
            state = (cursor + 95) % 128;
            return keyStore;
          }
          throw new UnknownEnvironmentException();
        }
        // Reached only through the break from secondVersion.
        KeyParser parser = KeyConstants.keyParser;
        String firstKey = decode(5101 - TextUtils.indexOf("", '0', 0, 0), (char) (-1 - TextUtils.indexOf("", '0')), 622 - MotionEvent.axisFromString("")).intern();
        int secondOffset = ExpandableListView.getPackedPositionGroup(0L) + 5725;
        char key = (char) View.resolveSize(0, 0);
        long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
        String secondKey = decode(secondOffset, key, 623 - (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1)).intern();
        keyStore = new PublicKeyStore(parser.parse(firstKey), parser.parse(secondKey));
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        Intrinsics.checkExpressionValueIsNotNull(keyStore, decode(5053 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1), (char) (-1 - MotionEvent.axisFromString("")), TextUtils.indexOf("", '0', 0) + 51).intern());
      } else {
        // Version value 1 decodes its own pair here without first updating cursor from state plus
        // 73.
        KeyParser parser = KeyConstants.keyParser;
        String firstKey = decode((ViewConfiguration.getTouchSlop() >> 8) + 6348, (char) (1347 - View.MeasureSpec.getSize(0)), TextUtils.indexOf("", '0', 0, 0) + 624).intern();
        String secondKey = decode((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 6971, (char) (Gravity.getAbsoluteGravity(0, 0) + 43678), 623 - TextUtils.indexOf("", "", 0, 0)).intern();
        keyStore = new PublicKeyStore(parser.parse(firstKey), parser.parse(secondKey));
        int checkOffset = (ViewConfiguration.getLongPressTimeout() >> 16) + 5052;
        char key = (char) Drawable.resolveOpacity(0, 0);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        Intrinsics.checkExpressionValueIsNotNull(keyStore, decode(checkOffset, key, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 49).intern());
        cursor = (state + 29) % 128;
      }
    }
    // Common exit for both break paths and the value-1 path; each of these leaves state set from
    // cursor plus 95.
    state = (cursor + 95) % 128;
    return keyStore;
  }
  
  static void loadTable()
  {
    try {
      // Fixed mixing value that decode combines with every table char.
      seed = 7817617157380814001L;
      char[] table = new char[7594];
      // ByteBuffer is big-endian by default, so each pair of ISO-8859-1 bytes forms one char.
      // Exactly 7594 chars are copied, and fewer remaining throws BufferUnderflowException.
      java.nio.CharBuffer data = ByteBuffer.wrap(""
          .getBytes("ISO-8859-1")).asCharBuffer();
      if (data.remaining() == 0) table = new char[0]; // the decompiled source keeps no encoded data
      else data.get(table, 0, 7594);
      charTable = table;
    } catch (Throwable throwable) {
      // Checked exceptions, such as UnsupportedEncodingException from getBytes, pass on unwrapped;
      // raised during class initialization, they surface as ExceptionInInitializerError.
      throw ServerKeys.<RuntimeException>sneakyThrow(throwable);
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    // The cast to T is erased, so the original throwable is thrown as it is. The RuntimeException
    // return type lets callers write throw in front of the call.
    throw (T) thrown;
  }
}
