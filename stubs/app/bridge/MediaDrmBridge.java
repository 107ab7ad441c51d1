// Stand-in for the media player engine's ExoMediaDrm.
package app.bridge;

import android.media.MediaDrmException;

import app.internal.SessionOwner;

import crypto.CryptoConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface MediaDrmBridge {
    void addBreadcrumb(android.support.v4.media.e_2 listener);

    byte[] openDrmSession() throws MediaDrmException;

    void closeSession(byte[] sessionId);

    void attachSession(byte[] sessionId, SessionOwner owner);

    KeyRequest parseSegments(byte[] scope, List schemeDatas, int keyType, HashMap parameters);

    DrmRequest createSession();

    byte[] provideKeyResponse(byte[] scope, byte[] response);

    void removeKeys(byte[] sessionId);

    boolean verifyKeyResponse(String mimeType, byte[] sessionId);

    Map<String, String> decodeMap(byte[] sessionId);

    void restoreKeys(byte[] sessionId, byte[] keySetId);

    CryptoConfig createMediaCrypto(byte[] sessionId);

    int getPriority();

    void release();
}
