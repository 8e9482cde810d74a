package oracle.sysman.pp.paf.dal;

import java.io.Serializable;

/**
 * What one management server asks another to do (ExecuteServerCmd): sent serialized through the
 * repository's queue, run by the server it is sent to, its value sent back the same way.
 */
public interface AQFunction extends Serializable
{
  public Object execute() throws Exception;
}
