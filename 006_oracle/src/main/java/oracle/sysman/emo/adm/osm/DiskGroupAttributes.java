package oracle.sysman.emo.adm.osm;

import java.util.List;

import oracle.sysman.emSDK.admObj.Attributes;

/**
 * A disk group of an ASM instance as the disk group pages read and edit it: its name, state,
 * redundancy and space (GB, as text), the operations running on it, the space each database uses
 * (m_dgUsage), its disks (m_diskList) and templates (m_templateList) as rows of text, the ASM
 * release, the compatibility and disk repair time attributes (11.1 on), and what the create and
 * resize pages set (mount at startup or on all nodes, size, unit, resize option).
 */
public class DiskGroupAttributes extends Attributes
{
  public String name = null;
  public String state = null;
  public String redundancy = null;
  public String total_gb = null;
  public String free_gb = null;
  public String operationCount = null;
  public String unbalanced = null;
  public String operation = null;
  public List m_dgUsage = null;
  public List m_diskList = null;
  public List m_templateList = null;
  public String asmVersion = null;
  public String database_compatibility = null;
  public String asm_compatibility = null;
  public String disk_repair_time = null;
  public String disk_repair_time_option = null;
  public String offline_sql_disk_repair_time = null;
  public boolean startup = false;
  public boolean mountAllOnCreate = false;
  public boolean rollingMigration = false;
  public String resizeOp = null;
  public String size = null;
  public String unit = null;
}
