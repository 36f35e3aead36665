// Stand-in for the BLE library that the watch SDK is built on (com.inuker.bluetooth.library), which no
// registry serves: only the members that the plug-in calls, asking Android for real.
package com.inuker.bluetooth.library.search.response

import com.inuker.bluetooth.library.search.SearchResult

/** Events of a scan for devices. */
interface SearchResponse {
	fun onSearchStarted()

	fun onDeviceFounded(device: SearchResult)

	fun onSearchStopped()

	fun onSearchCanceled()
}
