package oracle.sysman.db.dg.util;

import java.sql.SQLException;
import java.util.ResourceBundle;

import oracle.jdbc.OracleConnection;
import oracle.sysman.db.dg.ConfigBean;
import oracle.sysman.eml.creds.CredsUtil;

/*  
    This class manages (add/get) host credentials for Data Guard wizards.
    The class derives from DGCredentialsMgr. 

    In this class, we always add default host credentials as a fail-over. These 
    default host credentials will be added along with other credentials.
*/

public class DGHostCredentialsMgr extends DGCredentialsMgr
{
    public static final String OBSERVER_CACHE_KEY = "_OBSERVER_CACHE_KEY";
    public static final String ALT_OBSERVER_CACHE_KEY = "_ALT_OBSERVER_CACHE_KEY";
    //Store Data Guard default host credentials
    public static final String DEFAULT = "DGDefaultHostCredentials";

    public DGHostCredentialsMgr(ResourceBundle RB)
    {
        super(RB);
    }

    /**
     * The controlling function to add host specific credentials.
     * The credentials are cached under the host IP address (or the host name
     * if no address is found) and also as the Data Guard default host
     * credentials in "DEFAULT".
     * 
     * @param hostTarget the host or cluster name the credentials belong to.
     * 
     * @param cred the target host credentials.
     */
    @Override
    public void addCredentials(String hostTarget, String[] cred)
    {
        // The cache key is the resolved IP address, so different host names for the same address
        // share one entry; the name itself is used when resolution returns null.
        String hostIPAddr = StandbyUtil.getIPAddr(hostTarget);
        if (hostIPAddr == null)
        {
            hostIPAddr = hostTarget;
        }
        super.addCredentials(hostIPAddr, cred);
        // The same credentials are also stored under DEFAULT, the Data Guard default host entry.
        super.addCredentials(DEFAULT, cred);
    }

    /**
     * The controlling function to obtain host specific credentials.
     * Throws an exception naming the host if no credentials are cached.
     * 
     * @param hostTarget the host or cluster name the credentials belong to.
     */
    @Override
    public String[] getCredentialsException(String hostTarget) throws VxxStandbyException
    {
        String[] cred = null;
        // The key must be derived exactly as in addCredentials, or cached entries are missed.
        String hostIPAddr = StandbyUtil.getIPAddr(hostTarget);
        if (hostIPAddr == null)
        {
            hostIPAddr = hostTarget;
        }
        try
        {
            cred = super.getCredentialsException(hostIPAddr);
        }
        catch(VxxStandbyException ex)
        {
            // The message names the host as given by the caller, not the resolved address, and the
            // original exception is not chained.
            throw new VxxStandbyException(msgBundle.getString("NO_CREDENTIALS_ERROR") + " " + hostTarget);
        }
        return cred;
    }

    @Override
    public String[] getCredentials(String hostTarget)
    {
        String hostIPAddr = StandbyUtil.getIPAddr(hostTarget);
        if (hostIPAddr == null)
        {
            hostIPAddr = hostTarget;
        }
        return super.getCredentials(hostIPAddr);
    }

    /**
     * Same as the main method below, using the repository connection of the
     * page and testing the credentials. Returns null if the repository
     * connection cannot be obtained.
     */
    public String[] getCredentials(DBInfo dbinfo, ConfigBean configbean)
    {
        try {
            // Credentials are tested with the current page user; any SQLException gives null.
            OracleConnection repsess = StandbyUtil.getRepConnection(configbean.getPageInfo());
            return getCredentials(dbinfo, configbean, repsess, m_userName, true);
        } catch (SQLException sqle) {
            StandbyUtil.logger.info("DGCredentialMgr.getCredentials(): " + sqle.getMessage());
        }
        return null;
    }

    /**
     * Same as above, but the caller chooses whether the credentials are tested or verified and
     * cached.
     */
    public String[] getCredentials(DBInfo dbinfo, ConfigBean configbean, boolean testcreds)
    {
        try {
            OracleConnection repsess = StandbyUtil.getRepConnection(configbean.getPageInfo());
            return getCredentials(dbinfo, configbean, repsess, m_userName, testcreds);
        } catch (SQLException sqle) {
            StandbyUtil.logger.info("DGCredentialMgr.getCredentials(): " + sqle.getMessage());
        }
        return null;
    }


