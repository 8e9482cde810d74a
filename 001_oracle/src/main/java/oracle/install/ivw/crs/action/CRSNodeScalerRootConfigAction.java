package oracle.install.ivw.crs.action;

import oracle.install.commons.flow.ConditionContext;
import oracle.install.commons.flow.ConditionResult;
import oracle.install.commons.flow.ConditionRoutine;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;
import oracle.install.ivw.common.util.PreferenceHelper;
import oracle.install.library.util.PlatformInfo;

/**
 * Task that collects the information required to run root
 * scripts at the end of the Node Scaling operation.
 */
public class CRSNodeScalerRootConfigAction extends DefaultAction implements ConditionRoutine
{

    /**
     * Creates an instance of <code>CRSNodeScalerRootConfigAction</code>
     */
    public CRSNodeScalerRootConfigAction()
    {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void execute(FlowContext ctx)
    {
    }
   
    /**
     * {@inheritDoc}
     */
    @Override
    public Route transition(FlowContext ctx)
    {
        return Route.SUCCESS;
    }

    /**
     * Checks the rootAutomation property to decide
     * if this page needs to be skipped or not.
     */
    public ConditionResult check(ConditionContext context)
    {
        ConditionResult conditionResult = null;
        String value = PreferenceHelper.getProperty("oracle.install.rootAutomation");
        // An unset rootAutomation property counts as true. MISMATCHED results only for non-silent
        // runs off Windows. Silent mode, Windows, or an explicit false value give MATCHED.
        if (!Boolean.getBoolean("oracle.installer.silent") &&
                !PlatformInfo.getInstance().isWindows() &&
                ((value == null) || Boolean.parseBoolean(value)))
        {
            conditionResult = ConditionResult.MISMATCHED;
        }
        else
        {
            conditionResult = ConditionResult.MATCHED;
        }
        return conditionResult;
    }
}
