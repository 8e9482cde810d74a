package oracle.sysman.emSDK.emd.dtd;

import java.util.Vector;

/**
 * The columns of a metric's result, in the order of the values of its rows.
 */
public class TypeHeader
{
  private final Vector m_colTypes = new Vector();

  public void addColType(ColType colType)
  {
    m_colTypes.add(colType);
  }

  /** The columns (ColType) in their order. */
  public Vector getColTypes()
  {
    return m_colTypes;
  }

  /** The position (from 0) of the column of the name; -1 when the header has none. */
  public int findColPos(String name)
  {
    for (int i = 0; i < m_colTypes.size(); i++)
      if (((ColType)m_colTypes.get(i)).getName().equals(name))
        return i;
    return -1;
  }
}
