/*
 * Builds shell commands that relink the oracle binary of each clone of the context's first Oracle
 * home with the RDS IPC protocol, but only when the original home's skgxpinfo reports rds. The
 * Builder makes this command for a CommandAction whose type matches the RelinkBinary action type.
 * getShellCommands takes the clone list from the plan-wide make-clone-home object and emits two
 * commands per clone.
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

public class RelinkBinary extends SimpleShellCommand {
    public RelinkBinary(ActionType automationAction) {
        super(automationAction);
    }

    @Override
    public List<String> getShellCommands(CommandContext context) {
        List<String> cmds = new ArrayList<>();
        OracleHome oh = context.getFirstTarget(OracleHome.class);
        CRSMakeCloneHome makeCloneHome = (CRSMakeCloneHome) OPlan.getInstance().getMakeCloneHome();
        List<OracleHome> clones = makeCloneHome.getHomeClone(oh);
        // Each clone adds two commands, so a home with two clones yields four; a home with no
        // clones yields an empty list.
        for(OracleHome clone : clones) {
            //if rds then do the following
            cmds.add("ORIG_PROTO=$(" + oh.getPath() + "/bin/skgxpinfo)");
            // ORIG_PROTO is set by the preceding command from the original home's binary, and the
            // make runs with ORACLE_HOME set to the clone, so only the clone is rebuilt.
            String cmd = "if [ $ORIG_PROTO == 'rds' ]; then " +
                            "cd " + clone.getPath() +
                            "/rdbms/lib; " +
                            "ORACLE_HOME=" +
                            clone.getPath() +
                            " make -f ins_rdbms.mk ipc_rds ioracle; fi";
            cmds.add(cmd);
        }
        return cmds;
    }

    public static class Builder implements CommandBuilder{
        @Override
        public Command getCommand(ActionType action, Strategy strategy) {
            // Any other action type, or a non-CommandAction, makes the builder return null.
            if(action instanceof CommandAction && action.getType().equals(CRSCommandActionType.RelinkBinary.toString())) {
                return new RelinkBinary(action);
            }
            return null;
        }
    }
}
