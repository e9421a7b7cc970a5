/*
 * Drives the text hint's pulse animation. On start it shows the owner's hint text and posts a
 * Status2 event with the hint's message resource id. On end it hides the text and schedules the
 * owner's hideRunnable.
 */
package app.core;

import android.view.View;
import android.view.animation.Animation;

import org.greenrobot.eventbus.EventBus;

final class HintAnimationListener implements Animation.AnimationListener {
    final MiSnapView.Hint hint;
    final MiSnapView owner;

    HintAnimationListener(MiSnapView.Hint hint, MiSnapView owner) {
        this.hint = hint;
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        if(this.owner.hintText != null) {
            this.owner.hintText.setVisibility(View.INVISIBLE);
        }

        // The owner's hintCooldown flag was set when this animation started and stays set until
        // hideRunnable runs, after the smart-hint update period clamped to 0–90000 ms. Until then
        // onEventMainThread starts no new text hint.
        this.owner.handler.postDelayed(this.owner.hideRunnable,owner.config.getClampedInt("MiSnapSmartHintUpdatePeriod", 0, 90000, MiSnapConfig.getDefaultValue("MiSnapSmartHintUpdatePeriod", owner.config.documentType)));
    }

    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        this.owner.hintText.setVisibility(View.VISIBLE);
        EventBus.getDefault().post(new Status2(this.hint.messageResId));
    }
}
