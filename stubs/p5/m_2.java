// Stand-in for the media player engine's DownloadManager.Listener: c = onDownloadChanged,
// d = onDownloadRemoved, g = onWaitingForRequirementsChanged, f = onInitialized, e = onIdle; a and b
// stand for events the manager stand-in doesn't know, and never come.
package p5;

public interface m_2 {
    default void c(o_2 downloadManager, d_2 download) {}

    default void d(o_2 downloadManager, d_2 download) {}

    default void g(o_2 downloadManager, boolean waitingForRequirements) {}

    default void f(o_2 downloadManager) {}

    default void e(o_2 downloadManager) {}

    default void a() {}

    default void b() {}
}
