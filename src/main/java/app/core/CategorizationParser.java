package app.core;

/** Reads the categorisation backend's answers (oneapp.categorization.service.CategorizationParser). */
public interface CategorizationParser {
    CategoriesResponse parseCategoriesResponse(Response response) throws ChainedException, NetworkException;

    CategorizedTransactionsResponse parseCategorizedTransactionsResponse(Response response) throws ChainedException, NetworkException;

    SubCategoriesResponse parseSubCategoriesResponse(Response response) throws ChainedException, NetworkException;
}
