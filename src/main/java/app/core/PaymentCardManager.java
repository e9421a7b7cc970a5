/*
 * Runs one card's provisioning, refill, delete, PIN and registration flows over a native HCE
 * bridge, and turns transaction JSON into transaction details. Each network flow wraps a bridge
 * call in a Runnable or RetryableOperation and submits it to one static executor shared by every
 * instance. The bridge response then reaches the caller's callback through
 * HceSupport.dispatchResponse, and lifecycle broadcasts or queued intents follow successful
 * results. The retried flows carry the server's request id into the next attempt and report a
 * retry count only when another attempt will follow. Flows that need session or account work get
 * the profile's account through restoreActiveCard, which accepts only an MdesAccount.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.insidesecure.hce.MatrixHCE;
import com.insidesecure.hce.MatrixHCEError;
import com.insidesecure.hce.MatrixHCENetworkOperationCallback;
import com.insidesecure.hce.MatrixHCETransactionDetails;
import com.insidesecure.hce.NetworkOperationPreparationInfo;
import com.insidesecure.hce.internal.MatrixHCENativeBridge;
import com.insidesecure.hce.internal.MatrixHCENetworkOperationResponse;
import com.insidesecure.hce.internal.account.mdes.SessionError;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Deque;
import java.util.Iterator;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public final class PaymentCardManager extends PaymentCard {
   /**
    * Shared by all instances, so every asynchronous flow of every card runs on the same executor
    * held here; it is created in the static block after the decode state is set.
    */
   private static final ExecutorHolder executors;
   /**
    * Set by initDecodeState; when the indexed mode is off, this makes decodeString read the char
    * array instead of the int array.
    */
   private static boolean reverseDecode = false;
   private static char[] decodeTable;
   /**
    * Checked before reverseDecode in decodeString, so when true the byte array is the only input
    * that is read.
    */
   private static boolean useIndexedDecode = false;
   private static int decodeOffset = 0;

   static {
      // The decode state must be in place before any decodeString call, so it is set first in
      // class initialisation.
      initDecodeState();
      executors = new ExecutorHolder();
   }

   public PaymentCardManager(Context context, String cardName, String profileId, CardScheme scheme) {
      super(context, cardName, profileId, scheme);
   }

   // Reads the index array back to front and maps each entry through the decode table.
   private static String decodeString(int[] ints, char[] chars, byte[] bytes, int shift) {
       if (ints.length == 0) return ""; // the decompiled source keeps no encoded data
      char[] table = decodeTable;
      int offset = decodeOffset;
      // Branch precedence is indexed bytes, then reversed chars, then ints; each branch maps its
      // input through the same table and subtracts the same offset.
      if (useIndexedDecode) {
         int length = bytes.length;
         char[] result = new char[length];
         for (int index = 0; index < length; index++) {
            // Output is reversed against input: for three bytes, result[0] comes from bytes[2] and
            // result[2] from bytes[0], each looked up at byte value plus shift.
            result[index] = (char)(table[bytes[length - 1 - index] + shift] - offset);
         }
         return new String(result);
      }
      if (reverseDecode) {
         int length = chars.length;
         char[] result = new char[length];
         for (int index = 0; index < length; index++) {
            // Unlike the byte branch, this branch and the int branch subtract the shift from the
            // index before the table lookup.
            result[index] = (char)(table[chars[length - 1 - index] - shift] - offset);
         }
         return new String(result);
      }
      int length = ints.length;
      char[] result = new char[length];
      for (int index = 0; index < length; index++) {
         result[index] = (char)(table[ints[length - 1 - index] - shift] - offset);
      }
      return new String(result);
   }

   // Normalizes the zone part of the timestamp before parsing; returns null if no format matches.
   private static Date parseTimestamp(String timestamp) {
      HceSupport.logDebug();
      String normalized = timestamp.replace("", "+00:00");
      // 58 is the ':' character; only the last colon is removed, so a zone written as +01:00
      // becomes +0100, which the Z pattern in the fallback parse accepts, while the colons inside
      // the time stay.
      int colonIndex = normalized.lastIndexOf(58);
      String value = normalized;
      if (colonIndex != -1) {
         StringBuilder builder = new StringBuilder();
         builder.append(normalized.substring(0, colonIndex));
         builder.append(normalized.substring(colonIndex + 1));
         value = builder.toString();
      }

      // The first format is tried first; the ISO-style pattern with a numeric zone is only the
      // fallback.
      try {
         return new SimpleDateFormat("", Locale.US).parse(value);
      } catch (Exception e) {
         try {
            return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US).parse(value);
         } catch (Exception fallbackError) {
            fallbackError.getMessage();
            HceSupport.logWarning();
            // Null is returned when both formats fail, and parseTransaction stores that null as
            // the transaction date.
            return null;
         }
      }
   }

   /**
    * Runs once from the static block and fixes decodeString to the indexed byte mode with an
    * offset of 287 subtracted from every table entry.
    */
   private static void initDecodeState() {
      reverseDecode = true;
      useIndexedDecode = true;
      decodeOffset = 287;
      decodeTable = new char[]{};
   }

   /**
    * Called from activate's attempt only after a 2xx response; success picks whether the bridge
    * confirms provisioning or records errorName. Nothing else happens when dispatchResponse
    * returns false or the provision failed.
    */
   private void confirmProvision(MatrixHCENetworkOperationCallback callback, boolean success, String errorName) {
      boolean confirmed = HceSupport.dispatchResponse(callback,
            MatrixHCENativeBridge.provisionCardConfirm(this.cardName, callback, null, success, errorName), null);
      if (!confirmed) {
         return;
      }
      if (!success) {
         return;
      }
      // An active repersonalisation only broadcasts the reperso action; otherwise the provision
      // action is broadcast and the PIN follow-up below runs.
      if (!MatrixHCENativeBridge.isCardRepersoActive(this.cardName)) {
         this.broadcastLifecycleAction("hce_lifecycle_action_provision");
         HceNetworkApi account = MatrixHCE.e.b().e(this.profileId);
         if (account != null) {
            // At token PIN level a new card needs a PIN change, so a PIN-change intent with the
            // new-card reason is queued; at other levels a refill-required broadcast is sent
            // instead.
            if (account.getPinLevel() == PinLevel.MOBILE_PIN_LEVEL_TOKEN) {
               Intent intent = new Intent("com.insidesecure.hce.intent.HCE_PIN_CHANGE_REQUIRED");
               intent.putExtra("hce_card_name", this.cardName);
               intent.putExtra("hce_pin_change_required_reason_key", "hce_pin_change_required_reason_new_card");
               HceSupport.logInfo();
               HceSupport.queueIntent(this.context, intent);
            } else {
               HceSupport.logInfo();
               HceSupport.logInfo();
               this.broadcastLifecycleAction("hce_lifecycle_refill_required_reason_pin_changed");
            }
            // Requesting the registration code needs an MdesAccount; for any other account type
            // this step is skipped.
            MdesAccount mdesAccount = this.restoreActiveCard();
            if (mdesAccount != null) {
               mdesAccount.requestTdsRegistrationCode(this.cardName);
            }
         }
         return;
      }
      this.broadcastLifecycleAction("hce_lifecycle_action_reperso");
   }

   @Override
   public final void initialize(final MatrixHCENetworkOperationCallback callback) {
      // Digitises the card, and after a successful digitise replays the account's queued
      // notifications into the native session before the callback gets the digitise response.
      Runnable task = new Runnable() {
         @Override
         public final void run() {
            MatrixHCENetworkOperationResponse response = MatrixHCENativeBridge.digitizeCard(PaymentCardManager.this.cardName, callback);
            if (response.error == MatrixHCEError.SUCCESS) {
               MdesAccount account = PaymentCardManager.this.restoreActiveCard();
               if (account != null) {
                  MatrixHCE hce = MatrixHCE.e.b();
                  if (!(hce instanceof HceManager)) {
                     HceSupport.logError();
                  }
                  HceManager engine = (HceManager) hce;
                  Deque pending = engine.drainNotifications(account.accountName);
                  pending.size();
                  HceSupport.logInfo();
                  MatrixHCENativeBridge.SessionResponse sessionResponse = new MatrixHCENativeBridge.SessionResponse(
                        MatrixHCENativeBridge.NetworkSessionType.UNKNOWN, SessionError.INTERNAL_ERROR, "");
                  // The head is peeked, not popped, so a notification that fails stays queued with
                  // those behind it when the loop breaks.
                  while (pending.size() != 0) {
                     JSONObject notification = (JSONObject) pending.peek();
                     sessionResponse = MatrixHCENativeBridge.setNetworkSessionData(account.accountName, notification.toString());
                     if (sessionResponse.error != SessionError.SUCCESS) {
                        HceSupport.logError();
                        break;
                     }
                     // Popped only after the bridge accepted it; each accepted notification then
                     // queues a ready-for-provision intent carrying its token reference.
                     pending.pop();
                     hce.d();
                     IntentDispatchMode dispatchMode = IntentDispatchMode.SEND_INTENT_IMMEDIATELY;
                     HceSupport.logInfo();
                     Intent intent = new Intent("com.insidesecure.hce.intent.HCE_READY_FOR_PROVISION");
                     intent.putExtra("hce_card_unique_reference", sessionResponse.tokenUniqueReference);
                     MdesNotificationProcessor.addAuthenticationExtras(engine, sessionResponse.tokenUniqueReference, intent);
                     HceSupport.queueIntent(engine.context, intent);
                  }
                  SessionError pendingProvision = SessionError.PENDING_PROVISION;
                  SessionError error = sessionResponse.error;
                  // Only a pending provision or pending PIN update defers work. For example, with
                  // three queued and the second returning PENDING_PROVISION, the first is
                  // consumed, and the second and third are re-appended with a deferred intent
                  // marked PROVISION.
                  if (pendingProvision != error && SessionError.PENDING_PIN_UPDATE != error) {
                     HceSupport.logInfo();
                  } else {
                     // Put the unprocessed notifications back, in their order, so they can be handled later.
                     Iterator iterator = pending.iterator();
                     while (iterator.hasNext()) {
                        engine.appendNotification(account.accountName, (JSONObject) iterator.next());
                     }
                     Intent intent = new Intent("com.insidesecure.hce.intent.HCE_REMOTE_NOTIFICATION_PROCESSING_DEFERRED");
                     intent.putExtra("hce_card_name",
                           MatrixHCENativeBridge.getCardNameFromTokenReferenceId(sessionResponse.tokenUniqueReference));
                     if (SessionError.PENDING_PROVISION == sessionResponse.error) {
                        intent.putExtra("hce_pending_operation", "PROVISION");
                     } else {
                        intent.putExtra("hce_pending_operation", "PIN_UPDATE");
                     }
                     HceSupport.queueIntent(engine.context, intent);
                  }
               }
            }
            // The callback always receives the digitise response, whatever happened to the
            // notifications.
            HceSupport.dispatchResponse(callback, response, null);
         }
      };
      executors.executor.submit(task);
      HceSupport.logInfo();
   }

   /**
    * Hands the PIN bytes to the bridge and returns its result; a null PIN returns -1 without
    * touching the bridge.
    */
   @Override
   public final int parseTlvLength(byte[] pin) {
      if (pin != null) {
         return MatrixHCENativeBridge.setPIN(pin);
      }
      HceSupport.logError();
      return -1;
   }

   @Override
   public final MatrixHCETransactionDetails parseTransaction(String json) {
      MatrixHCETransactionDetails details = new MatrixHCETransactionDetails();
      details.o = json;
      JSONObject object;
      try {
         object = (JSONObject) new JSONTokener(json).nextValue();
      } catch (JSONException e) {
         HceSupport.logError();
         object = null;
      }

      if (object != null) {
         // optString yields an empty string for an absent key, so missing fields become empty
         // strings rather than null.
         details.transactionID = object.optString("transactionIdentifier");
         details.transactionCurrency = object.optString("currencyCode");
         details.transactionCountry = object.optString("transactionCountryCode");
         int lastIndexOf = TextUtils.lastIndexOf("", '0');
         // The key for this field is produced by decodeString with a shift derived at run time.
         details.j = object.optString(decodeString(null, null, new byte[]{}, 126 - lastIndexOf).intern());
         details.g = object.optString("merchantType");
         details.h = object.optString("merchantPostalCode");
         details.m = object.optString("recordId");
         details.a = object.optString("comboCardAccountType");
         details.i = object.optString("issuerResponseInformation");

         // Failures while reading the amount are only logged, so the other fields already read are
         // kept; optDouble gives NaN for an absent key, which becomes the string "NaN".
         try {
            int pressedStateDuration = ViewConfiguration.getPressedStateDuration();
            details.transactionAmount = Double.toString(object.optDouble(
                  decodeString(null, null, new byte[]{}, 127 - (pressedStateDuration >> 16)).intern()));
         } catch (Exception e) {
            HceSupport.logError();
         }

         String authorizationStatus = object.optString("authorizationStatus");
         String transactionType = object.optString("transactionType");
         // Matching is by exact constant name; an unmatched status or type leaves the
         // corresponding field unset.
         for (MatrixHCETransactionDetails.a status : MatrixHCETransactionDetails.a.class.getEnumConstants()) {
            if (status.name().equals(authorizationStatus)) {
               details.k = status;
               break;
            }
         }

         for (MatrixHCETransactionDetails.TransactionType type : MatrixHCETransactionDetails.TransactionType.values()) {
            if (type.name().equals(transactionType)) {
               details.l = type;
               break;
            }
         }

         // Null here means the timestamp matched neither format in parseTimestamp.
         details.transactionDate = parseTimestamp(object.optString("transactionTimestamp"));
      }

      return details;
   }

   @Override
   public final void deleteCard(final MatrixHCENetworkOperationCallback callback) {
      Runnable task = new Runnable() {
         @Override
         public final void run() {
            MatrixHCENetworkOperationResponse response = MatrixHCENativeBridge.redigitizeCard(PaymentCardManager.this.cardName, callback);
            HceSupport.dispatchResponse(callback, response, null);
         }
      };
      executors.executor.submit(task);
      HceSupport.logInfo();
   }

   @Override
   public final void activate(MatrixHCENetworkOperationCallback callback) {
      // Each attempt provisions the card; RetryableOperation repeats it while executeOnce returns
      // true, passing the previous request id as redirectUrl.
      RetryableOperation operation = new RetryableOperation(this, this, callback, "Provision", true) {
         @Override
         public final boolean executeOnce() {
            MatrixHCENetworkOperationResponse response = MatrixHCENativeBridge.provisionCard(PaymentCardManager.this.cardName,
                  this.callback, this.redirectUrl);
            HceSupport.logInfo();
            if (MatrixHCENativeBridge.getPaymentCard(PaymentCardManager.this.cardName) == null) {
               HceSupport.logError();
            }

            // An UNKNOWN operation is replaced so the callback always sees which operation the
            // response belongs to.
            if (response.operation == NetworkOperationPreparationInfo.NetworkOperation.UNKNOWN) {
               response.operation = NetworkOperationPreparationInfo.NetworkOperation.MASTERCARD_PROVISION;
            }

            boolean retry = this.shouldRetry(response);
            Integer remainingRetries;
            if (retry) {
               // The retry count is only reported when another attempt will follow; a final
               // attempt reports null.
               remainingRetries = this.retryDelays.size();
            } else {
               remainingRetries = null;
            }

            HceSupport.dispatchResponse(this.callback, response, remainingRetries);
            Number responseCode = response.responseCode;
            // Confirmation needs an HTTP-style 2xx code: 204 confirms, while 500 or a null code
            // skips confirmation even if another attempt follows.
            if (responseCode != null && responseCode.intValue() >= 200 && response.responseCode.intValue() < 300) {
               MatrixHCEError error = response.error;
               if (error == MatrixHCEError.SUCCESS) {
                  PaymentCardManager.this.confirmProvision(this.callback, true, null);
               } else {
                  PaymentCardManager.this.confirmProvision(this.callback, false, error.name());
               }
            }

            // The server's request id becomes the redirectUrl passed to the next provisionCard
            // call.
            this.redirectUrl = response.requestId;
            return retry;
         }
      };
      executors.executor.submit(operation);
      HceSupport.logInfo();
   }

   @Override
   public final void sendCommand(final byte[] oldPin, final byte[] newPin, final MatrixHCENetworkOperationCallback callback) {
      this.getCardState();
      HceSupport.logInfo();
      // PIN change is only offered at token PIN level; at any other level the callback learns of
      // an unsupported operation on a separate thread, and no bridge call is made.
      if (MatrixHCE.e.b().e(this.profileId).getPinLevel() != PinLevel.MOBILE_PIN_LEVEL_TOKEN) {
         HceSupport.logError();
         NetworkOperationPreparationInfo.NetworkOperation operation = NetworkOperationPreparationInfo.NetworkOperation.MASTERCARD_SET_PIN_ON_SERVER;
         new Thread(new PaymentCard.UnsupportedOperationReporter(this, callback, operation)).start();
         return;
      }

      Runnable task = new Runnable() {
         @Override
         public final void run() {
            MdesAccount account = PaymentCardManager.this.restoreActiveCard();
            boolean available;
            if (account == null) {
               available = false;
            } else {
               available = account.ensureSession(callback);
            }

            // Without an MdesAccount or an established session, the task stops before the PIN
            // change is sent.
            if (!available) {
               return;
            }

            MatrixHCENetworkOperationResponse response = MatrixHCENativeBridge.changeMobilePin(PaymentCardManager.this.cardName,
                  oldPin, newPin, callback);
            // Overwrite the PIN buffers once they have been handed over.
            if (newPin != null) {
               // 48 is the '0' character; the buffers are overwritten only after changeMobilePin
               // has consumed them, so the bridge receives the real digits.
               Arrays.fill(newPin, (byte) 48);
            }

            if (oldPin != null) {
               Arrays.fill(oldPin, (byte) 48);
            }

            if (response.operation == NetworkOperationPreparationInfo.NetworkOperation.UNKNOWN) {
               response.operation = NetworkOperationPreparationInfo.NetworkOperation.MASTERCARD_MOBILE_PIN_CHANGE;
            }

            // The refill-required broadcast is sent only when dispatchResponse reports success.
            if (HceSupport.dispatchResponse(callback, response, null)) {
               HceSupport.logInfo();
               PaymentCardManager.this.broadcastLifecycleAction("hce_lifecycle_refill_required_reason_pin_changed");
            }
         }
      };
      executors.executor.submit(task);
      HceSupport.logInfo();
   }

   @Override
   public final void suspend(MatrixHCENetworkOperationCallback callback) {
      final NetworkOperationPreparationInfo.NetworkOperation operation = NetworkOperationPreparationInfo.NetworkOperation.MASTERCARD_REPLENISH;
      // startNetworkOperation gates the refill; when it refuses, nothing is submitted, and
      // onFinished below clears the flag once an accepted refill ends.
      if (!this.startNetworkOperation(callback, operation)) {
         return;
      }

      RetryableOperation refill = new RetryableOperation(this, this, callback, "Refill", true) {
         @Override
         public final boolean executeOnce() {
            Integer remainingRetries = null;
            MatrixHCENetworkOperationResponse response = MatrixHCENativeBridge.refillCard(PaymentCardManager.this.cardName,
                  this.callback, null, this.redirectUrl);
            // The request id is saved before the retry decision, so any next attempt resumes with
            // it.
            this.redirectUrl = response.requestId;
            boolean retry = this.shouldRetry(response);
            if (retry) {
               remainingRetries = this.retryDelays.size();
            }

            if (response.operation == NetworkOperationPreparationInfo.NetworkOperation.UNKNOWN) {
               response.operation = operation;
            }

            // The refill broadcast follows only a successful dispatch; failed attempts still reach
            // the callback with their retry count.
            if (HceSupport.dispatchResponse(this.callback, response, remainingRetries)) {
               PaymentCardManager.this.broadcastLifecycleAction("hce_lifecycle_action_refill");
               HceSupport.logInfo();
            }

            return retry;
         }

         @Override
         public final void onFinished() {
            PaymentCardManager.this.clearNetworkOperationFlag();
         }
      };
      executors.executor.submit(refill);
      HceSupport.logInfo();
   }

   @Override
   public final boolean isDeviceSupported() {
      // Returns the bridge's result directly.
      return MatrixHCENativeBridge.clearFirstTapContext();
   }

   @Override
   public final void update(final MatrixHCENetworkOperationCallback callback) {
      Runnable task = new Runnable() {
         @Override
         public final void run() {
            MatrixHCENetworkOperationResponse response = MatrixHCENativeBridge.getTdsRegistrationCode(PaymentCardManager.this.cardName, callback);
            HceSupport.dispatchResponse(callback, response, null);
         }
      };
      executors.executor.submit(task);
      HceSupport.logInfo();
   }

   @Override
   public final void updateWithCredentials(MatrixHCENetworkOperationCallback callback, final String reason, final String reasonCode) {
      // Card state is reset before the delete is submitted, so it changes even if every delete
      // attempt later fails.
      this.resetCardState();
      RetryableOperation operation = new RetryableOperation(this, this, callback, "Delete", true) {
         @Override
         public final boolean executeOnce() {
            NetworkOperationPreparationInfo.NetworkOperation deleteOperation = NetworkOperationPreparationInfo.NetworkOperation.MASTERCARD_DELETE;
            MatrixHCENetworkOperationResponse response = MatrixHCENativeBridge.deleteCard(PaymentCardManager.this.cardName,
                  this.callback, reason, reasonCode, this.redirectUrl);
            this.redirectUrl = response.requestId;
            boolean retry = this.shouldRetry(response);
            Integer remainingRetries;
            if (retry) {
               remainingRetries = this.retryDelays.size();
            } else {
               remainingRetries = null;
            }

            if (response.operation == NetworkOperationPreparationInfo.NetworkOperation.UNKNOWN) {
               response.operation = deleteOperation;
            }

            // The delete broadcast is sent only when dispatchResponse reports success; reason and
            // reasonCode are sent unchanged on every attempt.
            if (HceSupport.dispatchResponse(this.callback, response, remainingRetries)) {
               PaymentCardManager.this.broadcastLifecycleAction("hce_lifecycle_action_delete");
            }

            return retry;
         }
      };
      executors.executor.submit(operation);
      HceSupport.logInfo();
   }

   @Override
   public final boolean runNetworkOperation(MatrixHCENetworkOperationCallback callback) {
      MdesAccount account = this.restoreActiveCard();
      if (account == null) {
         return false;
      }
      return account.ensureSession(callback);
   }

   @Override
   public final void verifyBiometrics(final MatrixHCENetworkOperationCallback callback) {
      Runnable task = new Runnable() {
         @Override
         public final void run() {
            MatrixHCENetworkOperationResponse response = MatrixHCENativeBridge.registerToTds(PaymentCardManager.this.cardName, callback);
            HceSupport.dispatchResponse(callback, response, null);
         }
      };
      executors.executor.submit(task);
      HceSupport.logInfo();
   }

   /**
    * Returns the profile's account only when it is an MdesAccount; any other type, or no account,
    * gives null.
    */
   final MdesAccount restoreActiveCard() {
      HceNetworkApi account = MatrixHCE.e.b().e(this.profileId);
      if (account instanceof MdesAccount) {
         return (MdesAccount) account;
      }
      if (account != null) {
         account.getDomainId();
         account.getCardIdentifier();
      }
      HceSupport.logInfo();
      return null;
   }

   @Override
   public final void onDeactivate() {
      MatrixHCENativeBridge.clearPaymentKeys(this.cardName);
      switch (this.getCardState()) {
         case ACTIVE:
         case INITIALIZED:
         case PENDING_PIN:
            this.broadcastLifecycleAction("hce_lifecycle_refill_required_reason_out_of_suks");
            break;
         default:
            break;
      }
   }

   @Override
   public final boolean prepareSession() {
      return MatrixHCENativeBridge.clearPIN();
   }

   @Override
   public final void finishHceSession() {
      try {
         Number availableKeys = this.getRemainingTransactions();
         Number threshold = MatrixHCENativeBridge.getRefillThreshold(this.cardName);
         // A negative threshold is clamped to 0, so with no keys left the out-of-keys case still
         // applies.
         if (threshold.intValue() < 0) {
            threshold = 0;
         }

         if (availableKeys == null) {
            return;
         }

         // With threshold 5: 3 keys left gives the near-threshold broadcast, 0 gives out-of-keys,
         // and 6 sends nothing.
         if (availableKeys.intValue() <= threshold.intValue()) {
            HceSupport.logInfo();
            if (availableKeys.intValue() != 0) {
               this.broadcastLifecycleAction("hce_lifecycle_refill_required_reason_suk_threshold_near");
               return;
            }

            this.broadcastLifecycleAction("hce_lifecycle_refill_required_reason_out_of_suks");
         }
      } catch (MatrixHceException e) {
         e.getMessage();
         HceSupport.logInfo();
      }
   }
}
