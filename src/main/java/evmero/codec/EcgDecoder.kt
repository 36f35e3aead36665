package evmero.codec

import com.evmero.protocol.util.VpBleByteUtil

// ---------------------------------------------------------------------------
// EcgDecoder  — decodes raw ECG packets into sample values.
// Int.MAX_VALUE marks a sample for which the device sent no data.
// ---------------------------------------------------------------------------
object EcgDecoder {

    // -----------------------------------------------------------------------
    // Public entry point
    // -----------------------------------------------------------------------

    fun decodeEcg(data: ByteArray, ecgType: Int): IntArray {
        // Type 7 and any unknown type fall back to the type 1 layout.
        when (ecgType) {
            1 -> return decodeType1(data)
            2 -> return decode18Bit(data)
            3 -> return decode24Bit(data)
            4 -> return decode24BitType4(data)
            5 -> return decode16Bit(data)
            6 -> return decode16Bit(data)
            8 -> return decode24BitType4(data)
            9 -> return decodeType9(data)
            else -> return decodeType1(data)
        }
    }

    // -----------------------------------------------------------------------
    // decodeType1  (ID 0x01)
    //
    // Reads 5 samples.  Each sample is 3 bytes → 21-bit signed.
    // Byte layout: sub[0] = packet header (skipped); sub[1..15] = 5×3 bytes.
    // -----------------------------------------------------------------------
    private fun decodeType1(data: ByteArray): IntArray {
        // The output always has 5 samples, so data needs at least 16 bytes. Byte 0 is skipped and
        // bytes 1-15 are read big-endian.
        val out = IntArray(5)
        val sub = VpBleByteUtil.byte2HexToStrArr(data)
        for (k in 0 until 5) {
            val base = k * 3 + 1
            val s = sub[base + 0] + sub[base + 1] + sub[base + 2]
            val raw = s.toInt(16)
            out[k] = decodeSample21(raw)
        }
        return out
    }

    // -----------------------------------------------------------------------
    // decodeSample21  — extracts a signed 21-bit sample from a 24-bit word
    //
    // Bits 21-23 select: 0 → positive value, 7 → negative (sign-extended),
    // 1 or 6 → out of range (0x200000), anything else → 0.
    // -----------------------------------------------------------------------
    private fun decodeSample21(ecgAdcValue: Int): Int {
        // For example, 0xE00001 has bits 21-23 equal to 7 and becomes 0xFFE00001, which is
        // -2097151.
        when ((ecgAdcValue shr 21) and 0x7) {
            0 -> return ecgAdcValue and 0x1FFFFF
            1 -> return 2097152
            6 -> return 2097152
            7 -> return ecgAdcValue or 0xFF000000.toInt()     // sign extend
            else -> return 0
        }
    }

    // -----------------------------------------------------------------------
    // decode24Bit  (ID 0x03)
    //
    // Each sample is 3 bytes.  0x808080 marks a sample without data.
    // -----------------------------------------------------------------------
    private fun decode24Bit(data: ByteArray): IntArray {
        // Byte 0 is a header and the last 4 bytes are not samples. A 20-byte packet gives 5
        // samples from bytes 1-15. Fewer than 3 bytes gives a negative count, and IntArray throws.
        val cnt = (data.size - 5) / 3
        val out = IntArray(cnt)
        val sub = VpBleByteUtil.byte2HexToStrArr(data)
        for (i in 0 until cnt step 1) {
            val base = i * 3 + 1
            val s = sub[base + 0] + sub[base + 1] + sub[base + 2]
            val raw = s.toInt(16)
            // The sentinel is compared before sign extension, so it never turns into a negative
            // sample.
            if (raw != 0x808080) {
                out[i] = signExtend24(raw)
            } else {
                out[i] = Int.MAX_VALUE
            }
        }
        return out
    }

    // Sign-extend 24-bit value to 32-bit
    // if bit 23 set → negative → sign-extend with 0xFF800000
    // else          → positive → mask to 23 bits
    private fun signExtend24(data: Int): Int = if (((data shr 23) and 0x1) == 0x0) data and 0x7FFFFF else data or 0xFF800000.toInt()

    // -----------------------------------------------------------------------
    // decode24BitType4  (IDs 0x04 and 0x08)
    //
    // Each sample is 3 bytes → sign-extended from bit 23.
    // 0xFFFFFF marks a sample without data.
    // -----------------------------------------------------------------------
    private fun decode24BitType4(data: ByteArray): IntArray {
        // The count, header and trailer rules are the same as in decode24Bit.
        val cnt = (data.size - 5) / 3
        val out = IntArray(cnt)
        val sub = VpBleByteUtil.byte2HexToStrArr(data)
        for (i in 0 until cnt step 1) {
            val base = i * 3 + 1
            val s = sub[base + 0] + sub[base + 1] + sub[base + 2]
            val raw = s.toInt(16)
            if (raw != 0xFFFFFF) {
                out[i] = signExtend24Type4(raw)
            } else {
                out[i] = Int.MAX_VALUE
            }
        }
        return out
    }

