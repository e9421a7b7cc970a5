/*
 * Shows a two-button choice screen, logs a page view when the fragment is created, and reports the
 * user's pick to the flow fragment registered under the "SectionTag" tag. One button passes TRUE
 * and the other FALSE to that fragment's ChoiceListener. Once the view exists, both buttons get a
 * 250 ms animation with an AnimationVisibilityListener attached.
 */
package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.brarerix.mobile.module.onboarding.R;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class ChoiceFragment extends BaseFlowFragment
{
    @Override
    public void onCreate(@Nullable final Bundle bundle) {
        super.onCreate(bundle);
        // Logged in onCreate rather than onViewCreated, so it runs once per fragment instance and
        // not again when only the view is rebuilt.
        AppComponent.instance.analytics().trackOnboardingStudentPage();
    }

    @Override
    public View onCreateView(@Nonnull final LayoutInflater layoutInflater, final ViewGroup viewGroup, @Nullable final Bundle bundle) {
        return layoutInflater.inflate(R.layout.K, viewGroup, false);
    }

    @Override
    public void onViewCreated(@Nonnull final View view, @Nullable final Bundle bundle) {
        final Button button = (Button)view.findViewById(R.id.av);
        final Button button2 = (Button)view.findViewById(R.id.R);
        button.setText(R.string.bX);
        // The section fragment is looked up at click time and not cached. requireNonNull throws if
        // the fragment manager or the tagged fragment is missing, and the cast throws if that
        // fragment does not implement ChoiceListener.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                ((ChoiceListener)Objects.requireNonNull((BaseFlowFragment)Objects.requireNonNull(ChoiceFragment.this.getFragmentManager()).findFragmentByTag("SectionTag"))).onChoice(Boolean.TRUE);
            }
        });
        button2.setText(R.string.bP);
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                ((ChoiceListener)Objects.requireNonNull((BaseFlowFragment)Objects.requireNonNull(ChoiceFragment.this.getFragmentManager()).findFragmentByTag("SectionTag"))).onChoice(Boolean.FALSE);
            }
        });
        // Each button gets its own listener instance, bound to that view, before its animation
        // starts.
        final View[] array = { button, button2 };
        for (int length = array.length, i = 0; i < length; ++i) {
            final View view2 = array[i];
            view2.animate().setDuration(250L).setListener(new AnimationVisibilityListener(view2)).start();
        }
    }

    /**
     * Implemented by the fragment tagged "SectionTag"; this screen only ever passes TRUE or FALSE,
     * never null.
     */
    interface ChoiceListener
    {
        void onChoice(final Boolean p0);
    }
}
