package oracle.sysman.emo.util.dbclone;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The initialization parameters that the clone job changes in the source database's parameter file
 * for the new database, by name (lower case), in the order set: at first the destination's name,
 * instance, service and, when given, control file and recovery area; subclasses and callers modify
 * more.
 */
public class InitParamAttributes
{
  private final Map m_params = new LinkedHashMap();

  public InitParamAttributes(DBCloneAttributes cloneAttr)
  {
    modify("db_name", cloneAttr.getDestDbName());
    modify("instance_name", cloneAttr.getDestSid());
    modify("service_names", cloneAttr.getDestGlobalName());
    String ctlFile = cloneAttr.getRestoredControlFileName();
    if (ctlFile != null && ctlFile.length() > 0)
      modify("control_files", ctlFile);
    String recArea = cloneAttr.getRecoveryArea();
    if (recArea != null && recArea.length() > 0)
    {
      modify("db_recovery_file_dest", recArea);
      modify("db_recovery_file_dest_size", cloneAttr.getRecoveryAreaSize());
    }
  }

  /** Sets the parameter's new value (in place of one set before). */
  public void modify(String name, String value)
  {
    m_params.put(name.toLowerCase(), value);
  }

  /** The parameters changed, name to value, in the order set. */
  public Map getModifiedParams()
  {
    return m_params;
  }
}