    /**
     * The main method for retrieving DG host preferred credentials.
     * It first attempts to get credentials from the credential cache.
     * If found (and the database is not RAC, or dev mode is on), we return it,
     * without verifying the credentials or ensuring the host is valid.
     * The caller is responsible for error handling.
     *
     * Otherwise we get the preferred host credentials of the database target.
     * If testCreds is true, they are set up as node login credentials and
     * checked; else they are verified and added to the host credentials cache.
     * On any error we return null.
     */
    public String[] getCredentials(DBInfo dbinfo, ConfigBean configbean, OracleConnection repsess, String userName, boolean testCreds)
    {
        // This return comes before the try, so the finally block that clears the connection bean
        // does not run.
        if (dbinfo == null || configbean == null) {
            return null;
        }
        StandbyTargetInfo stbyinfo = null; 
        String hostname = null;
        String[] creds = null;
        try {
            stbyinfo = StandbyTargetService.getDBTargetInfo(repsess, dbinfo);
            if (stbyinfo == null) {
                StandbyUtil.logger.info("DGCredentialMgr.getCredentials(): null StandbyTargetInfo object for db " + dbinfo.getName());
                return null;
            }
            if (stbyinfo.hostName == null) {
                StandbyUtil.logger.info("DGCredentialMgr.getCredentials(): null hostName in StandbyTargetInfo for target " + stbyinfo.targetName);
                return null;
            }
            hostname = stbyinfo.hostName;
            // For RAC the cache key is the cluster name, not the node host name.
            if (dbinfo.isRAC()) { // ClusterName only set for RAC 
                if (stbyinfo.ClusterName == null) {
                    StandbyUtil.logger.info("DGCredentialMgr.getCredentials(): null ClusterName in StandbyTargetInfo for target " + stbyinfo.targetName);
                    return null;
                }
                hostname = stbyinfo.ClusterName;
            }

            creds = getCredentials(hostname);
            // For RAC a cache hit is only used in dev mode; otherwise the preferred credentials
            // are always re-read from the repository.
            if (creds != null && (!dbinfo.isRAC() || StandbyUtil.getDevMode()))
            {
                return creds;
            }

            String dbtarget = stbyinfo.targetName;
            String dbtype = stbyinfo.targetType;
            creds = CredsUtil.getCreds(repsess, dbtarget, dbtype, "DBHostCreds", userName); 
            // Only a two-element result, read as user name then password, is tested or verified
            // and cached.
            if (creds != null && creds.length == 2)
            {
                if (testCreds)
                {
                    // In this branch the credentials go through the page's connection bean and are
                    // not added to the host cache.
                    ConnectionUtil.setupNodeLoginPrefCreds(configbean.getPageInfo(),
                              configbean, dbinfo);
                    configbean.getConnBean().setUserName(creds[0]);
                    configbean.getConnBean().setSecretPassword(creds[1]);
                    configbean.getConnBean().setSavePrefCreds(true);

                    ConnectionUtil.handleHostCredentials(configbean.getPageInfo(), configbean,false);
                }
                else 
                {
                    // Verification comes before caching, so an exception here skips the add.
                    RemoteCtrl.verifyDBACredentials(repsess, stbyinfo, creds, msgBundle);

                    //Ok! Save it to the host credentials cache
                    configbean.getHostCredMgr().addCredentials(hostname, creds);
                }
            }
        } catch (SQLException sqle) {
            StandbyUtil.logger.info("DGCredentialsMgrgetCredentials(): " + sqle.getMessage());
            // Every handled failure, including a failed verification, makes the method return
            // null.
            creds = null;
        } catch (ConnectException ce) {
            StandbyUtil.logger.info("ConnectException(): " + ce.getMessage());
            creds = null;
        } catch (VxxStandbyException e) {
            StandbyUtil.logger.info("VxxStandbyException(): " + e.getMessage());
            creds = null;
        } finally {
            // This runs on every path through the try, including the cache-hit return, so the
            // connection bean is always cleared.
            configbean.setConnBean(null);  //reset
        }
        return creds;
    }
}
