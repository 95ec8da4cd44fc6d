/*
 * Bundles unrelated helpers behind one class: instance methods that build components, convert
 * recognition records into text elements, register event encoders and hand out view-manager
 * objects, plus static utilities in the companion. The instances hold no fields, so the four
 * shared instances behave the same. The only shared state is in the companion: a volatile flag
 * that makes the native library load happen once, and a library cache created lazily under the
 * class lock. The rest of the companion is stateless: assertion helpers that throw whatever the
 * JVM flags, an ISO 8601 formatter, collection-to-array copiers that trust the iterator over the
 * reported size, and a set-removal helper that picks the cheaper loop.
 */
package fabric

import android.os.Trace
import com.facebook.react.bridge.ReactMarker
import com.facebook.react.bridge.ReactMarkerConstants
import com.facebook.react.views.text.ReactRawTextManager
import com.facebook.soloader.SoLoader
import components.ComponentContext
import components.ComponentFactory
import datetime.TemporalValue
import encoding.EncoderRegistry
import libraries.LibraryKeyBuilder
import lists.ListUtils
import recognition.text.TextElement
import services.ComponentImpl
import services.ComponentType
import support.CollectionWrapper
import support.Converter
import support.ModelRecord
import text.TextUtils
import viewmanagers.ViewManagerHolder
import viewmanagers.ViewManagerSource
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Arrays
import java.util.Locale
import javax.inject.Provider
import kotlin.math.abs

/**
 * Serves as provider, component factory, view-manager source and converter at once; it has no
 * instance state, so any instance can stand in for another.
 */
class FabricSupport : Provider<Any>, ComponentFactory, ViewManagerSource, Converter {

    /**
     * Returns a new ComponentImpl on every call; the context is asked for ComponentType first.
     */
    override fun create(context: ComponentContext): Any {
        context.get(ComponentType::class.java)
        return ComponentImpl()
    }

    /**
     * Maps a ModelRecord to a TextElement, filling defaults for blank parts; for example a record
     * with empty text and an empty language code yields a TextElement with text "" and language
     * "und", with the item list passed both merged and as is.
     */
    override fun convert(input: Any?): Any {
        // Any input that is not a ModelRecord, null included, fails this cast and throws rather
        // than returning a default.
        val record = input as ModelRecord
        // Converted once and reused for both the merged form and the raw list, so both arguments
        // come from the same snapshot of the record's items.
        val list = ListUtils.toList(record.items)
        val text = record.text
        val language = record.languageCode
        // "und" is the code for an undetermined language
        return TextElement(
            if (TextUtils.isEmpty(text)) "" else text,
            ListUtils.merge(list),
            list,
            if (TextUtils.isEmpty(language)) "und" else language
        )
    }

