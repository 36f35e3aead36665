/*
 * Relays health history read from the device to the success callback in options, wrapping each
 * kind of data under its own field name: originData, halfData, originnHrvData, spo2Data or
 * progressData. Five-minute and HRV lists are sent one item per call, while the SpO2 list goes out
 * whole in a single call. Overall progress and completion reach no callback.
 */
package uts.sdk.modules.asmEvmero

import com.evmero.protocol.listener.data.IOriginData3Listener
import com.evmero.protocol.model.datas.HRVOriginData
import com.evmero.protocol.model.datas.OriginData3
import com.evmero.protocol.model.datas.OriginHalfHourData
import com.evmero.protocol.model.datas.Spo2hOriginData
import io.dcloud.uts.Map
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import io.dcloud.uts.utsArrayOf

//健康数据监听
internal open class OriginData3Listener(options: EvmeroOptions) : IOriginData3Listener {
  open var options: EvmeroOptions = options

	init {
		this.options = options
	}

  override fun onOriginFiveMinuteListDataChange(originData3List: List<OriginData3>){
    
    for (i in originData3List.indices){
      // Only records with bloodGlucose above zero are sent, so a list whose records hold 0, a
      // positive value and 0 yields a single success call.
      if(originData3List[i].bloodGlucose > 0){
        options?.success?.invoke(
          object : UTSJSONObject() {
            var originData = originData3List[i]
          }
        )
      }
    }
  }

  override fun onOriginHalfHourDataChange(originHalfHourData: OriginHalfHourData){
    options?.success?.invoke(
      object : UTSJSONObject() { 
        var halfData = originHalfHourData
      }
    )
  }

  override fun onOriginHRVOriginListDataChange(originHrvDataList: List<HRVOriginData>){
    console.log("onOriginHRVOriginListDataChange")
    for (i in originHrvDataList.indices) { 
      options?.success?.invoke(
        object : UTSJSONObject() {
          var originnHrvData = originHrvDataList[i]
        }
      )
    }
  }

  override fun onOriginSpo2OriginListDataChange(originSpo2hDataList: List<Spo2hOriginData>){
    options?.success?.invoke(
      object : UTSJSONObject() {
        var spo2Data = originSpo2hDataList
      }
    )
  }

  override fun onReadOriginProgressDetail(day: Int, date: String, allPackage: Int, currentPackage: Int){
    options?.success?.invoke(
      object : UTSJSONObject() {
        // Only the package counters go out; day and date are dropped, so package 3 of 10 arrives
        // as currentPackage 3 and allPackage 10 alone.
        var progressData = UTSJSONObject(
          Map<String, Any?>(
            utsArrayOf(
              utsArrayOf("currentPackage", currentPackage),
              utsArrayOf("allPackage", allPackage)
            )
          )
        )
      }
    )
  }
  override fun onReadOriginProgress(progress: Float) { }
  override fun onReadOriginComplete() {
    console.log("健康数据-读取结束");
  }
}
