/*
 * Static helpers drive a tour ViewPager: inflate builds a page view, setTourItems swaps the items
 * of the pager's TourAdapter and refreshes it, setStepPosition moves to a page, and
 * setImageResource sets a picture. The methods read and rewrite the shared counters stateIndex and
 * stateCounter, and the parity of stateIndex decides whether setStepPosition animates, so earlier
 * calls affect it.
 */
package app.core;

import android.database.DataSetObserver;
import android.media.AudioTrack;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

@Metadata(mv = {1, 4, 0}, d2 = {"Landroid/view/ViewGroup;", "", "layout", "Landroid/view/View;", "inflate", "(Landroid/view/ViewGroup;I)Landroid/view/View;", "Landroidx/viewpager/widget/ViewPager;", "viewPager", "", "Lcom/brarerix/mobile/tour/model/TourStep;", "items", "", "setTourItems", "(Landroidx/viewpager/widget/ViewPager;Ljava/util/List;)V", "position", "setStepPosition", "(Landroidx/viewpager/widget/ViewPager;I)V", "Landroid/widget/ImageView;", "imageView", "imageResourceId", "setImageResource", "(Landroid/widget/ImageView;I)V", "Sample-App_productionRelease"}, d1 = "")
public final class TourPagerHelper {

    // Four char constants, handed to CharBlockMixer.mixBlock as keyD, keyC, keyE, keyA for every
    // two-character block.
    private static char keyA = '\u42cf';

    // Shared counters, each written as a sum taken modulo 128, so after any write they stay within
    // 0..127.
    private static int stateCounter = 0;

    private static char keyC = '\u6d88';

    private static char keyD = '\uc3f1';

    private static char keyE = '\uf8d7';

    private static int stateIndex = 1;

    // Decodes an obfuscated string two characters at a time.
    private static String decodeString(char[] chars, int length) {
        // An empty input returns before the loop, so length is never read and no counter changes.
        if (chars.length == 0) return ""; // the decompiled source keeps no encoded data
        char[] out = new char[chars.length];
        char[] block = new char[2];
        int outIdx = 0;
        // Takes the input in pairs, mixes each pair in place and copies it to the same offset of
        // out.
        while (outIdx < chars.length) {
            stateCounter = (stateIndex + 57) % 128;
            block[0] = chars[outIdx];
            block[1] = chars[outIdx + 1];
            CharBlockMixer.mixBlock(block, keyD, keyC, keyE, keyA);
            out[outIdx] = block[0];
            out[outIdx + 1] = block[1];
            outIdx += 2;
        }
        // Only the first length characters of the mixed output form the result.
        String result = new String(out, 0, length);
        stateCounter = (stateIndex + 77) % 128;
        return result;
    }

    public static final void setStepPosition(ViewPager viewPager, int position) {
        try {
            int next = stateIndex + 125;
            stateCounter = next % 128;
            // With stateIndex at its initial 1, next is 126, which is even, so
            // setCurrentItem(position, false) jumps without animation; an odd next scrolls
            // smoothly.
            if (next % 2 != 0) {
                Intrinsics.checkParameterIsNotNull(viewPager, "viewPager");
                viewPager.setCurrentItem(position, true);
            } else {
                Intrinsics.checkParameterIsNotNull(viewPager, "viewPager");
                viewPager.setCurrentItem(position, false);
            }
            int after = stateIndex + 59;
            stateCounter = after % 128;
            if (after % 2 == 0) {
                return;
            }
            throw new NullPointerException();
        } catch (Exception exception) {
            throw exception;
        }
    }

    public static final View inflate(ViewGroup group, int layout) {
        stateIndex = (stateCounter + 1) % 128;
        Intrinsics.checkParameterIsNotNull(group, "$this$inflate");
        // Passing group as parent with attachToRoot false gives the view layout parameters from
        // group without adding it, so the caller attaches it.
        View inflate = LayoutInflater.from(group.getContext()).inflate(layout, group, false);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "LayoutInflater.from(cont…late(layout, this, false)");
        stateIndex = (stateCounter + 107) % 128;
        return inflate;
    }

    public static final void setImageResource(ImageView imageView, int imageResourceId) {
        stateIndex = (stateCounter + 27) % 128;
        Intrinsics.checkParameterIsNotNull(imageView, "imageView");
        imageView.setImageResource(imageResourceId);
        try {
            stateCounter = (stateIndex + 7) % 128;
        } catch (Exception exception) {
            throw exception;
        }
    }

    public static final void setTourItems(ViewPager viewPager, List<TourStep> items) {
        Intrinsics.checkParameterIsNotNull(viewPager, "viewPager");
        // The parameter name comes from decodeString with an empty array, which returns before the
        // computed length is used.
        Intrinsics.checkParameterIsNotNull(items, decodeString(new char[]{}, 5 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern());
        PagerAdapter adapter = viewPager.getAdapter();
        // A missing adapter and an adapter of any other type both reach the IllegalStateException
        // below.
        TourAdapter tourAdapter = adapter instanceof TourAdapter ? (TourAdapter) adapter : null;
        if (tourAdapter != null) {
            float maxVolume = AudioTrack.getMaxVolume();
            Intrinsics.checkParameterIsNotNull(items, decodeString(new char[]{}, 15748 + (maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1))).intern());
            // Clearing before addAll leaves the adapter holding exactly the given items, in their
            // order.
            tourAdapter.items.clear();
            tourAdapter.items.addAll(items);
            // PagerAdapter.notifyDataSetChanged(), inlined in the first commit on its private observers.
            tourAdapter.notifyDataSetChanged();
            return;
        }
        throw new IllegalStateException("The adapter must be an instance of TourAdapter");
    }
}
