/*
 * Bundles many unrelated callback interfaces into one class and picks behaviour from the integer
 * mode fixed by its constructor. The methods apply, provide, construct, track, seekMap, endTracks
 * and get switch on mode, while the other methods act the same for every instance. The companion
 * holds static helpers: opening a MediaCodec by name, rebuilding a SavedStateHandle from bundles,
 * marshalling parcelables to bytes, and collecting URIs from an Intent. It also looks up View's
 * private flags field once and caches it in shared static fields that setViewFlags reads.
 * createAdapter builds on createCodec, and load publishes a time offset into TimeSync under its
 * two locks.
 */
package app.support

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.PixelFormat
import android.media.MediaCodec
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.text.TextUtils
import android.text.method.KeyListener
import android.util.Log
import android.util.Size
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.camera.core.ImageProcessingUtil
import androidx.lifecycle.SavedStateHandle
import androidx.mediarouter.app.w_2
import androidx.preference.ListPreference
import androidx.preference.Preference
import binder.BinderProxy
import castcontext.CastState
import castfeatures.CastFeatures
import castservice.CastClient
import castservice.CastService
import clients.ApiClient
import codec.CodecAdapter
import codec.CodecAdapterFactory
import codec.CodecConfiguration
import codec.MediaCodecWrapper
import com.google.android.gms.internal.cast.a1_2
import com.google.android.gms.internal.cast.h8_2
import com.google.android.gms.internal.play_billing.t5_2
import com.google.gson.internal.ObjectConstructor
import defaults.DefaultInstance
import extractor.DiscardingTrackOutput
import extractor.ExtractorOutput
import extractor.SeekMap
import extractor.TrackOutput
import factories.Factory
import imageutil.ImageUtil
import imageutil.SerialExecutor
import imaging.CaptureException
import imaging.ClosableImageReader
import imaging.DynamicRange
import imaging.ImageProxy
import imaging.SettableImage
import imaging.StaticImageInfo
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.lang.reflect.Field
import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.concurrent.ConcurrentSkipListMap
import java.util.concurrent.Executors
import parcels.ParcelUtil
import processing.ImagePacket
import profiles.EncoderProfiles
import providers.Provider
import recording.VideoCapabilities
import recording.VideoQuality
import remote.RemoteCall
import runtime.Checks
import summary.SummaryProvider
import tasks.ResultCallback
import timesync.TimeSync
import timesync.TimeUtil
import transform.Transformer
import upstream.Loadable
import upstream.Parser
import upstream.SourceInputStream

