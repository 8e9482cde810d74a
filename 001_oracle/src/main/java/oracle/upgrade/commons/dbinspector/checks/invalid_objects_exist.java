/*
 * Counts invalid objects in a container and, in the fixup, recompiles them. checkCode sums
 * inv_obj_cnt over the per-owner list from engine.getPdbInfo(conName). It uses user objects for
 * sources below 12.1 and Oracle-maintained objects otherwise. A zero sum passes. Any other sum
 * yields "#"-joined text with four fields: the source version, the count, a serial or parallel
 * message based on job_queue_processes, and a recompile script path. fixUpCode runs CallCompile
 * and throws UPG1002 when it returns 1.
 */
package oracle.upgrade.commons.dbinspector.checks;

import java.sql.SQLException;
import java.util.List;

import oracle.commons.annotations.CheckInfo;
import oracle.commons.context.Constants;
import oracle.commons.context.Version;
import oracle.commonx.lang.Language;
import oracle.upgrade.autoupgrade.dbupgrade.CallCompile;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;
import oracle.upgrade.autoupgrade.utils.errors.UPG1002;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.dbinspector.tools.inv_objs_by_owner_t;
import oracle.upgrade.commons.helpers.UpgradeUtilities;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * Checks existence of invalid objects and fix them
 *
 */
@CheckInfo(contact = "bmotta", fixable = true, lastModified = "1/16/2019")
public class invalid_objects_exist extends Check
{

  /**
   * Language instance
   */
  private final Language lang = Language.getInstance();

  /**
   * invalid_objects_exist constructor
   *
   * @param engine the ChecksEngine instance
   */
  public invalid_objects_exist(ChecksEngine engine)
  {
    super(engine);
    PDBCompatible = true;
    fixable = true;
    minIncVersion = Constants.NONE;
    maxExcVersion = Constants.NONE;
    stage = Stage.PRECHECKS;
    severity = Severity.WARNING;
    rootOrder = RootOrder.ROOTORDER;
    weight = 125;
    skipFixupIfPreviouslySuccessful = true;
    alwaysRunFixup = true;
    runScope = RunScope.ALL;
  }

  /**
   * Implementation of the check. {@inheritDoc}
   */
  @Override
  public Action checkCode(String oh, String conName) throws SQLException
  {
    //
    // Sources older than 12.1 count the user objects, newer ones the
    // Oracle maintained objects.
    //
    int invalidObjCount = 0;
    List<inv_objs_by_owner_t> inv_objs_by_owners;
    // Only a result of exactly -1 selects the pre-12.1 user-object list; any other result uses the
    // Oracle-maintained list.
    if (UpgradeUtilities.cmpVersions(uc.getSourceVersion(), Version.V121) == -1)
    {
      inv_objs_by_owners = engine.getPdbInfo(conName).
        invalidObjectDetails.inv_usr_objs_by_owners;
    }
    else
    {
      inv_objs_by_owners = engine.getPdbInfo(conName).
        invalidObjectDetails.inv_ora_objs_by_owners;
    }
    // The size guard only skips the loop; an empty list leaves the count at 0 and the check
    // passes.
    if (inv_objs_by_owners.size() > 0)
    {
      for (inv_objs_by_owner_t invalid_owner : inv_objs_by_owners)
      {
        invalidObjCount += invalid_owner.inv_obj_cnt;
      }
    }
    if (invalidObjCount == 0)
    {
      return Action.newJavaResult("SUCCESS");
    }
    String current_job_queue_processes
            = engine.getParameterValue("job_queue_processes");
    String msg_job;
    // Quotes are stripped before parsing, so "'1'" gives 1 and the serial message, while "'4'"
    // gives the parallel one. A null value also takes the parallel message, with null as its
    // argument. A non-numeric value makes parseInt throw NumberFormatException.
    if (current_job_queue_processes != null &&
            Integer.parseInt(current_job_queue_processes.replace("'", "")) <= 1)
    {
      msg_job = lang.txt("UTLRP_SERIALLY", current_job_queue_processes);
    }
    else
    {
      msg_job = lang.txt("UTLRP_PARALLEL", current_job_queue_processes);
    }
    boolean isVersionLowerThan23c
            = UpgradeUtilities.cmpVersions(uc.getSourceVersion(), 
                                           Version.V23) == -1;
    // As with the 12.1 test, only a result of exactly -1 counts as older. A source below 23 gets
    // utlrp.sql; otherwise it gets utlprpom.sql.
    String scriptPath = (isVersionLowerThan23c ?
            "$ORACLE_HOME/rdbms/admin/utlrp.sql" : 
            "$ORACLE_HOME/rdbms/admin/utlprpom.sql");
    // With 12 invalid objects and a parallel setting, the result reads "<source
    // version>#12#<parallel message>#$ORACLE_HOME/rdbms/admin/utlrp.sql" for a source below 23.
    return Action.newJavaResult(String.join("#",
            uc.getSourceVersion(),String.valueOf(invalidObjCount),
            msg_job,
            scriptPath));
  }

  /**
   * Implementation of the fixUp. {@inheritDoc}
   */
  @Override
  public Action fixUpCode(String oh, String conName, boolean run) throws AutoUpgException
  {
    // When run is false no compilation happens, and an empty Java fix action is returned.
    if (run)
    {
      CallCompile callCompile
              = new CallCompile(getJob().getJobId(), conName, uc, logger,
                      engine.getStage(), sql);
      // A status of 1 is treated as failure; any other value falls through to a normal fix result.
      int compileStatus = callCompile.doCompilations();
      if (compileStatus == 1)
      {
        // Before the throw, the error's status message is set from its own custom cause, so
        // whoever catches the exception sees that text.
        UPG1002 upg1002 = new UPG1002(conName);
        /*
         * Set the error message to the status
         */
        upg1002.setStatusErrorMsg(upg1002.getCustomCause(false));
        throw upg1002;
      }
    }
  return Action.newJavaFix();
  }
}
