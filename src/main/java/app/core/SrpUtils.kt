/*
 * Runs the client side of SRP-6 over Bouncy Castle with SHA-256. It computes a verifier from salt,
 * user name and password, builds client credentials and evidence against a server public value,
 * makes random 128-bit keys, derives payload keys from three secrets, and wraps payload decryption
 * in a string converter. Password bytes are read only inside use blocks on PaddedPassword. Two
 * private decodeString routines turn char arrays back into strings. Every method rewrites the
 * shared counter fields, so calls are not independent of each other's history.
 */
package app.core

import android.graphics.Color
import android.graphics.PointF
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import org.bouncycastle.crypto.CipherKeyGenerator
import org.bouncycastle.crypto.CryptoException
import org.bouncycastle.crypto.KeyGenerationParameters
import org.bouncycastle.crypto.agreement.srp.SRP6Client as SrpClient
import org.bouncycastle.crypto.agreement.srp.SRP6VerifierGenerator
import org.bouncycastle.crypto.digests.SHA256Digest
import java.io.UnsupportedEncodingException
import java.security.SecureRandom
import app.core.CryptoOps.Decryptors.PayloadDecryptor
import app.core.Hex as Hex2

object SrpUtils {
    /**
     * stateA, stateD, stateH and stateJ start at 0, 1, 1 and 0. Every later write has the form
     * (sum of nonnegatives) % 128, so they always stay within 0..127.
     */
    private var stateA = 0
    private var stateD = 1
    private var decodeKey: Long = 0
    /**
     * Its char code is the grid width that the three-argument decodeString uses to split a code
     * into row and column.
     */
    private var separator: Char = '\u0002'
    /**
     * Lookup grid that the three-argument decodeString reads through ModularMath.flatIndex.
     */
    private var table: CharArray = charArrayOf()
    private var stateH = 1
    private var stateJ = 0

    /**
     * initConstants runs first, so decodeKey is set before any method can reach decodeString.
     * stateA then becomes (1 + 19) % 128 = 20.
     */
    init {
        initConstants()
        stateA = (stateD + 19) % 128
    }

    private fun initConstants() {
        decodeKey = -4065661995242063477L
    }

    @JvmStatic
    fun buildPayloadKeys(
        sessionKey: SecureData,
        hmacSalt: SecureData,
        mobileAppId: SecureData
    ): PayloadKeys {
        stateD = (stateA + 23) % 128
        decodeString(CharArray(0), -TextUtils.indexOf("", '0', 0, 0))
        decodeString(CharArray(0), Color.rgb(0, 0, 0) + 16777217)
        decodeString(CharArray(0), 1 - KeyEvent.keyCodeFromString(""))
        // The raw bytes of all three secrets go to Combiner, and the factory builds the
        // PayloadKeys from the combined result.
        val combined = Combiner.combine(sessionKey.bytes, hmacSalt.bytes, mobileAppId.bytes)
        val payloadKeys = PayloadKeys.PayloadKeysFactory.create(combined)
        stateA = (stateD + 33) % 128
        return payloadKeys
    }

    @JvmStatic
    fun generateRandomKey(): Hex2 {
        // Bouncy Castle reads 128 as a strength in bits, so generateKey returns 16 random bytes.
        val parameters = KeyGenerationParameters(
            SecureRandom(),
            128
        )
        val generator = CipherKeyGenerator().apply{init(parameters)}
        val key = Hex2(
            generator.generateKey()
        )
        stateA = (stateD + 117) % 128
        return key
    }

