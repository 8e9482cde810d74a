/*
 * Checks the history charts of a disk group against a daily metrics table in H2.
 * DiskGroupHistPerfBean, built from a DiskGroupHealth holding group, instance, period and locale,
 * fills one chart per metric column from that group's rows within the period. InstHistPerfBean,
 * built from a DiskGroup bean whose request names the instance, charts a single metric column
 * labelled by instance. Each bean needs setConnection before initialize, and its charts are read
 * after.
 */
package oracle.sysman.emo.adm.osm;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.reflect.Proxy;
import java.sql.Statement;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.chart.SimpleChartDataSource;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.EMConnection;

import org.junit.jupiter.api.Test;

/**
 * The performance history charts of a disk group's health page: the daily rollups of the ASM
 * instance's disk group metrics in the repository over the last 7 days, a chart a group of
 * columns, each point labelled with its column's name.
 */
class DiskGroupHistPerfBeanTest
{
  @Test
  void chartsTheDiskGroupsRollupsOfThePeriod() throws Exception
  {
    System.setProperty("oracle.standin.db.url", "jdbc:h2:mem:dghistperf;MODE=Oracle;DB_CLOSE_DELAY=-1");
    try (EMConnection conn = (EMConnection)new ConnectionService().createConnection("emhost:1521:emrep", "sysman", "pw", "NORMAL", true);
         Statement s = conn.createStatement())
    {
      // KEY_VALUE holds the disk group name, as the DATA and FRA rows show.
      s.execute("CREATE TABLE MGMT$METRIC_DAILY (TARGET_TYPE VARCHAR(64), TARGET_NAME VARCHAR(256), KEY_VALUE VARCHAR(256),"
                + " KEY_VALUE2 VARCHAR(256), METRIC_NAME VARCHAR(64), METRIC_COLUMN VARCHAR(64), ROLLUP_TIMESTAMP TIMESTAMP, AVERAGE NUMBER)");
      // Only the first two rows are DATA's and within last7Days. The 20-day-old row is outside the
      // period and the FRA row is another group's. So response time has the single point 4.5, not
      // a value mixed with 9 or 7.
      s.execute("INSERT INTO MGMT$METRIC_DAILY VALUES"
                + " ('osm_instance', '+ASM_asmhost', 'DATA', NULL, 'DiskGroup_Performance', 'io_response_time', SYSDATE - 2, 4.5),"
                + " ('osm_instance', '+ASM_asmhost', 'DATA', NULL, 'DiskGroup_Performance', 'io_throughput', SYSDATE - 2, 120),"
                + " ('osm_instance', '+ASM_asmhost', 'DATA', NULL, 'DiskGroup_Performance', 'io_response_time', SYSDATE - 20, 9),"
                + " ('osm_instance', '+ASM_asmhost', 'FRA', NULL, 'DiskGroup_Performance', 'io_response_time', SYSDATE - 2, 7)");

      // Arguments in order: disk group, ASM instance, period choice, locale.
      DiskGroupHistPerfBean bean = new DiskGroupHistPerfBean(new DiskGroupHealth("DATA", "+ASM_asmhost", "last7Days", Locale.ENGLISH));
      bean.setConnection(conn);
      bean.initialize();

      SimpleChartDataSource response = bean.getResponseTimeChartData();
      assertEquals(1, response.getRowCount());
      // Each point is labelled with its column's display name.
      assertEquals("I/O Response Time 4.5", response.getLabel(0) + " " + response.getValue(0));
      assertEquals(1, bean.getThroughputChartData().getRowCount());
      // No I/O per second rows exist, so that chart is empty rather than failing.
      assertEquals(0, bean.getIOPerSecondChartData().getRowCount());

      // one metric column of the disk group page's chart, by instance
      HttpServletRequest request = (HttpServletRequest)Proxy.newProxyInstance(HttpServletRequest.class.getClassLoader(),
          new Class[] {HttpServletRequest.class}, (p, m, args) -> "getParameter".equals(m.getName()) && "target".equals(args[0]) ? "+ASM_asmhost" : null);
      // The instance comes from the request's "target" parameter, and the group and period come
      // from the bean's setters.
      DiskGroup dg = new DiskGroup();
      dg.setPageInfo(new PageInfo(null, null, null, null, request, null));
      dg.setDiskGroupName("DATA");
      dg.setRefreshChoice("last7Days");
      // The metric and its one column to chart.
      InstHistPerfBean inst = new InstHistPerfBean(dg, "DiskGroup_Performance", "io_response_time");
      inst.setConnection(conn);
      inst.initialize();
      SimpleChartDataSource chart = inst.getMetricChartData();
      // Here the label is the instance name, not the column name.
      assertEquals("+ASM_asmhost 4.5", chart.getLabel(0) + " " + chart.getValue(0));
      assertEquals(1, chart.getRowCount());
    }
  }
}
