package oracle.sysman.pp.paf.api;

import java.sql.Connection;
import java.util.logging.Level;

/**
 * What a step runs with: the repository, the instance's runtime data, the procedure, the step,
 * the target it runs for and the state it records into.
 */
public interface ExecutionContext
{
  public Connection getRepositoryConnection() throws PAFException;

  public RuntimeData getRuntimeData();

  public Procedure getCurrentProcedure();

  public Step getCurrentStep();

  public Target getCurrentTarget();

  public State getCurrentState();

  public String getUserName();

  /** Writes a message to the log of the step's state. */
  public void log(Level level, String message);
}
