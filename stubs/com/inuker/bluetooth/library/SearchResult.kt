// Stand-in for the BLE library that the watch SDK is built on (com.inuker.bluetooth.library), which no
// registry serves: only the members that the plug-in calls, asking Android for real.
package com.inuker.bluetooth.library.search

import android.bluetooth.BluetoothDevice

/** A device found by a scan, with the signal strength it was heard at. */
open class SearchResult(val device: BluetoothDevice, @JvmField var rssi: Int) {
	/** The device's name, empty when it has none. */
	fun getName(): String = device.name ?: ""

	fun getAddress(): String = device.address
}
