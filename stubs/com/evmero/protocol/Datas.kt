// Stand-in for the watch maker's SDK (com.evmero.protocol) and the watch behind it, a device that is not
// here: only the members that the plug-in uses.
package com.evmero.protocol.model.datas

import com.evmero.protocol.model.enums.EFunctionStatus

class TimeData(val year: Int, val month: Int, val day: Int, val hour: Int, val minute: Int, val second: Int)

class PwdData(val deviceNumber: Int, val deviceVersion: String, val deviceTestVersion: String)

/** What the watch supports. */
class FunctionDeviceSupportData(
	private val newCalcSport: EFunctionStatus,
	private val wathcDay: Int,
	private val weatherStyle: Int,
	private val contactMsgLength: Int,
	private val allMsgLength: Int,
	private val precisionSleep: EFunctionStatus,
) {
	fun getNewCalcSport(): EFunctionStatus = newCalcSport

	fun getWathcDay(): Int = wathcDay

	fun getWeatherStyle(): Int = weatherStyle

	fun getContactMsgLength(): Int = contactMsgLength

	fun getAllMsgLength(): Int = allMsgLength

	fun getPrecisionSleep(): EFunctionStatus = precisionSleep
}

class OriginData3(val bloodGlucose: Float)

// Records that the plug-in hands on without reading them.
class OriginData
class OriginHalfHourData
class SleepData
class BpData
class BloodComponent
class BodyComponent
class EcgDetectInfo
class EcgDetectResult
class EcgDetectState
class EcgDiagnosis
class FunctionSocailMsgData
class HeartData
class HRVOriginData
class Spo2hData
class Spo2hOriginData
class TemptureData
class TemptureDetectData
