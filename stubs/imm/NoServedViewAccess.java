// Stand-in for the leak library's access when InputMethodManager's fields are missing.
package imm;

public final class NoServedViewAccess implements ServedViewAccess {
    public static final NoServedViewAccess INSTANCE = new NoServedViewAccess();
}
