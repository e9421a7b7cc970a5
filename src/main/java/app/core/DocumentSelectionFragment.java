/*
 * Shows a document-type choice screen. One listener serves five buttons: it stores the chosen
 * InternalDocumentType in the inherited internalDocumentType field and in ReadIDData, then
 * navigates on. initViews styles the buttons, clears any earlier selection and hides buttons whose
 * DocumentType is missing from mrzConfiguration's shown list. getNextFragmentClass depends on that
 * selection, so it yields null until a button is clicked, then picks the animation or the scan
 * screen. Going back or starting the fragment clears ReadIDData, and each tracking override sends
 * a document-selection event before delegating to the base class.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.pelmelin.core.ReadIDData;
import com.pelmelin.core.configuration.DocumentType;
import com.pelmelin.core.configuration.InternalDocumentType;
import com.pelmelin.core.events.DocumentSelectionClicked;
import com.pelmelin.core.events.DocumentSelectionFinished;
import com.pelmelin.core.events.DocumentSelectionStarted;
import com.pelmelin.core.events.MRZProcessFinished;
import com.pelmelin.core.fragments.BaseFragment;
import com.pelmelin.core.fragments.Cancel;
import com.pelmelin.core.utils.InstructionsUtils;
import com.pelmelin.core.utils.LogUtils;
import com.pelmelin.mrz.R;
import com.pelmelin.mrz.components.MRZAnimationTopic;

import java.util.List;

import nl.galtatia.ocr.engine.OCREngine;
import androidx.fragment.app.Fragment;

public class DocumentSelectionFragment extends BaseFragment {

  /**
   * These button fields are valid only between initViews and onDestroyView, which nulls them so
   * the fragment keeps no reference to a destroyed view hierarchy.
   */
  private Button passportButton;
  private Button idCardButton;
  private Button driversLicenseButton;
  private Button vehicleRegistrationButton;
  private Button visaButton;

  @Override
  public Class<? extends Fragment> getBackFragmentClass() {
    // Asking for the back target clears ReadIDData as a side effect, so every call wipes the
    // stored data before Cancel is returned.
    ReadIDData.clearAllData(false);
    return Cancel.class;
  }

  @Override
  public Bundle getNextFragmentArguments() {
    return null;
  }

  @Override
  public Class<? extends Fragment> getNextFragmentClass() {
    // Both the configuration and a selection are required; initViews resets internalDocumentType
    // to null, so before any click this returns null.
    if (configuration != null && internalDocumentType != null) {
      // InstructionsUtils decides from the configuration, the shared MRZ animation topic and the
      // chosen type whether the instruction animation comes first; otherwise the scan screen opens
      // directly.
      if (InstructionsUtils.shouldShowInstructions(getContext(), configuration, MRZAnimationTopic.getInstance(), internalDocumentType)) {
        return MrzAnimationFragment.class;
      } else {
        return MrzScanFragment.class;
      }
    }
    return null;
  }

  @Override
  public String getScreenName() {
    return "document_selection";
  }

  @Override
  public void initViews(View parentView, int topOffset) {
    Context context = getContext();
    // Without a context or a resources configuration nothing is wired, and the buttons get no
    // listener and no styling.
    if (context != null && resourcesConfiguration != null) {
      super.initViews(parentView, topOffset);

      // The five buttons share this one listener and are told apart by view ID.
      View.OnClickListener onDocumentButtonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          if (view.getId() == R.IdRes.e) {
            internalDocumentType = InternalDocumentType.ID_CARD;
            trackEvent(new DocumentSelectionClicked("id_card"));
          } else if (view.getId() == R.IdRes.a) {
            internalDocumentType = InternalDocumentType.DRIVERS_LICENSE;
            trackEvent(new DocumentSelectionClicked("drivers_license"));
          } else if (view.getId() == R.IdRes.c) {
            internalDocumentType = InternalDocumentType.VEHICLE_REGISTRATION;
            trackEvent(new DocumentSelectionClicked("vehicle_registration"));
          } else if (view.getId() == R.IdRes.g) {
            internalDocumentType = InternalDocumentType.VISA;
            trackEvent(new DocumentSelectionClicked("visa"));
          } else {
            internalDocumentType = InternalDocumentType.PASSPORT;
            trackEvent(new DocumentSelectionClicked("passport"));
          }

          // The field is set before nextTo because getNextFragmentClass reads it to choose the
          // target; ReadIDData receives the same value.
          ReadIDData.setInternalDocumentType(internalDocumentType);
          LogUtils.i("document_selection", internalDocumentType + " selected");

          nextTo(getNextFragmentClass(), getNextFragmentArguments(), false);
          trackFragmentSucceededEvent();
        }
      };

      // Every button gets the same primary background and text-colour state from
      // resourcesConfiguration, and each lookup assumes the layout holds that ID.
      passportButton = parentView.findViewById(R.IdRes.b);
      passportButton.setOnClickListener(onDocumentButtonClickListener);
      passportButton.setBackground(resourcesConfiguration.getPrimaryButtonBackground(context));
      passportButton.setTextColor(resourcesConfiguration.getPrimaryButtonTextState(context));

      idCardButton = parentView.findViewById(R.IdRes.e);
      idCardButton.setOnClickListener(onDocumentButtonClickListener);
      idCardButton.setBackground(resourcesConfiguration.getPrimaryButtonBackground(context));
      idCardButton.setTextColor(resourcesConfiguration.getPrimaryButtonTextState(context));

      driversLicenseButton = parentView.findViewById(R.IdRes.a);
      driversLicenseButton.setOnClickListener(onDocumentButtonClickListener);
      driversLicenseButton.setBackground(resourcesConfiguration.getPrimaryButtonBackground(context));
      driversLicenseButton.setTextColor(resourcesConfiguration.getPrimaryButtonTextState(context));

      vehicleRegistrationButton = parentView.findViewById(R.IdRes.c);
      vehicleRegistrationButton.setOnClickListener(onDocumentButtonClickListener);
      vehicleRegistrationButton.setBackground(resourcesConfiguration.getPrimaryButtonBackground(context));
      vehicleRegistrationButton.setTextColor(resourcesConfiguration.getPrimaryButtonTextState(context));

      visaButton = parentView.findViewById(R.IdRes.g);
      visaButton.setOnClickListener(onDocumentButtonClickListener);
      visaButton.setBackground(resourcesConfiguration.getPrimaryButtonBackground(context));
      visaButton.setTextColor(resourcesConfiguration.getPrimaryButtonTextState(context));

      // Each build of the views clears the earlier selection, both locally and in ReadIDData, so
      // returning to this screen starts with no type chosen.
      internalDocumentType = null;
      ReadIDData.setInternalDocumentType(null);

      // Visibility follows the configured list; for example, [PASSPORT, VISA] leaves those two
      // buttons VISIBLE and sets the other three to GONE. With no mrzConfiguration, the layout's
      // own visibility stays.
      if (mrzConfiguration != null) {
        List<DocumentType> shownDocumentTypeButtons = mrzConfiguration.getShownDocumentTypeButtons();
        if (passportButton != null) {
          passportButton.setVisibility(shownDocumentTypeButtons.contains(DocumentType.PASSPORT)? View.VISIBLE : View.GONE);
        }
        if (idCardButton != null) {
          idCardButton.setVisibility(shownDocumentTypeButtons.contains(DocumentType.ID_CARD)? View.VISIBLE : View.GONE);
        }
        if (driversLicenseButton != null) {
          driversLicenseButton.setVisibility(shownDocumentTypeButtons.contains(DocumentType.DRIVERS_LICENSE)? View.VISIBLE : View.GONE);
        }
        if (vehicleRegistrationButton != null) {
          vehicleRegistrationButton.setVisibility(shownDocumentTypeButtons.contains(DocumentType.VEHICLE_REGISTRATION)? View.VISIBLE : View.GONE);
        }
        if (visaButton != null) {
          visaButton.setVisibility(shownDocumentTypeButtons.contains(DocumentType.VISA)? View.VISIBLE : View.GONE);
        }
      }
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // OCREngine.init runs on a separate thread, and only on a fresh creation; a fragment restored
    // from saved state skips it.
    if (savedInstanceState == null) {
      new Thread(new Runnable() {
        @Override
        public void run() {
          OCREngine.init(getContext());
        }
      }).start();
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The views are wired as soon as they are inflated, with a top offset of 0.
    View view = inflater.inflate(R.LayoutRes.c, container, false);
    initViews(view, 0);
    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();

    passportButton = null;
    idCardButton = null;
    driversLicenseButton = null;
    vehicleRegistrationButton = null;
    visaButton = null;
  }

  @Override
  public void onStart() {
    super.onStart();

    // Clear all data
    ReadIDData.clearAllData(false);
  }

  @Override
  public void trackFragmentCanceledEvent() {
    // A cancel on this screen reports the end of both the selection step and the whole MRZ
    // process, and it does so before the base cancel handling runs.
    trackEvent(new DocumentSelectionFinished("canceled"));
    trackEvent(new MRZProcessFinished());
    super.trackFragmentCanceledEvent();
  }

  @Override
  public void trackFragmentPausedEvent() {
    trackEvent(new DocumentSelectionFinished("paused"));
    super.trackFragmentPausedEvent();
  }

  @Override
  public void trackFragmentStartedEvent() {
    trackEvent(new DocumentSelectionStarted());
    super.trackFragmentStartedEvent();
  }

  @Override
  public void trackFragmentSucceededEvent() {
    trackEvent(new DocumentSelectionFinished("succeeded"));
    super.trackFragmentSucceededEvent();
  }
}
