/*
 * Starts a native-backed background service. The entry points check the device ABI and load the
 * native libraries, copy the client info and a key-to-long parameter map into native-facing
 * objects, and pass them to an invoker. On a result of 0 or -9 they mark the job service active,
 * store the on-demand flag, run flag and job interval in private preferences, and then start or
 * schedule the background work. TasService.useJobService decides whether that work goes through
 * JobScheduler or a plain service, and reschedule later replays the stored run flag. Two pieces of
 * static state are shared across calls: the active flag, read and written under the class lock,
 * and the parameter map built by initializeWithValue.
 */
package com.talratia.tas;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

import com.talratia.taz.service.JobScheduler;
import com.talratia.taz.service.TasService;
import com.talratia.taz.strings.StringKeys;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class atasImpl {
	public static final String logTag = StringKeys.tag_taz.value();

	/**
	 * Preference file and keys written together by saveSchedule and read back by
	 * getJobIntervalMillis and reschedule.
	 */
	public static final String prefsFileName = StringKeys.taz_service_prefs_file.value();
	public static final String suppressLogsKey = StringKeys.taz_id_suppress_logs.value();
	public static final String runServiceKey = StringKeys.taz_id_run_service.value();
	public static final String jobIntervalKey = StringKeys.taz_id_job_interval.value();
	public static final String calledFromTasKey = StringKeys.taz_id_called_from_tas.value();

	/**
	 * Read and written only under the atasImpl.class lock, through setJobServiceActive and
	 * isJobServiceActive.
	 */
	private static boolean jobServiceActive = false;
	/**
	 * Created on first use by putParam and then reused, so later calls add to or overwrite entries
	 * in the same map.
	 */
	private static Map<Integer,Object> pendingParams = null;
	
	// job interval reported by the native library
	private static native long m();
	
	/**
	 * Falls back to 15 minutes (900000 ms) when no job service is used. Otherwise it asks the
	 * native method while the active flag is set, and before that reads the stored interval, again
	 * defaulting to 900000 ms.
	 */
	private static long getJobIntervalMillis(Context context) {
		long defaultMillis = TimeUnit.MINUTES.toMillis(15);
		
		if (!TasService.useJobService(context)) {
			return defaultMillis;
		}
		return isJobServiceActive() 
				? m() 
				: context.getSharedPreferences(atasImpl.prefsFileName, Context.MODE_PRIVATE).getLong(jobIntervalKey, defaultMillis);
	}

	/**
	 * Turns one parameter entry into a wrapper: the map key becomes the status and the long value
	 * goes into a TAS_OBJECT.
	 */
	private static TasWrapper newStatusItem(int p_val, long p_tide)	{
		TasWrapper item = new TasWrapper();
		item.setStatus(p_val);
		TAS_OBJECT obj = new TAS_OBJECT(p_tide);
		item.setObject(obj);
		return item;
	}

	/**
	 * Always works on the application context. The calledFromTas extra rides on the intent, so it
	 * reaches the service only on the startService path, not when a job is scheduled.
	 */
	private static void updateScheduling(final Context context, final boolean run, final boolean calledFromTas) {
		Context appContext = context.getApplicationContext();
		Intent serviceIntent = new Intent(appContext, TasService.class);
		serviceIntent.putExtra(calledFromTasKey, calledFromTas);
		boolean hasJobService = TasService.useJobService(appContext);
		if (run) {
			if (hasJobService) {
				StringKeys.start_schedule_job.value();
				JobScheduler.schedule(appContext, TasService.class, getJobIntervalMillis(appContext));
			} else {
				StringKeys.start_service.value();
				appContext.startService(serviceIntent);
			}
		} else {
			if (hasJobService) {
				StringKeys.stop_schedule_job.value();
				JobScheduler.cancel(appContext);
			} else {
				StringKeys.stop_service.value();
				appContext.stopService(serviceIntent);
			}
		}
	}
	
	
	/**
	 * Initializes without extra parameters, so the invoker receives an empty item array with
	 * length 0.
	 */
	public static int TasInitializeImpl(Context p_context, TAS_CLIENT_INFO p_clnt_info, int p_flags, boolean p_forceReloadNativeLib, private_tas_init_values p_remoteKeyBund, int p_delay) {
		return initialize(p_context, p_clnt_info, p_flags, p_forceReloadNativeLib, p_remoteKeyBund, null, p_delay);
	}

	/**
	 * Uses the string invoker with a name and no remote key bundle; otherwise it follows the same
	 * path as initialize.
	 */
	public static int TasStartImpl(Context p_context, TAS_CLIENT_INFO p_clnt_info, int p_flags, boolean p_forceReloadNativeLib, Map<Integer,Object> p_params, String name, int p_delay) {
		return startWithParams(p_context, p_clnt_info, p_flags, p_forceReloadNativeLib, p_params, name, p_delay);
	}
	 
	
	public static int initializeWithParams(Context p_context, TAS_CLIENT_INFO p_clnt_info, int p_flags,	boolean p_forceReloadNativeLib, private_tas_init_values p_remoteKeyBund, Map<Integer,Object> p_params, int p_delay) {
		return initialize(p_context, p_clnt_info, p_flags, p_forceReloadNativeLib, p_remoteKeyBund, p_params, p_delay);
	}

	
	private static int initialize(Context p_context, TAS_CLIENT_INFO p_clnt_info, int p_flags,
			boolean p_forceReloadNativeLib, private_tas_init_values p_remoteKeyBund, Map<Integer,Object> p_params, int p_delay) {
		try {
			// These null checks do not reach the caller as exceptions: the catch below turns them
			// into a return of -3.
			if (p_context == null)
				throw new NullPointerException(StringKeys.wrong_context.value());

			if (p_clnt_info == null)
				throw new NullPointerException(StringKeys.wrong_client_info.value());
			
			Context appContext = p_context.getApplicationContext();			

			// Bit 8 selects on-demand mode; for example, flags 0x48 give on-demand true.
			boolean fOnDemand = (p_flags & 8) != 0 ? true : false;	
			// Any nonzero code from the device check is returned unchanged, before the invoker
			// runs: -10, -2 or -1.
			int err = checkDeviceAndLoad(appContext, p_forceReloadNativeLib, fOnDemand);
			if (err != 0) {
				return err;
			}

			NativeConfig clntInfo = new NativeConfig();
			clntInfo.setClientId(p_clnt_info.getClientId());
			clntInfo.setClientKey(p_clnt_info.getClientKey());
			clntInfo.setComment(p_clnt_info.getComment());
			clntInfo.setVendorId(p_clnt_info.getVendorId());

			// create an array from the parameters
			int len = p_params != null && p_params.size() > 0 ? p_params.size() : 0;
			TasWrapper[] items = new TasWrapper[len];
			int i = 0;
			
			if (len > 0) {
				for (Map.Entry<Integer,Object> entry : p_params.entrySet()) {
					long value = 0;
					try {
						// A value that is not a Long throws ClassCastException, and a null value
						// throws NullPointerException; both are caught, so the entry is sent as 0.
						// Items follow the map's iteration order.
						value = ((Long) entry.getValue()).longValue();
					} catch (Exception e) {
						// values that are not a Long count as 0
					}
					items[i] = newStatusItem(entry.getKey(), value);
					i++;
				}
			}
			
			err =  TasInvoker.invoke(clntInfo, p_remoteKeyBund, p_flags, items, len, p_delay);
			// -9 is handled like success here, so scheduling is still set up.
			if (err == 0 || err == -9) {
				// Setting the flag first matters: getJobIntervalMillis then takes the interval
				// from the native method rather than from preferences, and that value is what gets
				// stored.
				setJobServiceActive(true);
				// Run only when neither bit 0x40 nor bit 2 is set; with flags 0x48, bit 0x40 makes
				// run false, so the job is cancelled or the service stopped.
				boolean run = (p_flags & 0x40) == 0 && (p_flags & 2) == 0;
				saveSchedule(appContext, fOnDemand, run, getJobIntervalMillis(appContext));
				updateScheduling(appContext, run, true);
			}
			
			return err;		
		} catch (NullPointerException e) {
			StringKeys.taz_init_problem.value();
			e.getMessage();
		} catch (Exception e) {
			StringKeys.taz_init_problem.value();
			e.getMessage();
		}
		// Reached only after an exception; every exception, including those from the null checks,
		// yields -3.
		return -3;
	}

	public static int initializeWithValue(Context p_context,
			TAS_CLIENT_INFO p_clnt_info, int p_flags,
			boolean p_forceReloadNativeLib, 
			private_tas_init_values p_remoteKeyBund, long p_tide, int p_delay) {
		
		Map<Integer,Object> parms = null;
		if (p_tide != 0) {			
			// The result is the shared static map, so a later call with a different time replaces
			// key 1 in the same map.
			parms = (Map<Integer,Object>) putParam(1, p_tide);
		}
		
		return initialize(p_context, p_clnt_info, p_flags, p_forceReloadNativeLib, p_remoteKeyBund, parms, p_delay);
	}	
	
	
	private static int startWithParams(Context p_context, TAS_CLIENT_INFO p_clnt_info, int p_flags, boolean p_forceReloadNativeLib, Map<Integer,Object> p_params, String name, int p_delay) {
	
		try {
			if (p_context == null)
				throw new NullPointerException(StringKeys.wrong_context.value());

			if (p_clnt_info == null)
				throw new NullPointerException(StringKeys.wrong_client_info.value());
			
				
			Context appContext = p_context.getApplicationContext();
			
			boolean fOnDemand = (p_flags & 8) != 0 ? true : false;
			int err = checkDeviceAndLoad(appContext, p_forceReloadNativeLib, fOnDemand);
			if (err != 0) {
				return err;
			}

			NativeConfig clntInfo = new NativeConfig();
			clntInfo.setClientId(p_clnt_info.getClientId());
			clntInfo.setClientKey(p_clnt_info.getClientKey());
			clntInfo.setComment(p_clnt_info.getComment());
			clntInfo.setVendorId(p_clnt_info.getVendorId());

			// create an array from the parameters
			int len = p_params != null && p_params.size() > 0 ? p_params.size() : 0;
			TasWrapper[] items = new TasWrapper[len];
			int i = 0;
			
			if (len > 0) {
				for (Map.Entry<Integer,Object> entry : p_params.entrySet()) {
					long value = 0;
					try {
						value = ((Long) entry.getValue()).longValue();
					} catch (Exception e) {
						// values that are not a Long count as 0
					}
					items[i] = newStatusItem(entry.getKey(), value);
					i++;
				}
			}
			
			err =  TasStringInvoker.invoke(clntInfo, p_flags, items, len, name, p_delay);
			if (err == 0 || err == -9) {
				setJobServiceActive(true);
				boolean run = (p_flags & 0x40) == 0 && (p_flags & 2) == 0;
				saveSchedule(appContext, fOnDemand, run, getJobIntervalMillis(appContext));
				updateScheduling(appContext, run, true);
			}
			
			return err;		
		} catch (NullPointerException e) {
			StringKeys.taz_init_problem.value();
			e.getMessage();
		} catch (Exception e) {
			StringKeys.taz_init_problem.value();
			e.getMessage();
		}
		return -3;
	}
	

	/**
	 * First loads the shared C++ runtime, and returns -2 if that fails.
	 */
	private static int loadNativeLibraries(Context appContext, boolean forceReload) {
		boolean loadFull = true; 
		try {
			LibraryLoaderHelper.LoadNativeLibrary(appContext, StringKeys.libname_c_pp_shared.value());
		} catch (UnsatisfiedLinkError e) {
			StringKeys.err_load_native_code_lib.value();
			e.getMessage();
			return -2;
		}
		
		String fullname = StringKeys.libname_taz_full.value() + "5.3.0.46";
		try {
			if (LibraryLoaderHelper.checkLibExistsOnApk(fullname, appContext)) {
				LibraryLoaderHelper.LoadNativeLibrary(appContext, fullname);
			} else {
				LibraryLoaderHelper.LoadNativeLibrary(appContext, fullname);
			}
		}
		catch (UnsatisfiedLinkError e) {
			loadFull = false;
		}

		// fall back to the separate libraries when the full one is missing
		if(!loadFull) {
			try {
				String ssheay32 = StringKeys.libname_crypto.value() + "1.1.0g";
				LibraryLoaderHelper.LoadNativeLibrary(appContext, ssheay32);

				String libssheay32 = StringKeys.libname_ssl.value() + "1.1.0g";
				LibraryLoaderHelper.LoadNativeLibrary(appContext, libssheay32);

				String cares = StringKeys.libname_cares.value() + "1.13.0";
				LibraryLoaderHelper.LoadNativeLibrary(appContext, cares);

				String libname = StringKeys.libname_taz.value() + "5.3.0.46";
				LibraryLoaderHelper.LoadNativeLibrary(appContext, libname);
			} catch(UnsatisfiedLinkError e) {
				StringKeys.err_load_native_code_lib.value();
				e.getMessage();
				return -2;
			}
		}
		
		// Deletes the workaround library copies only when the loader's fallback was not used in
		// this process.
		if (!LibraryLoaderHelper.sNativeLibraryHackWasUsed) LibraryLoaderHelper.deleteWorkaroundLibrariesAsynchronously(appContext);
		StringKeys.lib_use_native.value();
		StringKeys.lib_use_full.value();

		return 0;
	}
	
	public static int checkDeviceAndLoad(Context context, boolean forceLoadNativeLibraries, boolean onDemand) {
		String abi;
		// On API 21 and above the first entry of SUPPORTED_ABIS is the preferred ABI; older
		// releases only expose CPU_ABI.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			abi = Build.SUPPORTED_ABIS[0];
		} else {
			abi = Build.CPU_ABI;
		}
		
		// Three ABIs are rejected with -10 before any library is loaded.
		if (abi.equals(StringKeys.arch_armeabi.value())	|| abi.equals(StringKeys.arch_mips.value()) || abi.equals(StringKeys.arch_mips64.value())) {			
			StringKeys.device_arch_not_supported.value();			
			return -10;
		}

		// Any nonzero load result becomes -2. A failed JNI version check also gives -2, and a
		// nonzero result from NativeHelper.p gives -1.
		int ret = loadNativeLibraries(context, forceLoadNativeLibraries);
		if (ret != 0) {
			StringKeys.err_load_necessary_libraries.value();
			ret = -2;
		} else if (!JNIVersion.checkJNIVersion()) {
			ret = -2;
		} else {
			ret = NativeHelper.p(context, onDemand) != 0 ? -1 : 0;
		}
	
		return ret;
	}


	private static Object putParam(int p_code, long p_time) {
		if (pendingParams == null) 
			pendingParams = new HashMap<Integer, Object>();
		pendingParams.put(p_code, Long.valueOf(p_time));
		return pendingParams;
	}


	/**
	 * Called without a prior saveSchedule, the stored run flag defaults to false, so this cancels
	 * the job or stops the service. It passes calledFromTas as false.
	 */
	public static void reschedule(Context context) {
		SharedPreferences prefs = context.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE);
		boolean run = prefs.getBoolean(runServiceKey, false);
		updateScheduling(context, run, false);		
	} 

	private static void saveSchedule(Context appContext, boolean fOnDemand, boolean run, long jobInterval) {
		SharedPreferences prefs = appContext.getSharedPreferences(atasImpl.prefsFileName, Context.MODE_PRIVATE);
		SharedPreferences.Editor edit = prefs.edit();
		// clear() removes every other key in the file first, so the file holds only these three
		// values. apply() writes to disk asynchronously.
		edit.clear();
		edit.putBoolean(suppressLogsKey, fOnDemand);
		edit.putBoolean(runServiceKey, run);
		edit.putLong(jobIntervalKey, jobInterval);
		edit.apply();
	} 	

	public static void setJobServiceActive(boolean jobServiceActive) {
		synchronized (atasImpl.class) {
			atasImpl.jobServiceActive = jobServiceActive;
		}
	}

	public static boolean isJobServiceActive() {
		synchronized (atasImpl.class) {
			return atasImpl.jobServiceActive;
		}
	}	
}
