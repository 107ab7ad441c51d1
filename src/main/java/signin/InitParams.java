package signin;

import java.util.List;

/** The sign-in settings Dart passes to init; on the wire, type 128 and this field list. */
public final class InitParams {
    public List<String> scopes;
    /** 0 is the standard sign-in, 1 the games sign-in. */
    public Long signInType;
    public String hostedDomain;
    public String clientId;
    public String serverClientId;
    public Boolean forceCodeForRefreshToken;

    static InitParams fromList(List<Object> fields) {
        InitParams params = new InitParams();
        params.scopes = (List<String>) fields.get(0);
        Object type = fields.get(1);
        params.signInType = type == null ? null : ((Number) type).longValue();
        params.hostedDomain = (String) fields.get(2);
        params.clientId = (String) fields.get(3);
        params.serverClientId = (String) fields.get(4);
        params.forceCodeForRefreshToken = (Boolean) fields.get(5);
        return params;
    }
}
