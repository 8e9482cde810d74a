package oracle.ops.mgmt.has;

import java.net.InetAddress;
import java.net.UnknownHostException;

import oracle.ops.mgmt.trace.Trace;

/**
 * Users, groups, privileges and homes as the high-availability services see them. Each instance
 * holds a reference to the shared HASContext until destroy is called.
 */
public class Util
{
    private HASContext m_ctx;
    /**
     * The same object is handed to getInstance and releaseInstance.
     */
    private Object     m_ref = new Object();

    public Util()
        throws UtilException
    {
        try
        {
            m_ctx = HASContext.getInstance(HASContext.PRSR_INIT_SCLS, m_ref);
        }
        catch (HASContextException he)
        {
            throw new UtilException(NLSMessage.getHASInitFailed(), he);
        }
        Trace.out("Util Instance Created");
    }

    /**
     * Releases the reference to the context; the object is not to be used afterwards.
     */
    public void destroy()
        throws UtilException
    {
        try
        {
            if (m_ctx != null)
            {
                m_ctx.releaseInstance(m_ref);
            }
            m_ctx = null;
        }
        catch (HASContextException he)
        {
            throw new UtilException(he.getMessage(), he);
        }
    }

    private HASContext getContext()
        throws UtilException
    {
        if (m_ctx == null)
        {
            throw new UtilException(NLSMessage.getInternalErrorMessage());
        }
        return m_ctx;
    }

    /**
     * @return whether the current user may administer the clusterware
     */
    public boolean hasHAPrivilege()
        throws UtilException
    {
        try
        {
            return getContext().hasHAPrivilege();
        }
        catch (HASContextException he)
        {
            throw new UtilException(he.getMessage(), he);
        }
    }

    /**
     * @return the home of the clusterware
     */
    public String getCRSHome()
        throws UtilException
    {
        try
        {
            return getContext().getCRSHome();
        }
        catch (HASContextException he)
        {
            throw new UtilException(he.getMessage(), he);
        }
    }

    /**
     * @return the user that owns the home (or runs the instance oraSID)
     */
    public String getOracleUser(String oraHome, String oraSID)
        throws UtilException
    {
        try
        {
            return getContext().getOracleUser(oraHome, oraSID);
        }
        catch (HASContextException he)
        {
            throw new UtilException(he.getMessage(), he);
        }
    }

    /**
     * @return the base of the home
     */
    public String getOrabaseHome(String oracleHome)
        throws UtilException
    {
        try
        {
            return getContext().getOrabaseHome(oracleHome);
        }
        catch (HASContextException he)
        {
            throw new UtilException(he.getMessage(), he);
        }
    }

    /**
     * @return true if the system knows the user
     */
    public boolean isUserValid(String userName)
        throws UtilException
    {
        try
        {
            return getContext().isUserValid(userName);
        }
        catch (HASContextException he)
        {
            throw new UtilException(he.getMessage(), he);
        }
    }

    /**
     * @return the user that owns the clusterware home
     */
    public String getCRSUser()
        throws UtilException
    {
        return getOracleUser(getCRSHome(), null);
    }

    /**
     * Checks, on Unix, that the current user is the user that owns the home.
     *
     * @throws UtilException (PRKH-1014) if it is another user
     */
    public void checkOracleUser(String oraHome, boolean isUnix)
        throws UtilException
    {
        if (!isUnix)
        {
            return;
        }
        String owner = getOracleUser(oraHome, null);
        String current = getCurrentUser();
        Trace.out("Owner of " + oraHome + ": " + owner + ", current user: " + current);
        if (!current.equals(owner))
        {
            throw new UtilException(NLSMessage.getNLSMessage("1014", current, owner, oraHome));
        }
    }

    /**
     * @return the primary group of the user that owns the home
     */
    public String getOracleGroup(String oraHome)
        throws UtilException
    {
        return getPrimaryGroup(getOracleUser(oraHome, null));
    }

    public String getCurrentUser()
        throws UtilException
    {
        try
        {
            return getContext().getCurrentUser();
        }
        catch (HASContextException he)
        {
            throw new UtilException(he.getMessage(), he);
        }
    }

    public String getPrimaryGroup(String userName)
        throws UtilException
    {
        try
        {
            return getContext().getPrimaryGroup(userName);
        }
        catch (HASContextException he)
        {
            throw new UtilException(he.getMessage(), he);
        }
    }

    /**
     * @return the short name of this host
     */
    public String getLocalHostName()
        throws UtilException
    {
        try
        {
            String host = InetAddress.getLocalHost().getHostName();
            int dot = host.indexOf('.');
            return (dot > 0) ? host.substring(0, dot) : host;
        }
        catch (UnknownHostException e)
        {
            throw new UtilException(e.getMessage(), e);
        }
    }

    /**
     * Appends the message, numbered as the clusterware numbers its own (CRS-msgNumber), with the
     * time to the alert log of this node in the clusterware home (log/HOST/alertHOST.log).
     */
    public void writeToAlertLog(int msgNumber, String msg)
        throws UtilException
    {
        String host = getLocalHostName();
        java.io.File log = new java.io.File(getCRSHome() + java.io.File.separator + "log"
                                            + java.io.File.separator + host, "alert" + host + ".log");
        log.getParentFile().mkdirs();
        try (java.io.FileWriter w = new java.io.FileWriter(log, true))
        {
            w.write(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new java.util.Date())
                    + ": [cvu]CRS-" + msgNumber + ": " + msg + System.getProperty("line.separator"));
        }
        catch (java.io.IOException e)
        {
            throw new UtilException(e.getMessage(), e);
        }
    }

    /**
     * Ends the use of the alert log (releases the context, as destroy does).
     */
    public void terminateAlertLogContext()
        throws UtilException
    {
        destroy();
    }
}
