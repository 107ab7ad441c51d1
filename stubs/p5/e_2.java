// Stand-in for the media player engine's DownloadHelper.Callback: a = onPrepared. (The app's one
// callback has its prepare-error path inlined in DispatchTask kind 10.)
package p5;

public interface e_2 {
    void a(j_2 helper);
}
