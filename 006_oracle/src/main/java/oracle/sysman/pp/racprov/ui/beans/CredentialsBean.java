/*
 * Prepares the credential sections of a provisioning page for two groups: the selected targets and
 * an optional reference host. For each group, isPrefCredPresent queries the repository for the
 * distinct host user names and passwords stored for the given target names. When it finds exactly
 * one non-empty pair, it stores that pair as a credentials data bean, and the result sets whether
 * the matching ProvCommonCredentialsSegBean offers preferred credentials or makes the user
 * override them. initializeBeans runs this for the targets first, then for the reference host, and
 * pages read the outcome through the disabled-flag getters and the MD5 hex digests of the stored
 * passwords.
 */
package oracle.sysman.pp.racprov.ui.beans;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emCfg.support.Formatter;
import oracle.sysman.pp.common.ui.creds.beans.ProvCommonCredentialsSegBean;
import oracle.sysman.pp.common.ui.creds.databeans.ProvCommonCredentialsDataBean;
import oracle.sysman.pp.racprov.ui.RacProvisioningUtil;
import oracle.sysman.util.jdbc.JDBCUtil;

public class CredentialsBean extends AdvisorBaseBean
{

    /**
     * Target names, each read as a String, that initializeTargetsCredBean looks up;
     * setSelectedTargets replaces the whole list.
     */
    private List selectedTargets = new ArrayList();

    /**
     * Empty by default; a non-empty value turns on the reference host section in
     * getShowRefHostSection.
     */
    private String refHostName = "";

    private ProvCommonCredentialsSegBean refHostCredBean;

    private ProvCommonCredentialsSegBean targetsCredBean;

    /**
     * Set by isPrefCredPresent with hostType "refHost" only when one non-empty user name and
     * password pair is found; otherwise it keeps its earlier value.
     */
    private ProvCommonCredentialsDataBean refHostCreds = null;

    /**
     * Set by isPrefCredPresent with hostType "target" under the same rule as refHostCreds.
     */
    private ProvCommonCredentialsDataBean targetsCreds = null;

    private boolean showRefHostSection = false;

    /**
     * Ends with IN so the caller can append a parenthesised list of bind markers; UNIQUE collapses
     * equal values, so a second returned row means the hosts hold different user names.
     */
    private static final String PREFERRED_CRED_USERNAME_QUERY = "select UNIQUE(DECRYPT(CREDENTIAL_VALUE)) AS USERNAME from MGMT_CREDENTIALS2, MGMT_TARGETS where MGMT_CREDENTIALS2.ASSOC_TARGET_GUID=MGMT_TARGETS.TARGET_GUID and CREDENTIAL_TYPE_COLUMN='HostUserName' and TARGET_NAME IN ";
    private static final String PREFERRED_CRED_PASSWORD_QUERY = "select UNIQUE(DECRYPT(CREDENTIAL_VALUE)) AS PASSWORD from MGMT_CREDENTIALS2, MGMT_TARGETS where MGMT_CREDENTIALS2.ASSOC_TARGET_GUID=MGMT_TARGETS.TARGET_GUID and CREDENTIAL_TYPE_COLUMN='HostPassword' and TARGET_NAME IN ";

    public CredentialsBean(HttpServletRequest request)
    {
        super(request);
    }

    public void setColHeaders()
    {
    }

    public void setRefHostName(String name)
    {
        this.refHostName = name;
    }

    public String getRefHostName()
    {
        return this.refHostName;
    }

    public ProvCommonCredentialsSegBean getRefHostCredBean()
    {
        return this.refHostCredBean;
    }

    public void setRefHostCredBean(
            ProvCommonCredentialsSegBean credBean)
    {
        this.refHostCredBean = credBean;
    }

    public ProvCommonCredentialsSegBean getTargetsCredBean()
    {
        return this.targetsCredBean;
    }

    public void setTargetsCredBean(
            ProvCommonCredentialsSegBean credBean)
    {
        this.targetsCredBean = credBean;
    }

    /**
     * Returns a string rather than a boolean: "true" only when refHostName is non-null and not
     * empty.
     */
    public String getShowRefHostSection()
    {
        if ((refHostName != null) && !refHostName.equals(""))
        {
            return "true";
        }
        else
        {
            return "false";
        }

    }

    /**
     * Targets run before the reference host; each half obtains its own connection from the
     * request.
     */
    public void initializeBeans(HttpServletRequest request)
    {
        initializeTargetsCredBean(request);
        initializeRefHostCredBean(request);
    }

