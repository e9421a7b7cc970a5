package app.core;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

@Metadata(mv = {1, 4, 2}, d2 = {"Loneapp/orders/internal/data/model/products/ProductsData;", "", "",
        "Loneapp/orders/internal/data/model/products/LoansProductsItem;", "component1", "()Ljava/util/List;",
        "Loneapp/orders/internal/data/model/products/CardsProductsItem;", "component2",
        "Loneapp/orders/internal/data/model/products/SpoaProductsItem;", "component3",
        "Loneapp/orders/internal/data/model/products/PaymentsProductsItem;", "component4",
        "Loneapp/orders/internal/data/model/products/SavingsProductsItem;", "component5",
        "Loneapp/orders/internal/data/model/products/InvestmentsProductsItem;", "component6",
        "Loneapp/orders/internal/data/model/products/ProductsStatus;", "component7",
        "()Loneapp/orders/internal/data/model/products/ProductsStatus;", "loansProducts", "cardsProducts",
        "spoaProducts", "paymentsProducts", "savingsProducts", "investmentsProducts", "status", "copy",
        "(Ljava/util/List;Ljava/util/List;Ljava/util/List;Ljava/util/List;Ljava/util/List;Ljava/util/List;Loneapp/orders/internal/data/model/products/ProductsStatus;)Loneapp/orders/internal/data/model/products/ProductsData;",
        "", "toString", "()Ljava/lang/String;", "", "hashCode", "()I", "other", "", "equals", "(Ljava/lang/Object;)Z",
        "Ljava/util/List;", "getCardsProducts", "getLoansProducts",
        "Loneapp/orders/internal/data/model/products/ProductsStatus;", "getStatus", "getPaymentsProducts",
        "getInvestmentsProducts", "getSavingsProducts", "getSpoaProducts", "<init>",
        "(Ljava/util/List;Ljava/util/List;Ljava/util/List;Ljava/util/List;Ljava/util/List;Ljava/util/List;Loneapp/orders/internal/data/model/products/ProductsStatus;)V",
        "oneapp.orders.orders"}, d1 = "\0R\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u000b\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0010\u000b\n\u0002\b\u000e\b\u0080\b\u0018\u00002\u00020\u0001B\u0089\u0001\u0012\u0012\b\u0002\u0010\u0013\u001a\f\u0012\u0006\u0012\u0004\u0018\u00010\u0003\u0018\u00010\u0002\u0012\u0012\b\u0002\u0010\u0014\u001a\f\u0012\u0006\u0012\u0004\u0018\u00010\u0006\u0018\u00010\u0002\u0012\u0012\b\u0002\u0010\u0015\u001a\f\u0012\u0006\u0012\u0004\u0018\u00010\b\u0018\u00010\u0002\u0012\u0012\b\u0002\u0010\u0016\u001a\f\u0012\u0006\u0012\u0004\u0018\u00010\n\u0018\u00010\u0002\u0012\u0012\b\u0002\u0010\u0017\u001a\f\u0012\u0006\u0012\u0004\u0018\u00010\f\u0018\u00010\u0002\u0012\u0012\b\u0002\u0010\u0018\u001a\f\u0012\u0006\u0012\u0004\u0018\u00010\u000e\u0018\u00010\u0002\u0012\b\u0010\u0019\u001a\u0004\u0018\u00010\u0010\u00a2\u0006\u0004\b/\u00100J\u001a\u0010\u0004\u001a\f\u0012\u0006\u0012\u0004\u0018\u00010\u0003\u0018\u00010\u0002H\u00c6\u0003\u00a2\u0006\u0004\b\u0004\u0010\u0005J\u001a\u0010\u0007\u001a\f\u0012\u0006\u0012\u0004\u0018\u00010\u0006\u0018\u00010\u0002H\u00c6\u0003\u00a2\u0006\u0004\b\u0007\u0010\u0005J\u001a\u0010\t\u001a\f\u0012\u0006\u0012\u0004\u0018\u00010\b\u0018\u00010\u0002H\u00c6\u0003\u00a2\u0006\u0004\b\t\u0010\u0005J\u001a\u0010\u000b\u001a\f\u0012\u0006\u0012\u0004\u0018\u00010\n\u0018\u00010\u0002H\u00c6\u0003\u00a2\u0006\u0004\b\u000b\u0010\u0005J\u001a\u0010\r\u001a\f\u0012\u0006\u0012\u0004\u0018\u00010\f\u0018\u00010\u0002H\u00c6\u0003\u00a2\u0006\u0004\b\r\u0010\u0005J\u001a\u0010\u000f\u001a\f\u0012\u0006\u0012\u0004\u0018\u00010\u000e\u0018\u00010\u0002H\u00c6\u0003\u00a2\u0006\u0004\b\u000f\u0010\u0005J\u0012\u0010\u0011\u001a\u0004\u0018\u00010\u0010H\u00c6\u0003\u00a2\u0006\u0004\b\u0011\u0010\u0012J\u0094\u0001\u0010\u001a\u001a\u00020\u00002\u0012\b\u0002\u0010\u0013\u001a\f\u0012\u0006\u0012\u0004\u0018\u00010\u0003\u0018\u00010\u00022\u0012\b\u0002\u0010\u0014\u001a\f\u0012\u0006\u0012\u0004\u0018\u00010\u0006\u0018\u00010\u00022\u0012\b\u0002\u0010\u0015\u001a\f\u0012\u0006\u0012\u0004\u0018\u00010\b\u0018\u00010\u00022\u0012\b\u0002\u0010\u0016\u001a\f\u0012\u0006\u0012\u0004\u0018\u00010\n\u0018\u00010\u00022\u0012\b\u0002\u0010\u0017\u001a\f\u0012\u0006\u0012\u0004\u0018\u00010\f\u0018\u00010\u00022\u0012\b\u0002\u0010\u0018\u001a\f\u0012\u0006\u0012\u0004\u0018\u00010\u000e\u0018\u00010\u00022\n\b\u0002\u0010\u0019\u001a\u0004\u0018\u00010\u0010H\u00c6\u0001\u00a2\u0006\u0004\b\u001a\u0010\u001bJ\u0010\u0010\u001d\u001a\u00020\u001cH\u00d6\u0001\u00a2\u0006\u0004\b\u001d\u0010\u001eJ\u0010\u0010 \u001a\u00020\u001fH\u00d6\u0001\u00a2\u0006\u0004\b \u0010!J\u001a\u0010$\u001a\u00020#2\b\u0010\"\u001a\u0004\u0018\u00010\u0001H\u00d6\u0003\u00a2\u0006\u0004\b$\u0010%R&\u0010\u0014\u001a\f\u0012\u0006\u0012\u0004\u0018\u00010\u0006\u0018\u00010\u00028\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\u0014\u0010&\u001a\u0004\b'\u0010\u0005R&\u0010\u0013\u001a\f\u0012\u0006\u0012\u0004\u0018\u00010\u0003\u0018\u00010\u00028\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\u0013\u0010&\u001a\u0004\b(\u0010\u0005R\u001e\u0010\u0019\u001a\u0004\u0018\u00010\u00108\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\u0019\u0010)\u001a\u0004\b*\u0010\u0012R&\u0010\u0016\u001a\f\u0012\u0006\u0012\u0004\u0018\u00010\n\u0018\u00010\u00028\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\u0016\u0010&\u001a\u0004\b+\u0010\u0005R&\u0010\u0018\u001a\f\u0012\u0006\u0012\u0004\u0018\u00010\u000e\u0018\u00010\u00028\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\u0018\u0010&\u001a\u0004\b,\u0010\u0005R&\u0010\u0017\u001a\f\u0012\u0006\u0012\u0004\u0018\u00010\f\u0018\u00010\u00028\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\u0017\u0010&\u001a\u0004\b-\u0010\u0005R&\u0010\u0015\u001a\f\u0012\u0006\u0012\u0004\u0018\u00010\b\u0018\u00010\u00028\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\u0015\u0010&\u001a\u0004\b.\u0010\u0005\u00a8\u00061")
