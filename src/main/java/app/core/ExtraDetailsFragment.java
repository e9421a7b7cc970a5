package app.core;

import androidx.fragment.app.Fragment;

import com.drabevik.identification.orchestrator.R;

/** The orchestrator's extra-details screen (identification_orchestrator__fragment_extra_details). */
public final class ExtraDetailsFragment extends Fragment {
    public ExtraDetailsFragment() {
        super(R.layout.fragmentExtraDetailsLayout);
    }
}
