package oracle.install.config.crs;

import java.util.LinkedList;
import java.util.List;

import oracle.install.driver.oui.Configurable;
import oracle.install.driver.oui.config.ConfigAssistantParams;
import oracle.install.ivw.crs.bean.CRSSetupBean;

/**
 * Builds the arguments that configure the home provisioning server: the disk group that holds its
 * storage; with a space-joined copy stored as the transient parameter s_rhpsArgs.
 */
public class RHPSHelper {
    public static final String RHPS = "RHPS";
    public static final String ARGS = "s_rhpsArgs";
    public static final String DISK_GROUP_FLAG = "-diskgroup";

    public static ConfigAssistantParams constructConfigParams(Configurable configJob, CRSSetupBean setupBean) {
        ConfigAssistantParams params = new ConfigAssistantParams(RHPS);
        List<String> arguments = new LinkedList<String>();
        if (setupBean.getAsmSettings().getDiskGroupSettings() != null) {
            arguments.add(DISK_GROUP_FLAG);
            arguments.add(setupBean.getAsmSettings().getDiskGroupSettings().getGroupName());
        }
        params.setArguments(arguments);
        configJob.setTransientParameter("oracle.crs", ARGS, String.join(" ", arguments));
        return params;
    }
}
