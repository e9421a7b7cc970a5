/*
 * Supplies the MRZ flow's instruction settings to the shared animation code: an image and a text
 * resource per document type, a preferences key, the instruction view, and the screens to open
 * next or on going back. One lazily created instance is shared by all callers. Going forward
 * always opens the scan screen. Going back returns to document selection when more than one
 * document-type button is configured; otherwise it clears the stored data and cancels the flow.
 */
package com.pelmelin.mrz.components;

import android.content.Context;

import com.pelmelin.core.ReadIDData;
import com.pelmelin.core.animations.InstructionView;
import com.pelmelin.core.configuration.InternalDocumentType;
import com.pelmelin.core.configuration.MRZConfiguration;
import com.pelmelin.core.fragments.Cancel;
import com.pelmelin.core.interfaces.AnimationTopic;
import com.pelmelin.mrz.R;

import java.io.Serializable;

import app.core.ApiMarker;
import app.core.DocumentInstructionView;
import app.core.DocumentSelectionFragment;
import androidx.fragment.app.Fragment;
import app.core.MrzScanFragment;

@ApiMarker
public class MRZAnimationTopic implements AnimationTopic, Serializable {
	private static AnimationTopic instance;

	public static AnimationTopic getInstance() {
		// The instance is created under the class lock, so concurrent first calls still share one
		// object.
		synchronized(MRZAnimationTopic.class) {
			if (instance == null) {
				instance = new MRZAnimationTopic();
			}
			return instance;
		}
	}

	private MRZAnimationTopic() {
	}

	@Override
	public int getImageId(InternalDocumentType documentType) {
		switch (documentType) {
			case VISA:
				return R.DrawableRes.readid_mrz_visa;
			case VEHICLE_REGISTRATION:
				return R.DrawableRes.readid_mrz_registration;
			// Only VISA and VEHICLE_REGISTRATION have an image; any other type gets 0, which is
			// not a real resource id.
			default:
				return 0;
		}
	}

	@Override
	public InstructionView getInstructionView(Context context) {
		return new DocumentInstructionView(context);
	}

	@Override
	public String getPreferencesKey(InternalDocumentType documentType) {
		// Each document type gets its own key, made of this prefix plus the type's string form.
		return "preferences_mrz_key_" + documentType;
	}

	@Override
	public int getTextId(InternalDocumentType documentType) {
		switch (documentType) {
			case VEHICLE_REGISTRATION:
				return R.StringRes.readid_mrz_registration_text;
			case VISA:

				return R.StringRes.readid_mrz_visa_text;
			default:
				return 0;
		}
	}

	@Override
	public Class<? extends Fragment> goBackToPage() {
		final MRZConfiguration mrzConfiguration = ReadIDData.getMRZConfiguration();
		// A null configuration, or one with at most one button, leaves no selection screen to
		// return to.
		if (mrzConfiguration != null && mrzConfiguration.getShownDocumentTypeButtons().size() > 1) {
			return DocumentSelectionFragment.class;
		} else {
			ReadIDData.clearAllData(false);

			return Cancel.class;
		}
	}

	@Override
	public Class<? extends Fragment> goToPage() {
		return MrzScanFragment.class;
	}
}
