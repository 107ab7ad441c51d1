// Stand-in for the media player engine's ConditionVariable: open releases its waiters.
package signal;

public class Signal {
    private boolean opened;

    public synchronized void open() {
        opened = true;
        notifyAll();
    }
}
