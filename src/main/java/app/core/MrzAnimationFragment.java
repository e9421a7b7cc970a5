/*
 * Shows the MRZ instruction animation. It uses the MRZAnimationTopic singleton, the same topic the
 * selection screen passes when deciding whether to show instructions. Each tracking override sends
 * an MRZ-animation event, with success tagged as auto or button, before calling the base class.
 */
package app.core;

import com.pelmelin.core.ReadIDData;
import com.pelmelin.core.configuration.MRZConfiguration;
import com.pelmelin.core.events.MRZAnimationFinished;
import com.pelmelin.core.events.MRZAnimationStarted;
import com.pelmelin.core.events.MRZProcessFinished;
import com.pelmelin.core.fragments.BaseAnimationFragment;
import com.pelmelin.core.interfaces.AnimationTopic;
import com.pelmelin.mrz.components.MRZAnimationTopic;

public class MrzAnimationFragment extends BaseAnimationFragment {

  @Override
  public AnimationTopic getAnimationTopic() {
    return MRZAnimationTopic.getInstance();
  }

  @Override
  public String getScreenName() {
    return "mrz_animation";
  }

  @Override
  public void trackFragmentAutoSucceededEvent() {
    trackEvent(new MRZAnimationFinished("succeeded", "auto"));
    super.trackFragmentAutoSucceededEvent();
  }

  @Override
  public void trackFragmentButtonSucceededEvent() {
    trackEvent(new MRZAnimationFinished("succeeded", "button"));
    super.trackFragmentButtonSucceededEvent();
  }

  @Override
  public void trackFragmentCanceledEvent() {
    trackEvent(new MRZAnimationFinished("canceled"));
    MRZConfiguration mrzConfiguration = ReadIDData.getMRZConfiguration();
    // A cancel sends MRZProcessFinished only when the configuration lists zero or one document
    // buttons. With two or more buttons, such as passport and ID card, or with a null
    // configuration, only the animation-cancel event is sent.
    if (mrzConfiguration != null && mrzConfiguration.getShownDocumentTypeButtons().size() <= 1) {
      trackEvent(new MRZProcessFinished());
    }
    super.trackFragmentCanceledEvent();
  }

  @Override
  public void trackFragmentPausedEvent() {
    trackEvent(new MRZAnimationFinished("paused"));
    super.trackFragmentPausedEvent();
  }

  @Override
  public void trackFragmentStartedEvent() {
    trackEvent(new MRZAnimationStarted());
    super.trackFragmentStartedEvent();
  }
}
