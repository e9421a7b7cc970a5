package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * iDEAL screen that shows a notice (a string resource) instead of a payment, e.g. when the user has no
 * account that can pay by iDEAL (StartIDealAction.ShowNotice).
 */
public final class NoticeFragment extends Fragment {
    public static final Companion companion = new Companion();
    private static final String NOTICE = "IDEAL_NOTICE";

    public static final class Companion {
        private Companion() {
        }

        public static NoticeFragment create(int notice) {
            NoticeFragment fragment = new NoticeFragment();
            Bundle bundle = new Bundle();
            bundle.putInt(NOTICE, notice);
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView text = new TextView(inflater.getContext());
        int padding = (int) (16 * inflater.getContext().getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding, padding, padding);
        text.setText(requireArguments().getInt(NOTICE));
        return text;
    }
}
