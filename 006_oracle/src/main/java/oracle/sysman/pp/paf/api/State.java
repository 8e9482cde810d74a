package oracle.sysman.pp.paf.api;

import java.util.logging.Level;

/**
 * The state of a step of a running procedure instance: its status and its log.
 */
public interface State
{
  public String getGUID();

  public StatusCode getStatus();

  public void log(Level level, String message);
}
