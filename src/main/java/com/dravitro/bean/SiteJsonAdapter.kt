/*
 * Converts Site objects to and from JSON objects for Moshi. fromJson matches each key against a
 * fixed name table and reads its value through one of four shared per-type adapters. It also keeps
 * a bit mask of which defaulted constructor parameters were supplied. It then builds the Site
 * either through its primary constructor or through a cached reflective constructor that fills in
 * Site's defaults. Four keys are not constructor arguments and are copied onto mutable properties
 * afterwards. toJson writes all thirty keys in table order, using the same names fromJson reads.
 */
package com.dravitro.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Takes a Moshi instance only to look up the four value adapters; apart from those, its only state
 * is the cached constructor.
 */
internal class SiteJsonAdapter(
	moshi: Moshi
) : JsonAdapter<Site>() {

	/**
	 * Name table for selectName: a key's position here is the index handled by the matching when
	 * branch in fromJson, so inserting or reordering names shifts every branch.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("siteId", "applicationId", "versionName", "reportDomain", "mainDomain",
		"chatDomain", "h5Domain", "jpushAppkey", "cnName", "enName", "uiStyle", "homeUiStyle", "cnBrandName", "foreverDomain", "umengKey", "designUiWidth", "isRelease", "guideVersion",
		"drawableVersion", "version", "OPENINSTALL_APPKEY", "httpEncryptKey", "httpEncryptIv", "apiHack", "hasDeposit", "isShowForeverDomain", "currentH5", "currentMain",
		"currentChat", "currentReport")

	/**
	 * One adapter per value type is looked up once here and shared by every property of that type.
	 */
	private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "siteId")
	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "applicationId")
	/**
	 * A List<String> adapter, built from a MutableList<String> parameterized type, serves all four
	 * domain lists.
	 */
	private val stringListAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, String::class.java), emptySet(), "reportDomain")
	private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isRelease")

	/**
	 * Filled on the first parse that leaves a defaulted parameter unread, then reused; volatile
	 * makes one thread's write visible to others, and a race only repeats the lookup.
	 */
	@Volatile
	private var siteConstructor: Constructor<Site>? = null

	/**
	 * The whole object is consumed before the Site is built, so a missing required key is reported
	 * only after every key has been read.
	 */
	override fun fromJson(reader: JsonReader): Site {
		var siteId: Int?
		var applicationId: String?
		var versionName: String?
		var reportDomain: List<String>?
		var mainDomain: List<String>?
		var chatDomain: List<String>?
		var h5Domain: List<String>?
		var jpushAppkey: String?
		var cnName: String?
		var enName: String?
		var uiStyle: String?
		var homeUiStyle: String?
		var cnBrandName: String?
		var foreverDomain: String?
		var umengKey: String?
		var designUiWidth: Int?
		var isRelease: Boolean?
		var guideVersion: Int?
		var drawableVersion: Int?
		var version: Int?
		var openInstallAppkey: String?
		var httpEncryptKey: String?
		var httpEncryptIv: String?
		var apiHack: String?
		var hasDeposit: Boolean?
		var isShowForeverDomain: Boolean?
		var currentH5: String?
		var currentMain: String?
		var currentChat: String?
		var currentReport: String?
		reader.beginObject()
		// Each cleared bit marks a constructor parameter with a default value that was present in the JSON
		var mask = -1
		// Required locals stay null so the checks after the loop can detect absence. Defaulted
		// ones hold placeholders that the defaults-aware constructor replaces with Site's default
		// whenever their mask bit is still set.
		siteId = 0
		versionName = null
		applicationId = null
		mainDomain = null
		chatDomain = null
		h5Domain = null
		jpushAppkey = null
		cnName = null
		enName = null
		uiStyle = null
		homeUiStyle = null
		cnBrandName = null
		foreverDomain = null
		umengKey = null
		designUiWidth = 0
		isRelease = false
		guideVersion = 0
		drawableVersion = null
		version = null
		openInstallAppkey = null
		httpEncryptKey = null
		httpEncryptIv = null
		apiHack = null
		hasDeposit = null
		currentH5 = null
		currentMain = null
		currentChat = null
		reportDomain = null
		currentReport = null
		isShowForeverDomain = null

		// Keys may come in any order, and a repeated key overwrites the earlier value; the loop
		// ends at the closing brace.
		while (reader.hasNext()) {
			// selectName returns the key's index in options, or -1 when the key is not in the
			// table.
			when (reader.selectName(options)) {
				-1 -> {
					// Unknown name, skip it
					reader.skipName()
					// Skipping the value as well leaves the reader at the next key, even when the
					// value is a nested object or array.
					reader.skipValue()
				}

				0 -> {
					// A present key whose value is JSON null is rejected here instead of falling
					// back to a default.
					siteId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("siteId", "siteId", reader)
					// Example: 1uL.inv().toInt() is -2, so the and clears bit 0 only; bit n
					// matches constructor parameter n, hence 32768 for index 15 below.
					mask = mask and (1uL.inv()).toInt()
				}

				1 -> {
					applicationId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("applicationId", "applicationId", reader)
					mask = mask and (2uL.inv()).toInt()
				}

				2 -> {
					versionName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("versionName", "versionName", reader)
					mask = mask and (4uL.inv()).toInt()
				}

				3 -> {
					reportDomain = stringListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reportDomain", "reportDomain", reader)
					mask = mask and (8uL.inv()).toInt()
				}

				4 -> {
					mainDomain = stringListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mainDomain", "mainDomain", reader)
					mask = mask and (16uL.inv()).toInt()
				}

				5 -> {
					chatDomain = stringListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chatDomain", "chatDomain", reader)
					mask = mask and (32uL.inv()).toInt()
				}

				6 -> {
					h5Domain = stringListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("h5Domain", "h5Domain", reader)
					mask = mask and (64uL.inv()).toInt()
				}

				7 -> {
					jpushAppkey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("jpushAppkey", "jpushAppkey", reader)
					mask = mask and (128uL.inv()).toInt()
				}

				8 -> {
					// No bit is cleared because cnName has no default, so its absence is caught by
					// missingProperty after the loop.
					cnName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cnName", "cnName", reader)
				}

				9 -> {
					enName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enName", "enName", reader)
				}

				10 -> {
					uiStyle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uiStyle", "uiStyle", reader)
				}

				11 -> {
					homeUiStyle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("homeUiStyle", "homeUiStyle", reader)
				}

				12 -> {
					cnBrandName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cnBrandName", "cnBrandName", reader)
				}

				13 -> {
					foreverDomain = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("foreverDomain", "foreverDomain", reader)
				}

				14 -> {
					umengKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("umengKey", "umengKey", reader)
				}

				15 -> {
					designUiWidth = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("designUiWidth", "designUiWidth", reader)
					mask = mask and (32768uL.inv()).toInt()
				}

				16 -> {
					isRelease = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isRelease", "isRelease", reader)
					mask = mask and (65536uL.inv()).toInt()
				}

				17 -> {
					guideVersion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("guideVersion", "guideVersion", reader)
					mask = mask and (131072uL.inv()).toInt()
				}

				18 -> {
					// drawableVersion is required like the plain strings, so its local starts null
					// rather than 0.
					drawableVersion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("drawableVersion", "drawableVersion", reader)
				}

				19 -> {
					version = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version", "version", reader)
				}

				20 -> {
					// The JSON key is OPENINSTALL_APPKEY while the property is openInstallAppkey;
					// errors report the JSON name.
					openInstallAppkey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("OPENINSTALL_APPKEY", "OPENINSTALL_APPKEY", reader)
				}

				21 -> {
					httpEncryptKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("httpEncryptKey", "httpEncryptKey", reader)
				}

				22 -> {
					httpEncryptIv = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("httpEncryptIv", "httpEncryptIv", reader)
				}

				23 -> {
					apiHack = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("apiHack", "apiHack", reader)
				}

				24 -> {
					hasDeposit = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasDeposit", "hasDeposit", reader)
				}

				25 -> {
					isShowForeverDomain = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isShowForeverDomain", "isShowForeverDomain", reader)
				}

				26 -> {
					// currentH5 and the three keys after it are not constructor arguments; they
					// are held only to be copied onto the built Site.
					currentH5 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currentH5", "currentH5", reader)
				}

				27 -> {
					currentMain = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currentMain", "currentMain", reader)
				}

				28 -> {
					currentChat = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currentChat", "currentChat", reader)
				}

				29 -> {
					currentReport = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currentReport", "currentReport", reader)
				}

				else -> {
				}
			}
		}

		// Consumes the closing brace, leaving the reader just past this object for the caller.
		reader.endObject()
		// -229632 means every defaulted parameter was read, so the primary constructor can be used
		val site = if (mask != -229632) {
			// The parameter list is Site's 26 constructor parameters followed by an int mask and
			// the marker type. That is the signature Kotlin gives the defaults-aware constructor
			// of a class with default arguments.
			val constructor = siteConstructor ?: run {
				val params = arrayOf<Class<*>>(
					Int::class.javaPrimitiveType!!, String::class.java,
					String::class.java, MutableList::class.java,
					MutableList::class.java, MutableList::class.java,
					MutableList::class.java, String::class.java, String::class.java, String::class.java,
					String::class.java, String::class.java, String::class.java, String::class.java,
					String::class.java, Int::class.javaPrimitiveType!!, Boolean::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!,
					Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!, String::class.java,
					String::class.java, String::class.java, String::class.java,
					Boolean::class.javaPrimitiveType!!, Boolean::class.javaPrimitiveType!!,
					Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER!!
				)
				Site::class.java.getDeclaredConstructor(*params)
					.also { siteConstructor = it }
			}

			// 28 slots: the 26 arguments, the mask at index 26 and the marker at index 27.
			val nullableParams = arrayOfNulls<Any>(28)
			nullableParams[0] = siteId
			nullableParams[1] = applicationId
			nullableParams[2] = versionName
			nullableParams[3] = reportDomain
			nullableParams[4] = mainDomain
			nullableParams[5] = chatDomain
			nullableParams[6] = h5Domain
			nullableParams[7] = jpushAppkey
			// Required values are checked here too, because this branch runs whenever any
			// defaulted value is missing, whether or not required ones are present.
			nullableParams[8] = cnName ?: throw Util.missingProperty("cnName", "cnName", reader)
			nullableParams[9] = enName ?: throw Util.missingProperty("enName", "enName", reader)
			nullableParams[10] = uiStyle ?: throw Util.missingProperty("uiStyle", "uiStyle", reader)
			nullableParams[11] = homeUiStyle ?: throw Util.missingProperty("homeUiStyle", "homeUiStyle", reader)
			nullableParams[12] = cnBrandName ?: throw Util.missingProperty("cnBrandName", "cnBrandName", reader)
			nullableParams[13] = foreverDomain ?: throw Util.missingProperty("foreverDomain", "foreverDomain", reader)
			nullableParams[14] = umengKey ?: throw Util.missingProperty("umengKey", "umengKey", reader)
			nullableParams[15] = designUiWidth
			nullableParams[16] = isRelease
			nullableParams[17] = guideVersion
			nullableParams[18] = drawableVersion ?: throw Util.missingProperty("drawableVersion", "drawableVersion", reader)
			nullableParams[19] = version ?: throw Util.missingProperty("version", "version", reader)
			nullableParams[20] = openInstallAppkey ?: throw Util.missingProperty("OPENINSTALL_APPKEY", "OPENINSTALL_APPKEY", reader)
			nullableParams[21] = httpEncryptKey ?: throw Util.missingProperty("httpEncryptKey", "httpEncryptKey", reader)
			nullableParams[22] = httpEncryptIv ?: throw Util.missingProperty("httpEncryptIv", "httpEncryptIv", reader)
			nullableParams[23] = apiHack ?: throw Util.missingProperty("apiHack", "apiHack", reader)
			nullableParams[24] = hasDeposit ?: throw Util.missingProperty("hasDeposit", "hasDeposit", reader)
			nullableParams[25] = isShowForeverDomain ?: throw Util.missingProperty("isShowForeverDomain", "isShowForeverDomain", reader)
			// Example: if only siteId and isRelease were read, mask is -1 with bits 0 and 16
			// cleared, and every other defaulted slot takes Site's default.
			nullableParams[26] = mask
			// The marker slot is always passed as null; only its declared type matters for
			// selecting the constructor.
			nullableParams[27] = null
			constructor.newInstance(*nullableParams)
		} else {
			// Reached only when all eleven defaulted parameters were read, so the casts see values
			// taken from the JSON; required ones are still checked.
			Site(
				siteId as Int,
				applicationId as String,
				versionName as String,
				reportDomain as MutableList<String>,
				mainDomain as MutableList<String>,
				chatDomain as MutableList<String>,
				h5Domain as MutableList<String>,
				jpushAppkey as String,
				cnName ?: throw Util.missingProperty("cnName", "cnName", reader),
				enName ?: throw Util.missingProperty("enName", "enName", reader),
				uiStyle ?: throw Util.missingProperty("uiStyle", "uiStyle", reader),
				homeUiStyle ?: throw Util.missingProperty("homeUiStyle", "homeUiStyle", reader),
				cnBrandName ?: throw Util.missingProperty("cnBrandName", "cnBrandName", reader),
				foreverDomain ?: throw Util.missingProperty("foreverDomain", "foreverDomain", reader),
				umengKey ?: throw Util.missingProperty("umengKey", "umengKey", reader),
				designUiWidth as Int,
				isRelease as Boolean,
				guideVersion as Int,
				drawableVersion ?: throw Util.missingProperty("drawableVersion", "drawableVersion", reader),
				version ?: throw Util.missingProperty("version", "version", reader),
				openInstallAppkey ?: throw Util.missingProperty("OPENINSTALL_APPKEY", "OPENINSTALL_APPKEY", reader),
				httpEncryptKey ?: throw Util.missingProperty("httpEncryptKey", "httpEncryptKey", reader),
				httpEncryptIv ?: throw Util.missingProperty("httpEncryptIv", "httpEncryptIv", reader),
				apiHack ?: throw Util.missingProperty("apiHack", "apiHack", reader),
				hasDeposit ?: throw Util.missingProperty("hasDeposit", "hasDeposit", reader),
				isShowForeverDomain ?: throw Util.missingProperty("isShowForeverDomain", "isShowForeverDomain", reader)
			)
		}
		// Properties outside the constructor keep their current value when absent from the JSON
		site.pendingUrl = currentH5 ?: site.pendingUrl
		site.pendingKey = currentMain ?: site.pendingKey
		site.pendingTag = currentChat ?: site.pendingTag
		site.pendingNote = currentReport ?: site.pendingNote
		return site
	}

	/**
	 * Writes all thirty keys in options order. The four pending properties go out under the
	 * currentH5, currentMain, currentChat and currentReport keys that fromJson reads them back
	 * from.
	 */
	override fun toJson(writer: JsonWriter, value_: Site?) {
		// A null Site is rejected; callers that need null output must wrap the adapter with
		// nullSafe.
		if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

		writer.beginObject()
		writer.name("siteId")
		intAdapter.toJson(writer, value_.siteId)
		writer.name("applicationId")
		stringAdapter.toJson(writer, value_.applicationId)
		writer.name("versionName")
		stringAdapter.toJson(writer, value_.versionName)
		writer.name("reportDomain")
		stringListAdapter.toJson(writer, value_.reportDomain)
		writer.name("mainDomain")
		stringListAdapter.toJson(writer, value_.mainDomain)
		writer.name("chatDomain")
		stringListAdapter.toJson(writer, value_.chatDomain)
		writer.name("h5Domain")
		stringListAdapter.toJson(writer, value_.h5Domain)
		writer.name("jpushAppkey")
		stringAdapter.toJson(writer, value_.jpushAppkey)
		writer.name("cnName")
		stringAdapter.toJson(writer, value_.cnName)
		writer.name("enName")
		stringAdapter.toJson(writer, value_.enName)
		writer.name("uiStyle")
		stringAdapter.toJson(writer, value_.uiStyle)
		writer.name("homeUiStyle")
		stringAdapter.toJson(writer, value_.homeUiStyle)
		writer.name("cnBrandName")
		stringAdapter.toJson(writer, value_.cnBrandName)
		writer.name("foreverDomain")
		stringAdapter.toJson(writer, value_.foreverDomain)
		writer.name("umengKey")
		stringAdapter.toJson(writer, value_.umengKey)
		writer.name("designUiWidth")
		intAdapter.toJson(writer, value_.designUiWidth)
		writer.name("isRelease")
		booleanAdapter.toJson(writer, value_.isRelease)
		writer.name("guideVersion")
		intAdapter.toJson(writer, value_.guideVersion)
		writer.name("drawableVersion")
		intAdapter.toJson(writer, value_.drawableVersion)
		writer.name("version")
		intAdapter.toJson(writer, value_.version)
		writer.name("OPENINSTALL_APPKEY")
		stringAdapter.toJson(writer, value_.openInstallAppkey)
		writer.name("httpEncryptKey")
		stringAdapter.toJson(writer, value_.httpEncryptKey)
		writer.name("httpEncryptIv")
		stringAdapter.toJson(writer, value_.httpEncryptIv)
		writer.name("apiHack")
		stringAdapter.toJson(writer, value_.apiHack)
		writer.name("hasDeposit")
		booleanAdapter.toJson(writer, value_.hasDeposit)
		writer.name("isShowForeverDomain")
		booleanAdapter.toJson(writer, value_.isShowForeverDomain)
		writer.name("currentH5")
		stringAdapter.toJson(writer, value_.pendingUrl)
		writer.name("currentMain")
		stringAdapter.toJson(writer, value_.pendingKey)
		writer.name("currentChat")
		stringAdapter.toJson(writer, value_.pendingTag)
		writer.name("currentReport")
		stringAdapter.toJson(writer, value_.pendingNote)
		writer.endObject()
	}

	/**
	 * Fixed label identifying this adapter when it is printed.
	 */
	override fun toString(): String = "GeneratedJsonAdapter(Site)"
}
