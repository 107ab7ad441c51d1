package camerahost;

import io.flutter.plugin.common.BasicMessageChannel.MessageHandler;
import io.flutter.plugin.common.BasicMessageChannel.Reply;

import errors.ErrorUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Handler of one CameraHostApi channel: kind 0 getCameraInfo, 1 getCameraControl, each for the
 * camera id sent. The answer is the one-element result list, or the wrapped error.
 */
public final class CameraApiHandler implements MessageHandler {
    public final CameraApi api;
    public final int kind;

    public CameraApiHandler(CameraApi api, int kind) {
        this.api = api;
        this.kind = kind;
    }

    @Override
    public void onMessage(Object message, Reply reply) {
        List<Object> wrapped = new ArrayList<>();
        try {
            Number identifier = (Number) ((List<Object>) message).get(0);
            Long id = identifier == null ? null : identifier.longValue();
            wrapped.add(kind == 0 ? api.getCameraInfo(id) : api.getCameraControl(id));
        } catch (Throwable e) {
            wrapped = ErrorUtils.wrapError(e);
        }
        reply.reply(wrapped);
    }
}
