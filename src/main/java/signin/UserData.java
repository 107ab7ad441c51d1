package signin;

import java.util.Arrays;
import java.util.List;

/** A signed-in account as Dart receives it; on the wire, type 129 and this field list. */
public final class UserData {
    public String displayName;
    public String email;
    public String id;
    public String photoUrl;
    public String idToken;
    public String serverAuthCode;

    List<Object> toList() {
        return Arrays.asList(displayName, email, id, photoUrl, idToken, serverAuthCode);
    }
}
