// Stand-in for the BLE library that the watch SDK is built on (com.inuker.bluetooth.library), which no
// registry serves: only the members that the plug-in calls, asking Android for real.
package com.inuker.bluetooth.library.connect.response

/** Answer to a write sent to the watch. */
interface BleWriteResponse {
	fun onResponse(code: Int)
}
