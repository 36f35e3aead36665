/*
 * Encodes setting values into byte fields shaped [cmdType, length, payload...] and returns each as
 * a List<Byte>, so callers can join several fields into one command. Every builder is a stateless
 * companion function that writes the type byte, a fixed or computed length byte, then the payload.
 * Signed temperatures are split into a positive flag and a magnitude. Builders that check their
 * input return an empty list instead of a field.
 */
package evmero.codec

import com.evmero.protocol.model.datas.TimeData
import com.evmero.protocol.util.VpBleByteUtil
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset

// Builds the byte fields of device setting commands: [cmdType, len, payload...].
class CommandEncoder {

    companion object {

        /** UInt8 字段: [cmdType, len(1), value] */
        fun buildValueCommand(value: Int?, cmdType: Byte): List<Byte> {
            var bytes = byteArrayOf(
                cmdType,
                1,
                VpBleByteUtil.loUint16(value!!.toShort()),
            )
            return bytes.toList()
        }

        /** Temperature range: [cmdType, len(4), maxPositive, |max|, minPositive, |min|]. */
        fun buildTemperatureRangeCommand(max: Int?, min: Int?, cmdType: Byte): List<Byte> {
            var bytes = byteArrayOf(
                cmdType,
                4,
                if (max!! > 0) 1 else 0,
                VpBleByteUtil.loUint16(Math.abs(max).toShort()),
                if (min!! > 0) 1 else 0,
                VpBleByteUtil.loUint16(Math.abs(min).toShort()),
            )
            return bytes.toList()
        }

        /** UInt16 little-endian field: [cmdType, len(2), lo, hi]; a null value leaves both bytes 0. */
        fun buildUint16Command(value: Int?, cmdType: Byte): List<Byte> {
            var bytes = byteArrayOf(
                cmdType,
                2,
                if (value != null) VpBleByteUtil.loUint16(value.toShort()) else 0,
                if (value != null) VpBleByteUtil.hiUint16(value.toShort()) else 0,
            )
            return bytes.toList()
        }

        /** Temperature field: [cmdType, len(2), positive, |temperature|]. */
        fun buildTemperatureCommand(temperature: Int?, cmdType: Byte): List<Byte> {
            var bytes = byteArrayOf(
                cmdType,
                2,
                if (temperature!! > 0) 1 else 0,
                VpBleByteUtil.loUint16(Math.abs(temperature).toShort()),
            )
            return bytes.toList()
        }

        /** Wind level field ("level1-level2"): [cmdType, len(2), level1, level2]. */
        fun buildWindLevelCommand(value: String?, cmdType: Byte): List<Byte> {
            // For "3-5" the parts are 3 and 5. Parts after the second are ignored, a string
            // without a dash returns an empty list, and a null value throws at the !! in the size
            // check.
            var arr = value?.split("-")
            if (arr!!.size < 2) {
                return listOf()
            }

            var level1 = VpBleByteUtil.getInterValue(arr[0])
            var level2 = VpBleByteUtil.getInterValue(arr[1])
            var bytes = byteArrayOf(
                cmdType,
                2,
                VpBleByteUtil.loUint16(level1.toShort()),
                VpBleByteUtil.loUint16(level2.toShort()),
            )
            return bytes.toList()
        }

        /** UTF-8 string field: [cmdType, len, bytes...]. */
        fun buildStringCommand(value: String?, cmdType: Byte): List<Byte> {
            if (value == null || value.length == 0) {
                return listOf()
            }

            try {
                var bytes = value.toByteArray(Charset.forName("UTF-8"))
                var size = bytes.size
                // The two extra slots hold the type and length bytes; the length counts UTF-8
                // bytes, so two characters with one accented letter give length 3.
                var arr = ByteArray(size + 2)
                arr[0] = cmdType
                arr[1] = VpBleByteUtil.loUint16(size.toShort())
                for (i in 0 until size step 1) {
                    arr[i + 2] = bytes[i]
                }
                return arr.toList()
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
                return listOf()
            }
        }

        /** Date field: [cmdType, len(3), year - 2000, month, day]. */
        fun buildDateCommand(time: TimeData?, cmdType: Byte): List<Byte> {
            if (time == null) {
                return listOf()
            }
            var bytes = byteArrayOf(
                cmdType,
                3,
                VpBleByteUtil.loUint16((time.year - 2000).toShort()),
                VpBleByteUtil.loUint16(time.month.toShort()),
                VpBleByteUtil.loUint16(time.day.toShort()),
            )
            return bytes.toList()
        }

        /** DateTime field: [cmdType, len(5), year - 2000, month, day, hour, minute]. */
        fun buildDateTimeCommand(time: TimeData?, cmdType: Byte): List<Byte> {
            // A null time yields an empty list, so callers get no field at all rather than a
            // zeroed one.
            if (time == null) {
                return listOf()
            }
            var bytes = byteArrayOf(
                cmdType,
                5,
                VpBleByteUtil.loUint16((time.year - 2000).toShort()),
                VpBleByteUtil.loUint16(time.month.toShort()),
                VpBleByteUtil.loUint16(time.day.toShort()),
                VpBleByteUtil.loUint16(time.hour.toShort()),
                VpBleByteUtil.loUint16(time.minute.toShort()),
            )
            return bytes.toList()
        }
    }
}
