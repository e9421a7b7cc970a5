/*
 * Shows one of four fixed pages, chosen by a PageType stored in the fragment arguments, and
 * inflates the matching layout in onCreateView. Create it through newInstance, because
 * onCreateView reads the "page" argument that newInstance sets. The hosting activity is taken as
 * the PageListener in onAttach and dropped in onDetach. Only the terms page wires that listener to
 * a click on its underlined link, through ActionClickListener.
 */
package app.core;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.brarerix.mobile.module.orangeclub.R;

/**
 * Fragment showing a single page.
 */
public class PageFragment extends Fragment {

    /**
     * Stored as a Serializable in the arguments bundle, so the chosen page is still there when the
     * framework re-creates the fragment.
     */
    enum PageType {
        PAGE_1,
        PAGE_2,
        PAGE_3,
        PAGE_TERMS // Terms and Conditions page
    }

    /**
     * Set from the activity in onAttach and cleared in onDetach, so it is null while the fragment
     * is detached.
     */
    private PageListener listener;

    /**
     * Keeps the listener value from the moment the view was built rather than reading the fragment
     * field on each click, and skips the call when that value was null.
     */
    static final class ActionClickListener implements OnClickListener {

        final PageListener listener;

        ActionClickListener(PageListener listener) {
            this.listener = listener;
        }

        @Override
        public void onClick(View view) {
            PageListener listener = this.listener;
            if (listener != null) {
                listener.onPageAction();
            }
        }

    }

    /**
     * Puts the page type under the "page" key, which is the key onCreateView reads back with
     * getSerializable.
     */
    public static Fragment newInstance(PageType page) {
        Fragment newFragment = new PageFragment();
        Bundle args = new Bundle();
        args.putSerializable("page", page);
        newFragment.setArguments(args);
        return newFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the hosting activity to implement PageListener; otherwise attaching
        // fails here with ClassCastException.
        listener = (PageListener) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater
            , ViewGroup container
            , Bundle savedInstanceState) {
        View rootView;
        Bundle args = getArguments();
        PageType page = (PageType) args.getSerializable("page");
        switch (page) {
            case PAGE_2:
                rootView = inflater.inflate(R.OrangeclubLayoutRes.pageTwo, container, false);
                break;
            case PAGE_3:
                rootView = inflater.inflate(R.OrangeclubLayoutRes.pageThree, container, false);
                break;
            case PAGE_TERMS:
                rootView = inflater.inflate(R.OrangeclubLayoutRes.pageTerms, container, false);
                // Only the terms page has an action: its link text gets the underline flag OR-ed
                // into its existing paint flags, is made visible, and forwards clicks to the
                // listener.
                TextView actionText =  rootView.findViewById(R.OrangeclubIdRes.termsLink);
                actionText.setPaintFlags(actionText.getPaintFlags()
                        | Paint.UNDERLINE_TEXT_FLAG);
                actionText.setOnClickListener(new ActionClickListener(listener));
                actionText.setVisibility(View.VISIBLE);
                break;
            case PAGE_1:
            default:
                rootView = inflater.inflate(R.OrangeclubLayoutRes.pageOne, container, false);
                break;
        }
        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the reference stops the fragment from holding on to the activity once it is
        // detached.
        listener = null;
    }

    public interface PageListener {

        /**
         * Respond to the action of a page.
         */
        void onPageAction();

    }

}
