package uts.sdk.modules.asmEvmero

import com.evmero.protocol.listener.data.IAllHealthDataListener
import com.evmero.protocol.listener.data.IBodyComponentReadDataListener
import com.evmero.protocol.listener.data.IECGReadDataListener
import com.evmero.protocol.listener.data.IOriginData3Listener
import com.evmero.protocol.listener.data.ISpo2hOriginDataListener
import com.evmero.protocol.listener.data.ITemptureDataListener
import com.evmero.protocol.model.datas.BodyComponent
import com.evmero.protocol.model.datas.EcgDetectResult
import com.evmero.protocol.model.datas.EcgDiagnosis
import com.evmero.protocol.model.datas.HRVOriginData
import com.evmero.protocol.model.datas.OriginData3
import com.evmero.protocol.model.datas.OriginHalfHourData
import com.evmero.protocol.model.datas.SleepData
import com.evmero.protocol.model.datas.Spo2hOriginData
import com.evmero.protocol.model.datas.TemptureData
import com.evmero.protocol.model.enums.EEcgDataType
import com.evmero.protocol.model.settings.ReadOriginSetting
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class ReadJobsTest : PageTest() {
	@Test
	fun readAllHealthDataReportsEachDaysSleep() {
		readAllHealthDataByJs(options(3))
		// options(3) sets watchDataDay to 3, which arrives as argument 1; the listener is argument
		// 0.
		assertEquals(3, kept("readAllHealthData", 1))
		val listener = kept<IAllHealthDataListener>("readAllHealthData", 0)
		val today = SleepData()
		val yesterday = SleepData()
		listener.onSleepDataChange("2026-12-17", today)
		listener.onSleepDataChange("2026-12-16", yesterday)
		// Only the SleepData objects reach the page, in order; the date strings are not part of
		// the result.
		assertEquals(listOf(today, yesterday), successes)
	}

	@Test
	fun readOriginDataReportsEachKindOfRecord() {
		readOriginDataByJs(options(2))
		val listener = kept<IOriginData3Listener>("readOriginData", 1)
		val half = OriginHalfHourData()
		val hrv = HRVOriginData()
		val spo2 = listOf(Spo2hOriginData())
		listener.onOriginHalfHourDataChange(half)
		listener.onOriginHRVOriginListDataChange(listOf(hrv))
		listener.onOriginSpo2OriginListDataChange(spo2)
		listener.onReadOriginProgressDetail(1, "2026-12-17", 8, 3)
		assertSame(half, successes[0].entry("halfData"))
		// A one-element HRV list gives its element under originnHrvData (spelling kept), while the
		// SpO2 list is handed on whole under spo2Data.
		assertSame(hrv, successes[1].entry("originnHrvData"))
		assertSame(spo2, successes[2].entry("spo2Data"))
		// Progress detail keeps only the two package counts, and the day and date arguments are
		// dropped.
		assertEquals("{currentPackage=3, allPackage=8}", successes[3].entry("progressData").toString())
		assertEquals(4, successes.size)
	}

	@Test
	fun readOriginDataForwardsOnlyRecordsWithBloodGlucose() {
		readOriginDataByJs(options(2))
		val measured = OriginData3(5.6f)
		// Of the values 0, 5.6 and -1, only the record with 5.6 is forwarded; the records with 0
		// and -1 are dropped.
		kept<IOriginData3Listener>("readOriginData", 1)
			.onOriginFiveMinuteListDataChange(listOf(OriginData3(0f), measured, OriginData3(-1f)))
		assertSame(measured, successes.single().entry("originData"))
	}

	@Test
	fun readSpo2hOriginReportsEachHistoryRecord() {
		readSpo2hOriginByJs(options(3))
		assertEquals(3, kept("readSpo2hOrigin", 2))
		val listener = kept<ISpo2hOriginDataListener>("readSpo2hOrigin", 1)
		val first = Spo2hOriginData()
		val second = Spo2hOriginData()
		listener.onSpo2hOriginListener(first)
		listener.onSpo2hOriginListener(second)
		// The completion callback adds no success, so only the two records reach the page.
		listener.onReadOriginComplete()
		assertEquals(listOf(first, second), successes)
	}

	@Test
	fun readBodyComponentDataReportsEachRecord() {
		readBodyComponentDataByJs(options())
		val listener = kept<IBodyComponentReadDataListener>("readBodyComponentData", 1)
		val records = listOf(BodyComponent(), BodyComponent())
		listener.readBodyComponentDataFinish(records)
		// Each record in a list becomes its own success under bodyData, and a null list adds none.
		listener.readBodyComponentDataFinish(null)
		assertEquals(records, successes.map { it.entry("bodyData") })
	}

	@Test
	fun readEcgDataReportsRecordsAndDiagnoses() {
		readECGDataByJs(options())
		// ECG reads pass MANUALLY as argument 2 and take the listener at argument 3.
		assertEquals(EEcgDataType.MANUALLY, kept("readECGData", 2))
		val listener = kept<IECGReadDataListener>("readECGData", 3)
		val record = EcgDetectResult()
		val diagnosis = EcgDiagnosis()
		listener.readDataFinish(listOf(record))
		listener.readDiagnosisDataFinish(listOf(diagnosis))
		assertSame(record, successes[0].entry("detectData"))
		assertSame(diagnosis, successes[1].entry("diagnosisData"))
	}

	@Test
	fun readTemptureDataReportsEachRecord() {
		readTemptureDataBySettingByJs(options(3))
		// Here the day count travels inside a ReadOriginSetting at argument 2, as its watchDay.
		assertEquals(3, kept<ReadOriginSetting>("readTemptureDataBySetting", 2).watchDay)
		val records = listOf(TemptureData(), TemptureData())
		kept<ITemptureDataListener>("readTemptureDataBySetting", 1).onTemptureDataListDataChange(records)
		assertEquals(records, successes.map { it.entry("temptureData") })
	}
}
