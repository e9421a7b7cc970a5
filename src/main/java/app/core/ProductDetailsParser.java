/*
 * Turns a JSON product-details payload into a ProductDetail model. The constructor keeps a Gson
 * instance, and the static parseContent reads it from the parser it is given to deserialize the
 * envelope. Only the first details entry is mapped. Each optional section is mapped on its own,
 * with its own rule for what a missing value becomes: null, an empty string or an empty list. A
 * static country list, set once at class load, decides the final boolean flag of the result.
 */
package app.core;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import kotlin.collections.EmptyList;

@Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/productshop/internal/feature/productdetails/service/parser/ProductDetailsParser;", "", "", "content", "Loneapp/productshop/internal/feature/productdetails/model/ProductDetail;", "parseContent", "(Ljava/lang/String;)Loneapp/productshop/internal/feature/productdetails/model/ProductDetail;", "Loneapp/productshop/internal/feature/productdetails/service/model/ProductDetails;", "toProductDetail", "(Loneapp/productshop/internal/feature/productdetails/service/model/ProductDetails;)Loneapp/productshop/internal/feature/productdetails/model/ProductDetail;", "", "Loneapp/productshop/internal/feature/productdetails/service/model/ParagraphInformation;", "Loneapp/productshop/internal/feature/productdetails/model/genericsection/Paragraph;", "toParagraphItemList", "(Ljava/util/List;)Ljava/util/List;", "toParagraph", "(Loneapp/productshop/internal/feature/productdetails/service/model/ParagraphInformation;)Loneapp/productshop/internal/feature/productdetails/model/genericsection/Paragraph;", "Loneapp/productshop/internal/feature/productdetails/service/model/ProductExtendedInfo;", "Loneapp/productshop/internal/feature/productdetails/model/ExtendedInfo;", "toExtendedInfo", "(Loneapp/productshop/internal/feature/productdetails/service/model/ProductExtendedInfo;)Loneapp/productshop/internal/feature/productdetails/model/ExtendedInfo;", "Loneapp/productshop/internal/feature/productdetails/service/model/ProductConditionTerms;", "Loneapp/productshop/internal/feature/productdetails/model/ConditionTerms;", "toConditionTerms", "(Loneapp/productshop/internal/feature/productdetails/service/model/ProductConditionTerms;)Loneapp/productshop/internal/feature/productdetails/model/ConditionTerms;", "Lcom/brarerix/mobile/module/http/Response;", "response", "parse", "(Lcom/brarerix/mobile/module/http/Response;)Loneapp/productshop/internal/feature/productdetails/model/ProductDetail;", "Lcom/google/gson/Gson;", "gson", "Lcom/google/gson/Gson;", "<init>", "(Lcom/google/gson/Gson;)V", "Companion", "oneapp.productshop.productshop"}, d1 = "")
public final class ProductDetailsParser {
    // The Companion has no fields or methods apart from its constructors, so this instance carries
    // no state.
    public static final Companion Companion = new Companion((byte) 0);
    // Assigned once in the static initializer and only read at the end of parseContent, where it
    // is compared with the product's keys.
    private static final List<String> legalRequirementsCountries;
    private final Gson gson;

    static {
        List list = Collections.singletonList("");
        // singletonList never returns null, so this check always passes; on failure it would throw
        // with the quoted expression as its message.
        Intrinsics.checkNotNullExpressionValue(list, "java.util.Collections.singletonList(element)");
        legalRequirementsCountries = list;
    }

    public ProductDetailsParser(Gson gson) {
        // Null is rejected here so that parseContent can use parser.gson without checking it
        // again.
        Intrinsics.checkParameterIsNotNull(gson, "gson");
        this.gson = gson;
    }

    @Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/productshop/internal/feature/productdetails/service/parser/ProductDetailsParser$Companion;", "", "", "", "legalRequirementsCountries", "Ljava/util/List;", "<init>", "()V", "oneapp.productshop.productshop"}, d1 = "")
    public static final class Companion {
        private Companion() {
        }

        // The byte argument is ignored; this constructor only delegates to the private no-argument
        // one.
        public Companion(byte b) {
            this();
        }
    }

