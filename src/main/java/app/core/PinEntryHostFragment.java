package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.brarerix.mobile.module.onboarding.R;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * The section fragment of SubFragmentActivity: puts the PIN entry into its container under the
 * tag "subFragment", where the activity finds it to hand over the entered PIN.
 */
public class PinEntryHostFragment extends Fragment {

    @Override
    public View onCreateView(@Nonnull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.e, container, false);
    }

    @Override
    public void onViewCreated(@Nonnull View view, @Nullable Bundle savedInstanceState) {
        // After recreation the fragment manager restores the PIN entry itself.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction()
                    .replace(R.id.d, new PinEntryFragment(), "subFragment")
                    .commit();
        }
    }
}
