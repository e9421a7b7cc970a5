package app.core

/**
 * Reads the transactions backend's answers (oneapp.transactions.service.TransactionsParser): a page of
 * transactions, the answers to changing a transaction's category, to updating a category, to saving a
 * note, and the list of tags.
 */
interface TransactionsParser {
    fun parseResponse(response: Response): TransactionsResponse

    fun parseChangeCategoryResponse(response: Response?): ChangeCategoryResponse

    fun parseUpdateCategoryResponse(response: Response): UpdateCategoryResponse

    @Throws(NetworkException::class)
    fun handleTransactionNoteResponse(response: Response)

    fun parseTagsResponse(response: Response): TagsResponse
}

/** Answer to moving a transaction to another category; Success is what the backend's JSON is read into. */
sealed class ChangeCategoryResponse {
    class Success : ChangeCategoryResponse()
}

/** Answer to updating a category; Success is what the backend's JSON is read into. */
sealed class UpdateCategoryResponse {
    class Success : UpdateCategoryResponse()
}

/** The transaction tags; Success is what the backend's JSON is read into. */
sealed class TagsResponse {
    class Success : TagsResponse()
}
