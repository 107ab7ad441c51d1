// Stand-in for a merged runnable of the Flutter embedding and its plugins; kind picks the role.
package io.flutter.plugin.platform;

public final class n_2 implements Runnable {
    public final Object owner;
    public final int kind;

    public n_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
