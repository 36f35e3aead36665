// Stand-in for the watch maker's SDK (com.evmero.protocol) and the watch behind it, a device that is not
// here: only the members that the plug-in uses.
package com.evmero.protocol.model.enums

enum class EBPDetectModel { DETECT_MODEL_PUBLIC }

enum class EEcgDataType { MANUALLY }

enum class EFunctionStatus { SUPPORT, UNSUPPORT }

enum class EBloodGlucoseStatus { DETECT_FAIL }

enum class EBloodGlucoseRiskLevel { NONE }

enum class EBloodComponentDetectState { DETECT_FAIL }

enum class DetectState { DETECT_FAIL }
