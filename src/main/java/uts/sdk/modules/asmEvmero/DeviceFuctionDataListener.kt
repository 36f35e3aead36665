/*
 * Turns a device's function-support report into one flat UTSJSONObject and hands it to
 * options.success on every change. Two enum statuses become booleans, while the day count, weather
 * style and message lengths pass through unchanged.
 */
package uts.sdk.modules.asmEvmero

import com.evmero.protocol.listener.data.IDeviceFuctionDataListener
import com.evmero.protocol.model.datas.FunctionDeviceSupportData
import com.evmero.protocol.model.enums.EFunctionStatus

import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.utsArrayOf

class DeviceFuctionDataListener(public var options: EvmeroOptions): IDeviceFuctionDataListener {
  override fun onFunctionSupportDataChange(functionSupport: FunctionDeviceSupportData) {

    // Only SUPPORT gives true; every other EFunctionStatus value gives false.
    val isNewSportCalc = functionSupport.getNewCalcSport() === EFunctionStatus.SUPPORT
    val watchDay = functionSupport.getWathcDay()
    val weatherStyle = functionSupport.getWeatherStyle()
    val contactMsgLength = functionSupport.getContactMsgLength()
    val allMsgLength = functionSupport.getAllMsgLength()
    val isSleepPrecision =
      functionSupport.getPrecisionSleep() === EFunctionStatus.SUPPORT

    // Two keys differ from the local names: watchDay is published as watchDataDay and allMsgLength
    // as allMsgLenght, so consumers must read those exact spellings.
    val json = UTSJSONObject(
      Map<String, Any?>(
        utsArrayOf<UTSArray<Any?>>(
          utsArrayOf<Any?>(
            "isNewSportCalc",
            isNewSportCalc
          ),
          utsArrayOf<Any?>(
            "watchDataDay",
            watchDay
          ),
          utsArrayOf<Any?>(
            "weatherStyle",
            weatherStyle
          ),
          utsArrayOf<Any?>(
            "contactMsgLength",
            contactMsgLength
          ),
          utsArrayOf<Any?>(
            "allMsgLenght",
            allMsgLength
          ),
          utsArrayOf<Any?>(
            "isSleepPrecision",
            isSleepPrecision
          )
        )
      )
    )

    options.success?.invoke(json)

  }
}
