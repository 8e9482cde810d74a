package oracle.oplan.sdk.cmdtranslator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import model.common.AbstractBaseTarget;
import model.common.OracleHome;
import model.db_crs.RACDatabase;
import model.patchmodel.GenericPatch;

import oracle.opatch.system.automation.jaxb.ActionType;
import oracle.oplan.sdk.ExecutionMode;
import oracle.oplan.sdk.exec.api.ExecutionStep;
import oracle.oplan.sdk.graphlib.ConfigGraph;
import oracle.oplan.sdk.oplan.OPlan;
import oracle.oplan.sdk.oplan.SystemModelUtils;

/**
 * Turns an automation action into the steps of a plan: one step (or none) for each target it
 * applies to.
 */
public abstract class Command {
    protected ActionType automationAction;

    public Command(ActionType automationAction) {
        this.automationAction = automationAction;
    }

    public ActionType getAutomationAction() {
        return automationAction;
    }

    /**
     * @return the patching phase of the action (e.g. "online"), or null
     */
    public String getPatchingPhase() {
        return automationAction.getPhase();
    }

    /**
     * @return the steps of the action: for the targets that apply to it, are not to be left
     *         untouched and whose version the patches are for
     */
    public List<ExecutionStep> getExecutionSteps(ConfigGraph g, ExecutionMode mode) {
        if (!shouldIncludeStepInExecutionMode(mode))
            return Collections.emptyList();
        List<AbstractBaseTarget> targets = new ArrayList<AbstractBaseTarget>();
        for (AbstractBaseTarget t : getApplicableTargets(g)) {
            if (!CommandUtils.isSkipTargetCookieSet(this, t) && includeTargetByVersion(g, t, mode))
                targets.add(t);
        }
        return generateExecutionSteps(g, targets);
    }

    protected abstract List<ExecutionStep> generateExecutionSteps(ConfigGraph g,
                                                                  List<? extends AbstractBaseTarget> actsOnlyOnTargets);

    /**
     * @return the targets of the acts-on type in the action's stripe
     */
    protected List<? extends AbstractBaseTarget> getApplicableTargets(ConfigGraph g) {
        Class<? extends AbstractBaseTarget> type = SystemModelUtils.getClassForType(automationAction.getActsOn());
        return g.getTargets(type, automationAction.getStripe());
    }

    /**
     * A target is included when some patch is for the type of its home and for the release the
     * home has (a patch without a release is for all). Targets without a home (hosts, a cluster)
     * are included.
     */
    protected boolean includeTargetByVersion(ConfigGraph configGraph, AbstractBaseTarget target, ExecutionMode mode) {
        AbstractBaseTarget t = target;
        if (t instanceof RACDatabase) {
            if (((RACDatabase)t).getDbInstances().isEmpty())
                return false;
            t = ((RACDatabase)t).getDbInstances().get(0);
        }
        OracleHome oh = OPlan.getInstance().getContextPopulator().populateContext(configGraph, t).getFirstTarget(OracleHome.class);
        if (oh == null)
            return true;
        for (GenericPatch p : OPlan.getInstance().getOPlanEnv().getPatchesBag().getPatchesForTargetType(oh.getHomeType())) {
            if (p.getRelease() == null || oh.getVersion() == null || oh.getVersion().startsWith(p.getRelease()))
                return true;
        }
        return false;
    }

    /**
     * @return whether the action has steps in the execution mode
     */
    public boolean shouldIncludeStepInExecutionMode(ExecutionMode exeMode) {
        return true;
    }
}
