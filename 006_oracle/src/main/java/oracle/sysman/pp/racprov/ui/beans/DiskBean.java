package oracle.sysman.pp.racprov.ui.beans;

import java.util.ArrayList;
import java.util.List;

/**
 * A disk of a Windows host, by number, with its partitions (PartitionBean).
 */
public class DiskBean
{
  private final String m_diskNumber;
  private final List m_partitions = new ArrayList();

  public DiskBean(String diskNumber)
  {
    m_diskNumber = diskNumber;
  }

  public String getDiskNumber()
  {
    return m_diskNumber;
  }

  public List getPartitionList()
  {
    return m_partitions;
  }
}
