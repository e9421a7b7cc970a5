/*
 * Supplies a device location, preferring a recent cached fix and otherwise waiting for one fresh
 * update. connect() clears the stored fix and asks each enabled, permitted provider for a single
 * update delivered on the main looper. LocationUpdater stores the arriving fix, marks it ready,
 * wakes waiters and cancels the remaining requests, all under the shared lock. getLastLocation
 * blocks a background thread on that lock's condition until the fix arrives or the timeout passes,
 * so connect must come first for the wait to succeed.
 */
package com.talratia.monitor;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.talratia.taz.strings.StringKeys;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The class provide the location information
 */
public final class LocationFinder implements LocationProvider
{	
	/**
	 * Used only for the permission checks in isProviderAllowed.
	 */
	private Context context;	
	/**
	 * Written by the listener under the lock and returned once locationReady is true.
	 */
	private volatile Location lastLocation = null;
	private LocationUpdater locationListener = null;
	private LocationManager locationManager = null;
	private volatile boolean locationReady = false;
	private final Lock lock = new ReentrantLock();
	/**
	 * Condition awaited in getLastLocation and signalled in onLocationChanged; both sides must
	 * hold lock.
	 */
	private final Condition signal = lock.newCondition();
	/**
	 * 600000 ms, ten minutes: cached fixes older than this are ignored by lastKnownLocation.
	 */
	private final int maxAgeMillis = 10 * 60 * 1000;
		
	/**
	 * Inits the location finder
	 * 
	 * @param context
	 *          the context
	 */
	LocationFinder(Context context)
	{
		Logger2.logDebug(StringKeys.enter.get());
		Object locationManagerObj = null;		
		
		locationManagerObj = context.getSystemService(Context.LOCATION_SERVICE);
		locationManager = (LocationManager) locationManagerObj;
		// One listener instance is shared by all requests, so a single removeUpdates call cancels
		// every request.
		locationListener = new LocationUpdater();
		this.context = context;		
	}
	
	/**
	 * Requests location updates of all allowed providers
	 * 
	 */
	private boolean requestUpdates()
	{		
		Logger2.logDebug(StringKeys.enter.get());
		
		try
		{
			// Only enabled providers are returned; updates arrive on the main looper, which is why
			// the main thread cannot wait for them.
			List<String> providers = locationManager.getProviders(true);
						
			for(String s : providers)
			{
				if (isProviderAllowed(s))
				{
					locationManager.requestSingleUpdate(s, locationListener, Looper.getMainLooper());					
				}				
			}
			// True even when no provider was allowed and nothing was requested.
			return true;
		}
		catch (IllegalArgumentException e)
		{
			Logger2.logError(e.getMessage());
		}
		catch (SecurityException e)
		{
			Logger2.logError(e.getMessage());
		}
		// Reached only after one of the exceptions above.
		Logger2.logError(StringKeys.failed_register_location.get());
		return false;
	}
		
	/**
	 * Stop location update.
	 * 
	 */
	private boolean stopUpdates()
	{		
		Logger2.logDebug(StringKeys.enter.get());		
		
		try
		{
			locationManager.removeUpdates(locationListener);
			return true;		
		}
		catch (IllegalArgumentException e)
		{
			Logger2.logDebug(e.getMessage());
			return false;
		}
	}

	/**
	 * get last known location.
	 * 
	 * @return
	 */
	private Location lastKnownLocation()
	{
		List<Location> locations = new ArrayList<Location>();
		// All providers, enabled or not, are checked because a disabled one may still hold a
		// cached fix.
		List<String> providers = locationManager.getAllProviders();
		
		try
		{
			for (String s : providers)
			{
				if (isProviderAllowed(s))
				{
					Location l = locationManager.getLastKnownLocation(s);
					
					if (l != null)
					{
						// A fix five minutes old gives 300000 and is kept; one eleven minutes old
						// gives 660000 and is dropped.
						long timeDelta = Calendar.getInstance().getTimeInMillis() - l.getTime();
						if(timeDelta <= maxAgeMillis)
						{
							locations.add(l);
						}
					}
				}
			}		
			if (locations.isEmpty())
			{
				return null;
			}
			// Sort by time, oldest first
			Collections.sort(locations, new Comparator<Location>()
			{
				@Override					
				public int compare(Location lhs, Location rhs)
				{					
					// Ascending by time, so the last element is the newest fix.
					return lhs.getTime() > rhs.getTime() ? 1 : (lhs.getTime() == rhs.getTime() ? 0 : -1); 
				}
			});
			return locations.get(locations.size() - 1);
		}
		catch (IllegalArgumentException e)
		{
			Logger2.logError(e.getMessage());
			return null;
		}
		catch (SecurityException e)
		{
			Logger2.logError(e.getMessage());
			return null;
		}
	}
	
