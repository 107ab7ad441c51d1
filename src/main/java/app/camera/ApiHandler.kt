/*
 * ApiHandler is one adapter whose behaviour is chosen by the integer kind and whose untyped target
 * is cast to the type each branch needs. The messaging path decodes an argument list, calls the
 * target, and replies with a one-element list holding the result or null, or with
 * ErrorUtils.wrapError output when the call throws. The other callbacks forward an error pair, a
 * listener update, a task outcome or an executor job to the same target. No state is shared beyond
 * the two constructor values, so an instance only works for the methods and kinds its target type
 * matches.
 */
package app.camera

import android.webkit.GeolocationPermissions
import android.webkit.WebChromeClient
import androidx.appcompat.widget.k4_2
import callbacks.ApiReference
import callbacks.ClientReference
import io.flutter.plugin.common.BasicMessageChannel.MessageHandler
import io.flutter.plugin.common.BasicMessageChannel.Reply
import errors.ErrorUtils
import futures.Request
import futures.FutureResolver
import io.sentry.android.core.internal.gestures.g_2
import java.util.concurrent.Executor
import media.Messenger
import media.PlayerConstants
import media.Registry
import media.StoreApi
import permissions.PermissionState
import results.ResultCallback
import results.ResultRegistry
import runnables.DispatchRunnable
import settings.Preferences
import tasks.Task
import tasks.TaskListener
import io.flutter.plugin.common.BinaryMessenger
import util.Handler2
import webkit.ApiRegistrar
import webkit.CustomViewApi
import webkit.GeolocationApi
import webkit.InstanceCallback
import webkit.InstanceManager
import webkit.PigeonApi
import webkit.PigeonApiImpl
import webview.ApiService
import webview.CallbackApi
import webview.ClientOwner
import webview.ErrorHandler
import webview.ErrorInfo
import webview.ErrorReceiver
import webview.ErrorSink
import webview.Message
import webview.ObjectStore
import webview.ReferenceOwner
import webview.ReferenceSource
import webview.ScreenApi
import webview.SessionApi
import webview.StoreHolder
import webview.StreamApi

/**
 * Casts of target happen outside any try block, so pairing a kind with the wrong target type
 * throws ClassCastException straight out of the interface method instead of producing a reply.
 */
