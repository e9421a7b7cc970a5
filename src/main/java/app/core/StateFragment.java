package app.core;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.miteksystems.misnap.misnapworkflow_UX2.R;

import org.greenrobot.eventbus.EventBus;

/**
 * Shown by the MiSnap workflow when automatic capture timed out or a retry is asked for: the user
 * tries automatic capture again or switches to manual capture. The choice goes to the workflow
 * controller as an IntPair (first = capture mode: 2 automatic, 1 manual) on the event bus; the
 * fragment then removes itself.
 */
public class StateFragment extends Fragment {
    private static final String ARG_DOCUMENT_TYPE = "documentType";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(requireContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setBackgroundColor(0xCC000000);
        layout.setClickable(true);

        TextView message = new TextView(requireContext());
        message.setTextColor(0xFFFFFFFF);
        message.setGravity(Gravity.CENTER);
        message.setText(R.string.misnap_timeout_message);
        layout.addView(message);

        Button retry = new Button(requireContext());
        retry.setText(R.string.misnap_timeout_retry);
        retry.setOnClickListener(v -> choose(2));
        layout.addView(retry);

        Button manual = new Button(requireContext());
        manual.setText(R.string.misnap_timeout_manual);
        manual.setOnClickListener(v -> choose(1));
        layout.addView(manual);
        return layout;
    }

    private void choose(int captureMode) {
        EventBus.getDefault().post(new IntPair(captureMode, 0));
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }

    public static final class StateFragmentFactory {

        private StateFragmentFactory() {
        }

        public static StateFragment create(DocumentType documentType) {
            StateFragment fragment = new StateFragment();
            Bundle arguments = new Bundle();
            arguments.putString(ARG_DOCUMENT_TYPE, documentType == null ? null : documentType.type);
            fragment.setArguments(arguments);
            return fragment;
        }
    }
}
