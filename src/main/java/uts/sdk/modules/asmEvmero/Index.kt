/*
 * Bridges a script-facing plugin layer to the VPOperateManager singleton of a Bluetooth
 * health-watch library, so that script can drive scanning, connecting, password confirmation,
 * stored-data reads and live measurements. Calls pass through two tiers. Each ...ByJs function
 * rebuilds its JSON-object options as a typed EvmeroOptions, EvmeroScanOptions or
 * EvmeroConnectOptions whose callbacks forward to the script's own, then calls the matching plain
 * function. That function builds listener objects from those options and hands them to the
 * singleton. No function here returns a result, so data can only come back through listeners the
 * library calls later. The singleton is the only shared state, and only evmeroStartScan and
 * deviceInit call its init.
 */
package uts.sdk.modules.asmEvmero

import com.inuker.bluetooth.library.utils.BluetoothUtils
import com.evmero.protocol.VPOperateManager
import com.evmero.protocol.listener.base.INotifyResponse
import com.evmero.protocol.listener.data.ICustomSettingDataListener
import com.evmero.protocol.listener.data.ILightDataCallBack
import com.evmero.protocol.listener.data.ISocialMsgDataListener
import com.evmero.protocol.listener.data.ISpo2hDataListener
import com.evmero.protocol.listener.data.ITemptureDetectDataListener
import com.evmero.protocol.model.datas.TimeData
import com.evmero.protocol.model.enums.EBPDetectModel
import com.evmero.protocol.model.enums.EEcgDataType
import com.evmero.protocol.model.settings.ReadOriginSetting

import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console

// 开始搜索Device

fun evmeroStartScan(option1:EvmeroScanOptions ){
	// The search listener is built from option1 before init and before the Bluetooth check, so it
	// exists even when no scan starts. On that path this function calls only fail, with an empty
	// UTSJSONObject, and never success or complete.
	val mSearchResponse = mSearchResponse(option1);
	// Init takes the application context. The !! throws NullPointerException when UTSAndroid has
	// none, before the Bluetooth check and before any callback can run.
	VPOperateManager.getInstance().init(UTSAndroid.getAppContext()!!);
	val isEnabled = BluetoothUtils.isBluetoothEnabled();//蓝牙是否开启
	// With Bluetooth off the scan is not started and option1's fail is called.
	if (isEnabled) {
		console.log("开始扫描")
		// startScanDevice takes only the listener built from option1, so any device found reaches
		// the caller through it after this function has returned.
		VPOperateManager.getInstance().startScanDevice(mSearchResponse);
	} else {
		console.log("蓝牙没有开启")
		option1.fail?.invoke(UTSJSONObject());
	}
}
// 初始化SDK
fun deviceInit(){
	console.log("设备初始化。")
	// This is the same init call that evmeroStartScan makes. A null app context throws at the !!.
	VPOperateManager.getInstance().init(UTSAndroid.getAppContext()!!);
}
// 设备验证
fun pwdConfirm(options1: EvmeroOptions,options2: EvmeroOptions) {
	console.log("设备验证")
	// Every function here creates its own WriteResponse as a local value, so no write response is
	// kept or shared between commands.
	val mwWriteResponse = WriteResponse();
	val mwPwdDataListener = PwdDataListener(options2);
	// options1 feeds the device-function listener and options2 the password listener. Swapping the
	// arguments would send each kind of result to the other object's callbacks.
	val mwDeviceFunsDataListener = DeviceFuctionDataListener(options1);
	val mwSocialMsgDataListener:ISocialMsgDataListener = SocialMsgDataListener();
	val mwCustomSettingDataListener: ICustomSettingDataListener = CustomSettingDataListener();
	// The "0000" string and false are fixed here, so callers cannot choose them. The
	// social-message and custom-setting listeners are built without any options.
	VPOperateManager.getInstance().confirmDevicePwd(mwWriteResponse, mwPwdDataListener, mwDeviceFunsDataListener, mwSocialMsgDataListener, mwCustomSettingDataListener, "0000", false);
}

