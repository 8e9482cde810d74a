/*
 * Fills a TableAttributes from one row of sys.dba_tables, read by column position, and builds its
 * AnalyzeStatisticsAttributes from the same row. setDegree is shared with DBTableXmlInitializer,
 * so both sources turn the degree text into the same three attributes. initializeWalletInfo runs a
 * separate query against v$encryption_wallet and stores the status on the Table, not on its
 * attributes.
 */
package oracle.sysman.emo.adm.schema.table;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Calendar;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Reads a table's attributes from the database's dictionary (sys.dba_tables): its tablespace,
 * organization, temporary duration, partitioning, cache, parallel degree, row movement,
 * monitoring, cluster, block parameters, logging and statistics; and the state of the database's
 * encryption wallet.
 */
public class DBTableInitializer extends EMObjectInitializer implements TableConst
{
  /**
   * The getString/getInt indexes in initialize follow this column order; adding or moving a column
   * means renumbering them.
   */
  private static final String TABLE_SQL =
    "SELECT tablespace_name, iot_type, temporary, duration, partitioned, cache, degree, row_movement, "
    + "monitoring, cluster_name, cluster_owner, pct_free, ini_trans, max_trans, logging, num_rows, "
    + "empty_blocks, avg_space, chain_cnt, avg_row_len, sample_size, last_analyzed, "
    + "avg_space_freelist_blocks, num_freelist_blocks FROM sys.dba_tables WHERE owner = ? AND table_name = ?";
  private static final String WALLET_SQL = "SELECT status FROM v$encryption_wallet";

  public void initialize(Attributes attribute, EMConnection conn) throws AdminObjectException
  {
    TableAttributes attrs = (TableAttributes)attribute;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement(TABLE_SQL);
      stmt.setString(1, attrs.m_schemaName);
      stmt.setString(2, attrs.name);
      rs = stmt.executeQuery();
      // No row for the owner and name is an error, thrown before any attribute is changed.
      if (!rs.next())
        throw new AdminObjectException("table " + attrs.m_schemaName + "." + attrs.name + " does not exist");
      attrs.setOrigObjName(attrs.name);
      attrs.setTblspcName(rs.getString(1));
      attrs.m_clusterName = rs.getString(10);
      attrs.m_clusterSchemaName = rs.getString(11);
      // Needs m_clusterName, set two lines above. An IOT_TYPE of "IOT" wins, then any cluster name
      // gives ORG_CLUSTER, else the table is standard.
      attrs.setOrganization("IOT".equals(rs.getString(2)) ? ORG_IOT : attrs.m_clusterName != null ? ORG_CLUSTER : ORG_STANDARD);
      // Temporary "Y" with duration SYS$TRANSACTION is a transaction table; any other duration,
      // including null, gives a session table.
      if ("Y".equals(rs.getString(3)))
        attrs.setTempType("SYS$TRANSACTION".equals(rs.getString(4)) ? TEMP_TRANSACTION : TEMP_SESSION);
      else
        attrs.setTempType(TEMP_NONE);
      attrs.setPartitioned("YES".equals(rs.getString(5)));
      // The value is trimmed before comparing, so "Y" with surrounding spaces still counts; null
      // gives false.
      attrs.setCache("Y".equals(rs.getString(6) == null ? null : rs.getString(6).trim()));
      setDegree(attrs, rs.getString(7));
      attrs.setRowMovement("ENABLED".equals(rs.getString(8)) ? ROW_MOVEMENT_ENABLE : ROW_MOVEMENT_DISABLE);
      attrs.setMonitoring("YES".equals(rs.getString(9)));
      // A NULL in these columns reads as 0, as JDBC getInt returns.
      attrs.setPctFree(rs.getInt(12));
      attrs.setInitTrans(rs.getInt(13));
      attrs.setMaxTrans(rs.getInt(14));
      attrs.setLogging("YES".equals(rs.getString(15)) ? 1 : 0);
      AnalyzeStatisticsAttributes stats = new AnalyzeStatisticsAttributes();
      stats.setNumRows(rs.getString(16));
      stats.setEmptyBlocks(rs.getString(17));
      stats.setAvgSpace(rs.getString(18));
      stats.setChainCnt(rs.getString(19));
      stats.setAvgRowLen(rs.getString(20));
      stats.setSampleSize(rs.getString(21));
      // Converted to a Calendar in the default time zone; left null when the table was never
      // analyzed.
      Timestamp analyzed = rs.getTimestamp(22);
      if (analyzed != null)
      {
        Calendar when = Calendar.getInstance();
        when.setTime(analyzed);
        stats.setLastAnalyzed(when);
      }
      stats.setAvgSpaceFreelistBlocks(rs.getString(23));
      stats.setNumFreelistBlocks(rs.getString(24));
      attrs.setTableStatsAttr(stats);
    }
    catch (SQLException e)
    {
      throw new AdminObjectException(e.getMessage());
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  /** The dictionary's degree: DEFAULT, 1 (not parallel) or a number of servers. */
  static void setDegree(TableAttributes attrs, String degree)
  {
    // Examples: null becomes "1", giving not parallel and degree ""; "DEFAULT" gives default and
    // parallel with degree ""; " 4 " gives parallel with degree "4".
    String d = degree == null ? "1" : degree.trim();
    attrs.setDefaultDegree(d.equals("DEFAULT"));
    attrs.setParallel(!d.equals("1"));
    attrs.setDegree(d.equals("DEFAULT") || d.equals("1") ? "" : d);
  }

  /** Gives the table the state of the database's encryption wallet (OPEN, CLOSED; null: none). */
  public void initializeWalletInfo(Table table, EMConnection conn) throws AdminObjectException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement(WALLET_SQL);
      rs = stmt.executeQuery();
      // With no row the status is null.
      table.setWalletStatus(rs.next() ? rs.getString(1) : null);
    }
    catch (SQLException e)
    {
      throw new AdminObjectException(e.getMessage());
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }
}
