// Stand-in for the Flutter engine's JSONMethodCodec: {"method", "args"} calls, array envelopes.
package uc;

import java.nio.ByteBuffer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import channel.MethodCall;

public final class j_2 implements l_2 {
    private static Object unwrap(Object value) {
        return value == JSONObject.NULL ? null : value;
    }

    @Override
    public ByteBuffer encodeMethodCall(MethodCall call) {
        try {
            JSONObject map = new JSONObject();
            map.put("method", call.method);
            map.put("args", JSONObject.wrap(call.arguments));
            return k_2.a.encodeMessage(map);
        } catch (JSONException e) {
            throw new IllegalArgumentException("Invalid JSON", e);
        }
    }

    @Override
    public MethodCall G(ByteBuffer message) {
        try {
            Object json = k_2.a.decodeMessage(message);
            if (json instanceof JSONObject) {
                JSONObject map = (JSONObject) json;
                return new MethodCall(map.getString("method"), unwrap(map.opt("args")));
            }
            throw new IllegalArgumentException("Invalid method call: " + json);
        } catch (JSONException e) {
            throw new IllegalArgumentException("Invalid JSON", e);
        }
    }

    @Override
    public ByteBuffer d(Object result) {
        return k_2.a.encodeMessage(new JSONArray().put(JSONObject.wrap(result)));
    }

    @Override
    public ByteBuffer r(String errorCode, String errorMessage, Object errorDetails) {
        return k_2.a.encodeMessage(new JSONArray().put(errorCode).put(JSONObject.wrap(errorMessage)).put(JSONObject.wrap(errorDetails)));
    }

    @Override
    public ByteBuffer o(String errorMessage, String stacktrace) {
        return k_2.a.encodeMessage(new JSONArray().put("error").put(JSONObject.wrap(errorMessage)).put(JSONObject.NULL).put(JSONObject.wrap(stacktrace)));
    }

    @Override
    public Object decodeEnvelope(ByteBuffer envelope) {
        Object json = k_2.a.decodeMessage(envelope);
        if (json instanceof JSONArray) {
            JSONArray array = (JSONArray) json;
            if (array.length() == 1) {
                return unwrap(array.opt(0));
            }
            if (array.length() == 3 && array.opt(0) instanceof String) {
                Object message = unwrap(array.opt(1));
                throw new Failure((String) array.opt(0), message == null ? null : message.toString(), unwrap(array.opt(2)));
            }
        }
        throw new IllegalArgumentException("Invalid envelope: " + json);
    }
}
