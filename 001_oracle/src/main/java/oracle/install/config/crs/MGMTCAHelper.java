package oracle.install.config.crs;

import java.util.LinkedList;
import java.util.List;

import oracle.install.driver.oui.Configurable;
import oracle.install.driver.oui.config.ConfigAssistantParams;
import oracle.install.ivw.crs.bean.CRSSetupBean;

/**
 * Builds the arguments of the management repository's configuration after its database is made:
 * for a cluster that keeps its repository on another cluster, the file of that repository's
 * credentials; with a space-joined copy stored as the transient parameter s_mgmtcaArgs.
 */
public class MGMTCAHelper {
    public static final String MGMTCA = "MGMTCA";
    public static final String ARGS = "s_mgmtcaArgs";
    public static final String REMOTE_GIMR_CRED_FILE_FLAG = "-remoteGIMRCredFile";

    public static ConfigAssistantParams constructConfigParams(Configurable configJob, CRSSetupBean setupBean) {
        ConfigAssistantParams params = new ConfigAssistantParams(MGMTCA);
        List<String> arguments = new LinkedList<String>();
        if (setupBean.getCrsInstallSettings().isConfigureRemoteGIMRSelected()) {
            arguments.add(REMOTE_GIMR_CRED_FILE_FLAG);
            arguments.add(setupBean.getCrsInstallSettings().getRemoteGIMRCredFileLoc());
        }
        params.setArguments(arguments);
        configJob.setTransientParameter("oracle.crs", ARGS, String.join(" ", arguments));
        return params;
    }
}
