// Stand-in for the uni-app runtime (io.dcloud.uts) that loads the plug-in: only the members that the
// plug-in uses. The host itself is not here; this lets the plug-in's code run under Robolectric.
package io.dcloud.uts

import android.app.ActivityThread
import android.content.Context
import java.lang.reflect.Modifier

/** Base of the plug-in's typed objects; the host reads their declared properties as entries. */
open class UTSObject {
	/** The entries the host hands to the page: the properties that the object's classes declare. */
	protected open fun entries(): LinkedHashMap<String, Any?> {
		val entries = LinkedHashMap<String, Any?>()
		var type: Class<*>? = javaClass
		while (type != null && type != UTSObject::class.java && type != UTSJSONObject::class.java) {
			for (field in type.declaredFields) {
				if (field.isSynthetic || Modifier.isStatic(field.modifiers) || field.name.contains('$')) continue
				field.isAccessible = true
				entries.putIfAbsent(field.name, field.get(this))
			}
			type = type.superclass
		}
		return entries
	}

	operator fun get(key: String): Any? = entries()[key]

	override fun toString(): String = entries().toString()
}

/** A JSON object of the page: the entries it was built from, and the properties a subclass declares. */
open class UTSJSONObject() : UTSObject() {
	private val map = LinkedHashMap<String, Any?>()

	constructor(map: Map<String, Any?>) : this() {
		this.map.putAll(map)
	}

	override fun entries(): LinkedHashMap<String, Any?> {
		val entries = LinkedHashMap<String, Any?>(map)
		for ((key, value) in super.entries()) entries.putIfAbsent(key, value)
		return entries
	}
}

/** A function of the page, called with the result. */
abstract class UTSCallback {
	abstract operator fun invoke(vararg args: Any?): Any?
}

open class UTSArray<E> : ArrayList<E>()

fun <E> utsArrayOf(vararg elements: E): UTSArray<E> {
	val array = UTSArray<E>()
	array.addAll(elements)
	return array
}

/** A map built from [key, value] pairs. */
open class Map<K, V>(pairs: UTSArray<out UTSArray<out Any?>>) : LinkedHashMap<K, V>() {
	init {
		@Suppress("UNCHECKED_CAST")
		for (pair in pairs) put(pair[0] as K, pair[1] as V)
	}
}

@Target(AnnotationTarget.PROPERTY, AnnotationTarget.FIELD)
annotation class JsonNotNull

object console {
	fun log(vararg args: Any?) {
		println(args.joinToString(" "))
	}
}

object UTSAndroid {
	/** The running application's context. */
	fun getAppContext(): Context? = ActivityThread.currentApplication()
}
