/*
 * Base for result screens that build their content at runtime into the tlContent table. initViews
 * finds and empties that table. Subclasses then create sections with getH2Section, fill them with
 * text rows and images through addText and addImage, and attach them with addSectionIfHasContent
 * or addH2Section. The add methods inflate a layout, color it from resourcesConfiguration, and
 * return null without adding anything when the context, the configuration, the target or (for
 * text) the value is missing. Text is turned into asterisks when masking is enabled in the
 * configuration, and setWarning recolors an existing row or section with the error color.
 */
package com.pelmelin.core.fragments;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import com.pelmelin.core.R;
import com.pelmelin.core.configuration.MRZConfiguration;

import app.core.ApiMarker;
import app.core.FontLoader2;
import androidx.fragment.app.Fragment;

@ApiMarker
public abstract class BaseResultFragment extends BaseFragment {

    /**
     * Root table that receives the sections. It is set in initViews and cleared in onDestroyView,
     * so it is null outside a live view.
     */
    public TableLayout tlContent;

    private void addDivider(TableLayout parent) {
        Context context = getContext();
        if (context == null || parent == null)
            return;
        // Inflated against the parent only to get matching layout params; the next line attaches
        // it.
        View view = LayoutInflater.from(context).inflate(R.layout.result_divider, parent, false);
        parent.addView(view);
    }

    /**
     * Builds a titled section and attaches it at once, even if it stays empty. Returns null when
     * there is no content table or the section could not be built.
     */
    public TableLayout addH2Section(int titleResId) {
        if (tlContent == null)
            return null;
        TableLayout tlH2Section = getH2Section(titleResId);
        if (tlH2Section != null)
            tlContent.addView(tlH2Section);
        return tlH2Section;
    }