fun evmeroConnectDevice(option1: EvmeroConnectOptions) {
	console.log("正在连接，请稍等...");
	val mIABleConnectStatusListener = ABleConnectStatusListener();
	val mConnectResponse = ConnectResponse(option1);
	val mNotifyResponse:INotifyResponse = NotifyResponse(option1);
	// The status listener is registered under option1.id on every call, before the connected
	// check. A repeat call for the same id therefore registers again, even when the device is
	// already connected.
	VPOperateManager.getInstance().registerConnectStatusListener(option1.id, mIABleConnectStatusListener);
	//判断设备是否连接
	if (VPOperateManager.getInstance().isDeviceConnected(option1.id)) {
		// When the device is already connected, success gets an empty UTSJSONObject at once and
		// complete is not called. Otherwise all reporting is left to mConnectResponse and
		// mNotifyResponse, which are both built from option1.
		console.log("设备已连接");
		// 设备已连接的情况。
		option1.success?.invoke(UTSJSONObject());
	} else {
		// 没有连接,开始连接。
		VPOperateManager.getInstance().connectDevice(option1.id,option1.name, mConnectResponse,mNotifyResponse);
	}
}
// 读取多个健康数据
fun readAllHealthData(sleepOptions: EvmeroOptions) {
	console.log( "正在读取睡眠数据...");
	val data = 	AllHealthDataListener(sleepOptions);
	// watchDataDay is required. The !! throws NullPointerException when it is null, before the
	// request is sent, so none of the options callbacks runs.
	VPOperateManager.getInstance().readAllHealthData(data, sleepOptions.watchDataDay!!);
	
}
// 读取心率数据
fun readOriginData(options: EvmeroOptions) {
	console.log("正在读取健康数据...");
	val mwWriteResponse = WriteResponse();
	val mOriginData3Listener = OriginData3Listener(options);
	// One EvmeroOptions carries both the requested day and the callbacks that receive the result.
	// A null watchDataDay throws here, as in readAllHealthData.
	VPOperateManager.getInstance().readOriginData(mwWriteResponse, mOriginData3Listener, options.watchDataDay!!);
}
// 读取血氧数据
fun readSpo2hOrigin(options: EvmeroOptions) {
	console.log("正在读取血氧数据...");
	val mwWriteResponse = WriteResponse();
	val mISpo2hOriginDataListener = Spo2hOriginDataListener(options);
	// Follows the readOriginData pattern, with Spo2hOriginDataListener built from the same options
	// whose watchDataDay is sent.
	VPOperateManager.getInstance().readSpo2hOrigin(mwWriteResponse, mISpo2hOriginDataListener, options.watchDataDay!!);
}
// 读取身体成分数据
fun readBodyComponentData( options: EvmeroOptions) {
	console.log( "正在读取身体数据...")
	val mwWriteResponse = WriteResponse();
	// Unlike the day-based reads, this one never reads watchDataDay, so a null value does no harm
	// here.
	val mBodyComponentReadDataListener = BodyComponentReadDataListener(options);
	// WriteResponse serves as the library's BleWriteResponse here and as IBleWriteResponse elsewhere.
	VPOperateManager.getInstance().readBodyComponentData(mwWriteResponse, mBodyComponentReadDataListener);
}
// 读取ECG数据
fun readECGData( options: EvmeroOptions) {
	console.log( "正在读取ECG数据...")
	// The time data and the MANUALLY type are fixed. watchDataDay is not read, so the options only
	// supply callbacks.
	val mTimeData = TimeData(0, 0, 0, 0, 0, 0);
	val mwWriteResponse = WriteResponse();
	val mECGReadDataListener = ECGReadDataListener(options);
	VPOperateManager.getInstance().readECGData(mwWriteResponse, mTimeData, EEcgDataType.MANUALLY,mECGReadDataListener);
}
// 读取体温数据
fun readTemptureDataBySetting( options: EvmeroOptions) {
	console.log("正在读取体温数据..." );
	// A null watchDataDay throws NullPointerException at the !!.
	val mReadOriginSetting = ReadOriginSetting(0, 1, false,options.watchDataDay!!);
	val mwWriteResponse = WriteResponse();
	val mTemptureDataListener = TemptureDataListener(options);
	// Here watchDataDay travels inside the setting object, whereas readOriginData and
	// readSpo2hOrigin pass the day as its own argument.
	VPOperateManager.getInstance().readTemptureDataBySetting(mwWriteResponse, mTemptureDataListener, mReadOriginSetting);
}
// 开始检测心率
fun startDetectHeart(options: EvmeroOptions) {
	console.log("启动心率");
	val mwWriteResponse = WriteResponse();
	val mHeartDataListener = HeartDataListener(options);
	// Only the WriteResponse and the listener built from options are passed. stopDetectHeart sends
	// the matching stop without any listener or options.
	VPOperateManager.getInstance().startDetectHeart(mwWriteResponse, mHeartDataListener);
}
//结束心率
fun stopDetectHeart() {
	console.log( "结束心率")
	val mwWriteResponse = WriteResponse();
	// This takes no options, so the script gets no callback of its own for the stop request.
	VPOperateManager.getInstance().stopDetectHeart(mwWriteResponse);
}
// 开始检测血压
fun startDetectBP(options: EvmeroOptions) {
	console.log("启动血压" );
	val mwWriteResponse = WriteResponse();
	val mBPDetectDataListener = BPDetectDataListener(options);
	// stopDetectBP passes the same DETECT_MODEL_PUBLIC. A change of mode here has to be made there
	// as well to keep start and stop paired.
	VPOperateManager.getInstance().startDetectBP(mwWriteResponse, mBPDetectDataListener, EBPDetectModel.DETECT_MODEL_PUBLIC);
}