    /**
     * Binds each event class to the shared singleton encoder for it, so every registry configured
     * here holds the same encoder objects rather than copies.
     */
    fun configure(registry: EncoderRegistry) {
        registry.registerEncoder(SessionEvent::class.java, SessionEventEncoder.INSTANCE)
        registry.registerEncoder(InstallEvent::class.java, InstallEventEncoder.INSTANCE)
        registry.registerEncoder(DeviceEvent::class.java, DeviceEventEncoder.INSTANCE)
        registry.registerEncoder(PlatformEvent::class.java, PlatformEventEncoder.INSTANCE)
        registry.registerEncoder(RuntimeEvent::class.java, RuntimeEventEncoder.INSTANCE)
        registry.registerEncoder(StartupEvent::class.java, StartupEventEncoder.INSTANCE)
        registry.registerEncoder(RequestEvent::class.java, RequestEventEncoder.INSTANCE)
        registry.registerEncoder(ResponseEvent::class.java, ResponseEventEncoder.INSTANCE)
        registry.registerEncoder(DownloadEvent::class.java, DownloadEventEncoder.INSTANCE)
        registry.registerEncoder(UploadEvent::class.java, UploadEventEncoder.INSTANCE)
        registry.registerEncoder(StorageEvent::class.java, StorageEventEncoder.INSTANCE)
        registry.registerEncoder(NetworkEvent::class.java, NetworkEventEncoder.INSTANCE)
        registry.registerEncoder(BatteryEvent::class.java, BatteryEventEncoder.INSTANCE)
        registry.registerEncoder(MemoryEvent::class.java, MemoryEventEncoder.INSTANCE)
        registry.registerEncoder(ThreadEvent::class.java, ThreadEventEncoder.INSTANCE)
        registry.registerEncoder(TimingEvent::class.java, TimingEventEncoder.INSTANCE)
        registry.registerEncoder(LatencyEvent::class.java, LatencyEventEncoder.INSTANCE)
        registry.registerEncoder(ErrorEvent::class.java, ErrorEventEncoder.INSTANCE)
        registry.registerEncoder(WarningEvent::class.java, WarningEventEncoder.INSTANCE)
        registry.registerEncoder(FailureEvent::class.java, FailureEventEncoder.INSTANCE)
        registry.registerEncoder(RetryEvent::class.java, RetryEventEncoder.INSTANCE)
        registry.registerEncoder(CacheEvent::class.java, CacheEventEncoder.INSTANCE)
        registry.registerEncoder(ConfigEvent::class.java, ConfigEventEncoder.INSTANCE)
        registry.registerEncoder(OptionEvent::class.java, OptionEventEncoder.INSTANCE)
        registry.registerEncoder(FeatureEvent::class.java, FeatureEventEncoder.INSTANCE)
        registry.registerEncoder(SettingEvent::class.java, SettingEventEncoder.INSTANCE)
        registry.registerEncoder(InputEvent::class.java, InputEventEncoder.INSTANCE)
        registry.registerEncoder(OutputEvent::class.java, OutputEventEncoder.INSTANCE)
        registry.registerEncoder(FrameEvent::class.java, FrameEventEncoder.INSTANCE)
        registry.registerEncoder(ImageEvent::class.java, ImageEventEncoder.INSTANCE)
        registry.registerEncoder(BufferEvent::class.java, BufferEventEncoder.INSTANCE)
        registry.registerEncoder(StreamEvent::class.java, StreamEventEncoder.INSTANCE)
        registry.registerEncoder(PipelineEvent::class.java, PipelineEventEncoder.INSTANCE)
        registry.registerEncoder(StageEvent::class.java, StageEventEncoder.INSTANCE)
        registry.registerEncoder(TaskEvent::class.java, TaskEventEncoder.INSTANCE)
        registry.registerEncoder(JobEvent::class.java, JobEventEncoder.INSTANCE)
        registry.registerEncoder(BatchEvent::class.java, BatchEventEncoder.INSTANCE)
        registry.registerEncoder(QueueEvent::class.java, QueueEventEncoder.INSTANCE)
        registry.registerEncoder(WorkerEvent::class.java, WorkerEventEncoder.INSTANCE)
        registry.registerEncoder(SchedulerEvent::class.java, SchedulerEventEncoder.INSTANCE)
        registry.registerEncoder(ModelEvent::class.java, ModelEventEncoder.INSTANCE)
        registry.registerEncoder(VersionEvent::class.java, VersionEventEncoder.INSTANCE)
        registry.registerEncoder(UpdateEvent::class.java, UpdateEventEncoder.INSTANCE)
        registry.registerEncoder(LaunchEvent::class.java, LaunchEventEncoder.INSTANCE)
        registry.registerEncoder(ShutdownEvent::class.java, ShutdownEventEncoder.INSTANCE)
        registry.registerEncoder(ResourceEvent::class.java, ResourceEventEncoder.INSTANCE)
        registry.registerEncoder(AssetEvent::class.java, AssetEventEncoder.INSTANCE)
        registry.registerEncoder(BundleEvent::class.java, BundleEventEncoder.INSTANCE)
        registry.registerEncoder(ModuleEvent::class.java, ModuleEventEncoder.INSTANCE)
        registry.registerEncoder(PluginEvent::class.java, PluginEventEncoder.INSTANCE)
        registry.registerEncoder(LibraryEvent::class.java, LibraryEventEncoder.INSTANCE)
        registry.registerEncoder(EngineEvent::class.java, EngineEventEncoder.INSTANCE)
        registry.registerEncoder(DelegateEvent::class.java, DelegateEventEncoder.INSTANCE)
        registry.registerEncoder(AcceleratorEvent::class.java, AcceleratorEventEncoder.INSTANCE)
        registry.registerEncoder(ProcessorEvent::class.java, ProcessorEventEncoder.INSTANCE)
        registry.registerEncoder(DetectorEvent::class.java, DetectorEventEncoder.INSTANCE)
        registry.registerEncoder(TrackerEvent::class.java, TrackerEventEncoder.INSTANCE)
        registry.registerEncoder(ScannerEvent::class.java, ScannerEventEncoder.INSTANCE)
        registry.registerEncoder(ReaderEvent::class.java, ReaderEventEncoder.INSTANCE)
        registry.registerEncoder(WriterEvent::class.java, WriterEventEncoder.INSTANCE)
        registry.registerEncoder(ParserEvent::class.java, ParserEventEncoder.INSTANCE)
        registry.registerEncoder(FormatterEvent::class.java, FormatterEventEncoder.INSTANCE)
        registry.registerEncoder(DecoderEvent::class.java, DecoderEventEncoder.INSTANCE)
        registry.registerEncoder(ConversionEvent::class.java, ConversionEventEncoder.INSTANCE)
        registry.registerEncoder(FilterEvent::class.java, FilterEventEncoder.INSTANCE)
        registry.registerEncoder(TransformEvent::class.java, TransformEventEncoder.INSTANCE)
        registry.registerEncoder(RegionEvent::class.java, RegionEventEncoder.INSTANCE)
        registry.registerEncoder(BoundsEvent::class.java, BoundsEventEncoder.INSTANCE)
        registry.registerEncoder(PointEvent::class.java, PointEventEncoder.INSTANCE)
        registry.registerEncoder(ShapeEvent::class.java, ShapeEventEncoder.INSTANCE)
        registry.registerEncoder(LabelEvent::class.java, LabelEventEncoder.INSTANCE)
        registry.registerEncoder(ScoreEvent::class.java, ScoreEventEncoder.INSTANCE)
        registry.registerEncoder(LanguageEvent::class.java, LanguageEventEncoder.INSTANCE)
        registry.registerEncoder(ScriptEvent::class.java, ScriptEventEncoder.INSTANCE)
        registry.registerEncoder(TokenEvent::class.java, TokenEventEncoder.INSTANCE)
        registry.registerEncoder(SegmentEvent::class.java, SegmentEventEncoder.INSTANCE)
        registry.registerEncoder(BlockEvent::class.java, BlockEventEncoder.INSTANCE)
        registry.registerEncoder(LineEvent::class.java, LineEventEncoder.INSTANCE)
        registry.registerEncoder(WordEvent::class.java, WordEventEncoder.INSTANCE)
        registry.registerEncoder(SymbolEvent::class.java, SymbolEventEncoder.INSTANCE)
        registry.registerEncoder(BarcodeEvent::class.java, BarcodeEventEncoder.INSTANCE)
        registry.registerEncoder(FaceEvent::class.java, FaceEventEncoder.INSTANCE)
        registry.registerEncoder(PoseEvent::class.java, PoseEventEncoder.INSTANCE)
        registry.registerEncoder(EntityEvent::class.java, EntityEventEncoder.INSTANCE)
        registry.registerEncoder(SceneEvent::class.java, SceneEventEncoder.INSTANCE)
        registry.registerEncoder(ContextEvent::class.java, ContextEventEncoder.INSTANCE)
        registry.registerEncoder(SummaryEvent::class.java, SummaryEventEncoder.INSTANCE)
        registry.registerEncoder(MetricEvent::class.java, MetricEventEncoder.INSTANCE)
        registry.registerEncoder(CounterEvent::class.java, CounterEventEncoder.INSTANCE)
    }

