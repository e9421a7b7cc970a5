package app.core

import com.google.gson.JsonElement
import com.google.gson.JsonParser
import java.io.InputStreamReader

/** The investments backend: the customer's portfolio and its details. */
interface InvestmentsService {
    suspend fun getPortfolio(): PortfolioResponse

    suspend fun getDetails(): DetailsResponse
}

/** The portfolio answer: Absent when no portfolio endpoint is configured. */
sealed class PortfolioResponse {
    object Absent : PortfolioResponse()

    data class Portfolio(@JvmField val body: JsonElement) : PortfolioResponse()

    data class Failure(@JvmField val statusCode: Int) : PortfolioResponse()
}

/** The portfolio details answer: Empty when no details endpoint is configured. */
sealed class DetailsResponse {
    object Empty : DetailsResponse()

    data class Details(@JvmField val body: JsonElement) : DetailsResponse()

    data class Failure(@JvmField val statusCode: Int) : DetailsResponse()
}

/** Reads a successful JSON body; a body-less answer reads as an empty JSON object. */
internal fun Response.readJson(): JsonElement {
    val stream = body?.contentStream ?: return com.google.gson.JsonObject()
    return InputStreamReader(stream, Charsets.UTF_8).use { JsonParser.parseReader(it) }
}

/** Turns the portfolio answer into a PortfolioResponse: the JSON body, or the failing status code. */
class InvestmentsPortfolioParser {
    fun parseResponse(response: Response): PortfolioResponse =
        if (response.successful) PortfolioResponse.Portfolio(response.readJson())
        else PortfolioResponse.Failure(response.statusCode)
}

/** Turns the details answer into a DetailsResponse: the JSON body, or the failing status code. */
class InvestmentsDetailsParser {
    fun parseResponse(response: Response): DetailsResponse =
        if (response.successful) DetailsResponse.Details(response.readJson())
        else DetailsResponse.Failure(response.statusCode)
}
