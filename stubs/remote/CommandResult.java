// Stand-in for a custom-command result.
package remote;

public final class CommandResult {
}
