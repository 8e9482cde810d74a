package oracle.sysman.emo.rac;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Proxy;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.svlt.PageInfo;

import org.junit.jupiter.api.Test;

/**
 * The cluster database's home page charts: its active sessions stacked by CPU, user I/O and other
 * waits (a value not known counted as none) up to the larger of the CPUs and their sum, its share
 * of the hosts' CPU, each part linked to the performance page; a chart without data when nothing
 * is known.
 */
class RacPerfChartTest
{
  @Test
  void activeSessionsAndHostCpuCharts()
  {
    HttpServletRequest request = (HttpServletRequest)Proxy.newProxyInstance(HttpServletRequest.class.getClassLoader(),
        new Class[] {HttpServletRequest.class}, (p, m, args) -> m.getName().equals("getContextPath") ? "/em" : null);
    PageInfo pageInfo = new PageInfo(null, null, null, null, request, null);
    RacDB db = new RacDB("sales", Locale.ENGLISH, "crs1");
    db.m_maxCpu = 4;
    db.m_userCpuTime = 1.5;
    db.m_userioWait = 0.25;
    db.m_actInstCPU = 30;
    db.m_cpuUsagePct = 50;
    db.m_dbName = "SALES";

    RacPerfChart chart = new RacPerfChart(db, pageInfo);
    assertArrayEquals(new Object[] {"sessions", 1.5, 0.25, 0.0}, (Object[])chart.getActSessDataSource().getData().get(0));
    assertEquals("4", chart.getActiveSessMaxValue());
    assertEquals("100", chart.getWaitsChartWidth());
    assertEquals("(1.50) ", chart.getActSessImageMap().getLegendItems()[0].getToolTip().substring(0, 7));
    String link = chart.getActSessImageMap().getItem(0, 2).getDestination();
    assertTrue(link.startsWith("/em/console/rac/racSitemap?") && link.contains("target=sales") && link.contains("pageNum=2"), link);
    assertArrayEquals(new Object[] {"SALES", 30.0, 20.0}, (Object[])chart.getHostCPUDataSource().getData().get(0));
    assertEquals("(20.00%) ", chart.getHostCPUImageMap().getLegendItems()[1].getToolTip().substring(0, 9));
    assertTrue(chart.getHostCPUImageMap().getItem(0, 1).getDestination().contains("target=crs1"));
    assertEquals("#00cc00", chart.getCpuColor());

    // nothing known: no data, wide empty charts
    RacPerfChart empty = new RacPerfChart(new RacDB("sales", Locale.ENGLISH, "crs1"), pageInfo);
    assertEquals(0, empty.getActSessDataSource().getRowCount());
    assertEquals("200", empty.getWaitsChartWidth());
    assertEquals("200", empty.getHostChartWidth());
  }
}
