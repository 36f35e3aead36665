// The example: plays the app page's part under Robolectric (the Android host). Like a uni-app page it
// calls the plug-in's ByJs exports with option objects and callbacks, and prints what each callback
// receives; it plays the watch through what the SDK stand-in kept. Run: mvn -B -q -Pexample test
package uts.sdk.modules.asmEvmero

import android.bluetooth.BluetoothAdapter
import com.evmero.protocol.VPOperateManager
import com.evmero.protocol.listener.base.IConnectResponse
import com.evmero.protocol.listener.base.INotifyResponse
import com.evmero.protocol.listener.data.IDeviceFuctionDataListener
import com.evmero.protocol.listener.data.IHeartDataListener
import com.evmero.protocol.listener.data.IPwdDataListener
import com.evmero.protocol.model.datas.FunctionDeviceSupportData
import com.evmero.protocol.model.datas.HeartData
import com.evmero.protocol.model.datas.PwdData
import com.evmero.protocol.model.enums.EFunctionStatus
import com.inuker.bluetooth.library.model.BleGattProfile
import com.inuker.bluetooth.library.search.SearchResult
import com.inuker.bluetooth.library.search.response.SearchResponse
import io.dcloud.uts.UTSCallback
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WatchPageExample {
	private val sdk = VPOperateManager.getInstance()

	/** A callback of the page: prints what it receives, as the host hands it over. */
	private fun page(name: String) = object : UTSCallback() {
		override fun invoke(vararg args: Any?): Any? {
			println("page $name: ${args[0]}")
			return null
		}
	}

	private fun options(name: String) = EvmeroOptionsJSONObject().also {
		it.success = page("$name success")
		it.fail = page("$name fail")
	}

	@Test
	fun run() {
		deviceInitByJs()

		// Scan with Bluetooth on; two watches answer.
		val adapter = BluetoothAdapter.getDefaultAdapter()
		adapter.enable()
		evmeroStartScanByJs(EvmeroScanOptionsJSONObject().also { it.success = page("scan success") })
		val search = sdk.calls["startScanDevice"]!![0] as SearchResponse
		for ((address, name, rssi) in listOf(Triple("C1:02:03:04:05:06", "Watch A", -52), Triple("D4:05:06:07:08:09", "Watch B", -71))) {
			val device = adapter.getRemoteDevice(address)
			shadowOf(device).setName(name)
			search.onDeviceFounded(SearchResult(device, rssi))
		}

		// Connect the first; the watch answers connect 0, then notify 0.
		evmeroConnectDeviceByJs(EvmeroConnectOptionsJSONObject().also {
			it.id = "C1:02:03:04:05:06"
			it.name = "Watch A"
			it.success = page("connect success")
		})
		val connect = sdk.calls["connectDevice"]!!
		(connect[2] as IConnectResponse).connectState(0, BleGattProfile(), false)
		(connect[3] as INotifyResponse).notifyState(0)

		// Confirm the password; the watch sends its password data, then its function data.
		pwdConfirmByJs(options("functions"), options("password"))
		val confirm = sdk.calls["confirmDevicePwd"]!!
		(confirm[1] as IPwdDataListener).onPwdDataChange(PwdData(1024, "1.2.0", "1.2.0.3"))
		(confirm[2] as IDeviceFuctionDataListener).onFunctionSupportDataChange(
			FunctionDeviceSupportData(EFunctionStatus.SUPPORT, 3, 1, 20, 100, EFunctionStatus.UNSUPPORT)
		)

		// Heart rate: two readings, then stop.
		startDetectHeartByJs(options("heart"))
		val heart = sdk.calls["startDetectHeart"]!![1] as IHeartDataListener
		heart.onDataChange(HeartData())
		heart.onDataChange(HeartData())
		stopDetectHeartByJs()
		println("watch received: stopDetectHeart ${sdk.calls.containsKey("stopDetectHeart")}")
	}
}
