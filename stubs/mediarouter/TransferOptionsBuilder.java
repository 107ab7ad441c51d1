// Stand-in for androidx MediaRouter's transfer options builder.
package mediarouter;

public final class TransferOptionsBuilder {
    public boolean sessionTransferEnabled;
    public boolean transferToLocalEnabled;
    public boolean outputSwitcherEnabled;
}
