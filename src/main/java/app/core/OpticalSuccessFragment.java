package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drabevik.identifcation.mean.api.IdentificationMeanSuccessFragment;

/**
 * The optical mean's success screen (mitek_optical__success_fragment, DocumentSelectionBinding3):
 * tracks its page under the flow's name; its "next" button reports the mean's success through the
 * view model's actions.
 */
public final class OpticalSuccessFragment extends IdentificationMeanSuccessFragment {
    private final DocumentSelectionViewModel viewModel;

    public OpticalSuccessFragment(Analytics analytics, String flowName) {
        this.viewModel = new DocumentSelectionViewModel(new OpticalMeansAnalytics(analytics, flowName));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        BaseDocumentSelectionBinding binding = BaseDocumentSelectionBinding.inflate(inflater, container);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel.analytics.trackPage("MitekSucces");
    }
}
