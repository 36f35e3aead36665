package uts.sdk.modules.asmEvmero

import com.evmero.protocol.listener.data.IBPDetectDataListener
import com.evmero.protocol.listener.data.IBloodComponentDetectListener
import com.evmero.protocol.listener.data.IBloodGlucoseChangeListener
import com.evmero.protocol.listener.data.IBodyComponentDetectListener
import com.evmero.protocol.listener.data.IECGDetectListener
import com.evmero.protocol.listener.data.IHeartDataListener
import com.evmero.protocol.listener.data.ILightDataCallBack
import com.evmero.protocol.listener.data.ISpo2hDataListener
import com.evmero.protocol.listener.data.ITemptureDetectDataListener
import com.evmero.protocol.model.datas.BloodComponent
import com.evmero.protocol.model.datas.BodyComponent
import com.evmero.protocol.model.datas.BpData
import com.evmero.protocol.model.datas.EcgDetectInfo
import com.evmero.protocol.model.datas.EcgDetectResult
import com.evmero.protocol.model.datas.EcgDetectState
import com.evmero.protocol.model.datas.EcgDiagnosis
import com.evmero.protocol.model.datas.HeartData
import com.evmero.protocol.model.datas.Spo2hData
import com.evmero.protocol.model.datas.TemptureDetectData
import com.evmero.protocol.model.enums.DetectState
import com.evmero.protocol.model.enums.EBPDetectModel
import com.evmero.protocol.model.enums.EBloodComponentDetectState
import com.evmero.protocol.model.enums.EBloodGlucoseRiskLevel
import com.evmero.protocol.model.enums.EBloodGlucoseStatus
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class DetectJobsTest : PageTest() {
	@Test
	fun heartDetectionReportsEachReadingAndStops() {
		startDetectHeartByJs(options())
		val listener = kept<IHeartDataListener>("startDetectHeart", 1)
		val first = HeartData()
		val second = HeartData()
		listener.onDataChange(first)
		listener.onDataChange(second)
		// Heart readings are handed on as the very objects, not wrapped. The list comparison here
		// rests on identity, since the HeartData stub has no equals.
		assertEquals(listOf(first, second), successes)
		stopDetectHeartByJs()
		assertTrue(sdk.calls.containsKey("stopDetectHeart"))
	}

	@Test
	fun bloodPressureDetectionStopsInTheModeItStarted() {
		startDetectBPByJs(options())
		val bp = BpData()
		kept<IBPDetectDataListener>("startDetectBP", 1).onDataChange(bp)
		assertSame(bp, successes.single())
		stopDetectBPByJs()
		// Start passes the mode as argument 2 and stop passes it as argument 1, and both must be
		// DETECT_MODEL_PUBLIC.
		assertEquals(EBPDetectModel.DETECT_MODEL_PUBLIC, kept("startDetectBP", 2))
		assertEquals(EBPDetectModel.DETECT_MODEL_PUBLIC, kept("stopDetectBP", 1))
	}

	@Test
	fun spo2DetectionReportsReadingsAndGreenLight() {
		startDetectSPO2HByJs(options())
		val reading = Spo2hData()
		val light = intArrayOf(120, 118)
		kept<ISpo2hDataListener>("startDetectSPO2H", 1).onSpO2HADataChange(reading)
		kept<ILightDataCallBack>("startDetectSPO2H", 2).onGreenLightDataChange(light)
		// The reading callback (argument 1) and the green-light callback (argument 2) give
		// separate successes in firing order, each under its own key.
		assertSame(reading, successes[0].entry("spo2HData"))
		assertSame(light, successes[1].entry("greenLightData"))
		stopDetectSPO2HByJs(options())
		assertTrue(sdk.calls.containsKey("stopDetectSPO2H"))
	}

	@Test
	fun temptureDetectionReportsEachReadingAndStops() {
		startDetectTemptureByJs(options())
		val reading = TemptureDetectData()
		kept<ITemptureDetectDataListener>("startDetectTempture", 1).onDataChange(reading)
		assertSame(reading, successes.single().entry("temptureDetectData"))
		stopDetectTemptureByJs(options())
		assertTrue(sdk.calls.containsKey("stopDetectTempture"))
	}

	@Test
	fun bloodGlucoseDetectionTellsErrorDetectAndStopApart() {
		startBloodGlucoseDetectByJs(options())
		val listener = kept<IBloodGlucoseChangeListener>("startBloodGlucoseDetect", 1)
		listener.onDetectError(2, EBloodGlucoseStatus.DETECT_FAIL)
		listener.onBloodGlucoseDetect(60, 5.4f, EBloodGlucoseRiskLevel.NONE)
		listener.onBloodGlucoseStopDetect()
		// A detect error arrives through success, not fail, under errorData. The three events are
		// told apart only by their keys: errorData, detectData and stop.
		assertEquals("{opt=2, status=DETECT_FAIL}", successes[0].entry("errorData").toString())
		assertEquals("{progress=60, bloodGlucose=5.4, riskLevel=NONE}", successes[1].entry("detectData").toString())
		assertEquals(true, successes[2].entry("stop"))
		stopBloodGlucoseDetectByJs(options())
		assertTrue(sdk.calls.containsKey("stopBloodGlucoseDetect"))
	}

	@Test
	fun bloodComponentDetectionReportsProgressResultStopAndFailure() {
		startDetectBloodComponentByJs(options())
		// Here the listener is argument 2, as for ECG; the other detections in this file take it
		// at argument 1.
		val listener = kept<IBloodComponentDetectListener>("startDetectBloodComponent", 2)
		val partial = BloodComponent()
		val result = BloodComponent()
		listener.onDetecting(40, partial)
		listener.onDetectComplete(result)
		listener.onDetectStop()
		listener.onDetectFailed(EBloodComponentDetectState.DETECT_FAIL)
		// Progress and the partial result share one detecting object. Failure is the only event
		// routed to fail, nested under error.
		assertEquals(40, (successes[0].entry("detecting")).entry("progress"))
		assertSame(partial, (successes[0].entry("detecting")).entry("bloodComponent"))
		assertSame(result, (successes[1].entry("complete")).entry("bloodComponent"))
		assertEquals(true, successes[2].entry("stop"))
		assertEquals(3, successes.size)
		assertEquals(EBloodComponentDetectState.DETECT_FAIL, fails.single().entry("error").entry("errorState"))
		stopDetectBloodComponentByJs()
		assertTrue(sdk.calls.containsKey("stopDetectBloodComponent"))
	}

	@Test
	fun bodyComponentDetectionReportsProgressResultStopAndFailure() {
		startDetectBodyComponentByJs(options())
		val listener = kept<IBodyComponentDetectListener>("startDetectBodyComponent", 1)
		val result = BodyComponent()
		listener.onDetecting(70, 1)
		listener.onDetectSuccess(result)
		listener.onDetectStop()
		listener.onDetectFailed(DetectState.DETECT_FAIL)
		// Body-component progress carries leadState instead of a partial result. Success is
		// unwrapped under bodyComponent, and failure sits flat under detectState rather than
		// nested.
		assertEquals("{progress=70, leadState=1}", successes[0].entry("detecting").toString())
		assertSame(result, successes[1].entry("bodyComponent"))
		assertEquals(true, successes[2].entry("stop"))
		assertEquals(3, successes.size)
		assertEquals(DetectState.DETECT_FAIL, fails.single().entry("detectState"))
		stopDetectBodyComponentByJs()
		assertTrue(sdk.calls.containsKey("stopDetectBodyComponent"))
	}

	@Test
	fun ecgDetectionReportsEachEventUnderItsKey() {
		startDetectECGByJs(options())
		val listener = kept<IECGDetectListener>("startDetectECG", 2)
		val info = EcgDetectInfo()
		val state = EcgDetectState()
		val result = EcgDetectResult()
		val samples = intArrayOf(12, -40, 7)
		val diagnosis = EcgDiagnosis()
		listener.onEcgDetectInfoChange(info)
		listener.onEcgDetectStateChange(state)
		listener.onEcgDetectResultChange(result)
		listener.onEcgADCChange(samples)
		listener.onEcgDetectDiagnosisChange(diagnosis)
		val keys = listOf("ecgDetectInfo", "ecgDetectState", "ecgDetectResult", "ecgData", "ecgDiagnosis")
		// Each of the five listener methods yields one success, in order, with its argument under
		// its own key. The samples array reaches the page as the same instance.
		assertArrayEquals(arrayOf(info, state, result, samples, diagnosis), keys.mapIndexed { i, key -> successes[i].entry(key) }.toTypedArray())
		stopDetectECGByJs()
		// stopDetectECG receives true and then null after its first argument.
		assertEquals(listOf(true, null), sdk.calls["stopDetectECG"]!!.drop(1))
	}
}