    /**
     * Looks up preferred credentials before touching the section bean, so targetsCreds may already
     * be set when the flags are chosen. An existing section bean is reused and reinitialised, and
     * a missing one is created. With a usable pair, preferred credentials are enabled and
     * selected; otherwise they are disabled and override is selected. The type choice is hidden in
     * both cases.
     */
    public void initializeTargetsCredBean(HttpServletRequest request)
    {

        Connection conn = RacProvisioningUtil.getConnection(request);
        boolean prefCredPresent = isPrefCredPresent(conn, selectedTargets, "target");

        if (targetsCredBean == null)
        {
            targetsCredBean = new ProvCommonCredentialsSegBean(request);
        }

        targetsCredBean.initialiseBean(true, false, true, false);
        this.targetsCredBean.setHomeCredsChoiceSel("A");

        if (prefCredPresent)
        {
            targetsCredBean.setPrefCredsDisabled("false");
            targetsCredBean.setPrefCredsSel("true");
            targetsCredBean.setOverridePrefCredsSel("false");
            targetsCredBean.setPrefCredsTypeChoiceRendered("false");
        }
        else
        {
            targetsCredBean.setPrefCredsDisabled("true");
            targetsCredBean.setPrefCredsSel("false");
            targetsCredBean.setOverridePrefCredsSel("true");
            targetsCredBean.setPrefCredsTypeChoiceRendered("false");
        }

    }

    /**
     * Wraps refHostName in a one-element list so the target lookup also works for a single host.
     * When a pair is found, the type choice rendering stays as initialiseBean set it; only the
     * branch without a pair hides it.
     */
    public void initializeRefHostCredBean(HttpServletRequest request)
    {

        Connection conn = RacProvisioningUtil.getConnection(request);
        List hostList = new ArrayList();
        hostList.add(this.refHostName);
        boolean prefCredPresent = isPrefCredPresent(conn, hostList, "refHost");

        if (refHostCredBean == null)
        {
            refHostCredBean = new ProvCommonCredentialsSegBean(request);
        }

        refHostCredBean.initialiseBean(true, false, true, false);
        this.refHostCredBean.setHomeCredsChoiceSel("A");


        if (prefCredPresent)
        {
            refHostCredBean.setPrefCredsDisabled("false");
            refHostCredBean.setPrefCredsSel("true");
            refHostCredBean.setOverridePrefCredsSel("false");
        }
        else
        {
            refHostCredBean.setPrefCredsDisabled("true");
            refHostCredBean.setPrefCredsSel("false");
            refHostCredBean.setOverridePrefCredsSel("true");
            refHostCredBean.setPrefCredsTypeChoiceRendered("false");
        }
    }


    /**
     * Digests the stored reference host password with Formatter.normalStringToHexStringMD5 using
     * UTF8; any exception, including the NullPointerException raised when no credentials were
     * stored, yields the empty string.
     */
    public String getRefHostObfuscatedPassword()
    {
        String obPwd = "";
        try
        {
            obPwd = Formatter.normalStringToHexStringMD5(refHostCreds.getPassword(), "UTF8");
        }
        catch (Exception e)
        {

        }

        return obPwd;
    }

    public String getTargetsObfuscatedPassword()
    {
        String obPwd = "";
        try
        {
            obPwd = Formatter.normalStringToHexStringMD5(targetsCreds.getPassword(), "UTF8");
        }
        catch (Exception e)
        {

        }

        return obPwd;
    }

    public void setRefHostCreds(ProvCommonCredentialsDataBean bean)
    {
        this.refHostCreds = bean;
    }

    public void setTargetsCreds(ProvCommonCredentialsDataBean bean)
    {
        this.targetsCreds = bean;
    }

    public ProvCommonCredentialsDataBean getRefHostCreds()
    {
        return this.refHostCreds;
    }

    public ProvCommonCredentialsDataBean getTargetsCreds()
    {
        return this.targetsCreds;
    }

