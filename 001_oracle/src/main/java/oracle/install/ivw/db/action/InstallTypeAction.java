/*
 * Picks the next route after the install-type page: silent mode always forces an advanced install,
 * an advanced install goes to "advanced_yes", and a basic install gets a route that depends on
 * whether the platform is Windows or Linux.
 */
package oracle.install.ivw.db.action;

import oracle.install.commons.flow.Action;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.FlowHelper;
import oracle.install.commons.flow.Route;
import oracle.install.commons.flow.annotation.UIRef;
import oracle.install.ivw.db.bean.DBInstallSettings;
import oracle.install.library.util.PlatformInfo;

@UIRef("installTypeUI")
public class InstallTypeAction implements Action {

    private final boolean isWindows =
        PlatformInfo.getInstance().isWindows();

    /**
     * Does nothing; all the work is in transition.
     */
    public void execute(FlowContext context) {
    }

    @Override
    public Route transition(FlowContext context) {
        final DBInstallSettings bean =
            context.getBean(DBInstallSettings.class);

        if (FlowHelper.isSilentMode(context)) {
            bean.setAdvancedInstall(true);
        }
        if (bean.isAdvancedInstall()) {
            return new Route("advanced_yes");
        } else {
            return isWindows ?
                   new Route("basic_yes_Windows") :
                   new Route("basic_yes_Linux");
        }
    }
}
