/*
 * Extends Kotlin's lazy Java scope with fixed answers: arguments are null-checked, no extra
 * properties are added, and a Java method's signature is built straight from the supplied return
 * type, value parameters and type parameters. The methods also step two shared static counters,
 * seed and state, whose parity picks branches. decode builds the parameter-name labels for some
 * null checks by paired lookups into the static alphabet, laid out as a grid of width modulus.
 */
package app.core;

import android.os.SystemClock;
import android.text.TextUtils;

import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaScope;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaMethod;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public abstract class AbstractSignatureWriter extends LazyJavaScope {
    /**
     * Lookup table read by decode at indexes produced by GridCipher.index.
     */
    private static char[] alphabet = {};
    /**
     * Grid size handed to every GridCipher and ModularMath call in decode.
     */
    private static char modulus = 3;
    /**
     * Shared counter; every write to it is reduced modulo 128, so it stays in 0..127.
     */
    private static int seed = 0;
    private static int state = 1;

    public AbstractSignatureWriter(LazyJavaResolverContext context) {
        super(context, null);
        // Runs after super because Java requires the constructor call first; the parent scope
        // argument is passed as null.
        Intrinsics.checkNotNullParameter(context, "");
    }

    @Override
    protected void computeNonDeclaredProperties(Name name, Collection<PropertyDescriptor> collection) {
        // Example: seed 0 gives i 71, state 71, and the odd branch is taken.
        int i = seed + 71;
        state = i % 128;
        String label;
        if (i % 2 == 0) {
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            byte key = (byte) (115 / (android.os.Process.myTid() << 12));
            // The three-way compare yields 1 for any non-negative thread time, so this branch
            // decodes 3 characters, e.g. time 500 gives 1 + 2.
            label = decode(new char[]{},
                    (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 2, key);
        } else {
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            byte key = (byte) (126 - (android.os.Process.myTid() >> 22));
            // With a non-negative thread time the compare is 1, so this branch decodes 5 - 1 = 4
            // characters.
            label = decode(new char[]{},
                    5 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1), key);
        }
        // The decoded label is interned and used only as the parameter name reported if name is
        // null.
        Intrinsics.checkNotNullParameter(name, label.intern());
        // The collection is only checked, never filled, so no non-declared properties are
        // contributed.
        Intrinsics.checkNotNullParameter(collection, "result");
    }

    @Override
    protected final ReceiverParameterDescriptor getDispatchReceiverParameter() {
        // Example: state 1 gives seed 42, i 125, which is odd, so null is returned.
        seed = (state + 41) % 128;
        int i = seed + 83;
        state = i % 128;
        if (i % 2 != 0) {
            return null;
        }
        // Throws NullPointerException on this path.
        int length = ((Object[]) null).length;
        return null;
    }

    @Override
    protected final LazyJavaScope.MethodSignatureData resolveMethodSignature(JavaMethod method, List<? extends TypeParameterDescriptor> typeParameters, KotlinType returnType, List<? extends ValueParameterDescriptor> valueParameters) {
        // lastIndexOf on an empty string finds nothing and returns -1, so the decoded length below
        // is -1 + 7 = 6.
        int lastIndexOf = TextUtils.lastIndexOf("", '0');
        // indexOf of an empty string in an empty string at 0 returns 0, so the key is 126.
        byte indexOf = (byte) (125 + 1 + TextUtils.indexOf("", "", 0));
        Intrinsics.checkNotNullParameter(method, decode(new char[]{}, lastIndexOf + 7, indexOf).intern());
        Intrinsics.checkNotNullParameter(typeParameters, "methodTypeParameters");
        Intrinsics.checkNotNullParameter(returnType, "returnType");
        Intrinsics.checkNotNullParameter(valueParameters, "valueParameters");
        // The second argument is null, the flag is false and the error list is empty; the inputs
        // pass through unchanged.
        LazyJavaScope.MethodSignatureData signature = new LazyJavaScope.MethodSignatureData(returnType, null, valueParameters, typeParameters, false, EmptyList.INSTANCE);
        // Only state moves here; seed keeps its value.
        state = (seed + 55) % 128;
        return signature;
    }

    /* Decodes a string by looking up pairs of characters in a grid-shaped substitution table. */
    private static String decode(char[] chars, int length, byte key) {
        char[] table = alphabet;
        char size = modulus;
        char[] result = new char[length];
        int end = length;
        // An odd length leaves one trailing character outside the pairs, handled first.
        if (length % 2 != 0) {
            int step = seed + 123;
            state = step % 128;
            if (step % 2 != 0) {
                end = length - 1;
                // The trailing character is shifted down by key; end shrinks so the pair loop
                // stops before it.
                result[end] = (char) (chars[end] - key);
            } else {
                end = length + 97;
                result[end] = (char) (chars[end] * key);
            }
        }
        if (end > 1) {
            int step = seed + 3;
            state = step % 128;
            // An odd seed makes seed + 3 even, so pairing starts at index 1 instead of 0.
            int start = step % 2 == 0 ? 1 : 0;
            for (int index = start; index < end; index += 2) {
                char first = chars[index];
                int next = index + 1;
                char second = chars[next];
                int nextSeed;
                if (first != second) {
                    int row1 = GridCipher.row(first, size);
                    int column1 = GridCipher.column(first, size);
                    int row2 = GridCipher.row(second, size);
                    int column2 = GridCipher.column(second, size);
                    if (column1 != column2) {
                        // Same row: each column is shifted within the row of width size.
                        if (row1 == row2) {
                            int shifted1 = ModularMath.shift(column1, size);
                            int shifted2 = ModularMath.shift(column2, size);
                            int index1 = GridCipher.index(row1, shifted1, size);
                            int index2 = GridCipher.index(row2, shifted2, size);
                            result[index] = table[index1];
                            result[next] = table[index2];
                            // continue skips the seed update at the loop's end, so seed changes
                            // only on the same-column and equal-pair paths.
                            continue;
                        }
                        // Different row and column: the two characters swap columns, keeping their
                        // own rows.
                        int index1 = GridCipher.index(row1, column2, size);
                        int index2 = GridCipher.index(row2, column1, size);
                        result[index] = table[index1];
                        result[next] = table[index2];
                        continue;
                    }
                    // Same column: each row is shifted instead.
                    int shifted1 = ModularMath.shift(row1, size);
                    int shifted2 = ModularMath.shift(row2, size);
                    int index1 = GridCipher.index(shifted1, column1, size);
                    int index2 = GridCipher.index(shifted2, column2, size);
                    result[index] = table[index1];
                    result[next] = table[index2];
                    nextSeed = state + 69;
                } else {
                    // This seed value is overwritten at the loop's end, which sets seed to (state
                    // + 45) % 128 since state is unchanged.
                    seed = (state + 19) % 128;
                    result[index] = (char) (first - key);
                    result[next] = (char) (second - key);
                    nextSeed = state + 45;
                }
                seed = nextSeed % 128;
            }
        }
        return new String(result);
    }
}