    /**
     * Returns true only when the user name query and the password query each return exactly one
     * distinct row and both values are non-null and non-empty; any other outcome, or any
     * exception, returns false. On success it stores a new data bean in targetsCreds for hostType
     * "target" or in refHostCreds for "refHost"; any other hostType stores nothing but still
     * returns true. The connection is not closed here and stays with the caller.
     */
    public boolean isPrefCredPresent(Connection conn, List hosts, String hostType)
    {


        PreparedStatement pStmtUser = null;
        PreparedStatement pStmtPwd = null;
        ResultSet rsUser = null;
        ResultSet rsPwd = null;
        try
        {
            //convert the hosts list to a string
            String selTargetStr = "";
            String bindMarkers = "";
            Iterator i = hosts.iterator();

            // For hosts A and B this builds ", 'A', 'B'" for the log lines and ", ?, ?" for the
            // statements.
            while (i.hasNext())
            {
                selTargetStr += ", \'" + (String) i.next() + "\'";
                bindMarkers += ", ?";
            }

            // Drops the leading comma, giving " ?, ?". With an empty host list, substring(1)
            // throws, and the catch turns that into false.
            selTargetStr = selTargetStr.substring(1, selTargetStr.length());
            bindMarkers = bindMarkers.substring(1, bindMarkers.length());
            System.out.println("The selected String of targets = " + selTargetStr);


            System.out.println("User name query = " + PREFERRED_CRED_USERNAME_QUERY + "(" + selTargetStr + ")");

            System.out.println("Password query = " + PREFERRED_CRED_PASSWORD_QUERY + "(" + selTargetStr + ")");

            String userName = null;
            String passWord = null;

            System.out.println("devuser BEFORE EXECUTEQUERY ::");

            // There is one marker per host, and names are bound in list order starting at index 1.
            pStmtUser = conn.prepareStatement(PREFERRED_CRED_USERNAME_QUERY + "(" + bindMarkers + ")");
            // target names are bound, not concatenated into the query
            int paramIdx = 1;
            for (Iterator it = hosts.iterator(); it.hasNext(); paramIdx++)
            {
                pStmtUser.setString(paramIdx, (String) it.next());
            }
            rsUser = pStmtUser.executeQuery();
            System.out.println("devuser AFTER EXECUTE QUERY ::");

            // Zero rows means no stored user name; a second row means the hosts disagree, so no
            // single preferred credential applies.
            if (rsUser.next())
            {
                userName = rsUser.getString(1);

                if (rsUser.next()) {
                    return false;
                }
            }
            else
            {
                return false;
            }
            // The password query runs only after exactly one user name has been found, and it
            // binds the same hosts in the same order.
            pStmtPwd = conn.prepareStatement(PREFERRED_CRED_PASSWORD_QUERY + "(" + bindMarkers + ")");
            paramIdx = 1;
            for (Iterator it = hosts.iterator(); it.hasNext(); paramIdx++)
            {
                pStmtPwd.setString(paramIdx, (String) it.next());
            }
            rsPwd = pStmtPwd.executeQuery();
            if (rsPwd.next())
            {
                passWord = rsPwd.getString(1);
                if (rsPwd.next()) {
                    return false;
                }
            }
            else
            {
                return false;
            }

            // Values that are null or empty count as no credential, even when exactly one row came
            // back.
            if ((userName != null) && !userName.equals("") &&
                    (passWord != null) && !passWord.equals(""))
            {
                ProvCommonCredentialsDataBean bean = new ProvCommonCredentialsDataBean();
                bean.setUsername(userName);
                bean.setPassword(passWord);

                if ("target".equals(hostType))
                {
                    setTargetsCreds(bean);
                }
                else if ("refHost".equals(hostType))
                {
                    setRefHostCreds(bean);
                }

                System.out.println("Devuser : The Username = " + userName);
                System.out.println("Devuser : The Password = ********");

            }
            else
            {
                return false;
            }

        }
        catch (Exception pe)
        {
            System.out.println("devuser EXCEPTION ::");
            pe.printStackTrace();
            return false;
        }
        finally
        {
            // Runs on every return path, including the early false returns inside the try.
            JDBCUtil.close(pStmtUser, rsUser);
            JDBCUtil.close(pStmtPwd, rsPwd);
            pStmtUser = null;
            pStmtPwd = null;
        }

        return true;

    }

    public List getSelectedTargets()
    {
        return this.selectedTargets;
    }

    public void setSelectedTargets(List selectedTargets)
    {
        this.selectedTargets = selectedTargets;
    }


    /**
     * Reads through getTargetsCredBean, so initializeBeans or setTargetsCredBean must have set the
     * section bean first.
     */
    public String getDisabledTgtPrefCred()
    {
        return getTargetsCredBean().getPrefCredsDisabled();
    }   
    
    /**
     * Same requirement for the reference host section bean.
     */
    public String getDisabledRefHostPrefCred()
    {
        return getRefHostCredBean().getPrefCredsDisabled();
    }
}
