/*
 * Implements the social message support listener with two empty handlers and no options, so these
 * updates are received and discarded.
 */
package uts.sdk.modules.asmEvmero

import com.evmero.protocol.listener.data.ISocialMsgDataListener
import com.evmero.protocol.model.datas.FunctionSocailMsgData

//设备功能集
internal open class SocialMsgDataListener() : ISocialMsgDataListener {
  override fun onSocialMsgSupportDataChange(socailMsgData: FunctionSocailMsgData) {
    
  }
    
  override fun onSocialMsgSupportDataChange2(socailMsgData: FunctionSocailMsgData){
	}
}
