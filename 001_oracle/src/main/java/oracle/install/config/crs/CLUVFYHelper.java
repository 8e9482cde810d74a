/*
 * Reads the setup's install and upgrade options to pick the post stage that the cluster
 * verification checks, and for the crsinst stage adds the nodes it runs on. constructConfigParams
 * returns the parameters and also records the same arguments, joined, on the configuration job.
 */
package oracle.install.config.crs;

import java.util.LinkedList;
import java.util.List;

import oracle.install.driver.oui.Configurable;
import oracle.install.driver.oui.config.ConfigAssistantParams;
import oracle.install.ivw.crs.bean.CRSSetupBean;

/**
 * Builds the cluster verification's post-configuration check: the stage after a high availability
 * services configuration, or after the clusterware's install on the cluster's nodes (the nodes
 * selected for an upgrade), with a space-joined copy stored as the transient parameter
 * s_cluvfyArgs.
 */
public class CLUVFYHelper {
    public static final String CLUVFY = "CLUVFY";
    public static final String STAGE = "stage";
    public static final String POST = "-post";
    public static final String CRS_INSTALL_STAGE = "crsinst";
    public static final String HA_CONFIG_STAGE = "hacfg";
    public static final String NODE_LIST_FLAG = "-n";
    public static final String CLUVFY_ARGS = "s_cluvfyArgs";

    public static ConfigAssistantParams constructConfigParams(Configurable configJob, CRSSetupBean setupBean) {
        ConfigAssistantParams params = new ConfigAssistantParams(CLUVFY);
        List<String> arguments = new LinkedList<String>();
        arguments.add(STAGE);
        arguments.add(POST);
        CRSSetupBean.InstallOption installOption = setupBean.getInstallOption();
        // A high availability services upgrade is checked like an HA configuration, with hacfg and
        // no node list; any other upgrade takes the crsinst branch.
        boolean haUpgrade = installOption == CRSSetupBean.InstallOption.UPGRADE
            && setupBean.getUpgradeOption() == CRSSetupBean.UpgradeOption.HA_UPGRADE;
        if (installOption == CRSSetupBean.InstallOption.HA_CONFIG || haUpgrade) {
            arguments.add(HA_CONFIG_STAGE);
        } else {
            arguments.add(CRS_INSTALL_STAGE);
            // An upgrade checks only the nodes selected for it; any other option uses the
            // cluster's public node names. For example, nodes [n1, n2] give "stage -post crsinst
            // -n n1,n2".
            List<String> nodes = (installOption == CRSSetupBean.InstallOption.UPGRADE)
                ? setupBean.getCrsInstallSettings().getNodesSelected()
                : setupBean.getCrsInstallSettings().getClusterConfig().getPublicNodeNames(false);
            // A null or empty node list leaves out -n, giving just "stage -post crsinst".
            if (nodes != null && !nodes.isEmpty()) {
                arguments.add(NODE_LIST_FLAG);
                arguments.add(String.join(",", nodes));
            }
        }
        params.setArguments(arguments);
        // The joined text is stored under the "oracle.crs" component.
        configJob.setTransientParameter("oracle.crs", CLUVFY_ARGS, String.join(" ", arguments));
        return params;
    }
}