class ApiHandler(val target: Any?, val kind: Int) :
    FutureResolver, Handler2, MessageHandler, Reply,
    ErrorReceiver, TaskListener {

    // Only checks that the captured owner is present.
    override fun reply(obj: Any?) {
        // Each branch exists only to force the cast: reading javaClass makes a target of the wrong
        // type throw ClassCastException, and a null target throws because every cast is to a
        // non-null type. The incoming obj is ignored. Kind 10 needs a target that is both
        // ReferenceOwner and ApiReference, and kind 20 one that is both ClientOwner and
        // ClientReference.
        when (kind) {
            0, 1, 4, 6, 8, 11, 14, 16 -> (target as ApiReference).javaClass
            10 -> (target as ReferenceOwner as ApiReference).javaClass
            15, 21 -> (target as ClientReference).javaClass
            20 -> (target as ClientOwner as ClientReference).javaClass
            else -> (target as ReferenceSource as ApiReference).javaClass
        }
    }

    /**
     * A null errorKey means no error, and the sink gets a null delivery.
     */
    override fun reportError(errorKey: String?, errorMessage: String?) {
        val sink = target as ErrorSink
        if (errorKey == null) {
            (sink as ErrorHandler).deliver(null)
        } else {
            val error = ErrorInfo()
            error.code = errorKey
            // The code is already set, but a missing message throws before delivery, so the sink
            // receives nothing for that call.
            if (errorMessage == null) {
                throw IllegalStateException("Nonnull field \"description\" is null.")
            }
            error.description = errorMessage
            (sink as ErrorHandler).deliver(error)
        }
    }

    /**
     * Passes the registry and this handler's kind to the listener. The listener argument must be a
     * Messenger, or the cast throws.
     */
    override fun invoke(listener: Any?) {
        val registry = target as Registry
        val messenger = listener as Messenger
        val eventId = PlayerConstants.eventId
        messenger.onUpdate(registry, kind)
    }

    /**
     * Replies follow one rule: success is a list whose first element is the return value, or null
     * for void calls, and failure is the wrapped Throwable. Argument decoding happens before the
     * try, so a malformed message throws out of onMessage and no reply is sent.
     */
    override fun onMessage(message: Any?, response: Reply) {
        when (kind) {
            2 -> {
                val reply = target as ApiService
                var wrapped = ArrayList<Any?>()
                val args = message as ArrayList<Any?>
                val instanceId = args[0] as Number?
                val advanced = if (args[1] == null) 0 else EnumOrdinals.values(6)[args[1] as Int]
                val cap = if (args[2] == null) 0 else EnumOrdinals.values(4)[args[2] as Int]
                try {
                    // Channel numbers can arrive as any Number subtype, so each is widened with
                    // toLong. A null stays null and is passed on as is.
                    reply.setRange(instanceId?.toLong(), advanced, cap)
                    wrapped.add(0, null)
                } catch (exception: Throwable) {
                    wrapped = ErrorUtils.wrapError(exception)
                }
                response.reply(wrapped)
            }
            3 -> {
                val reply = target as ApiService
                var wrapped = ArrayList<Any?>()
                val args = message as ArrayList<Any?>
                val instanceId = args[0] as Number?
                val priorities = args[1] as List<String?>?
                val numericOptions = args[2] as Boolean?
                try {
                    reply.setOverrides(instanceId?.toLong(), priorities, numericOptions)
                    wrapped.add(0, null)
                } catch (exception: Throwable) {
                    wrapped = ErrorUtils.wrapError(exception)
                }
                response.reply(wrapped)
            }
            5 -> {
                val service = target as ApiService
                var wrapped = ArrayList<Any?>()
                val instanceId = (message as ArrayList<Any?>)[0] as Number?
                try {
                    val id = instanceId?.toLong()
                    // The preferences cast and its javaClass read only check the type. The reply
                    // carries the granted flag of the PermissionState stored under the id.
                    val preferences = service.preferences as Preferences
                    val state = (service.store as ObjectStore).get(id) as PermissionState
                    preferences.javaClass
                    wrapped.add(0, state.granted)
                } catch (exception: Throwable) {
                    wrapped = ErrorUtils.wrapError(exception)
                }
                response.reply(wrapped)
            }
            7 -> {
                val storeApi = target as StoreApi
                var wrapped = ArrayList<Any?>()
                try {
                    // The four collections are cleared in order. If any clear throws, the earlier
                    // ones stay emptied while the caller gets an error reply.
                    val store = (storeApi.host as StoreHolder).store
                    store.instances.clear()
                    store.identifiers.clear()
                    store.strongReferences.clear()
                    store.weakReferences.clear()
                    wrapped.add(0, null)
                } catch (exception: Throwable) {
                    wrapped = ErrorUtils.wrapError(exception)
                }
                response.reply(wrapped)
            }
            9 -> {
                val api = target as SessionApi
                var wrapped = ArrayList<Any?>()
                val sessionNumber = (message as ArrayList<Any?>)[0] as Number?
                try {
                    val sessionId = sessionNumber?.toLong()
                    val store = api.store as ObjectStore
                    // The !! sits inside the try, so a null session id comes back as a wrapped
                    // NullPointerException instead of crashing. verify runs before the removal, so
                    // if it throws, the strong reference is kept.
                    val id: Long = sessionId!!
                    store.verify()
                    store.strongReferences.remove(id)
                    wrapped.add(0, null)
                } catch (exception: Throwable) {
                    wrapped = ErrorUtils.wrapError(exception)
                }
                response.reply(wrapped)
            }
            12 -> {
                val api = target as StreamApi
                var wrapped = ArrayList<Any?>()
                val streamNumber = (message as ArrayList<Any?>)[0] as Number?
                try {
                    val streamId = streamNumber?.toLong()
                    val store = api.store as ObjectStore
                    // The helper cast is only a type check. The stored CallbackApi shares this
                    // handler's message bus and store and replaces nothing until put decides how
                    // an existing id is handled.
                    val helper = api.helper as g_2
                    val messageBus = api.messageBus as BinaryMessenger
                    helper.javaClass
                    store.put(streamId, CallbackApi(messageBus, store))
                    wrapped.add(0, null)
                } catch (exception: Throwable) {
                    wrapped = ErrorUtils.wrapError(exception)
                }
                response.reply(wrapped)
            }
            13 -> {
                val api = target as ScreenApi
                var wrapped = ArrayList<Any?>()
                val id = (message as ArrayList<Any?>)[0] as Number?
                try {
                    // The target must also be a k4_2. Its r result is sent back unchanged as the
                    // reply value.
                    val findOcclusion = (api as k4_2).r(id?.toLong())
                    wrapped.add(0, findOcclusion)
                } catch (exception: Throwable) {
                    wrapped = ErrorUtils.wrapError(exception)
                }
                response.reply(wrapped)
            }
            17 -> {
                val service = target as ApiService
                var wrapped = ArrayList<Any?>()
                val args = message as ArrayList<Any?>
                val channelId = args[0] as Number?
                val payload = args[1] as Message?
                try {
                    // The payload is passed through without validation; a null channel id or
                    // payload is left to sendMessage.
                    service.sendMessage(channelId?.toLong(), payload)
                    wrapped.add(0, null)
                } catch (exception: Throwable) {
                    wrapped = ErrorUtils.wrapError(exception)
                }
                response.reply(wrapped)
            }
            18 -> {
                val service = target as ApiService
                var wrapped = ArrayList<Any?>()
                val args = message as ArrayList<Any?>
                val instanceId = args[0] as Number?
                val time = args[1] as Number?
                val numericOptions = args[2] as Number?
                val cap = args[3] as Number?
                try {
                    // All four numbers are widened independently, so any of them may reach
                    // updateRange as null.
                    service.updateRange(instanceId?.toLong(), time?.toLong(), numericOptions?.toLong(), cap?.toLong())
                    wrapped.add(0, null)
                } catch (exception: Throwable) {
                    wrapped = ErrorUtils.wrapError(exception)
                }
                response.reply(wrapped)
            }
            19 -> {
                val service = target as ApiService
                var wrapped = ArrayList<Any?>()
                val args = message as ArrayList<Any?>
                val roomId = args[0] as Number?
                val payload = args[1] as Message?
                val progress = args[2] as Number?
                try {
                    // Same pattern as kind 17, with an extra progress value widened to Long.
                    service.postMessage(roomId?.toLong(), payload, progress?.toLong())
                    wrapped.add(0, null)
                } catch (error: Throwable) {
                    wrapped = ErrorUtils.wrapError(error)
                }
                response.reply(wrapped)
            }
            27 -> {
                val api = target as CustomViewApi
                val args = message as List<Any?>
                // The callback is cast to a non-null type outside the try, so a null or mistyped
                // first argument throws instead of replying with an error.
                val callback = args[0] as WebChromeClient.CustomViewCallback
                val result: List<Any?> = try {
                    api.javaClass
                    callback.onCustomViewHidden()
                    listOf(null)
                } catch (exception: Throwable) {
                    ErrorUtils.wrapError(exception)
                }
                response.reply(result)
            }
            28 -> {
                val api = target as PigeonApi
                val args = message as List<Any?>
                // Unlike the other branches, this one requires a boxed Long: an Integer identifier
                // throws ClassCastException here rather than being widened.
                val identifier = args[0] as Long
                val result: List<Any?> = try {
                    val manager = ((api as PigeonApiImpl).registrar as ApiRegistrar).instanceManager as InstanceManager
                    // The instance is removed through the registrar's InstanceManager, with an
                    // InstanceCallback built around this api.
                    manager.remove(identifier, InstanceCallback(api))
                    listOf(null)
                } catch (exception: Throwable) {
                    ErrorUtils.wrapError(exception)
                }
                response.reply(result)
            }
            else -> {
                // Every kind not matched above lands here, so an unexpected kind is treated as a
                // geolocation request and fails on the casts if the target differs.
                val api = target as GeolocationApi
                val args = message as List<Any?>
                val callback = args[0] as GeolocationPermissions.Callback
                val origin = args[1] as String
                val allow = args[2] as Boolean
                val retain = args[3] as Boolean
                val result: List<Any?> = try {
                    api.javaClass
                    // Answers the WebView geolocation prompt for origin: allow grants or denies,
                    // and retain asks WebView to remember the decision.
                    callback.invoke(origin, allow, retain)
                    listOf(null)
                } catch (exception: Throwable) {
                    ErrorUtils.wrapError(exception)
                }
                response.reply(result)
            }
        }
    }

    /**
     * Exactly one of onSuccess or onError runs, decided by isSuccessful. The exception passed to
     * onError may be whatever the task reports, including null.
     */
    override fun onComplete(task: Task) {
        val callback = target as ResultCallback
        val entries = ResultRegistry.entries
        if (task.isSuccessful()) {
            callback.onSuccess(task.getResult())
        } else {
            callback.onError(task.getException())
        }
    }

    /**
     * The kind doubles as the exposure index, so kind 3 schedules a DispatchRunnable with index 3
     * and mode 4 and returns "setExposureCompensationIndex[3]". The label is returned as soon as
     * the job is queued, before the runnable runs or the completer is resolved.
     */
    override fun attachCompleter(completer: Request): Any {
        val control = target as CameraControl
        val index = kind
        (control.executor as Executor).execute(DispatchRunnable(control, completer, index, 4))
        return "setExposureCompensationIndex[$index]"
    }
}
