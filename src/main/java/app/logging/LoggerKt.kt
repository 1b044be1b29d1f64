/*
 * Wraps android.util.Log for any Loggable receiver, tagging each entry with its class's simple
 * name cut to 23 characters. The array variants format every argument with formatValue and join
 * the results. They then go to the throwable-taking functions when the last argument is a
 * Throwable, and otherwise to the lazy ones. Every logging function returns early while enabled is
 * false. The lazy functions can store the calling file and line in callerFile and callerLine,
 * which formatMessage reads back as a prefix, so recording must come before formatting; otherwise
 * the prefix is the class name.
 */
@file:JvmName("LoggerKt")

package app.logging

import android.util.Log

/**
 * Written only by recordCaller and read by formatMessage when verbose; one value is shared by all
 * loggers, so it holds the most recently recorded caller.
 */
@JvmField
public var callerFile: String = ""

/**
 * Starts at -1, so a verbose prefix built before any recording shows that line; it shares
 * callerFile's last-writer rule.
 */
@JvmField
public var callerLine: Int = -1

/**
 * Created from the Loggable interface itself, so both its tag and its prefix read "Loggable".
 */
public val defaultLogger: Loggable = createLogger(Loggable::class.java)

/**
 * Global switch checked first by every logging function; while it is false, lazy message lambdas
 * are never invoked.
 */
public var enabled: Boolean = true

/**
 * The tag is cut to 23 characters, but getClassName, used as the non-verbose prefix, keeps the
 * full simple name; a 30-character class name gives a 23-character tag and a 30-character prefix.
 */
@JvmName("createLogger")
public fun createLogger(clazz: Class<*>): Loggable {
	return object : Loggable {
		override fun getLoggerTag(): String = clazz.getSimpleClassName()

		override fun getClassName(): String = clazz.simpleName
	}
}

/**
 * The log tag of a class: its simple name, cut to 23 characters.
 */
@JvmName("getTag")
public fun getTag(clazz: Class<*>): String = clazz.getSimpleClassName()

/**
 * Needs at least two arguments: ("failed", e) yields true, but a lone (e) yields false and is
 * logged only as its text.
 */
@JvmName("lastIsThrowable")
public fun lastIsThrowable(vararg args: Any?): Boolean {
	return args.size > 1 && args.last() is Throwable
}

/**
 * Every argument, a trailing Throwable included, is formatted before the enabled check. The
 * Throwable's text is then dropped and the object itself passed to logDebug. Otherwise the joined
 * text goes through logDebugLazy without a caller reference; ("x", 1, listOf(2, 3)) logs "x 1
 * 2\n3\n".
 */
@JvmName("debugArray")
public fun Loggable.debugArray(vararg message: Any?, separator: String = " ") {
	val messages: List<String> = message.map(::formatValue)
	if (lastIsThrowable(*message)) {
		logDebug(messages.dropLast(1).joinMessages(separator), message.last() as Throwable)
	} else {
		logDebugLazy(false) {
			messages.joinMessages(separator)
		}
	}
}

/**
 * Same flow as debugArray, at warn level.
 */
@JvmName("warnArray")
public fun Loggable.warnArray(vararg message: Any?, separator: String = " ") {
	val messages: List<String> = message.map(::formatValue)
	if (lastIsThrowable(*message)) {
		logWarn(messages.dropLast(1).joinMessages(separator), message.last() as Throwable)
	} else {
		logWarnLazy(false) {
			messages.joinMessages(separator)
		}
	}
}

/**
 * Same flow as debugArray, at info level.
 */
@JvmName("infoArray")
public fun Loggable.infoArray(vararg message: Any?, separator: String = " ") {
	val messages: List<String> = message.map(::formatValue)
	if (lastIsThrowable(*message)) {
		logInfo(messages.dropLast(1).joinMessages(separator), message.last() as Throwable)
	} else {
		logInfoLazy(false) {
			messages.joinMessages(separator)
		}
	}
}

/**
 * Same flow as debugArray, at error level.
 */
@JvmName("errorArray")
public fun Loggable.errorArray(vararg message: Any?, separator: String = " ") {
	val messages: List<String> = message.map(::formatValue)
	if (lastIsThrowable(*message)) {
		logError(messages.dropLast(1).joinMessages(separator), message.last() as Throwable)
	} else {
		logErrorLazy(false) {
			messages.joinMessages(separator)
		}
	}
}

