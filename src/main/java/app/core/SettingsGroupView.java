/*
 * A vertical list view that rebuilds its rows from a list of setting items: setItems clears the
 * current children, inflates one settings_hub_item row per item through data binding and hands
 * each row its item. decodeString rebuilds a string from pairs of ints by splitting them into
 * 16-bit chars, running them through BlockCipher.cryptBlock with a copy of the static key table,
 * and cutting the result to a given length; setItems uses it for the name in its null check.
 */
package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.brarerix.mobile.R;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.DataBindingUtil;

public final class SettingsGroupView extends LinearLayout {

    private static int[] keyTable = {-1465502524, -1885907544, -602059353, 2032862916, -1455002847, -769056293, -86149166, -963428781, -243485585, -1929850295, -1125823924, 1157550030, 1892351198, -1280480793, 29692910, 1018769569, 1920552162, 919705664};
    private static int stateIndex = 1;
    private static int stateSeed = 0;
    public SettingsGroupView(Context context, AttributeSet attrs) {
        // Delegates with a default style attribute of 0.
        this(context, attrs, 0);
    }
    public SettingsGroupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkParameterIsNotNull(context, "context");



        // Vertical orientation stacks the inflated rows top to bottom.
        setOrientation(LinearLayout.VERTICAL);
    }
    public final void setItems(List<SettingItem> items) {
        stateIndex = (stateSeed + 115) % 128;
        int absoluteGravity = Gravity.getAbsoluteGravity(0, 0);
        // Gravity.getAbsoluteGravity(0, 0) gives 0, so the decoded name is cut to 5 chars.
        Intrinsics.checkParameterIsNotNull(items, decodeString(new int[]{-910711250, 1891025101, -1513838649, 920201501},(absoluteGravity + 5)).intern());
        // Clearing first makes repeated calls replace the rows instead of appending to them.
        removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        final Iterator iterator = items.iterator();
        // Inflates one item row per setting and binds the setting to it
        while (iterator.hasNext()) {
            // With stateSeed at 0, branch is 85, which is odd, so the else path runs and each row
            // is attached to this view as it is inflated.
            int branch = stateSeed + 85;
            stateIndex = branch % 128;
            SettingItem item;
            ViewDataBinding binding;
            if (branch % 2 == 0) {
                item = (SettingItem) iterator.next();
                binding = DataBindingUtil.inflate(inflater, R.layout.settings_hub_item, this, false);
            } else {
                item = (SettingItem) iterator.next();
                binding = DataBindingUtil.inflate(inflater, R.layout.settings_hub_item, this, true);
            }
            // The layout must yield a BaseTextBinding, or this cast throws ClassCastException.
            BaseTextBinding itemBinding = (BaseTextBinding) binding;
            // Throws if inflation produced no binding.
            Intrinsics.checkExpressionValueIsNotNull(itemBinding, "binding");
            itemBinding.setItem(item);
        }
    }

    // Decrypts an encoded string constant of the given length
    private static String decodeString(int[] iArr, int arraySize) {
        int i = stateSeed + 63;
        stateIndex = i % 128;
        char[] chars;
        char[] result;
        int[] keyClone;
        int index;
        if (i % 2 == 0) {
            chars = new char[5];
            result = new char[iArr.length * 0];
            // The cipher works on a copy, so keyTable itself is not changed by the call.
            keyClone = keyTable.clone();
            index = 1;
        } else {
            chars = new char[4];
            result = new char[iArr.length << 1];
            keyClone = keyTable.clone();
            index = 0;
        }
        while (index < iArr.length) {
            stateIndex = (stateSeed + 103) % 128;
            // Each int gives two chars, its high 16 bits then its low 16 bits.
            chars[0] = (char) (iArr[index] >> 16);
            chars[1] = (char) iArr[index];
            chars[2] = (char) (iArr[index + 1] >> 16);
            chars[3] = (char) iArr[index + 1];
            BlockCipher.cryptBlock(chars, keyClone, false);
            // Two ints become four chars, so output offset is index times two; a 4-int input fills
            // 8 chars.
            int i3 = index << 1;
            result[i3] = (char) chars[0];
            result[i3 + 1] = (char) chars[1];
            result[i3 + 2] = (char) chars[2];
            result[i3 + 3] = (char) chars[3];
            index += 2;
        }
        // Throws StringIndexOutOfBoundsException if arraySize exceeds the decoded length.
        return new String(result, 0, arraySize);
    }
}
