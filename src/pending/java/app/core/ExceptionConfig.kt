package app.core

import java.io.Serializable

/**
 * Serializable, so any new field must be serializable too. Only params can be reassigned after
 * construction.
 */
data class ExceptionConfig(
    val errorCode: Int,
    val popupIconGlyph: Char,
    val controllerClass: Class<out ExceptionUiController>? = null,
    val handlerClass: Class<out ExceptionControlHandler>? = null,
    val controllerLeft: Class<out ExceptionUiController>? = null,
    val controllerRight: Class<out ExceptionUiController>? = null,
    val serverParams: Map<String, ServerParamType> = mapOf(),
    var params: Map<String, String> = mapOf()
) : Serializable {
    companion object {
    }
}
