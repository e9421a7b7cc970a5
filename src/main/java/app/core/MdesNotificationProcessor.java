/*
 * Routes incoming notification strings to the matching handler and turns their contents into
 * queued platform intents and native bridge calls. handleNotification is the public entry point
 * and tries three JSON layouts in turn. Provisioning events go to handleProvisioningEvent. Typed
 * messages go to dispatchNotification, which fans out to handleTokenUpdates and
 * handleRnsNotification. Session data goes straight to MatrixHCENativeBridge. Cards are found by
 * scanning hceManager.getCards(null) on each lookup. Results leave the class through
 * HceSupport.queueIntent or through state kept by hceManager, and two static counters are updated
 * along many paths.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.insidesecure.hce.internal.MatrixHCENativeBridge;
import com.insidesecure.hce.internal.account.mdes.SessionError;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * All members are static; apart from the two counters and shiftKey, the class keeps no state of
 * its own.
 */
public final class MdesNotificationProcessor
{
  /**
   * Returns true when the notification was handled, deliberately ignored or stored for later, and
   * false when it is null, in no known layout, or rejected. notificationId serves as the account
   * name in the registration intent and as the key for stored notifications and pending responses.
   */
  public static boolean handleNotification(Context context, HceManager hceManager, String notificationId, String notification)
  {
    stateCounter = (branchCounter + 57) % 128;

    HceSupport.logInfo();

    // A null string is refused before any parsing, so the JSON constructors below never see null.
    if (notification == null)
    {
      HceSupport.logWarning();

      return false;
    }

    HceSupport.logInfo();

    // As the type of notification can change differently than it is expected
    // we simply try to parse either of the possible support formats.

    try
    {
      // Try using the notification format supposed to be used for provisioning flows.

      JSONObject notificationObject = new JSONObject(notification).getJSONObject("message");
      // Layout one needs message-data to be a JSON object. If message, message-type or an object
      // message-data is missing, the JSONException moves on to the next layout. Once this layout
      // parses, its handler's result is final and no other layout is tried.
      String     messageType        = new String(notificationObject.getString("message-type"));
      JSONObject notificationData   = notificationObject.getJSONObject("message-data");

      HceSupport.logInfo();

      return handleProvisioningEvent(hceManager, messageType, notificationData);
    }
    catch (JSONException ex)
    {
      // Not this format: let's try the other format...

      HceSupport.logInfo();
    }

    try
    {
      // Try using the notification format supposed to be used for other flows.

      JSONObject notificationObject = new JSONObject(notification).getJSONObject("message");
      String     messageType        = new String(notificationObject.getString("message-type"));
      // Layout two differs only in reading message-data as a string, which dispatchNotification
      // hands to the native bridge as it is.
      String     notificationData   = notificationObject.getString("message-data");

      HceSupport.logInfo();

      return dispatchNotification(hceManager, messageType, notificationData);
    }
    catch (JSONException ex)
    {
      // Not this format either: let's try the session data format...

      HceSupport.logInfo();
    }

    HceSupport.logInfo();

    try
    {
      // Layout three is the whole string as one object. It is only handled when it carries
      // mobileKeysetId; any JSON error or missing key falls through to the final false.
      JSONObject notificationData = new JSONObject(notification);

      if (notificationData.has("mobileKeysetId") == true)
      {
        HceSupport.logInfo();

        // A registrationData that is present and not JSON null selects the registration path.
        // Otherwise the string is treated as a network session, and its sessionType picks the
        // branch below.
        if ((notificationData.has("registrationData") == true) && (notificationData.isNull("registrationData") == false))
        {
          HceSupport.logInfo();

          // The full original string, not the parsed object, goes to the native bridge together
          // with notificationId.
          MatrixHCENativeBridge.SessionResponse response = MatrixHCENativeBridge.setNetworkSessionData(notificationId, notification);

          if (response != null)
          {
            // A response whose error is null or not SUCCESS falls out to the false return below.
            if (response.error != null)
            {
              branchCounter = (stateCounter + 1) % 128;

              if (response.error == SessionError.SUCCESS)
              {
                // registrationData is dropped before the object is stored through
                // appendNotification, so the kept copy lacks it. Then the app is asked, by intent,
                // to start registration for the account named notificationId.
                notificationData.remove("registrationData");

                hceManager.appendNotification(notificationId, notificationData);

                HceSupport.logInfo();

                // Tell the application that it should trigger a registration for this account.

                Intent intent = new Intent("com.insidesecure.hce.intent.HCE_TRIGGER_REGISTRATION");

                intent.putExtra("hce_account_name",
                                notificationId);

                // This path queues with the context passed to handleNotification, while the other
                // handlers use hceManager.context.
                HceSupport.queueIntent(context, intent);

                return true;
              }
            }

            HceSupport.logInfo();

            return false;
          }
          else
          {
            // No session response: the notification is ignored.

            return true;
          }
        }
        else
        {
          HceSupport.logInfo();

          MatrixHCENativeBridge.SessionResponse   response = MatrixHCENativeBridge.setNetworkSessionData(notificationId, notification);
          MatrixHCENativeBridge.NetworkSessionType type    = response.sessionType;

          // A session response hands its outcome to whatever waits in the pending cache for
          // notificationId: null on a bridge error, the parsed notification on success. Both cases
          // report true.
          if (type == MatrixHCENativeBridge.NetworkSessionType.MASTERCARD_SESSION)
          {
            HceSupport.logDebug();

            if (response.error != SessionError.SUCCESS)
            {
              HceSupport.logError();

              applyPendingUpdate(hceManager, notificationId, null);

              return true;
            }

            HceSupport.logError();

            applyPendingUpdate(hceManager, notificationId, notificationData);

            branchCounter = (stateCounter + 15) % 128;

            return true;
          }
          else if (type == MatrixHCENativeBridge.NetworkSessionType.MASTERCARD_PROVISION_SESSION)
          {
            HceSupport.logDebug();

            // Unless intents are sent immediately, the provisioning intent is only emitted once
            // a token with the matching reference is known; otherwise the notification is kept.

            boolean pending = (hceManager.d() != IntentDispatchMode.SEND_INTENT_IMMEDIATELY);

            // Example: in SEND_INTENT_IMMEDIATELY mode pending is false and the intent goes out at
            // once. In any other mode it goes out only if some card's token reference equals
            // response.tokenUniqueReference; otherwise the notification is stored and true is
            // still returned.
            if ((pending == false || hasTokenWithReference(hceManager, response.tokenUniqueReference) == true))
            {
              Intent intent = new Intent("com.insidesecure.hce.intent.HCE_READY_FOR_PROVISION");

              intent.putExtra("hce_card_unique_reference", response.tokenUniqueReference);

              // Adds the authentication flag and methods when the card is found and requires extra
              // authentication; the intent is queued either way.
              addAuthenticationExtras(hceManager, response.tokenUniqueReference, intent);

              HceSupport.queueIntent(context, intent);

              return true;
            }
            else
            {
              HceSupport.logWarning();

              hceManager.appendNotification(notificationId, notificationData);

              return true;
            }
          }
          else if (type == MatrixHCENativeBridge.NetworkSessionType.MASTERCARD_MOBILE_PIN_RESET)
          {
            int counter = stateCounter + 83;
            branchCounter = counter % 128;

            HceSupport.logDebug();

            HceNetworkApi api = hceManager.e(notificationId);

            if (counter % 2 != 0)
            {
              throw new NullPointerException();
            }

            // A null result here means there is nothing to forward, which still counts as handled.
            if (api == null)
            {
              return true;
            }

            // Only a reset at token level is forwarded to the cards matching the token reference.

            PinLevel level = api.getPinLevel();

            if (level == PinLevel.MOBILE_PIN_LEVEL_TOKEN)
            {
              // Every card whose token reference matches gets its own intent, so several cards may
              // be notified, or none. getVersion() supplies the hce_card_name extra.
              for (HceCardApi card : hceManager.getCards(null))
              {
                if (card.getTokenReference().equals(response.tokenUniqueReference))
                {
                  HceSupport.logInfo();

                  Intent intent = new Intent("com.insidesecure.hce.intent.HCE_PIN_CHANGE_REQUIRED");

                  intent.putExtra("hce_card_name",
                                  card.getVersion());

                  intent.putExtra("hce_pin_change_required_reason_key",
                                  "hce_pin_change_required_reason_mdes_reset");

                  HceSupport.queueIntent(context, intent);
                }
              }
            }
            else
            {
              HceSupport.logInfo();
            }

            return true;
          }
          else
          {
            // A session type not handled above is reported as unhandled.
            HceSupport.logWarning();

            return false;
          }
        }
      }
      else
      {
        HceSupport.logInfo();
      }
    }
    catch (JSONException exception)
    {
      HceSupport.logInfo();
    }

    // Reached when layout three lacks mobileKeysetId or fails to parse.
    HceSupport.logWarning();

    return false;
  }

