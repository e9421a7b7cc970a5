/*
 * Obtains a Firebase token for an account's push sender ID and stores it with
 * MatrixHCENativeBridge.setRegistrationId, or reuses the app instance ID already stored on the
 * account. register fetches the token on an AsyncTask. onRegistrationResult is reached from
 * onPostExecute or directly from register. It either stores the value and tears down any retry
 * machinery or, on failure, registers a connectivity receiver that starts a backed-off series of
 * retries on the handler. handler, retryTask, retryCount and connectivityReceiver are shared
 * between these steps.
 */
package app.core;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Handler;
import android.text.TextUtils;

import com.google.firebase.iid.FirebaseInstanceId;
import com.insidesecure.hce.internal.MatrixHCENativeBridge;

import java.io.IOException;

/**
 * Helper class - handles push notifications registration.
 */
public final class PushRegistration
{
    String accountName;

    String senderId;

    /**
     * Created with the looper of the thread that constructs this object, so the retry task runs on
     * that thread.
     */
    final Handler handler = new Handler();

    public Context context;

    HceManager hceController;

    public ConnectivityReceiver connectivityReceiver;

    Runnable retryTask;

    /**
     * -1 means no retry series is scheduled; onConnectivityAvailable starts a new series only
     * while it holds this value.
     */
    int retryCount = -1;

    public PushRegistration(final Context context, final HceManager hceController, final String accountName,
                            final String senderId)
    {
        this.context = context;
        this.hceController = hceController;
        this.connectivityReceiver = null;
        this.accountName = accountName;
        this.senderId = senderId;
    }

    /**
     * Requests a Firebase token in background.
     * If already registered it reports the stored registration ID instead.
     */
    public void register()
    {
        // A null sender ID disables registration entirely, including any retries that call back
        // into this method.
        if (senderId == null)
        {
            // nothing to do here
            return;
        }

        // check if already registered
        String registrationId = hceController.e(accountName).getAppInstanceId();
        // Only a missing app instance ID triggers a token request; any stored value, even an empty
        // one, is reported as already complete.
        if (registrationId == null)
        {
            HceSupport.logDebug();
            AsyncTask<Void, Void, String> registerTask = new AsyncTask<Void, Void, String>()
            {
                private String getToken()
                {
                    try
                    {
                        return FirebaseInstanceId.getInstance().getToken(senderId, "");
                    }
                    catch (final IOException e)
                    {
                        e.getMessage();
                        HceSupport.logDebug();
                    }
                    catch (final Exception e)
                    {
                        e.getMessage();
                        HceSupport.logWarning();
                        HceSupport.logWarning();
                    }

                    // Both exception branches return null, which onPostExecute turns into
                    // REGISTRATION_FAILED.
                    return null;
                }

                @Override
                protected String doInBackground(final Void... params)
                {
                    return getToken();
                }

                @Override
                protected void onPostExecute(final String token)
                {
                    if (token != null && !TextUtils.isEmpty(token))
                    {
                        HceSupport.logDebug();
                        onRegistrationResult(RegistrationStatus.REGISTRATION_COMPLETE, token);
                    }
                    else
                    {
                        // An empty token is passed with the failure; it is never stored, because
                        // the failed branch of onRegistrationResult does not call
                        // setRegistrationId.
                        HceSupport.logTrace();
                        // did not get a token for the sender ID, we need to try again later
                        onRegistrationResult(RegistrationStatus.REGISTRATION_FAILED, "");
                    }
                }
            };

            registerTask.execute(new Void[] {null, null, null});
        }
        else
        {
            HceSupport.logDebug();
            // already registered - report the stored registration ID
            onRegistrationResult(RegistrationStatus.REGISTRATION_ALREADY_COMPLETE, registrationId);
        }
    }

    final void onRegistrationResult(final RegistrationStatus status, final String token)
    {
        HceSupport.logInfo();
        // Both COMPLETE and ALREADY_COMPLETE store the token and stop retries; only
        // REGISTRATION_FAILED arms the connectivity receiver.
        if (status != RegistrationStatus.REGISTRATION_FAILED)
        {
            // Stop retrying
            if (handler != null && retryTask != null)
            {
                HceSupport.logDebug();
                // Cancels a pending retry so no further register calls are posted after a success.
                handler.removeCallbacks(retryTask);
            }

            HceSupport.logInfo();
            MatrixHCENativeBridge.setRegistrationId(accountName, token);

            if (connectivityReceiver != null)
            {
                HceSupport.logDebug();
                // The receiver is unregistered and cleared so a later failure registers a fresh
                // one.
                context.unregisterReceiver(connectivityReceiver);
                connectivityReceiver = null;
            }

        }
        else
        {
            // failed, try again once we get connectivity back
            if (connectivityReceiver == null)
            {
                // Only one receiver is registered at a time; repeated failures while it exists add
                // nothing, and retries come from the series it started.
                connectivityReceiver = new ConnectivityReceiver()
                {
                    @Override
                    public void onConnectivityAvailable()
                    {
                        // connectivity is available, schedule the retries once
                        if (retryCount == -1)
                        {
                            HceSupport.logDebug();
                            // With 3 and the doubling delay, the task runs about 5 s, 15 s, 35 s
                            // and 75 s after connectivity returns. Runs one to three repost with
                            // 10000, 20000 and 40000 ms while the count drops to 0. The fourth run
                            // sees 0, does not repost and leaves -1, so a later connectivity event
                            // can start a new series.
                            retryCount = 3;

                            // Retry registration.
                            retryTask = new Runnable()
                            {
                                int backoffMillis = 10000;

                                @Override
                                public void run()
                                {
                                    HceSupport.logDebug();
                                    register();
                                    if (retryCount > 0)
                                    {
                                        HceSupport.logDebug();
                                        handler.postDelayed(this, backoffMillis);
                                        backoffMillis = 2 * backoffMillis; // exponentially increase the delay
                                    }

                                    retryCount--;
                                }
                            };

                            handler.postDelayed(retryTask, 5000);

                        }
                        else
                        {
                            HceSupport.logDebug();
                        }
                    }
                };

                HceSupport.logDebug();
                context.registerReceiver(connectivityReceiver, new IntentFilter(
                        ConnectivityManager.CONNECTIVITY_ACTION));
            }
        }
    }

    enum RegistrationStatus
    {
        REGISTRATION_ALREADY_COMPLETE,
        REGISTRATION_COMPLETE,
        REGISTRATION_FAILED
    }
}
