package com.pelmelin.nfc.fragments;

import com.pelmelin.core.fragments.BaseFragment;
import com.pelmelin.core.utils.ReflectionUtils;

import app.core.ApiMarker;
import app.core.NfcFinishedFragment;
import app.core.NfcManualInputFragment;
import app.core.NfcReadFragment;

/**
 * The NFC module's screen map, found by name through ReflectionUtils.getFragmentClass(NFCFragment),
 * as MRZFragmentHelper is for the MRZ module: the chip read, typing the access data in, and the
 * read's results.
 */
@ApiMarker
public class NFCFragmentHelper {
	public static Class<? extends BaseFragment> getFragmentClass(ReflectionUtils.NFCFragment fragment) {
		switch (fragment) {
			case NFC:
				return NfcReadFragment.class;
			case NFC_MANUAL_INPUT:
				return NfcManualInputFragment.class;
			case NFC_RESULT:
				return NfcFinishedFragment.class;
			default:
				throw new IllegalStateException("Unknown fragment: " + fragment.name());
		}
	}
}
