// Stand-in for the media player engine's CryptoConfig.
package crypto;

public final class CryptoConfig {
}
