package uts.sdk.modules.asmEvmero

import io.dcloud.uts.UTSCallback
import io.dcloud.uts.UTSJSONObject

/**
 * Mirrors the EvmeroOptions fields, using UTSCallback instead of function types; all start null.
 */
open class EvmeroOptionsJSONObject(): UTSJSONObject() {
  open var `watchDataDay`: Int? = null
  
  open var `success`: UTSCallback? = null
  
  open var `fail`: UTSCallback? = null
  
  open var `complete`: UTSCallback? = null
}
