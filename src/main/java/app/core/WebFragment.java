/*
 * The factory puts the url and a title resource id into the arguments bundle. onCreateView then
 * reads them back, builds a plain WebView, sets the activity title and loads the page. The view
 * state is not saved, so the page is loaded again each time the view is created.
 */
package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

/**
 * Shows a web page inside an app screen (InfoActivity): the page at the given url, under the given
 * title.
 */
public final class WebFragment extends Fragment {
    private static final String ARG_URL = "WebFragment.url";
    private static final String ARG_HEADER_STRING_ID = "WebFragment.headerStringId";

    /**
     * Use this factory rather than the constructor. The system re-creates a fragment with its
     * no-argument constructor and restores only its arguments, so values kept in fields would be
     * lost.
     */
    public static WebFragment newInstance(String url, int headerStringId) {
        WebFragment fragment = new WebFragment();
        Bundle arguments = new Bundle();
        arguments.putString(ARG_URL, url);
        arguments.putInt(ARG_HEADER_STRING_ID, headerStringId);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A new WebView is built for every view creation, so navigation inside the page does not
        // survive the view being recreated.
        WebView webView = new WebView(inflater.getContext());
        Bundle arguments = requireArguments();
        int headerStringId = arguments.getInt(ARG_HEADER_STRING_ID);
        // getInt gives 0 when the key is absent, and 0 means no title, so the activity keeps its
        // current one.
        if (headerStringId != 0) {
            requireActivity().setTitle(headerStringId);
        }
        String url = arguments.getString(ARG_URL);
        // A missing url leaves the returned WebView blank.
        if (url != null) {
            webView.loadUrl(url);
        }
        return webView;
    }
}
