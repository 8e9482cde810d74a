package oracle.sysman.emo.rac.perform.metric.rt;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Hashtable;

import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.emo.perf.metric.rt.DbLockManagerQuery;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
*
*  This class provides the implementation for the data collection for
*  Rac Lock manager information. 
*/

public class RacLock extends DbLockManagerQuery
{
    private Hashtable m_instsNameTable = null;
    private static Category s_log = Category.getInstance("db.rac");

    /**
     *  return the database instances name table
    */
    protected Hashtable getInstNameTable()
    {
        // Later calls return the table built on the first successful call.
        if (m_instsNameTable != null)
            return m_instsNameTable;

        long startTime = System.currentTimeMillis();

        s_log.info("## start retrieving lock info!");

        PreparedStatement stmt  = null;
        ResultSet         rs    = null;
        Connection        connection = null;
        Hashtable         table = new Hashtable();

        try
        {
            connection = getCollectorThread().getConnection();
            // The table is cached only once the query has completed. If the query fails, the
            // empty or partial table is returned for this call only.
            // Map each instance id to its instance name
           stmt = connection.prepareStatement(RacGVStatsData.instQuery);
           rs = stmt.executeQuery();
           while(rs.next())
              table.put(new Integer(rs.getInt(1)), rs.getString(2));
           m_instsNameTable = table;
        }
        catch (Exception e)
        {
            RacTargetUtil.logStackTrace(s_log, "ERROR in RacLock.getData(): "+e.toString(), e);
        }
        finally
        {
            JDBCUtil.close(connection,stmt, rs);
        }
        s_log.info("## takes:"+(System.currentTimeMillis()-startTime));
        return table;
    }

    /**
     * The pieces must keep this order. The MR filter has to precede Part2 so it applies to L
     * inside view L2. Part0 and Part2 must share the privilege variant, because the select list
     * names columns of the tables Part2 joins.
     */
    protected String getSQL(int content, EMConnection connection)
    {
      String result = null;

      if (connection.hasAdditionalDbappsPrivs())
        result = RacLockSql.getLocksSqlPart0;
      else
        result = RacLockSql.getLocksSqlPart0NoPrivs;

      // Both variants give L2 the same column count. The 10g one carries sql_id where the other
      // has sql_hash_value.
      if (connection.isVersionEqualOrHigher("10"))
        result += RacLockSql.getLocksSqlPart1_10g;
      else
        result += RacLockSql.getLocksSqlPart1;

      if (content != 0)
        result += RacLockSql.getLocksSqlNoMR;

      if (connection.hasAdditionalDbappsPrivs())
        result += RacLockSql.getLocksSqlPart2;
      else
        result += RacLockSql.getLocksSqlPart2NoPrivs;

      return result;
    }

    protected String getBGSQL()
    {
        return RacLockSql.getLocksBackgroundNames;
    }

}
