package com.talratia.taz.behavior;

import android.app.Activity;
import android.app.Application;
import android.app.Application.ActivityLifecycleCallbacks;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.ViewTreeObserver.OnGlobalLayoutListener;

import com.talratia.monitor.Logger2;
import com.talratia.taz.strings.StringKeys;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The class is registered on all input views within the calling application.
 * 
 * Once registered, the class will act receive all touch events that occurs
 * within the calling application and to collect them.
 */
public final class BehaviorTracker implements ActivityLifecycleCallbacks
{
	// config
	private int sessionGapSec;
	private boolean recordAll;
	private int maxSwipes;
	private int timerPeriodSec;
	/**
	 * Resolved once when the class loads and shared by all instances.
	 */
	private static String accelerometerKey = StringKeys.accelerometer.get();
	private static String swipesKey = StringKeys.swipes.get();
	private static String sessionIdKey = StringKeys.swipes_session_id.get();

	// touch handling
	private View lastView;
	private MotionEvent lastEvent;
	private String lastViewText = "";
	private String lastEventText = "";
	private String sessionId;
	private long lastEventTime = -1;
	private long sessionStart = 0;
	private long swipeStartTime = -1;
	/**
	 * Points of swipes in progress, keyed by the event time of their ACTION_DOWN. They move to
	 * pendingSwipes on ACTION_UP or ACTION_CANCEL.
	 */
	private Map<Long, JSONArray> swipesByTime = new HashMap<Long, JSONArray>();
	/**
	 * Created on the first ACTION_DOWN of a session; cancelled and cleared by SessionTimerTask
	 * when the session ends.
	 */
	Timer sessionTimer = null;
	private boolean registered;
	private View layoutView = null;
	private OnGlobalLayoutListener layoutListener = null;

	// operation objects
	private AccelerometerCollector dataSource = null;
	private ActivityTracker environment = null;
	private DataSink uploader = null;
	private Activeness puidStore = null;
	private boolean swiping = false;
	private boolean sessionClosed = false;
	private boolean waitingRetry = false;
	/**
	 * swipingLock guards swiping and sessionStart for the timer task. eventsLock guards
	 * pendingSwipes, swipeCount and sessionId. Where both are held, swipingLock is taken first.
	 */
	private Object swipingLock = new Object();
	private Object eventsLock = new Object();

	// accumulated swipes.
	private JSONArray pendingSwipes = new JSONArray();
	private int swipeCount = 0;

	/**
	 * Class constructor.
	 * 
	 * @param env
	 *          The activity the this class should register for.
	 * @param cb
	 *          A callback receiving the collected data
	 */
	public BehaviorTracker(ActivityTracker env,
	    AccelerometerCollector dataSource, Activeness puidStore, DataSink cb,
	    int sessionGapSec, int maxSwipes, int timerPeriodSec, boolean recordAll)
	{
		this.sessionGapSec = sessionGapSec;
		this.maxSwipes = maxSwipes;
		this.timerPeriodSec = timerPeriodSec;
		this.recordAll = recordAll;
		this.dataSource = dataSource;
		environment = env;
		uploader = cb;
		this.puidStore = puidStore;
	}

	/**
	 * register all daughters views from the root view.
	 */
	private void registerViews()
	{
		View rootView = environment.getRootView();
		if (rootView == null)
		{
			Logger2.logDebug(StringKeys.behave_view_null.get());
			return;
		}
		// Starts from the top of the view hierarchy, not only from the activity's root view.
		attachTouchListeners(rootView.getRootView());

		// a global layout listener attaches listeners again to all inner views
		// whenever the layout changes.
		removeLayoutListener();
		ViewTreeObserver viewTreeObserver = rootView.getViewTreeObserver();
		if (viewTreeObserver.isAlive())
		{
			layoutView = rootView;
			viewTreeObserver
			    .addOnGlobalLayoutListener(layoutListener = new OnGlobalLayoutListener()
			    {
				    public void onGlobalLayout()
				    {
					    if (environment.getRootView() != null)
					    {
						    // Runs again on every layout pass so views added later also get
						    // wrapped.
						    attachTouchListeners(environment.getRootView().getRootView());
					    }
				    }
			    });
		}
	}

