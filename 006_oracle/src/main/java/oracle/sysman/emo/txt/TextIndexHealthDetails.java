/*
 * The constructor reads a Text index with two queries on one connection: first its sync settings
 * from CTX_INDEXES, then its partitions, each with a correlated count of its pending rows. Each
 * partition goes both into the ordered list and into the map under an owner_index_partition key.
 * An empty list, as the no-argument constructor also leaves it, means the index is not
 * partitioned.
 */
package oracle.sysman.emo.txt;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * A Text index as the database describes it (CTXSYS.CTX_INDEXES): its sync memory (bytes) and
 * parallel degree, and its partitions (CTX_INDEX_PARTITIONS), by "owner_index_partition".
 */
public class TextIndexHealthDetails
{
  private Long m_syncMemorySize;
  private Long m_syncParallelDegree;
  /** The partitions in order. */
  List m_partitions = new ArrayList();
  private HashMap m_partitionDetails = new HashMap();

  /** An index not read (none selected, or its reading failed): not partitioned. */
  TextIndexHealthDetails()
  {
  }

  /** Reads the index of the owner and name. */
  TextIndexHealthDetails(EMConnection conn, String owner, String name) throws SQLException
  {
    PreparedStatement ps = null;
    ResultSet rs = null;
    try
    {
      ps = conn.prepareStatement("SELECT IDX_SYNC_MEMORY, IDX_SYNC_PARA_DEGREE FROM CTXSYS.CTX_INDEXES WHERE IDX_OWNER = ? AND IDX_NAME = ?");
      ps.setString(1, owner);
      ps.setString(2, name);
      rs = ps.executeQuery();
      // When no index has this owner and name, both sync settings stay null.
      if (rs.next())
      {
        // getObject is checked first because getLong gives 0 for a SQL NULL, so a setting that is
        // not set stays null instead of reading as 0.
        m_syncMemorySize = rs.getObject(1) == null ? null : new Long(rs.getLong(1));
        m_syncParallelDegree = rs.getObject(2) == null ? null : new Long(rs.getLong(2));
      }
      // The first statement and result set must be closed here, because the finally block closes
      // only the pair the variables hold last, and without this close the first pair would be left
      // open.
      JDBCUtil.close(ps, rs);
      ps = conn.prepareStatement("SELECT IXP_INDEX_PARTITION_NAME, IXP_STATUS, IXP_DOCID_COUNT, (SELECT COUNT(*) FROM CTXSYS.CTX_PENDING"
        + " WHERE PND_INDEX_OWNER = IXP_INDEX_OWNER AND PND_INDEX_NAME = IXP_INDEX_NAME AND PND_PARTITION_NAME = IXP_INDEX_PARTITION_NAME)"
        + " FROM CTXSYS.CTX_INDEX_PARTITIONS WHERE IXP_INDEX_OWNER = ? AND IXP_INDEX_NAME = ? ORDER BY IXP_INDEX_PARTITION_NAME");
      ps.setString(1, owner);
      ps.setString(2, name);
      rs = ps.executeQuery();
      while (rs.next())
      {
        PartitionIndexHealthDetails part = new PartitionIndexHealthDetails(rs.getString(1));
        part.m_status = rs.getString(2);
        part.m_documents = rs.getInt(3);
        part.m_pending = rs.getInt(4);
        m_partitions.add(part);
        // For example, owner SCOTT, index DOCS_IDX and partition P1 give the key
        // "SCOTT_DOCS_IDX_P1".
        m_partitionDetails.put(owner + "_" + name + "_" + part.getPartitionName(), part);
      }
    }
    finally
    {
      JDBCUtil.close(ps, rs);
    }
  }

  public boolean isPartitioned()
  {
    return !m_partitions.isEmpty();
  }

  public Long getSyncMemorySize()
  {
    return m_syncMemorySize;
  }

  public Long getSyncParallelDegree()
  {
    return m_syncParallelDegree;
  }

  /** The partitions by "owner_index_partition". */
  public HashMap getPartitionDetails()
  {
    return m_partitionDetails;
  }
}
