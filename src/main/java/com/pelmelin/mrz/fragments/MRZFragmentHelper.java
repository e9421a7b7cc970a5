/*
 * Maps each MRZ screen enum value to the fragment class that implements it, so callers can choose
 * a screen by enum value alone.
 */
package com.pelmelin.mrz.fragments;

import com.pelmelin.core.fragments.BaseFragment;
import com.pelmelin.core.utils.ReflectionUtils;

import app.core.ApiMarker;
import app.core.DocumentSelectionFragment;
import app.core.MrzAnimationFragment;
import app.core.MrzHelpFragment;
import app.core.MrzManualInputFragment;
import app.core.MrzResultFragment;
import app.core.MrzScanFragment;

@ApiMarker
public class MRZFragmentHelper {
	public static Class<? extends BaseFragment> getFragmentClass(ReflectionUtils.MRZFragment fragment) {
		switch (fragment) {
			case DOCUMENT_SELECTION:
				return DocumentSelectionFragment.class;
			case MRZ_ANIMATION:
				return MrzAnimationFragment.class;
			case MRZ_HELP:
				return MrzHelpFragment.class;
			case MRZ:
				return MrzScanFragment.class;
			case MRZ_MANUAL_INPUT:
				return MrzManualInputFragment.class;
			case MRZ_RESULT:
				return MrzResultFragment.class;
			default:
				// An enum value not handled above, such as one added later, throws here instead of
				// returning null.
				throw new IllegalStateException("Unknown fragment: " + fragment.name());
		}
	}
}
