package app.core;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Parses the product shop categories response
 * (oneapp.productshop.internal.feature.list.service.CategoryListParser):
 * {"data":{"categories":[{"id","name","products":[...],"groups":[...]}]}}.
 */
public final class CategoryListParser {
    final Gson gson;

    public CategoryListParser(Gson gson) {
        this.gson = gson;
    }

    public List<CategoryProductShop> parse(String content) {
        CategoriesEnvelope envelope = gson.fromJson(content, CategoriesEnvelope.class);
        if (envelope == null || envelope.data == null || envelope.data.categories == null) {
            return Collections.emptyList();
        }
        List<CategoryProductShop> categories = new ArrayList<>();
        for (CategoryDto dto : envelope.data.categories) {
            categories.add(new CategoryProductShop(dto.id, dto.name,
                    dto.products != null ? dto.products : Collections.<ProductItem>emptyList(),
                    dto.groups != null ? dto.groups : Collections.<GroupItem>emptyList()));
        }
        return categories;
    }

    static final class CategoriesEnvelope {
        Data data;
    }

    static final class Data {
        List<CategoryDto> categories;
    }

    static final class CategoryDto {
        String id;
        String name;
        List<ProductItem> products;
        List<GroupItem> groups;
    }

    /** The parser as a function of the response text, for {@link GridUtils#parseCategories}. */
    public static final class ParseFunction implements Function1<String, List<CategoryProductShop>> {
        private final CategoryListParser parser;

        public ParseFunction(CategoryListParser parser) {
            this.parser = parser;
        }

        @Override
        public List<CategoryProductShop> invoke(String content) {
            return parser.parse(content);
        }
    }
}
