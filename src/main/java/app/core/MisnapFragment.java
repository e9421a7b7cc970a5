/*
 * Builds one MiSnapView from the activity's JSON job settings and connects its clicks, back button
 * and layout passes to the host's Callbacks and to EventBus. Close goes to onCancel, back goes to
 * onBack, and any other tap is logged and posted as a PlainBase event. onResume attaches the
 * layout listener, a local broadcast receiver and the EventBus subscription, and onPause removes
 * them. The view starts once a sticky IntRange preview size is known.
 */
package app.core;

import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import org.json.JSONObject;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Fragment that hosts the capture overlay view and relays its clicks to the host activity.
 */
public class MisnapFragment extends Fragment implements View.OnClickListener {

    /**
     * Host activity, set in onAttach and cleared in onDetach.
     */
    private Callbacks callbacks;
    private boolean needsLayout = false;
    /**
     * Counts taps other than close; the first tap logs 1.
     */
    private int tapCount;
    /**
     * Keeps start from running twice when both onResume and the sticky event supply a size.
     */
    private boolean previewShown = false;
    private ScreenReceiver receiver;
    private MiSnapView view;

    public static void handleBack(MisnapFragment misnapFragment) {
        misnapFragment.callbacks.onBack();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            this.callbacks = (Callbacks) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == com.miteksystems.misnap.misnapworkflow_UX2.R.id.misnap_close_button) {
            // Disabling the button keeps later taps from calling onCancel again.
            v.setEnabled(false);
            v.setClickable(false);
            this.callbacks.onCancel();
            return;
        }

        EventTracker tracker = EventTracker.getInstance();
        int i = ++this.tapCount;
        // Each entry stores "TS", the milliseconds since the log's timestamp, and the new tap
        // count.
        tracker.log.entries.add(new EntryLog.Entry("TS", (System.currentTimeMillis() - tracker.log.timestamp), i));
        EventBus.getDefault().post(new PlainBase());
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        needsLayout = true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        JSONObject settings;
        try {
            // Any exception while reading or parsing this extra falls back to empty settings.
            String json = requireActivity().getIntent().getStringExtra("misnap.miteksystems.com.JobSettings");
            settings = new JSONObject(json);
        } catch (Exception e) {
            settings = new JSONObject();
        }
        view = new MiSnapView(requireActivity(), settings, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is built once in onCreate, so the same instance is returned each time.
        view.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        view.setOnClickListener(MisnapFragment.this);
        view.setBackButtonListener(new BackButtonListener2(this));
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        view = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callbacks = null;
    }

    /**
     * EventBus hands an IntRange that was already posted to this method as soon as onResume
     * registers; the size is applied every time, but start runs only once.
     */
    @Subscribe(sticky = true)
    public void onEstablishedPreviewSizeStickyEvent(IntRange range) {
        if (view != null) {
            view.setPreviewSize(range);
            if (!previewShown) {
                view.start();
                previewShown = true;
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
        if (view != null) {
            view.getViewTreeObserver().removeGlobalOnLayoutListener(layoutListener);
        }
        if (this.receiver != null) {
            // registered and active are static flags on ScreenReceiver, shared by every instance.
            if (this.receiver.broadcastReceiver != null && ScreenReceiver.registered) {
                LocalBroadcastManager.getInstance(this.receiver.context).unregisterReceiver(this.receiver.broadcastReceiver);
                ScreenReceiver.registered = false;
            }
            if (this.receiver.snapView != null) {
                this.receiver.snapView.release();
                this.receiver.snapView = null;
            }
            ScreenReceiver.active = false;
        }
        this.receiver = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Removing first stops a second copy of the listener, because onCreateView already added
        // it.
        view.getViewTreeObserver().removeGlobalOnLayoutListener(layoutListener);
        view.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        IntRange range = EventBus.getDefault().getStickyEvent(IntRange.class);
        if (range != null) {
            view.setPreviewSize(range);
            view.start();
            previewShown = true;
        } else {
            // With no size yet, the sticky subscriber starts the view once the size arrives.
            previewShown = false;
        }
        this.receiver = new ScreenReceiver(requireActivity().getApplicationContext(), view);
        IntentFilter intent = new IntentFilter();
        intent.addAction("UI_FRAGMENT_BROADCASTER");
        LocalBroadcastManager.getInstance(this.receiver.context).registerReceiver(this.receiver.broadcastReceiver, intent);
        ScreenReceiver.registered = true;
        // Registering last means the immediate sticky delivery finds previewShown already true, so
        // the view is not started twice.
        EventBus.getDefault().register(this);
    }

    /**
     * Rebuilds the view only after a configuration change, and only on a layout pass where the
     * view has width and its shape fits the new orientation. Portrait needs width < height and
     * landscape needs width > height. For example, a 1080x1920 view reported under landscape waits
     * for a later pass.
     */
    ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public final void onGlobalLayout() {
            if ((view != null)
                    && (view.getWidth() > 0)
                    && (needsLayout)
                    && ((requireActivity().getResources().getConfiguration().orientation
                    == Configuration.ORIENTATION_PORTRAIT && view.getWidth() < view.getHeight())
                    || (requireActivity().getResources().getConfiguration().orientation
                    == Configuration.ORIENTATION_LANDSCAPE) && (view.getWidth() > view.getHeight()))) {
                view.resetFrame();
                view.setupViews();
                view.showSmartHint();
                view.loadPreviewSize();
                // Cleared before invalidate and requestLayout, so the pass they trigger does not
                // rebuild again.
                needsLayout = false;
                view.invalidate();
                view.requestLayout();
            }
        }
    };

    public interface Callbacks {
        void onBack();
        void onCancel();
    }
}
