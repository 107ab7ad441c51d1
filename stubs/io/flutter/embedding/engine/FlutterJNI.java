// Stand-in for the Flutter engine's JNI bridge: the two Unicode questions the text tools ask it.
package io.flutter.embedding.engine;

import android.icu.lang.UCharacter;
import android.icu.lang.UProperty;

public final class FlutterJNI {
    public boolean isCodePointEmoji(int codePoint) {
        return UCharacter.hasBinaryProperty(codePoint, UProperty.EMOJI);
    }

    public boolean isCodePointVariantSelector(int codePoint) {
        return UCharacter.hasBinaryProperty(codePoint, UProperty.VARIATION_SELECTOR);
    }
}