public class MultiModeHandler : Transformer, VideoCapabilities, SummaryProvider, Provider, Factory,
	CodecAdapterFactory, Parser, Loadable, RemoteCall, a1_2, ObjectConstructor<Any>, ExtractorOutput {
	/**
	 * Chooses the branch taken by the mode-switched methods; it is 27 for the Any? constructor, 25
	 * for the no-argument one, or else the given value.
	 */
	@JvmField
	var mode: Int;
	companion object {
		/**
		 * Runs the reflective lookup at most once, because viewFlagsFetched is set even when the
		 * field is missing; in that case viewFlagsField stays null for good.
		 */
		private fun fetchViewFlagsField() {
            if (!viewFlagsFetched) {
                try {
                    viewFlagsField = View::class.java.getDeclaredField("mViewFlags")
                    viewFlagsField?.isAccessible = true
                } catch (e: NoSuchFieldException) {
                    // Field not found
                    Log.i("ViewUtilsBase", "fetchViewFlagsField: ")
                }
                viewFlagsFetched = true
            }
        }

		@JvmField
		var instance: MultiModeHandler? = null

		/**
		 * Cached reflective handle on View.mViewFlags; it is null until fetched, or when the field
		 * does not exist.
		 */
		@JvmField
		var viewFlagsField: Field? = null
		@JvmField
        var viewFlagsFetched = false

		@JvmStatic
		@Throws(IOException::class)
		public fun createCodec(mediaCodecInfo: CodecConfiguration): MediaCodec {
		// Creates the codec by the exact name in the configuration's codec info, but neither
		// configures nor starts it.
		val name: String = mediaCodecInfo.codecInfo.name
		w_2.b("createCodec:$name")
		val codec = MediaCodec.createByCodecName(name)
		w_2.i()
		return codec
		}

		/**
		 * A restored instance bundle takes precedence and must hold parallel "keys" and "values"
		 * lists of equal size, or check throws IllegalStateException. With only a persistent
		 * bundle, its entries are copied one by one, and with neither bundle the handle is empty.
		 */
		@JvmStatic
		fun restoreState(
			savedInstanceState: Bundle?,
			persistentState: Bundle?
		): SavedStateHandle {
			return if (savedInstanceState == null) {
			if (persistentState == null) {
				SavedStateHandle()
			} else {
				val map: MutableMap<String, Any?> = HashMap()
				for (key in persistentState.keySet()) {
				map[key] = persistentState[key]
				}
				SavedStateHandle(map)
			}
			} else {
			// Set before the lists are read so stored values are unparcelled with the
			// SavedStateHandle class loader.
			savedInstanceState.classLoader = SavedStateHandle::class.java.classLoader!!
			val keys = savedInstanceState.getParcelableArrayList<android.os.Parcelable>("keys")
			val values = savedInstanceState.getParcelableArrayList<android.os.Parcelable>("values")
			check(!(keys == null || values == null || keys.size != values.size)) {
				"Invalid bundle passed as restored state"
			}
			val map: MutableMap<String, Any?> = LinkedHashMap()
			for (i in keys.indices) {
				// Each key is cast to String, so a non-String key throws ClassCastException; keys
				// [a, b] with values [1, 2] give {a=1, b=2} in that order.
				map[keys[i] as String] = values[i]
			}
			SavedStateHandle(map)
			}
		}

		/**
		 * Wraps the list in a Bundle under key "c", writes the bundle into a pooled Parcel and
		 * returns its raw bytes, giving the parcel back to the pool afterwards.
		 */
		@JvmStatic
		fun marshallParcelables(parcels: List<android.os.Parcelable>): ByteArray {
			val parcelables = ParcelUtil.toArrayList(parcels)
			val bundle = Bundle()
			bundle.putParcelableArrayList(
				"c",
				parcelables
			)
			val parcel = Parcel.obtain()
			parcel.writeBundle(bundle)
			val data = parcel.marshall()
			parcel.recycle()
			return data
		}

		/**
		 * Returns the data URI first, then each non-null clip item URI, with repeats dropped in
		 * first-seen order because mutableSetOf keeps insertion order; data u1 and clip items u1,
		 * null, u2 give [u1, u2].
		 */
		@JvmStatic
		fun extractUris(intent: Intent): List<Uri> {
            val uris = mutableSetOf<Uri>() // Use a set to avoid duplication of URIs
            intent.data?.let { uris.add(it) }

            val clipData = intent.clipData
            
            if (clipData == null && uris.isEmpty()) {
                return emptyList()
            }

            clipData?.let {
                for (i in 0 until it.itemCount) {
                    val uri = it.getItemAt(i).uri
                    if (uri != null) {
                        uris.add(uri)
                    }
                }
            }

            return ArrayList(uris)
        }

	}

	constructor(unused : Any?){
		mode = 27;
	}
	constructor(){
		mode = 25;
	}

	constructor(i : Int){
		mode = i;
	}

	override fun apply(input: Any?): Any? {
		when (mode) {
            // Mode 6 turns a postview packet into an upright Bitmap; both format branches close
            // the source image, and finally closes the RGBA reader whatever the outcome.
            6 -> {
            val packet = input as ImagePacket

            var yuvImage: ClosableImageReader? = null

            try {
                val imageFormat: Int = packet.format
                val imageProxy = packet.data
                val rotationDegrees: Int = packet.rotationDegrees
                val result: Bitmap
                when (imageFormat) {
                    ImageFormat.YUV_420_888 -> {
                        val image = imageProxy as ImageProxy

                        // A 90 or 270 degree rotation swaps the output sides, so a 640x480 image
                        // rotated 90 gives a 480x640 RGBA reader.
                        val flipWH = rotationDegrees % 180 != 0
                        val rgbImageWidth = if (flipWH) image.height else image.width
                        val rgbImageHeight = if (flipWH) image.width else image.height
                        yuvImage = ClosableImageReader(
                            ImageUtil.newImageReader(
                                rgbImageWidth, rgbImageHeight,
                                PixelFormat.RGBA_8888, 2
                            )
                        )

                        // Four bytes per RGBA pixel; width times height is the same either way
                        // round, so the unrotated size is enough.
                        val buffer: ByteBuffer = ByteBuffer.allocateDirect(
                            image.getWidth() * image.getHeight() * 4
                        )

                        val rgbImage = ImageProcessingUtil.d(
                            image, yuvImage, buffer, rotationDegrees, false
                        )
                        image.close()
                        // A null result is treated as a failed conversion and surfaces as
                        // CaptureException.
                        if (rgbImage == null) {
                            throw CaptureException("Can't covert YUV to RGB", null)
                        }
                        result = ImageUtil.toBitmap(rgbImage)
                        rgbImage.close()
                    }
                    ImageFormat.JPEG -> {
                        val image = imageProxy as ImageProxy
                        val bitmap = ImageUtil.toBitmap(image)
                        image.close()
                        // The decoded JPEG is still unrotated, so the rotation is applied by a
                        // matrix while copying into a new filtered bitmap.
                        val matrix = Matrix()
                        matrix.postRotate(rotationDegrees.toFloat())
                        result =
                            Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
                    }
                    else ->{
						throw IllegalArgumentException("Invalid postview image format : " + packet.format)
					}
                }
                return result
            } catch (e: UnsupportedOperationException) {
                // Only UnsupportedOperationException is rewrapped here; the message says YUV for
                // YUV_420_888 and JPEG for any other format.
                val formatStr = if (packet.format == ImageFormat.YUV_420_888) "YUV" else "JPEG"
                throw CaptureException(
                    "Can't convert $formatStr to bitmap", e
                )
            } finally {
                yuvImage?.close()
            }
			}
			// Mode 7 wraps the packet's image in a SettableImage with the packet's size and crop
			// rect. Its info keeps the source tag bundle and timestamp but takes rotation and
			// transform from the packet, and the source image is not closed here.
			7 -> {
				val packet = input as ImagePacket

			val sourceImage: ImageProxy = packet.data as ImageProxy

			val tagBundle = sourceImage.getImageInfo().getTagBundle()
			val timestamp: Long = sourceImage.getImageInfo().getTimestamp()
			val rotationDegrees: Int = packet.rotationDegrees
			val transform: Matrix = packet.transform

			val imageInfo = StaticImageInfo(
				tagBundle,
				timestamp,
				rotationDegrees, transform
			)

			val processedImage = SettableImage(
				sourceImage, packet.size,
				imageInfo
			)
			processedImage.setCropRect(packet.cropRect)

			return processedImage;
			}
			else ->{
				// Any mode other than 6 or 7 casts the input to t5_2, so another input type throws
				// ClassCastException.
				return (input as t5_2).b();
			}
		}
	}

	/**
	 * Mode 0 always throws; any other mode returns the current options value of the CastState
	 * singleton, which must already exist because it is read with !!.
	 */
	public override fun provide() : Any? {
		return when (mode) {
            0 ->{
				throw IllegalStateException();
			}
            else ->{

					val castFeature = h8_2.u
					val defaultFeature = CastState.FEATURE
					Checks.checkState()
					val castState = CastState.instance!!
					Checks.checkState()
					castState.options.value
				}
        }
	}

	/**
	 * Sends transaction code 19 with freshly obtained data through the client's service; the
	 * callback gets true only after transact returns, so an exception there leaves it unset.
	 */
	override fun accept(
		client: ApiClient,
		result: Any?
	) {
		val castClient: ApiClient = client as CastClient
		val taskSource = result as ResultCallback
		val feature = CastFeatures.STATUS
		val service: BinderProxy = castClient.getService() as CastService
		service.transact(service.obtainData(), 19)
		taskSource.setResult(true);

	}

	/**
	 * Returns the listener unchanged, null included.
	 */
	fun wrapKeyListener(
        keyListener: KeyListener?
    ): KeyListener? {
        // For our base implementation, we should pass through the given KeyListener
        // unmodified.
        return keyListener
    }

	/**
	 * Returns the connection unchanged; the editor info is ignored.
	 */
	fun wrapInputConnection(
		inputConnection: InputConnection?,
		editorInfo: EditorInfo?
	): InputConnection? {
		return inputConnection
	}

	fun setEnabled(enabled: Boolean) {

	}

	/**
	 * Does nothing when the flags field cannot be found, or when access to it is refused.
	 */
	fun setViewFlags(view: View, viewFlags: Int) {
		if (!viewFlagsFetched) {
			fetchViewFlagsField()
		}
		if (viewFlagsField != null) {
			try {
				// Bits outside mask 0xC are kept from the old flags and OR-ed with viewFlags; old
				// 0x4 with viewFlags 0x8 gives 0x8 | (0x4 & ~0xC) = 0x8.
				val oldViewFlags = viewFlagsField?.getInt(view)!!
				// Replace only the visibility bits (0xC) of the view's flags
				viewFlagsField?.setInt(view, viewFlags or (oldViewFlags
					and 0x0000000C.inv()))
			} catch (iae: IllegalAccessException) {
				// Couldn't change visibility flags
			}
		}
	}

	/**
	 * Returns a new empty container each call: an insertion-ordered map for mode 0, an
	 * insertion-ordered set for 1, and a sorted concurrent map for any other mode.
	 */
	public override fun construct() : Any{
		when (mode) {
            0 -> 
				return LinkedHashMap<Any, Any>();
            1 -> 
				return LinkedHashSet<Any>();
			else ->
				return ConcurrentSkipListMap<Any, Any>();
		}
	}

	/**
	 * Only mode 0 accepts extractor output: tracks go to a discarding sink, and seekMap and
	 * endTracks return quietly. Every other mode throws UnsupportedOperationException from all
	 * three.
	 */
	public override fun track(id : Int,
		type : Int) : TrackOutput{
		return when (mode) {
            0 -> 
				DiscardingTrackOutput()
            else ->{
				throw UnsupportedOperationException();
			}
        }
	}
	public override fun seekMap(seekMap : SeekMap){
		when (mode) {
            0 ->{
				return
			}
            else ->{
				throw UnsupportedOperationException();
			}
        }
	}

	
	public override fun cancelLoad(){

	}

	/**
	 * loadLock serialises loaders, so after a successful load later calls return at the flag
	 * check. valueLock is held only around that check and the publish, not during loadOffset. If
	 * loadOffset throws, isInitialized stays false and the next call retries.
	 */
	@Throws(IOException::class)
	public override fun load(){
		synchronized(TimeSync.loadLock) {
			val valueLock = TimeSync.valueLock
			synchronized(valueLock) { if (TimeSync.isInitialized) return }
			val offset = TimeSync.loadOffset()
			synchronized(valueLock) {
				// Offset and flag are set together under valueLock, so the flag is true only once
				// offsetMs holds the loaded value.
				TimeSync.offsetMs = offset
				TimeSync.isInitialized = true
			}
		}
	}

	public override fun reset(){

	}

	public override fun close(){
		
	}

	public override fun endTracks(){
		when (mode) {
            0 -> 
			{
				return
			}
            else ->{
				throw UnsupportedOperationException();
			}
			
		}
	}

	/**
	 * Reports no profile for any quality or dynamic range.
	 */
	public override fun getProfiles(quality : VideoQuality,
dynamicRange : DynamicRange
) : EncoderProfiles? {
		return null;
	}

	/**
	 * Reports no profile for any size or dynamic range.
	 */
	public override fun findProfiles(size : Size,
dynamicRange : DynamicRange
) : EncoderProfiles? {
		return null;
	}

	/**
	 * Mode 22 returns a new serial executor over its own single-thread executor on each call;
	 * other modes return DefaultInstance(1).
	 */
	public override fun get(): Any {
		return when (mode) {
            22 -> 
			{
				return SerialExecutor(Executors.newSingleThreadExecutor());
			}
            else ->{
				return DefaultInstance(1)
			}
			
		}
	}

	@Throws(IOException::class)
	public override fun parse(
		uri: Uri,
		inputStream: SourceInputStream
	): Any? {
		// Only the first line is read and passed to TimeUtil.parseTime; the uri is ignored and the
		// reader is not closed here.
		return TimeUtil.parseTime(BufferedReader(InputStreamReader(inputStream)).readLine())
	}

	@Throws(IOException::class)
	public override fun createAdapter(mediaCodecInfo: CodecConfiguration): CodecAdapter {
		var codec: MediaCodec? = null
		try {
			codec = createCodec(mediaCodecInfo);
			w_2.b("configureCodec")
			codec!!.configure(
			mediaCodecInfo.mediaFormat,
			mediaCodecInfo.surface,
			mediaCodecInfo.crypto,  /* flags= */0)
			w_2.i()
			w_2.b("startCodec")
			codec.start()
			w_2.i()
			return MediaCodecWrapper(codec)
		} catch (e: Exception) {
			if (codec != null) {
			codec.release()
			}
			throw e
		}
	}

	

	/**
	 * A new empty list on every call, for any dynamic range.
	 */
	public override fun getSupportedQualities(dynamicRange : DynamicRange) : ArrayList<VideoQuality> {
		return ArrayList()
	}

	public override fun onMessage(message : String){
		
	}

	public override fun provideSummary(preference: Preference): CharSequence? {
		val listPreference = preference as ListPreference
		// Shows the selected entry, or the not_set string when the entry is null or empty.
		return if (TextUtils.isEmpty(listPreference.entry)) listPreference.X.getString(tv.uscreen.calmingwhitenoise.R.string.not_set) else listPreference.entry
	}
}
