package app.core;

import android.view.View;

import androidx.fragment.app.Fragment;

/** Up arrow of the sub-category details toolbar: back to the screen it was opened from. */
public final class NavigationClickListener implements View.OnClickListener {
    private final Fragment fragment;

    public NavigationClickListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }
}
