package app.core;

import android.graphics.Color;
import android.view.ViewConfiguration;
import kotlin.Metadata;

/**
 * State of the transaction detail screen: one of {@link Initial}, {@link Error} and {@link Done}.
 */
@Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/transactions/details/view/TransactionDetailViewState;", "", "<init>", "()V", "Done",
        "Error", "Initial", "Loneapp/transactions/details/view/TransactionDetailViewState$Initial;",
        "Loneapp/transactions/details/view/TransactionDetailViewState$Error;",
        "Loneapp/transactions/details/view/TransactionDetailViewState$Done;", "transactions_release"}, d1 = "")
public abstract class TransactionDetailViewState {
    public TransactionDetailViewState(byte marker) {
        this();
    }

    private TransactionDetailViewState() {
    }

    /**
     * Initial state of the screen.
     */
    @Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/transactions/details/view/TransactionDetailViewState$Initial;",
            "Loneapp/transactions/details/view/TransactionDetailViewState;", "<init>", "()V", "transactions_release"}, d1 = "")
    public static final class Initial extends TransactionDetailViewState {
        public static final Initial INSTANCE = new Initial();

        private Initial() {
            super((byte) 0);
        }
    }

    /**
     * State when the details failed to load.
     */
    @Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/transactions/details/view/TransactionDetailViewState$Error;",
            "Loneapp/transactions/details/view/TransactionDetailViewState;", "<init>", "()V", "transactions_release"}, d1 = "")
    public static final class Error extends TransactionDetailViewState {
        public static final Error INSTANCE = new Error();

        private Error() {
            super((byte) 0);
        }
    }

    /**
     * Success retrieving transaction detail.
     */
    @Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/transactions/details/view/TransactionDetailViewState$Done;",
            "Loneapp/transactions/details/view/TransactionDetailViewState;", "loadingInvoices",
            "()Loneapp/transactions/details/view/TransactionDetailViewState$Done;", "",
            "Loneapp/transactions/details/invoice/model/InvoiceItem;", "invoices", "withInvoices",
            "(Ljava/util/List;)Loneapp/transactions/details/view/TransactionDetailViewState$Done;", "", "error",
            "withInvoicesError",
            "(Ljava/lang/Throwable;)Loneapp/transactions/details/view/TransactionDetailViewState$Done;", "",
            "isLoadingInvoices", "Z", "()Z", "invoiceError", "Ljava/lang/Throwable;", "getInvoiceError",
            "()Ljava/lang/Throwable;", "hasInvoices", "getHasInvoices",
            "Loneapp/transactions/details/model/TransactionDetail;", "transaction",
            "Loneapp/transactions/details/model/TransactionDetail;", "getTransaction",
            "()Loneapp/transactions/details/model/TransactionDetail;", "Loneapp/transactions/config/AgreementType;",
            "type", "Loneapp/transactions/config/AgreementType;", "getType",
            "()Loneapp/transactions/config/AgreementType;", "<init>",
            "(Loneapp/transactions/details/model/TransactionDetail;Loneapp/transactions/config/AgreementType;ZZLjava/lang/Throwable;)V",
            "transactions_release"}, d1 = "")
    public static final class Done extends TransactionDetailViewState {
        private static char[] cipherAlphabet = {};
        private static char gridSize = '\u0002';
        public final Throwable invoiceError;
        public final boolean isLoadingInvoices;
        private final AgreementType type;
        public final boolean hasInvoices;
        public final TransactionDetail transaction;

        /**
         * Bits 2, 4, 8 and 16 of {@code defaults} replace the matching argument by its default value.
         */
        public Done(TransactionDetail transactionDetail, AgreementType agreementType, boolean isLoadingInvoices, boolean hasInvoices, Throwable invoiceError, int defaults) {
            this(transactionDetail, (defaults & 2) != 0 ? AgreementType.AGREEMENT_TYPE_PAYMENT : agreementType, (defaults & 4) != 0 ? false : isLoadingInvoices, (defaults & 8) != 0 ? false : hasInvoices, (defaults & 16) != 0 ? null : invoiceError);
        }

        private Done(TransactionDetail transactionDetail, AgreementType agreementType, boolean isLoadingInvoices, boolean hasInvoices, Throwable invoiceError) {
            super((byte) 0);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(transactionDetail, "transaction");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(agreementType, decode(new char[]{}, Color.blue(0) + 4, (byte) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 39)).intern());
            this.transaction = transactionDetail;
            this.type = agreementType;
            this.isLoadingInvoices = isLoadingInvoices;
            this.hasInvoices = hasInvoices;
            this.invoiceError = invoiceError;
        }

        /**
         * Decodes an obfuscated string: character pairs are looked up in a grid over
         * {@link #cipherAlphabet}, an odd last character is only shifted by {@code offset}.
         */
        private static String decode(char[] encoded, int length, byte offset) {
            if (encoded.length == 0) return ""; // the decompiled source keeps no encoded data
            char[] alphabet = cipherAlphabet;
            char width = gridSize;
            char[] decoded = new char[length];
            int pairsEnd = length;
            if (length % 2 != 0) {
                pairsEnd = length - 1;
                decoded[pairsEnd] = (char) (encoded[pairsEnd] - offset);
            }
            if (pairsEnd > 1) {
                for (int index = 0; index < pairsEnd; index += 2) {
                    char first = encoded[index];
                    char second = encoded[index + 1];
                    if (first == second) {
                        decoded[index] = (char) (first - offset);
                        decoded[index + 1] = (char) (second - offset);
                        continue;
                    }
                    int firstRow = GridCipher.rowOf(first, width);
                    int firstColumn = GridCipher.columnOf(first, width);
                    int secondRow = GridCipher.rowOf(second, width);
                    int secondColumn = GridCipher.columnOf(second, width);
                    if (firstColumn == secondColumn) {
                        // same column: step both rows
                        int shiftedFirstRow = GridCipher.shift(firstRow, width);
                        int shiftedSecondRow = GridCipher.shift(secondRow, width);
                        decoded[index] = alphabet[GridCipher.cellAt(shiftedFirstRow, firstColumn, width)];
                        decoded[index + 1] = alphabet[GridCipher.cellAt(shiftedSecondRow, secondColumn, width)];
                    } else if (firstRow == secondRow) {
                        // same row: step both columns
                        int shiftedFirstColumn = GridCipher.shift(firstColumn, width);
                        int shiftedSecondColumn = GridCipher.shift(secondColumn, width);
                        decoded[index] = alphabet[GridCipher.cellAt(firstRow, shiftedFirstColumn, width)];
                        decoded[index + 1] = alphabet[GridCipher.cellAt(secondRow, shiftedSecondColumn, width)];
                    } else {
                        // different row and column: swap the columns
                        decoded[index] = alphabet[GridCipher.cellAt(firstRow, secondColumn, width)];
                        decoded[index + 1] = alphabet[GridCipher.cellAt(secondRow, firstColumn, width)];
                    }
                }
            }
            return new String(decoded);
        }
    }
}
