package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

/**
 * One page of the inbox's message detail pager (DetailPagerAdapter), for the message id in its
 * "messageId" argument (InboxBindingsKt.setMessagesPages). A page loads only once it is the page
 * shown (InboxBindingsKt.setSelectedPage calls {@link #load()}, or clears {@link #loaded} while the
 * page is not added yet so it loads when its view comes up); until then it shows a progress view.
 * A loaded page shows the message in a MessageDetailFragment (as on tablets), which gets the
 * pager's injector and callbacks.
 */
public final class DetailPageFragment extends Fragment {
    /** Whether the page was asked to load its message. */
    public boolean loaded;
    private View progress;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        root.setId(com.brarerix.mobile.R.id.inbox__detail_page_contents);
        ProgressBar bar = new ProgressBar(inflater.getContext());
        bar.setIndeterminate(true);
        progress = bar;
        root.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showLoaded(loaded);
    }

    @Override
    public void onAttachFragment(Fragment childFragment) {
        DetailPagerFragment pager = (DetailPagerFragment) getParentFragment();
        ((MessageDetailFragment) childFragment).configure(pager.inboxInternalInjector, pager.onCounterUpdateRequested,
                pager.onConversationMessageCountRetrieved, pager.onLinkClicked, pager.onMarkMessageToDeleteFromList,
                pager.onNavigateBackToList, pager.onMessageRemovedFromDeepLink, pager.onException);
    }

    /** The page is the one shown: its message loads (its progress view goes away). */
    public final void load() {
        loaded = true;
        showLoaded(true);
    }

    private void showLoaded(boolean isLoaded) {
        if (progress != null) {
            progress.setVisibility(isLoaded ? View.GONE : View.VISIBLE);
            if (isLoaded && getChildFragmentManager().findFragmentById(com.brarerix.mobile.R.id.inbox__detail_page_contents) == null) {
                getChildFragmentManager().beginTransaction().add(com.brarerix.mobile.R.id.inbox__detail_page_contents,
                        new MessageDetailFragment().withArguments(requireArguments().getString("messageId"), false)).commit();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        progress = null;
    }
}
