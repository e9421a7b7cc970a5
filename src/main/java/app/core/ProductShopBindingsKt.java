/*
 * Binding adapters for the product shop screens. setOptionalContent shows or hides a text view,
 * renders its HTML, logs parse failures through the view state's tracker and turns phone numbers
 * into tel: links. setExpandButtonVisibility shows the expand button for categories with more than
 * three entries. setConditionsAndInterests fills a section container: it sets interest block
 * visibility first, then lays out the conditions list, which on tablets depends on that
 * visibility, and finally inflates one row per interest item.
 */
package app.core;

import androidx.recyclerview.widget.RecyclerView;

import android.content.res.Resources;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import java.util.List;
import java.util.regex.Pattern;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import oneapp.productshop.R;
import kotlin.Pair;

public final class ProductShopBindingsKt {

    /**
     * A null or empty text hides the view, and any other text is shown as parsed HTML. Linkify
     * runs in both cases, after the text is set.
     */
    public static final void setOptionalContent(TextView view, String text, ProductDetailsViewState viewState) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(viewState, "viewState");
        // Dutch (+31) and Belgian (+32) phone numbers are turned into tel: links
        Pattern phoneNumberPatternNL = Pattern.compile("((?<![\\d|\\w])((\\+|00(\\s|\\s?-\\s?)?)31(\\s|\\s?-\\s?)?(\\(0\\)[\\-\\s]?)?|0)[1-9]((\\s|\\s?-\\s?)?[0-9])((\\s|\\s?-\\s?)?[0-9])((\\s|\\s?-\\s?)?[0-9])\\s?[0-9]\\s?[0-9]\\s?[0-9]\\s?[0-9]\\s?[0-9](?![\\d|\\w]))");
        Pattern phoneNumberPatternBE = Pattern.compile("((?<![\\d|\\w])((\\+|00(\\s|\\s?-\\s?)?)32(\\s|\\s?-\\s?)?(\\(0\\)[\\-\\s]?)?|0)[1-9]((\\s|\\s?-\\s?)?[0-9])((\\s|\\s?-\\s?)?[0-9])((\\s|\\s?-\\s?)?[0-9])\\s?[0-9]((\\s|\\s?-\\s?)?[0-9])\\s?[0-9]\\s?[0-9](?![\\d|\\w]))");
        // Clearing the auto-link mask before setting text keeps the TextView from applying its own
        // automatic links, so only the two phone patterns below add links.
        view.setAutoLinkMask(0);
        if (text == null || text.length() == 0) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            Object result;
            // The HTML step is wrapped in a Kotlin Result so that a failure becomes a Failure
            // value instead of leaving this method; success yields Unit.
            try {
                Result.Companion companion = Result.Companion;
                view.setText(android.text.Html.fromHtml(text, android.text.Html.FROM_HTML_MODE_LEGACY));
                Unit unit = Unit.INSTANCE;
                result = unit;
            } catch (Throwable exception) {
                Result.Companion companion2 = Result.Companion;
                Intrinsics.checkNotNullExpressionValue(exception, "exception");
                result = ResultKt.createFailure(exception);
            }
            // On success the result is Unit, so error stays null and nothing is logged.
            Throwable error = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
            // A parse failure is only logged through the view state's tracker; the view stays
            // visible.
            if (error != null) {
                Intrinsics.checkNotNullParameter(error, "exception");
                viewState.tracker.logException(error);
            }
        }
        Linkify.addLinks(view, phoneNumberPatternNL, "tel:");
        Linkify.addLinks(view, phoneNumberPatternBE, "tel:");
    }

    public static final void setExpandButtonVisibility(View view, CategoryProductShop category) {
        int visibility;
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(category, "category");
        // the expand button is only shown for more than three items
        if (((List<?>) category.groupsAndProducts.getValue()).size() > 3) {
            visibility = 0;
        } else {
            visibility = 8;
        }
        view.setVisibility(visibility);
    }

    public static final void setConditionsAndInterests(ViewGroup viewGroup, ProductDetailsSectionItem.ProductInterestSection sectionInformation) {
        Intrinsics.checkNotNullParameter(viewGroup, "containerView");
        Intrinsics.checkNotNullParameter(sectionInformation, "sectionInformation");
        // Interest visibility is set first because setUpConditionsUspListLayout reads the
        // interests container's visibility on tablets; reversing the order would choose the
        // condition layout from the previous visibility.
        setInterestBlocksVisibility(viewGroup, sectionInformation.interestItems);
        TextView conditions_block_subtitle = (TextView) viewGroup.findViewById(R.id.conditions_block_subtitle);
        Intrinsics.checkExpressionValueIsNotNull(conditions_block_subtitle, "containerView.conditions_block_subtitle");
        conditions_block_subtitle.setText(sectionInformation.conditionsSubtitle);
        setUpConditionsUspListLayout(viewGroup, sectionInformation.conditionItems);
        RecyclerView conditions_container = (RecyclerView) viewGroup.findViewById(R.id.conditions_container);
        Intrinsics.checkExpressionValueIsNotNull(conditions_container, "containerView.conditions_container");
        // A new adapter is created on every call, so the list always shows the given condition
        // items.
        conditions_container.setAdapter(new ConditionsUspAdapter(sectionInformation.conditionItems));
        // With no interest items the block was already hidden above, and its existing rows are
        // left untouched.
        if (!sectionInformation.interestItems.isEmpty()) {
            TextView interest_block_subtitle = (TextView) viewGroup.findViewById(R.id.interest_block_subtitle);
            Intrinsics.checkExpressionValueIsNotNull(interest_block_subtitle, "containerView.interest_block_subtitle");
            interest_block_subtitle.setText(sectionInformation.interestSubtitle);
            LinearLayout interests_container = (LinearLayout) viewGroup.findViewById(R.id.interests_container);
            Intrinsics.checkExpressionValueIsNotNull(interests_container, "containerView.interests_container");
            setInterestRates(interests_container, sectionInformation.interestItems);
        }
    }

    /**
     * Each pair is (description, rate). Any children the container already has are removed before
     * the rows are added.
     */
    private static final void setInterestRates(LinearLayout interestsRates, List<Pair<String, String>> interestItems) {
        interestsRates.removeAllViews();
        for (Pair item : interestItems) {
            int layout = R.layout.interest_item;
            Intrinsics.checkNotNullParameter(interestsRates, "$this$inflate");
            // Inflating with attachToRoot false gives the row layout params from the container
            // without adding it, so addView below adds it exactly once.
            View interestView = LayoutInflater.from(interestsRates.getContext()).inflate(layout, interestsRates, false);
            Intrinsics.checkExpressionValueIsNotNull(interestView, "layoutInflater.inflate(layout, this, false)");
            // An empty rate shows the bullet image instead of the rate label: ("Savings", "")
            // shows a bullet, while ("Savings", "2%") shows the label with 2%. The description is
            // set in both cases.
            if (((CharSequence) item.getSecond()).length() == 0) {
                ImageView imageView = (ImageView) interestView.findViewById(R.id.bullet_point_image);
                Intrinsics.checkExpressionValueIsNotNull(imageView, "interestView.bullet_point_image");
                imageView.setVisibility(View.VISIBLE);
            } else {
                TextView textView = (TextView) interestView.findViewById(R.id.interest_rate_label);
                Intrinsics.checkExpressionValueIsNotNull(textView, "interestView.interest_rate_label");
                textView.setVisibility(View.VISIBLE);
                TextView textView2 = (TextView) interestView.findViewById(R.id.interest_rate_label);
                Intrinsics.checkExpressionValueIsNotNull(textView2, "interestView.interest_rate_label");
                textView2.setText((CharSequence) item.getSecond());
            }
            TextView textView3 = (TextView) interestView.findViewById(R.id.interest_rate_description_label);
            Intrinsics.checkExpressionValueIsNotNull(textView3, "interestView.interest_rate_description_label");
            textView3.setText((CharSequence) item.getFirst());
            interestsRates.addView(interestView);
        }
    }

    private static final void setUpConditionsUspListLayout(ViewGroup viewGroup, List<String> conditionItems) {
        Resources resources = viewGroup.getResources();
        Intrinsics.checkExpressionValueIsNotNull(resources, "resources");
        // Only tablets are changed here; on other devices the conditions list keeps the layout it
        // already has.
        if (GridUtils.isTablet(resources)) {
            LinearLayout interests_container = (LinearLayout) viewGroup.findViewById(R.id.interests_container);
            // conditions are only laid out horizontally while the interest block is not visible
            if (interests_container == null || interests_container.getVisibility() != View.VISIBLE) {
                RecyclerView conditions_container = (RecyclerView) viewGroup.findViewById(R.id.conditions_container);
                Intrinsics.checkExpressionValueIsNotNull(conditions_container, "containerView.conditions_container");
                configureConditionsUspListDisplayedHorizontally(conditions_container, conditionItems);
            }
        }
    }

    /**
     * The span count changes only when the list uses a GridLayoutManager. The spacing decoration
     * is added either way, replacing any one added earlier.
     */
    private static final void configureConditionsUspListDisplayedHorizontally(RecyclerView recyclerView, List<String> data) {
        int itemsPerRow = GridUtils.getSpanCount(data, 1);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Any non-grid layout manager is replaced by null, so the cast below cannot fail and the
        // span count step is skipped.
        if (!(layoutManager instanceof GridLayoutManager)) {
            layoutManager = null;
        }
        GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
        if (gridLayoutManager != null) {
            gridLayoutManager.setSpanCount(itemsPerRow);
        }
        // Walking from the last index down means that removing index i does not shift decorations
        // not yet checked.
        for (int i = recyclerView.getItemDecorationCount() - 1; i >= 0; i--) {
            if (recyclerView.getItemDecorationAt(i) instanceof UspItemSpacing) {
                recyclerView.removeItemDecorationAt(i);
            }
        }
        // The new spacing gets the same items-per-row value as the span count.
        recyclerView.addItemDecoration(new UspItemSpacing(itemsPerRow));
    }

    /**
     * This hides the subtitle and container for an empty list and shows them for a non-empty
     * list.
     */
    private static final void setInterestBlocksVisibility(View view, List<Pair<String, String>> interestItems) {
        // 8 is View.GONE and 0 is View.VISIBLE; the subtitle and the container always share one
        // visibility.
        int visibility = interestItems.isEmpty() ? 8 : 0;
        TextView interest_block_subtitle = (TextView) view.findViewById(R.id.interest_block_subtitle);
        Intrinsics.checkExpressionValueIsNotNull(interest_block_subtitle, "interest_block_subtitle");
        interest_block_subtitle.setVisibility(visibility);
        LinearLayout interests_container = (LinearLayout) view.findViewById(R.id.interests_container);
        Intrinsics.checkExpressionValueIsNotNull(interests_container, "interests_container");
        interests_container.setVisibility(visibility);
    }
}
