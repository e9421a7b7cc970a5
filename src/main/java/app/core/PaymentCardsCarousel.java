/*
 * Hosts a card pager with two alternative position indicators: dots for small card sets and a text
 * showing position and count for larger ones. setPaymentCards fills the shared adapter and calls
 * notifyDataSetChanged. Its observer then recomputes which indicator is visible and refreshes the
 * text. Swiping fires onPageSelected, which refreshes the text and passes the selected DebitCard
 * to the registered callback. Child views are looked up once and kept in an id-keyed cache. The
 * adapter also acts as the pager's page transformer and holds the item click listener.
 */
package app.core;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import oneapp.cardmanagement.data.model.card.DebitCard;

public final class PaymentCardsCarousel extends FrameLayout {
    public static final Companion Companion = new Companion();
    /**
     * One adapter serves the pager, the page transformer and the indicators. setPaymentCards
     * changes its list in place rather than replacing the adapter.
     */
    private final PaymentCardsAdapter pagerAdapter = new PaymentCardsAdapter();
    private HashMap viewCache;
    /**
     * Optional; while null, page changes only update the indicator.
     */
    Function1<? super DebitCard, Unit> onCardChangedCallback;

    public PaymentCardsCarousel(Context context) {
        this(context, null);
    }

    public PaymentCardsCarousel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PaymentCardsCarousel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating first puts in place the children that findCachedView looks up next.
        inflate(context, oneapp.cardmanagement.R.layout.payment_cards_carousel, this);
        ((PaymentCardsViewPager)this.findCachedView(oneapp.cardmanagement.R.id.wm__payment_cards_view_pager)).setAdapter(this.pagerAdapter);
        ((PaymentCardsViewPager)this.findCachedView(oneapp.cardmanagement.R.id.wm__payment_cards_view_pager)).setPageTransformer(false, this.pagerAdapter);
        ((CircularIndicator)this.findCachedView(oneapp.cardmanagement.R.id.wm__payment_cards_circular_indicators)).setupWithViewPager((PaymentCardsViewPager)this.findCachedView(oneapp.cardmanagement.R.id.wm__payment_cards_view_pager), true);
        ((PaymentCardsViewPager)this.findCachedView(oneapp.cardmanagement.R.id.wm__payment_cards_view_pager)).addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public final void onPageSelected(int position) {
                // position indexes the adapter's debitCards list directly, so that list must match
                // the pager's pages.
                PaymentCardsCarousel.this.updateNumericIndicatorIfVisible();
                Function1<? super DebitCard, Unit> callback = PaymentCardsCarousel.this.onCardChangedCallback;
                if (callback != null) {
                    callback.invoke(PaymentCardsCarousel.this.pagerAdapter.debitCards.get(position));
                }
            }
        });
        this.pagerAdapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public final void onChanged() {
                // Order matters: the text refresh below acts only if renderIndicators has just
                // made the numeric view visible.
                PaymentCardsCarousel.this.renderIndicators();
                PaymentCardsCarousel.this.updateNumericIndicatorIfVisible();
            }
        });
    }

    public final void setOnCardChangedCallback(Function1<? super DebitCard, Unit> onCardChangedCallback) {
        this.onCardChangedCallback = onCardChangedCallback;
    }

    /**
     * Lazily creates the cache, keyed by boxed view ids. A null lookup result is stored too, but
     * because get then returns null, the lookup is simply repeated on the next call.
     */
    private View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View cachedView = (View)this.viewCache.get(id);
        View view = cachedView;
        if (cachedView == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    // One card shows no indicator, up to ten cards show the circular indicators, more show the numeric one.
    private void renderIndicators() {
        int count = this.pagerAdapter.getCount();
        View circularIndicators = (CircularIndicator)this.findCachedView(oneapp.cardmanagement.R.id.wm__payment_cards_circular_indicators);
        View numericIndicator = (TextView)this.findCachedView(oneapp.cardmanagement.R.id.wm__payment_cards_numeric_indicator);
        // Boundaries: 10 cards still get dots, while 11 switch to the text indicator.
        if (count == 1) {
            circularIndicators.setVisibility(View.GONE);
            numericIndicator.setVisibility(View.GONE);
        } else if (2 <= count && count <= 10) {
            circularIndicators.setVisibility(View.VISIBLE);
            numericIndicator.setVisibility(View.GONE);
        } else {
            circularIndicators.setVisibility(View.GONE);
            numericIndicator.setVisibility(View.VISIBLE);
        }
    }

    private void updateNumericIndicatorIfVisible() {
        TextView numericIndicator = (TextView)this.findCachedView(oneapp.cardmanagement.R.id.wm__payment_cards_numeric_indicator);
        if (numericIndicator.getVisibility() == View.VISIBLE) {
            PaymentCardsViewPager viewPager = (PaymentCardsViewPager)this.findCachedView(oneapp.cardmanagement.R.id.wm__payment_cards_view_pager);
            // The position shown is one-based: item 0 of 12 cards is formatted with the arguments
            // 1 and 12.
            numericIndicator.setText(this.getResources().getString(oneapp.cardmanagement.R.string.payment_cards_position, viewPager.getCurrentItem() + 1, this.pagerAdapter.getCount()));
        }
    }

    public final void setCarouselItemClickListener(Function1<? super DebitCard, Unit> carouselItemClickListener) {
        PaymentCardsAdapter adapter = this.pagerAdapter;
        // Stored on the adapter, which handles clicks on its pages.
        adapter.carouselItemClickListener = carouselItemClickListener;
    }

    public final void setPaymentCards(List<DebitCard> debitCards, DebitCard debitCardToSelect) {
        PaymentCardsAdapter adapter = this.pagerAdapter;
        // Find the first card with the longest IBAN plus sequence number
        Iterator<DebitCard> iterator = debitCards.iterator();
        DebitCard longestCard;
        if (iterator.hasNext()) {
            longestCard = iterator.next();
            // Only a strictly longer IBAN-plus-sequence length replaces the candidate, so ties
            // keep the earlier card. With lengths 23, 24, 24, the second card wins.
            int longestLength = longestCard.account.formattedIban.length() + longestCard.sequenceNumber.length();
            while (iterator.hasNext()) {
                DebitCard card = iterator.next();
                int length = card.account.formattedIban.length() + card.sequenceNumber.length();
                if (longestLength < length) {
                    longestCard = card;
                    longestLength = length;
                }
            }
        } else {
            longestCard = null;
        }

        IbanAndSequence longestIbanAndSequence;
        if (longestCard != null) {
            longestIbanAndSequence = new IbanAndSequence(longestCard.account.formattedIban, longestCard.sequenceNumber);
        } else {
            // An empty card list still gives the adapter a non-null value.
            longestIbanAndSequence = new IbanAndSequence("", "");
        }

        // The adapter receives this value and the new list before it is notified of the change.
        adapter.longestIbanAndSequence = longestIbanAndSequence;
        adapter.debitCards.clear();
        adapter.debitCards.addAll(debitCards);
        // Triggers the observer registered in the constructor, which updates indicator visibility
        // and text.
        adapter.notifyDataSetChanged();

        // indexOf relies on equals, and a card not in the list leaves the current page unchanged.
        // Selection comes after the notify call, so the pager already counts the new pages. The
        // jump is made without animation and is skipped when the pager already shows that index.
        int index = debitCards.indexOf(debitCardToSelect);
        if (index != -1 && ((PaymentCardsViewPager)this.findCachedView(oneapp.cardmanagement.R.id.wm__payment_cards_view_pager)).getCurrentItem() != index) {
            ((PaymentCardsViewPager)this.findCachedView(oneapp.cardmanagement.R.id.wm__payment_cards_view_pager)).setCurrentItem(index, false);
        }

    }

    /**
     * Empty holder with a private constructor; it carries no state.
     */
    public static final class Companion {
        private Companion() {
        }
    }
}
