/*
 * Builds the one perl command that unlocks a Grid Infrastructure home, picking the script and its
 * flags from the version of the configuration graph's root target and from the home's type.
 * Builder creates it only for a CommandAction of type unlockoh.
 */
package oracle.oplan.db.cmdtranslator.commands;

import java.util.Collections;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import model.common.OracleHome;

import oracle.opatch.system.automation.jaxb.ActionType;
import oracle.opatch.system.automation.jaxb.CommandAction;
import oracle.opatch.system.automation.jaxb.Strategy;
import oracle.oplan.sdk.cmdtranslator.CommandBuilder;
import oracle.oplan.sdk.cmdtranslator.CommandContext;
import oracle.oplan.sdk.cmdtranslator.commands.SimpleShellCommand;
import oracle.oplan.sdk.oplan.OPlan;
import oracle.oplan.sdk.oplan.OPlanInternalException;

public class UnlockOH extends SimpleShellCommand
{

  Logger logger = Logger.getLogger(UnlockOH.class.getName());

  public UnlockOH(ActionType automationAction)
  {
    super(automationAction);
  }

  public List<String> getShellCommands(CommandContext context)
  {
    logger.log(Level.FINE,
        "Generating UnlockOH command based on the crs version.");
    String cmd = null;

    OracleHome oh = context.getFirstTarget(OracleHome.class);
    String ohPath = oh.getPath();
    logger.log(Level.FINE, "OracleHome path = " + ohPath);

    // The version is read from the graph's root vertex rather than the home; without one,
    // generation stops with OPlanInternalException.
    String version = OPlan.getInstance().getConfigGraph()
        .getRootVertex().getVersion();
    if (version == null)
    {
      throw new OPlanInternalException(
          "The version of top target in SystemInstance is missing");
    }
    logger.log(Level.FINE, "Crs Version is " + version);

    String plPath = null;
    if (version.startsWith("11.2.0.2"))
    {
      plPath = ohPath + "/OPatch/crs/patch112.pl";
      cmd = "/usr/bin/perl " + plPath + " -unlock" + " -desthome=" + ohPath;
    }
    else if (version.startsWith("11.2")
        && !version.startsWith("11.2.0.1"))
    {
      String destcrsHome = "";
      if ("siha".equals(oh.getHomeType()))
      {
        plPath = ohPath + "/crs/install/roothas.pl";
        destcrsHome = " -dstcrsHome " + ohPath;
      }
      else if ("crs".equals(oh.getHomeType()))
      {
        plPath = ohPath + "/crs/install/rootcrs.pl";
        destcrsHome = " -destcrshome=" + ohPath;
      }
      cmd = "/usr/bin/perl " + plPath + " -unlock" + destcrsHome;
    }

    // When no branch matched, cmd is still null and the list returned holds that null.
    return Collections.singletonList(cmd);
  }

  public static class Builder implements CommandBuilder<UnlockOH>
  {

    public UnlockOH getCommand(ActionType action, Strategy strategy)
    {

      if (!(action instanceof CommandAction))
        return null;

      if (action.getType().equals(CRSCommandActionType.unlockoh.toString()))
      {
        return new UnlockOH(action);
      }
      else
      {
        return null;
      }
    }
  }
}
