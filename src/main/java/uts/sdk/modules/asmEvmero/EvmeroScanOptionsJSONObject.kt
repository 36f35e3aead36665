/*
 * Scan counterpart holding success, fail and complete as UTSCallback values, each null until set.
 */
package uts.sdk.modules.asmEvmero

import io.dcloud.uts.UTSCallback
import io.dcloud.uts.UTSJSONObject

open class EvmeroScanOptionsJSONObject(): UTSJSONObject() {
  open var `success`: UTSCallback? = null
  
  open var `fail`: UTSCallback? = null
  
  open var `complete`: UTSCallback? = null
}
