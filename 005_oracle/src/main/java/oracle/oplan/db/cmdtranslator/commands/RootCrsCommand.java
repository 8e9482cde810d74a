/*
 * Turns a CRS command action into a single Perl command line that runs `rootcrs.pl` on a cluster
 * home or `roothas.pl` on a standalone (`siha`) home. The script folder comes from an optional
 * runtime parameter or defaults to the home's `crs/install`. Each action parameter is appended,
 * with special handling for `-dstcrshome` and `-rollback`. `-nonrolling` is added for a
 * non-rolling upgrade subtype. Targets are reordered by the node role found through each target's
 * host, so that one hub node is handled last.
 */
package oracle.oplan.db.cmdtranslator.commands;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import model.common.AbstractBaseTarget;
import model.common.Host;
import model.common.OracleHome;
import model.db_crs.HAS;

import oracle.opatch.system.automation.jaxb.ActionType;
import oracle.opatch.system.automation.jaxb.Command;
import oracle.opatch.system.automation.jaxb.CommandAction;
import oracle.opatch.system.automation.jaxb.DeploymentSubType;
import oracle.opatch.system.automation.jaxb.Strategy;
import oracle.oplan.sdk.OPlanAccessOptParamKeys;
import oracle.oplan.sdk.cmdtranslator.CommandBuilder;
import oracle.oplan.sdk.cmdtranslator.CommandContext;
import oracle.oplan.sdk.cmdtranslator.commands.SimpleShellCommand;
import oracle.oplan.sdk.graphlib.ConfigGraph;
import oracle.oplan.sdk.oplan.OPlan;
import oracle.oplan.sdk.oplan.OPlanInternalException;

public class RootCrsCommand extends SimpleShellCommand {
    Logger logger = Logger.getLogger(RootCrsCommand.class.getName());
    CommandAction automationAction;
    private static final String dstcrshomeOption = "-dstcrshome";
    private static final String nonrollingOption = "-nonrolling";

    public RootCrsCommand(CommandAction automationAction) {
        super(automationAction);
        this.automationAction = automationAction;
    }

    public List<String> getShellCommands(CommandContext context) {
        logger.log(Level.FINE, "Generating rootcrs command.");

        OracleHome oh = context.getFirstTarget(OracleHome.class);
        String ohPath = oh.getPath();
        String ohOrigPath = ohPath;
        // Only a switch-back that acts on a clone points `-dstcrshome` at the original home's
        // path. In every other case it gets the current home path.
        if (automationAction.isActsOnClone() && automationAction.getType().equals(CRSCommandActionType.rootcrsswitchback.toString())) {
            OracleHome ohOrig = oh.getOriginalOracleHome();
            ohOrigPath = ohOrig.getPath();
            logger.log(Level.FINE, "OracleHome orig path = " + ohOrigPath);
        }

        logger.log(Level.FINE, "OracleHome path = " + ohPath);

        String plPath = "";
        // Generate the fully qualified file path of rootcrs.pl/roothas.pl
        String rootPlPath = (String) OPlan.getInstance().getOPlanEnv().getOptionalParam().get(OPlanAccessOptParamKeys.rootCrsPlTempLoc);
        // if no location is given, default to <ohPath>/crs/install
        if (rootPlPath == null || rootPlPath.trim().equals("")) {
            rootPlPath = ohPath + "/crs/install";
        }
        logger.log(Level.INFO, "rootPlPath: " + rootPlPath);
        // if current home type is "siha", then rootcrs will be roothas.pl
        if ("siha".equals(oh.getHomeType())) {
            plPath = rootPlPath + "/roothas.pl";
        } else if ("crs".equals(oh.getHomeType())) {
            plPath = rootPlPath + "/rootcrs.pl";
        } else {
            // Any home type other than `crs` or `siha`, including null, stops command generation
            // with an exception.
            throw new OPlanInternalException(
                "The root crs command can only work on crs or siha oracle home, current oracle home type is: " +
                    oh.getHomeType());
        }

        // Generate the fully qualified path of perl: <ohPath>/perl/bin/perl
        String perlPath =
            new StringBuilder().append(ohPath).append("/perl/bin/perl").append(" -I").append(ohPath).append("/perl/lib").append(" -I")
                .append(rootPlPath).append(" ").toString();

        // Construct the complete command
        final StringBuilder cmd = new StringBuilder(perlPath);
        // The Perl prefix ends in a space, so the script path follows directly. For home
        // `/u01/grid` with the default folder: `/u01/grid/perl/bin/perl -I/u01/grid/perl/lib
        // -I/u01/grid/crs/install /u01/grid/crs/install/rootcrs.pl`.
        cmd.append(plPath);

        // Iterate through automationaction's command parameters and append
        List<Command> automationCommands = automationAction.getCommand();
        for (Command c : automationCommands) {
            for (String param : c.getParameter()) {

                // Matching ignores case, but the option is written in lowercase and followed by
                // the chosen home path instead of any value from the action.
                if (dstcrshomeOption.equalsIgnoreCase(param)) {
                    cmd.append(" ").append(dstcrshomeOption).append(" ").append(ohOrigPath);
                } else if ("-rollback".equalsIgnoreCase(param)) {
                    // `-rollback` is passed only to `rootcrs.pl`; for a `siha` home it is dropped.
                    if ("crs".equals(oh.getHomeType())) {
                        cmd.append(" ").append(param.trim());
                    }
                } else {
                    // Every other parameter is passed through, trimmed, in the order given.
                    cmd.append(" ").append(param.trim());
                }
            }
        }
        // pass -nonrolling when the deployment subtype is a non-rolling upgrade
        String runtimeDeploymentSubType = OPlan.getInstance().getOPlanEnv().getProperty("runtimeDeploymentSubType");
        String autoDeploymentSubType = OPlan.getInstance().getOPlanEnv().getProperty("autoDeploymentSubType");
        // Any non-null runtime subtype decides alone. For example, runtime "ROLLING" with auto set
        // to non-rolling adds no flag; the auto subtype is checked only when the runtime property
        // is absent.
        if (runtimeDeploymentSubType != null) {
            if (DeploymentSubType.NON_ROLLING_UPGRADE.toString().equalsIgnoreCase(runtimeDeploymentSubType)) {
                cmd.append(" ").append(nonrollingOption);
            }
        } else { // auto deploy
            if (DeploymentSubType.NON_ROLLING_UPGRADE.toString().equalsIgnoreCase(autoDeploymentSubType)) {
                cmd.append(" ").append(nonrollingOption);
            }
        }

        // Always exactly one command per target.
        return Collections.singletonList(cmd.toString());
    }