    /**
     * Builds a new holder on each call; nothing is cached between calls.
     */
    override fun get(): ViewManagerHolder {
        return ViewManagerHolder()
    }

    /**
     * Returns a fresh ReactRawTextManager, typed as Any so callers must cast it themselves.
     */
    fun createRawTextManager(): Any {
        return ReactRawTextManager()
    }

    companion object {

        /**
         * Null until loadLibrary first runs, which creates it under the class lock and reuses it
         * afterwards.
         */
        @JvmField
        var loaderCache: LibraryCache? = null

        @JvmField
        var enabled = true

        /**
         * Volatile so that a true written by one thread is seen by others; it is set only after
         * the native load returns without throwing, so a failed load leaves it false and the next
         * call tries again.
         */
        @Volatile
        @JvmField
        var soLoaded = false

        /**
         * Shared instances; since the class keeps no per-instance data, they behave the same as
         * freshly built ones.
         */
        @JvmField
        val primaryProvider = FabricSupport()

        @JvmField
        val secondaryProvider = FabricSupport()

        /**
         * Zero-length array returned for empty input by toObjectArray, so empty results need no
         * allocation.
         */
        @JvmField
        val EMPTY_ARRAY: Array<Any?> = arrayOfNulls(0)

        @JvmField
        val tertiaryProvider = FabricSupport()

        @JvmField
        val quaternaryProvider = FabricSupport()

        /**
         * Throws AssertionError directly, so the check runs whether or not JVM assertions are
         * enabled, unlike Kotlin's assert.
         */
        @JvmStatic
        fun assertTrue(condition: Boolean) {
            if (!condition) {
                throw AssertionError()
            }
        }

        @JvmStatic
        fun assertTrue(condition: Boolean, message: String) {
            if (!condition) {
                throw AssertionError(message)
            }
        }

        /**
         * Same unconditional behaviour as assertTrue, failing only on a null reference.
         */
        @JvmStatic
        fun assertNotNull(obj: Any?) {
            if (obj == null) {
                throw AssertionError()
            }
        }

        @JvmStatic
        fun assertNotNull(message: String, obj: Any?) {
            if (obj == null) {
                throw AssertionError(message)
            }
        }

        /**
         * Writes as much of the value as is set, each part only when the one before it is present:
         * a month of 0 ends the output at the year, and a day of 0 ends it at year-month. For
         * example year 5 and month 3 with day 0 gives "0005-03". The time part is written only for
         * a full date.
         */
        @JvmStatic
        fun formatIso8601(temporalValue: TemporalValue): String {
            val stringBuffer = StringBuffer()
            // "0000" pads the year to four digits; English symbols keep the digits ASCII and the
            // decimal separator a dot whatever the default locale is.
            val formatter = DecimalFormat("0000", DecimalFormatSymbols(Locale.ENGLISH))
            if (temporalValue.hasDate()) {
                stringBuffer.append(formatter.format(temporalValue.year.toLong()))
                if (temporalValue.month != 0) {
                    formatter.applyPattern("'-'00")
                    stringBuffer.append(formatter.format(temporalValue.month.toLong()))
                    if (temporalValue.day != 0) {
                        // Still uses the "'-'00" pattern set for the month, so the day also comes
                        // out as a dash and two digits.
                        stringBuffer.append(formatter.format(temporalValue.day.toLong()))
                        if (temporalValue.hasTime()) {
                            stringBuffer.append('T')
                            formatter.applyPattern("00")
                            stringBuffer.append(formatter.format(temporalValue.hour.toLong()))
                            stringBuffer.append(':')
                            stringBuffer.append(formatter.format(temporalValue.minute.toLong()))
                            // When both second and nanosecond are zero, the seconds field is left
                            // out entirely, giving a form such as "T10:05".
                            if (temporalValue.second != 0 || temporalValue.nanoSecond != 0) {
                                // Seconds and nanoseconds become one fractional number; the
                                // "#########" part prints up to nine fraction digits and drops
                                // trailing zeros, so second 7 with nanosecond 500000000 gives
                                // ":07.5".
                                val seconds = temporalValue.second.toDouble() + temporalValue.nanoSecond.toDouble() / 1.0E9
                                formatter.applyPattern(":00.#########")
                                stringBuffer.append(formatter.format(seconds))
                            }
                            if (temporalValue.hasTimeZone()) {
                                val calendar = temporalValue.calendar
                                // The zone is asked for its offset at the value's own instant in
                                // milliseconds; an offset of exactly zero is written as "Z".
                                val offsetMillis = temporalValue.timeZone.getOffset(calendar.timeInMillis)
                                if (offsetMillis == 0) {
                                    stringBuffer.append('Z')
                                } else {
                                    // The remainder after whole hours, made positive because the
                                    // sign is already carried by the hour part; for an offset of
                                    // -5400000 ms the hour is -1 and this is 30, giving "-01:30".
                                    val offsetMinutes = abs(offsetMillis % 3600000 / 60000).toLong()
                                    // The two subpatterns force an explicit sign, so positive
                                    // offsets get a leading '+'.
                                    formatter.applyPattern("+00;-00")
                                    stringBuffer.append(formatter.format((offsetMillis / 3600000).toLong()))
                                    formatter.applyPattern(":00")
                                    stringBuffer.append(formatter.format(offsetMinutes))
                                }
                            }
                        }
                    }
                }
            }
            return stringBuffer.toString()
        }

        /**
         * Loads the native fabric library once per process.
         */
        @JvmStatic
        fun loadFabricLibrary() {
            if (!soLoaded) {
                Trace.beginSection("FabricSoLoader.staticInit::load:fabricjni")
                ReactMarker.logMarker(ReactMarkerConstants.LOAD_REACT_NATIVE_SO_FILE_START)
                // The finally block ends the marker and the trace section even when loading
                // throws, keeping Trace begin/end calls paired on this thread.
                try {
                    SoLoader.loadLibrary("fabricjni")
                } finally {
                    ReactMarker.logMarker(ReactMarkerConstants.LOAD_REACT_NATIVE_SO_FILE_END)
                    Trace.endSection()
                }
                soLoaded = true
            }
        }

        /**
         * Copies a collection into an Object array, using the reported size only as a first guess
         * and trusting the iterator for the real count. So a collection that changes size while
         * being copied still yields exactly the elements iterated. For example, size 4 with only 2
         * elements iterated is trimmed to length 2. With 6 elements iterated, the array grows from
         * 4 to 6 and is returned full.
         */
        @JvmStatic
        fun toObjectArray(elements: Collection<*>): Array<Any?> {
            var size = elements.size
            if (size == 0) {
                return EMPTY_ARRAY
            }
            val iterator = elements.iterator()
            // The size said there were elements but the iterator has none, so the shared empty
            // array is returned as for size 0.
            if (!iterator.hasNext()) {
                return EMPTY_ARRAY
            }
            var result = arrayOfNulls<Any>(size)
            size = 0

            while (true) {
                result[size++] = iterator.next()
                if (size < result.size) {
                    if (iterator.hasNext()) {
                        continue
                    }
                    // Fewer elements than slots: trims to the count actually copied.
                    return Arrays.copyOf(result, size)
                } else {
                    if (!iterator.hasNext()) {
                        // The array is exactly full and nothing is left, so it is returned without
                        // a copy.
                        return result
                    }

                    // grow by half, capped just below the maximum array size
                    var newCapacity = (size * 3 + 1) ushr 1
                    // Because ushr treats the overflowed product as unsigned, growth stays correct
                    // until 3*size+1 no longer fits in 32 bits; only then does this branch cap the
                    // capacity, or throw once the cap is already reached.
                    if (newCapacity <= size) {
                        if (size >= 2147483645) {
                            throw OutOfMemoryError()
                        }
                        newCapacity = 2147483645
                    }

                    result = Arrays.copyOf(result, newCapacity)
                }
            }
        }

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun toTypedArray(elements: Collection<*>, array: Array<Any?>): Array<Any?> {
            var size = elements.size
            if (size == 0) {
                // Empty input returns the caller's array itself, with its first slot nulled when
                // there is one, so callers can detect the empty result.
                if (array.size > 0)
                    array[0] = null
                return array
            }
            val iterator = elements.iterator()
            if (!iterator.hasNext()) {
                if (array.size > 0)
                    array[0] = null
                return array
            }
            var array2 = if (size <= array.size) {
                array
            } else {
                // Created through reflection so the result keeps the caller's element type and can
                // be cast back to it.
                java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
            }
            size = 0
            while (true) {
                array2[size++] = iterator.next()
                if (size < array2.size) {
                    if (iterator.hasNext())
                        continue
                    // A copy that ended up too large is trimmed to the copied count; only the
                    // caller's own array keeps its length and gets the null end marker instead.
                    if (array2 !== array)
                        return Arrays.copyOf(array2, size)
                    array[size] = null
                    return array
                }
                if (!iterator.hasNext()) {
                    return array2
                }
                // grow by half, capped just below the maximum array size
                var newCapacity = (size * 3 + 1) ushr 1
                // Same overflow handling as in toObjectArray: the capacity is capped when growth
                // no longer fits, and it throws once the cap is reached.
                if (newCapacity <= size) {
                    newCapacity = if (size >= 2147483645) {
                        throw OutOfMemoryError()
                    } else {
                        2147483645
                    }
                }
                array2 = Arrays.copyOf(array2, newCapacity)
            }
        }

        @JvmStatic
        fun removeAllFrom(set: MutableSet<Any?>, collection: Collection<*>): Boolean {
            var iterable = collection
            // A wrapper is replaced by its distinctElements() view before the strategy is chosen;
            // if that view is a Set, it can take the first branch.
            if (iterable is CollectionWrapper<*>) {
                iterable = iterable.distinctElements()
            }
            var result = false
            // When the other collection is a Set larger than the target, it is cheaper to walk the
            // target and test membership. For example, a 3-element set against a 100-element set
            // needs 3 contains checks instead of 100 removals.
            if ((iterable is Set<*>) && iterable.size > set.size) {
                val iterator = set.iterator()
                while (iterator.hasNext()) {
                    if (iterable.contains(iterator.next())) {
                        iterator.remove()
                        result = true
                    }
                }
                return result
            } else {
                val iterator = iterable.iterator()
                while (iterator.hasNext())
                    // Uses the non-short-circuit or, so every element is still removed after
                    // result has become true.
                    result = result or set.remove(iterator.next())
                return result
            }
        }

        @JvmStatic
        @Synchronized
        fun loadLibrary(libraryName: String?): LibraryHandle {
            val keyBuilder = LibraryKeyBuilder()
            // The check comes after the builder is created, so a null name fails with this message
            // before anything is stored in the cache.
            if (libraryName == null) {
                throw NullPointerException("Null libraryName")
            }
            keyBuilder.libraryName = libraryName
            keyBuilder.loggingEnabled = true
            keyBuilder.eventType = 1
            val libraryKey = keyBuilder.build()
            // Creating the cache and reading from it both happen under the class lock, so
            // concurrent first calls cannot create two caches.
            synchronized(FabricSupport::class.java) {
                if (loaderCache == null) {
                    loaderCache = LibraryCache()
                }
                return loaderCache!!.get(libraryKey) as LibraryHandle
            }
        }
    }
}
