// Stand-in for the watch maker's SDK (com.evmero.protocol) and the watch behind it, a device that is not
// here: only the members that the plug-in uses.
package com.evmero.protocol.model.settings

/** Which stored days a read covers. */
class ReadOriginSetting(val day: Int, val position: Int, val oneDayOnly: Boolean, val watchDay: Int)

class CustomSettingData
