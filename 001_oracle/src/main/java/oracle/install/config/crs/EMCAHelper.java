/*
 * Both entry points gather the same cloud control settings and differ only in the node list they
 * hand to construct: a cluster install or upgrade passes its nodes, and an HA configuration passes
 * null, so it gets no -nodeList. construct puts the public arguments in a fixed order. It keeps
 * the password apart as a secret argument, sets the shared pattern map, and records the joined
 * public arguments on the job.
 */
package oracle.install.config.crs;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import oracle.install.driver.oui.Configurable;
import oracle.install.driver.oui.config.ConfigAssistantParams;
import oracle.install.ivw.common.bean.CloudControlSettings;
import oracle.install.ivw.crs.bean.CRSSetupBean;

/**
 * Builds the arguments that register the grid home's targets with the cloud control's management
 * service (its host, port and administrator, the node, the earlier home of an upgrade; for a
 * cluster its nodes), with a space-joined copy stored as the transient parameter s_emcaArgs. The
 * administrator's password goes only as a secret argument.
 */
public class EMCAHelper {
    public static final String EMCA = "EMCA";
    public static final String SILENT = "-silent";
    public static final String OMS_HOST_FLAG = "-omsHost";
    public static final String OMS_PORT_FLAG = "-omsPort";
    public static final String EM_ADMIN_USER_FLAG = "-emAdminUser";
    public static final String EM_ADMIN_PASSWORD_FLAG = "-emAdminPassword";
    public static final String NODE_NAME_FLAG = "-nodeName";
    public static final String NODE_LIST_FLAG = "-nodeList";
    public static final String OLD_ORACLE_HOME_FLAG = "-oldOracleHome";
    public static final String EMCA_ARGS = "s_emcaArgs";
    /**
     * A static map, filled once in the static block below, that pairs the password flag with a
     * pattern. The same map instance is set on every parameters object that construct builds.
     */
    public static final Map<String, String> secretParamRegexMap = new LinkedHashMap<String, String>();

    static {
        secretParamRegexMap.put(EM_ADMIN_PASSWORD_FLAG, ".*EM_ADMIN_PASSWORD_PROMPT.*");
    }

    public static ConfigAssistantParams constructCrsConfigParams(Configurable configJob, CRSSetupBean setupBean,
                                                                 String localNodeFQDN, String oldOracleHome) {
        // The choice of nodes follows the cluster verification: an upgrade uses the nodes
        // selected, and anything else uses the public node names.
        List<String> nodes = (setupBean.getInstallOption() == CRSSetupBean.InstallOption.UPGRADE)
            ? setupBean.getCrsInstallSettings().getNodesSelected()
            : setupBean.getCrsInstallSettings().getClusterConfig().getPublicNodeNames(false);
        return construct(configJob, setupBean.getCloudControlSettings(), localNodeFQDN, oldOracleHome, nodes);
    }

    public static ConfigAssistantParams constructHaConfigParams(Configurable configJob, CRSSetupBean setupBean,
                                                                String localNodeFQDN, String oldOracleHome) {
        return construct(configJob, setupBean.getCloudControlSettings(), localNodeFQDN, oldOracleHome, null);
    }

    private static ConfigAssistantParams construct(Configurable configJob, CloudControlSettings omsSettings,
                                                   String localNodeFQDN, String oldOracleHome, List<String> nodes) {
        ConfigAssistantParams params = new ConfigAssistantParams(EMCA);
        List<String> arguments = new LinkedList<String>();
        // The order is -silent, host, port, user and node name, then the optional node list and
        // earlier home. For example, host h, port 4903, user u and node n give "-silent -omsHost h
        // -omsPort 4903 -emAdminUser u -nodeName n".
        arguments.add(SILENT);
        arguments.add(OMS_HOST_FLAG);
        arguments.add(omsSettings.getOMSHost());
        arguments.add(OMS_PORT_FLAG);
        // The port is turned into text with String.valueOf, so a port of 4903 becomes "4903".
        arguments.add(String.valueOf(omsSettings.getOMSPort()));
        arguments.add(EM_ADMIN_USER_FLAG);
        arguments.add(omsSettings.getEMAdminUser());
        arguments.add(NODE_NAME_FLAG);
        arguments.add(localNodeFQDN);
        // A null list from the HA path and an empty list both leave out -nodeList.
        if (nodes != null && !nodes.isEmpty()) {
            arguments.add(NODE_LIST_FLAG);
            arguments.add(String.join(",", nodes));
        }
        // A null or empty earlier home leaves out -oldOracleHome.
        if (oldOracleHome != null && oldOracleHome.length() > 0) {
            arguments.add(OLD_ORACLE_HOME_FLAG);
            arguments.add(oldOracleHome);
        }
        params.setArguments(arguments);
        // The password goes only into this map, never into the argument list.
        Map<String, String> secretArguments = new HashMap<String, String>();
        secretArguments.put(EM_ADMIN_PASSWORD_FLAG, omsSettings.getEMAdminPassword());
        params.setSecretArguments(secretArguments);
        params.setSecretParamRegexMap(secretParamRegexMap);
        // Because the password is not in the argument list, this joined text holds every public
        // argument but not the password.
        configJob.setTransientParameter("oracle.crs", EMCA_ARGS, String.join(" ", arguments));
        return params;
    }
}
