package uts.sdk.modules.asmEvmero

import com.evmero.protocol.listener.data.IBodyComponentReadDataListener
import com.evmero.protocol.model.datas.BodyComponent

import io.dcloud.uts.UTSJSONObject

class BodyComponentReadDataListener(public var options: EvmeroOptions) : IBodyComponentReadDataListener {
  override fun readBodyComponentDataFinish(bodyComponentList: List<BodyComponent>?) {
    // 人体成分
    var index: Int = 0
    // A null or empty list calls success zero times, and each entry gets its own call.
    while (bodyComponentList != null && index < bodyComponentList.size) {
      options.success?.invoke(object : UTSJSONObject() {
        var bodyData: BodyComponent = bodyComponentList[index]
      })
      index++
    }
  }
}
