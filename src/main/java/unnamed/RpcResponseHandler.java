package unnamed;

/**
 * Reads the reply to a request that rpc sent.
 */
public final class RpcResponseHandler {
    public final MessagingRpc rpc;

    public RpcResponseHandler(MessagingRpc rpc) {
        this.rpc = rpc;
    }
}
