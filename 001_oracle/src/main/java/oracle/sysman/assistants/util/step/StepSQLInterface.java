package oracle.sysman.assistants.util.step;

import oracle.sysman.assistants.util.sqlEngine.SQLInterface;

/**
 * The SQL interface of a step's context: the engine that runs a step's SQL on the instance (or,
 * when scripts are generated, writes it to them).
 */
public interface StepSQLInterface extends SQLInterface
{
  /** the connect string of a remote database (host:port/service), null for a local instance */
  public String getRemoteConnectString();
}
