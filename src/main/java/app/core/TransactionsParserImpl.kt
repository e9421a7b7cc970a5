/*
 * Turns Response objects into typed results with Gson for transactions, category changes, category
 * updates and tags, and checks note responses. Each of the four parsers first rejects unsuccessful
 * or bodiless responses. It then reads the body text and deserializes it into the matching Success
 * type. Gson syntax or parse failures are rethrown as NetworkException, so callers handle one
 * exception type.
 */
package app.core

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException

class TransactionsParserImpl(
    private val gson: Gson,
) : TransactionsParser {

    override fun parseResponse(response: Response): TransactionsResponse {
        if (response.successful.not() || response.body == null) {
            throw NetworkException("Response is invalid")
        }

        return try {
            (response.body ?: throw NetworkException("Response contains no body")).contentString().let { content ->
                if (content.startsWith("{")) {
                    // Content that starts with '{' is taken as a bare JSON object.
                    gson.fromJson(content, TransactionsResponse.Success::class.java)
                } else {
                    // Parse only what follows the first line
                    val json = content.substring(content.indexOf("\n") + 1)
                    // For content "prefix\n{...}", indexOf finds the newline and substring keeps
                    // "{...}". With no newline, indexOf gives -1, so the whole string is parsed.
                    gson.fromJson(json, TransactionsResponse.Success::class.java)
                }
            }
        } catch (parse: JsonSyntaxException) {
            // JsonSyntaxException is a subclass of JsonParseException, so malformed JSON lands
            // here and other mapping failures land in the next catch. Both keep the original
            // cause.
            throw NetworkException(parse)
        } catch (parse: JsonParseException) {
            throw NetworkException(parse)
        }
    }

    /**
     * Unlike the other parsers, this one accepts a null Response and treats it like a failed one.
     */
    override fun parseChangeCategoryResponse(response: Response?): ChangeCategoryResponse {
        if (response == null || response.successful.not() || response.body == null) {
            throw NetworkException("Response is invalid")
        }

        return try {
            (response.body ?: throw NetworkException("Response contains no body")).contentString().let { content ->
                gson.fromJson(content, ChangeCategoryResponse.Success::class.java)
            }
        } catch (parse: JsonSyntaxException) {
            throw NetworkException(parse)
        } catch (parse: JsonParseException) {
            throw NetworkException(parse)
        }
    }

    /**
     * Same validation and error mapping as parseResponse, without the first-line stripping.
     */
    override fun parseUpdateCategoryResponse(response: Response): UpdateCategoryResponse {
        if (response.successful.not() || response.body == null) {
            throw NetworkException("Response is invalid")
        }

        return try {
            (response.body ?: throw NetworkException("Response contains no body")).contentString().let { content ->
                gson.fromJson(content, UpdateCategoryResponse.Success::class.java)
            }
        } catch (parse: JsonSyntaxException) {
            throw NetworkException(parse)
        } catch (parse: JsonParseException) {
            throw NetworkException(parse)
        }
    }

    /**
     * Nothing is read from the body. A successful response with any body returns, and everything
     * else throws.
     */
    @Throws(NetworkException::class)
    override fun handleTransactionNoteResponse(response: Response): Unit {
        if (response.successful && response.body != null) return
        else throw NetworkException("Parsing failed for notes response")
    }

    /**
     * Shares parseUpdateCategoryResponse's flow, differing only in the TagsResponse.Success target
     * type.
     */
    override fun parseTagsResponse(response: Response): TagsResponse {
        if (response.successful.not() || response.body == null) {
            throw NetworkException("Response is invalid")
        }

        return try {
            (response.body ?: throw NetworkException("Response contains no body")).contentString().let { content ->
                gson.fromJson(content, TagsResponse.Success::class.java)
            }
        } catch (parse: JsonSyntaxException) {
            throw NetworkException(parse)
        } catch (parse: JsonParseException) {
            throw NetworkException(parse)
        }
    }

}
