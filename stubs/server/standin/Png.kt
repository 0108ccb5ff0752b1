// Stand-in for the app's backend (a game's server, not rebuilt here), written from the app's callers:
// the images it serves (captchas, placeholder pictures), drawn without fonts.
package standin

import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.util.zip.CRC32
import java.util.zip.DeflaterOutputStream

object Png {
    /** An RGB PNG of [w] x [h] pixels, [rgb] row by row as 0xRRGGBB. */
    fun encode(w: Int, h: Int, rgb: IntArray): ByteArray {
        val raw = ByteArrayOutputStream()
        DeflaterOutputStream(raw).use { z ->
            for (y in 0 until h) {
                z.write(0)
                for (x in 0 until w) rgb[y * w + x].let { z.write(it shr 16 and 255); z.write(it shr 8 and 255); z.write(it and 255) }
            }
        }
        val out = ByteArrayOutputStream()
        val data = DataOutputStream(out)
        data.write(byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10))
        fun chunk(type: String, body: ByteArray) {
            data.writeInt(body.size)
            val typed = type.toByteArray() + body
            data.write(typed)
            data.writeInt(CRC32().apply { update(typed) }.value.toInt())
        }
        chunk("IHDR", ByteArrayOutputStream().also { DataOutputStream(it).apply { writeInt(w); writeInt(h); write(byteArrayOf(8, 2, 0, 0, 0)) } }.toByteArray())
        chunk("IDAT", raw.toByteArray())
        chunk("IEND", ByteArray(0))
        return out.toByteArray()
    }

    /** A plain picture in one colour picked from [name]. */
    fun placeholder(name: String, w: Int = 64, h: Int = 32): ByteArray =
        encode(w, h, IntArray(w * h) { 0x404040 or (name.hashCode() and 0x7f7f7f) })

    // Segments a-g of a seven-segment digit, as rectangles (x, y, width, height) in a 12 x 22 cell.
    private val segments = listOf(
        intArrayOf(2, 0, 8, 2), intArrayOf(10, 2, 2, 8), intArrayOf(10, 12, 2, 8), intArrayOf(2, 20, 8, 2),
        intArrayOf(0, 12, 2, 8), intArrayOf(0, 2, 2, 8), intArrayOf(2, 10, 8, 2),
    )
    private val digits = listOf("abcdef", "bc", "abdeg", "abcdg", "bcfg", "acdfg", "acdefg", "abc", "abcdefg", "abcdfg")

    /** The digits of [code] drawn large and dark on a light ground, as the image captcha shows them. */
    fun captcha(code: String): ByteArray {
        val scale = 2
        val w = 16 + code.length * 16 * scale
        val h = 30 * scale
        val px = IntArray(w * h) { 0xF2F2F2 }
        code.forEachIndexed { i, c ->
            val on = digits.getOrNull(c - '0') ?: return@forEachIndexed
            for ((s, seg) in segments.withIndex()) if (('a' + s) in on) {
                for (y in seg[1] * scale until (seg[1] + seg[3]) * scale) for (x in seg[0] * scale until (seg[0] + seg[2]) * scale) {
                    px[(y + 4 * scale) * w + 8 + i * 16 * scale + x] = 0x20306A
                }
            }
        }
        return encode(w, h, px)
    }
}
