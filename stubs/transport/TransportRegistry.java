// Stand-in for Firebase DataTransport's runtime: once initialized, it hands out transports of named
// event streams to a backend (nothing is uploaded here).
package transport;

import android.content.Context;

import backends.UploadDestinations;

import encoding.PayloadEncoding;

public final class TransportRegistry {
    private static TransportRegistry instance;

    /**
     * The context is ignored here.
     */
    public static synchronized void initialize(Context context) {
        if (instance == null) {
            instance = new TransportRegistry();
        }
    }

    public static synchronized TransportRegistry getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Not initialized!");
        }
        return instance;
    }

    public Factory createFactory(UploadDestinations destination) {
        return new Factory(destination);
    }

    public static final class Factory {
        public final UploadDestinations destination;

        Factory(UploadDestinations destination) {
            this.destination = destination;
        }

        /**
         * Any encoding is accepted here, while the real factory refuses one the destination
         * doesn't support.
         */
        public Transport getTransport(String name, PayloadEncoding encoding, Object transformer) {
            return new Transport(name, encoding, transformer);
        }
    }

    public static final class Transport {
        public final String name;
        public final PayloadEncoding encoding;
        public final Object transformer;

        Transport(String name, PayloadEncoding encoding, Object transformer) {
            this.name = name;
            this.encoding = encoding;
            this.transformer = transformer;
        }
    }
}
