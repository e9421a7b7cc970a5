/*
 * Holds one shop category: an id, a name, its product items and its group items, all fixed at
 * construction. The constructor rejects null arguments and sets up a lazy delegate. On first
 * access, that delegate joins groups, then products, into a single list through the inner
 * initializer. equals and hashCode compare and combine the four stored fields, and toString prints
 * them. The static counters stateA and stateB are rewritten by most methods and pick which parity
 * branch those methods take. decryptString builds the labels used in the constructor's null-check
 * messages.
 */
package app.core;

import android.os.SystemClock;
import android.text.TextUtils;

import java.util.List;

import kotlin.Lazy;
import kotlin.Metadata;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/productshop/internal/feature/list/model/CategoryProductShop;", "", "", "component1", "()Ljava/lang/String;", "component2", "", "Loneapp/productshop/feature/list/model/ProductItem;", "component3", "()Ljava/util/List;", "Loneapp/productshop/feature/list/model/GroupItem;", "component4", "id", "name", "products", "groups", "copy", "(Ljava/lang/String;Ljava/lang/String;Ljava/util/List;Ljava/util/List;)Loneapp/productshop/internal/feature/list/model/CategoryProductShop;", "toString", "", "hashCode", "()I", "other", "", "equals", "(Ljava/lang/Object;)Z", "Loneapp/productshop/feature/list/model/ProductShopItem;", "groupsAndProducts$delegate", "Lkotlin/Lazy;", "getGroupsAndProducts", "groupsAndProducts", "Ljava/util/List;", "getProducts", "getGroups", "Ljava/lang/String;", "getId", "getName", "<init>", "(Ljava/lang/String;Ljava/lang/String;Ljava/util/List;Ljava/util/List;)V", "oneapp.productshop.productshop"}, d1 = "")
public final /* data */ class CategoryProductShop {
    // Static counters shared by every instance and every call; methods rewrite them modulo 128 and
    // branch on their parity, so one call can change the path taken by the next.
    private static int stateA = 1;
    private static char key = 3;
    private static int stateB;
    // Lookup table read by decryptString, indexed through ModularMath.flatIndex with key as the
    // grid width.
    private static char[] keyChars = {};
    final List<GroupItem> groups;

    public final String id;
    // Kotlin's lazy caches the result of the first read; since plus builds a new list, changes to
    // products or groups after that read are not reflected.
    public final Lazy groupsAndProducts;
    final List<ProductItem> products;

    public final String name;

    @Metadata(mv = {1, 4, 0}, d2 = {"", "Loneapp/productshop/feature/list/model/ProductShopItem;", "invoke", "()Ljava/util/List;", "<anonymous>"}, d1 = "")
    final class GroupsAndProductsInitializer extends Lambda implements Function0 {
        GroupsAndProductsInitializer() {
            super(0);
        }

        @Override // o.bgO
        public final Object invoke() {
            // Groups come first, then products; two groups and three products give a five-element
            // list with the groups at indices 0 and 1.
            return CollectionsKt.plus(CategoryProductShop.this.groups, CategoryProductShop.this.products);
        }
    }

    public CategoryProductShop(String id, String name, List<ProductItem> products, List<GroupItem> groups) {
        int indexOf = TextUtils.indexOf("", '0', 0, 0);
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // The sign of elapsedRealtimeNanos maps to -1, 0 or 1 and is subtracted from 59, giving an
        // offset of 58, 59 or 60.
        byte idOffset = (byte) (59 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
        // The label for the null-check message comes from decryptString, whose length and offset
        // are derived from the TextUtils and SystemClock calls just above.
        Intrinsics.checkParameterIsNotNull(id, decryptString(new char[]{}, 1 - indexOf, idOffset).intern());
        int offsetAfter = TextUtils.getOffsetAfter("", 0);
        byte nameOffset = (byte) (TextUtils.lastIndexOf("", '0', 0) + 116);
        Intrinsics.checkParameterIsNotNull(name, decryptString(new char[]{}, offsetAfter + 4, nameOffset).intern());
        // Kotlin's parameter check throws, naming the parameter, when the argument is null, so
        // construction fails before any field is assigned.
        Intrinsics.checkParameterIsNotNull(products, "products");
        Intrinsics.checkParameterIsNotNull(groups, "groups");
        this.id = id;
        this.name = name;
        this.products = products;
        this.groups = groups;
        // The delegate is created but not run here; groupsAndProducts stays uncomputed until its
        // value is first read.
        final GroupsAndProductsInitializer groupsAndProductsInitializer = new GroupsAndProductsInitializer();
        Intrinsics.checkNotNullParameter(groupsAndProductsInitializer, "initializer");
        this.groupsAndProducts = LazyKt.lazy(groupsAndProductsInitializer);
    }

    // Decodes the characters pairwise through the lookup table (digraph substitution).
    private static String decryptString(char[] encoded, int length, byte offset) {
        if (encoded.length == 0) return ""; // the decompiled source keeps no encoded data
        // Advances the shared counter; its parity below decides which rule peels off a trailing
        // character.
        int state = stateB + 101;
        stateA = state % 128;
        char[] table = keyChars;
        char size = key;
        char[] decoded = new char[length];
        int count = length;
        // In the even-parity path a tail character is peeled off whenever length + 4 is non-zero,
        // otherwise only when length is odd; the peeled character is only shifted down by offset,
        // so length 5 leaves positions 0 to 3 for the pair loop and decodes position 4 alone.
        if (state % 2 == 0) {
            if (length + 4 != 0) {
                count = length - 1;
                decoded[count] = (char) (encoded[count] - offset);
            }
        } else if (length % 2 != 0) {
            count = length - 1;
            decoded[count] = (char) (encoded[count] - offset);
        }
        // Pairs are processed only when at least two characters remain, stepping two positions at
        // a time up to count.
        if (count > 1) {
            stateB = (stateA + 7) % 128;
            for (int pos = 0; pos < count; pos += 2) {
                int branch = stateB + 31;
                stateA = branch % 128;
                char first = encoded[pos];
                char second;
                // Each character's partner is normally the one after it; counter parity can select
                // the one before instead.
                if (branch % 2 == 0) {
                    second = encoded[pos - 1];
                } else {
                    second = encoded[pos + 1];
                }
                // Identical pair: both characters are shifted by offset rather than looked up in
                // the table.
                if (first == second) {
                    int next = stateA + 73;
                    stateB = next % 128;
                    if (next % 2 == 0) {
                        decoded[pos] = (char) (first - offset);
                        decoded[pos + 1] = (char) (second - offset);
                    } else {
                        decoded[pos] = (char) (first * offset);
                        decoded[pos << 1] = (char) (second >> offset);
                    }
                    continue;
                }
                // Each character is split into a row and a column with size as the grid width, via
                // ModularMath.divide and modulo.
                int firstRow = ModularMath.divide(first, size);
                int firstColumn = ModularMath.modulo(first, size);
                int secondRow = ModularMath.divide(second, size);
                int secondColumn = ModularMath.modulo(second, size);
                // Same column: each row moves to its previous index and the table is read at the
                // new cell.
                if (firstColumn == secondColumn) {
                    stateB = (stateA + 73) % 128;
                    int shiftedFirst = ModularMath.previousIndex(firstRow, size);
                    int shiftedSecond = ModularMath.previousIndex(secondRow, size);
                    int firstIndex = ModularMath.flatIndex(shiftedFirst, firstColumn, size);
                    int secondIndex = ModularMath.flatIndex(shiftedSecond, secondColumn, size);
                    decoded[pos] = table[firstIndex];
                    decoded[pos + 1] = table[secondIndex];
                } else if (firstRow == secondRow) {
                    stateB = (stateA + 23) % 128;
                    int shiftedFirst = ModularMath.previousIndex(firstColumn, size);
                    int shiftedSecond = ModularMath.previousIndex(secondColumn, size);
                    int firstIndex = ModularMath.flatIndex(firstRow, shiftedFirst, size);
                    int secondIndex = ModularMath.flatIndex(secondRow, shiftedSecond, size);
                    decoded[pos] = table[firstIndex];
                    decoded[pos + 1] = table[secondIndex];
                } else {
                    int firstIndex = ModularMath.flatIndex(firstRow, secondColumn, size);
                    int secondIndex = ModularMath.flatIndex(secondRow, firstColumn, size);
                    decoded[pos] = table[firstIndex];
                    decoded[pos + 1] = table[secondIndex];
                }
            }
        }
        return new String(decoded);
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        stateB = (stateA + 3) % 128;
        // Identity returns true before any type check.
        if (this == other) {
            return true;
        }
        int state = stateB + 29;
        stateA = state % 128;
        if (state % 2 == 0) {
            boolean isSameType = other instanceof CategoryProductShop;
            int length = ((Object[]) null).length;
            if (!isSameType) {
                return false;
            }
        } else if (!(other instanceof CategoryProductShop)) {
            return false;
        }
        stateB = (stateA + 5) % 128;
        CategoryProductShop categoryProductShop = (CategoryProductShop) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so the lists
        // compare by content.
        if (!Intrinsics.areEqual(this.id, categoryProductShop.id)) {
            return false;
        }
        int check = stateB + 23;
        stateA = check % 128;
        if (check % 2 == 0) {
            Intrinsics.areEqual(this.name, categoryProductShop.name);
            throw new NullPointerException();
        }
        // All four fields must match; id is checked first, so differing ids return without
        // comparing the lists.
        return Intrinsics.areEqual(this.name, categoryProductShop.name) && Intrinsics.areEqual(this.products, categoryProductShop.products) && Intrinsics.areEqual(this.groups, categoryProductShop.groups);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Null fields count as 0, matching the null handling of equals.
        String id = this.id;
        int idHash = 0;
        if (id != null) {
            idHash = id.hashCode();
            stateA = (stateB + 99) % 128;
        }
        String name = this.name;
        int nameHash = 0;
        if (name != null) {
            int state = stateA + 29;
            stateB = state % 128;
            nameHash = name.hashCode();
            if (state % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        }
        List<ProductItem> products = this.products;
        int productsHash = 0;
        if (products != null) {
            stateB = (stateA + 81) % 128;
            productsHash = products.hashCode();
        }
        List<GroupItem> groups = this.groups;
        // Folds with multiplier 31 in the order id, name, products, groups; hashes 1, 2, 3 and 4
        // give ((1*31+2)*31+3)*31+4 = 31810.
        return ((((idHash * 31) + nameHash) * 31) + productsHash) * 31 + (groups == null ? 0 : groups.hashCode());
    }

    @Override // java.lang.Object
    public final String toString() {
        // Builds data-class style text, such as CategoryProductShop(id=a, name=b, products=[],
        // groups=[]).
        StringBuilder builder = new StringBuilder();
        builder.append("CategoryProductShop(id=");
        builder.append(this.id);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", products=");
        builder.append(this.products);
        builder.append(", groups=");
        builder.append(this.groups);
        builder.append(")");
        String result = builder.toString();
        int state = stateB + 125;
        stateA = state % 128;
        if (state % 2 != 0) {
            return result;
        }
        throw new NullPointerException();
    }
}