/**
 * Same flow as debugArray, at verbose level.
 */
@JvmName("verboseArray")
public fun Loggable.verboseArray(vararg message: Any?, separator: String = " ") {
	val messages: List<String> = message.map(::formatValue)
	if (lastIsThrowable(*message)) {
		logVerbose(messages.dropLast(1).joinMessages(separator), message.last() as Throwable)
	} else {
		logVerboseLazy(false) {
			messages.joinMessages(separator)
		}
	}
}

/**
 * Logs the given messages at the given level.
 */
public fun Loggable.logArray(vararg message: Any?, separator: String = " ", level: Outcome = Outcome.Rationale.instance) {
	// With the default Rationale instance, a call that gives no level logs at error.
	when (level) {
		is Outcome.Granted -> debugArray(*message, separator = separator)
		is Outcome.NeverAsked -> infoArray(*message, separator = separator)
		is Outcome.Denied -> warnArray(*message, separator = separator)
		is Outcome.Unknown -> verboseArray(*message, separator = separator)
		is Outcome.Rationale -> errorArray(*message, separator = separator)
	}
}

/**
 * The message lambda runs only while enabled is true, so costly text is never built when logging
 * is off.
 */
@JvmName("logDebugLazy")
public fun Loggable.logDebugLazy(includeSourceCodeRef: Boolean = false, message: () -> Any?) {
	if (!enabled) return
	if (includeSourceCodeRef) {
		// The Throwable is created inside this function, so frame 1 of its trace is the caller;
		// recording must finish before formatMessage reads the shared fields.
		recordCaller(Throwable())
	}
	Log.d(loggerTag, formatMessage(message().toString(), includeSourceCodeRef))
}

/**
 * Same rules as logDebugLazy, at info level.
 */
@JvmName("logInfoLazy")
public fun Loggable.logInfoLazy(includeSourceCodeRef: Boolean = false, message: () -> Any?) {
	if (!enabled) return
	if (includeSourceCodeRef) {
		recordCaller(Throwable())
	}
	Log.i(loggerTag, formatMessage(message().toString(), includeSourceCodeRef))
}

/**
 * Same rules as logDebugLazy, at warn level.
 */
@JvmName("logWarnLazy")
public fun Loggable.logWarnLazy(includeSourceCodeRef: Boolean = false, message: () -> Any?) {
	if (!enabled) return
	if (includeSourceCodeRef) {
		recordCaller(Throwable())
	}
	Log.w(loggerTag, formatMessage(message().toString(), includeSourceCodeRef))
}

/**
 * Same rules as logDebugLazy, at error level.
 */
@JvmName("logErrorLazy")
public fun Loggable.logErrorLazy(includeSourceCodeRef: Boolean = false, message: () -> Any?) {
	if (!enabled) return
	if (includeSourceCodeRef) {
		recordCaller(Throwable())
	}
	Log.e(loggerTag, formatMessage(message().toString(), includeSourceCodeRef))
}

/**
 * Same rules as logDebugLazy, at verbose level.
 */
@JvmName("logVerboseLazy")
public fun Loggable.logVerboseLazy(includeSourceCodeRef: Boolean = false, message: () -> Any?) {
	if (!enabled) return
	if (includeSourceCodeRef) {
		recordCaller(Throwable())
	}
	Log.v(loggerTag, formatMessage(message().toString(), includeSourceCodeRef))
}

// Frame 1 of the given throwable is the code that called the logging function.
@JvmName("recordCaller")
public fun recordCaller(throwable: Throwable) {
	// A frame without source information has a null fileName, which is stored as an empty file
	// name; its line number may be negative.
	callerFile = throwable.stackTrace[1]?.fileName ?: ""
	callerLine = throwable.stackTrace[1]?.lineNumber ?: 0
}

