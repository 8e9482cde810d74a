package oracle.cluster.wallet;

/**
 * Is told by a WalletCmd that it depends on whether that command ran successfully or failed.
 */
public interface WalletCmdListener
{
    void cmdExecutedSuccessfully();

    void cmdFailed();
}
