package app.core;

import java.util.List;
import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Parses the categories from the response with the repository's category list parser.
 */
@Metadata(
        d1 = {"\u0000\f\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0003\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00010\u0000H\n\u00a2\u0006\u0004\b\u0002\u0010\u0003"},
        d2 = {"", "Loneapp/productshop/internal/feature/list/model/CategoryProductShop;", "invoke", "()Ljava/util/List;", "<anonymous>"},
        mv = {1, 4, 0}
)
public final class CategoriesSupplier extends Lambda implements Function0 {
    final Response response;
    final ProductListRepository repository;

    public CategoriesSupplier(ProductListRepository repository, Response response) {
        super(0);
        this.repository = repository;
        this.response = response;
    }

    @Override
    public final List invoke() {
        CategoryListParser parser = repository.getCategoryListParser(repository);
        Intrinsics.checkParameterIsNotNull(response, "response");
        return GridUtils.parseCategories(response, new CategoryListParser.ParseFunction(parser));
    }
}
