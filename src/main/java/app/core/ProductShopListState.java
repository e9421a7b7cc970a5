package app.core;

import android.text.TextUtils;

import java.util.List;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/productshop/internal/feature/list/ProductShopListState;", "", "<init>", "()V", "Busy", "Done", "Empty", "Error", "Initial", "Loneapp/productshop/internal/feature/list/ProductShopListState$Initial;", "Loneapp/productshop/internal/feature/list/ProductShopListState$Busy;", "Loneapp/productshop/internal/feature/list/ProductShopListState$Done;", "Loneapp/productshop/internal/feature/list/ProductShopListState$Empty;", "Loneapp/productshop/internal/feature/list/ProductShopListState$Error;", "oneapp.productshop.productshop"}, d1 = "")
public abstract class ProductShopListState {
    private ProductShopListState() {
    }

    public ProductShopListState(byte b) {
        this();
    }

    @Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/productshop/internal/feature/list/ProductShopListState$Busy;", "Loneapp/productshop/internal/feature/list/ProductShopListState;", "<init>", "()V", "oneapp.productshop.productshop"}, d1 = "")
    public static final class Busy extends ProductShopListState {
        public static final Busy INSTANCE = new Busy();

        private Busy() {
            super((byte) 0);
        }
    }

    @Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/productshop/internal/feature/list/ProductShopListState$Initial;", "Loneapp/productshop/internal/feature/list/ProductShopListState;", "<init>", "()V", "oneapp.productshop.productshop"}, d1 = "")
    public static final class Initial extends ProductShopListState {
        public static final Initial INSTANCE = new Initial();

        private Initial() {
            super((byte) 0);
        }
    }

    @Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/productshop/internal/feature/list/ProductShopListState$Done;", "Loneapp/productshop/internal/feature/list/ProductShopListState;", "", "Loneapp/productshop/internal/feature/list/adapter/ProductShopListItem;", "data", "Ljava/util/List;", "getData", "()Ljava/util/List;", "<init>", "(Ljava/util/List;)V", "oneapp.productshop.productshop"}, d1 = "")
    public static final class Done extends ProductShopListState {
        private static char[] alphabet = {};
        private static char key = '\u0002';
        private static int counter = 0;
        private static int nextCounter = 1;
        public final List<ProductShopListItem> data;

        public Done(List<ProductShopListItem> list) {
            super((byte) 0);
            int indexOf = TextUtils.indexOf("", '0');
            byte offset = (byte) (TextUtils.indexOf("", '0', 0, 0) + 126);
            Intrinsics.checkParameterIsNotNull(list, decode(new char[]{}, 3 - indexOf, offset).intern());
            this.data = list;
        }

        // Decodes an obfuscated string by substituting character pairs through a grid
        private static String decode(char[] input, int length, byte offset) {
            int next = counter + 121;
            nextCounter = next % 128;
            char[] table;
            char cipherKey;
            char[] output;
            int limit;
            if (next % 2 == 0) {
                char[] currentAlphabet = alphabet;
                char currentKey = key;
                char[] buffer = new char[length];
                int lengthFlag;
                if (length - 3 != 0) {
                    lengthFlag = 68;
                } else {
                    lengthFlag = 72;
                }
                table = currentAlphabet;
                cipherKey = currentKey;
                output = buffer;
                if (lengthFlag != 68) {
                    table = currentAlphabet;
                    cipherKey = currentKey;
                    output = buffer;
                    limit = length;
                } else {
                    limit = length - 1;
                    output[limit] = (char) (input[limit] - offset);
                }
            } else {
                char[] currentAlphabet = alphabet;
                char currentKey = key;
                char[] buffer = new char[length];
                table = currentAlphabet;
                cipherKey = currentKey;
                output = buffer;
                limit = length;
                if (length % 2 != 0) {
                    output = buffer;
                    cipherKey = currentKey;
                    table = currentAlphabet;
                    limit = length - 1;
                    output[limit] = (char) (input[limit] - offset);
                }
            }
            int loopFlag;
            if (limit > 1) {
                loopFlag = 31;
            } else {
                loopFlag = 74;
            }
            if (loopFlag == 31) {
                for (int index = 0; index < limit; index += 2) {
                    char first = input[index];
                    int pairIndex = index + 1;
                    char second = input[pairIndex];
                    if (first == second) {
                        nextCounter = (counter + 59) % 128;
                        output[index] = (char) (first - offset);
                        output[pairIndex] = (char) (second - offset);
                    } else {
                        int firstRow = CipherGrid.row(first, cipherKey);
                        int firstColumn = CipherGrid.column(first, cipherKey);
                        int secondRow = CipherGrid.row(second, cipherKey);
                        int secondColumn = CipherGrid.column(second, cipherKey);
                        int columnFlag;
                        if (firstColumn == secondColumn) {
                            columnFlag = 95;
                        } else {
                            columnFlag = 59;
                        }
                        if (columnFlag != 59) {
                            try {
                                counter = (nextCounter + 89) % 128;
                            } catch (Exception exception) {
                                throw exception;
                            }
                            int shiftedFirstRow = CipherGrid.next(firstRow, cipherKey);
                            int shiftedSecondRow = CipherGrid.next(secondRow, cipherKey);
                            int firstCell = CipherGrid.cell(shiftedFirstRow, firstColumn, cipherKey);
                            int secondCell = CipherGrid.cell(shiftedSecondRow, secondColumn, cipherKey);
                            output[index] = table[firstCell];
                            output[pairIndex] = table[secondCell];
                        } else {
                            int rowFlag;
                            if (firstRow == secondRow) {
                                rowFlag = 88;
                            } else {
                                rowFlag = 33;
                            }
                            if (rowFlag != 88) {
                                int firstCell = CipherGrid.cell(firstRow, secondColumn, cipherKey);
                                int secondCell = CipherGrid.cell(secondRow, firstColumn, cipherKey);
                                output[index] = table[firstCell];
                                output[pairIndex] = table[secondCell];
                            } else {
                                counter = (nextCounter + 27) % 128;
                                int firstCell;
                                int secondCell;
                                try {
                                    int shiftedFirstColumn = CipherGrid.next(firstColumn, cipherKey);
                                    int shiftedSecondColumn = CipherGrid.next(secondColumn, cipherKey);
                                    firstCell = CipherGrid.cell(firstRow, shiftedFirstColumn, cipherKey);
                                    secondCell = CipherGrid.cell(secondRow, shiftedSecondColumn, cipherKey);
                                } catch (Exception exception) {
                                    throw exception;
                                }
                                output[index] = table[firstCell];
                                output[pairIndex] = table[secondCell];
                            }
                        }
                    }
                }
            }
            return new String(output);
        }
    }

    @Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/productshop/internal/feature/list/ProductShopListState$Empty;", "Loneapp/productshop/internal/feature/list/ProductShopListState;", "<init>", "()V", "oneapp.productshop.productshop"}, d1 = "")
    public static final class Empty extends ProductShopListState {
        public static final Empty INSTANCE = new Empty();

        private Empty() {
            super((byte) 0);
        }
    }

    @Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/productshop/internal/feature/list/ProductShopListState$Error;", "Loneapp/productshop/internal/feature/list/ProductShopListState;", "<init>", "()V", "oneapp.productshop.productshop"}, d1 = "")
    public static final class Error extends ProductShopListState {
        public static final Error INSTANCE = new Error();

        private Error() {
            super((byte) 0);
        }
    }
}
