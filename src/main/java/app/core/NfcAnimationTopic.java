/*
 * Provides the NFC step's animation settings through one shared instance that is created on first
 * use. It gives the fragment to open next, the instruction animation to show and a preferences key
 * for each document type. It returns null for the back page and 0 for the text and image ids.
 */
package app.core;

import android.content.Context;

import com.pelmelin.core.animations.InstructionView;
import com.pelmelin.core.configuration.InternalDocumentType;
import com.pelmelin.core.interfaces.AnimationTopic;

import java.io.Serializable;
import androidx.fragment.app.Fragment;

/**
 * NFC animation topic
 */
public class NfcAnimationTopic implements AnimationTopic, Serializable {

    /** Static instance of the topic */
    private static AnimationTopic instance;

    /**
     * NFC animation topic.
     */
    private NfcAnimationTopic() {
        // Avoid instantiation
    }

    @Override
    public Class<? extends Fragment> goToPage() {
        return NfcReadFragment.class;
    }

    @Override
    public Class<? extends Fragment> goBackToPage() {
        return null;
    }

    @Override
    public InstructionView getInstructionView(Context context) {
        return new PassportInstructionView(context);
    }

    @Override
    public int getTextId(InternalDocumentType type) {
        return 0;
    }

    @Override
    public int getImageId(InternalDocumentType type) {
        return 0;
    }

    @Override
    public String getPreferencesKey(InternalDocumentType type) {
        // String concatenation uses the type's string form, so each document type gets its own
        // key; a null type gives a key ending in "null".
        return "preferences_nfc_key_" + type;
    }

    /**
     * Instance of the animation topic.
     */
    public static AnimationTopic getInstance() {
        AnimationTopic topic;
        // Locking on the class makes the null check and the creation one step, so concurrent first
        // calls share a single instance.
        synchronized (NfcAnimationTopic.class) {
            if (NfcAnimationTopic.instance == null) {
                NfcAnimationTopic.instance = new NfcAnimationTopic();
            }
            topic = NfcAnimationTopic.instance;
        }
        return topic;
    }
}
