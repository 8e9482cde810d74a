/*
 * Fills in the inventory group in silent mode and chooses the route after the inventory step from
 * the install option, the advanced-install flag and the platform. check and getDynamicDefaultRoute
 * both reuse transition: check yields a result only when a central inventory already exists, so
 * the step can be passed over, and the dynamic default route is transition's answer unchanged.
 * transition returns null for any option not listed, so check then gives null too.
 */
package oracle.install.ivw.db.action;

import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.base.util.cli.CommandLineArgumentHandler;
import oracle.install.commons.flow.Action;
import oracle.install.commons.flow.ConditionContext;
import oracle.install.commons.flow.ConditionResult;
import oracle.install.commons.flow.ConditionRoutine;
import oracle.install.commons.flow.DynamicDefaultRoutine;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;
import oracle.install.ivw.common.bean.CentralInventorySettings;
import oracle.install.ivw.db.bean.DBInstallSettings;
import oracle.install.ivw.db.bean.DBInstallSettings.InstallOption;
import oracle.install.library.util.InventoryInfo;
import oracle.install.library.util.PlatformInfo;

public class InventoryAction implements Action, ConditionRoutine, DynamicDefaultRoutine {
    private Logger logger = Logger.getLogger(InventoryAction.class.getName());

    /**
     * Evaluated once for each instance and used by both the group default and the route choice.
     */
    private final boolean isWindows =
        PlatformInfo.getInstance().isWindows();

    /**
     * On non-Windows silent runs, an inventory group that is null or empty is set to the default
     * group from InventoryInfo; a group that is already set is left alone, and a missing settings
     * bean is skipped.
     */
    public final void execute(FlowContext context) {
        logger.log(Level.INFO,
                   "Inventory Actions Entering and Exiting execute");

        if (!isWindows) {
            if (CommandLineArgumentHandler.getInstance().isArgumentPassed("silent"))
            {
                CentralInventorySettings invSettings = context.getBean(CentralInventorySettings.class);
                
                if (invSettings != null && 
                    (invSettings.getGroupOwnership() == null || 
                     invSettings.getGroupOwnership().isEmpty()))
                {
                    invSettings.setGroupOwnership(InventoryInfo.getInstance().getDefaultOrainventoryGroup(true));
                }
            }
        }
    }

    /**
     * Expects a selected install option, since its toString is logged before the switch.
     * Create-and-configure splits on advanced versus basic, while upgrade and software-only share
     * one platform-specific route whatever the advanced flag says.
     */
    @Override
    public final Route transition(FlowContext context) {
        final DBInstallSettings dbBean =
            context.getBean(DBInstallSettings.class);
        final boolean advancedInstall = dbBean.isAdvancedInstall();
        final InstallOption installOption = dbBean.getSelectedInstallOption();
        logger.log(Level.INFO,
                   "installOption Selected:" + installOption.toString());
        switch (installOption) {
        case INSTALL_DB_AND_CONFIG:
            if (advancedInstall) {
                return new Route("advanced_yes_createDB_yes");
            } else {
                return isWindows ?
                       new Route("basic_yes_Windows") :
                       new Route("basic_yes_Linux");
            }


        case UPGRADE_DB:
        case INSTALL_DB_SWONLY:
            return isWindows ?
                   new Route("advanced_yes_softwareDB_yes_Windows") :
                   new Route("advanced_yes_softwareDB_yes_Linux");
        default:
            break;
        }
        return null;
    }

    /**
     * Returns null when no inventory is found or when transition has no route for the option;
     * otherwise the result wraps the same route transition would give.
     */
    public ConditionResult check(ConditionContext context) {
        final boolean invFound =
            InventoryInfo.getInstance().isInventoryExist();
        final FlowContext flowContext =
            context.getFlowContext();
        ConditionResult ret = null;
        if (invFound) {
            final Route r =
                transition(flowContext);
            if (r != null) {
                ret = new ConditionResult(r);
            }
        }
        return ret;
    }

    public Route getDynamicDefaultRoute(FlowContext pContext) {
        return transition(pContext);
    }
}
