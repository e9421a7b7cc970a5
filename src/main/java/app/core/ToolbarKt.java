package app.core;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.core.content.res.ResourcesCompat;
import com.brarerix.mobile.R;

@Metadata(mv = {1, 4, 2}, d2 = {"Lkotlin/Function1;", "Ljava/lang/Class;", "Landroidx/fragment/app/Fragment;", "makeFragment",
        "Landroidx/fragment/app/FragmentFactory;", "fragmentFactory",
        "(Lkotlin/jvm/functions/Function1;)Landroidx/fragment/app/FragmentFactory;", "T", "createFragment",
        "(Landroidx/fragment/app/Fragment;)Landroidx/fragment/app/Fragment;", "Landroidx/lifecycle/ViewModel;",
        "Landroidx/lifecycle/SavedStateHandle;", "Lkotlin/ParameterName;", "name", "handle", "createViewModel",
        "Lkotlin/Lazy;", "viewModel", "(Landroidx/fragment/app/Fragment;Lkotlin/jvm/functions/Function1;)Lkotlin/Lazy;",
        "", "setupToolbar", "(Landroidx/fragment/app/Fragment;)V", "", "drawableResId",
        "Landroidx/appcompat/app/ActionBar;", "actionBar", "showToolbarIcon",
        "(Landroidx/fragment/app/Fragment;ILandroidx/appcompat/app/ActionBar;)V", "payments_release"}, d1 = "\0D\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\u001a3\u0010\u0005\u001a\u00020\u00042\u001e\b\u0004\u0010\u0003\u001a\u0018\u0012\f\u0012\n\u0012\u0006\b\u0001\u0012\u00020\u00020\u0001\u0012\u0006\u0012\u0004\u0018\u00010\u00020\0H\u0080\b\u00f8\u0001\0\u00a2\u0006\u0004\b\u0005\u0010\u0006\u001a \u0010\b\u001a\u00028\0\"\n\b\0\u0010\u0007\u0018\u0001*\u00020\u0002*\u00020\u0002H\u0080\b\u00a2\u0006\u0004\b\b\u0010\t\u001aN\u0010\u0011\u001a\b\u0012\u0004\u0012\u00028\u00000\u0010\"\n\b\0\u0010\u0007\u0018\u0001*\u00020\n*\u00020\u00022#\b\u0004\u0010\u000f\u001a\u001d\u0012\u0013\u0012\u00110\u000b\u00a2\u0006\f\b\f\u0012\b\b\r\u0012\u0004\b\b(\u000e\u0012\u0004\u0012\u00028\u00000\0H\u0080\b\u00f8\u0001\0\u00a2\u0006\u0004\b\u0011\u0010\u0012\u001a\u0013\u0010\u0014\u001a\u00020\u0013*\u00020\u0002H\0\u00a2\u0006\u0004\b\u0014\u0010\u0015\u001a%\u0010\u001a\u001a\u00020\u0013*\u00020\u00022\b\b\u0001\u0010\u0017\u001a\u00020\u00162\u0006\u0010\u0019\u001a\u00020\u0018H\0\u00a2\u0006\u0004\b\u001a\u0010\u001b\u0082\u0002\u0007\n\u0005\b\u009920\u0001\u00a8\u0006\u001c")
public final class ToolbarKt {
    public static final void setupToolbar(Fragment $this$setupToolbar) {
        FragmentActivity activity = $this$setupToolbar.getActivity();
        if (!(activity instanceof AppCompatActivity)) {
            activity = null;
        }
        AppCompatActivity appCompatActivity = (AppCompatActivity) activity;
        if (appCompatActivity != null) {
            View view = $this$setupToolbar.getView();
            Toolbar toolbar = null;
            if (view != null) {
                toolbar = (Toolbar)view.findViewById(oneapp.mobilepayments.R.id.mp__toolbar);
            }
            appCompatActivity.setSupportActionBar(toolbar);
            ActionBar supportActionBar = appCompatActivity.getSupportActionBar();
            if (supportActionBar != null) {
                supportActionBar.setDisplayHomeAsUpEnabled(true);
            }
            return;
        }
        throw new IllegalStateException("Consumer must use an AppCompatActivity".toString());
    }

    public static final void showToolbarIcon(Fragment $this$showToolbarIcon, int drawableResId, ActionBar actionBar) {
        View toolbar = $this$showToolbarIcon.requireView().findViewById(oneapp.mobilepayments.R.id.mp__toolbar);
        Intrinsics.checkNotNullExpressionValue(toolbar, "requireView().findViewById(R.id.mp__toolbar)");
        Drawable icon = ResourcesCompat.getDrawable(toolbar.getResources(), drawableResId, null);
        TypedArray attributes = $this$showToolbarIcon.requireActivity().obtainStyledAttributes(new TypedValue().data, new int[]{oneapp.mobilepayments.R.attr.colorAccent});
        Intrinsics.checkNotNullExpressionValue(attributes, "requireActivity().obtain…ayOf(R.attr.colorAccent))");
        int color = attributes.getColor(0, 0);
        attributes.recycle();
        if (icon != null) {
            icon.setTint(color);
        }
        actionBar.setHomeAsUpIndicator(icon);
    }
}
