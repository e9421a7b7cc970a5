package app.core;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * oneapp.inbox.internal.feature.detail.DetailPagerFragment: the phone form of an opened inbox
 * message (InboxFragment.navigateToDetail): a pager (inbox__fragment_detail_pager) of
 * DetailPageFragment pages, starting at the message of its "messageId" argument. InboxFragment
 * sets the shared injector and its callbacks when the pager attaches.
 */
public final class DetailPagerFragment extends Fragment {
    public InboxInternalInjector inboxInternalInjector;
    public Function1<? super Integer, Unit> onConversationMessageCountRetrieved = count -> Unit.INSTANCE;
    public Function0<Unit> onCounterUpdateRequested = () -> Unit.INSTANCE;
    public Function1<? super Uri, Unit> onLinkClicked = uri -> Unit.INSTANCE;
    public Function1<? super InboxMessage, Unit> onMarkMessageToDeleteFromList = message -> Unit.INSTANCE;
    public Function0<Unit> onNavigateBackToList = () -> Unit.INSTANCE;
    public Function1<? super String, Unit> onMessageRemovedFromDeepLink = messageId -> Unit.INSTANCE;
    public Function1<? super BaseException, Unit> onException = exception -> Unit.INSTANCE;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.brarerix.mobile.R.layout.inbox__fragment_detail_pager, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String messageId = FragmentExtensionsKt.requireArguments(this).getString("messageId");
        if (messageId == null) {
            throw new IllegalStateException("Required value was null.");
        }
        if (inboxInternalInjector != null) {
            // An opened message changes the unread counter; the host refreshes it on request.
            inboxInternalInjector.messages.registerCounterUpdateFromExternalList(onCounterUpdateRequested);
        }
        DetailPageFragment page = new DetailPageFragment();
        Bundle arguments = new Bundle();
        arguments.putString("messageId", messageId);
        page.setArguments(arguments);
        List<DetailPageFragment> pages = new ArrayList<>();
        pages.add(page);

        DetailPagerAdapter adapter = new DetailPagerAdapter(getChildFragmentManager());
        adapter.fragments = pages;
        ViewPager pager = (ViewPager) view;
        pager.setAdapter(adapter);
        pager.setCurrentItem(0);
        // The page shown loads its message; the title shows how many messages the pager holds.
        page.load();
        onConversationMessageCountRetrieved.invoke(pages.size());
    }
}
