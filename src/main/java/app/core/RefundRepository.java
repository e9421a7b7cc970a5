/*
 * Submits and confirms refunds through a RefundService built on the refund API of the component
 * resolved for the application, and returns Refund objects. Both public methods null-check their
 * string arguments, taking the parameter names from decodeString, then fetch the AppContext
 * singleton. submitRefund returns the service's own Refund with the account name added, while
 * confirmRefund builds a Refund from its two inputs. The static phase and sequence counters are
 * shared by all three methods and change on each call.
 */
package app.core;

import android.telephony.cdma.CdmaCellLocation;
import android.view.View;
import android.view.ViewConfiguration;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/example/mobile/refund/RefundRepository;", "", "", "debtorAccountIban", "directDebitKey", "accountName", "Lcom/example/mobile/refund/service/Refund;", "submitRefund", "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)Lcom/example/mobile/refund/service/Refund;", "id", "confirmRefund", "(Ljava/lang/String;Ljava/lang/String;)Lcom/example/mobile/refund/service/Refund;", "<init>", "()V", "Example-Mobile_productionRelease"}, d1 = "")
public final class RefundRepository {
    // If confirm throws, the error is rethrown unchanged and no Refund is built; on success the
    // Refund holds only the IBAN and id.
    public static Refund confirmRefund(String debtorAccountIban, String id) {
        int flag = 0;
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // The length is 17 plus the sign of a platform conversion of zero; a result of 0.0 gives
        // 17.
        Intrinsics.checkParameterIsNotNull(debtorAccountIban, decodeString(new int[]{}, (convertQuartSecToDecDegrees > 0.0 ? 1 : (convertQuartSecToDecDegrees == 0.0 ? 0 : -1)) + 17).intern());
        int minimumFlingVelocity = ViewConfiguration.getMinimumFlingVelocity();
        // Shifting right by 16 keeps only the high bits, so any velocity below 65536 gives a
        // length of 2.
        Intrinsics.checkParameterIsNotNull(id, decodeString(new int[]{}, (minimumFlingVelocity >> 16) + 2).intern());
        AppContext serviceFactory = AppContext.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(serviceFactory, "ServiceFactory.getInstance()");
        try {
            new RefundService(ComponentResolver.getComponent(serviceFactory.application).refundApi()).confirm(debtorAccountIban, id);
            Refund refund = new Refund();
            refund.debtorAccountIban = debtorAccountIban;
            refund.id = id;
            int i = phase + 107;
            sequence = i % 128;
            if (i % 2 != 0) {
                flag = 1;
            }
            if (flag != 0) {
                int length = ((Object[]) null).length;
                return refund;
            }
            return refund;
        } catch (Throwable th) {
            throw th;
        }
    }

    private static int[] keyTable = {};
    // phase and sequence are always reassigned modulo 128 from non-negative sums, so they stay
    // between 0 and 127.
    private static int phase = 1;
    private static int sequence = 0;

    // Decodes a string constant packed as pairs of ints, four chars per pair.
    private static String decodeString(int[] valueBlocks, int length) {
        if (valueBlocks.length == 0) return ""; // the decompiled source keeps no encoded data
        phase = (sequence + 107) % 128;
        char[] buffer = new char[4];
        // Each int packs two chars, high 16 bits then low, so the output needs twice as many chars
        // as there are ints.
        char[] resultBuffer = new char[valueBlocks.length << 1];
        try {
            int[] keyTableCopy = (int[]) keyTable.clone();
            int index = 0;
            while (true) {
                if (index < valueBlocks.length) {
                    sequence = (phase + 21) % 128;
                }
                if (index >= valueBlocks.length) {
                    // length must lie between 0 and twice the block count, or the String
                    // constructor throws.
                    return new String(resultBuffer, 0, length);
                }
                // valueBlocks must have an even length, since each step reads the pair at index
                // and index + 1.
                buffer[0] = (char) (char) (valueBlocks[index] >> 16);
                buffer[1] = (char) (char) valueBlocks[index];
                int index2 = index + 1;
                buffer[2] = (char) (char) (valueBlocks[index2] >> 16);
                buffer[3] = (char) (char) valueBlocks[index2];
                BlockCipher.cryptBlock(buffer, keyTableCopy, false);
                // Output starts at index * 2, so the pair at 0 fills chars 0 to 3 and the pair at
                // 2 fills chars 4 to 7.
                resultBuffer[index << 1] = (char) buffer[0];
                resultBuffer[(index << 1) + 1] = (char) buffer[1];
                resultBuffer[(index << 1) + 2] = (char) buffer[2];
                resultBuffer[(index << 1) + 3] = (char) buffer[3];
                index += 2;
                sequence = (phase + 43) % 128;
            }
        } catch (Exception e) {
            throw e;
        }
    }

    // Only the IBAN is null-checked; the key and account name pass through as given, and
    // accountName is set on the object the service returned.
    public static Refund submitRefund(String debtorAccountIban, String directDebitKey, String accountName) {
        int size = View.getDefaultSize(0, 0);
        Intrinsics.checkParameterIsNotNull(debtorAccountIban, decodeString(new int[]{}, size + 17).intern());
        AppContext serviceFactory = AppContext.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(serviceFactory, "ServiceFactory.getInstance()");
        Refund submit = new RefundService(ComponentResolver.getComponent(serviceFactory.application).refundApi()).submit(debtorAccountIban, directDebitKey);
        submit.accountName = accountName;
        sequence = (phase + 19) % 128;
        return submit;
    }
}
