/*
 * Callbacks for privacy-mode interactions. A press or a swipe reports the new checked state, and
 * the other two report an undo and an easter-egg trigger.
 */
package app.core;

import kotlin.Metadata;

@Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/agreements2/privacymode/PrivacyModeAnalytics;", "", "", "isChecked", "", "onPrivacyModePress", "(Z)V", "onPrivacyModeSwipe", "onPrivacyModeUndo", "()V", "onPrivacyModeEasterEgg", "agreements2_release"}, d1 = "")
public interface PrivacyModeListener {
    void onPrivacyModePress(boolean isChecked);

    void onPrivacyModeUndo();

    void onPrivacyModeSwipe(boolean isChecked);

    void onPrivacyModeEasterEgg();
}