    // Maps each entry in order through toParagraph into a new ArrayList of the same length, so
    // three ParagraphInformation entries give three Paragraphs in the same order.
    private static List<Paragraph> toParagraphItemList(List<ParagraphInformation> paragraphInfos) {
        // Throws if the list is null; both callers in parseContent pass a list only after checking
        // it is non-null.
        Intrinsics.checkNotNullParameter(paragraphInfos, "$this$collectionSizeOrDefault");
        int size;
        // A List is always a Collection, so the capacity is the exact size; the fallback of 10
        // would only apply to other iterables.
        if (paragraphInfos instanceof Collection) {
            size = ((Collection) paragraphInfos).size();
        } else {
            size = 10;
        }
        ArrayList<Paragraph> arrayList = new ArrayList<>(size);
        Iterator<ParagraphInformation> it = paragraphInfos.iterator();
        while (it.hasNext()) {
            arrayList.add(ProductDetailsParser.toParagraph(it.next()));
        }
        return arrayList;
    }

    private static Paragraph toParagraph(ParagraphInformation paragraphInformation) {
        Image imageLink = null;
        // A null title becomes an empty string, while the value is passed through unchanged and
        // may stay null.
        InfoItem description = new InfoItem(paragraphInformation.title != null ? paragraphInformation.title : "", paragraphInformation.value);
        String image;
        Links links = paragraphInformation.links;
        // The image href ends up null when links is absent, when links.image is absent, or when
        // href itself is null.
        if (links != null) {
            imageLink = links.image;
        }
        if (imageLink != null) {
            image = imageLink.href;
        } else {
            image = null;
        }
        Links links2 = paragraphInformation.links;
        List list;
        List linkList;
        if (links2 != null) {
            list = links2.productLinks;
        } else {
            list = null;
        }
        if (list != null) {
            linkList = ProductTermsMapperKt.toLinkList(list);
        } else {
            linkList = null;
        }
        List list2 = linkList;
        // A missing links object or productLinks list becomes EmptyList, so a Paragraph never gets
        // a null link list.
        if (linkList == null) {
            list2 = EmptyList.INSTANCE;
        }
        Paragraph.TableInfo tableInfo = null;
        // There is no default table, so a missing table leaves tableInfo null.
        if (paragraphInformation.table != null) {
            tableInfo = TableInfoMapper.toTableInfo(paragraphInformation.table);
        }
        return new Paragraph(description, image, list2, tableInfo);
    }