	private void removeLayoutListener()
	{
		if (layoutView != null && layoutListener != null)
		{
			ViewTreeObserver observer = layoutView.getViewTreeObserver();
			if (observer.isAlive())
			{
				observer.removeGlobalOnLayoutListener(layoutListener);
			}
		}
		layoutView = null;
		layoutListener = null;
	}

	/**
	 * attach touch listener to all views, the original touch listener of each view
	 * still be called
	 * 
	 * @param view
	 */
	private void attachTouchListeners(View view)
	{
		try
		{
			Class<?> clazz = view.getClass();

			// walk up to the View class itself
			while (!clazz.getSimpleName().equals(StringKeys.view.get()))
			{
				clazz = clazz.getSuperclass();
			}

			Method method = clazz.getDeclaredMethod(StringKeys.method_get_listener_info.get());
			method.setAccessible(true);

			// get the listenerInfo object
			Object listenerInfo = method.invoke(view);
			// A null info object leaves this view unwrapped; its children are still visited.
			if (listenerInfo != null)
			{
				Field field = listenerInfo.getClass().getDeclaredField(StringKeys.field_ontouch_listener.get());
				field.setAccessible(true);

				// get the OnTouchListener object
				OnTouchListener onTouchListener = (OnTouchListener) field
				    .get(listenerInfo);
				if (onTouchListener != null)
				{
					// An existing wrapper is unwrapped first so repeated passes never nest
					// wrappers. The app's own listener stays the delegate.
					if (onTouchListener.getClass() != TouchListener.class)
					{
						view.setOnTouchListener(new TouchListener(onTouchListener));
					}
					else
					{
						view.setOnTouchListener(new TouchListener(((TouchListener) onTouchListener).delegate));
					}
				}
				else
				{ // onTouchListener == null
					view.setOnTouchListener(new TouchListener(null));
				}
			}
		}
		catch (NoSuchFieldException e)
		{
			Logger2.logDebug("" + e.getMessage());
			return;
		}
		catch (IllegalAccessException e)
		{
			Logger2.logDebug("" + e.getMessage());
			return;
		}
		catch (NoSuchMethodException e)
		{
			Logger2.logDebug("" + e.getMessage());
			return;
		}
		catch (InvocationTargetException e)
		{
			Logger2.logDebug("" + e.getMessage());
			return;
		}
		if (view instanceof ViewGroup)
		{
			ViewGroup viewGroup = (ViewGroup) view;
			int childCount = viewGroup.getChildCount();
			for (int i = 0; i < childCount; i++)
			{
				attachTouchListeners(viewGroup.getChildAt(i));
			}
		}
	}

	/**
	 * flush data logic
	 * 
	 * @param clearData
	 *          true at session end, false when the swipe limit is reached
	 */
	private void flushData(boolean clearData)
	{
		// Without an active id, a limit-reached flush is postponed with its data kept. A
		// session-end flush discards everything.
		if (!puidStore.isActive())
		{
			if (!clearData)
			{
				Logger2.logDebug(StringKeys.behave_puid_not_exists_postoned.get());
				waitingRetry = true;
			}
			else
			{
				// don't have an active PUID and data is not needed, dispose of data.
				Logger2.logDebug(StringKeys.behave_puid_not_exists_canceled.get());
				swipeCount = 0;
				pendingSwipes = new JSONArray();
				waitingRetry = false;
			}
		}
		else if (!clearData || waitingRetry || !sessionClosed)
		{
			waitingRetry = false;
			if (pendingSwipes.length() > 0)
			{
				Logger2.logDebug(StringKeys.behave_updating_data.get());
				if (sessionId == null)
				{
					sessionId = new String();
					sessionId = newSessionId();
				}
				// get accelerometer data.
				JSONArray accelerometer = dataSource.drainSamples();
				JSONObject data = new JSONObject();
				try
				{
					data.put(sessionIdKey, sessionId);
					// When there are no accelerometer samples, the key is left out of the payload.
					if (accelerometer != null)
					{
						data.put(accelerometerKey, accelerometer);
					}
					data.put(swipesKey, pendingSwipes);

					uploader.onData(data);

				}
				catch (JSONException e)
				{
					Logger2.logDebug(e.getMessage());
				}
				pendingSwipes = new JSONArray();
			}
			// reset swipe count after session end.
			swipeCount = 0;
		}
	}

