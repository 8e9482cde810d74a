/*
 * Looks up a database's password in the cluster wallet through the CLSW API, using a fixed wallet
 * type and alias with the database name as the wallet name. It initializes CLSW, reads the secret
 * and terminates CLSW in finally. A missing wallet, a missing alias or denied access comes back as
 * a ProviderReturn holding a credential DataCollectionError, while other CLSW failures are thrown
 * unchecked. The method is synchronized, so lookups through one fetcher never overlap.
 */
package oracle.wlm.dbwlm.security.cluster;

import oracle.cluster.wallet.CLSW;
import oracle.cluster.wallet.CLSWAccessDeniedException;
import oracle.cluster.wallet.CLSWAliasNotExistException;
import oracle.cluster.wallet.CLSWException;
import oracle.cluster.wallet.CLSWNotExistException;
import oracle.wlm.rulefacts.DataCollectionError;
import oracle.wlm.security.PasswordFetcher;
import oracle.wlm.security.ProviderReturn;
import oracle.wlm.servercommon.datacollection.CycleId;
import oracle.wlm.servercommon.exceptions.WLMUncheckedInfrastructureProblemException;
import oracle.wlm.servercommon.exceptions.WLMUncheckedInternalErrorException;
import oracle.wlm.servercommon.topology.PhysDomain;

/**
 * An implementation of PasswordFetcher that uses CLSW API to obtain passwords.
 */
public class CLSWPasswordFetcher implements PasswordFetcher
{
  @Override
  public synchronized ProviderReturn getPassword(CycleId cycleId, PhysDomain physd, String DBName)
  {
    CLSW clsw = null;
    // A null database name is rejected before CLSW is touched.
    if (DBName == null) {
      throw new WLMUncheckedInternalErrorException("Wlmf-3016");
    }
    String walletType = "APPQOSDB";
    String walletName = DBName;
    ProviderReturn retVal;

    try {
      clsw = CLSW.getInstance();
      clsw.initializeCLSW();
    } catch(CLSWException ce) {
      // If initialization fails the method throws here, before the try whose finally would
      // terminate CLSW.
      throw new WLMUncheckedInfrastructureProblemException("Wlmd-2014", ce);
    }
    
    try {
      String alias = "APPQOSSYS";
      // getBytes() encodes the secret with the platform default charset.
      byte[] password = clsw.getSecret(walletType, walletName, alias).getBytes();
      retVal = new ProviderReturn(password);
    } catch (CLSWNotExistException cne) {
      // These three cases are caught before the general CLSWException, so they are reported as
      // data rather than thrown.
      retVal = getProviderErrorReturn(cycleId, physd, DBName, DataCollectionError.ErrorType.CRED, cne);
    } catch (CLSWAliasNotExistException cae) {
      retVal = getProviderErrorReturn(cycleId, physd, DBName, DataCollectionError.ErrorType.CRED, cae);
    } catch (CLSWAccessDeniedException cde) {
      retVal = getProviderErrorReturn(cycleId, physd, DBName, DataCollectionError.ErrorType.CRED, cde);
    } catch (CLSWException ce) {
        throw new WLMUncheckedInfrastructureProblemException("Wlmd-2017", DBName, ce);
    } finally {
      try {
        // An exception thrown here replaces the computed result or any exception already leaving
        // the try block.
        clsw.terminateCLSW();
      } catch(CLSWException te) {
        throw new WLMUncheckedInfrastructureProblemException("Wlmd-2014", te);
      }
    }
    return retVal;
  }

  private ProviderReturn getProviderErrorReturn(CycleId cycleId, PhysDomain physd,
                         String dbName, DataCollectionError.ErrorType et, CLSWException clswe)
  {
    // Copies the CLSW error code and localized message into the DataCollectionError, together with
    // the cycle, the domain id and the database name.
    return new ProviderReturn(new DataCollectionError(cycleId, physd.getId(), dbName,
                                       et, clswe.getCode(), clswe.getLocalizedMessage()));
  }

}