// 结束血压
fun stopDetectBP() {
	console.log("结束血压")
	val mwWriteResponse = WriteResponse();
	VPOperateManager.getInstance().stopDetectBP(mwWriteResponse, EBPDetectModel.DETECT_MODEL_PUBLIC);
}
// 开始血氧检测
fun startDetectSPO2H( options: EvmeroOptions) {
	console.log("启动血氧")
	val mwWriteResponse = WriteResponse();
	val mISpo2hDataListener:ISpo2hDataListener = Spo2hDataListener(options);
	// The SpO2 listener and the light-data callback are both built from the same options, so both
	// are tied to one set of success, fail and complete callbacks.
	val mILightDataCallBack:ILightDataCallBack = LightDataCallBack(options);
	VPOperateManager.getInstance().startDetectSPO2H(mwWriteResponse, mISpo2hDataListener, mILightDataCallBack);
}
// 结束血氧
fun stopDetectSPO2H( options: EvmeroOptions) {
	console.log("结束血氧")
	val mwWriteResponse = WriteResponse();
	val mISpo2hDataListener = Spo2hDataListener(options);
	// The stop sends a newly built Spo2hDataListener, not the instance startDetectSPO2H passed.
	// options is used only to build it.
	VPOperateManager.getInstance().stopDetectSPO2H(mwWriteResponse, mISpo2hDataListener);
}
// 开始体温
fun startDetectTempture( options: EvmeroOptions) {
	console.log("开始测量体温")
	val mwWriteResponse = WriteResponse();
	val mTemptureDetectDataListener:ITemptureDetectDataListener = TemptureDetectDataListener(options);
	VPOperateManager.getInstance().startDetectTempture(mwWriteResponse, mTemptureDetectDataListener);
}
// 结束体温
fun stopDetectTempture( options: EvmeroOptions) {
	console.log("结束体温")
	val mwWriteResponse = WriteResponse();
	val mTemptureDetectDataListener = TemptureDetectDataListener(options);
	// As with the SpO2 stop, this TemptureDetectDataListener is a fresh instance, not the one
	// given to startDetectTempture.
	VPOperateManager.getInstance().stopDetectTempture(mwWriteResponse, mTemptureDetectDataListener);
}
// 开始血糖
fun startBloodGlucoseDetect(  options: EvmeroOptions) {
	console.log("开始血糖")
	val mwWriteResponse = WriteResponse();
	val mAbsBloodGlucoseChangeListener = AbsBloodGlucoseChangeListener(options);
	VPOperateManager.getInstance().startBloodGlucoseDetect(mwWriteResponse, mAbsBloodGlucoseChangeListener);
}
// 结束血糖
fun stopBloodGlucoseDetect( options: EvmeroOptions) {
	console.log("结束血糖")
	val mwWriteResponse = WriteResponse();
	val mAbsBloodGlucoseChangeListener = AbsBloodGlucoseChangeListener(options);
	// This is also a fresh AbsBloodGlucoseChangeListener built from options, separate from the one
	// startBloodGlucoseDetect passed.
	VPOperateManager.getInstance().stopBloodGlucoseDetect(mwWriteResponse, mAbsBloodGlucoseChangeListener);
}
// 开始血液成分
fun startDetectBloodComponent( options: EvmeroOptions) {
	console.log( "开始血液成分")
	val mwWriteResponse = WriteResponse();
	val mBloodComponentDetectListener = BloodComponentDetectListener(options);
	// The true argument is fixed, and options cannot change it. Only the listener depends on the
	// caller.
	VPOperateManager.getInstance().startDetectBloodComponent(mwWriteResponse, true, mBloodComponentDetectListener);
}
// 结束血液成分
fun stopDetectBloodComponent() {
	console.log("结束血液成分")
	val mwWriteResponse = WriteResponse();
	// Like the other option-less stops, this one reports nothing back to script.
	VPOperateManager.getInstance().stopDetectBloodComponent(mwWriteResponse);
}
// 开始身体成分检测
fun startDetectBodyComponent( options: EvmeroOptions) {
	console.log("开始身体成分")
	val mwWriteResponse = WriteResponse();
	val mBodyComponentDetectListener = BodyComponentDetectListener(options);
	// watchDataDay is not read. The options only reach the library through
	// BodyComponentDetectListener.
	VPOperateManager.getInstance().startDetectBodyComponent(mwWriteResponse, mBodyComponentDetectListener);
}
// 结束身体成分检测
fun stopDetectBodyComponent(){
	console.log("结束身体成分")
	val mwWriteResponse = WriteResponse();
	// This takes no listener or options, so it is only paired with startDetectBodyComponent by
	// name.
	VPOperateManager.getInstance().stopDetectBodyComponent(mwWriteResponse);
}
// 开始心电检测
fun startDetectECG( options: EvmeroOptions) {
	console.log("开始ECG")
	val mwWriteResponse = WriteResponse();
	val mECGDetectListener = ECGDetectListener(options);
	// As in startDetectBloodComponent, the true argument is fixed, and options only shapes
	// ECGDetectListener.
	VPOperateManager.getInstance().startDetectECG(mwWriteResponse, true, mECGDetectListener);
}
// 结束心电检测
fun stopDetectECG(){
	console.log("结束ECG")
	val mwWriteResponse = WriteResponse();
	// This passes true and a null listener, so no listener built here receives anything from the
	// stop request.
	VPOperateManager.getInstance().stopDetectECG(mwWriteResponse, true, null);
}

