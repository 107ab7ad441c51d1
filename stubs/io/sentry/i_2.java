// Stand-in for Sentry's DataCategory.
package io.sentry;

/**
 * Only four categories are defined here, while Sentry's DataCategory also has others, such as
 * Profile, Replay and Unknown.
 */
public enum i_2 {
    Error("error"),
    Session("session"),
    Attachment("attachment"),
    Transaction("transaction");

    private final String category;

    i_2(String category) {
        this.category = category;
    }

    public String getCategory() {
        return category;
    }
}
