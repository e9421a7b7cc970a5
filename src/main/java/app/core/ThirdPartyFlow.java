/*
 * Handles a third-party connection request carried as a ConsentDetails parcelable in the incoming
 * intent. matches accepts the intent only when reference, subtitle, title, imageUrl and link are
 * all non-null. handle does not answer at once: it registers a local broadcast receiver and waits
 * for the subscriptions-loaded broadcast. When that arrives, it switches to a private subscription
 * and gives the listener one of three follow-up intents. The static counters are shared by every
 * instance and are rewritten by most methods.
 */
package app.core;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import androidx.fragment.app.FragmentActivity;
import android.graphics.Color;
import android.os.AsyncTask;
import android.view.ViewConfiguration;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.brarerix.mobile.INGApplication;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public final class ThirdPartyFlow
  extends IntentHandler
{
  // Shift and counters used by the string obfuscation.
  private static int decodeShift = 6;
  private static int stateCounter = 0;
  private static int stepCounter = 1;
  /**
   * Consent data from the intent extra; it is null when the extra is missing, and then matches
   * returns false.
   */
  private final ConsentDetails request;
  /**
   * Set by handle and cleared by releaseReceiver, so it is non-null from handle until the first
   * broadcast that finds the activity and listener alive.
   */
  private BroadcastReceiver receiver;
  
  ThirdPartyFlow(Intent intent)
  {
    super(intent);
    this.request = ((ConsentDetails)intent.getParcelableExtra(ActivityHost.EXTRA_CONSENT));
  }
  
  private static void releaseReceiver(ThirdPartyFlow flow, INGApplication application)
  {
    // The field is nulled after unregistering, so a second call does nothing and the same receiver
    // is never unregistered twice.
    if (flow.receiver != null)
    {
      stateCounter = (stepCounter + 21) % 128;
      LocalBroadcastManager.getInstance(application).unregisterReceiver(flow.receiver);
      flow.receiver = null;
      stateCounter = (stepCounter + 71) % 128;
    }
  }
  
  // Shifts every char, rotates the result and optionally reverses it.
  private static String decodeString(int rotation, int offset, int length, boolean reverse, char[] encoded)
  {
      if (encoded.length == 0) return ""; // the decompiled source keeps no encoded data
    // Worked example of the steps below: with length 5 and rotation 2, the shifted chars abcde
    // become cdeab, because the first rotation chars move to the end; reverse then flips the
    // order.
    char[] decoded = new char[length];
    stepCounter = (stateCounter + 5) % 128;
    // Each char is shifted by offset minus decodeShift; length must not exceed encoded.length, or
    // the read throws ArrayIndexOutOfBoundsException.
    for (int index = 0; index < length; index++)
    {
      decoded[index] = ((char)(encoded[index] + offset));
      decoded[index] = ((char)(decoded[index] - decodeShift));
    }
    if (rotation > 0)
    {
      char[] copy = new char[length];
      System.arraycopy(decoded, 0, copy, 0, length);
      // rotation must not exceed length, because a larger value makes split negative and arraycopy
      // then throws.
      int split = length - rotation;
      System.arraycopy(copy, 0, decoded, split, rotation);
      System.arraycopy(copy, rotation, decoded, 0, split);
    }
    char[] result;
    if (reverse)
    {
      int counter = stateCounter + 39;
      stepCounter = counter % 128;
      int index;
      if (counter % 2 == 0) {
        index = 1;
      } else {
        index = 0;
      }
      result = new char[length];
      for (; index < length; index++) {
        result[index] = decoded[(length - index - 1)];
      }
      stepCounter = (stateCounter + 95) % 128;
    }
    else
    {
      result = decoded;
    }
    return new String(result);
  }
  
  private static HashMap<String, Object> buildParameters(ThirdPartyFlow flow, Context context)
  {
    // Collects the request for the authorize screen. Each consent field goes under a fixed key, a
    // key built at run time carries the device language, and tablet is stored as the string true
    // or false.
    HashMap<String, Object> parameters = new HashMap<>();
    parameters.put("response_type", flow.request.reference);
    parameters.put("client_id", flow.request.subtitle);
    parameters.put("scope", flow.request.title);
    parameters.put("state", flow.request.imageUrl);
    parameters.put("redirect_uri", flow.request.link);
    int pid = android.os.Process.myPid();
    boolean tablet = false;
    // The computed key is interned, and its value is the language code of the default locale.
    parameters.put(decodeString(4 - (pid >> 22), 110 - Color.red(0), 8 - (ViewConfiguration.getJumpTapTimeout() >> 16), true, new char[]{}).intern(), Locale.getDefault().getLanguage());
    // A screen size class above large counts as a tablet.
    if ((context.getResources().getConfiguration().screenLayout & 0xF) > 3)
    {
      stateCounter = (stepCounter + 45) % 128;
      tablet = true;
    }
    else
    {
      stateCounter = (stepCounter + 91) % 128;
    }
    // For example, a screen size value of 4 gives the string true, while a normal screen (value 2)
    // gives false.
    parameters.put("tablet", String.valueOf(tablet));
    return parameters;
  }
  
  // Selects every private subscription and syncs it in the background.
  private static void switchToPrivateSubscription(ThirdPartyFlow flow, INGApplication application)
  {
    int counter = stateCounter + 37;
    stepCounter = counter % 128;
    if (counter % 2 == 0)
    {
      application.subscriptionsService.getAccountType();
      application.subscriptionsService.getSubscriptions();
      throw new NullPointerException();
    }
    AccountType2 accountType = application.subscriptionsService.getAccountType();
    List<ActionRequest> subscriptions = application.subscriptionsService.getSubscriptions();
    // Nothing changes when the account is already PRIVATE or the subscription list is null.
    if ((accountType != AccountType2.PRIVATE) && (subscriptions != null))
    {
      int loopCounter = stateCounter + 85;
      stepCounter = loopCounter % 128;
      if (loopCounter % 2 == 0)
      {
        subscriptions.iterator();
        throw new NullPointerException();
      }
      // Each PRIVATE subscription in the list is made active in turn, so the last one wins, and
      // each match starts its own background login on the shared AsyncTask pool.
      for (ActionRequest subscription : subscriptions) {
        if (subscription.kind == AccountType2.PRIVATE)
        {
          application.subscriptionsService.setActiveSubscription(subscription);
          final OchapiClient client = ComponentResolver.getComponent(application).getUserSession();
          AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable()
          {
            @Override
            public final void run()
            {
              try
              {
                client.login();
              }
              catch (SyncException exception)
              {
                // A SyncException ends the task quietly, and nothing is reported back to the flow.
                exception.getMessage();
              }
            }
          });
        }
      }
    }
    int endCounter = stateCounter + 99;
    stepCounter = endCounter % 128;
    if (endCounter % 2 == 0) {
      throw new ArithmeticException("divide by zero");
    }
  }
  
  @Override
  public final String getName()
  {
    int counter = stepCounter + 107;
    stateCounter = counter % 128;
    stateCounter = (stepCounter + 75) % 128;
    return "third-party-connection";
  }
  
  @Override
  public final void handle(FragmentActivity activity, IntentHandler.Listener listener)
  {
    // Weak references let the activity and listener be collected while the broadcast is pending;
    // if either is gone by then, the broadcast is ignored and the receiver stays registered.
    final WeakReference<FragmentActivity> activityReference = new WeakReference<>(activity);
    final WeakReference<IntentHandler.Listener> listenerReference = new WeakReference<>(listener);
    final INGApplication application = (INGApplication)((Activity)activity).getApplication();
    // The holder is created lazily, so instance is non-null before its state is read.
    if (SessionStateHolder.instance == null) {
      SessionStateHolder.instance = new SessionStateHolder();
    }
    // The session is captured now and read later, inside the receiver, for its customer type and
    // feature flags.
    final LoginSession session = SessionStateHolder.instance.state;
    IntentFilter filter = new IntentFilter("com.brarerix.mobile.LoadSubscriptionsTaskFinished");
    this.receiver = new BroadcastReceiver()
    {
      @Override
      public final void onReceive(Context context, Intent intent)
      {
        FragmentActivity currentActivity = activityReference.get();
        IntentHandler.Listener currentListener = listenerReference.get();
        if ((currentActivity != null) && (currentListener != null))
        {
          // Unregistering first means later broadcasts of the same action no longer reach this
          // flow.
          ThirdPartyFlow.releaseReceiver(ThirdPartyFlow.this, application);
          ThirdPartyFlow.switchToPrivateSubscription(ThirdPartyFlow.this, application);
          AccountType2 accountType = session.customerType;
          Intent next;
          // A disabled ThirdPartyConnection feature sends the user to BasketInfoActivity whatever
          // the account type. Only after that check does a BUSINESS customer get the
          // not-for-business screen, and everyone else gets the authorize screen.
          if (!FeatureAccess.isEnabled(session, Feature2.ThirdPartyConnection))
          {
            next = new Intent(currentActivity, BasketInfoActivity.class);
          }
          else if (AccountType2.BUSINESS == accountType)
          {
            next = new Intent(currentActivity, ThirdPartyConnectionNotForBusinessActivity.class);
          }
          else
          {
            AuthorizeTpaBasketActivity.Launcher launcher = new AuthorizeTpaBasketActivity.Launcher(currentActivity);
            Intent launchIntent = launcher.intent;
            int keyRepeatTimeout = ViewConfiguration.getKeyRepeatTimeout();
            // The extra under the computed key carries the path /grants for the authorize screen.
            launchIntent.putExtra(AuthorizeTpaBasketActivity.Launcher.decode(new char[]{}, 1 - (keyRepeatTimeout >> 16)).intern(), "/grants");
            HashMap<String, Object> parameters = ThirdPartyFlow.buildParameters(ThirdPartyFlow.this, currentActivity);
            launcher.intent.putExtra("", parameters);
            CordovaHostActivity.ScreenOrientation orientation = CordovaHostActivity.ScreenOrientation.PORTRAIT;
            launcher.intent.putExtra("", orientation);
            next = launcher.intent;
          }
          currentListener.onIntent(next);
        }
      }
    };
    // Registration goes through the application context, so the receiver outlives the activity
    // until releaseReceiver runs.
    LocalBroadcastManager.getInstance(application).registerReceiver(this.receiver, filter);
    int counter = stepCounter + 85;
    stateCounter = counter % 128;
    if (counter % 2 != 0)
    {
      int length = ((Object[])null).length;
    }
  }
  
  @Override
  public final boolean matches()
  {
    // Returns true only when the request and all five of its checked fields are non-null; any null
    // gives false.
    ConsentDetails details = this.request;
    if ((details != null) && (details.reference != null) && (this.request.subtitle != null))
    {
      int counter = stateCounter + 97;
      stepCounter = counter % 128;
      if (counter % 2 == 0)
      {
        String scope = this.request.title;
        throw new ArithmeticException("divide by zero");
      }
      if ((this.request.title != null) && (this.request.imageUrl != null))
      {
        int innerCounter = stepCounter + 35;
        stateCounter = innerCounter % 128;
        if (innerCounter % 2 != 0)
        {
          String redirectUri = this.request.link;
          throw new NullPointerException();
        }
        if (this.request.link != null) {
          return true;
        }
      }
    }
    return false;
  }
  
  public final boolean isDeferred()
  {
    // The flow is never deferred, so the method returns false.
    int counter = stateCounter + 99;
    stepCounter = counter % 128;
    stateCounter = (stepCounter + 97) % 128;
    return false;
  }
}