//-----------------------------------------------
// UTS语言调用

// 开始搜索Device
fun evmeroStartScanByJs(option1:EvmeroScanOptionsJSONObject) {
	// The EvmeroDevice result is handed to the JS success callback as Any. Callbacks the JS side
	// left out are skipped.
	val mSearchOptions: EvmeroScanOptions = EvmeroScanOptions(
	
		success = { res: EvmeroDevice -> val optionsSuccess = option1.success; if(optionsSuccess != null) {optionsSuccess(res);} } ,
		fail = { res: Any -> val	optionsfail = option1.fail; if(optionsfail != null) {optionsfail(res);} },
		complete = { res: Any -> val	optionscomplete = option1.complete; if(optionscomplete != null) {optionscomplete(res);} }
	);
	// Each lambda reads option1's callback when it is invoked, not when it is built, so it uses
	// the JSON field's current value. The local val makes the null check and the call use that
	// same value.
	evmeroStartScan(mSearchOptions);
}
// 初始化设备
fun deviceInitByJs(){
	// This only delegates. evmeroStartScan also runs init, so calling both runs init twice.
	deviceInit()
}
// 设备验证
fun pwdConfirmByJs(options1 : EvmeroOptionsJSONObject,options2 : EvmeroOptionsJSONObject) {
	// The script's first object becomes the device-function options and its second becomes the
	// password options, in the same order pwdConfirm expects.
	val mDeviceFuctionDataOptions: EvmeroOptions = EvmeroOptions(
		watchDataDay = options1.watchDataDay,
		success = { res: Any -> val optionsSuccess = options1.success; if(optionsSuccess != null) {optionsSuccess(res);} } ,
		fail = { res: Any ->
			val	optionsfail = options1.fail;
			if(optionsfail != null) {
				optionsfail(res);
			} },
		complete = { res: Any ->
			val	optionscomplete = options1.complete;
			if(optionscomplete != null) {
				optionscomplete(res);
				
			}}
	);
	// watchDataDay is copied from both objects, although pwdConfirm never reads it.
	val mPwdDataOptions: EvmeroOptions = EvmeroOptions(
		watchDataDay = options2.watchDataDay,
		success = { res: Any -> val optionsSuccess = options2.success; if(optionsSuccess != null) {optionsSuccess(res);} } ,
		fail = { res: Any -> val	optionsfail = options2.fail; if(optionsfail != null) {optionsfail(res);} },
		complete = { res: Any -> val	optionscomplete = options2.complete; if(optionscomplete != null) {optionscomplete(res);} }
	);
	
	// Both objects must be supplied, even if the script only cares about one kind of result.
	pwdConfirm(mDeviceFuctionDataOptions,mPwdDataOptions)
}
// 连接设备
fun  evmeroConnectDeviceByJs(option1: EvmeroConnectOptionsJSONObject){
	// id and name are copied as given. id is also the key for the status-listener registration and
	// the connected check in evmeroConnectDevice.
	val mEvmeroConnectOptions: EvmeroConnectOptions = EvmeroConnectOptions(id = option1.id,name = option1.name,
		
		success = { res: Any -> val optionsSuccess = option1.success; if(optionsSuccess != null) {optionsSuccess(res);} } ,
		fail = { res: Any -> val	optionsfail = option1.fail;
			if(optionsfail != null) {
				optionsfail(res);
				
			} },
		complete = { res: Any -> val	optionscomplete = option1.complete;
			if(optionscomplete != null) {
				optionscomplete(res);
				
			} }
	);
	// All three callbacks are wrapped, but the already-connected path in evmeroConnectDevice
	// invokes only success.
	evmeroConnectDevice(mEvmeroConnectOptions)
}

