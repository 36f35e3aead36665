/*
 * Mirrors the connect options, but the callbacks are UTSCallback values. Because id and name are
 * lateinit, reading either before it is assigned throws.
 */
package uts.sdk.modules.asmEvmero

import io.dcloud.uts.UTSCallback
import io.dcloud.uts.UTSJSONObject

open class EvmeroConnectOptionsJSONObject(): UTSJSONObject() {
  open lateinit var `id`: String
  
  open lateinit var `name`: String
  
  open var `success`: UTSCallback? = null
  
  open var `fail`: UTSCallback? = null
  
  open var `complete`: UTSCallback? = null
}
