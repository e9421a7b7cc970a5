/*
 * Fragment whose only view is a plain View filling its container and painted with the launch
 * background drawable.
 */
package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import com.brarerix.mobile.R;

public class BackgroundFragment extends Fragment {
    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = new View(getActivity());
        // -1 is MATCH_PARENT, so the view fills the container in both width and height.
        view.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        view.setBackgroundResource(R.drawable.background_launch);
        return view;
    }
}
