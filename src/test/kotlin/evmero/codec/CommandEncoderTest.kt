/*
 * Checks the byte lists that CommandEncoder builds for single fields. Each field is a tag byte, a
 * length byte and then the payload. A missing or unusable value gives either an empty list or zero
 * payload bytes.
 */
package evmero.codec

import com.evmero.protocol.model.datas.TimeData
import org.junit.Assert.assertEquals
import org.junit.Test

class CommandEncoderTest {
	/**
	 * Turns each Int into a Byte, so values above 127, such as 0xC8, compare equal to the signed
	 * bytes the encoder returns.
	 */
	private fun bytes(vararg values: Int): List<Byte> = values.map { it.toByte() }

	@Test
	fun encodesADateTimeField() {
		// Only the last two digits of the year go in (2026 gives 26), and the 45 seconds are left
		// out, so the date-time payload is 5 bytes.
		assertEquals(bytes(0x21, 5, 26, 12, 17, 9, 30), CommandEncoder.buildDateTimeCommand(TimeData(2026, 12, 17, 9, 30, 45), 0x21))
		assertEquals(bytes(0x22, 3, 26, 12, 17), CommandEncoder.buildDateCommand(TimeData(2026, 12, 17, 9, 30, 45), 0x22))
	}

	@Test
	fun numbersGoLowByteFirst() {
		assertEquals(bytes(0x10, 2, 0x2C, 0x01), CommandEncoder.buildUint16Command(300, 0x10))
		assertEquals(bytes(0x11, 1, 0xC8), CommandEncoder.buildValueCommand(200, 0x11))
	}

	@Test
	fun temperaturesCarryASignByteBeforeTheirSize() {
		// The sign byte is 0 for -5 and 1 for 37, and the magnitude follows it.
		assertEquals(bytes(0x12, 2, 0, 5), CommandEncoder.buildTemperatureCommand(-5, 0x12))
		assertEquals(bytes(0x12, 2, 1, 37), CommandEncoder.buildTemperatureCommand(37, 0x12))
		assertEquals(bytes(0x13, 4, 1, 40, 0, 10), CommandEncoder.buildTemperatureRangeCommand(40, -10, 0x13))
	}

	@Test
	fun missingValuesGiveTwoZeroBytesOrNoField() {
		assertEquals(bytes(0x10, 2, 0, 0), CommandEncoder.buildUint16Command(null, 0x10))
		assertEquals(listOf<Byte>(), CommandEncoder.buildDateCommand(null, 0x22))
		assertEquals(listOf<Byte>(), CommandEncoder.buildDateTimeCommand(null, 0x21))
		assertEquals(listOf<Byte>(), CommandEncoder.buildStringCommand(null, 0x14))
		assertEquals(listOf<Byte>(), CommandEncoder.buildStringCommand("", 0x14))
	}

	@Test
	fun windLevelNeedsTwoPartsJoinedByADash() {
		assertEquals(bytes(0x15, 2, 3, 5), CommandEncoder.buildWindLevelCommand("3-5", 0x15))
		assertEquals(listOf<Byte>(), CommandEncoder.buildWindLevelCommand("4", 0x15))
	}

	@Test
	fun stringLengthCountsUtf8Bytes() {
		// 温度 is two characters but six UTF-8 bytes, so the length byte is 6.
		assertEquals(listOf<Byte>(0x14, 6) + "温度".toByteArray().toList(), CommandEncoder.buildStringCommand("温度", 0x14))
	}
}
