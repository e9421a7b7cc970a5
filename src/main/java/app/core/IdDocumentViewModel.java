package app.core;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * View model of the document selection screen (mitek_optical__fragment_document_selection): the
 * documents offered (one radio option each, by the string resource of its name, which is also the
 * option's view id), the chosen one, and whether the hint below the options shows.
 */
public final class IdDocumentViewModel extends androidx.lifecycle.ViewModel {

    public final MutableLiveData<IdDocumentState> mutableState = new MutableLiveData<>(new IdDocumentState((byte) 0));

    public final LiveData<IdDocumentState> state = mutableState;

    /** The state of the selection screen. */
    public static final class IdDocumentState {
        public final List<Integer> options;
        public final Integer selectedOption;
        public final boolean showProgress;

        public IdDocumentState(List<Integer> options, Integer selectedOption, boolean showProgress) {
            this.options = options;
            this.selectedOption = selectedOption;
            this.showProgress = showProgress;
        }

        /** All documents offered, none chosen yet. */
        public IdDocumentState(byte unused) {
            this(defaultOptions(), null, false);
        }

        private static List<Integer> defaultOptions() {
            List<Integer> options = new ArrayList<>();
            for (OpticalMeansConfig.DocumentType type : OpticalMeansConfig.DocumentType.values()) {
                options.add(type.getText());
            }
            return Collections.unmodifiableList(options);
        }

        /**
         * Copy with some values replaced (Kotlin's copy with defaults): bit 1 of mask keeps the
         * options, bit 2 the selected option, bit 4 showProgress of the given state.
         */
        public static IdDocumentState copy(IdDocumentState state, List<Integer> options, Integer selectedOption, boolean showProgress, int mask) {
            return new IdDocumentState(
                    (mask & 1) != 0 ? state.options : options,
                    (mask & 2) != 0 ? state.selectedOption : selectedOption,
                    (mask & 4) != 0 ? state.showProgress : showProgress);
        }
    }
}