@JvmName("formatValue")
private fun formatValue(value: Any?): String {
	// Scalars and strings use toString. Lists and arrays put each element on its own line and end
	// with a newline, recursing for List and Array elements, so listOf(listOf(1), 2) becomes
	// "1\n\n2\n" and an empty list becomes "\n".
	return when (value) {
		null -> "null"
		
		is Number,
		is Char,
		is String,
		is Boolean,
		
		-> value.toString()
		
		is List<*> -> buildString {
			append(value.joinToString(separator = "\n") {
				formatValue(it)
			})
			append("\n")
		}
		
		is Array<*> -> buildString {
			append(value.joinToString(separator = "\n") {
				formatValue(it)
			})
			append("\n")
		}
		
		is BooleanArray -> buildString {
			append(value.joinToString(separator = "\n") {
				it.toString()
			})
			append("\n")
		}
		
		is ByteArray -> buildString {
			append(value.joinToString(separator = "\n") {
				it.toString()
			})
			append("\n")
		}
		
		is CharArray -> buildString {
			append(value.joinToString(separator = "\n") {
				it.toString()
			})
			append("\n")
		}
		
		is DoubleArray -> buildString {
			append(value.joinToString(separator = "\n") {
				it.toString()
			})
			append("\n")
		}
		
		is FloatArray -> buildString {
			append(value.joinToString(separator = "\n") {
				it.toString()
			})
			append("\n")
		}
		
		is IntArray -> buildString {
			append(value.joinToString(separator = "\n") {
				it.toString()
			})
			append("\n")
		}
		
		is LongArray -> buildString {
			append(value.joinToString(separator = "\n") {
				it.toString()
			})
			append("\n")
		}
		
		is ShortArray -> buildString {
			append(value.joinToString(separator = "\n") {
				it.toString()
			})
			append("\n")
		}
		
		else -> value.toString()
	}
}

@JvmName("getSimpleClassName")
private fun Class<*>.getSimpleClassName(): String {
	// Names of 23 or fewer characters are returned unchanged; longer ones keep their first 23.
	return simpleName.let { name: String ->
		if (name.length <= 23) return@let name
		name.substring(0, 23)
	}
}

@JvmName("joinMessages")
private fun List<String>.joinMessages(separator: String): String {
	return joinToString(separator = separator)
}

@JvmName("logDebug")
public fun Loggable.logDebug(message: Any?, throwable: Throwable? = null) {
	// A null message logs as "null". With a throwable, Log also prints its stack trace. The prefix
	// is always the class name, since verbose is false here.
	if (!enabled) return
	val loggerTag: String = this.loggerTag
	if (!enabled) return
	val message: String = formatMessage(message.toString(), verbose = false)
	if (throwable != null) {
		Log.d(loggerTag, message, throwable)
		return
	}
	Log.d(loggerTag, message)
}

@JvmName("logInfo")
public fun Loggable.logInfo(message: Any?, throwable: Throwable? = null) {
	// Same as logDebug, at info level.
	if (!enabled) return
	val loggerTag: String = this.loggerTag
	if (!enabled) return
	val message: String = formatMessage(message.toString(), verbose = false)
	if (throwable != null) {
		Log.i(loggerTag, message, throwable)
		return
	}
	Log.i(loggerTag, message)
}

@JvmName("logError")
public fun Loggable.logError(message: Any?, throwable: Throwable? = null) {
	// Same as logDebug, at error level.
	if (!enabled) return
	val loggerTag: String = this.loggerTag
	if (!enabled) return
	val message: String = formatMessage(message.toString(), verbose = false)
	if (throwable != null) {
		Log.e(loggerTag, message, throwable)
		return
	}
	Log.e(loggerTag, message)
}

@JvmName("logVerbose")
public fun Loggable.logVerbose(message: Any?, throwable: Throwable? = null) {
	// Same as logDebug, at verbose level.
	if (!enabled) return
	val loggerTag: String = this.loggerTag
	if (!enabled) return
	val message: String = formatMessage(message.toString(), verbose = false)
	if (throwable != null) {
		Log.v(loggerTag, message, throwable)
		return
	}
	Log.v(loggerTag, message)
}

@JvmName("logWarn")
public fun Loggable.logWarn(message: Any?, throwable: Throwable? = null) {
	// Same as logDebug, at warn level.
	if (!enabled) return
	val loggerTag: String = this.loggerTag
	if (!enabled) return
	val message: String = formatMessage(message.toString(), verbose = false)
	if (throwable != null) {
		Log.w(loggerTag, message, throwable)
		return
	}
	Log.w(loggerTag, message)
}

// Prefixes the message with the recorded caller location when verbose, else with the class name.
@JvmName("formatMessage")
internal fun Loggable.formatMessage(message: Any?, verbose: Boolean): String {
	// A verbose call gives text like "(Main.kt:42): text", a non-verbose one "MyClass: text".
	val reference: String = if (verbose) {
		"($callerFile:$callerLine)"
	} else {
		className
	}
	return "$reference: $message"
}
