// Stand-in for a custom-command event: its id and result.
package remote;

public interface CommandEvent {
    CommandResult getResult();

    int getId();
}
