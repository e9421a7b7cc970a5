package app.core

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Reads the token service's answer (AccessTokenEndpoint.getAccessTokens): a JSON object of the
 * access token profiles keyed by subscription id.
 */
class AccessTokenProfileParser(private val gson: Gson) : ResponseHandler<Map<String, AccessTokenProfile>> {

    override fun onResponse(response: Response): Map<String, AccessTokenProfile> {
        if (!response.successful) {
            throw SyncException("Token service answered ${response.statusCode}")
        }
        val json = response.body?.contentStream?.use { String(it.readBytes(), Charsets.UTF_8) }
            ?: throw SyncException("Token service answered without a body")
        return gson.fromJson<Map<String, AccessTokenProfile>>(json, PROFILES_TYPE.type) ?: emptyMap()
    }

    private companion object {
        val PROFILES_TYPE = object : TypeToken<Map<String, AccessTokenProfile>>() {}
    }
}
