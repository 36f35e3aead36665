// Stand-in for the watch maker's SDK (com.evmero.protocol) and the watch behind it, a device that is not
// here. It sends nothing: each call keeps what it was handed, so that whoever plays the watch (the
// example, a test) answers through the plug-in's own listeners and responses.
package com.evmero.protocol

import android.content.Context
import com.evmero.protocol.listener.base.IABleConnectStatusListener
import com.evmero.protocol.listener.base.IBleWriteResponse
import com.evmero.protocol.listener.base.IConnectResponse
import com.evmero.protocol.listener.base.INotifyResponse
import com.evmero.protocol.listener.data.IAllHealthDataListener
import com.evmero.protocol.listener.data.IBPDetectDataListener
import com.evmero.protocol.listener.data.IBloodComponentDetectListener
import com.evmero.protocol.listener.data.IBloodGlucoseChangeListener
import com.evmero.protocol.listener.data.IBodyComponentDetectListener
import com.evmero.protocol.listener.data.IBodyComponentReadDataListener
import com.evmero.protocol.listener.data.ICustomSettingDataListener
import com.evmero.protocol.listener.data.IDeviceFuctionDataListener
import com.evmero.protocol.listener.data.IECGDetectListener
import com.evmero.protocol.listener.data.IECGReadDataListener
import com.evmero.protocol.listener.data.IHeartDataListener
import com.evmero.protocol.listener.data.ILightDataCallBack
import com.evmero.protocol.listener.data.IOriginProgressListener
import com.evmero.protocol.listener.data.IPwdDataListener
import com.evmero.protocol.listener.data.ISocialMsgDataListener
import com.evmero.protocol.listener.data.ISpo2hDataListener
import com.evmero.protocol.listener.data.ISpo2hOriginDataListener
import com.evmero.protocol.listener.data.ITemptureDataListener
import com.evmero.protocol.listener.data.ITemptureDetectDataListener
import com.evmero.protocol.model.datas.TimeData
import com.evmero.protocol.model.enums.EBPDetectModel
import com.evmero.protocol.model.enums.EEcgDataType
import com.evmero.protocol.model.settings.ReadOriginSetting
import com.inuker.bluetooth.library.connect.response.BleWriteResponse
import com.inuker.bluetooth.library.search.response.SearchResponse

/**
 * Each SDK method here only passes its arguments to keep, which stores them in calls under the
 * method's name and replaces whatever an earlier call of the same method left, so a test that
 * plays the watch reads, say, calls["connectDevice"][2] to get the IConnectResponse and answer
 * through it. isDeviceConnected answers only from connectedDevices, which no method here fills,
 * and init only stores the context. getInstance hands out one instance for the whole process, so
 * calls, connectedDevices and context carry over from one test to the next unless they are
 * cleared.
 */
class VPOperateManager private constructor() {
	/** The context that init was handed. */
	var context: Context? = null
		private set

	/** The arguments of the latest call of each method, under the method's name. */
	val calls = HashMap<String, List<Any?>>()

	/** The addresses of the connected watches; whoever plays the watch fills it. */
	val connectedDevices = HashSet<String>()

	private fun keep(method: String, vararg args: Any?) {
		calls[method] = args.toList()
	}

	fun init(context: Context) {
		this.context = context
	}

	fun isDeviceConnected(mac: String): Boolean = mac in connectedDevices

	fun startScanDevice(searchResponse: SearchResponse) = keep("startScanDevice", searchResponse)

	fun registerConnectStatusListener(mac: String, listener: IABleConnectStatusListener) =
		keep("registerConnectStatusListener", mac, listener)

	fun connectDevice(mac: String, name: String, connectResponse: IConnectResponse, notifyResponse: INotifyResponse) =
		keep("connectDevice", mac, name, connectResponse, notifyResponse)