// 获取睡眠
fun  readAllHealthDataByJs(sleepOptions: EvmeroOptionsJSONObject){
	// Despite the name sleepOptions, this is ordinary options. watchDataDay must be set, because
	// readAllHealthData applies !! to it.
	val mEvmeroOptions: EvmeroOptions = EvmeroOptions(watchDataDay = sleepOptions.watchDataDay,
	
		success = { res: Any ->
			val optionsSuccess = sleepOptions.success;
			if(optionsSuccess != null) {
				optionsSuccess(res)
			} },
		fail = { res: Any -> val	optionsfail = sleepOptions.fail;
			if(optionsfail != null) {
				optionsfail(res);
				
			} },
		complete = { res: Any -> val	optionscomplete = sleepOptions.complete; if(optionscomplete != null) {optionscomplete(res);} }
	);
	
	readAllHealthData(mEvmeroOptions)
}
// 获取心率数据
fun readOriginDataByJs(options: EvmeroOptionsJSONObject) {
	
	// watchDataDay must be set here too. readOriginData applies !! to it before sending anything.
	val mEvmeroOptions: EvmeroOptions = EvmeroOptions(watchDataDay = options.watchDataDay,
	
		success = { res: Any ->
			val optionsSuccess = options.success;
			if(optionsSuccess != null) {
				optionsSuccess(res)
			} },
		fail = { res: Any -> val	optionsfail = options.fail;
			if(optionsfail != null) {
				optionsfail(res);
				
			} },
		complete = { res: Any ->
			val	optionscomplete = options.complete;
			if(optionscomplete != null) {
				optionscomplete(res);
			} }
	);
	readOriginData(mEvmeroOptions)
}
// 获取读取血氧数据
fun readSpo2hOriginByJs(options: EvmeroOptionsJSONObject) {
	
	// readSpo2hOrigin also applies !! to watchDataDay, so a script object without it throws before
	// any callback.
	val mEvmeroOptions: EvmeroOptions = EvmeroOptions(watchDataDay = options.watchDataDay,
	
		success = { res: Any -> val optionsSuccess = options.success; if(optionsSuccess != null) {optionsSuccess(res);} } ,
		fail = { res: Any -> val	optionsfail = options.fail; if(optionsfail != null) {optionsfail(res);} },
		complete = { res: Any -> val	optionscomplete = options.complete; if(optionscomplete != null) {optionscomplete(res);} }
	);
	readSpo2hOrigin(mEvmeroOptions)
}
// 获取读取身体成分数据
fun readBodyComponentDataByJs(options: EvmeroOptionsJSONObject) {
	
	// watchDataDay is copied, but readBodyComponentData never reads it, so the script may leave it
	// out.
	val mEvmeroOptions: EvmeroOptions = EvmeroOptions(watchDataDay = options.watchDataDay,
	
		success = { res: Any -> val optionsSuccess = options.success; if(optionsSuccess != null) {optionsSuccess(res);} } ,
		fail = { res: Any -> val	optionsfail = options.fail; if(optionsfail != null) {optionsfail(res);} },
		complete = { res: Any -> val	optionscomplete = options.complete; if(optionscomplete != null) {optionscomplete(res);} }
	);
	readBodyComponentData(mEvmeroOptions)
}
// 获取读取ECG数据
fun readECGDataByJs(options: EvmeroOptionsJSONObject) {
	
	// readECGData ignores watchDataDay as well. Only the three callbacks matter for this call.
	val mEvmeroOptions: EvmeroOptions = EvmeroOptions(watchDataDay = options.watchDataDay,
	
		success = { res: Any -> val optionsSuccess = options.success; if(optionsSuccess != null) {optionsSuccess(res);} } ,
		fail = { res: Any -> val	optionsfail = options.fail; if(optionsfail != null) {optionsfail(res);} },
		complete = { res: Any -> val	optionscomplete = options.complete; if(optionscomplete != null) {optionscomplete(res);} }
	);
	readECGData(mEvmeroOptions)
}

