/*
 * Hosts manual MRZ entry. It leads back to the scan screen and forward according to the configured
 * result mode. storeMRZData extends the base step by putting an MRZResult into ReadIDData, and
 * each tracking override adds a manual-input event.
 */
package app.core;

import com.pelmelin.core.ReadIDData;
import com.pelmelin.core.configuration.MRZResultMode;
import com.pelmelin.core.events.MRZManualInputFinished;
import com.pelmelin.core.events.MRZManualInputStarted;
import com.pelmelin.core.events.MRZProcessFinished;
import com.pelmelin.core.fragments.BaseManualInputFragment;
import com.pelmelin.core.fragments.Finish;
import com.pelmelin.core.utils.ChipUtils;
import com.pelmelin.core.utils.LogUtils;
import com.pelmelin.core.utils.ReflectionUtils;
import com.pelmelin.mrz.results.MRZResult;

import androidx.fragment.app.Fragment;

public class MrzManualInputFragment extends BaseManualInputFragment {

  @Override
  public Class<? extends Fragment> getBackFragmentClass() {
    return MrzScanFragment.class;
  }

  @Override
  public Class<? extends Fragment> getNextFragmentClass() {
    if (mrzConfiguration == null) {
      LogUtils.e("mrz_manual_input", "getNextFragmentClass: mrzConfiguration == null");
      return null;
    }

    // Mode NONE skips the result screen and reports the MRZ process finished here. The next screen
    // is the NFC fragment when an NFC configuration exists, else Finish. The event fires inside
    // this getter, so each call in this mode tracks it again.
    if (mrzConfiguration.getMRZResultMode() == MRZResultMode.NONE) {
      trackEvent(new MRZProcessFinished());

      if (nfcConfiguration != null) {
        return ReflectionUtils.getFragmentClass(ReflectionUtils.NFCFragment.NFC);
      } else {
        return Finish.class;
      }
    } else {
      return MrzResultFragment.class;
    }
  }

  @Override
  public String getScreenName() {
    return "mrz_manual_input";
  }

  @Override
  public void trackFragmentButtonSucceededEvent() {
    trackEvent(new MRZManualInputFinished("succeeded"));
    super.trackFragmentButtonSucceededEvent();
  }

  @Override
  public void trackFragmentCanceledEvent() {
    trackEvent(new MRZManualInputFinished("canceled"));
    super.trackFragmentCanceledEvent();
  }

  @Override
  public void trackFragmentPausedEvent() {
    trackEvent(new MRZManualInputFinished("paused"));
    super.trackFragmentPausedEvent();
  }

  @Override
  public void trackFragmentStartedEvent() {
    trackEvent(new MRZManualInputStarted());
    super.trackFragmentStartedEvent();
  }

  @Override
  public void storeMRZData() {
    super.storeMRZData();
    // This runs after the base step, so the result uses the session, NFC access key and document
    // info that ReadIDData holds at that point. Chip support is derived by ChipUtils from that
    // same document info.
    ReadIDData.setResult(new MRZResult(ReadIDData.getReadIDSession(), null, null, null,
        ReadIDData.getNFCAccessKey(), ReadIDData.getDocumentInfo(), ChipUtils.getNFCChipSupport(getContext(), ReadIDData.getDocumentInfo())));
  }
}
