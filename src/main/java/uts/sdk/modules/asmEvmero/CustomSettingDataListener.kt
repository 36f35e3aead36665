/*
 * Implements the custom-setting listener; its change handler is empty, so changes go nowhere.
 */
package uts.sdk.modules.asmEvmero

import com.evmero.protocol.listener.data.ICustomSettingDataListener
import com.evmero.protocol.model.settings.CustomSettingData

class CustomSettingDataListener : ICustomSettingDataListener {
  override fun OnSettingDataChange(customSettingData: CustomSettingData) {


  }
}
