// Stand-in for androidx media's AudioAttributesImpl.Builder: a = build, b = flags, c = usage, e = content type.
package audio;

import androidx.media.AudioAttributesImpl;

public interface AttributesBuilder {
    AudioAttributesImpl a();

    AttributesBuilder b(int flags);

    AttributesBuilder c(int usage);

    AttributesBuilder e(int contentType);
}
