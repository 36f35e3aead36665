/*
 * Checks how EcgDecoder turns an ECG packet from the watch into sample values. The type argument
 * picks the sign width and the pattern that decodes to the no-data marker. Type 1, and likewise 7
 * and 42, reads each sample by its top bits.
 */
package evmero.codec

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test

class EcgDecoderTest {
	/**
	 * The expected value wherever a sample equals its type's no-data pattern.
	 */
	private val none = Int.MAX_VALUE

	/** A packet: a header byte, three big-endian bytes a sample, then four trailing bytes. */
	private fun packet(vararg samples: Int): ByteArray {
		val bytes = ArrayList<Byte>()
		bytes.add(0x01)
		for (s in samples) bytes.addAll(listOf((s shr 16).toByte(), (s shr 8).toByte(), s.toByte()))
		repeat(4) { bytes.add(0x7F) }
		return bytes.toByteArray()
	}

	@Test
	fun decodesTheSamplesOfAPacket() {
		// Four samples in a 17-byte packet give four values. For type 9, 0x200000 is the lowest
		// 22-bit value, -2097152, and 0x808080 is the no-data pattern.
		assertArrayEquals(intArrayOf(5, -2097152, 2097151, none), EcgDecoder.decodeEcg(packet(0x000005, 0x200000, 0x1FFFFF, 0x808080), 9))
	}

	@Test
	fun typeOneReadsFiveSamplesByTheirTopBits() {
		val samples = intArrayOf(0x000001, 0xE00001, 0x200000, 0xC00000, 0x400000)
		val expected = intArrayOf(1, -2097151, 2097152, 2097152, 0)
		// Cutting the packet to 16 bytes leaves the header and five samples with no trailing
		// bytes, and five values still come out. Here 0x200000 gives +2097152, unlike under type
		// 9.
		assertArrayEquals(expected, EcgDecoder.decodeEcg(packet(*samples).copyOf(16), 1))
		assertArrayEquals(expected, EcgDecoder.decodeEcg(packet(*samples).copyOf(16), 7))
		assertArrayEquals(expected, EcgDecoder.decodeEcg(packet(*samples).copyOf(16), 42))
	}

	@Test
	fun eachTypeHasItsSignBitAndNoDataMarker() {
		assertArrayEquals(intArrayOf(-131072, 131071, none), EcgDecoder.decodeEcg(packet(0x020000, 0x01FFFF, 0x020202), 2))
		assertArrayEquals(intArrayOf(-8388607, 5, none), EcgDecoder.decodeEcg(packet(0x800001, 0x000005, 0x808080), 3))
		for (type in intArrayOf(4, 8)) {
			assertArrayEquals(intArrayOf(-8388608, 0x7FFFFF, none), EcgDecoder.decodeEcg(packet(0x800000, 0x7FFFFF, 0xFFFFFF), type))
		}
		for (type in intArrayOf(5, 6)) {
			assertArrayEquals(intArrayOf(-32768, 32767, none), EcgDecoder.decodeEcg(packet(0x018000, 0x017FFF, 0x808080), type))
		}
	}

	@Test
	fun signExtendsFromBit21AndBit17() {
		assertEquals(-1, EcgDecoder.signExtend21(0x3FFFFF))
		assertEquals(0x1FFFFF, EcgDecoder.signExtend21(0x1FFFFF))
		assertEquals(-1, EcgDecoder.decodeSample18(0x3FFFF))
		assertEquals(0x1FFFF, EcgDecoder.decodeSample18(0x1FFFF))
	}
}