public final class ProductsData {
    @SerializedName("cardsProducts")
    public List<CardsProductsItem> cardsProducts;
    @SerializedName("paymentsProducts")
    public List<PaymentsProductsItem> paymentsProducts;
    @SerializedName("loansProducts")
    private List<Object> loansProducts;
    @SerializedName("savingsProducts")
    public List<SavingsProductsItem> savingsProducts;
    @SerializedName("investmentsProducts")
    public List<InvestmentsProductsItem> investmentsProducts;
    @SerializedName("spoaProducts")
    private List<Object> spoaProducts;
    @SerializedName("status")
    private ProductsStatus status;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ProductsData)) {
                return false;
            }
            ProductsData productsData = (ProductsData) obj;
            if (!Intrinsics.areEqual(this.loansProducts, productsData.loansProducts) || !Intrinsics.areEqual(this.cardsProducts, productsData.cardsProducts) || !Intrinsics.areEqual(this.spoaProducts, productsData.spoaProducts) || !Intrinsics.areEqual(this.paymentsProducts, productsData.paymentsProducts) || !Intrinsics.areEqual(this.savingsProducts, productsData.savingsProducts) || !Intrinsics.areEqual(this.investmentsProducts, productsData.investmentsProducts) || !Intrinsics.areEqual(this.status, productsData.status)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        List<Object> list = this.loansProducts;
        int hashCode = (list != null ? list.hashCode() : 0) * 31;
        List<CardsProductsItem> list2 = this.cardsProducts;
        int hashCode2 = ((list2 != null ? list2.hashCode() : 0) + hashCode) * 31;
        List<Object> list3 = this.spoaProducts;
        int hashCode3 = ((list3 != null ? list3.hashCode() : 0) + hashCode2) * 31;
        List<PaymentsProductsItem> list4 = this.paymentsProducts;
        int hashCode4 = ((list4 != null ? list4.hashCode() : 0) + hashCode3) * 31;
        List<SavingsProductsItem> list5 = this.savingsProducts;
        int hashCode5 = ((list5 != null ? list5.hashCode() : 0) + hashCode4) * 31;
        List<InvestmentsProductsItem> list6 = this.investmentsProducts;
        int hashCode6 = ((list6 != null ? list6.hashCode() : 0) + hashCode5) * 31;
        ProductsStatus productsStatus = this.status;
        return hashCode6 + (productsStatus != null ? productsStatus.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ProductsData(loansProducts=");
        sb.append(this.loansProducts);
        sb.append(", cardsProducts=");
        sb.append(this.cardsProducts);
        sb.append(", spoaProducts=");
        sb.append(this.spoaProducts);
        sb.append(", paymentsProducts=");
        sb.append(this.paymentsProducts);
        sb.append(", savingsProducts=");
        sb.append(this.savingsProducts);
        sb.append(", investmentsProducts=");
        sb.append(this.investmentsProducts);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(")");
        return sb.toString();
    }
}
