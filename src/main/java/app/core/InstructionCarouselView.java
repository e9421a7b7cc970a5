package app.core;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.pelmelin.core.ReadIDData;
import com.pelmelin.core.animations.InstructionView;
import com.pelmelin.core.configuration.InternalDocumentType;
import com.pelmelin.core.configuration.ResourcesConfiguration;
import com.pelmelin.nfc.R;

import java.util.ArrayList;
import java.util.List;

import nl.galtatia.nfclocation.DocNFCLocation;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Carousel of NFC instruction animations.
 */
public class InstructionCarouselView extends RelativeLayout implements View.OnClickListener, ViewPager.OnPageChangeListener {

    /** View pager for the carousel */
    protected ViewPager viewPager;

    /** List of carousel views */
    protected final List<BaseInstructionView> instructionViews = new ArrayList<>();

    /** Index of the current position in the carousel */
    protected int currentPosition = 0;

    /** Carousel previous page button, if multiple pages */
    private ImageButton previousButton;

    /** Carousel next page button, if multiple pages */
    private ImageButton nextButton;

    /** Progress indicator for the carousel pages, if multiple pages */
    private LinearLayout progressIndicator;

    /**
     * Instantiate the carousel.
     */
    public InstructionCarouselView(Context context) {
        super(context);
        setupViews();
    }

