/*
 * Wraps the clusterware wallet's native calls. getInstance loads the srvmhas native library and
 * returns a new CLSW. Each operation makes a fresh CLSWNativeResult, passes it to the matching
 * CLSWNative method, and then turns a false status into a CLSWException that carries the native
 * message. CVUDatabaseWallet pairs initializeCLSW and terminateCLSW in its open and close. Wallets
 * are addressed by a type and a name, and secrets by a key inside them.
 */
package oracle.cluster.wallet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.nativesystem.NativeException;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.trace.Trace;

/**
 * The clusterware's wallets (CLSW): a wallet is known by its type and name and
 * keeps secrets by key. Calls go to CLSWNative, whose library (srvmhas) is loaded first.
 */
public class CLSW
{
    private CLSW()
    {
    }

    /**
     * The library is loaded on every call, not just once, and a load failure becomes a
     * CLSWException that wraps the NativeException. The version is only traced and no instance is
     * cached, so each call returns a new object.
     */
    public static CLSW getInstance(Version version) throws CLSWException
    {
        try
        {
            new SystemFactory().CreateSystem().loadSRVMHASNativeLibrary();
        }
        catch (NativeException e)
        {
            throw new CLSWException(e);
        }
        Trace.out("CLSW of version " + version);
        return new CLSW();
    }

    public static CLSW getInstance() throws CLSWException
    {
        return getInstance(new Version());
    }

    /**
     * A result holder starts with status true, so a native call that never calls setResult counts
     * as success. A false status throws a plain CLSWException built from the native message, never
     * one of its subclasses.
     */
    private static void check(CLSWNativeResult res) throws CLSWException
    {
        if (!res.getStatus())
        {
            throw new CLSWException(res.getMessage());
        }
    }

    public void initializeCLSW() throws CLSWException
    {
        CLSWNativeResult res = new CLSWNativeResult();
        CLSWNative.initializeCLSW(res);
        check(res);
    }

    public void terminateCLSW() throws CLSWException
    {
        CLSWNativeResult res = new CLSWNativeResult();
        CLSWNative.terminateCLSW(res);
        check(res);
    }

    public String getSecret(String walletType, String wallet, String key)
        throws CLSWException, CLSWNotExistException, CLSWAliasNotExistException, CLSWAccessDeniedException
    {
        CLSWNativeResult res = new CLSWNativeResult();
        // The secret is returned only once check passes; on failure, whatever the native call
        // returned is discarded.
        String secret = CLSWNative.getSecret(walletType, wallet, key, res);
        check(res);
        return secret;
    }

    public void setSecret(String walletType, String wallet, String key, String val)
        throws CLSWException, CLSWAliasNotExistException, CLSWAccessDeniedException
    {
        CLSWNativeResult res = new CLSWNativeResult();
        CLSWNative.setSecret(walletType, wallet, key, val, res);
        check(res);
    }

    /** creates the wallet; CLSWAlreadyExistException when it exists */
    public void openWallet(String walletType, String wallet)
        throws CLSWException, CLSWNotExistException, CLSWAlreadyExistException, CLSWAccessDeniedException
    {
        CLSWNativeResult res = new CLSWNativeResult();
        CLSWNative.openWallet(walletType, wallet, res);
        check(res);
    }

    /** removes the secret of the key, or the whole wallet when the key is empty */
    public void deleteWallet(String walletType, String wallet, String key)
        throws CLSWException, CLSWNotExistException, CLSWAccessDeniedException
    {
        CLSWNativeResult res = new CLSWNativeResult();
        CLSWNative.deleteWallet(walletType, wallet, key, res);
        check(res);
    }

    /** the keys of the wallet (the native side lists them separated by commas) */
    public List<String> getWalletUsersList(String walletType, String wallet)
        throws CLSWException, CLSWNotExistException, CLSWAccessDeniedException
    {
        CLSWNativeResult res = new CLSWNativeResult();
        @SuppressWarnings("deprecation")
        String users = CLSWNative.getWalletUsersList(walletType, wallet, res);
        check(res);
        List<String> list = new ArrayList<String>();
        // Null or empty text gives an empty list. Otherwise the text is split on commas with no
        // trimming, so "a,b" gives [a, b], "a, b" keeps " b", and split drops trailing empty
        // parts.
        if (users != null && !users.isEmpty())
        {
            list.addAll(Arrays.asList(users.split(",")));
        }
        return list;
    }

    /** whether the wallet exists */
    public boolean isWalletExists(String walletType, String wallet)
        throws CLSWException, CLSWAccessDeniedException
    {
        CLSWNativeResult res = new CLSWNativeResult();
        try
        {
            // Only the native call is inside the try. A CLSWNotExistException thrown by it yields
            // false, while a failure reported through the result's status makes check throw
            // CLSWException instead.
            CLSWNative.checkWalletExists(walletType, wallet, res);
        }
        catch (CLSWNotExistException e)
        {
            return false;
        }
        check(res);
        return true;
    }
}
