// Stand-in for EmojiCompat.Config: its metadata loader.
package emoji;

public final class EmojiConfig {
    public final FontMetadataLoader metadataLoader;

    public EmojiConfig(FontMetadataLoader metadataLoader) {
        this.metadataLoader = metadataLoader;
    }
}
