package oracle.sysman.emo.perf.bean.sql;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Statement;
import java.sql.Timestamp;
import java.util.Locale;
import java.util.Vector;

import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emo.adm.TimeInterval;
import oracle.sysman.util.jdbc.EMConnection;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * A statement's activity over its snapshots (SQL_ELAPSED_EXEC of the workload repository): the
 * period around the SQL details' master time, the chart of its CPU, I/O and other wait sessions,
 * the snapshot icon selected (the detail's time, else the last) and the detail's period and
 * snapshots handed back to the SQL details; without a master time, the last day until now, or
 * until the statement's last activity where that was earlier.
 */
class ExecActivityBeanTest
{
  private String m_oldUrl = System.getProperty("oracle.standin.db.url");

  @AfterEach
  void restoreUrl()
  {
    if (m_oldUrl == null)
      System.clearProperty("oracle.standin.db.url");
    else
      System.setProperty("oracle.standin.db.url", m_oldUrl);
  }

  private static Timestamp at(String time)
  {
    return Timestamp.valueOf("2026-12-17 " + time);
  }

  private static SQLDetail statement(final String sqlId)
  {
    return new SQLDetail()
    {
      public String getSqlId()
      {
        return sqlId;
      }

      protected void init(EMConnection conn)
      {
      }
    };
  }

  private static EMConnection history(String db) throws Exception
  {
    return history(db, "2026-12-17");
  }

  private static EMConnection history(String db, String day) throws Exception
  {
    System.setProperty("oracle.standin.db.url", "jdbc:h2:mem:" + db + ";MODE=Oracle;DB_CLOSE_DELAY=-1");
    EMConnection conn = (EMConnection)new ConnectionService().createConnection("dbhost:1521:orcl", "system", "pw", null, true);
    long dbid = conn.getDBID();
    int inst = conn.getInstanceNumber();
    try (Statement s = conn.createStatement())
    {
      s.execute("CREATE TABLE DBA_HIST_SNAPSHOT (DBID NUMBER, INSTANCE_NUMBER INT, SNAP_ID NUMBER, END_INTERVAL_TIME TIMESTAMP)");
      for (int snap = 1; snap <= 5; snap++)
        s.execute("INSERT INTO DBA_HIST_SNAPSHOT VALUES (" + dbid + ", " + inst + ", " + snap
                  + ", TIMESTAMP '" + day + " " + (7 + snap) + ":00:00')");
      s.execute("CREATE TABLE DBA_HIST_SQLSTAT (DBID NUMBER, INSTANCE_NUMBER INT, SNAP_ID NUMBER, SQL_ID VARCHAR(13), "
                + "PLAN_HASH_VALUE NUMBER, EXECUTIONS_DELTA NUMBER, CPU_TIME_DELTA NUMBER, IOWAIT_DELTA NUMBER, "
                + "ELAPSED_TIME_DELTA NUMBER, DISK_READS_DELTA NUMBER, BUFFER_GETS_DELTA NUMBER)");
      // a1 in the hour to 09:00 (plan 11) and to 11:00 (plans 11 and 22); b2 in the hour to 09:00
      s.execute("INSERT INTO DBA_HIST_SQLSTAT VALUES (" + dbid + ", " + inst + ", 2, 'a1', 11, 10, 1800000000, 360000000, 2520000000, 5, 50), "
                + "(" + dbid + ", " + inst + ", 4, 'a1', 11, 4, 1800000000, 0, 1800000000, 0, 10), "
                + "(" + dbid + ", " + inst + ", 4, 'a1', 22, 2, 1800000000, 0, 1800000000, 0, 10), "
                + "(" + dbid + ", " + inst + ", 2, 'b2', 11, 1, 3600000000, 0, 3600000000, 0, 1)");
    }
    return conn;
  }

  @Test
  void activityOfTheStatementAroundTheMasterTimeSelectsTheLastSnapshot() throws Exception
  {
    try (EMConnection conn = history("execactivity"))
    {
      SQLDetail sql = statement("a1");
      sql.setMasterTimeInterval(new TimeInterval(Locale.ENGLISH, at("08:00:00"), at("14:00:00")));
      ExecActivityBean bean = new ExecActivityBean(sql);
      bean.init(conn);
      bean.setupData("ACTIVITY");

      // the day around 11:00 holds all five snapshots; the first is the base of the second's period
      assertEquals(4, bean.getWaitsChart().getTimes().size());
      assertEquals(at("09:00:00").getTime(), bean.getWaitsChart().getTimes().get(0));
      Vector rows = bean.getChartDataSource().getData();
      assertEquals(6, rows.size());
      assertArrayEquals(new Object[] {"CPU", at("09:00:00"), 0.5}, (Object[])rows.get(0));
      assertArrayEquals(new Object[] {"IO_WAIT", at("09:00:00"), 0.1}, (Object[])rows.get(1));
      assertArrayEquals(new Object[] {"OTHER_WAIT", at("09:00:00"), 0.1}, (Object[])rows.get(2));
      // both plans together in the hour to 11:00
      assertArrayEquals(new Object[] {"CPU", at("11:00:00"), 1.0}, (Object[])rows.get(3));

      // the detail's time (the master's end, 14:00) is past every icon: the last is selected
      assertArrayEquals(new String[] {"snapshot.gif", "snapshot.gif", "snapshot.gif", "snapshot.gif",
                                      ExecActivityBean.ICON_SELECTED_SNAPSHOT}, bean.getWaitsChart().getIconTypes());
      assertEquals(4, bean.getBeginSnapId());
      assertEquals(5, bean.getEndSnapId());
      assertEquals(5, sql.getBeginSnapId());
      assertEquals(at("11:00:00"), sql.getDetailBeginTimestamp());
      // the master's period becomes the chart's
      assertEquals(at("09:00:00"), sql.getMasterBeginTimestamp());
      assertEquals(at("12:00:00"), sql.getMasterEndTimestamp());
    }
  }

  @Test
  void aDetailTimeSelectsItsSnapshotAndSeveralPlansAreChartedEach() throws Exception
  {
    try (EMConnection conn = history("execactivityplans"))
    {
      SQLDetail sql = statement("a1");
      sql.setMasterTimeInterval(new TimeInterval(Locale.ENGLISH, at("08:00:00"), at("14:00:00")));
      sql.setDetailTimeInterval(new TimeInterval(Locale.ENGLISH, at("09:30:00"), at("10:00:00")));
      sql.getPlanHashList().add("11");
      sql.getPlanHashList().add("22");
      ExecActivityBean bean = new ExecActivityBean(sql);
      bean.init(conn);
      bean.setupData("ACTIVITY");

      Vector rows = bean.getChartDataSource().getData();
      assertEquals(3, rows.size());
      assertArrayEquals(new Object[] {"11", at("09:00:00"), 0.7}, (Object[])rows.get(0));
      assertArrayEquals(new Object[] {"11", at("11:00:00"), 0.5}, (Object[])rows.get(1));
      assertArrayEquals(new Object[] {"22", at("11:00:00"), 0.5}, (Object[])rows.get(2));
      // 09:30 lies in the period of the snapshot of 10:00 (the third icon)
      assertTrue(bean.isSelectedIcon());
      assertEquals(2, bean.getBeginSnapId());
      assertEquals(3, bean.getStartSnapId());
      assertEquals(at("09:00:00"), bean.getIconInterval().getStartTime());
      assertEquals(at("10:00:00"), bean.getIconInterval().getEndTime());

      assertThrows(IllegalArgumentException.class, () -> bean.setupData("WAITS"));
    }
  }

  @Test
  void withoutAMasterTimeTheDayUntilTheLastActivityIsCharted() throws Exception
  {
    try (EMConnection conn = history("execactivityold", "2020-03-02"))
    {
      SQLDetail sql = statement("a1");
      ExecActivityBean bean = new ExecActivityBean(sql);
      bean.init(conn);
      bean.setupData("EXECUTIONS");

      // a1's last snapshot (11:00) ends the day charted, not now
      assertEquals(Timestamp.valueOf("2020-03-02 09:00:00"), sql.getMasterBeginTimestamp());
      assertEquals(Timestamp.valueOf("2020-03-02 11:00:00"), sql.getMasterEndTimestamp());
      Vector rows = bean.getChartDataSource().getData();
      assertEquals(2, rows.size());
      // 6 executions of both plans in the hour to 11:00
      assertArrayEquals(new Object[] {"a1", Timestamp.valueOf("2020-03-02 11:00:00"), 6 / 3600.0}, (Object[])rows.get(1));
    }
  }
}
