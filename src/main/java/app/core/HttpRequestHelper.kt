/*
 * Builds network requests from image-loading URLs, classifies responses by status code, and
 * decodes strings from encoded tables. toRequest and getFailed are independent entry points; both,
 * like decodeString, update the shared counters stateA and stateB, which every update keeps in 0
 * to 127 by taking modulo 128.
 */
package app.core

import com.bumptech.glide.load.model.GlideUrl

import java.util.ArrayList

object HttpRequestHelper {
    private var encodedShorts: ShortArray? = null
    private var charSeed = -1822069597
    private var stateA = 0
    private var offset: Int = 49
    private var encodedBytes: ByteArray? = byteArrayOf()
    private var indexSeed = -2100176188
    private var stateB = 1

    // Decodes a string from the encoded tables.
    private fun decodeString(length: Byte, startIndex: Int, xorKey: Short, baseCode: Int, index: Int): String {
        val result = StringBuilder()
        // The character count is startIndex plus offset; only the sentinel -1 makes it be read
        // from the table at indexSeed + index instead. For example, startIndex -47 gives 2 and one
        // loop pass, while -49 gives 0 and an empty string.
        var charCount = startIndex + offset
        val useElementPath = charCount == -1
        if (useElementPath) {
            stateA = (stateB + 101) % 128
            charCount = if (encodedBytes != null) {
                (encodedBytes!![indexSeed + index] + offset).toByte().toInt()
            } else {
                (encodedShorts!![indexSeed + index] + offset).toShort().toInt()
            }
        }
        if (charCount > 0) {
            val pathOffset: Int
            if (useElementPath) {
                stateA = (stateB + 81) % 128
                pathOffset = 1
            } else {
                stateB = (stateA + 35) % 128
                pathOffset = 0
            }
            var keyIndex = index + charCount - 2 + indexSeed + pathOffset
            // Each later char builds on the previous one, combining a table entry with xorKey and
            // length, while keyIndex walks down the table, or jumps 94 forward on odd steps.
            var previousChar = (baseCode + charSeed).toChar()
            result.append(previousChar)
            for (i in 1 until charCount) {
                val bytes = encodedBytes
                val nextCode: Int
                if (bytes != null) {
                    val step = stateB + 27
                    stateA = step % 128
                    if (step % 2 != 0) {
                        nextCode = previousChar.code * ((bytes[keyIndex] * xorKey).toByte().toInt() and length.toInt())
                        keyIndex += 94
                    } else {
                        nextCode = previousChar.code + ((bytes[keyIndex] + xorKey).toByte().toInt() xor length.toInt())
                        keyIndex -= 1
                    }
                } else {
                    nextCode = previousChar.code + ((encodedShorts!![keyIndex] + xorKey).toShort().toInt() xor length.toInt())
                    keyIndex -= 1
                }
                val newChar = nextCode.toChar()
                result.append(newChar)
                previousChar = newChar
            }
        }
        val decoded = result.toString()
        stateA = (stateB + 3) % 128
        return decoded
    }

    @JvmStatic
    fun toRequest(url: GlideUrl, parameters: Array<Parameter>): Request {
        val method = HttpMethod.GET
        val endpoint = url.toStringUrl()
        val headers = url.headers
        val headerList = ArrayList<Header>(headers.size)
        stateA = (stateB + 21) % 128
        for ((key, value) in headers) {
            headerList.add(Header(key, value))
            stateB = (stateA + 77) % 128
        }

        // Always builds a GET request; the URL string and headers come from the GlideUrl, and the
        // last argument is null.
        return Request(
            method,
            endpoint,
            parameters,
            headerList.toTypedArray(),
            null
        )
    }

    @JvmStatic
    fun getFailed(response: Response): Boolean {
        // The parity of stateB + 17 chooses the lower bound: 118 when odd, 100 when even. Codes
        // below it fail, as do codes from 300 up; with stateB 0, a 110 fails, 204 passes and 404
        // fails.
        val step = stateB + 17
        stateA = step % 128
        if (step % 2 != 0) {
            if (response.statusCode < 118) {
                stateA = (stateB + 47) % 128
                return true
            }
        } else {
            if (response.statusCode < 100) {
                stateA = (stateB + 47) % 128
                return true
            }
        }
        if (response.statusCode < 300) {
            return false
        }
        stateA = (stateB + 47) % 128
        return true
    }
}
