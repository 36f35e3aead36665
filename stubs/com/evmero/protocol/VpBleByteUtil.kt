// Stand-in for the watch maker's SDK (com.evmero.protocol) and the watch behind it, a device that is not
// here: only the members that the plug-in uses.
package com.evmero.protocol.util

object VpBleByteUtil {
	/** The low byte of [value]. */
	fun loUint16(value: Short): Byte = (value.toInt() and 0xFF).toByte()

	/** The high byte of [value]. */
	fun hiUint16(value: Short): Byte = ((value.toInt() shr 8) and 0xFF).toByte()

	/** The whole number that [value] holds. */
	fun getInterValue(value: String): Int = value.trim().toInt()

	/** Each byte as two hex digits. */
	fun byte2HexToStrArr(bytes: ByteArray): Array<String> = Array(bytes.size) { String.format("%02X", bytes[it]) }
}
