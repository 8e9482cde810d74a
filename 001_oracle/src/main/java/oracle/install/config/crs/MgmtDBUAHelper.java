/*
 * Builds the argument list for the MGMTDBUA configuration assistant, which holds only the pair
 * -sid -MGMTDB, and saves the same pair as a string on the config job as a transient parameter
 * under "oracle.crs" and MGMT_DBUA_Args.
 */
package oracle.install.config.crs;

import java.util.LinkedList;
import java.util.List;
import java.util.logging.Logger;

import oracle.cluster.deployment.ClusterwareInfo;
import oracle.install.driver.oui.Configurable;
import oracle.install.driver.oui.config.ConfigAssistantParams;
import oracle.install.ivw.crs.bean.CRSSetupBean;

public class MgmtDBUAHelper {

    public static final String MGMTDBUA = "MGMTDBUA";
    public static final String MGMT_DBUA_Args = "oracle_install_crs_MgmtDB_UpgradeArgs";

    public static String SID_FLAG = "-sid";

    public static Logger logger = Logger.getLogger(MgmtDBUAHelper.class.getName());

    /**
     * Reads nothing from setupBean, so the result is the same for every call.
     */
    public static ConfigAssistantParams constructConfigParams(Configurable configJob, CRSSetupBean setupBean) {
        ConfigAssistantParams params = new ConfigAssistantParams(MGMTDBUA);
        List<String> arguments = new LinkedList<String>();
        StringBuffer s_mgmtDBUAArgs = new StringBuffer();
        ClusterwareInfo clusterwareInfo = new ClusterwareInfo();
        // Add arguments
        arguments.add(SID_FLAG);
        String mgmtSid ="-MGMTDB";
        arguments.add(mgmtSid);
        // Each token is prefixed with a space, so the stored string is " -sid -MGMTDB" with a
        // leading space.
        s_mgmtDBUAArgs.append(" " + SID_FLAG + " " + mgmtSid);

        // Set the parameters modified
        params.setArguments(arguments);
        // Store the argument string as a transient parameter
        configJob.setTransientParameter("oracle.crs", MGMT_DBUA_Args, s_mgmtDBUAArgs.toString());
        return params;
    }
}
