// Stand-in for androidx MediaRouter's callback dispatcher: the last message posted.
package mediarouter;

public final class CallbackHandler {
    public int lastMessage;
    public Object lastObject;

    public void post(int message, Object object) {
        lastMessage = message;
        lastObject = object;
    }
}
