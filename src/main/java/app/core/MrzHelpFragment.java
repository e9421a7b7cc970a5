/*
 * Screen that plays the MRZ help animation and returns to `MrzScanFragment`. The inherited base
 * fragment uses the screen name, animation topic and back target provided here. The action button
 * records success and then navigates back. `onCompletion` restarts the instruction view, so the
 * animation repeats until the user leaves. Each tracking override posts the matching MRZ help
 * event before handing over to the base tracking, so the help events precede the generic ones.
 */
package app.core;

import android.view.View;
import android.widget.Button;

import com.pelmelin.core.animations.InstructionView;
import com.pelmelin.core.events.MRZHelpFinished;
import com.pelmelin.core.events.MRZHelpStarted;
import com.pelmelin.core.fragments.BaseAnimationFragment;
import com.pelmelin.core.interfaces.AnimationTopic;
import com.pelmelin.mrz.components.MRZAnimationTopic;

import androidx.fragment.app.Fragment;

public class MrzHelpFragment extends BaseAnimationFragment {

    @Override
    public String getScreenName() {
        return "mrz_help";
    }

    @Override
    public AnimationTopic getAnimationTopic() {
        return MRZAnimationTopic.getInstance();
    }

    @Override
    public Class<? extends Fragment> getBackFragmentClass() {
        return MrzScanFragment.class;
    }

    @Override
    public void initViews(final View parent, final int flags) {
        super.initViews(parent, flags);

        // The button is assumed to exist in the inflated layout; a missing id would make the cast
        // or `setText` fail.
        final Button btnActionButton = (Button) parent.findViewById(com.pelmelin.mrz.R.IdRes.d);
        btnActionButton.setText(com.pelmelin.mrz.R.StringRes.g);
        btnActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Success is tracked before navigating, while the fragment is still the current
                // screen.
                trackFragmentSucceededEvent();
                backTo(getBackFragmentClass());
            }
        });
    }

    @Override
    public void onCompletion(final InstructionView iv) {
        // Restarting here makes the instruction loop indefinitely.
        iv.start();
    }

    @Override
    public void trackFragmentCanceledEvent() {
        trackEvent(new MRZHelpFinished("succeeded"));
        super.trackFragmentCanceledEvent();
    }

    @Override
    public void trackFragmentPausedEvent() {
        trackEvent(new MRZHelpFinished("paused"));
        super.trackFragmentPausedEvent();
    }

    @Override
    public void trackFragmentStartedEvent() {
        trackEvent(new MRZHelpStarted());
        super.trackFragmentStartedEvent();
    }

    @Override
    public void trackFragmentSucceededEvent() {
        trackEvent(new MRZHelpFinished("succeeded"));
        super.trackFragmentSucceededEvent();
    }

}
