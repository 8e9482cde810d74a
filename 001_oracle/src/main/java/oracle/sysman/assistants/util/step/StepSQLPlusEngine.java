package oracle.sysman.assistants.util.step;

import java.io.IOException;

import oracle.sysman.assistants.util.OracleHome;
import oracle.sysman.assistants.util.sqlEngine.SQLPlusEngine;

/**
 * The SQL*Plus engine of a step: runs the step's SQL on the instance of the home.
 */
public class StepSQLPlusEngine extends SQLPlusEngine implements StepSQLInterface
{
  /**
   * @param home the home whose SQL*Plus runs
   * @param sid the instance (ORACLE_SID)
   */
  public StepSQLPlusEngine(OracleHome home, String sid) throws IOException
  {
    super(home.getHome(), sid);
  }
}
