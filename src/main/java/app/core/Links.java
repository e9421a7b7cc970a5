package app.core;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

@Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/productshop/internal/feature/productdetails/service/model/Links;", "", "Loneapp/productshop/internal/feature/productdetails/service/model/Self;", "component1", "()Loneapp/productshop/internal/feature/productdetails/service/model/Self;", "Loneapp/productshop/internal/feature/productdetails/service/model/ProductLink;", "component2", "()Loneapp/productshop/internal/feature/productdetails/service/model/ProductLink;", "component3", "Loneapp/productshop/internal/feature/productdetails/service/model/Image;", "component4", "()Loneapp/productshop/internal/feature/productdetails/service/model/Image;", "", "Loneapp/productshop/internal/feature/productdetails/service/model/ImageResponsive;", "component5", "()Ljava/util/List;", "component6", "component7", "self", "callToAction", "externalLink", "image", "imageResponsive", "productLinks", "externalLinks", "copy", "(Loneapp/productshop/internal/feature/productdetails/service/model/Self;Loneapp/productshop/internal/feature/productdetails/service/model/ProductLink;Loneapp/productshop/internal/feature/productdetails/service/model/ProductLink;Loneapp/productshop/internal/feature/productdetails/service/model/Image;Ljava/util/List;Ljava/util/List;Ljava/util/List;)Loneapp/productshop/internal/feature/productdetails/service/model/Links;", "", "toString", "()Ljava/lang/String;", "", "hashCode", "()I", "other", "", "equals", "(Ljava/lang/Object;)Z", "Loneapp/productshop/internal/feature/productdetails/service/model/ProductLink;", "getExternalLink", "Ljava/util/List;", "getProductLinks", "getImageResponsive", "Loneapp/productshop/internal/feature/productdetails/service/model/Image;", "getImage", "Loneapp/productshop/internal/feature/productdetails/service/model/Self;", "getSelf", "getExternalLinks", "getCallToAction", "<init>", "(Loneapp/productshop/internal/feature/productdetails/service/model/Self;Loneapp/productshop/internal/feature/productdetails/service/model/ProductLink;Loneapp/productshop/internal/feature/productdetails/service/model/ProductLink;Loneapp/productshop/internal/feature/productdetails/service/model/Image;Ljava/util/List;Ljava/util/List;Ljava/util/List;)V", "oneapp.productshop.productshop"}, d1 = "\0D\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\r\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0010\u000b\n\u0002\b\u0010\b\u0080\b\u0018\u00002\u00020\u0001BW\u0012\u0006\u0010\u0012\u001a\u00020\u0002\u0012\u0006\u0010\u0013\u001a\u00020\u0005\u0012\u0006\u0010\u0014\u001a\u00020\u0005\u0012\b\u0010\u0015\u001a\u0004\u0018\u00010\t\u0012\f\u0010\u0016\u001a\b\u0012\u0004\u0012\u00020\r0\f\u0012\u000e\u0010\u0017\u001a\n\u0012\u0004\u0012\u00020\u0005\u0018\u00010\f\u0012\u000e\u0010\u0018\u001a\n\u0012\u0004\u0012\u00020\u0005\u0018\u00010\f\u00a2\u0006\u0004\b0\u00101J\u0010\u0010\u0003\u001a\u00020\u0002H\u00c6\u0003\u00a2\u0006\u0004\b\u0003\u0010\u0004J\u0010\u0010\u0006\u001a\u00020\u0005H\u00c6\u0003\u00a2\u0006\u0004\b\u0006\u0010\u0007J\u0010\u0010\b\u001a\u00020\u0005H\u00c6\u0003\u00a2\u0006\u0004\b\b\u0010\u0007J\u0012\u0010\n\u001a\u0004\u0018\u00010\tH\u00c6\u0003\u00a2\u0006\u0004\b\n\u0010\u000bJ\u0016\u0010\u000e\u001a\b\u0012\u0004\u0012\u00020\r0\fH\u00c6\u0003\u00a2\u0006\u0004\b\u000e\u0010\u000fJ\u0018\u0010\u0010\u001a\n\u0012\u0004\u0012\u00020\u0005\u0018\u00010\fH\u00c6\u0003\u00a2\u0006\u0004\b\u0010\u0010\u000fJ\u0018\u0010\u0011\u001a\n\u0012\u0004\u0012\u00020\u0005\u0018\u00010\fH\u00c6\u0003\u00a2\u0006\u0004\b\u0011\u0010\u000fJn\u0010\u0019\u001a\u00020\u00002\b\b\u0002\u0010\u0012\u001a\u00020\u00022\b\b\u0002\u0010\u0013\u001a\u00020\u00052\b\b\u0002\u0010\u0014\u001a\u00020\u00052\n\b\u0002\u0010\u0015\u001a\u0004\u0018\u00010\t2\u000e\b\u0002\u0010\u0016\u001a\b\u0012\u0004\u0012\u00020\r0\f2\u0010\b\u0002\u0010\u0017\u001a\n\u0012\u0004\u0012\u00020\u0005\u0018\u00010\f2\u0010\b\u0002\u0010\u0018\u001a\n\u0012\u0004\u0012\u00020\u0005\u0018\u00010\fH\u00c6\u0001\u00a2\u0006\u0004\b\u0019\u0010\u001aJ\u0010\u0010\u001c\u001a\u00020\u001bH\u00d6\u0001\u00a2\u0006\u0004\b\u001c\u0010\u001dJ\u0010\u0010\u001f\u001a\u00020\u001eH\u00d6\u0001\u00a2\u0006\u0004\b\u001f\u0010 J\u001a\u0010#\u001a\u00020\"2\b\u0010!\u001a\u0004\u0018\u00010\u0001H\u00d6\u0003\u00a2\u0006\u0004\b#\u0010$R\u001c\u0010\u0014\u001a\u00020\u00058\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\u0014\u0010%\u001a\u0004\b&\u0010\u0007R$\u0010\u0017\u001a\n\u0012\u0004\u0012\u00020\u0005\u0018\u00010\f8\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\u0017\u0010'\u001a\u0004\b(\u0010\u000fR\"\u0010\u0016\u001a\b\u0012\u0004\u0012\u00020\r0\f8\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\u0016\u0010'\u001a\u0004\b)\u0010\u000fR\u001e\u0010\u0015\u001a\u0004\u0018\u00010\t8\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\u0015\u0010*\u001a\u0004\b+\u0010\u000bR\u001c\u0010\u0012\u001a\u00020\u00028\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\u0012\u0010,\u001a\u0004\b-\u0010\u0004R$\u0010\u0018\u001a\n\u0012\u0004\u0012\u00020\u0005\u0018\u00010\f8\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\u0018\u0010'\u001a\u0004\b.\u0010\u000fR\u001c\u0010\u0013\u001a\u00020\u00058\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\u0013\u0010%\u001a\u0004\b/\u0010\u0007\u00a8\u00062")
public final class Links {
    @SerializedName("self")
    private Self self;
    @SerializedName("callToAction")
    public ProductLink callToAction;
    @SerializedName("externalLink")
    public ProductLink externalLink;
    @SerializedName("image")
    public Image image;
    @SerializedName("imageResponsive")
    private List<Object> imageResponsive;
    @SerializedName("productLinks")
    public List<ProductLink> productLinks;
    @SerializedName("externalLinks")
    public List<ProductLink> externalLinks;

