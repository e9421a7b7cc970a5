package app.core;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 0}, d1 = {"\0&\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0010\u000e\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0006\b\0\u0018\0 \u00122\u00020\u0001:\u0001\u0012B\u000f\u0012\u0006\u0010\u000e\u001a\u00020\r\u00a2\u0006\u0004\b\u0010\u0010\u0011J\u0017\u0010\u0004\u001a\u00020\u00022\u0006\u0010\u0003\u001a\u00020\u0002H\u0002\u00a2\u0006\u0004\b\u0004\u0010\u0005J\u0017\u0010\u0007\u001a\u00020\u00022\u0006\u0010\u0006\u001a\u00020\u0002H\u0002\u00a2\u0006\u0004\b\u0007\u0010\u0005J\u0015\u0010\u000b\u001a\u00020\n2\u0006\u0010\t\u001a\u00020\b\u00a2\u0006\u0004\b\u000b\u0010\fR\u0016\u0010\u000e\u001a\u00020\r8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u000e\u0010\u000f\u00a8\u0006\u0013"}, d2 = {"Lcom/drabevik/identification/orchestrator/internal/summary/SummaryMapper;", "", "", "country", "mapCountry", "(Ljava/lang/String;)Ljava/lang/String;", "gender", "mapGender", "Lcom/drabevik/identification/orchestrator/internal/backend/model/User;", "user", "Lcom/drabevik/identification/orchestrator/internal/summary/UserUiModel;", "mapToUserUiModel", "(Lcom/drabevik/identification/orchestrator/internal/backend/model/User;)Lcom/drabevik/identification/orchestrator/internal/summary/UserUiModel;", "Lcom/drabevik/identification/orchestrator/internal/summary/SummaryTextProvider;", "textProvider", "Lcom/drabevik/identification/orchestrator/internal/summary/SummaryTextProvider;", "<init>", "(Lcom/drabevik/identification/orchestrator/internal/summary/SummaryTextProvider;)V", "Companion", "identification-orchestrator_release"}, k = 1)
public final class SummaryMapper {
    public static final Companion Companion;
    private static char[] encodedChars;
    private static int mixState = 0;
    private static long xorKey = 0L;
    private static int mixSeed = 1;
    final SummaryTextProvider textProvider;

    static {
        initDecoder();
        Companion = new Companion((byte) 0);
        int step = mixSeed + 19;
        mixState = step % 128;
        if (step % 2 != 0) {
            Object[] none = null;
            int length = none.length;
        }
    }

    public SummaryMapper(SummaryTextProvider summaryTextProvider) {
        Intrinsics.checkNotNullParameter(summaryTextProvider, "textProvider");
        this.textProvider = summaryTextProvider;
    }

    @Metadata(mv = {1, 4, 0}, d1 = {"\0\u0010\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0010\u000e\n\u0002\b\u0007\b\u0086\u0003\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u0007\u0010\bR\u0016\u0010\u0003\u001a\u00020\u00028\u0002@\u0002X\u0082T\u00a2\u0006\u0006\n\u0004\b\u0003\u0010\u0004R\u0016\u0010\u0005\u001a\u00020\u00028\u0002@\u0002X\u0082T\u00a2\u0006\u0006\n\u0004\b\u0005\u0010\u0004R\u0016\u0010\u0006\u001a\u00020\u00028\u0002@\u0002X\u0082T\u00a2\u0006\u0006\n\u0004\b\u0006\u0010\u0004\u00a8\u0006\t"}, d2 = {"Lcom/drabevik/identification/orchestrator/internal/summary/SummaryMapper$Companion;", "", "", "DATE_FORMAT", "Ljava/lang/String;", "FEMALE_GENDER", "MALE_GENDER", "<init>", "()V", "identification-orchestrator_release"}, k = 1)
    public static final class Companion {
        private Companion() {
        }

        public Companion(byte marker) {
            this();
        }
    }

    static void initDecoder() {
        xorKey = -5297372518555166187L;
        encodedChars = new char[]{36697, 54604, 15162, 33103, 59172, 19833, 37690, 63959, 24556, 42489};
    }

    // Decodes a slice of the encoded table, XOR-ing each char with a position-dependent key.
    static String decode(int offset, char key, int length) {
        int step = mixSeed + 13;
        mixState = step % 128;
        char[] chars = new char[length];
        char[] table = encodedChars;
        int index = 0;
        while (true) {
            if (index < length) {
                chars[index] = (char) (table[offset + index] ^ ((index * xorKey) ^ key));
                index++;
            } else {
                String result = new String(chars);
                int next = mixState + 93;
                mixSeed = next % 128;
                if (next % 2 == 0) {
                    Object[] none = null;
                    int noneLength = none.length;
                    return result;
                }
                return result;
            }
        }
    }
}