    public ImageView addImage(final TableLayout parent, final Bitmap image, final float screenWidthDps, final float screenHeightDps, final String transitionName, final String screen, final Class<? extends Fragment> backFragmentClass) {
        Context context = getContext();
        if (context == null || parent == null || image == null)
            return null;
        final ImageView imageView = (ImageView) LayoutInflater.from(context).inflate(R.layout.result_image, parent, false);
        imageView.setImageBitmap(image);

        // Sizes are rounded, and 0 in a dimension means wrap content. For example, 120.4f by 0f
        // gives width 120 and height WRAP_CONTENT. When both are 0, the layout's own params are
        // kept.
        int width = Math.round(screenWidthDps);
        int height = Math.round(screenHeightDps);
        if (width != 0 || height != 0) {
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            layoutParams.width = (width == 0) ? ViewGroup.LayoutParams.WRAP_CONTENT : width;
            layoutParams.height = (height == 0) ? ViewGroup.LayoutParams.WRAP_CONTENT : height;
            imageView.setLayoutParams(layoutParams);
        }

        // Only images with a transition name are clickable. A tap opens ImageFragment with this
        // bitmap, passing the image view as the view to transition from.
        if (transitionName != null) {
            imageView.setTransitionName(transitionName);
            imageView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    ImageFragment.show(BaseResultFragment.this.getActivity(), image, imageView, screen, backFragmentClass);
                }
            });
        }

        parent.addView(imageView);
        return imageView;
    }

    /**
     * Keeps the size given by the result_image layout.
     */
    public ImageView addImage(TableLayout parent, Bitmap image, String transitionName, String screen, Class<? extends Fragment> backFragmentClass) {
        return addImage(parent, image, 0f, 0f, transitionName, screen, backFragmentClass);
    }

    /**
     * Only when nothing was added to the content table does this add a section holding one
     * information text, so it belongs after all other sections are built. That text goes through
     * the masking addText, so it becomes asterisks when masking is on.
     */
    public void addNoDocumentInformationSectionIfEmpty(int noDocumentInformationTitleResId, int noDocumentInformationResId) {
        if (tlContent != null && tlContent.getChildCount() == 0) {
            TableLayout tlInformationNone = getH2Section(noDocumentInformationTitleResId);
            addText(tlInformationNone, getString(noDocumentInformationResId), true, false);
            addSectionIfHasContent(tlInformationNone);
        }
    }

    /**
     * More than one child is required, so a section holding a single child, such as only its
     * title, is dropped.
     */
    public void addSectionIfHasContent(TableLayout tlSection) {
        if (tlContent != null && tlSection != null && tlSection.getChildCount() > 1)
            tlContent.addView(tlSection);
    }

    /**
     * Defaults to no masking, with a divider.
     */
    public ViewGroup addText(TableLayout tlSection, int labelResId, String text) {
        return addText(tlSection, labelResId, text, false, true);
    }

    public ViewGroup addText(TableLayout tlSection, int labelResId, String text, String secondaryText) {
        Context context = getContext();
        if (context == null)
            return null;
        return addText(tlSection, getString(labelResId), null, text, secondaryText, false, false, null, true);
    }

    /**
     * The mask flag also serves as the divider flag, so masked rows get a divider and unmasked
     * rows do not.
     */
    public ViewGroup addText(TableLayout tlSection, int labelResId, String text, boolean maskText) {
        return addText(tlSection, labelResId, text, maskText, maskText);
    }

    public ViewGroup addText(TableLayout tlSection, int labelResId, String text, boolean maskText, boolean withDivider) {
        Context context = getContext();
        if (context == null)
            return null;
        return addText(tlSection, getString(labelResId), null, text, null, maskText, false, null, withDivider);
    }

    /**
     * Full form to which the labelled addText overloads shown here delegate.
     */
    public ViewGroup addText(TableLayout tlSection, String label, String mrzFieldImageDescription, String text, String secondaryText, boolean isPii, boolean isMRZ, Bitmap mrzFieldImage, boolean withDivider) {

        Context context = getContext();
        if (context == null || configuration == null || resourcesConfiguration == null || tlSection == null || TextUtils.isEmpty(text))
            return null;

        // Regex "." matches every character except line terminators, so "AB12" becomes "****".
        // Only rows flagged as PII are masked here.
        if (text != null && isPii && configuration.isMaskPersonalDataEnabled()) {
            text = text.replaceAll(".", "*");
        }

        ViewGroup row = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.result_text_row, tlSection, false);
        TextView tvLabel = row.findViewById(R.id.tv_label);
        TextView tvValue = row.findViewById(R.id.tv_value);

        tvLabel.setText(label);
        tvLabel.setTextColor(resourcesConfiguration.getTextColor(context));

        tvValue.setText(text);
        // MRZ values use the OCR-B font; other values keep the layout's font.
        if (isMRZ)
            tvValue.setTypeface(FontLoader2.load(context, R.font.readid_ocr_b));
        tvValue.setTextColor(resourcesConfiguration.getTextColor(context));

        TextView secondaryTextView = row.findViewById(R.id.tv_secondary_text);
        if (!TextUtils.isEmpty(secondaryText)) {
            secondaryTextView.setText(secondaryText);
            secondaryTextView.setTextColor(resourcesConfiguration.getTextColor(context));
            secondaryTextView.setVisibility(View.VISIBLE);
        } else {
            secondaryTextView.setVisibility(View.GONE);
        }

        TextView tvMRZTitle = row.findViewById(R.id.tv_mrz_title);
        ImageView ivMRZImage = row.findViewById(R.id.iv_mrz_image);

        // The field image and its caption show only when MRZ field images are enabled and an image
        // was passed. Otherwise both are set to GONE and take no space.
        MRZConfiguration mrzConfiguration = this.mrzConfiguration;
        // The field image is hidden when it would reveal masked personal data
        if (mrzConfiguration != null && mrzConfiguration.isShowMRZFieldImagesEnabled() && (!isPii || !configuration.isMaskPersonalDataEnabled()) && mrzFieldImage != null) {
            tvMRZTitle.setText(mrzFieldImageDescription);
            tvMRZTitle.setTextColor(resourcesConfiguration.getH2TextColor(context));
            tvMRZTitle.setVisibility(View.VISIBLE);
            ivMRZImage.setImageBitmap(mrzFieldImage);
            ivMRZImage.setVisibility(View.VISIBLE);
        } else {
            tvMRZTitle.setVisibility(View.GONE);
            ivMRZImage.setVisibility(View.GONE);
        }

        // The divider is added before the row, so it sits above that row in the section.
        if (withDivider) {
            addDivider(tlSection);
        }

        tlSection.addView(row);
        return row;
    }

    public ViewGroup addText(TableLayout tlSection, String label, String text, boolean withDivider) {
        return addText(tlSection, label, null, text, null, false, false, null, withDivider);
    }

    /**
     * Defaults to the OCR font, fitted to one line.
     */
    public TextView addText(TableLayout tlSection, String text, boolean hasTopMargin) {
        return addText(tlSection, text, hasTopMargin, true);
    }

    /**
     * Unlike the labelled form, this masks any text whenever masking is enabled; there is no PII
     * flag.
     */
    protected TextView addText(TableLayout tlSection, String text, boolean hasTopMargin, boolean useOcrFont) {
        Context context = getContext();
        if (context == null || configuration == null || resourcesConfiguration == null || tlSection == null || TextUtils.isEmpty(text))
            return null;

        if (text != null && configuration.isMaskPersonalDataEnabled()) {
            text = text.replaceAll(".", "*");
        }

        TextView tvValue = (TextView) LayoutInflater.from(context).inflate(R.layout.result_text, tlSection, false);
        tvValue.setText(text);
        if (useOcrFont) {
            tvValue.setLines(1);
            tvValue.setTypeface(FontLoader2.load(context, R.font.readid_ocr_b));
            // Fits the text to the screen width minus the content margin on each side. For a 1080
            // px screen and a 16 px margin, that is 1048 px.
            setFittingTextSize(tvValue, getResources().getDisplayMetrics().widthPixels - getResources().getDimension(R.dimen.content_margin) * 2);
        }
        tvValue.setTextColor(resourcesConfiguration.getTextColor(context));
        // The margin is changed on the inflated params before addView, so the parent uses the
        // edited value.
        if (!hasTopMargin) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) tvValue.getLayoutParams();
            layoutParams.topMargin = 0;
        }
        tlSection.addView(tvValue);
        return tvValue;
    }

    /**
     * Returns an unattached section. Inflating against tlContent gives it table layout params, and
     * the caller decides whether to attach it.
     */
    public TableLayout getH2Section(int titleResId) {
        Context context = getContext();
        if (context == null || resourcesConfiguration == null)
            return null;
        TableLayout tlH2Section = (TableLayout) LayoutInflater.from(context).inflate(R.layout.result_h2_section, tlContent, false);
        TextView tvSectionTitle = tlH2Section.findViewById(R.id.tv_section_title);
        tvSectionTitle.setTextColor(resourcesConfiguration.getH2TextColor(context));
        tvSectionTitle.setText(titleResId);
        return tlH2Section;
    }

    @Override
    public void initViews(View v, int modesDescriptionResId) {
        super.initViews(v, modesDescriptionResId);

        tlContent = (TableLayout) v.findViewById(R.id.tl_content);
        // Clears any rows left from an earlier build so that content is not added twice.
        tlContent.removeAllViews();
    }

    /**
     * Joins with a comma and a space, e.g. [A, B] gives "A, B". Null or empty input gives null,
     * which addText treats as nothing to show.
     */
    public <T> String join(Iterable<T> iterable) {
        String result = null;
        if (iterable != null && iterable.iterator().hasNext()) {
            result = TextUtils.join(", ", iterable);
        }
        return result;
    }

    /**
     * A value that is already one text (e.g. a place of birth kept as one string): returned as is,
     * or null when empty, like the iterable form.
     */
    public String join(String text) {
        return TextUtils.isEmpty(text) ? null : text;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the reference makes later addH2Section, addSectionIfHasContent and
        // addNoDocumentInformationSectionIfEmpty calls return without effect until initViews runs
        // again.
        tlContent = null;
    }

    /**
     * Returns isWarning unchanged on every path, so callers can use the result directly. Nothing
     * is recolored unless isWarning is true. When the parent holds a section title TextView, only
     * that title gets the error color; otherwise the value and secondary text do.
     */
    public boolean setWarning(View parent, boolean isWarning) {
        Context context = getContext();
        if (!isWarning || context == null || parent == null || resourcesConfiguration == null)
            return isWarning;
        View viewLabel;
        View viewValue;
        View viewMore;
        if (parent instanceof TextView) {
            // A plain text view is colored itself
            viewLabel = null;
            viewValue = parent;
            viewMore = null;
        } else {
            viewLabel = parent.findViewById(R.id.tv_section_title);
            viewValue = parent.findViewById(R.id.tv_value);
            viewMore = parent.findViewById(R.id.tv_secondary_text);
        }
        if (viewLabel instanceof TextView) {
            ((TextView) viewLabel).setTextColor(resourcesConfiguration.getErrorColor(context));
        } else {
            if (viewValue instanceof TextView) {
                ((TextView) viewValue).setTextColor(resourcesConfiguration.getErrorColor(context));
            }
            if (viewMore instanceof TextView) {
                ((TextView) viewMore).setTextColor(resourcesConfiguration.getErrorColor(context));
            }
        }
        return isWarning;
    }
}
