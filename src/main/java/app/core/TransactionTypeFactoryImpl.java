package app.core;

import java.util.ArrayList;
import java.util.List;
import kotlin.Metadata;

@Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/search/internal/bottomsheet/typesheet/TransactionTypeFactoryImpl;", "Loneapp/search/internal/bottomsheet/typesheet/TransactionTypeFactory;", "", "Loneapp/search/filter/FilterTransactionType;", "getList", "()Ljava/util/List;", "<init>", "()V", "Companion", "transactions_release"}, d1 = "\0\u0014\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0006\u0018\0 \b2\u00020\u0001:\u0001\bB\u0007\u00a2\u0006\u0004\b\u0006\u0010\u0007J\u0015\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00030\u0002H\u0016\u00a2\u0006\u0004\b\u0004\u0010\u0005\u00a8\u0006\t")
public final class TransactionTypeFactoryImpl implements TransactionTypeFactory {
    private static final List<FilterTransactionType> typeList;
    public static final Companion Companion = new Companion((byte) 0);
    @Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/search/internal/bottomsheet/typesheet/TransactionTypeFactoryImpl$Companion;", "", "", "Loneapp/search/filter/FilterTransactionType;", "typeList", "Ljava/util/List;", "<init>", "()V", "transactions_release"}, d1 = "\0\u0014\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0010!\n\u0002\u0018\u0002\n\u0002\b\u0005\b\u0080\u0003\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u0006\u0010\u0007R\u001c\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00030\u00028\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0004\u0010\u0005\u00a8\u0006\b")
    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }

    @Override
    public final List<FilterTransactionType> getList() {
        return kotlin.collections.CollectionsKt.toList(typeList);
    }

    static {
        List types = new ArrayList();
        types.add(new FilterTransactionType("AC", oneapp.transactions.R.drawable.ic_transaction_type_ac, oneapp.transactions.R.string.transaction_type_ac));
        // BA and GM share the same icon
        int sharedIcon = oneapp.transactions.R.drawable.ic_transaction_type_ba;
        types.add(new FilterTransactionType("BA", sharedIcon, oneapp.transactions.R.string.transaction_type_ba));
        types.add(new FilterTransactionType("DV", oneapp.transactions.R.drawable.ic_transaction_type_dv, oneapp.transactions.R.string.transaction_type_dv));
        types.add(new FilterTransactionType("FL", oneapp.transactions.R.drawable.ic_transaction_type_fl, oneapp.transactions.R.string.transaction_type_fl));
        types.add(new FilterTransactionType("GM", sharedIcon, oneapp.transactions.R.string.transaction_type_gm));
        types.add(new FilterTransactionType("ID", oneapp.transactions.R.drawable.ic_transaction_type_id, oneapp.transactions.R.string.transaction_type_id, true));
        types.add(new FilterTransactionType("IC", oneapp.transactions.R.drawable.ic_transaction_type_ic, oneapp.transactions.R.string.transaction_type_ic));
        types.add(new FilterTransactionType("GT", oneapp.transactions.R.drawable.ic_transaction_type_gt, oneapp.transactions.R.string.transaction_type_gt));
        types.add(new FilterTransactionType("PK", oneapp.transactions.R.drawable.ic_transaction_type_pk, oneapp.transactions.R.string.transaction_type_pk));
        types.add(new FilterTransactionType("OV", oneapp.transactions.R.drawable.ic_transaction_type_ov, oneapp.transactions.R.string.transaction_type_ov));
        types.add(new FilterTransactionType("ST", oneapp.transactions.R.drawable.ic_transaction_type_st, oneapp.transactions.R.string.transaction_type_st));
        types.add(new FilterTransactionType("GF", oneapp.transactions.R.drawable.ic_transaction_type_gf, oneapp.transactions.R.string.transaction_type_gf));
        types.add(new FilterTransactionType("VZ", oneapp.transactions.R.drawable.ic_transaction_type_vz, oneapp.transactions.R.string.transaction_type_vz));
        typeList = types;
    }
}