    public static final ProductDetail parseContent(ProductDetailsParser parser, String content) {
        // Only the first entry of data.details is used and any others are ignored; Kotlin's first
        // throws NoSuchElementException when details is empty.
        ProductDetails productDetails = kotlin.collections.CollectionsKt.first(parser.gson.fromJson(content, ProductDetailsEnvelope.class).data.details);
        String subTitle = productDetails.subTitle;
        String name = productDetails.name;
        // A null name becomes an empty string, but subTitle above is passed on as is and may be
        // null.
        if (name == null) {
            name = "";
        }
        Header2 header = ProductDetailsMappersKt.getHeader(productDetails);
        Link.CallToAction actionLink = ProductDetailsMappersKt.getActionLink(productDetails.links, productDetails.subTitle);
        List requirements = productDetails.requirements;
        List requirementList;
        // Non-null entries are copied into a new list, so [a, null, b] becomes [a, b]. A missing
        // requirements list stays null, unlike the paragraph lists below, which default to
        // EmptyList.
        if (requirements != null) {
            Intrinsics.checkNotNullParameter(requirements, "$this$filterNotNull");
            requirementList = (List) kotlin.collections.CollectionsKt.filterNotNullTo((Iterable) requirements, (Collection) new ArrayList());
        } else {
            requirementList = null;
        }
        ProductDescription description = productDetails.description;
        InfoItem descriptionItem = null;
        if (description != null) {
            descriptionItem = ProductDetailsMappersKt.toDescription(description);
        }
        List<ParagraphInformation> paragraphInfos = productDetails.paragraphInfos;
        List paragraphs;
        if (paragraphInfos != null) {
            paragraphs = toParagraphItemList(paragraphInfos);
        } else {
            paragraphs = EmptyList.INSTANCE;
        }
        ParagraphGroup group = productDetails.group;
        List<ParagraphInformation> groupInfos;
        List list;
        // The group is also read again below to build productInterest; here only its paragraphs
        // list is used, and a missing group or list gives EmptyList.
        if (group != null && (groupInfos = group.paragraphs) != null) {
            list = toParagraphItemList(groupInfos);
        } else {
            list = EmptyList.INSTANCE;
        }
        ProductImageBlock productImageBlock = productDetails.imageBlock;
        ExtendedInfo extendedInfo = null;
        // ExtendedInfo is built only when an image block is present. Inside it, the title defaults
        // to an empty string, null tags are dropped, missing tags become EmptyList, and the href
        // and table stay null when absent.
        if (productImageBlock != null) {
            InfoItem infoItem = new InfoItem(productImageBlock.title != null ? productImageBlock.title : "", productImageBlock.value);
            Links links = productImageBlock.links;
            String imageHref = null;
            if (links != null) {
                Intrinsics.checkParameterIsNotNull(links, "$this$getImageHref");
                Image imageLink = links.image;
                if (imageLink != null) {
                    imageHref = imageLink.href;
                }
            }
            String caption = productImageBlock.caption;
            List tags = productImageBlock.tags;
            List paragraphTags = null;
            if (tags != null) {
                Intrinsics.checkNotNullParameter(tags, "$this$filterNotNull");
                paragraphTags = (List) kotlin.collections.CollectionsKt.filterNotNullTo((Iterable) tags, (Collection) new ArrayList());
            }
            if (paragraphTags == null) {
                paragraphTags = EmptyList.INSTANCE;
            }
            TableChart tableChart = productImageBlock.table;
            Paragraph.TableInfo tableInfo = null;
            if (tableChart != null) {
                tableInfo = TableInfoMapper.toTableInfo(tableChart);
            }
            extendedInfo = new ExtendedInfo(infoItem, imageHref, caption, paragraphTags, tableInfo);
        }
        ProductConditionsUsp productConditionsUsp = productDetails.conditionsUsp;
        ConditionsUsp conditionsUsp = null;
        if (productConditionsUsp != null) {
            conditionsUsp = ProductDetailsMappersKt.toConditionsUsp(productConditionsUsp);
        }
        ParagraphGroup paragraphGroup = productDetails.group;
        ProductInterest productInterest = null;
        if (paragraphGroup != null) {
            productInterest = ProductDetailsMappersKt.toProductInterest(paragraphGroup);
        }
        ProductGallery productGallery = productDetails.gallery;
        ConditionTerms conditionTerms = null;
        // ConditionTerms comes from the gallery section and uses its externalLinks, not
        // productLinks as toParagraph does. A missing links object or list gives EmptyList, and
        // the caption may be null.
        if (productGallery != null) {
            InfoItem galleryItem = new InfoItem(productGallery.title != null ? productGallery.title : "", productGallery.value);
            String caption = productGallery.caption;
            Links galleryLinks = productGallery.links;
            List externalLinks;
            List linkList;
            if (galleryLinks != null && (externalLinks = galleryLinks.externalLinks) != null) {
                linkList = ProductTermsMapperKt.toLinkList(externalLinks);
            } else {
                linkList = null;
            }
            if (linkList == null) {
                linkList = EmptyList.INSTANCE;
            }
            conditionTerms = new ConditionTerms(galleryItem, caption, linkList);
        }
        // The last argument is true only when keys is non-null and shares at least one element
        // with legalRequirementsCountries; disjoint returns true when there is no common element,
        // so it is negated. Null or non-matching keys give false.
        return new ProductDetail(subTitle, name, header, actionLink, requirementList, descriptionItem, paragraphs, list, extendedInfo, conditionsUsp, productInterest, conditionTerms, productDetails.keys != null && !java.util.Collections.disjoint(legalRequirementsCountries, productDetails.keys));
    }
}
