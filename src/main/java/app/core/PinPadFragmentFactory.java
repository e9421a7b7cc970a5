package app.core;

import androidx.fragment.app.Fragment;

/** Creates the pin pad fragment a challenge shows (orig. module.pinpad.PinPadFragmentFactory). */
public interface PinPadFragmentFactory {
    Fragment create(Integer messageResId);
}