    @JvmStatic
    fun getClientData(password: PaddedPassword, userName: String, srpVariables: SRPVariables): SrpClientData {
        // Any Bouncy Castle CryptoException raised below is rethrown as CryptoException2, so
        // callers handle one type.
        val clientData = try {
            val params = SrpParams()
            val client = SrpClient().apply{
                // Uses the same SrpParams group and SHA-256 digest as generateVerifier. A verifier
                // stored from there only matches these credentials if both sides share the group
                // and digest.
                init(params.prime, params.generator, SHA256Digest(), SecureRandom())
            }
            // The salt bytes are usable only inside this use block, so credential generation has
            // to happen in here.
            val credentials = srpVariables.salt.use { salt: ByteArray ->
                val chunkSize = (ViewConfiguration.getFadingEdgeLength() shr 16) + 4
                val length = PointF.length(0.0f, 0.0f)
                val shift = ((if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 105).toByte()
                decodeString(CharArray(0), chunkSize, shift)
                val saltCredentials = password.value.use { passwordBytes: ByteArray ->
                    val bytes = userName.toByteArray(Charsets.UTF_8)
                    try {
                        // Bouncy Castle derives x from salt, identity and password, picks a random
                        // private value a and returns A = g^a mod N. It must run before
                        // calculateSecret, which needs x and a.
                        SecureDataHex.toSecureData(client.generateClientCredentials(salt, bytes, passwordBytes))
                    } finally {
                        // The UTF-8 copy of the user name is zeroed even when credential
                        // generation throws.
                        bytes.fill(0)
                    }
                }
                stateJ = (stateH + 45) % 128
                saltCredentials
            }
            // The server value B is parsed from hex. Bouncy Castle throws CryptoException if B mod
            // N is zero, and it must compute the secret before calculateClientEvidenceMessage,
            // which fails otherwise.
            client.calculateSecret(SecureDataHex.asHex(srpVariables.serverPublicValue).toBigInteger())
            // The live client is returned with its session state, so the caller can go on with the
            // same exchange after sending A and the evidence M1.
            SrpClientData(
                credentials,
                SecureDataHex.toSecureData(client.calculateClientEvidenceMessage()),
                client
            )
        } catch (e: CryptoException) {
            throw CryptoException2(e)
        }
        val next = stateA + 69
        stateD = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return clientData
    }

    @JvmStatic
    fun generateVerifier(salt: Hex2, userName: String, password: PaddedPassword): Hex2 {
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val frictionSign = if (scrollFriction > 0.0f) {
            1
        } else {
            if (scrollFriction == 0.0f) 0 else -1
        }
        decodeString(
            CharArray(0),
            frictionSign
        )
        // Computes v = g^x mod N with x derived from salt, user name and password, using the same
        // group and digest as getClientData.
        val generator = SRP6VerifierGenerator()
        val params = SrpParams()
        generator.init(params.prime, params.generator, SHA256Digest())
        val verifier = password.value.use { decryptedPassword: ByteArray ->
            val saltBytes = salt.toByteArray()
            val bytes = userName.toByteArray(Charsets.UTF_8)
            Hex2(generator.generateVerifier(saltBytes, bytes, decryptedPassword))
        }
        val next = stateD + 87
        stateA = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return verifier
    }

    @JvmStatic
    fun extraEncryptor(srpPayloadKeys: PayloadKeys): Converter<String, String> {
        // Each call fetches the key from srpPayloadKeys, Base64-decodes the input, decrypts it
        // with PayloadDecryptor and reads the bytes as UTF-8.
        val converter = object : Converter<String, String> {
            private fun decryptString(original: String): String {
                try {
                    val key = srpPayloadKeys.key()
                    return String(
                        PayloadDecryptor.decrypt(
                            key,
                            Base64Helper.decode(original)
                        ),
                        Charsets.UTF_8
                    )
                } catch (e: UnsupportedEncodingException) {
                    // UnsupportedEncodingException is rethrown as the code's own
                    // EncodingException.
                    throw EncodingException(e)
                }
            }

            override fun convert(original: String): String = decryptString(original)
        }
        stateA = (stateD + 95) % 128
        return converter
    }

    /**
     * After BitPermutation scrambles the input with decodeKey, the first four chars act as a
     * repeating key and are dropped from the result. For example, char 5 is XORed with char 1 and
     * with 1 * decodeKey truncated to a char, so the output is size - 4 chars long.
     */
    private fun decodeString(chunks: CharArray, chunkSize: Int): String {
        var counter = stateA
        counter += 111
        stateD = counter % 128
        val decoded = BitPermutation.permuteChars(decodeKey, chunks, chunkSize)
        var i = 4
        while (i < decoded.size) {
            stateA = (stateD + 9) % 128
            val delta = decoded[i].code.toLong() xor decoded[i % 4].code.toLong()
            val mult = (i - 4).toLong()
            decoded[i] = (delta xor mult * decodeKey).toInt().toChar()
            i++
        }
        return String(decoded, 4, decoded.size - 4)
    }

    /**
     * Decodes chunks two chars at a time. An equal pair is only shifted back by shift. Otherwise
     * each code's row and column come from ModularMath divide and modulo by width, and the new
     * chars are read from lookup.
     */
    private fun decodeString(chunks: CharArray, chunkSize: Int, shift: Byte): String {
        val lookup = table
        val width = separator.code
        val decoded = CharArray(chunkSize)
        var evenLength = chunkSize
        // For an odd length the last char is only shifted by subtracting shift, which keeps the
        // pair loop from reading past the end.
        if (chunkSize % 2 != 0) {
            evenLength = chunkSize - 1
            decoded[evenLength] = (chunks[evenLength].code - shift).toChar()
        }
        if (evenLength > 1) {
            val next = stateH + 25
            stateJ = next % 128
            var index = 0
            while (index < evenLength) {
                val first = chunks[index]
                val nextIndex = index + 1
                val second = chunks[nextIndex]
                if (first == second) {
                    decoded[index] = (first.code - shift).toChar()
                    decoded[nextIndex] = (second.code - shift).toChar()
                } else {
                    val firstCode = first.code
                    val secondCode = second.code
                    val firstRow = ModularMath.divide(firstCode, width)
                    val firstColumn = ModularMath.modulo(firstCode, width)
                    val secondRow = ModularMath.divide(secondCode, width)
                    val secondColumn = ModularMath.modulo(secondCode, width)
                    // When both chars share a column, each moves to the previous row in that
                    // column.
                    if (firstColumn == secondColumn) {
                        stateH = (stateJ + 11) % 128
                        val shiftedFirst = ModularMath.previousIndex(firstRow, width)
                        val shiftedSecond = ModularMath.previousIndex(secondRow, width)
                        val firstIndex = ModularMath.flatIndex(shiftedFirst, firstColumn, width)
                        val secondIndex = ModularMath.flatIndex(shiftedSecond, secondColumn, width)
                        decoded[index] = lookup[firstIndex]
                        decoded[nextIndex] = lookup[secondIndex]
                        stateJ = (stateH + 17) % 128
                    } else if (firstRow == secondRow) {
                        stateH = (stateJ + 105) % 128
                        val shiftedFirst = ModularMath.previousIndex(firstColumn, width)
                        val shiftedSecond = ModularMath.previousIndex(secondColumn, width)
                        val firstIndex = ModularMath.flatIndex(firstRow, shiftedFirst, width)
                        val secondIndex = ModularMath.flatIndex(secondRow, shiftedSecond, width)
                        decoded[index] = lookup[firstIndex]
                        decoded[nextIndex] = lookup[secondIndex]
                    } else {
                        // Otherwise the chars swap columns: (r1, c1) and (r2, c2) become (r1, c2)
                        // and (r2, c1).
                        val firstIndex = ModularMath.flatIndex(firstRow, secondColumn, width)
                        val secondIndex = ModularMath.flatIndex(secondRow, firstColumn, width)
                        decoded[index] = lookup[firstIndex]
                        decoded[nextIndex] = lookup[secondIndex]
                    }
                }
                index += 2
                stateJ = (stateH + 9) % 128
            }
        }
        return String(decoded)
    }

}