	/**
	 * create a new random session id
	 * 
	 * @return
	 */
	private static String newSessionId()
	{
		// Random UUID in its 36-character hyphenated text form.
		return UUID.randomUUID().toString();
	}

	/**
	 * collect captured data.
	 * 
	 * @return
	 */
	public String collectData()
	{
		Logger2.logDebug(StringKeys.behave_sync_before_eventsdatalock.get());
		// Always returns an object carrying the session id, creating the id if needed. Swipes and
		// accelerometer data are added only when swipes are pending; those swipes are then cleared
		// and sampling restarts. swipeCount is left unchanged.
		synchronized (eventsLock)
		{
			Logger2.logDebug(StringKeys.behave_sync_eventsdatalock.get());

			// create new session ID if not exist
			if (sessionId == null)
			{
				sessionId = new String();
				sessionId = newSessionId();
				Logger2.logDebug(StringKeys.behave_new_session_id.get() + sessionId);
			}

			JSONObject data = new JSONObject();
			try
			{
				Logger2.logDebug(StringKeys.behave_new_session_id.get() + sessionId);
				data.put(sessionIdKey, sessionId);
			}
			catch (JSONException e)
			{
				Logger2.logDebug(e.getMessage());
			}
			// put array of swipes.
			if (pendingSwipes.length() > 0)
			{
				// get accelerometer data.
				JSONArray accelerometer = dataSource.drainSamples();
				try
				{
					if (accelerometer != null)
					{
						data.put(accelerometerKey, accelerometer);
					}
					data.put(swipesKey, pendingSwipes);
				}
				catch (JSONException e)
				{
					Logger2.logDebug(e.getMessage());
				}
				pendingSwipes = new JSONArray();

				// start accelerometer sampling
				dataSource.startSampling();
			}
			return data.toString();
		}
	}

	/**
	 * unregisters this class from the environment which was provided at
	 * construction time.
	 */
	public void unregister()
	{
		if (!registered)
		{
			return;
		}
		// The lifecycle link and the layout listener are removed. View wrappers stay installed but
		// stop recording because registered is false; they still forward to their delegates.
		Application application = environment.getApplication();
		if (application != null)
		{
			application.unregisterActivityLifecycleCallbacks(this);
		}
		removeLayoutListener();
		registered = false;
	}

	/**
	 * called by the activity is created.
	 */
	@Override
	public void onActivityCreated(Activity activity, Bundle savedInstanceedData)
	{
	}

	/**
	 * Called by the activity is destroyed.
	 */
	@Override
	public void onActivityDestroyed(Activity activity)
	{
	}

	/**
	 * Called by the activity is paused.
	 */
	@Override
	public void onActivityPaused(Activity activity)
	{
	}

	/**
	 * Called by the activity is resumed.
	 */
	@Override
	public void onActivityResumed(Activity activity)
	{
		// set the activity
		if (environment != null)
		{
			// Each resumed activity becomes the current one and its views are wrapped.
			environment.setActivity(activity);
			registerViews();
		}
	}