// 获取体温数据
fun readTemptureDataBySettingByJs(options: EvmeroOptionsJSONObject) {
	
	// watchDataDay is passed through unchecked. A missing value fails at the !! in
	// readTemptureDataBySetting.
	val mEvmeroOptions: EvmeroOptions = EvmeroOptions(watchDataDay = options.watchDataDay,
	
		success = { res: Any -> val optionsSuccess = options.success; if(optionsSuccess != null) {optionsSuccess(res);} } ,
		fail = { res: Any -> val	optionsfail = options.fail; if(optionsfail != null) {optionsfail(res);} },
		complete = { res: Any -> val	optionscomplete = options.complete; if(optionscomplete != null) {optionscomplete(res);} }
	);
	// Everything except watchDataDay reaches the library through TemptureDataListener.
	readTemptureDataBySetting(mEvmeroOptions)
}

// 心率测试
fun startDetectHeartByJs(options: EvmeroOptionsJSONObject) {
	
	// startDetectHeart does not read watchDataDay. It only needs the callbacks for
	// HeartDataListener.
	val mEvmeroOptions: EvmeroOptions = EvmeroOptions(watchDataDay = options.watchDataDay,
	
		success = { res: Any -> val optionsSuccess = options.success; if(optionsSuccess != null) {optionsSuccess(res);} } ,
		fail = { res: Any -> val	optionsfail = options.fail; if(optionsfail != null) {optionsfail(res);} },
		complete = { res: Any -> val	optionscomplete = options.complete; if(optionscomplete != null) {optionscomplete(res);} }
	);
	startDetectHeart(mEvmeroOptions)
}
//结束心率测试
fun stopDetectHeartByJs() {
	// There is no options parameter, so the script cannot learn through a callback whether the
	// stop was sent.
	stopDetectHeart()
}
// 血压测试
fun startDetectBPByJs(options: EvmeroOptionsJSONObject) {
	
	val mEvmeroOptions: EvmeroOptions = EvmeroOptions(watchDataDay = options.watchDataDay,
	
		success = { res: Any -> val optionsSuccess = options.success; if(optionsSuccess != null) {optionsSuccess(res);} } ,
		fail = { res: Any -> val	optionsfail = options.fail; if(optionsfail != null) {optionsfail(res);} },
		complete = { res: Any -> val	optionscomplete = options.complete; if(optionscomplete != null) {optionscomplete(res);} }
	);
	// The script cannot choose the measuring mode. startDetectBP always uses DETECT_MODEL_PUBLIC.
	startDetectBP(mEvmeroOptions)
}
//结束血压测试
fun stopDetectBPByJs() {
	stopDetectBP()
}
// 血氧测试
fun startDetectSPO2HByJs(options: EvmeroOptionsJSONObject) {
	
	val mEvmeroOptions: EvmeroOptions = EvmeroOptions(watchDataDay = options.watchDataDay,
	
		success = { res: Any -> val optionsSuccess = options.success; if(optionsSuccess != null) {optionsSuccess(res);} } ,
		fail = { res: Any -> val	optionsfail = options.fail; if(optionsfail != null) {optionsfail(res);} },
		complete = { res: Any -> val	optionscomplete = options.complete; if(optionscomplete != null) {optionscomplete(res);} }
	);
	// This one options object reaches both the SpO2 listener and the light-data callback, so both
	// may report through the same script callbacks.
	startDetectSPO2H(mEvmeroOptions)
}
//结束血氧测试
fun stopDetectSPO2HByJs( options: EvmeroOptionsJSONObject) {
	
	// A stop wrapper still needs full options, because stopDetectSPO2H builds a new listener from
	// them.
	val mEvmeroOptions: EvmeroOptions = EvmeroOptions(watchDataDay = options.watchDataDay,
	
		success = { res: Any -> val optionsSuccess = options.success; if(optionsSuccess != null) {optionsSuccess(res);} } ,
		fail = { res: Any -> val	optionsfail = options.fail; if(optionsfail != null) {optionsfail(res);} },
		complete = { res: Any -> val	optionscomplete = options.complete; if(optionscomplete != null) {optionscomplete(res);} }
	);
	// The callbacks wrapped here belong to the stop's new listener, not to the one created by
	// startDetectSPO2HByJs.
	stopDetectSPO2H(mEvmeroOptions)
}
// 体温测试
fun startDetectTemptureByJs( options: EvmeroOptionsJSONObject) {
	
	val mEvmeroOptions: EvmeroOptions = EvmeroOptions(watchDataDay = options.watchDataDay,
	
		success = { res: Any -> val optionsSuccess = options.success; if(optionsSuccess != null) {optionsSuccess(res);} } ,
		fail = { res: Any -> val	optionsfail = options.fail; if(optionsfail != null) {optionsfail(res);} },
		complete = { res: Any -> val	optionscomplete = options.complete; if(optionscomplete != null) {optionscomplete(res);} }
	);
	// This follows the same forwarding as the other start wrappers. watchDataDay is copied but
	// never read by startDetectTempture.
	startDetectTempture(mEvmeroOptions)
}
//结束体温测试
fun stopDetectTemptureByJs(options: EvmeroOptionsJSONObject) {
	
	val mEvmeroOptions: EvmeroOptions = EvmeroOptions(watchDataDay = options.watchDataDay,
	
		success = { res: Any -> val optionsSuccess = options.success; if(optionsSuccess != null) {optionsSuccess(res);} } ,
		fail = { res: Any -> val	optionsfail = options.fail; if(optionsfail != null) {optionsfail(res);} },
		complete = { res: Any -> val	optionscomplete = options.complete; if(optionscomplete != null) {optionscomplete(res);} }
	);
	// The stop builds its own listener from these options, separate from the start call's.
	stopDetectTempture(mEvmeroOptions)
}
// 血糖测试
fun startBloodGlucoseDetectByJs(options: EvmeroOptionsJSONObject) {
	
	val mEvmeroOptions: EvmeroOptions = EvmeroOptions(watchDataDay = options.watchDataDay,
	
		success = { res: Any -> val optionsSuccess = options.success; if(optionsSuccess != null) {optionsSuccess(res);} } ,
		fail = { res: Any -> val	optionsfail = options.fail; if(optionsfail != null) {optionsfail(res);} },
		complete = { res: Any -> val	optionscomplete = options.complete; if(optionscomplete != null) {optionscomplete(res);} }
	);
	// Only the callbacks matter, because startBloodGlucoseDetect ignores watchDataDay.
	startBloodGlucoseDetect(mEvmeroOptions)
}
//结束血糖测试
fun stopBloodGlucoseDetectByJs(options: EvmeroOptionsJSONObject) {
	
	val mEvmeroOptions: EvmeroOptions = EvmeroOptions(watchDataDay = options.watchDataDay,
	
		success = { res: Any -> val optionsSuccess = options.success; if(optionsSuccess != null) {optionsSuccess(res);} } ,
		fail = { res: Any -> val	optionsfail = options.fail; if(optionsfail != null) {optionsfail(res);} },
		complete = { res: Any -> val	optionscomplete = options.complete; if(optionscomplete != null) {optionscomplete(res);} }
	);
	// As with temperature, stopping needs options only because a new glucose listener is built
	// from them.
	stopBloodGlucoseDetect(mEvmeroOptions)
}
// 血液成分 测试
fun startDetectBloodComponentByJs(options: EvmeroOptionsJSONObject) {
	
	val mEvmeroOptions: EvmeroOptions = EvmeroOptions(watchDataDay = options.watchDataDay,
	
		success = { res: Any -> val optionsSuccess = options.success; if(optionsSuccess != null) {optionsSuccess(res);} } ,
		fail = { res: Any -> val	optionsfail = options.fail; if(optionsfail != null) {optionsfail(res);} },
		complete = { res: Any -> val	optionscomplete = options.complete; if(optionscomplete != null) {optionscomplete(res);} }
	);
	// The fixed true flag in startDetectBloodComponent cannot be set from script.
	startDetectBloodComponent(mEvmeroOptions)
}
//结束血液成分
fun stopDetectBloodComponentByJs() {
	// There is no options parameter, matching stopDetectBloodComponent, which takes none.
	stopDetectBloodComponent()
}
// 身体成分 测试
fun startDetectBodyComponentByJs(options: EvmeroOptionsJSONObject) {
	
	val mEvmeroOptions: EvmeroOptions = EvmeroOptions(watchDataDay = options.watchDataDay,
	
		success = { res: Any -> val optionsSuccess = options.success; if(optionsSuccess != null) {optionsSuccess(res);} } ,
		fail = { res: Any -> val	optionsfail = options.fail; if(optionsfail != null) {optionsfail(res);} },
		complete = { res: Any -> val	optionscomplete = options.complete; if(optionscomplete != null) {optionscomplete(res);} }
	);
	// The callbacks reach BodyComponentDetectListener, and watchDataDay goes unused.
	startDetectBodyComponent(mEvmeroOptions)
}
// 结束身体成分
fun stopDetectBodyComponentByJs() {
	// This stops body-component detection without any callback to script.
	stopDetectBodyComponent()
}
// ECG 测试
fun startDetectECGByJs(options: EvmeroOptionsJSONObject) {
	
	val mEvmeroOptions: EvmeroOptions = EvmeroOptions(watchDataDay = options.watchDataDay,
	
		success = { res: Any -> val optionsSuccess = options.success; if(optionsSuccess != null) {optionsSuccess(res);} } ,
		fail = { res: Any -> val	optionsfail = options.fail; if(optionsfail != null) {optionsfail(res);} },
		complete = { res: Any -> val	optionscomplete = options.complete; if(optionscomplete != null) {optionscomplete(res);} }
	);
	// The callbacks reach ECGDetectListener, and startDetectECG sends the fixed true flag.
	startDetectECG(mEvmeroOptions)
}
//结束ECG
fun stopDetectECGByJs() {
	// stopDetectECG sends a null listener, so the script receives nothing from this call.
	stopDetectECG()
}
