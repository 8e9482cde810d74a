package oracle.sysman.pp.paf.jobs;

import java.sql.SQLException;
import java.util.HashMap;

import oracle.sysman.emSDK.job.CommandManager;
import oracle.sysman.pp.paf.dal.PAFDataSource;
import oracle.sysman.pp.paf.engine.impl.ProcedureInstance;

/**
 * Start Procedure
 * <p>
 * Defines the general flow of operations to start a procedure instance.
 * <p>
 */
public class StartProcedureCommand extends AbstractPAFCommand
{
  /**
   * Parameter defining the procedure instance uses.
   */
  protected static String PROC_INSTANCE_GUID = "proc_inst_guid";



  public StartProcedureCommand()
  {
    super();

  }


  /**
   * Template method
   *
   * @param  procedureCommandName
   * @param  commandParameters
   * @param  jobProxy
   * @return status
   */
  @Override
  protected int[] executePAFCommand(String procedureCommandName, HashMap commandParameters, CommandManager jobProxy)
  {

    // validate parameters
    if (this.isParamValid(jobProxy, commandParameters))
    {
      // Validation only checks that proc_inst_guid is present.
      return this.startProcedure(commandParameters, jobProxy);
    }
    else
    {
      LOGGER.error("Invalid parameters passed to the command.");
      return new int[] { 4, 2 };
    }

  }


  /**
   * Start a procedure
   *
   * @param  cmdParams           parameters.
   * @param  frameworkJob        Object
   * @return Status code values. The first element tells whether the method
   *         succeeded. Additional information about the execution
   *         status can be found in the second element of the returned integer
   *         array.
   */
  public int[] startProcedure(HashMap cmdParams, CommandManager frameworkJob)
  {

    try
    {
      String procInstanceGUID = (String) cmdParams.get(PROC_INSTANCE_GUID);
      ProcedureInstance procInstance = PAFDataSource.instance().getInstance(procInstanceGUID);
      // An instance that is already aborted or completed is not executed again, yet the command
      // still returns {5, 0}.
      if(!procInstance.isAborted() && !procInstance.isCompleted())
      {
        procInstance.execute();
      }
    }
    catch (SQLException e)
    {
      // Only SQLException is caught here. Any other exception from getInstance or execute
      // propagates to the caller.
      LOGGER.error("Problems with the database.", e);
      return new int[]{4, 7};
    }
    return new int[]{5, 0};
  }

  /**
   * Helper method to check if the parameters passed to the command is valid.
   *
   * @param  frameworkJob
   * @param  cmdParams
   * @return boolean value representing the validity of parameters
   */
  private boolean isParamValid(CommandManager frameworkJob, HashMap cmdParams)
  {
    // assume the parameters are valid
    boolean paramFlag = true;

    // the only parameter required is PROC_INSTANCE_GUID
    if (cmdParams.get(PROC_INSTANCE_GUID) == null)
    {
      // Only a missing or null value fails. An empty GUID string passes.
      paramFlag = false;
    }
    return paramFlag;
  }
}