	/**
	 * Called by the activity is saved to Instance State.
	 */
	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle outState)
	{
	}

	/**
	 * Called by the activity is started.
	 */
	@Override
	public void onActivityStarted(Activity activity)
	{
	}

	/**
	 * Called by the activity is stopped.
	 */
	@Override
	public void onActivityStopped(Activity activity)
	{
	}

	/**
	 * Starts swipe tracking.
	 */
	public boolean start()
	{
		if (environment == null)
		{
			Logger2.logDebug(StringKeys.behave_env_null.get());
			return false;
		}

		if (uploader == null)
		{
			Logger2.logDebug(StringKeys.behave_callback_null.get());
			return false;
		}
		Application application = environment.getApplication();

		if (application == null)
		{
			Logger2.logDebug(StringKeys.behave_app_null.get());
			return false;
		}

		// Unregistering first keeps a repeated start from registering the callbacks twice.
		application.unregisterActivityLifecycleCallbacks(this);
		application.registerActivityLifecycleCallbacks(this);
		registerViews();
		registered = true;

		return true;
	}

	/**
	 * Tasks to execute after session timer expires.
	 */
	final class SessionTimerTask extends TimerTask
	{
		@Override
		public void run()
		{
			Logger2.logDebug(StringKeys.behave_sessiontimer_before_swipinglock.get());

			synchronized (swipingLock)
			{
				Logger2.logDebug(String.format(StringKeys.behave_sessiontimer_syncinswipinglock_BL.get(), swiping, sessionStart));

				// A session never ends in the middle of a swipe or when none is open.
				if (swiping || sessionStart == 0)
				{
					return;
				}
				// MotionEvent event times use the uptime clock, so this difference is in
				// milliseconds. With sessionGapSec 30, the session ends once 30,000 ms pass after
				// the last ACTION_DOWN, checked every timerPeriodSec.
				if (SystemClock.uptimeMillis() - sessionStart > sessionGapSec * 1000)
				{
					Logger2.logDebug(StringKeys.behave_sessiontimer_sessionend.get());
					sessionTimer.cancel();
					sessionTimer = null;

					Logger2.logDebug(StringKeys.behave_sessiontimer_before_eventsdatalock.get());
					synchronized (eventsLock)
					{
						Logger2.logDebug(StringKeys.behave_sessiontimer_eventsdatalock.get());
						flushData(true);
						sessionId = null;
					}
					// Zero marks "no session". The next ACTION_DOWN starts a new timer and
					// session.
					sessionStart = 0;
				}
			}
		}
	}

	class TouchListener implements OnTouchListener
	{
		OnTouchListener delegate = null;

		public TouchListener(OnTouchListener o)
		{
			delegate = o;
		}

		private void recordEvent(MotionEvent e, long swipeStartTime)
		{
			synchronized (this)
			{
				// Once the swipe limit has closed the session, further points are dropped.
				if (sessionClosed)
				{
					Logger2.logDebug(StringKeys.behave_ignore_touch.get());
					return;
				}
				TouchSample sample = new TouchSample(e, recordAll);
				List<?> o = sample.toList();

				// All points of one swipe share the key of its ACTION_DOWN time.
				if (swipesByTime.containsKey(swipeStartTime))
				{
					JSONArray existingPoints = swipesByTime.get(swipeStartTime);
					existingPoints.put(o);
				}
				else
				{
					JSONArray newAr = new JSONArray();
					newAr.put(o);
					swipesByTime.put(swipeStartTime, newAr);
				}
			}
		}

		@Override
		public boolean onTouch(View v, MotionEvent event)
		{
			// handles duplicate events.
			String viewCode = v.toString();
			String eventDump = event.toString();
			if (v == lastView && event == lastEvent && viewCode.equals(lastViewText)
			    && eventDump.equals(lastEventText))
			{
				return false;
			}
			lastView = v;
			lastEvent = event;
			lastViewText = viewCode;
			lastEventText = eventDump;

			if (registered)
			{
				long eventTime = event.getEventTime();
				// An event with the same event time as the previous one is logged and not
				// recorded, but still reaches the delegate.
				if (lastEventTime == eventTime)
				{
					Logger2.logDebug(StringKeys.behave_lastevent_thisevent.get());
				}
				else
				{
					lastEventTime = eventTime;
					switch (event.getAction())
					{
						case MotionEvent.ACTION_DOWN:
							Logger2.logDebug(StringKeys.behave_action_down.get() + eventTime);
							Logger2.logDebug(StringKeys.behave_sync_before_swipinglock_swipetime.get() + sessionStart);
							synchronized (swipingLock)
							{
								Logger2.logDebug(StringKeys.behave_sync_swipinglock.get());
								swiping = true;
							}

							// sessionStart 0 means no session is open.
							if (sessionStart == 0)
							{
								// add session timer
								Logger2.logDebug(StringKeys.behave_new_session_start.get());
								sessionClosed = false;
								TimerTask task = new SessionTimerTask();
								// Daemon timer, so it does not keep the process alive.
								sessionTimer = new Timer(true);
								try
								{
									// The period is in milliseconds. With timerPeriodSec 5, the
									// first run comes after 5,000 ms and later runs every 5,000
									// ms.
									sessionTimer.scheduleAtFixedRate(task, timerPeriodSec * 1000, timerPeriodSec * 1000);
								}
								catch (Exception e)
								{
									Logger2.logDebug(StringKeys.behave_start_timer_failed.get() + e.getMessage());
								}
								sessionStart = eventTime;

								// start accelerometer sampling.
								dataSource.startSampling();
							}
							else if (eventTime - sessionStart <= sessionGapSec * 1000)
							{
								// using the timer start, this should be another swipe in
								// the session
								sessionStart = eventTime;
							}
							else
							{

								// session expire
								Logger2.logDebug(StringKeys.behave_session_end_session_start.get());
								// More than sessionGapSec after the last ACTION_DOWN: the old
								// session is flushed and its id dropped, and this event begins the
								// next one. The timer keeps running.
								Logger2.logDebug(StringKeys.behave_sync_before_eventsdatalock.get());
								synchronized (eventsLock)
								{
									Logger2.logDebug(StringKeys.behave_sync_eventsdatalock.get());
									flushData(true);
									sessionId = null;
								}
								sessionStart = eventTime;
								// start accelerometer sampling.
								dataSource.startSampling();
							}

							// save last event
							swipeStartTime = eventTime;
							recordEvent(event, eventTime);
							break;
						case MotionEvent.ACTION_MOVE:
							// Multi-touch moves are ignored; only single-pointer points are
							// recorded.
							if (event.getPointerCount() == 1)
							{
								recordEvent(event, swipeStartTime);
							}
							break;
						case MotionEvent.ACTION_UP:
						case MotionEvent.ACTION_CANCEL:
							Logger2.logDebug(StringKeys.behave_action_cancel.get() + swipeStartTime);
							long t = swipeStartTime;

							// accumulate swipe events

							if (swipesByTime.containsKey(t))
							{
								// The UP or CANCEL point closes the swipe. A swipe whose
								// ACTION_DOWN was never recorded is dropped here.
								recordEvent(event, t);
								Logger2.logDebug(StringKeys.behave_sync_before_eventsdatalock.get());
								synchronized (eventsLock)
								{
									pendingSwipes.put(swipesByTime.get(t));
									++swipeCount;
									Logger2.logDebug(String.format(StringKeys.behave_eventdatalock_swipestosend_II.get(), swipeCount, pendingSwipes.length()));
									swipesByTime.remove(t);
									// Reaching maxSwipes sends the batch and closes the session.
									// Later touches are ignored until a session is started from
									// scratch.
									if (swipeCount == maxSwipes)
									{
										flushData(false);
										sessionClosed = true;
									}
								}
							}

							Logger2.logDebug(StringKeys.behave_sync_before_swipinglock.get());

							synchronized (swipingLock)
							{
								Logger2.logDebug(StringKeys.behave_sync_swipinglock.get());
								swiping = false;
							}

							// -1 marks that no swipe is in progress.
							swipeStartTime = -1;
							break;
					}
				}
			}

			if (delegate != null)
			{
				// The delegate's result is returned, so the view's own touch handling is
				// unchanged.
				return delegate.onTouch(v, event);
			}
			else
			{
				return false;
			}
		}

	}
}
