package uts.sdk.modules.asmEvmero

import com.evmero.protocol.VPOperateManager
import io.dcloud.uts.UTSCallback
import io.dcloud.uts.UTSObject
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Plays the app page (its options and callbacks) and the watch (through what the SDK was handed). */
@RunWith(RobolectricTestRunner::class)
abstract class PageTest {
	val successes = ArrayList<Any?>()
	val fails = ArrayList<Any?>()
	val sdk: VPOperateManager get() = VPOperateManager.getInstance()

	@Before
	fun resetWatch() {
		sdk.calls.clear()
		sdk.connectedDevices.clear()
	}

	fun record(into: MutableList<Any?>) = object : UTSCallback() {
		override fun invoke(vararg args: Any?): Any? = into.add(args[0])
	}

	fun options(day: Int? = null) = EvmeroOptionsJSONObject().also {
		it.watchDataDay = day
		it.success = record(successes)
		it.fail = record(fails)
	}

	/** The argument [index] of the SDK's latest call of [method]. */
	@Suppress("UNCHECKED_CAST")
	fun <T> kept(method: String, index: Int): T = sdk.calls[method]!![index] as T

	/** Reads [key] of a result as the host hands it to the page. */
	fun Any?.entry(key: String): Any? = (this as UTSObject)[key]
}
