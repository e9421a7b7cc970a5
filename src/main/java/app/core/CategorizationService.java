package app.core;

/**
 * Calls of the categorisation backend (oneapp.categorization.service.CategorizationService). Each call
 * gives the parsed response: a CategoriesResponse, SubCategoriesResponse or CategorizedTransactionsResponse.
 */
public interface CategorizationService {
    /** First page of the transactions of one sub-category in a period. */
    Object fetchCategorizedTransactions(String endpoint, CategorizedTransactionsRequest body) throws ApiException;

    /** The sub-categories of a category in a period. */
    Object fetchSubCategories(String endpoint, CategorizationRequest body) throws ApiException;

    /** The spending per category in a period. */
    Object fetchCategories(String endpoint, CategorizationRequest body) throws ApiException;

    /** A next page of categorised transactions, from the paging link of the previous one. */
    Object fetchNextCategorizedTransactions(String endpoint) throws ApiException;
}