	fun confirmDevicePwd(
		response: IBleWriteResponse,
		pwdDataListener: IPwdDataListener,
		functionDataListener: IDeviceFuctionDataListener,
		socialMsgDataListener: ISocialMsgDataListener,
		customSettingDataListener: ICustomSettingDataListener,
		pwd: String,
		flag: Boolean,
	) = keep("confirmDevicePwd", response, pwdDataListener, functionDataListener, socialMsgDataListener, customSettingDataListener, pwd, flag)

	fun readAllHealthData(listener: IAllHealthDataListener, watchDataDay: Int) = keep("readAllHealthData", listener, watchDataDay)

	fun readOriginData(response: IBleWriteResponse, listener: IOriginProgressListener, watchDataDay: Int) =
		keep("readOriginData", response, listener, watchDataDay)

	fun readSpo2hOrigin(response: IBleWriteResponse, listener: ISpo2hOriginDataListener, watchDataDay: Int) =
		keep("readSpo2hOrigin", response, listener, watchDataDay)

	fun readBodyComponentData(response: BleWriteResponse, listener: IBodyComponentReadDataListener) =
		keep("readBodyComponentData", response, listener)

	fun readECGData(response: BleWriteResponse, timeData: TimeData, type: EEcgDataType, listener: IECGReadDataListener) =
		keep("readECGData", response, timeData, type, listener)

	fun readTemptureDataBySetting(response: IBleWriteResponse, listener: ITemptureDataListener, setting: ReadOriginSetting) =
		keep("readTemptureDataBySetting", response, listener, setting)

	fun startDetectHeart(response: IBleWriteResponse, listener: IHeartDataListener) = keep("startDetectHeart", response, listener)

	fun stopDetectHeart(response: IBleWriteResponse) = keep("stopDetectHeart", response)

	fun startDetectBP(response: IBleWriteResponse, listener: IBPDetectDataListener, model: EBPDetectModel) =
		keep("startDetectBP", response, listener, model)

	fun stopDetectBP(response: IBleWriteResponse, model: EBPDetectModel) = keep("stopDetectBP", response, model)

	fun startDetectSPO2H(response: IBleWriteResponse, listener: ISpo2hDataListener, lightDataCallBack: ILightDataCallBack) =
		keep("startDetectSPO2H", response, listener, lightDataCallBack)

	fun stopDetectSPO2H(response: IBleWriteResponse, listener: ISpo2hDataListener) = keep("stopDetectSPO2H", response, listener)

	fun startDetectTempture(response: IBleWriteResponse, listener: ITemptureDetectDataListener) =
		keep("startDetectTempture", response, listener)

	fun stopDetectTempture(response: IBleWriteResponse, listener: ITemptureDetectDataListener) =
		keep("stopDetectTempture", response, listener)

	fun startBloodGlucoseDetect(response: IBleWriteResponse, listener: IBloodGlucoseChangeListener) =
		keep("startBloodGlucoseDetect", response, listener)

	fun stopBloodGlucoseDetect(response: IBleWriteResponse, listener: IBloodGlucoseChangeListener) =
		keep("stopBloodGlucoseDetect", response, listener)

	fun startDetectBloodComponent(response: BleWriteResponse, flag: Boolean, listener: IBloodComponentDetectListener) =
		keep("startDetectBloodComponent", response, flag, listener)

	fun stopDetectBloodComponent(response: BleWriteResponse) = keep("stopDetectBloodComponent", response)

	fun startDetectBodyComponent(response: BleWriteResponse, listener: IBodyComponentDetectListener) =
		keep("startDetectBodyComponent", response, listener)

	fun stopDetectBodyComponent(response: BleWriteResponse) = keep("stopDetectBodyComponent", response)

	fun startDetectECG(response: BleWriteResponse, flag: Boolean, listener: IECGDetectListener) =
		keep("startDetectECG", response, flag, listener)

	fun stopDetectECG(response: BleWriteResponse, flag: Boolean, listener: IECGDetectListener?) =
		keep("stopDetectECG", response, flag, listener)

	companion object {
		private val instance = VPOperateManager()

		@JvmStatic
		fun getInstance(): VPOperateManager = instance
	}
}
