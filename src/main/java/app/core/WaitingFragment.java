/*
 * Shows a waiting screen while a status poller repeatedly triggers a headless status check. Each
 * check ends in onFinished; once the profile is marked ready, that method stops polling and calls
 * onTimeout on the section fragment tagged SectionTag. The poller is created on resume and
 * discarded on stop. Two main-thread timers, started with the view, change the texts after 15
 * seconds and after 5 minutes, and are cancelled when the view is destroyed.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brarerix.mobile.module.onboarding.R;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Shows a waiting screen while polling until the user profile is ready.
 */
public class WaitingFragment extends BaseFlowFragment implements StatusPoller.Listener, HeadlessStatusFragment.FinishListener {
	interface TimeoutListener {
		void onTimeout();
	}

	/**
	 * 5 * 60 * 1000 = 300000 ms. After this the title and status switch to the timeout texts,
	 * while polling continues.
	 */
	private static final int TIMEOUT_MILLIS = 5 * 60 * 1000; // 5 minute timeout
	/**
	 * 15 * 1000 = 15000 ms before the status text changes to the delayed message.
	 */
	private static final int STATUS_DELAY_MILLIS = 15 * 1000;

	private final Handler handler = new Handler(Looper.getMainLooper());

	private final Runnable delayedStatusAction = new Runnable() {
		@Override public void run() {
			statusText.setText(R.string.waiting_status_delayed);
		}
	};

	private final Runnable timeoutAction = new Runnable() {
		@Override public void run() {
			titleText.setText(R.string.waiting_timeout_title);
			statusText.setText(R.string.waiting_timeout_message);
		}
	};

	private TextView titleText;
	private TextView statusText;

	private StatusPoller poller;

	/**
	 * Not used by this screen; any call throws.
	 */
	@Override public final void openNextStep() {
		throw new UnsupportedOperationException("Not expected to ever occur");
	}

	@Override public final void checkStatus() {
		HeadlessStatusFragment.show(getActivity(), this, false);
	}

	/**
	 * Every mode selection is reported as handled, and nothing else is done.
	 */
	@Override public final boolean onModeSelected(ShapeMode mode, boolean allowed) {
		return true;
	}

	@Override public final void onFinished() {
		UserProfile profile = AppComponent.instance.modelSource().getUserProfile();
		// While the profile is not ready, polling keeps running and the next check ends here
		// again.
		if (profile.onboarding.ready) {
			if (poller != null) {
				poller.stop();
			}
            BaseFlowFragment fragment = (BaseFlowFragment) Objects.requireNonNull(getFragmentManager()).findFragmentByTag("SectionTag");
            Objects.requireNonNull(fragment);
			((TimeoutListener) fragment).onTimeout();
		}
	}

	@Override
	public View onCreateView(@Nonnull LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_waiting, container, false);
	}

	@Override public void onResume() {
		super.onResume();
		navigationListener.setMode(ShapeMode.NONE);
		// A poller kept from an earlier resume with no stop in between is reused; start is called
		// on every resume.
		if (poller == null) {
			poller = StatusPollerFactory.getInstance().createPoller(this, AppContext.getInstance().application.getOnboardingModule().provideFinalizationWaitTiming());
		}
		poller.start();
	}

	@Override public void onStop() {
		if (poller != null) {
			poller.stop();
		}
		// Cleared so the next resume builds a fresh poller.
		poller = null;
		super.onStop();
	}

	@Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		titleText = (TextView) view.findViewById(R.id.title);
		statusText = (TextView) view.findViewById(R.id.status_text);

		handler.postDelayed(delayedStatusAction, STATUS_DELAY_MILLIS);
		handler.postDelayed(timeoutAction, TIMEOUT_MILLIS);
	}

	@Override public void onDestroyView() {
		// Removing both pending actions stops them from writing to the text views of a destroyed
		// view.
		handler.removeCallbacks(delayedStatusAction);
		handler.removeCallbacks(timeoutAction);
		super.onDestroyView();
	}
}