    @Override
    public final int hashCode() {
        Self currentSelf = this.self;
        int i = 0;
        int selfHash = (currentSelf != null ? currentSelf.hashCode() : 0) * 31;
        ProductLink productLink = this.callToAction;
        int callToActionHash = (selfHash + (productLink != null ? productLink.hashCode() : 0)) * 31;
        ProductLink externalProductLink = this.externalLink;
        int externalLinkHash = (callToActionHash + (externalProductLink != null ? externalProductLink.hashCode() : 0)) * 31;
        Image currentImage = this.image;
        int imageHash = (externalLinkHash + (currentImage != null ? currentImage.hashCode() : 0)) * 31;
        List<Object> list = this.imageResponsive;
        int imageResponsiveHash = (imageHash + (list != null ? list.hashCode() : 0)) * 31;
        List<ProductLink> productLinkList = this.productLinks;
        int productLinksHash = (imageResponsiveHash + (productLinkList != null ? productLinkList.hashCode() : 0)) * 31;
        List<ProductLink> externalLinkList = this.externalLinks;
        if (externalLinkList != null) {
            i = externalLinkList.hashCode();
        }
        return productLinksHash + i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Links(self=");
        sb.append(this.self);
        sb.append(", callToAction=");
        sb.append(this.callToAction);
        sb.append(", externalLink=");
        sb.append(this.externalLink);
        sb.append(", image=");
        sb.append(this.image);
        sb.append(", imageResponsive=");
        sb.append(this.imageResponsive);
        sb.append(", productLinks=");
        sb.append(this.productLinks);
        sb.append(", externalLinks=");
        sb.append(this.externalLinks);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Links) {
                Links links = (Links) obj;
                if (!Intrinsics.areEqual(this.self, links.self) || !Intrinsics.areEqual(this.callToAction, links.callToAction) || !Intrinsics.areEqual(this.externalLink, links.externalLink) || !Intrinsics.areEqual(this.image, links.image) || !Intrinsics.areEqual(this.imageResponsive, links.imageResponsive) || !Intrinsics.areEqual(this.productLinks, links.productLinks) || !Intrinsics.areEqual(this.externalLinks, links.externalLinks)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }
}
