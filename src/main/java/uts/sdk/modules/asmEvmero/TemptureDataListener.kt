/*
 * Receives lists of temperature data from the Evmero protocol library and forwards each entry
 * through the options' success callback. The progress and completion callbacks only write to the
 * log.
 */
package uts.sdk.modules.asmEvmero

import com.evmero.protocol.listener.data.ITemptureDataListener
import com.evmero.protocol.model.datas.TemptureData

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console

open class TemptureDataListener(options:EvmeroOptions): ITemptureDataListener {
  open var options:EvmeroOptions = options
  
  override fun onTemptureDataListDataChange(temptureDataList: List<TemptureData>) {
    console.log("onTemptureDataListDataChange")
    // Success runs once per list element, each time with a fresh anonymous UTSJSONObject that
    // exposes the entry as temptureData. An empty list calls nothing, and if success is null the
    // loop still runs but calls nothing.
    var index = 0
    while(index < temptureDataList.size){
      options.success?.invoke(object: UTSJSONObject() {
        var temptureData:TemptureData = temptureDataList[index]
      })
      index++
    }
  }
  
  /**
   * Only the method name is logged, so day, date and the package counts never reach the caller.
   * Neither fail nor complete is invoked anywhere in this listener.
   */
  override fun onReadOriginProgressDetail(day:Int, date:String, allPackage:Int, currentPackage:Int){
    console.log("onReadOriginProgressDetail")
  }
  
  override fun onReadOriginProgress(progress:Float){
    console.log("onReadOriginProgress")
  }
  
  override fun onReadOriginComplete(){
    console.log("体温数据读取完成")
  }
}
