package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Helper broadcast receiver to notify about connectivity availability.
 */
public abstract class ConnectivityReceiver extends BroadcastReceiver
{
    /**
     * {@inheritDoc}
     *
     * Note: this is a convenience method which only calls {@link #onConnectivityAvailable()}
     *       when the active network is connected.
     */
    @Override
    public void onReceive(final Context context, final Intent intent)
    {
        HceSupport.logDebug();
        // check if there is connectivity
        if (intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false))
        {
            HceSupport.logInfo();
            return;
        }
        final ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        try
        {
            final NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            if (activeNetwork == null || !activeNetwork.isConnected())
            {
                return;
            }

            // connectivity is available, notify the child
            onConnectivityAvailable();
        }
        catch (final Exception e)
        {
            // catch any exception that might occur
            e.getMessage();
            HceSupport.logInfo();
        }
    }

    /**
     * This method is called when connectivity becomes available.
     */
    public abstract void onConnectivityAvailable();
}
