/*
 * Speaks status messages posted on the EventBus through Android TextToSpeech. The constructor
 * registers the object with EventBus and builds a Speaker. Each Status2 event is turned into text,
 * taken literally when code is -1 and from a string resource otherwise, and handed to the Speaker
 * with its flags as a delay in milliseconds. The Speaker cancels any pending utterance before
 * scheduling the new one, so among statuses posted within each other's delay only the latest is
 * spoken.
 */
package app.core;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.view.accessibility.AccessibilityManager;

import java.util.List;
import java.util.Locale;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;


// Outputs the text of the status code using Android Text to Speech
@SuppressLint("NewApi")
public class SpeechFeedback {

    /**
     * Returns true when at least one enabled spoken-feedback accessibility service declares a
     * settings activity; a missing manager, any exception or an API level below 14 gives false.
     */
    public static boolean isAccessibilityEnabled(Context context) {
        if (Build.VERSION.SDK_INT >= 14) {
            try {
                final AccessibilityManager accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
                if (accessibilityManager != null) {
                    List<AccessibilityServiceInfo> enabledServices = accessibilityManager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_SPOKEN);
                    if (enabledServices != null) {
                        for (AccessibilityServiceInfo enabledService : enabledServices) {
                            if (enabledService != null && enabledService.getSettingsActivityName() != null) {
                                return true;
                            }
                        }
                    }
                }
            } catch (Exception e) {
                return false;
            }
        }
        return false;
    }
    public Context context;
    public Speaker speaker;

    public SpeechFeedback(Context context) {
        this(context, null);
    }

    private SpeechFeedback(Context context, final String language) {

        // Speaker builds its TextToSpeech from this outer field, so it has to be assigned before
        // the Speaker is created.
        this.context = context.getApplicationContext();
        this.speaker = new Speaker(language);
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onEvent(Status2 status2) {
        if (this.speaker != null) {
            // Any other code is used as a string resource id, and an unknown id makes getString
            // throw.
            if (status2.code == -1) {
                this.speaker.speak(status2.text, status2.flags);
            } else {
                this.speaker.speak(this.context.getResources().getString(status2.code), status2.flags);
            }
        }
    }

    public final class Speaker {

        public Handler handler;
        public TextToSpeech tts;

        public Speaker(final String language) {
            // The Handler binds to the constructing thread's Looper, so construction needs a
            // Looper thread and speech runs on that thread.
            this.handler = new Handler();
            this.tts = new TextToSpeech(context, new TextToSpeech.OnInitListener() {

                @Override
                public final void onInit(int status) {
                    // A null language, as passed by the public constructor, keeps the engine's
                    // default locale.
                    if (language != null) {
                        tts.setLanguage(new Locale(language));
                    }
                }
            });
        }

        public final void speak(final String text, int delay) {
            if (this.handler != null) {
                // Dropping all pending runnables lets a newer status replace one that is still
                // waiting out its delay.
                this.handler.removeCallbacksAndMessages(null);
            }
            if (this.tts != null && text != null) {

                this.handler.postDelayed(new Runnable() {

                    @Override
                    public final void run() {
                        // Calling stop() and then speak() with queue mode 0 (QUEUE_FLUSH) cuts off
                        // whatever is being spoken.
                        tts.stop();
                        tts.speak(text, 0, null);
                    }
                }, delay);
            }
        }
    }
}
