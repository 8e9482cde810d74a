package oracle.sysman.assistants.util.step;

import java.io.IOException;

import oracle.sysman.assistants.util.OracleHome;
import oracle.sysman.assistants.util.sqlEngine.SQLPlusEngine;

/**
 * The command-line client engine of a step: runs the step's SQL on the instance of the home.
 */
public class StepSQLPlusEngine extends SQLPlusEngine implements StepSQLInterface
{
  /**
   * @param home the home whose command-line client runs
   * @param sid the instance (ORACLE_SID)
   */
  public StepSQLPlusEngine(OracleHome home, String sid) throws IOException
  {
    super(home.getHome(), sid);
  }
}
