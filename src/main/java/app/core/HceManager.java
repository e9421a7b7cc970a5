/*
 * Implements MatrixHCE on top of MatrixHCENativeBridge by turning native account and card records
 * into Java account and card objects, choosing the class by server type or payment scheme. The
 * account list from b() drives most other operations: lookup by card identifier, mobile check
 * alarms, push registration and forwarding of network operations. Each account's notification
 * queue is a JSON array in the preferences_notifications store, guarded by notificationLock.
 * Queued intents are drained under timerLock. refreshStatus reads the active card and records a
 * TransactionStatus from lock state, transaction mode and, for Visa, device conditions passed to
 * native code.
 */
package app.core;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Debug;
import android.os.SystemClock;
import android.provider.Settings;

import com.insidesecure.core.annotations.DontWipe;
import com.insidesecure.hce.CdcvmMethod;
import com.insidesecure.hce.DiscoverTransactionCallback.DiscoverTransactionCallback;
import com.insidesecure.hce.MasterCardTransactionCallback.MCBP1x.CdcvmValidator;
import com.insidesecure.hce.MasterCardTransactionCallback.MCBP2x.AbortReason;
import com.insidesecure.hce.MasterCardTransactionCallback.MCBP2x.Advice;
import com.insidesecure.hce.MasterCardTransactionCallback.MCBP2x.Assessment;
import com.insidesecure.hce.MasterCardTransactionCallback.MCBP2x.ContactlessLog;
import com.insidesecure.hce.MasterCardTransactionCallback.MCBP2x.Iso7816ExceptionCode;
import com.insidesecure.hce.MasterCardTransactionCallback.MCBP2x.TerminalInformation;
import com.insidesecure.hce.MasterCardTransactionCallback.MCBP2x.TransactionInformation;
import com.insidesecure.hce.MasterCardTransactionCallback.MCBP2x.WalletManager;
import com.insidesecure.hce.MatrixHCE;
import com.insidesecure.hce.MatrixHCEError;
import com.insidesecure.hce.MatrixHCENetworkOperationCallback;
import com.insidesecure.hce.VisaTransactionCallback.VisaTransactionCallback;
import com.insidesecure.hce.internal.MatrixHCENativeBridge;
import com.insidesecure.hce.internal.MatrixHCENativeBridge.DeviceState;
import com.insidesecure.hce.internal.MatrixHCENativeBridge.PaymentAccountNative;
import com.insidesecure.hce.internal.MatrixHCENativeBridge.PaymentCardNative;