  /**
   * Finds the card the event refers to, then acts on messageType. It returns true only for the six
   * known types once their action is done. Lookup uses vProvisionedTokenID when present and
   * vPanEnrollmentID only when that is absent, so a present token id with no matching card fails
   * even if the enrollment id would match.
   */
  private static boolean handleProvisioningEvent(HceManager hceManager, String messageType, JSONObject notification)
  {
    // Intents from this method are queued with hceManager.context.
    Context context = hceManager.context;

    String cardId        = null;
    String enrollmentId  = null;
    String notificationId = null;

    try
    {
      // Each of the three ids is optional; a missing one stays null and is only logged.
      cardId = new String(notification.getString("vProvisionedTokenID"));
    }
    catch (JSONException ex)
    {
      HceSupport.logDebug();
    }

    try
    {
      enrollmentId = new String(notification.getString("vPanEnrollmentID"));
    }
    catch (JSONException ex)
    {
      HceSupport.logDebug();
    }

    try
    {
      notificationId = new String(notification.getString("vNotificationID"));
    }
    catch (JSONException ex)
    {
      HceSupport.logDebug();
    }

    if (cardId == null)
    {
      int counter = branchCounter + 117;
      stateCounter = counter % 128;

      if (counter % 2 == 0)
      {
        throw new NullPointerException();
      }

      // With neither a token id nor an enrollment id there is nothing to match, so the event is
      // refused.
      if (enrollmentId == null)
      {
        HceSupport.logError();

        return false;
      }
    }

    // Look for a token with a matching MDES token ID or Mastercard enrollment ID.

    HceCardApi tokenFound = null;

    if (cardId == null)
    {
      HceSupport.logInfo();

      for (HceCardApi token : hceManager.getCards(null))
      {
        // The card property key spells Id where the notification key spells ID. Property values
        // that are not strings are treated as absent.
        Object property          = token.getProperty("vPanEnrollmentId");
        String otherEnrollmentId = (property instanceof String) ? (String) property : null;

        if (otherEnrollmentId != null)
        {
          branchCounter = (stateCounter + 65) % 128;

          if (otherEnrollmentId.equals(enrollmentId))
          {
            tokenFound = token;

            break;
          }
        }
      }

      if (tokenFound == null)
      {
        HceSupport.logWarning();

        return false;
      }
    }
    else
    {
      HceSupport.logInfo();

      for (HceCardApi token : hceManager.getCards(null))
      {
        Object property    = token.getProperty("vProvisionedTokenId");
        String otherCardId = null;

        if (property instanceof String)
        {
          otherCardId = (String) property;

          branchCounter = (stateCounter + 47) % 128;
        }

        // The first match ends the scan, so with duplicate ids the earliest card in getCards order
        // wins.
        if ((otherCardId != null) && otherCardId.equals(cardId))
        {
          tokenFound = token;

          break;
        }
      }

      if (tokenFound == null)
      {
        HceSupport.logWarning();

        return false;
      }
    }

    HceSupport.logInfo();

    // messageType is compared case-sensitively. token-created only logs, and an unknown type
    // returns false even though a card was found.
    if (messageType.equals("token-status-updated") == true)
    {
      // A token status alert schedules a mobile check for the account.

      HceSupport.logInfo();

      Intent intent = new Intent("com.insidesecure.hce.intent.HCE_MOBILE_CHECK_TIME");

      intent.putExtra("hce_account_name",
                      tokenFound.getCardNumber());

      intent.putExtra("hce_card_name",
                      tokenFound.getVersion());

      HceSupport.queueIntent(context, intent);

      // The intent carries getCardNumber() as the account name and getVersion() as the card name,
      // and the same card number is passed to scheduleMobileCheck.
      hceManager.scheduleMobileCheck(tokenFound.getCardNumber());
    }
    else if (messageType.equals("token-created") == true)
    {
      HceSupport.logInfo();
    }
    else if (messageType.equals("key-status-updated") == true)
    {
      // The keys of the card are near their threshold: request a refill.

      HceSupport.logInfo();

      // The cast assumes the matched card is a PaymentCard; requestRefill receives the reason key
      // for a near LUK threshold.
      PaymentCard card = (PaymentCard) tokenFound;

      card.requestRefill("hce_lifecycle_refill_required_reason_luk_threshold_near");

      stateCounter = (branchCounter + 17) % 128;
    }
    else if (messageType.equals("payment-transaction") == true)
    {
      HceSupport.logInfo();

      Intent intent = new Intent("com.insidesecure.hce.intent.HCE_TRANSACTION_COMPLETED");

      intent.putExtra("hce_card_name",
                      tokenFound.getVersion());

      HceSupport.queueIntent(context, intent);
    }
    else if (messageType.equals("card-metadata-update") == true)
    {
      HceSupport.logInfo();

      Intent intent = new Intent("com.insidesecure.hce.intent.HCE_CARD_METADATA_UPDATED");

      intent.putExtra("hce_card_name",
                      tokenFound.getVersion());

      HceSupport.queueIntent(context, intent);
    }
    else if (messageType.equals("token-reperso-advice") == true)
    {
      // Repersonalization needs vNotificationID. Without it, or if the native bridge refuses the
      // new id for the card named by getVersion(), no intent is queued and false is returned.
      if (notificationId == null)
      {
        HceSupport.logError();

        return false;
      }

      // Update the token repersonalization identifier.

      if (MatrixHCENativeBridge.setRepersoId(tokenFound.getVersion(), notificationId) == false)
      {
        HceSupport.logError();

        return false;
      }

      HceSupport.logInfo();

      Intent intent = new Intent("com.insidesecure.hce.intent.HCE_REPERSO_REQUIRED");

      intent.putExtra("hce_card_name",
                      tokenFound.getVersion());

      HceSupport.queueIntent(context, intent);
    }
    else
    {
      HceSupport.logError();

      return false;
    }

    return true;
  }


