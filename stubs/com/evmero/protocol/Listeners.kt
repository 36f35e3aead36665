// Stand-in for the watch maker's SDK (com.evmero.protocol) and the watch behind it, a device that is not
// here: only the members that the plug-in uses.
package com.evmero.protocol.listener.data

import com.evmero.protocol.model.datas.BloodComponent
import com.evmero.protocol.model.datas.BodyComponent
import com.evmero.protocol.model.datas.BpData
import com.evmero.protocol.model.datas.EcgDetectInfo
import com.evmero.protocol.model.datas.EcgDetectResult
import com.evmero.protocol.model.datas.EcgDetectState
import com.evmero.protocol.model.datas.EcgDiagnosis
import com.evmero.protocol.model.datas.FunctionDeviceSupportData
import com.evmero.protocol.model.datas.FunctionSocailMsgData
import com.evmero.protocol.model.datas.HRVOriginData
import com.evmero.protocol.model.datas.HeartData
import com.evmero.protocol.model.datas.OriginData
import com.evmero.protocol.model.datas.OriginData3
import com.evmero.protocol.model.datas.OriginHalfHourData
import com.evmero.protocol.model.datas.PwdData
import com.evmero.protocol.model.datas.SleepData
import com.evmero.protocol.model.datas.Spo2hData
import com.evmero.protocol.model.datas.Spo2hOriginData
import com.evmero.protocol.model.datas.TemptureData
import com.evmero.protocol.model.datas.TemptureDetectData
import com.evmero.protocol.model.enums.DetectState
import com.evmero.protocol.model.enums.EBloodComponentDetectState
import com.evmero.protocol.model.enums.EBloodGlucoseRiskLevel
import com.evmero.protocol.model.enums.EBloodGlucoseStatus
import com.evmero.protocol.model.settings.CustomSettingData

/** Progress of a read of stored data. */
interface IOriginProgressListener {
	fun onReadOriginProgress(progress: Float)

	fun onReadOriginProgressDetail(day: Int, date: String, allPackage: Int, currentPackage: Int)

	fun onReadOriginComplete()
}

interface IOriginData3Listener : IOriginProgressListener {
	fun onOriginFiveMinuteListDataChange(originData3List: List<OriginData3>)

	fun onOriginHalfHourDataChange(originHalfHourData: OriginHalfHourData)

	fun onOriginHRVOriginListDataChange(originHrvDataList: List<HRVOriginData>)

	fun onOriginSpo2OriginListDataChange(originSpo2hDataList: List<Spo2hOriginData>)
}

interface ISpo2hOriginDataListener : IOriginProgressListener {
	fun onSpo2hOriginListener(sportOriginData: Spo2hOriginData)
}

interface ITemptureDataListener : IOriginProgressListener {
	fun onTemptureDataListDataChange(temptureDataList: List<TemptureData>)
}

interface IAllHealthDataListener {
	fun onOringinHalfHourDataChange(originHalfHourData: OriginHalfHourData)

	fun onOringinFiveMinuteDataChange(originData: OriginData)

	fun onSleepDataChange(day: String, sleepData: SleepData)

	fun onReadOriginComplete()

	fun onReadSleepComplete()

	fun onProgress(progress: Float)
}

interface IBPDetectDataListener {
	fun onDataChange(bpData: BpData)
}

interface IBloodComponentDetectListener {
	fun onDetectComplete(bloodComponent: BloodComponent)

	fun onDetectStop()

	fun onDetecting(progress: Int, bloodComponent: BloodComponent)

	fun onDetectFailed(errorState: EBloodComponentDetectState)
}

interface IBloodGlucoseChangeListener {
	fun onDetectError(opt: Int, status: EBloodGlucoseStatus)

	fun onBloodGlucoseDetect(progress: Int, bloodGlucose: Float, riskLevel: EBloodGlucoseRiskLevel)

	fun onBloodGlucoseStopDetect()
}

abstract class AbsBloodGlucoseChangeListener : IBloodGlucoseChangeListener

interface IBodyComponentDetectListener {
	fun onDetecting(progress: Int, leadState: Int)

	fun onDetectSuccess(bodyComponent: BodyComponent)

	fun onDetectFailed(detectState: DetectState)

	fun onDetectStop()
}

interface IBodyComponentReadDataListener {
	fun readBodyComponentDataFinish(bodyComponentList: List<BodyComponent>?)
}

interface ICustomSettingDataListener {
	fun OnSettingDataChange(customSettingData: CustomSettingData)
}

interface IDeviceFuctionDataListener {
	fun onFunctionSupportDataChange(functionSupport: FunctionDeviceSupportData)
}

interface IECGDetectListener {
	fun onEcgDetectInfoChange(ecgDetectInfo: EcgDetectInfo)

	fun onEcgDetectStateChange(ecgDetectState: EcgDetectState)

	fun onEcgDetectResultChange(ecgDetectResult: EcgDetectResult)

	fun onEcgADCChange(ecgData: IntArray)

	fun onEcgDetectDiagnosisChange(ecgDiagnosis: EcgDiagnosis)
}

interface IECGReadDataListener {
	fun readDataFinish(resultList: List<EcgDetectResult>)

	fun readDiagnosisDataFinish(resultList: List<EcgDiagnosis>)
}

interface IHeartDataListener {
	fun onDataChange(heart: HeartData)
}

interface ILightDataCallBack {
	fun onGreenLightDataChange(data: IntArray)
}

interface IPwdDataListener {
	fun onPwdDataChange(pwdData: PwdData)
}

interface ISocialMsgDataListener {
	fun onSocialMsgSupportDataChange(socailMsgData: FunctionSocailMsgData)

	fun onSocialMsgSupportDataChange2(socailMsgData: FunctionSocailMsgData)
}

interface ISpo2hDataListener {
	fun onSpO2HADataChange(spo2HData: Spo2hData)
}

interface ITemptureDetectDataListener {
	fun onDataChange(temptureDetectData: TemptureDetectData)
}