	/**
	 * is the provider allowed by the granted location permissions
	 * 
	 * @param provider
	 * 
	 * @return true if allowed
	 */
	private boolean isProviderAllowed(String provider)
	{
		// GPS and passive need fine permission; network accepts fine or coarse; any other provider
		// name is refused.
		if ((provider.equals(LocationManager.GPS_PROVIDER) && PermissionUtils.hasPermission(context, StringKeys.permission_fine_location.get())) ||
				(provider.equals(LocationManager.PASSIVE_PROVIDER) && PermissionUtils.hasPermission(context, StringKeys.permission_fine_location.get())) ||
				(provider.equals(LocationManager.NETWORK_PROVIDER) && (PermissionUtils.hasPermission(context, StringKeys.permission_fine_location.get()) || 
						PermissionUtils.hasPermission(context, StringKeys.permission_coarse_location.get()))))
		{
			return true;
		}
		else
		{
			return false;
		}
	}
	
	@Override
	public boolean disconnect()
	{
		Logger2.logDebug(StringKeys.enter.get());

		lock.lock();
		stopUpdates();
		lock.unlock();

		// Reports true whatever stopUpdates returned.
		return true;
	}

	@Override
	public Location getLastLocation(int timeoutMillis)
	{
		boolean timedOut = false;
		// A recent cached fix is returned at once, even without a prior connect.
		Location shortlyLocation = lastKnownLocation();

		if (shortlyLocation != null)
		{
			return shortlyLocation;
		}

		lock.lock();
		try
		{
			// Looping covers wakeups that did not set locationReady; each await is given the full
			// timeoutMillis.
			while (!locationReady && !timedOut)
			{
				// Waiting here would block the looper that delivers the update, so the wait ends
				// at once.
				if (Looper.getMainLooper().getThread() == Thread.currentThread())
				{
					Logger2.logDebug(StringKeys.glocation_failed_retrive.get());
					// cannot wait on the main thread
					timedOut = true;
				}
				else
				{
					// await returns false when the time elapsed without a signal.
					timedOut = !signal.await(timeoutMillis, TimeUnit.MILLISECONDS);
					if (timedOut)
					{
						Logger2.logDebug(StringKeys.timeout.get());
					}
				}
			}
		}
		catch (InterruptedException e)
		{
			// The InterruptedException escapes unchecked because getLastLocation declares no
			// checked exceptions.
			throw LocationFinder.<RuntimeException>sneakyThrow(e);
		}
		finally
		{
			lock.unlock();
		}

		if (timedOut || !locationReady)
		{
			return null;
		}

		return lastLocation;
	}

	@Override
	public boolean connect()
	{
		Logger2.logDebug(StringKeys.enter.get());

		boolean connected =true;
		
		lock.lock();
		// Cleared so a fix from an earlier connection is not returned.
		lastLocation = null;
		locationReady = false;
		
		connected = requestUpdates();
		lock.unlock();

		return connected;
	}

	/**
	 * Rethrows a checked exception without declaring it.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		// The cast to T is unchecked and erased, so a checked exception passes through undeclared.
		throw (T) thrown;
	}
	
	/**
	 * The class handling location update.
	 */
	final class LocationUpdater implements LocationListener
	{
		/**
		 * Called on the main looper for whichever provider answers first.
		 */
		public void onLocationChanged(Location location)
		{
			Logger2.logDebug(StringKeys.enter.get());

			lock.lock();
			lastLocation = location;
			locationReady = true;
			// Wakes every thread blocked in getLastLocation.
			signal.signalAll();
			// Cancels the single-update requests still pending with other providers.
			stopUpdates();
			lock.unlock();
		}

		public void onStatusChanged(String provider, int status, Bundle extras)
		{

		}

		public void onProviderEnabled(String provider)
		{

		}

		public void onProviderDisabled(String provider)
		{

		}
	}
}
