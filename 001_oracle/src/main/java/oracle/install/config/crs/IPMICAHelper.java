/*
 * Builds the IPMICA configuration assistant's arguments from a CRSInstallSettings bean: the binary
 * path, the user name and a comma-joined list of public cluster node names, each after its flag.
 * Every flag and value is also stored as a transient parameter under the "oracle.crs" component.
 * The password is passed only as a secret argument, and a placeholder is stored as its transient
 * parameter.
 */
package oracle.install.config.crs;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import oracle.install.driver.oui.Configurable;
import oracle.install.driver.oui.config.ConfigAssistantParams;
import oracle.install.ivw.crs.bean.CRSInstallSettings;

public class IPMICAHelper {
    private static final Logger logger =
        Logger.getLogger(IPMICAHelper.class.getName());
    private static final String IPMICA = "IPMICA";
    /**
     * Pairs -bmcPassword with a pattern matching any text containing "BMC Password". It is filled
     * once in the static block and shared by every params object built here.
     */
    public static final Map<String, String> secretParamRegexMap =
        new LinkedHashMap<String, String>();
    private static final String BMC_PASSWORD_FLAG = "-bmcPassword";
    private static final String BMC_USER_FLAG = "-ipmiCredentials";
    private static final String BMC_BINPATH_FLAG = "-ipmiBinPath";
    private static final String NODE_LIST_FLAG = "-nodeList";

    static {
        secretParamRegexMap.put(BMC_PASSWORD_FLAG, ".*BMC Password.*");
    }

    /**
     * The argument order is fixed: -ipmiBinPath with the path, -ipmiCredentials with the user,
     * then -nodeList with the nodes.
     */
    public static ConfigAssistantParams constructConfigParams(Configurable configJob,
                                                              CRSInstallSettings installSettings) {
        ConfigAssistantParams params = new ConfigAssistantParams(IPMICA);
        List<String> arguments = new LinkedList<String>();
        // Read before any argument is added; the same list supplies the -nodeList value.
        List<String> clusterNodeList =
            installSettings.getClusterConfig().getPublicNodeNames(false);
        Map<String, String> secretArguments = new HashMap<String, String>();
        StringBuilder nodeListBuilder = new StringBuilder();

        arguments.add(BMC_BINPATH_FLAG);
        arguments.add(installSettings.getBMCBinpath());
        configJob.setTransientParameter("oracle.crs",
                                        "s_bmcBinpathFlag",
                                        BMC_BINPATH_FLAG);
        // instead of passing path name without quotes, let us add double quotes around it
        char dobQuotes = '"';
        // Only the transient copy is wrapped in double quotes; the arguments list received the
        // bare path above. For a path C:\ipmi the transient value is "C:\ipmi", quotes included.
        String bmcBinpath =
            dobQuotes + installSettings.getBMCBinpath() + dobQuotes;
        configJob.setTransientParameter("oracle.crs",
                                        "s_bmcBinpath", bmcBinpath);
        arguments.add(BMC_USER_FLAG);
        arguments.add(installSettings.getBMCUsername());
        configJob.setTransientParameter("oracle.crs",
                                        "s_bmcUserFlag",
                                        BMC_USER_FLAG);
        configJob.setTransientParameter("oracle.crs",
                                        "s_bmcUser",
                                        installSettings.getBMCUsername());

        // A comma is placed before every node except the first, so [n1, n2, n3] gives "n1,n2,n3"
        // and an empty list gives an empty string.
        for (String node : clusterNodeList) {
            if (nodeListBuilder.length() > 0)
                nodeListBuilder.append(',');
            nodeListBuilder.append(node);
        }
        arguments.add(NODE_LIST_FLAG);
        arguments.add(nodeListBuilder.toString());
        configJob.setTransientParameter("oracle.crs",
                                        "s_ipmiNodeListFlag",
                                        NODE_LIST_FLAG);
        configJob.setTransientParameter("oracle.crs",
                                        "s_ipmiNodeList",
                                        nodeListBuilder.toString());
        params.setArguments(arguments);
        secretArguments.put(BMC_PASSWORD_FLAG,
                            installSettings.getBMCPassword());
        params.setSecretArguments(secretArguments);
        params.setSecretParamRegexMap(secretParamRegexMap);
        // beanValue false stores "${S_BMCPASSWORD}" under S_BMCPASSWORD and the flag name under
        // s_bmcPasswordFlag, so the real password is placed only in secretArguments.
        Map<String, String> passwordParams =
            getPasswordParams(installSettings, false);
        //Store the passwords as transient parameters.
        for (String key : passwordParams.keySet()) {
            configJob.setTransientParameter("oracle.crs", key,
                                            passwordParams.get(key));
        }
        return params;
    }

    /**
     * Constructs a Map with the value of password as per value of beanValue flag.
     * @return Map with password key pair values.
     */
    public static Map<String, String> getPasswordParams(CRSInstallSettings installSettings,
                                                        boolean beanValue) {
        // With beanValue true the map holds just S_BMCPASSWORD with the real password and no flag
        // entry.
        Map<String, String> passParams = new HashMap<String, String>();
        String bmcPassword = "";

        if (beanValue) {
            bmcPassword = installSettings.getBMCPassword();
        } else {
            bmcPassword = "${S_BMCPASSWORD}";
            passParams.put("s_bmcPasswordFlag", BMC_PASSWORD_FLAG);
        }
        passParams.put("S_BMCPASSWORD", bmcPassword);
        return passParams;
    }
}