    // Sign-extend 18-bit: sign bit = bit 17
    // if bit 17 set → sign-extend bits [31:18] with 0xFFFC0000
    // else          → mask to 17 bits
    private fun signExtend18(data: Int): Int = if (((data shr 17) and 0x1) == 0x0) data and 0x3FFFF else data or 0xFFFC0000.toInt()

    // Sign-extend 24-bit value for types 0x04/0x08: sign bit = bit 23
    private fun signExtend24Type4(data: Int): Int = if (((data shr 23) and 0x1) == 0x0) data and 0x7FFFFF else data or 0xFF800000.toInt()

    // -----------------------------------------------------------------------
    // decode18Bit  (ID 0x02)
    //
    // Each sample is 3 bytes → 18-bit signed.  0x020202 marks a sample without data.
    // -----------------------------------------------------------------------
    private fun decode18Bit(data: ByteArray): IntArray {
        // The count, header and trailer rules are the same as in decode24Bit.
        val cnt = (data.size - 5) / 3
        val out = IntArray(cnt)
        val sub = VpBleByteUtil.byte2HexToStrArr(data)
        for (i in 0 until cnt step 1) {
            val base = i * 3 + 1
            val s = sub[base + 0] + sub[base + 1] + sub[base + 2]
            val raw = s.toInt(16)
            if (raw != 0x020202) {
                out[i] = signExtend18(raw)
            } else {
                out[i] = Int.MAX_VALUE
            }
        }
        return out
    }

    // -----------------------------------------------------------------------
    // decode16Bit  (IDs 0x05 and 0x06)
    //
    // Each sample is 3 bytes → treated as 16-bit signed.
    // 0x808080 marks a sample without data.
    // -----------------------------------------------------------------------
    private fun decode16Bit(data: ByteArray): IntArray {
        // The count, header and trailer rules are the same as in decode24Bit.
        val cnt = (data.size - 5) / 3
        val out = IntArray(cnt)
        val sub = VpBleByteUtil.byte2HexToStrArr(data)
        for (i in 0 until cnt step 1) {
            val base = i * 3 + 1
            val s = sub[base + 0] + sub[base + 1] + sub[base + 2]
            val raw = s.toInt(16)
            if (raw != 0x808080) {
                // When bit 15 is clear, the top byte of the 3-byte word is discarded.
                out[i] = signExtend16(raw)
            } else {
                out[i] = Int.MAX_VALUE
            }
        }
        return out
    }

    // Sign-extend 16-bit: sign bit = bit 15
    // if bit 15 set → sign-extend with 0xFFFF8000
    // else          → mask to 15 bits
    private fun signExtend16(data: Int): Int = if (((data shr 15) and 0x1) == 0x0) data and 0x7FFF else data or 0xFFFF8000.toInt()

    // -----------------------------------------------------------------------
    // decodeType9  (ID 0x09)
    //
    // Each sample is 3 bytes → 21-bit signed.
    // 0x808080 marks a sample without data.
    // -----------------------------------------------------------------------
    private fun decodeType9(data: ByteArray): IntArray {
        // The count, header and trailer rules are the same as in decode24Bit.
        val cnt = (data.size - 5) / 3
        val out = IntArray(cnt)
        val sub = VpBleByteUtil.byte2HexToStrArr(data)
        for (i in 0 until cnt step 1) {
            val base = i * 3 + 1
            val s = sub[base + 0] + sub[base + 1] + sub[base + 2]
            val raw = s.toInt(16)
            if (raw != 0x808080) {
                out[i] = signExtend21(raw)
            } else {
                out[i] = Int.MAX_VALUE
            }
        }
        return out
    }

    // Sign-extend from bit 17: set → 0xFFFC0000 | data, clear → data & 0x3FFFF
    fun decodeSample18(data: Int): Int {
        // The bit is masked to 0 or 1, so the else branch is never taken.
        when ((data shr 17) and 0x1) {
            0 -> return data and 0x3FFFF
            1 -> return data or 0xFFFC0000.toInt()
            else -> return 131072
        }
    }

    // Sign-extend from bit 21: set → 0xFFE00000 | data, clear → data & 0x1FFFFF
    fun signExtend21(data: Int): Int = if (((data shr 21) and 0x1) == 0x0) data and 0x1FFFFF else data or 0xFFE00000.toInt()
}