    /**
     * Orders the applicable targets by node role: all hub nodes but the last, then leaf nodes,
     * then nodes without a role, then the last hub node. Targets without a host are dropped.
     */
    @Override
    protected List<? extends AbstractBaseTarget> getApplicableTargets(ConfigGraph configGraph) {
        List<? extends AbstractBaseTarget> applicableTargets = super.getApplicableTargets(configGraph);

        List<AbstractBaseTarget> hubApplicableTargets = new ArrayList<>();
        List<AbstractBaseTarget> rimApplicableTargets = new ArrayList<>();
        List<AbstractBaseTarget> sortedApplicableTargets = new ArrayList<>();
        List<AbstractBaseTarget> noRoleApplicableTargets = new ArrayList<>();

        for (AbstractBaseTarget applicableTarget : applicableTargets) {
            // Only the first connected host is used for the role lookup.
            List<Host> hostList = configGraph.getConnectedTargets(applicableTarget, Host.class);

            if (hostList != null && hostList.size() > 0) {
                Host host = hostList.get(0);
                String nodeRole = getNodeRoleByHost(configGraph, host);

                // Any role other than "leaf" counts as hub. A missing role goes to the no-role
                // group.
                if (nodeRole != null) {
                    if (nodeRole.equals("leaf")) {
                        rimApplicableTargets.add(applicableTarget);
                    } else {
                        hubApplicableTargets.add(applicableTarget);
                    }
                } else {
                    noRoleApplicableTargets.add(applicableTarget);
                }
            }
        }

        if (hubApplicableTargets != null && !hubApplicableTargets.isEmpty()) {
            // Example: hubs H1, H2, H3, leaf L1 and no-role N1 give H1, H2, L1, N1, H3. A single
            // hub H1 goes first: H1, L1, N1.
            if (hubApplicableTargets.size() > 1) {
                sortedApplicableTargets.addAll(hubApplicableTargets.subList(0, hubApplicableTargets.size() - 1));
                sortedApplicableTargets.addAll(rimApplicableTargets);
                sortedApplicableTargets.addAll(noRoleApplicableTargets);
                sortedApplicableTargets.add(hubApplicableTargets.get(hubApplicableTargets.size() - 1));
            } else {
                sortedApplicableTargets.add(hubApplicableTargets.get(0));
                sortedApplicableTargets.addAll(rimApplicableTargets);
                sortedApplicableTargets.addAll(noRoleApplicableTargets);
            }
        } else if (rimApplicableTargets != null && !rimApplicableTargets.isEmpty()) {
            sortedApplicableTargets.addAll(rimApplicableTargets);
            sortedApplicableTargets.addAll(noRoleApplicableTargets);
        } else {
            sortedApplicableTargets.addAll(noRoleApplicableTargets);
        }

        return sortedApplicableTargets;
    }

    /**
     * Returns the node role of the first HAS connected to the host, or null when none is
     * connected.
     */
    private String getNodeRoleByHost(ConfigGraph configGraph, Host host) {
        List<HAS> hasList = configGraph.getConnectedTargets(host, HAS.class);
        if (hasList != null && hasList.size() > 0) {
            return hasList.get(0).getNodeRole();
        }
        return null;
    }

    // inner class for the CommandBuilder implementation
    public static class Builder implements CommandBuilder<RootCrsCommand> {

        @Override
        public RootCrsCommand getCommand(ActionType action, Strategy strategy) {
            // Both `rootcrs` and `rootcrsswitchback` map to this class; any other type or action
            // class gets null.
            if (action instanceof CommandAction && (action.getType().equals(CRSCommandActionType.rootcrs.toString()) ||
                action.getType().equals(CRSCommandActionType.rootcrsswitchback.toString()))) {
                return new RootCrsCommand((CommandAction) action);
            }
            return null;
        }
    }
}
