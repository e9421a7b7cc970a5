/*
 * Records the audio mode, the ringer mode and the volume of seven fixed streams into a JSON object
 * when it is built. CaptureController.restoreAudio later reads the same keys back from values.
 */
package app.core;

import android.media.AudioManager;

import org.json.JSONException;
import org.json.JSONObject;

public final class AudioSnapshot {

    public final AudioManager audioManager;
    public final int[] streams = new int[] {
        AudioManager.STREAM_ALARM,
        AudioManager.STREAM_DTMF,
        AudioManager.STREAM_MUSIC,
        AudioManager.STREAM_NOTIFICATION,
        AudioManager.STREAM_RING,
        AudioManager.STREAM_SYSTEM,
        AudioManager.STREAM_VOICE_CALL,
    };
    public JSONObject values;

    public AudioSnapshot(AudioManager audioManager) {
        this.audioManager = audioManager;
        this.capture();
    }

    private void capture() {
        this.values = new JSONObject();
        // On a JSON error the capture stops early, and values keeps only the keys put before the
        // failure.
        try {
            this.values.put("mode", audioManager.getMode());
            this.values.put("ringermode", audioManager.getRingerMode());
            for (int stream : this.streams) {
                // Each key is "stream_" plus the stream constant's int value.
                this.values.put("stream_" + stream, audioManager.getStreamVolume(stream));
            }
        } catch (JSONException ignored) {
            ;
        }
    }

}
