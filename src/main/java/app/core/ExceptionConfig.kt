package app.core

import java.io.Serializable

/**
 * Serializable, so any new field must be serializable too. Only params can be reassigned after
 * construction.
 */
data class ExceptionConfig(
    @JvmField
    val errorCode: Int,
    @JvmField
    val popupIconGlyph: Char,
    @JvmField
    val controllerClass: Class<out ExceptionUiController>? = null,
    @JvmField
    val handlerClass: Class<out ExceptionControlHandler>? = null,
    @JvmField
    val controllerLeft: Class<out ExceptionUiController>? = null,
    @JvmField
    val controllerRight: Class<out ExceptionUiController>? = null,
    @JvmField
    val serverParams: Map<String, ServerParamType> = mapOf(),
    @JvmField
    var params: Map<String, String> = mapOf()
) : Serializable {
    companion object {
    }
}
