package oracle.sysman.emo.adm.schema.partitions;

import java.util.Vector;

import oracle.sysman.emSDK.admObj.Attributes;

/**
 * A partition (or subpartition) of a table: its name, the bound of its values (high value, null
 * for a subpartition of hash), its tablespace and its subpartitions (read when first asked for).
 */
public class OneDataPartitionAttributes extends Attributes
{
  private String m_name;
  private String m_highValue;
  private String m_tablespace;
  private int m_subpartitionCount;
  private Vector m_subpartitions = null;

  public OneDataPartitionAttributes(String name, String highValue, String tablespace, int subpartitionCount)
  {
    m_name = name;
    m_highValue = highValue;
    m_tablespace = tablespace;
    m_subpartitionCount = subpartitionCount;
  }

  public String getName() { return m_name; }
  public String getHighValue() { return m_highValue; }
  public String getTablespace() { return m_tablespace; }
  public int getSubpartitionCount() { return m_subpartitionCount; }

  /** The subpartitions read so far (null: not read yet). */
  public Vector getSubpartitions() { return m_subpartitions; }
  public void setSubpartitions(Vector subpartitions) { m_subpartitions = subpartitions; }
}
