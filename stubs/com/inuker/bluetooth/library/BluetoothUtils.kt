// Stand-in for the BLE library that the watch SDK is built on (com.inuker.bluetooth.library), which no
// registry serves: only the members that the plug-in calls, asking Android for real.
package com.inuker.bluetooth.library.utils

import android.bluetooth.BluetoothAdapter

object BluetoothUtils {
	/** Whether the phone's Bluetooth adapter is on. */
	@JvmStatic
	@Suppress("DEPRECATION")
	fun isBluetoothEnabled(): Boolean = BluetoothAdapter.getDefaultAdapter()?.isEnabled == true
}