import java.io.File;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class HceManager implements MatrixHCE {
  // Counters stirred on most calls; some of their parity checks abort with an exception
  private static int stateCounter = 1;
  /**
   * Symbol table read by decodeString; filled by initLookup before anything else in the static
   * block.
   */
  private static char[] lookupTable;
  private static int counter;
  /**
   * Row width that decodeString uses to split a char into a row and a column of lookupTable; set
   * by initLookup.
   */
  private static char keyChar;
  public Context context = null;
  public ConnectivityReceiver accountStore = null;
  private MatrixHCENetworkOperationCallback networkCallback = null;
  /**
   * Guards the read-modify-write of notification queues in appendNotification and
   * drainNotifications, so an append cannot interleave with a drain of the same entry.
   */
  public Object notificationLock = new Object();
  public CdcvmValidator cdcvmValidator = null;
  public WalletManager walletManager = null;
  public VisaTransactionCallback visaCallback = null;
  public DiscoverTransactionCallback discoverCallback = null;
  public DeviceState deviceConfig = null;
  public TagInterface stateTracker = null;
  /**
   * One ResponseHolder per account name, created on first request by getOrCreateCache.
   */
  private Map<String, ResponseHolder> accountCache = new HashMap<>();
  /**
   * PushRegistration objects started by processNotifications; each is kept here after register()
   * is called.
   */
  public List<PushRegistration> pendingTasks = new LinkedList<>();
  public boolean initialized = false;
  /**
   * Guards lastCheckTimes in getLastCheck and putLastCheck.
   */
  private Object preferencesLock = new Object();
  public Map<String, Long> lastCheckTimes = new HashMap<>();
  public String filesPath = null;
  /**
   * Written by refreshStatus and read by getStatus, both under this object's monitor; UNKNOWN
   * until the first refresh stores a result.
   */
  public HceManager.TransactionStatus transactionStatus;
  /**
   * Shared with PendingIntentDrainTask; guards pendingIntents, timer, timerTask and busy.
   */
  Object timerLock = new Object();
  /**
   * Replaced with a new list by PendingIntentDrainTask once its intents are sent.
   */
  List<Intent> pendingIntents = new LinkedList<>();
  boolean busy = false;
  Timer timer = null;
  TimerTask timerTask = null;

  static {
    // initLookup must run before any decodeString call, and the native library must be loaded
    // before any MatrixHCENativeBridge method can resolve.
    initLookup();
    System.loadLibrary("hce_ndk");
    HceSupport.logInfo();
    int next = counter + 91;
    stateCounter = next % 128;
    if (next % 2 == 0) {
      throw new NullPointerException();
    }
  }

  /**
   * Keeps the context and resolves the absolute files directory path, which is required: without a
   * files directory the constructor throws MatrixHceException with APPLICATION_PATH_ERROR.
   */
  public HceManager(Context context) {
    this.context = context;
    this.transactionStatus = HceManager.TransactionStatus.UNKNOWN;
    File filesDir = context.getFilesDir();
    if (filesDir != null) {
      this.filesPath = filesDir.getAbsolutePath();
      stateCounter = (counter + 29) % 128;
    } else {
      counter = (stateCounter + 9) % 128;
    }

    if (this.filesPath == null) {
      throw new MatrixHceException("Failed to find application path", MatrixHCEError.APPLICATION_PATH_ERROR);
    }
  }

  /**
   * Chooses the account class by exact match on the native server type: va15, mdes, ddx and local
   * each map to their own class. A null input or any other server type yields null, and
   * mServerType must be non-null.
   */
  private static HceNetworkApi toAccount(PaymentAccountNative paymentAccountNative) {
    int next = stateCounter + 31;
    counter = next % 128;
    if (next % 2 != 0) {
      throw new NullPointerException();
    }

    if (paymentAccountNative == null) {
      return null;
    } else if (paymentAccountNative.mServerType.equals("va15")) {
      return new UnsupportedAccount(paymentAccountNative.mAccountName, paymentAccountNative.mServerType, paymentAccountNative.mServerUrl, paymentAccountNative.mMapType, paymentAccountNative.mRnsId, paymentAccountNative.mMobileCheckInterval);
    } else if (paymentAccountNative.mServerType.equals("mdes")) {
      return new MdesAccount(paymentAccountNative.mAccountName, paymentAccountNative.mServerType, paymentAccountNative.mServerUrl, paymentAccountNative.mMapType, paymentAccountNative.mRnsId, paymentAccountNative.mMobileCheckInterval);

    } else {
      if (paymentAccountNative.mServerType.equals("ddx")) {
        return new RestrictedAccount(paymentAccountNative.mAccountName, paymentAccountNative.mServerType, paymentAccountNative.mServerUrl, paymentAccountNative.mMapType, paymentAccountNative.mRnsId, paymentAccountNative.mMobileCheckInterval);
      } else if (paymentAccountNative.mServerType.equals("local")) {
        BaseAccount account = new RestrictedAccountV2(paymentAccountNative.mAccountName, paymentAccountNative.mServerType, paymentAccountNative.mServerUrl, paymentAccountNative.mMapType, paymentAccountNative.mRnsId, paymentAccountNative.mMobileCheckInterval);
        stateCounter = (counter + 121) % 128;
        return account;
      }

      return null;
    }
  }

  /**
   * Resets native storage rooted at the files directory; does nothing when getFilesDir returns
   * null.
   */
  public static void resetNativeBridge(Context context) {
    stateCounter = (counter + 63) % 128;
    File filesDir = context.getFilesDir();
    if (filesDir != null) {
      int next = stateCounter + 23;
      counter = next % 128;
      MatrixHCENativeBridge.reset(filesDir.getAbsolutePath());
      if (next % 2 != 0) {
        throw new ArithmeticException("divide by zero");
      }
    }
  }

  /**
   * Adds message to the end of the JSON array stored under remote_notifications_for_ followed by
   * the id. A missing entry starts a new array. If the stored text is not valid JSON, the method
   * logs and returns, leaving the entry unchanged and not storing message.
   */
  public final void appendNotification(String accountCardId, JSONObject message) {
    synchronized(this.notificationLock) {
      SharedPreferences preferences = this.context.getSharedPreferences("preferences_notifications", 0);
      String serializedNotifications = preferences.getString(new StringBuilder("remote_notifications_for_").append(accountCardId).toString(), null);
      HceSupport.logDebug();
      JSONArray msgArray;
      if (serializedNotifications == null) {
        HceSupport.logDebug();
        msgArray = new JSONArray();
      } else {
        try {
          msgArray = new JSONArray(serializedNotifications);
        } catch (JSONException e) {
          e.getCause();
          HceSupport.logError();
          return;
        }
      }

      msgArray.put(message);
      HceSupport.logDebug();
      SharedPreferences.Editor prefsEdit = this.context.getSharedPreferences("preferences_notifications", 0).edit();
      prefsEdit.putString(new StringBuilder("remote_notifications_for_").append(accountCardId).toString(), msgArray.toString());
      // apply updates the in-memory preferences at once and writes to disk later, so a drain that
      // follows under the same lock sees this message.
      prefsEdit.apply();
    }
  }

  /**
   * Returns whether a transaction may proceed. For Visa cards it first sends a DeviceState to
   * native code: debugger attached, emulator-like build model, and whether data connectivity is
   * on. The transaction mode then decides the status, and the CDCVM method is sent to native code
   * only when the result is NO_ERROR.
   */
  private TransactionStatus checkDeviceState(PaymentCard paymentCard, TransactionMode tranxMode, boolean screenLocked) {
    int next = counter + 5;
    stateCounter = next % 128;
    if (next % 2 == 0) {
      HceSupport.logInfo();
      HceSupport.isLockedAndSecure(this.context);
      paymentCard.getScheme();
      throw new ArithmeticException("divide by zero");
    }

    HceSupport.logInfo();
    TransactionStatus status = TransactionStatus.NO_ERROR;
    boolean deviceLocked = HceSupport.isLockedAndSecure(this.context);

    if (paymentCard.getScheme() == CardScheme.VISA) {
      HceSupport.logDebug();
      DeviceState ds = new DeviceState();
      ds.debugger = Debug.isDebuggerConnected();
      String model = Build.MODEL;
      boolean emulator;
      // A model containing google_sdk, Emulator or Android SDK counts as an emulator; for example,
      // Android SDK built for x86 matches the third test.
      if (model.contains("google_sdk") || model.contains("Emulator")) {
        counter = (stateCounter + 67) % 128;
        emulator = true;
      } else {
        int modelCheck = counter + 25;
        stateCounter = modelCheck % 128;
        if (modelCheck % 2 == 0) {
          model.contains("Android SDK");
          throw new ArithmeticException("divide by zero");
        }
        if (model.contains("Android SDK")) {
          counter = (stateCounter + 67) % 128;
          emulator = true;
        } else {
          emulator = false;
        }
      }
      ds.emulator = emulator;
      boolean mobileData;
      // A missing setting defaults to 1, so mobile data counts as on unless the setting holds
      // another value.
      if (Settings.Global.getInt(this.context.getContentResolver(), "mobile_data", 1) == 1) {
        counter = (stateCounter + 77) % 128;
        stateCounter = (counter + 83) % 128;
        mobileData = true;
      } else {
        mobileData = false;
      }
      // Either source counts: with mobile data set to 0 but Wi-Fi enabled, dataConnectivity is
      // still true.
      WifiManager wm = (WifiManager)this.context.getSystemService("wifi");
      boolean wifi = wm.isWifiEnabled();
      // True when mobile data or Wi-Fi is on.
      ds.dataConnectivity = mobileData || wifi;
      MatrixHCENativeBridge.setDeviceState(ds);
      HceSupport.logDebug();
    }

    // AUTOMATIC leaves NO_ERROR. AUTOMATIC_WITH_VERIFICATION fails only when the device is locked
    // with a secure lock. MANUAL fails unless screenLocked is true. Any other mode keeps NO_ERROR.
    if (tranxMode == TransactionMode.AUTOMATIC) {
      // Automatic transactions need no further check
    } else if (tranxMode == TransactionMode.AUTOMATIC_WITH_VERIFICATION) {
      if (deviceLocked) {
        stateCounter = (counter + 99) % 128;
        status = TransactionStatus.AUTOMATIC_TRANSACTION_NOT_PERMITTED_SCREEN_LOCKED;
      }
    } else if (tranxMode == TransactionMode.MANUAL) {
      int manualCheck = stateCounter + 19;
      counter = manualCheck % 128;
      if (manualCheck % 2 != 0) {
        throw new NullPointerException();
      }
      // screenLocked is the card's temporary_card_in_use preference passed by refreshStatus; when
      // it is false, MANUAL mode yields AUTOMATIC_TRANSACTION_NOT_PERMITTED.
      if (!screenLocked) {
        status = TransactionStatus.AUTOMATIC_TRANSACTION_NOT_PERMITTED;
      }
    }

    if (status != TransactionStatus.NO_ERROR) {
      HceSupport.logWarning();
    } else {
      // The pattern method is reported only when the device is not currently locked and a screen
      // lock is set; a locked device, or one without a screen lock, reports NONE.
      CdcvmMethod cdcvmMethod = CdcvmMethod.NONE;
      if (!deviceLocked) {
        if (HceSupport.isScreenLockSet(this.context)) {
          cdcvmMethod = CdcvmMethod.MOBILE_DEVICE_OS_MOBILE_DEVICE_PATTERN;
        }
      }

      MatrixHCENativeBridge.setDeviceLockState(cdcvmMethod.name());
    }

    HceSupport.logInfo();
    return status;
  }

  public static boolean isBindingInvalid() {
    int next = stateCounter + 71;
    counter = next % 128;

    boolean result = MatrixHCENativeBridge.isDeviceBindingStateInvalid();
    if (next % 2 != 0) {
      throw new NullPointerException();
    }

    return result;
  }

  /**
   * Returns the position in b() of the last account whose card identifier equals providerId, or
   * null when there is none, because the loop does not stop at a match. scheduleMobileCheck uses
   * this index as the PendingIntent request code, which keeps the alarms of different accounts
   * apart.
   */
  private Integer findAccountIndex(String providerId) {
    stateCounter = (counter + 111) % 128;
    List<HceNetworkApi> accounts = this.b();
    Integer i = null;

    for (int index = 0; index < accounts.size(); ++index) {
      counter = (stateCounter + 29) % 128;

      try {
        HceNetworkApi account = accounts.get(index);
        String ti = account.getCardIdentifier();
        if (providerId.equals(ti)) {
          i = index;
        }
      } catch (IndexOutOfBoundsException e) {
        HceSupport.logError();
      }
    }

    return i;
  }

  static void initLookup() {
    keyChar = 2;
    lookupTable = new char[]{'t', 'r', 'u', 'e'};
  }

  public static boolean checkTampered() {
    int next = counter + 7;
    stateCounter = next % 128;

    boolean result = MatrixHCENativeBridge.isTampered();
    if (next % 2 == 0) {
      throw new NullPointerException();
    }

    return result;
  }

  // Decodes a string that was encoded pair by pair against the lookup table
  public static String decodeString(char[] codeArray, int length, byte key) {
    char[] lookup = lookupTable;
    char keyc = keyChar;
    char[] decodedArray = new char[length];

    // With an odd length, the last char has no partner and is decoded by subtracting key alone;
    // for length 5, pairs start at 0 and 2, and char 4 is handled here.
    int limit = length;
    if (length % 2 != 0) {
      limit = length - 1;
      decodedArray[limit] = (char)(codeArray[limit] - key);
    }

    // At least two chars are needed to form a pair; lengths 0 and 1 skip the loop.
    if (limit > 1) {
      stateCounter = (counter + 115) % 128;
      for (int offSet = 0; offSet < limit; offSet += 2) {
        counter = (stateCounter + 1) % 128;
        char first = codeArray[offSet];
        char second = codeArray[offSet + 1];

        // Equal pair chars bypass the table, and each is shifted down by key.
        if (first == second) {
          decodedArray[offSet] = (char)(first - key);
          decodedArray[offSet + 1] = (char)(second - key);
        } else {
          // Each char is split into a row (divide) and a column (modulo) of width keyc, so the
          // table is read as rows of keyc entries.
          int f1 = ModularMath.divide(first, keyc);
          int m1 = ModularMath.modulo(first, keyc);
          int f2 = ModularMath.divide(second, keyc);
          int m2 = ModularMath.modulo(second, keyc);
          // If both chars share a column, each row steps back one position before the lookup.
          if (m1 == m2) {
            f1 = ModularMath.previousIndex(f1, keyc);
            f2 = ModularMath.previousIndex(f2, keyc);
            decodedArray[offSet] = lookup[ModularMath.flatIndex(f1, m1, keyc)];
            decodedArray[offSet + 1] = lookup[ModularMath.flatIndex(f2, m2, keyc)];
          } else if (f1 == f2) {
            m1 = ModularMath.previousIndex(m1, keyc);
            m2 = ModularMath.previousIndex(m2, keyc);
            decodedArray[offSet] = lookup[ModularMath.flatIndex(f1, m1, keyc)];
            decodedArray[offSet + 1] = lookup[ModularMath.flatIndex(f2, m2, keyc)];
          } else {
            // Otherwise each char keeps its row and takes the other char's column.
            int firstIndex = ModularMath.flatIndex(f1, m2, keyc);
            int secondIndex = ModularMath.flatIndex(f2, m1, keyc);
            decodedArray[offSet] = lookup[firstIndex];
            decodedArray[offSet + 1] = lookup[secondIndex];
          }
        }
      }
    }

    String decodedOutput = new String(decodedArray);
    return decodedOutput;
  }

  /**
   * Finds the CardScheme whose ordinal equals the native paymentScheme number, so the order of
   * CardScheme's constants must match the native numbering. UNKNOWN is used when nothing matches.
   * Visa, both MasterCard schemes and Discover each build their own card class; any other scheme
   * logs and returns null.
   */
  public final HceCardApi toCard(PaymentCardNative pcn) {
    if (pcn == null) {
      return null;
    } else {
      CardScheme cs = CardScheme.UNKNOWN;
      for (CardScheme ps : CardScheme.values()) {
        if (ps.ordinal() == pcn.paymentScheme) {
          cs = ps;
          break;
        }
      }

      switch(cs) {
        case VISA:
          PaymentCard visaCard = new NetworkCardOperations(this.context, pcn.cardName, pcn.accountName);
          stateCounter = (counter + 53) % 128;
          return visaCard;
        case MASTERCARD:
        case MASTERCARD_2_X:
          return new PaymentCardManager(this.context, pcn.cardName, pcn.accountName, cs);
        case DISCOVER:
          return new GenericCard(this.context, pcn.cardName, pcn.accountName);
        default:
          int next = counter + 65;
          stateCounter = next % 128;
          HceSupport.logError();
          if (next % 2 == 0) {
            throw new NullPointerException();
          }
          return null;
      }
    }
  }

  /**
   * Calls registerDevice with the same callback, notification type and payload on the accounts
   * from b(), in list order.
   */
  public final void forwardOperation(MatrixHCENetworkOperationCallback callback, String notificationType, String payload) {
    stateCounter = (counter + 125) % 128;
    Iterator<HceNetworkApi> accounts = this.b().iterator();

    while (accounts.hasNext()) {
      int next = stateCounter + 35;
      counter = next % 128;

      HceNetworkApi na = accounts.next();
      na.getCardIdentifier();
      HceSupport.logDebug();
      na.registerDevice(callback, notificationType, payload);
      if (next % 2 != 0) {
        throw new NullPointerException();
      }
    }
  }

  @Override
  public final boolean e() {
    int next = stateCounter + 25;
    counter = next % 128;
    if (next % 2 != 0) {
      MatrixHCENativeBridge.resetBiometricsKey();
      throw new ArithmeticException("divide by zero");
    }

    return MatrixHCENativeBridge.resetBiometricsKey();
  }

  /**
   * With a null domainId, collects cards for each account in b() order, using its card identifier.
   * Otherwise it asks native code for that one identifier. A null native array adds nothing, and
   * toCard adds null entries for unmatched schemes.
   */
  public final List<HceCardApi> getCards(String domainId) {
    List<HceCardApi> cardList = new ArrayList<>();
    if (domainId == null) {
      Iterator<HceNetworkApi> it = this.b().iterator();

      while (it.hasNext()) {
        PaymentCardNative[] pcnArray = MatrixHCENativeBridge.getPaymentCards(it.next().getCardIdentifier());
        if (pcnArray != null) {
          stateCounter = (counter + 27) % 128;

          for (int cntr = 0; cntr < pcnArray.length; ++cntr) {
            counter = (stateCounter + 17) % 128;
            cardList.add(this.toCard(pcnArray[cntr]));
          }
        }
      }
    } else {
      PaymentCardNative[] pcns = MatrixHCENativeBridge.getPaymentCards(domainId);
      if (pcns != null) {
        for (int count = 0; count < pcns.length; count++) {
          cardList.add(this.toCard(pcns[count]));
        }
      }
    }

    return cardList;
  }

  /**
   * Can be called repeatedly: it cancels and drops the timer if one exists, and clears timerTask
   * either way.
   */
  public final void cancelTimer() {
    synchronized(this.timerLock) {
      if (this.timer != null) {
        HceSupport.logInfo();
        this.timer.cancel();
        this.timer = null;
      }

      this.timerTask = null;
    }
  }

  /**
   * Returns the ResponseHolder kept for accountName, creating and storing one on first request so
   * later calls share it.
   */
  public final ResponseHolder getOrCreateCache(String accountName) {
    if (this.accountCache.get(accountName) == null) {
      this.accountCache.put(accountName, new ResponseHolder(accountName));
      counter = (stateCounter + 23) % 128;
    }

    ResponseHolder holder = this.accountCache.get(accountName);
    int next = counter + 79;
    stateCounter = next % 128;
    if (next % 2 == 0) {
      throw new ArithmeticException("divide by zero");
    }

    return holder;
  }

  /**
   * Body of the timer run that HceSupport.queueIntent schedules: delivers the queued intents
   * locally, then stops the timer and marks the queue idle, so the next queued intent schedules a
   * new run.
   */
  final void loopOnIntents() {
    // One hold of timerLock for both steps, so an intent queued meanwhile is either delivered
    // now or schedules the next run.
    synchronized(this.timerLock) {
      // Runs the drain directly on the current thread instead of scheduling it.
      new PendingIntentDrainTask(this).run();
      // timerLock is reentrant, so cancelTimer's own synchronized block does not block here.
      this.cancelTimer();
      this.busy = false;
    }
  }

  /**
   * Reads under the same monitor that refreshStatus writes under, so a caller sees the latest
   * stored status.
   */
  public final TransactionStatus getStatus() {
    synchronized(this) {
      return this.transactionStatus;
    }
  }

  /**
   * Returns null for an account id that was never recorded.
   */
  public final Long getLastCheck(String accountCardId) {
    synchronized(this.preferencesLock) {
      return this.lastCheckTimes.get(accountCardId);
    }
  }

  public final void putLastCheck(String accountCardId, long timestamp) {
    synchronized(this.preferencesLock) {
      this.lastCheckTimes.put(accountCardId, timestamp);
    }
  }

  /**
   * Walks b() and calls scheduleMobileCheck for the accounts whose getDomainId is not mdes.
   */
  public final void refreshMdesAccounts() {
    int next = counter + 95;
    stateCounter = next % 128;
    if (next % 2 == 0) {
      this.b().iterator();
      throw new ArithmeticException("divide by zero");
    }

    Iterator<HceNetworkApi> accounts = this.b().iterator();

    while (accounts.hasNext()) {
      HceNetworkApi na = accounts.next();

      // MDES accounts get no mobile check alarm
      if (na.getDomainId().equals("mdes")) {
        HceSupport.logInfo();
        stateCounter = (counter + 9) % 128;
      } else {
        this.scheduleMobileCheck(na.getCardIdentifier());
      }
    }
  }

  /**
   * Sets a repeating wakeup alarm that broadcasts HCE_MOBILE_CHECK_TIME to HceBroadcastReceiver,
   * with the account id as the hce_account_name extra. It returns early when the id is null, the
   * id is not in b(), the account is not a BaseAccount, or mobileCheckInterval is null or not
   * positive.
   */
  public final void scheduleMobileCheck(String accountCardId) {
    int next = stateCounter + 29;
    counter = next % 128;
    if (next % 2 != 0) {
      throw new NullPointerException();
    }

    if (accountCardId == null) {
      HceSupport.logWarning();
      return;
    }

    Integer accountIndex = this.findAccountIndex(accountCardId);
    if (accountIndex == null) {
      int indexCheck = stateCounter + 115;
      counter = indexCheck % 128;
      HceSupport.logWarning();
      if (indexCheck % 2 != 0) {
        throw new NullPointerException();
      }
      return;
    }

    Number interval = null;
    HceNetworkApi account = this.e(accountCardId);
    if (account == null) {
      counter = (stateCounter + 39) % 128;
    } else if (!(account instanceof BaseAccount)) {
      int typeCheck = stateCounter + 99;
      counter = typeCheck % 128;
      if (typeCheck % 2 != 0) {
        throw new NullPointerException();
      }
    } else {
      interval = ((BaseAccount) account).mobileCheckInterval;
      counter = (stateCounter + 99) % 128;
    }

    if (interval == null || interval.longValue() <= 0L) {
      HceSupport.logInfo();
      return;
    }

    HceSupport.logInfo();
    AlarmManager alarmManager = (AlarmManager) this.context.getSystemService("alarm");
    Intent intent = new Intent(this.context, HceBroadcastReceiver.class);
    intent.setAction("com.insidesecure.hce.intent.HCE_MOBILE_CHECK_TIME");
    intent.putExtra("hce_account_name", accountCardId);
    // The request code is the account's index in b(), and FLAG_UPDATE_CURRENT reuses the pending
    // intent for that code. Scheduling the same account again replaces its alarm rather than
    // adding a second one.
    PendingIntent broadcast = PendingIntent.getBroadcast(this.context, accountIndex.intValue(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
    long elapsedRealtime = SystemClock.elapsedRealtime();
    // The first alarm fires one interval after now on the elapsed clock; for example, an interval
    // of 3600000 ms fires an hour later and then hourly. This clock ignores wall clock changes and
    // keeps counting during sleep.
    alarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, interval.longValue() + elapsedRealtime, interval.longValue(), broadcast);
  }

  /**
   * Removes and returns an account's queued notifications in stored order. The entry is deleted
   * under the lock before parsing, so a later append starts a new array. Unparseable text is
   * therefore dropped and yields an empty deque, and null or non-object entries are skipped.
   */
  public final Deque<JSONObject> drainNotifications(String accountCardId) {
    Deque<JSONObject> notifications = new LinkedList<>();
    String queueString;
    synchronized(this.notificationLock) {
      SharedPreferences prefs = this.context.getSharedPreferences("preferences_notifications", 0);
      queueString = prefs.getString(new StringBuilder("remote_notifications_for_").append(accountCardId).toString(), null);
      if (queueString == null) {
        HceSupport.logDebug();
        return notifications;
      }

      HceSupport.logDebug();
      SharedPreferences.Editor prefsEdit = this.context.getSharedPreferences("preferences_notifications", 0).edit();
      prefsEdit.remove(new StringBuilder("remote_notifications_for_").append(accountCardId).toString());
      prefsEdit.apply();
    }

    JSONArray queue;
    try {
      queue = new JSONArray(queueString);
    } catch (JSONException e) {
      e.getCause();
      HceSupport.logError();
      return notifications;
    }

    for (int index = 0; index < queue.length(); index++) {
      if (!queue.isNull(index)) {
        try {
          queue.getJSONObject(index);
          HceSupport.logDebug();
          notifications.add(queue.getJSONObject(index));
        } catch (JSONException e) {
          e.getCause();
          HceSupport.logError();
        }
      }
    }

    return notifications;
  }

  /**
   * For each account with a non-empty digitizationType, starts a PushRegistration and keeps it in
   * pendingTasks. Null entries, accounts that e() cannot find and non-BaseAccount accounts are
   * skipped. Each e() call lists the accounts from native code again.
   */
  public final void processNotifications() {
    int next = counter + 23;
    stateCounter = next % 128;
    if (next % 2 == 0) {
      this.b().iterator();
      throw new NullPointerException();
    }

    Iterator<HceNetworkApi> accounts = this.b().iterator();
    stateCounter = (counter + 125) % 128;

    while (accounts.hasNext()) {
      stateCounter = (counter + 109) % 128;
      HceNetworkApi na = accounts.next();
      if (na == null) {
        continue;
      }

      counter = (stateCounter + 41) % 128;
      String providerId = na.getCardIdentifier();
      HceNetworkApi account = this.e(providerId);

      String digType;
      if (account == null) {
        int accountCheck = counter + 67;
        stateCounter = accountCheck % 128;
        if (accountCheck % 2 == 0) {
          throw new NullPointerException();
        }
        digType = null;
      } else if (account instanceof BaseAccount) {
        digType = ((BaseAccount) account).digitizationType;
      } else {
        digType = null;
      }

      HceSupport.logInfo();
      if (digType != null) {
        int emptyCheck = stateCounter + 53;
        counter = emptyCheck % 128;
        if (emptyCheck % 2 != 0) {
          digType.isEmpty();
          throw new NullPointerException();
        }

        if (!digType.isEmpty()) {
          PushRegistration pushTask = new PushRegistration(this.context, this, providerId, digType);
          HceSupport.logDebug();
          pushTask.register();
          this.pendingTasks.add(pushTask);
        }
      }
    }
  }

  /**
   * Updates transactionStatus only when an active card exists, is enabled and is not SUSPENDED;
   * otherwise the previous value stays. toCard must return a PaymentCard or null here, or the cast
   * fails.
   */
  public final void refreshStatus() {
    PaymentCard pc = (PaymentCard) this.toCard(MatrixHCENativeBridge.getActiveCard());
    CardInfo cardInfo = null;
    if (pc != null) {
      cardInfo = pc.getCardInfo();
    }

    if (cardInfo != null && cardInfo.enabled && cardInfo.state != CardLifecycleState.SUSPENDED) {
      // Read from the card's own preferences file and passed to checkDeviceState as screenLocked.
      boolean secure = pc.context.getSharedPreferences("preferences", 0).getBoolean("temporary_card_in_use", false);
      HceSupport.logDebug();
      TransactionStatus status = this.checkDeviceState(pc, cardInfo.transactionMode, secure);

      synchronized(this) {
        this.transactionStatus = status;
      }
    }
  }

  @Override
  public final List<HceNetworkApi> b() {
    List<HceNetworkApi> accounts = new ArrayList<>();
    PaymentAccountNative[] pans = MatrixHCENativeBridge.getPaymentAccounts();
    if (pans == null) {
      int next = counter + 115;
      stateCounter = next % 128;
      if (next % 2 == 0) {
        throw new ArithmeticException("divide by zero");
      }
      return accounts;
    }

    int i = 0;
    while (i < pans.length) {
      int next = stateCounter + 43;
      counter = next % 128;
      if (next % 2 != 0) {
        accounts.add(toAccount(pans[i]));
        i += 77;
      } else {
        accounts.add(toAccount(pans[i]));
        i++;
      }
    }

    return accounts;
  }

  @Override
  public final HceNetworkApi e(String s) {
    Iterator<HceNetworkApi> iterator = this.b().iterator();
    while (iterator.hasNext()) {
      int next = stateCounter + 99;
      counter = next % 128;
      if (next % 2 != 0) {
        iterator.next().getCardIdentifier().equals(s);
        throw new NullPointerException();
      }

      HceNetworkApi baseAccount = iterator.next();
      if (baseAccount.getCardIdentifier().equals(s)) {
        stateCounter = (counter + 61) % 128;
        return baseAccount;
      }
    }
    return null;
  }

  @Override
  public final byte[] b(String main) {
    int next = stateCounter + 111;
    counter = next % 128;

    byte[] arr = MatrixHCENativeBridge.getSecureValue(main);
    if (next % 2 != 0) {
      throw new NullPointerException();
    }

    int resultCheck = counter + 93;
    stateCounter = resultCheck % 128;
    if (resultCheck % 2 == 0) {
      throw new ArithmeticException("divide by zero");
    }

    return arr;
  }

  @Override
  public final boolean c(String main, byte[] named) {
    stateCounter = (counter + 97) % 128;
    boolean boolValue = MatrixHCENativeBridge.setSecureValue(main, named);
    stateCounter = (counter + 45) % 128;
    return boolValue;
  }

  @Override
  public final boolean c(String name) {
    stateCounter = (counter + 77) % 128;
    boolean result = MatrixHCENativeBridge.setConfiguration(null, name);
    if (result) {
      try {
        int timeout = MatrixHCENativeBridge.getConfigurationInt(null, "config_nfc_error_timeout");
        int retries = MatrixHCENativeBridge.getConfigurationInt(null, "config_nfc_error_retry_limit");
        HceSupport.logDebug();
        SessionSlot current = SessionSlot.instance;
        if (current != null) {
          current.reset();
          SessionSlot.instance = null;
        }

        SessionSlot.instance = new SessionSlot(timeout, retries);
      } catch (NoSuchElementException e) {
        // Configuration without NFC error limits keeps the current slot
      }
    }

    stateCounter = (counter + 83) % 128;
    return result;
  }

  @Override
  public final void c(WalletManager manager) {
    int next = counter + 29;
    stateCounter = next % 128;
    if (next % 2 == 0) {
      throw new NullPointerException();
    }

    if (manager == null) {
      int clearCheck = counter + 99;
      stateCounter = clearCheck % 128;
      this.walletManager = null;
      if (clearCheck % 2 == 0) {
        throw new NullPointerException();
      }
      return;
    }

    this.walletManager = new WalletManagerDelegate(manager);
  }

  @Override
  public final HceCardApi d(String accountCardId) {
    int next = stateCounter + 93;
    counter = next % 128;
    if (next % 2 != 0) {
      MatrixHCENativeBridge.getPaymentCard(accountCardId);
      throw new NullPointerException();
    }

    PaymentCardNative pc = MatrixHCENativeBridge.getPaymentCard(accountCardId);
    if (pc == null) {
      stateCounter = (counter + 27) % 128;
      return null;
    } else {
      return this.toCard(pc);
    }
  }

  @Override
  public final List<HceCardApi> a(String accountCardId) {
    int next = counter + 111;
    stateCounter = next % 128;
    if (next % 2 == 0) {
      this.getCards(accountCardId);
      throw new NullPointerException();
    } else {
      List<HceCardApi> lst = this.getCards(accountCardId);
      int resultCheck = counter + 19;
      stateCounter = resultCheck % 128;
      if (resultCheck % 2 == 0) {
        throw new NullPointerException();
      } else {
        return lst;
      }
    }
  }

  @Override
  public final HceCardApi b(String ti, String id, CardScheme scheme) {
    stateCounter = (counter + 9) % 128;
    String schemeName = scheme.name();
    PaymentCardNative pcn = MatrixHCENativeBridge.createEmptyCard(ti, id, schemeName);

    if (pcn == null) {
      return null;
    } else {
      HceCardApi cardApi = this.toCard(pcn);
      counter = (stateCounter + 105) % 128;
      return cardApi;
    }
  }

  @Override
  public final HceCardApi c() {
    counter = (stateCounter + 85) % 128;
    PaymentCardNative pc = MatrixHCENativeBridge.getActiveCard();
    HceCardApi card = this.toCard(pc);
    counter = (stateCounter + 5) % 128;
    return card;
  }

  @Override
  public final void a() {
    counter = (stateCounter + 89) % 128;
    MatrixHCENativeBridge.setActiveCard(null);
    stateCounter = (counter + 75) % 128;
  }

  @Override
  public final void c(IntentDispatchMode mode) {
    counter = (stateCounter + 17) % 128;
    SharedPreferences.Editor editor = this.context.getSharedPreferences("preferences_notifications", 0).edit();
    boolean waitForData = false;
    if (mode == IntentDispatchMode.WAIT_FOR_DIGITIZATION_DATA) {
      counter = (stateCounter + 17) % 128;
      stateCounter = (counter + 85) % 128;
      waitForData = true;
    }

    editor.putBoolean("wait_for_digitization_info", waitForData);
    editor.apply();
  }

  @Override
  public final IntentDispatchMode d() {
    stateCounter = (counter + 79) % 128;
    boolean result = this.context.getSharedPreferences("preferences_notifications", 0).getBoolean("wait_for_digitization_info", false);
    if (result) {
      return IntentDispatchMode.WAIT_FOR_DIGITIZATION_DATA;
    } else {
      IntentDispatchMode mode = IntentDispatchMode.SEND_INTENT_IMMEDIATELY;
      counter = (stateCounter + 115) % 128;
      return mode;
    }
  }

  /**
   * Forwards each WalletManager call to the wrapped manager unchanged, except
   * onContactlessTransactionIncident, which may run on a new thread.
   */
  final class WalletManagerDelegate implements WalletManager {
    private WalletManager delegate;

    public WalletManagerDelegate(WalletManager delegate) {
      this.delegate = delegate;
    }

    @Override
    @DontWipe
    public final long getTimeOfLastAuthentication() {
      return this.delegate.getTimeOfLastAuthentication();
    }

    @Override
    @DontWipe
    public final boolean isCdCvmEnabled() {
      return this.delegate.isCdCvmEnabled();
    }

    @Override
    @DontWipe
    public final boolean isAuthenticated() {
      return this.delegate.isAuthenticated();
    }

    @Override
    @DontWipe
    public final boolean isConsentGiven() {
      return this.delegate.isConsentGiven();
    }

    @Override
    @DontWipe
    public final void onContactlessTransactionAbort(AbortReason abortReason, String isoResponse, Iso7816ExceptionCode exceptionCode) {
      this.delegate.onContactlessTransactionAbort(abortReason, isoResponse, exceptionCode);
    }

    @Override
    @DontWipe
    public final void onContactlessTransactionCompleted(ContactlessLog contactlessLog) {
      this.delegate.onContactlessTransactionCompleted(contactlessLog);
    }

    @Override
    @DontWipe
    public final void onContactlessTransactionIncident(Iso7816ExceptionCode exceptionCode) {
      boolean inBackground;

      try {
        // A nonzero value moves the callback to a new thread so this call returns before the
        // wallet's handler runs; zero or a missing key keeps it on the calling thread.
        int in = MatrixHCENativeBridge.getConfigurationInt(null, "config_callback_error_in_background_thread");
        inBackground = in != 0;
      } catch (NoSuchElementException e) {
        inBackground = false;
      }

      if (inBackground) {
        new Thread(new Runnable() {
          @Override
          public final void run() {
            WalletManagerDelegate.this.delegate.onContactlessTransactionIncident(exceptionCode);
          }
        }).start();
        return;
      }

      this.delegate.onContactlessTransactionIncident(exceptionCode);
    }

    @Override
    @DontWipe
    public final Assessment getFinalAssessment(Advice advice, TransactionInformation transactionInformation, TerminalInformation terminalInformation) {
      return this.delegate.getFinalAssessment(advice, transactionInformation, terminalInformation);
    }

    @Override
    @DontWipe
    public final void transactionTimedOut() {
      this.delegate.transactionTimedOut();
    }

    @Override
    @DontWipe
    public final void transactionStarted() {
      this.delegate.transactionStarted();
    }

    @Override
    @DontWipe
    public final boolean isCdCvmBlocked() {
      return this.delegate.isCdCvmBlocked();
    }
  }

  /**
   * Results of checkDeviceState; UNKNOWN is the value held before the first successful
   * refreshStatus.
   */
  public enum TransactionStatus {
    UNKNOWN,
    NO_ERROR,
    AUTOMATIC_TRANSACTION_NOT_PERMITTED,
    AUTOMATIC_TRANSACTION_NOT_PERMITTED_SCREEN_LOCKED
  }
}