    /**
     * Instantiate the carousel.
     */
    public InstructionCarouselView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupViews();
    }

    /**
     * Instantiate the carousel.
     */
    public InstructionCarouselView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupViews();
    }

    /**
     * Set up the carousel.
     */
    private void setupViews() {
        Context context = getContext();

        // Without a context the carousel stays empty and its buttons, pager and indicator stay
        // null; setPosition checks for the null pager and indicator.
        if(context == null) {
            // No context available
            return;
        }
        ResourcesConfiguration configuration = ReadIDData.getResourcesConfiguration();

        // Inflate the carousel layout
        RelativeLayout.inflate(context, R.layout.instruction_carousel, this);
        // Cleared first so that running setup again cannot append a second copy of every page.
        instructionViews.clear();

        List<BaseInstructionView> views = new ArrayList<>();
        // A missing document type falls back to PASSPORT, the same default
        // PassportInstructionView2 uses, so the pages and the animation agree.
        InternalDocumentType internalDocumentType = ReadIDData.getInternalDocumentType()!=null?ReadIDData.getInternalDocumentType():InternalDocumentType.PASSPORT;

        DocNFCLocation loc = DocumentNfcLocator.findDocNfcLocation(context);
        switch (internalDocumentType) {
            case ID_CARD:
                views.add(new PhoneInstructionView(context));
                views.add(new PassportInstructionView2(context));
                views.add(new IdOrPassportInstruction(context));
                break;

            case DRIVERS_LICENSE:
                views.add(new PhoneInstructionView(context));
                views.add(new PassportInstructionView2(context));
                break;

            default:
                views.add(new PhoneInstructionView(context));
                views.add(new PassportInstructionView2(context));
                views.add(new PassportOpenInstruction(context));
                views.add(new IdOrPassportInstruction(context));
                views.add(new PassportPhoneNfcInstruction(context));
                // With the chip at PASSPORT_INNER_BACK_MIDDLE the card-on-phone page is left out,
                // so passports get 5 or 6 pages.
                if(loc != DocNFCLocation.PASSPORT_INNER_BACK_MIDDLE)
                {
                    views.add(new NfcCardPhoneInstruction(context));
                }
                break;
        }

        instructionViews.addAll(views);

        // Previous button
        previousButton = findViewById(R.id.previous_button);
        previousButton.setOnClickListener(this);

        // Next button
        nextButton = findViewById(R.id.next_button);
        nextButton.setOnClickListener(this);

        // Add button colors
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Image tint lists need API 21, so on older devices the buttons keep their drawable
            // colours.
            previousButton.setImageTintList(configuration.getIconButtonState(context));
            nextButton.setImageTintList(configuration.getIconButtonState(context));
        }

        // Toggle previous/next visibility depending on number of pages
        if(instructionViews.size() >= 2) {
            // Buttons show only when there is somewhere to go. Since setPosition wraps, two pages
            // are enough.
            previousButton.setVisibility(VISIBLE);
            nextButton.setVisibility(VISIBLE);
        } else {
            previousButton.setVisibility(GONE);
            nextButton.setVisibility(GONE);
        }

        // Page indicator
        progressIndicator = findViewById(R.id.progress_indicator);
        progressIndicator.removeAllViews();

        // Setup indicators for each animation
        if(instructionViews.size() > 1) {
            // Determine sizes and paddings
            int indicatorSize = Math.round(getResources().getDimension(R.dimen.indicator_size));
            int indicatorPadding = Math.round(getResources().getDimension(R.dimen.indicator_padding));

            // Add views
            for(int page = 0; page < instructionViews.size(); page++) {
                View page_view = new View(context);
                page_view.setBackgroundResource(R.drawable.indicator_dot);
                page_view.setBackgroundTintList(configuration.getCarouselProgressColorState(context));

                ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(indicatorSize, indicatorSize);
                page_view.setLayoutParams(params);
                progressIndicator.addView(page_view);

                // This is the same params object just set, so the margin still applies at the next
                // layout. Only dots after the first get a start margin: 3 dots of size s with
                // padding p take 3s + 2p.
                ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) page_view.getLayoutParams();
                if(page > 0) {
                    marginParams.setMarginStart(indicatorPadding);
                }
            }
        }

        // Swipe view pager
        viewPager = findViewById(R.id.view_pager);
        // Asks the pager to keep every other page alongside the current one, so start/stop in
        // setPosition act on attached views. For example, 6 pages gives a limit of 5.
        viewPager.setOffscreenPageLimit(instructionViews.size() -1);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return getPageCount();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // The adapter hands out the same instances held in instructionViews, so
                // isViewFromObject is an identity check. A view must leave the container in
                // destroyItem before it can be added again.
                View view = instructionViews.get(position);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View)object);
            }
        });

        // Register this view as page change listener
            // The pager's listener list is created lazily, so it may still be null here.
        viewPager.addOnPageChangeListener(this);

        // Setup for the current view
        setPosition(currentPosition);
    }

    /**
     * Count the number of pages in the instruction carousel.
     */
    public final int getPageCount() {
        return instructionViews.size();
    }

    /**
     * Handle scrolling events.
     */
    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Intentionally empty
    }

    /**
     * Handle new pages in the carousel.
     */
    @Override
    public final void onPageSelected(int position) {
        // setPosition sets currentPosition before calling setCurrentItem. If the pager reports the
        // selection back, this check stops a second pass.
        if(currentPosition != position) {
            currentPosition = position;
            setPosition(position);
        }
    }

    /**
     * Handle scroll state changes.
     */
    @Override
    public final void onPageScrollStateChanged(int state) {
        // Intentionally empty
    }

    @Override
    public void onClick(View view) {
        // Check which button has been clicked, update index and let pager handle the change
        if(view == previousButton) {
            // Out-of-range indexes are wrapped by setPosition. With 6 pages, "previous" from 0
            // goes to 5 and "next" from 5 goes to 0.
            setPosition(currentPosition - 1);
        } else if(view == nextButton) {
            setPosition(currentPosition + 1);
        }
    }

    /**
     * Remove internal views of the carousel.
     */
    @Override
    protected void onDetachedFromWindow() {
        // After detach the pager has no adapter or listeners and the carousel holds no pages.
        // Nothing here rebuilds them.
        super.onDetachedFromWindow();
        if(viewPager != null) {
            viewPager.clearOnPageChangeListeners();
            viewPager.setAdapter(null);
        }
        instructionViews.clear();
    }

    /**
     * Set the carousel position.
     */
    public void setPosition(int position) {
        // Update position
        if(position < 0) {
            // Wraps rather than clamps, which makes the buttons loop through the pages.
            currentPosition = instructionViews.size() -1;
        } else if(position >= instructionViews.size()) {
            currentPosition = 0;
        } else {
            currentPosition = position;
        }

        // Update the view pager to show the current view
        if(viewPager != null && instructionViews.size() > currentPosition) {
            viewPager.setCurrentItem(currentPosition);
        }
        // Update animation states
        for(int index = 0; index < instructionViews.size(); index++) {
            BaseInstructionView view = instructionViews.get(index);
            // Only the current page runs its animation. The visibility checks keep a running
            // animation from being restarted or a stopped one stopped twice.
            if(index != currentPosition) {
                if(view.getVisibility() != View.INVISIBLE) {
                    view.stop();
                    view.setVisibility(View.INVISIBLE);
                }
            } else if(view.getVisibility() != View.VISIBLE){
                view.start();
                view.setVisibility(View.VISIBLE);
            }
        }

        if(progressIndicator != null) {
            // Update indicator dot states
            for(int index = 0; index < progressIndicator.getChildCount(); index++) {
                View view = progressIndicator.getChildAt(index);
                if(view != null) {
                    // Dots exist only when there is more than one page. With a single page this
                    // loop does nothing.
                    view.setSelected(index == currentPosition);
                }
            }
        }
    }

    /**
     * Set animation visibility.
     * @param visibility The visibility, for example, INVISIBLE (off-screen) or VISIBLE (on-screen).
     */
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Showing or hiding the carousel starts or stops only the current page's animation; the
        // other pages are already stopped by setPosition.
        if(instructionViews.size() > currentPosition) {
            BaseInstructionView current = instructionViews.get(currentPosition);
            if(current != null) {
                if(visibility == View.VISIBLE) {
                    if(current.getVisibility() != View.VISIBLE) {
                        current.start();
                        current.setVisibility(View.VISIBLE);
                    }
                } else if(current.getVisibility() != View.INVISIBLE) {
                    current.stop();
                    current.setVisibility(View.INVISIBLE);
                }
            }
        }
    }
}
