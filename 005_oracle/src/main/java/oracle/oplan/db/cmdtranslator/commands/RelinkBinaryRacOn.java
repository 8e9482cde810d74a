/*
 * Builds one shell command per clone of the context's first Oracle home, each relinking that
 * clone's oracle binary with the rac_on target from its rdbms/lib directory. There is no protocol
 * check: every clone is relinked. The Builder makes this command only for a CommandAction whose
 * type matches the RelinkBinaryRacOn action type.
 */
package oracle.oplan.db.cmdtranslator.commands;

import java.util.ArrayList;
import java.util.List;

import model.common.OracleHome;

import oracle.opatch.system.automation.jaxb.ActionType;
import oracle.opatch.system.automation.jaxb.CommandAction;
import oracle.opatch.system.automation.jaxb.Strategy;
import oracle.oplan.db.cookies.CRSMakeCloneHome;
import oracle.oplan.sdk.cmdtranslator.Command;
import oracle.oplan.sdk.cmdtranslator.CommandBuilder;
import oracle.oplan.sdk.cmdtranslator.CommandContext;
import oracle.oplan.sdk.cmdtranslator.commands.SimpleShellCommand;
import oracle.oplan.sdk.oplan.OPlan;

public class RelinkBinaryRacOn extends SimpleShellCommand {
    public RelinkBinaryRacOn(ActionType automationAction) {
        super(automationAction);
    }

    @Override
    public List<String> getShellCommands(CommandContext context) {
        List<String> cmds = new ArrayList<>();
        OracleHome oh = context.getFirstTarget(OracleHome.class);
        CRSMakeCloneHome makeCloneHome = (CRSMakeCloneHome) OPlan.getInstance().getMakeCloneHome();
        // The clones come from the plan-wide object cast to CRSMakeCloneHome; an empty list
        // produces no commands.
        List<OracleHome> clones = makeCloneHome.getHomeClone(oh);
        for(OracleHome clone : clones) {
            // For a clone at /a/clone this yields "cd /a/clone/rdbms/lib; ORACLE_HOME=/a/clone
            // make -f ins_rdbms.mk rac_on ioracle", with ORACLE_HOME set only for the make.
            String cmd = "cd " +
                            clone.getPath() +
                            "/rdbms/lib; " +
                            "ORACLE_HOME=" +
                            clone.getPath() +
                            " make -f ins_rdbms.mk rac_on ioracle";
            cmds.add(cmd);
        }
        return cmds;
    }

    public static class Builder implements CommandBuilder{

        @Override
        public Command getCommand(ActionType action, Strategy strategy) {
            if(action instanceof CommandAction && action.getType().equals(CRSCommandActionType.RelinkBinaryRacOn.toString())) {
                return new RelinkBinaryRacOn(action);
            }
            return null;
        }
    }
}
