/*
 * Connects the eleven data-bound layouts of the identification flow to their binding classes for
 * the AndroidX data binding runtime. A layout resource id goes through LAYOUT_IDS to a case number
 * from 1 to 11. The switch in getDataBinder checks the root view's tag for that case and
 * constructs the matching binding. getLayoutId goes the opposite way, from tag string to layout
 * id, through InnerLayoutIdLookup, so both tables and the switch must list the same layouts.
 */
package oneapp.nl.enrollment.identification;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.core.ChoiceItemBindingImpl;
import app.core.IdentificationFormBinding;
import app.core.IdentificationFormBindingImpl;
import app.core.IdentificationStepBindingImpl;
import app.core.QuestionsBindingImpl;
import app.core.StepClickBinding;
import app.core.ContentCoordinatorBinding;
import app.core.RadioItemBindingImpl;
import app.core.SurveyCardBindingImpl;
import app.core.SummaryBinding2;
import app.core.AnswerBindingImpl;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Case numbers for the switch in getDataBinder, one per layout. They start at 1 because
     * SparseIntArray.get yields 0 for a missing key, and 0 means no case here. A new layout needs
     * a fresh number, an entry in LAYOUT_IDS, a switch case and a tag in InnerLayoutIdLookup.
     */
    private static final int LAYOUT_ENROLLMENTIDENTIFICATIONCONFIRMQUESTIONSFALLBACKFRAGMENT = 1;
    private static final int LAYOUT_ENROLLMENTIDENTIFICATIONDATAMISMATCHFRAGMENT = 2;
    private static final int LAYOUT_ENROLLMENTIDENTIFICATIONEXPIREDDOCUMENTFRAGMENT = 3;
    private static final int LAYOUT_ENROLLMENTIDENTIFICATIONLOGIN = 4;
    private static final int LAYOUT_ENROLLMENTIDENTIFICATIONPROFILELISTITEMVIEW = 5;
    private static final int LAYOUT_ENROLLMENTIDENTIFICATIONSAESURVEYFRAGMENT = 6;
    private static final int LAYOUT_ENROLLMENTIDENTIFICATIONSAESURVEYLISTITEMVIEW = 7;
    private static final int LAYOUT_ENROLLMENTIDENTIFICATIONSECURITYQUESTIONS = 8;
    private static final int LAYOUT_ENROLLMENTIDENTIFICATIONSTEPFRAGMENT = 9;
    private static final int LAYOUT_ENROLLMENTIDENTIFICATIONSTEPITEM = 10;
    private static final int LAYOUT_ENROLLMENTIDENTIFICATIONWAITINGFRAGMENT = 11;

    /**
     * Maps layout resource id to case number; the capacity of 11 matches the entries put below.
     */
    private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(11);

    static {
        // Keys come from R.IdentificationStringIds, whose entries named after these layouts hold
        // the layout ids. Each key must equal the id InnerLayoutIdLookup returns for that layout's
        // tag, or getLayoutId and getDataBinder disagree.
        LAYOUT_IDS.put(R.IdentificationStringIds.enrollment_identification__confirm_questions_fallback_fragment, LAYOUT_ENROLLMENTIDENTIFICATIONCONFIRMQUESTIONSFALLBACKFRAGMENT);
        LAYOUT_IDS.put(R.IdentificationStringIds.enrollment_identification__data_mismatch_fragment, LAYOUT_ENROLLMENTIDENTIFICATIONDATAMISMATCHFRAGMENT);
        LAYOUT_IDS.put(R.IdentificationStringIds.enrollment_identification__expired_document_fragment, LAYOUT_ENROLLMENTIDENTIFICATIONEXPIREDDOCUMENTFRAGMENT);
        LAYOUT_IDS.put(R.IdentificationStringIds.enrollment_identification__login, LAYOUT_ENROLLMENTIDENTIFICATIONLOGIN);
        LAYOUT_IDS.put(R.IdentificationStringIds.enrollment_identification__profile_list_item_view, LAYOUT_ENROLLMENTIDENTIFICATIONPROFILELISTITEMVIEW);
        LAYOUT_IDS.put(R.IdentificationStringIds.enrollment_identification__sae_survey_fragment, LAYOUT_ENROLLMENTIDENTIFICATIONSAESURVEYFRAGMENT);
        LAYOUT_IDS.put(R.IdentificationStringIds.enrollment_identification__sae_survey_list_item_view, LAYOUT_ENROLLMENTIDENTIFICATIONSAESURVEYLISTITEMVIEW);
        LAYOUT_IDS.put(R.IdentificationStringIds.enrollment_identification__security_questions, LAYOUT_ENROLLMENTIDENTIFICATIONSECURITYQUESTIONS);
        LAYOUT_IDS.put(R.IdentificationStringIds.enrollment_identification__step_fragment, LAYOUT_ENROLLMENTIDENTIFICATIONSTEPFRAGMENT);
        LAYOUT_IDS.put(R.IdentificationStringIds.enrollment_identification__step_item, LAYOUT_ENROLLMENTIDENTIFICATIONSTEPITEM);
        LAYOUT_IDS.put(R.IdentificationStringIds.enrollment_identification__waiting_fragment, LAYOUT_ENROLLMENTIDENTIFICATIONWAITINGFRAGMENT);
    }

    @Override
    public final ViewDataBinding getDataBinder(final DataBindingComponent component, final View view, final int layout) {
        // Example: a layout equal to R.IdentificationStringIds.enrollment_identification__login
        // gives case 4, and with root tag layout/enrollment_identification__login_0 the call
        // returns an IdentificationFormBindingImpl. A layout missing from the table gives 0 and
        // goes straight to the final return null.
        final int localizedLayoutId = LAYOUT_IDS.get(layout);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A layout this mapper owns must have a tagged root view; a missing tag throws rather
            // than falling through to null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            } else {
                // Each case accepts only its own exact tag, including the _0 suffix, and throws
                // IllegalArgumentException for any other. This keeps a view inflated from a
                // different layout from being bound with the wrong class.
                switch(localizedLayoutId) {
                    case  LAYOUT_ENROLLMENTIDENTIFICATIONCONFIRMQUESTIONSFALLBACKFRAGMENT: {
                        if("layout/enrollment_identification__confirm_questions_fallback_fragment_0".equals(tag)) {
                            // Binding classes are chosen case by case rather than derived from the
                            // layout name, so this switch is where the layout-to-class pairing is
                            // recorded.
                            return new ContentCoordinatorBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for enrollment_identification__confirm_questions_fallback_fragment is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ENROLLMENTIDENTIFICATIONDATAMISMATCHFRAGMENT: {
                        if("layout/enrollment_identification__data_mismatch_fragment_0".equals(tag)) {
                            return new StepClickBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for enrollment_identification__data_mismatch_fragment is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ENROLLMENTIDENTIFICATIONEXPIREDDOCUMENTFRAGMENT: {
                        if("layout/enrollment_identification__expired_document_fragment_0".equals(tag)) {
                            return new IdentificationStepBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for enrollment_identification__expired_document_fragment is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ENROLLMENTIDENTIFICATIONLOGIN: {
                        if("layout/enrollment_identification__login_0".equals(tag)) {
                            // Login and the security questions layout at case 8 use two different
                            // classes: IdentificationFormBindingImpl here and
                            // IdentificationFormBinding there.
                            return new IdentificationFormBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for enrollment_identification__login is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ENROLLMENTIDENTIFICATIONPROFILELISTITEMVIEW: {
                        if("layout/enrollment_identification__profile_list_item_view_0".equals(tag)) {
                            return new RadioItemBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for enrollment_identification__profile_list_item_view is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ENROLLMENTIDENTIFICATIONSAESURVEYFRAGMENT: {
                        if("layout/enrollment_identification__sae_survey_fragment_0".equals(tag)) {
                            // The survey fragment binds to SurveyCardBindingImpl, while its list
                            // item layout at case 7 binds to ChoiceItemBindingImpl.
                            return new SurveyCardBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for enrollment_identification__sae_survey_fragment is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ENROLLMENTIDENTIFICATIONSAESURVEYLISTITEMVIEW: {
                        if("layout/enrollment_identification__sae_survey_list_item_view_0".equals(tag)) {
                            return new ChoiceItemBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for enrollment_identification__sae_survey_list_item_view is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ENROLLMENTIDENTIFICATIONSECURITYQUESTIONS: {
                        if("layout/enrollment_identification__security_questions_0".equals(tag)) {
                            return new IdentificationFormBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for enrollment_identification__security_questions is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ENROLLMENTIDENTIFICATIONSTEPFRAGMENT: {
                        if("layout/enrollment_identification__step_fragment_0".equals(tag)) {
                            return new SummaryBinding2(component, view);
                        }
                        throw new IllegalArgumentException("The tag for enrollment_identification__step_fragment is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ENROLLMENTIDENTIFICATIONSTEPITEM: {
                        if("layout/enrollment_identification__step_item_0".equals(tag)) {
                            return new AnswerBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for enrollment_identification__step_item is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ENROLLMENTIDENTIFICATIONWAITINGFRAGMENT: {
                        if("layout/enrollment_identification__waiting_fragment_0".equals(tag)) {
                            return new QuestionsBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for enrollment_identification__waiting_fragment is invalid. Received: " + tag);
                    }
                }
            }
        }
        // Reached only for layouts missing from LAYOUT_IDS; null tells the caller that this mapper
        // has no binding for that id.
        return null;
    }

    @Override
    public final int getLayoutId(final String tag) {
        // Null and unknown tags both yield 0, the value that means no layout.
        if (tag == null) {
            return 0;
        }
        // Example: layout/enrollment_identification__step_item_0 returns the step item layout id,
        // which LAYOUT_IDS turns into case 10.
        final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public final ViewDataBinding getDataBinder(final DataBindingComponent component, final View[] view, final int layout) {
        // A null or empty array returns null before any element is read, so view[0] below stays in
        // bounds.
        if(view == null || view.length == 0) {
            return null;
        }
        // Layouts this mapper does not own return null, as in the single-view overload.
        if(LAYOUT_IDS.get(layout) <= 0) {
            return null;
        }
        // Only the first view's tag is checked. A missing tag throws; otherwise the method returns
        // null for every layout.
        final Object tag = view[0].getTag();
        if(tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // A new list is built on each call with the AndroidX base adapters mapper and the design
        // theme package's mapper.
        final List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new tpa.design.theme.DataBinderMapperImpl());
        return result;
    }

    static final class InnerLayoutIdLookup {
        /**
         * The map is filled when this holder class is first initialized, on the first getLayoutId
         * call with a non-null tag.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

        static {
            // Each tag must equal the string its switch case in getDataBinder accepts, and each
            // value must be a key in LAYOUT_IDS, so both directions resolve the same layout.
            sKeys.put("layout/enrollment_identification__confirm_questions_fallback_fragment_0", R.IdentificationStringIds.enrollment_identification__confirm_questions_fallback_fragment);
            sKeys.put("layout/enrollment_identification__data_mismatch_fragment_0", R.IdentificationStringIds.enrollment_identification__data_mismatch_fragment);
            sKeys.put("layout/enrollment_identification__expired_document_fragment_0", R.IdentificationStringIds.enrollment_identification__expired_document_fragment);
            sKeys.put("layout/enrollment_identification__login_0", R.IdentificationStringIds.enrollment_identification__login);
            sKeys.put("layout/enrollment_identification__profile_list_item_view_0", R.IdentificationStringIds.enrollment_identification__profile_list_item_view);
            sKeys.put("layout/enrollment_identification__sae_survey_fragment_0", R.IdentificationStringIds.enrollment_identification__sae_survey_fragment);
            sKeys.put("layout/enrollment_identification__sae_survey_list_item_view_0", R.IdentificationStringIds.enrollment_identification__sae_survey_list_item_view);
            sKeys.put("layout/enrollment_identification__security_questions_0", R.IdentificationStringIds.enrollment_identification__security_questions);
            sKeys.put("layout/enrollment_identification__step_fragment_0", R.IdentificationStringIds.enrollment_identification__step_fragment);
            sKeys.put("layout/enrollment_identification__step_item_0", R.IdentificationStringIds.enrollment_identification__step_item);
            sKeys.put("layout/enrollment_identification__waiting_fragment_0", R.IdentificationStringIds.enrollment_identification__waiting_fragment);
        }
    }
}
