package uts.sdk.modules.asmEvmero

import android.bluetooth.BluetoothAdapter
import com.evmero.protocol.listener.base.IConnectResponse
import com.evmero.protocol.listener.base.INotifyResponse
import com.evmero.protocol.listener.data.IDeviceFuctionDataListener
import com.evmero.protocol.listener.data.IPwdDataListener
import com.evmero.protocol.model.datas.FunctionDeviceSupportData
import com.evmero.protocol.model.datas.PwdData
import com.evmero.protocol.model.enums.EFunctionStatus
import com.inuker.bluetooth.library.model.BleGattProfile
import com.inuker.bluetooth.library.search.SearchResult
import com.inuker.bluetooth.library.search.response.SearchResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class ConnectionJobsTest : PageTest() {
	private fun scanOptions() = EvmeroScanOptionsJSONObject().also {
		it.success = record(successes)
		it.fail = record(fails)
	}

	private fun connectOptions() = EvmeroConnectOptionsJSONObject().also {
		it.id = "C1:02:03:04:05:06"
		it.name = "Watch"
		it.success = record(successes)
		it.fail = record(fails)
	}

	@Test
	fun deviceInitHandsTheAppContextToTheSdk() {
		deviceInitByJs()
		assertSame(RuntimeEnvironment.getApplication(), sdk.context)
	}

	@Test
	fun scanReportsEachWatchFound() {
		val adapter = BluetoothAdapter.getDefaultAdapter()
		adapter.enable()
		val device = adapter.getRemoteDevice("C1:02:03:04:05:06")
		shadowOf(device).setName("Watch")

		evmeroStartScanByJs(scanOptions())
		// Argument 0 of startScanDevice is the search callback, and firing it stands in for a
		// watch answering the scan.
		kept<SearchResponse>("startScanDevice", 0).onDeviceFounded(SearchResult(device, -58))

		// Each watch found gives one success object with its name, its MAC address as id, and its
		// rssi.
		val found = successes.single()
		assertEquals("Watch", found.entry("name"))
		assertEquals("C1:02:03:04:05:06", found.entry("id"))
		assertEquals(-58, found.entry("rssi"))
	}

	@Test
	fun scanWithBluetoothOffStartsNoScanAndFails() {
		BluetoothAdapter.getDefaultAdapter().disable()
		evmeroStartScanByJs(scanOptions())
		assertFalse(sdk.calls.containsKey("startScanDevice"))
		// The SDK still gets the app context when the scan is refused because Bluetooth is off.
		assertSame(RuntimeEnvironment.getApplication(), sdk.context)
		assertEquals(1, fails.size)
		assertTrue(successes.isEmpty())
	}

	@Test
	fun connectSucceedsOnceTheWatchListens() {
		evmeroConnectDeviceByJs(connectOptions())
		assertEquals("C1:02:03:04:05:06", kept("connectDevice", 0))
		// Arguments 2 and 3 are the connect and notify callbacks. A connect code of 0 alone
		// reports nothing, and success waits for notify state 0.
		kept<IConnectResponse>("connectDevice", 2).connectState(0, BleGattProfile(), false)
		assertTrue(successes.isEmpty())
		kept<INotifyResponse>("connectDevice", 3).notifyState(0)
		assertEquals("{}", successes.single().toString())
	}

	@Test
	fun connectToAConnectedWatchSucceedsWithoutConnecting() {
		sdk.connectedDevices.add("C1:02:03:04:05:06")
		// A MAC already in connectedDevices succeeds at once with no connectDevice call. Only a
		// connection-status listener is registered for that MAC.
		evmeroConnectDeviceByJs(connectOptions())
		assertEquals(1, successes.size)
		assertFalse(sdk.calls.containsKey("connectDevice"))
		assertEquals("C1:02:03:04:05:06", kept("registerConnectStatusListener", 0))
	}

	@Test
	fun connectThatFailsReportsFailNotSuccess() {
		evmeroConnectDeviceByJs(connectOptions())
		kept<IConnectResponse>("connectDevice", 2).connectState(2, BleGattProfile(), false)
		// The second connect replaces the kept callbacks, so the notify failure below comes from
		// this call. A nonzero connect code and a nonzero notify state each give one fail carrying
		// that code.
		evmeroConnectDeviceByJs(connectOptions())
		kept<INotifyResponse>("connectDevice", 3).notifyState(1)
		assertTrue(successes.isEmpty())
		assertEquals(2, fails[0].entry("connectState"))
		assertEquals(1, fails[1].entry("notifyState"))
		assertEquals(2, fails.size)
	}

	@Test
	fun pwdConfirmReportsTheWatchAndItsFunctions() {
		val functions = ArrayList<Any?>()
		pwdConfirmByJs(EvmeroOptionsJSONObject().also { it.success = record(functions) }, options())
		// Argument 5 of confirmDevicePwd is the password, "0000".
		assertEquals("0000", kept("confirmDevicePwd", 5))

		kept<IPwdDataListener>("confirmDevicePwd", 1).onPwdDataChange(PwdData(7, "1.2.0", "T3"))
		val pwd = successes.single()
		assertEquals(listOf(7, "1.2.0", "T3"), listOf("deviceNumber", "deviceVersion", "deviceTestVersion").map { pwd.entry(it) })

		kept<IDeviceFuctionDataListener>("confirmDevicePwd", 2).onFunctionSupportDataChange(
			FunctionDeviceSupportData(EFunctionStatus.SUPPORT, 3, 2, 20, 100, EFunctionStatus.UNSUPPORT)
		)
		// Function data goes only to the success of the first options. SUPPORT becomes true,
		// UNSUPPORT becomes false, and the key allMsgLenght keeps its spelling.
		assertEquals(
			"{isNewSportCalc=true, watchDataDay=3, weatherStyle=2, contactMsgLength=20, allMsgLenght=100, isSleepPrecision=false}",
			functions.single().toString()
		)
		assertEquals(1, successes.size)
	}
}