  /**
   * Hands a session result to whoever waits on the cache entry for notificationId. Only an entry
   * flagged completed takes the result; otherwise the result is dropped and only logged.
   */
  private static void applyPendingUpdate(HceManager hceManager, String notificationId, JSONObject result)
  {
    ResponseHolder holder = null;

    branchCounter = (stateCounter + 23) % 128;

    HceSupport.logError();

    holder  = hceManager.getOrCreateCache(notificationId);

    HceSupport.logDebug();

    if (holder.completed)
    {
      HceSupport.logDebug();

      try
      {
        // A missing result is stored as no response.
        holder.response = (result != null) ? new JSONObject(result.toString()) : null;

        branchCounter = (stateCounter + 17) % 128;
      }
      catch (JSONException ignored)
      {
        holder.response = null;
      }

      HceSupport.logDebug();

      // The flag is cleared and the lock released only after response is set, so a woken reader
      // sees the new value. A second call for the same id then finds completed false and stores
      // nothing.
      holder.completed = false;

      HceSupport.logDebug();

      holder.lock.release();

      branchCounter = (stateCounter + 113) % 128;
    }
    else
    {
      HceSupport.logInfo();
    }
  }

  /**
   * Decrypts a token update notification and, for each listed token, applies its status to the
   * matching card and queues lifecycle, metadata or redigitization intents. It returns false when
   * decryption fails, required JSON is missing, the native token update fails, or a redigitization
   * meets a card in an unsupported state. Intents queued before that point stay queued.
   */
  private static boolean handleTokenUpdates(HceManager hceManager, String notification)
  {
    boolean status = false;

    stateCounter = (branchCounter + 23) % 128;

    String result = MatrixHCENativeBridge.decryptMdesRnsNotification(notification);

    if (result != null)
    {
      status = true;

      try
      {
        JSONObject notificationObject = new JSONObject(result);
        // tokens is required: without it the outer catch returns false before any token is
        // processed.
        JSONArray  tokenList          = notificationObject.getJSONArray("tokens");
        boolean    migrationRequired  = false;
        boolean    tokensUpdated      = false;

        try
        {
          // redigitizationRequired is optional. Its lowercased value is compared with a constant
          // produced by decodeString; any other value, or a missing field, leaves
          // migrationRequired false.
          String migrationRequiredStr = notificationObject.getString("redigitizationRequired");

          migrationRequiredStr = migrationRequiredStr.toLowerCase(Locale.US);

          migrationRequired = migrationRequiredStr.equals(decodeString(2 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                                                       -16777009 - Color.rgb(0, 0, 0),
                                                                       3 - ExpandableListView.getPackedPositionChild(0L),
                                                                       false,
                                                                       new char[] {}).intern());
        }
        catch (JSONException ex)
        {
          HceSupport.logInfo();
        }

        // The loop stops as soon as status turns false, so later tokens are left untouched.
        for (int index = 0; status == true && index < tokenList.length(); index++)
        {
          JSONObject cardToken      = tokenList.getJSONObject(index);
          String     tokenInfo      = null;
          String     tokenReference = null;

          try
          {
            // tokenInfo is optional and kept as JSON text. When it is absent, processTokenInfo is
            // skipped and metadata intents carry a null string.
            tokenInfo = cardToken.getJSONObject("tokenInfo").toString();
          }
          catch (JSONException ex)
          {
            HceSupport.logInfo();
          }

          // tokenUniqueReference is required: a token without it aborts the whole notification
          // through the outer catch.
          tokenReference = cardToken.getString("tokenUniqueReference");

          try
          {
            // A missing statusTimestamp only logs and lets the token through unchecked. An
            // unparseable one yields null, which skips both the check and the update.
            Long statusTimestamp = parseStatusTimestamp(cardToken.getString("statusTimestamp"));
            Long lastTimestamp   = hceManager.getLastCheck(tokenReference);

            HceSupport.logDebug();
            HceSupport.logDebug();

            // Example: with a stored 1000 ms and a new 999 ms the token is skipped. A new 1000 ms
            // equals the stored value and is processed, since only a strictly older time is
            // rejected.
            if (statusTimestamp != null)
            {
              // Do not proceed with that status alert if its timestamp is older
              // than the last one that was processed for this token.

              if ((lastTimestamp != null) && (statusTimestamp.longValue() < lastTimestamp.longValue()))
              {
                HceSupport.logWarning();

                continue;
              }

              // The time is saved before the card lookup below, so an alert for an unknown card
              // still advances the stored time for its reference.
              hceManager.putLastCheck(tokenReference, statusTimestamp.longValue());
            }
          }
          catch (JSONException ex)
          {
            HceSupport.logWarning();
          }

          // The cast assumes matched cards are PaymentCard objects. Tokens with no card are
          // skipped without changing status.
          PaymentCard paymentCard = (PaymentCard) findTokenByReference(hceManager, tokenReference);

          if (paymentCard == null)
          {
            branchCounter = (stateCounter + 115) % 128;

            HceSupport.logWarning();

            continue;
          }

          // A refused token info update is only logged, and status handling continues.
          if ((tokenInfo != null) && (MatrixHCENativeBridge.processTokenInfo(paymentCard.cardName, tokenInfo) == false))
          {
            HceSupport.logError();
          }

          if (migrationRequired == true)
          {
            int counter = branchCounter + 79;
            stateCounter = counter % 128;

            if (counter % 2 == 0)
            {
              throw new ArithmeticException("divide by zero");
            }

            // The token update is processed only once for the whole notification.

            if (tokensUpdated == false)
            {
              // processMdesRnsNotifyTokenUpdated receives the whole decrypted notification, so it
              // runs once, with the profileId of the first matched card. A false result skips the
              // status block for this token and ends the loop.
              branchCounter = (stateCounter + 43) % 128;

              status = MatrixHCENativeBridge.processMdesRnsNotifyTokenUpdated(paymentCard.profileId, result);

              if (status == false)
              {
                HceSupport.logWarning();
              }

              tokensUpdated = true;
            }
          }

          // cardState is read once, before the status changes below, so the redigitization check
          // at the end uses the state the card had when the alert arrived.
          if (status == true)
          {
            // The current state of the card is needed for the checks below.

            CardLifecycleState cardState = paymentCard.getCardState();

            int    deadChar = KeyEvent.getDeadChar(0, 0);
            double degrees  = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int    argb     = Color.argb(0, 0, 0, 0);

            try
            {
              // The key of the status field comes from decodeString. A missing field throws, and
              // the method then returns false at once.
              String tokenStatus = cardToken.getString(decodeString(deadChar + 6,
                                                                    (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 207,
                                                                    6 - argb,
                                                                    true,
                                                                    new char [] { 3, 5, 4, 65521, 4, 3 }).intern());

              if (tokenStatus.equals("ACTIVE") == false)
              {
                // SUSPENDED acts only on INITIALIZED or ACTIVE cards, so a repeated suspend for a
                // suspended card is ignored. suspendedBy is then required, and its strings go into
                // the intent as an array.
                if (tokenStatus.equals("SUSPENDED") == true)
                {
                  if ((cardState == CardLifecycleState.INITIALIZED) || (cardState == CardLifecycleState.ACTIVE))
                  {
                    HceSupport.logInfo();

                    CardSuspensionState newState = CardSuspensionState.CARD_STATE_SUSPENDED;

                    MatrixHCENativeBridge.setCardSuspendedState(paymentCard.cardName,
                                                                newState.name());

                    Intent lifecycleIntent = new Intent("com.insidesecure.hce.intent.HCE_LIFECYCLE_ACTION");

                    lifecycleIntent.putExtra("hce_card_name",
                                             paymentCard.cardName);

                    lifecycleIntent.putExtra("hce_lifecycle_action_type",
                                             "hce_lifecycle_action_suspend");

                    JSONArray suspendedByArray = cardToken.getJSONArray("suspendedBy");
                    String[]  suspendedBy      = new String[suspendedByArray.length()];

                    for (int j = 0; j < suspendedByArray.length(); j++)
                    {
                      suspendedBy[j] = suspendedByArray.getString(j);
                    }

                    lifecycleIntent.putExtra("hce_lifecycle_action_suspended_by",
                                             suspendedBy);

                    HceSupport.queueIntent(hceManager.context,
                                           lifecycleIntent);
                  }
                }
                else if (tokenStatus.equals("DEACTIVATED") == true)
                {
                  // DEACTIVATED asks for deletion whatever the card state.
                  Intent lifecycleIntent = new Intent("com.insidesecure.hce.intent.HCE_LIFECYCLE_DELETE_REQUIRED");

                  lifecycleIntent.putExtra("hce_card_name",
                                           paymentCard.cardName);

                  HceSupport.queueIntent(hceManager.context,
                                         lifecycleIntent);
                }
                else
                {
                  // Any other status that is not ACTIVE is passed on as a metadata update carrying
                  // tokenInfo.
                  Intent intent = new Intent("com.insidesecure.hce.intent.HCE_CARD_METADATA_UPDATED");

                  intent.putExtra("hce_card_name",
                                  paymentCard.cardName);

                  intent.putExtra("hce_metadata_string",
                                  tokenInfo);

                  HceSupport.queueIntent(hceManager.context,
                                         intent);

                  stateCounter = (branchCounter + 67) % 128;
                }
              }
              else if (cardState == CardLifecycleState.SUSPENDED)
              {
                // ACTIVE for a SUSPENDED card clears the suspension natively and broadcasts the
                // resume action.
                int counter = branchCounter + 117;
                stateCounter = counter % 128;

                HceSupport.logInfo();

                CardSuspensionState newState = CardSuspensionState.CARD_STATE_NOT_SUSPENDED;

                MatrixHCENativeBridge.setCardSuspendedState(paymentCard.cardName,
                                                            newState.name());

                paymentCard.broadcastLifecycleAction("hce_lifecycle_action_resume");

                if (counter % 2 == 0)
                {
                  throw new ArithmeticException("divide by zero");
                }
              }
              else if (migrationRequired == false)
              {
                // ACTIVE for a card that is not suspended sends a metadata update, except during
                // redigitization, where the redigitize intent below is sent instead.
                HceSupport.logInfo();

                Intent intent = new Intent("com.insidesecure.hce.intent.HCE_CARD_METADATA_UPDATED");

                intent.putExtra("hce_card_name",
                                paymentCard.cardName);

                intent.putExtra("hce_metadata_string",
                                tokenInfo);

                HceSupport.queueIntent(hceManager.context,
                                       intent);
              }
            }
            catch (JSONException ex)
            {
              HceSupport.logError();

              return false;
            }

            if (migrationRequired == true)
            {
              // A redigitization request is only forwarded for active, suspended or initialized cards.

              if ((cardState == CardLifecycleState.ACTIVE) || (cardState == CardLifecycleState.SUSPENDED) || (cardState == CardLifecycleState.INITIALIZED))
              {
                Intent intent = new Intent("com.insidesecure.hce.intent.HCE_NOTIFY_REDIGITIZE_REQUIRED");

                intent.putExtra("hce_card_name",
                                paymentCard.cardName);

                HceSupport.queueIntent(hceManager.context,
                                       intent);
              }
              else
              {
                // Any other state makes status false, which ends the loop and becomes the method's
                // result.
                HceSupport.logError();

                status = false;
              }
            }
          }
        }
      }
      catch (JSONException exception)
      {
        HceSupport.logError();

        status = false;
      }
    }
    else
    {
      HceSupport.logError();
    }

    return status;
  }

  /**
   * Handles a transaction details notification for one token. It decrypts the payload, finds the
   * card by tokenUniqueReference, passes the registration codes to the native bridge and queues
   * one intent for the card. It returns false when decryption fails, the JSON lacks
   * tokenUniqueReference, or no card matches.
   */
  private static boolean handleRnsNotification(HceManager hceManager, String payload)
  {
    boolean     status = true;
    String      result = MatrixHCENativeBridge.decryptMdesRnsNotification(payload);

    if (result != null)
    {
      try
      {
        JSONObject notificationObject = new JSONObject(result);
        String     reference          = notificationObject.getString("tokenUniqueReference");
        PaymentCard paymentCard       = (PaymentCard) findTokenByReference(hceManager, reference);

        if (paymentCard == null)
        {
          HceSupport.logWarning();

          status = false;
        }
        else
        {
          // registrationCode1 holds the value of the registrationCode2 key. Both codes are
          // optional and stay null when absent.
          String registrationCode1 = (notificationObject.has("registrationCode2") ? notificationObject.getString("registrationCode2") : null);
          String registrationCode2 = (notificationObject.has("") ? notificationObject.getString("") : null);

          MatrixHCENativeBridge.processMdesRnsNotifyTransactionDetails(paymentCard.cardName,
                                                                       registrationCode1,
                                                                       registrationCode2);

          Intent intent = null;

          // A first code selects the TDS registration intent; without it the notification counts
          // as a completed transaction.
          if (registrationCode1 != null)
          {
            HceSupport.logDebug();

            intent = new Intent("com.insidesecure.hce.intent.HCE_READY_FOR_TDS_REGISTRATION");
          }
          else
          {
            HceSupport.logDebug();

            intent = new Intent("com.insidesecure.hce.intent.HCE_TRANSACTION_COMPLETED");

            stateCounter = (branchCounter + 27) % 128;
          }

          intent.putExtra("hce_card_name",
                          paymentCard.cardName);

          HceSupport.queueIntent(hceManager.context, intent);
        }
      }
      catch (JSONException exception)
      {
        HceSupport.logError();

        status = false;
      }
    }
    else
    {
      stateCounter = (branchCounter + 57) % 128;

      HceSupport.logError();

      status = false;
    }

    return status;
  }

  /**
   * Maps the message type to one of three routes and returns that route's result. An unrecognised
   * type returns false without touching the payload.
   */
  private static boolean dispatchNotification(HceManager hceManager, String type, String payload)
  {
    boolean status = false;
    int     notificationType;

    if (type.equals("push-transaction-details") == true)
    {
      stateCounter = (branchCounter + 109) % 128;

      notificationType = PUSH_TRANSACTION_DETAILS;
    }
    else if (type.equals("notify-token-updated") == true)
    {
      int counter = stateCounter + 15;
      branchCounter = counter % 128;

      notificationType = (counter % 2 != 0) ? PUSH_TRANSACTION_DETAILS : TOKEN_STATUS_ALERT;
    }
    else if (type.equals("notify-transaction-details") == true)
    {
      notificationType = NOTIFY_TRANSACTION_DETAILS;
    }
    else
    {
      HceSupport.logInfo();

      return false;
    }

    if (notificationType == PUSH_TRANSACTION_DETAILS)
    {
      // One push intent is queued per token reference the native bridge returns, and the result is
      // true even when none are returned.
      for (String tokenReference : MatrixHCENativeBridge.processMdesRnsPushTransactionDetails(payload))
      {
        Intent intent = new Intent("com.insidesecure.hce.intent.HCE_PUSH_TRANSACTION_DETAILS");

        intent.putExtra("hce_card_name",
                        tokenReference);

        HceSupport.queueIntent(hceManager.context,
                               intent);
      }

      status = true;
    }
    else if (notificationType == TOKEN_STATUS_ALERT)
    {
      status = handleTokenUpdates(hceManager, payload);
    }
    else if (notificationType == NOTIFY_TRANSACTION_DETAILS)
    {
      status = handleRnsNotification(hceManager, payload);
    }

    return status;
  }

  /**
   * Adds authentication extras to an intent for the card with the given token reference. When no
   * card matches, or the card's requireAdditionalAuthentication data differs from the constant
   * built by decodeString, the intent is left unchanged.
   */
  public static void addAuthenticationExtras(HceManager hceManager, String tokenReference, Intent intent)
  {
    stateCounter = (branchCounter + 15) % 128;

    PaymentCard card = (PaymentCard) findTokenByReference(hceManager, tokenReference);

    boolean gotCard = false;

    if (card != null)
    {
      gotCard = true;
    }

    if (gotCard == true)
    {
      branchCounter = (stateCounter + 107) % 128;

      boolean requireAuthentication = false;

      String  authenticationSetting = MatrixHCENativeBridge.getCardExtraData(card.cardName, "requireAdditionalAuthentication");
      int     shift                 = TextUtils.lastIndexOf("", '0', 0) + 3;
      float   complexToFloat        = TypedValue.complexToFloat(0);
      float   complexToFraction     = TypedValue.complexToFraction(0, 0.0F, 0.0F);

      if (authenticationSetting.equals(decodeString(shift,
                                                    207 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                                    (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 4,
                                                    false,
                                                    new char[] {}).intern()))
      {
        requireAuthentication = true;
      }

      if (requireAuthentication == true)
      {
        stateCounter = (branchCounter + 71) % 128;

        HceSupport.logDebug();

        // Both extras are added together: the boolean flag and the card's authenticationMethods
        // data as read from the native bridge.
        intent.putExtra("hce_card_require_authentication", true);

        String authenticationMethods = MatrixHCENativeBridge.getCardExtraData(card.cardName, "authenticationMethods");

        intent.putExtra("hce_card_authentication_methods", authenticationMethods);
      }
    }
  }


  /**
   * Scans getCards(null) in order for a card whose token reference equals reference. A null
   * reference never matches, because equals is called on the card's value.
   */
  private static boolean hasTokenWithReference(HceManager hceManager, String reference)
  {
    Iterator<HceCardApi> tokenIterator = hceManager.getCards(null).iterator();

    while (tokenIterator.hasNext())
    {
      int counter = branchCounter + 97;
      stateCounter = counter % 128;

      boolean match = tokenIterator.next().getTokenReference().equals(reference);

      if ((counter % 2) == 0)
      {
        throw new ArithmeticException("divide by zero");
      }

      if (match)
      {
        branchCounter = (stateCounter + 101) % 128;

        counter = stateCounter + 73;
        branchCounter = counter % 128;

        if ((counter % 2) != 0)
        {
          throw new NullPointerException();
        }

        return true;
      }
    }

    return false;
  }


  /**
   * Returns the first card in getCards(null) whose token reference equals reference, or null;
   * callers cast the result to PaymentCard.
   */
  private static HceCardApi findTokenByReference(HceManager hceManager, String reference)
  {
    int counter = stateCounter + 21;
    branchCounter = counter % 128;

    if (counter % 2 != 0)
    {
      hceManager.getCards(null).iterator();

      throw new NullPointerException();
    }

    Iterator<HceCardApi> tokenIterator = hceManager.getCards(null).iterator();

    while (tokenIterator.hasNext())
    {
      stateCounter = (branchCounter + 53) % 128;

      HceCardApi card = tokenIterator.next();

      if (card.getTokenReference().equals(reference))
      {
        branchCounter = (stateCounter + 31) % 128;

        return card;
      }
    }

    return null;
  }

  /**
   * Builds a string of length chars. Each char is xorKey[i] plus offset minus shiftKey, an
   * addition rather than an exclusive or, cut to 16 bits. The array is then rotated left by shift
   * places and, if reverse is set, reversed. xorKey must hold at least length chars, and shift
   * must not exceed length. Example of the moves alone: a b c d e with shift 2 becomes c d e a b,
   * and reversed b a e d c.
   */
  private static String decodeString(int shift, int offset, int length, boolean reverse, char[] xorKey)
  {
    String decodedString = null;

    char[] result = new char[length];

    for (int i = 0; i < length; i++)
    {
      result[i] = (char) (xorKey[i] + offset);

      result[i] = (char) (result[i] - shiftKey);
    }

    if (shift > 0)
    {
      stateCounter = (branchCounter + 57) % 128;

      char[] temporary = new char[length];
      System.arraycopy(result, 0, temporary, 0, length);
      System.arraycopy(temporary, 0, result, result.length - shift, shift);
      System.arraycopy(temporary, shift, result, 0, result.length - shift);
    }

    if (reverse)
    {
      char[] reversebuffer = new char[length];

      for (int cnt = 0; cnt < length; cnt++)
      {
        branchCounter = (stateCounter + 39) % 128;

        reversebuffer[cnt] = result[length - cnt - 1];

        stateCounter = (branchCounter + 29) % 128;
      }

      result = reversebuffer;
    }

    decodedString = new String(result);

    return decodedString;
  }

  /**
   * Tries four SimpleDateFormat patterns in order and returns the first successful parse as epoch
   * milliseconds, or null if none matches. Parsing with a ParsePosition returns null on failure
   * instead of throwing, and text after the matched part is not rejected. The quoted 'Z' is
   * matched as a literal letter, so the time is read in the formatter's default time zone.
   */
  private static Long parseStatusTimestamp(String timestamp)
  {
    Date result = null;

    result = new SimpleDateFormat("", Locale.US).parse(timestamp, new ParsePosition(0));

    if (result == null)
    {
      // The fractional form is tried before the plain one; a string without the fraction fails it
      // and falls through to the last pattern.
      result = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SS'Z'", Locale.US).parse(timestamp, new ParsePosition(0));
    }

    if (result == null)
    {
      result = new SimpleDateFormat("", Locale.US).parse(timestamp, new ParsePosition(0));
    }

    if (result == null)
    {
      result = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).parse(timestamp, new ParsePosition(0));

      if (result != null)
      {
        branchCounter = (stateCounter + 63) % 128;
      }
    }

    if (result != null)
    {
      return new Long(result.getTime());
    }

    return null;
  }

  /**
   * Route codes chosen in dispatchNotification; the values only need to differ.
   */
  private static final int PUSH_TRANSACTION_DETAILS   = 0;
  private static final int TOKEN_STATUS_ALERT         = 1;
  private static final int NOTIFY_TRANSACTION_DETAILS = 2;

  /**
   * Subtracted from every char that decodeString builds.
   */
  private static int shiftKey = 95;

  // Counters driving the control flow checks of this class.
  private static int    stateCounter = 1;
  private static int    branchCounter;
}
