// Stand-in for androidx MediaRouter's transfer options.
package mediarouter;

public final class TransferOptions {
    public final boolean sessionTransferEnabled;
    public final boolean transferToLocalEnabled;
    public final boolean outputSwitcherEnabled;

    public TransferOptions(TransferOptionsBuilder builder) {
        this.sessionTransferEnabled = builder.sessionTransferEnabled;
        this.transferToLocalEnabled = builder.transferToLocalEnabled;
        this.outputSwitcherEnabled = builder.outputSwitcherEnabled;
    }
}
