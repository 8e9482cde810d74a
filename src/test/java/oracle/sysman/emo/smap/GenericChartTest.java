package oracle.sysman.emo.smap;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.awt.Color;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emo.perf.metric.rt.PerfColorUtil;

import org.junit.jupiter.api.Test;

/**
 * The home page's real-time charts: the values of a curve out of the point-major list, the key
 * put on the request, the I/O chart's drilldown links and colors by the way it breaks the I/O
 * down, the host chart's max CPU line where the load is collected.
 */
class GenericChartTest
{
  @Test
  void ioAndHostChartsOfAnInstance() throws Exception
  {
    Map attributes = new HashMap();
    HttpServletRequest request = (HttpServletRequest)Proxy.newProxyInstance(HttpServletRequest.class.getClassLoader(),
        new Class[] {HttpServletRequest.class}, (p, m, args) -> {
          if (m.getName().equals("getContextPath"))
            return "/em";
          if (m.getName().equals("setAttribute"))
            attributes.put(args[0], args[1]);
          return null;
        });
    DBInstance instance = new DBInstance("orcl", "oracle_database", Locale.ENGLISH);

    IO11Chart io = new IO11Chart(instance);
    io.setChartName(DBInstanceInitializer.CHART_NAME_IO_THROUGHPUT);
    io.setNames(new ArrayList(Arrays.asList("LGWR", "DBWR")));
    io.setCurveCount(2);
    io.setTimes(new ArrayList(Arrays.asList(1000L, 2000L)));
    io.setValues(new ArrayList(Arrays.asList(1.5, 0.5, 2.5, 0.75)));
    io.populate(null, request);
    assertEquals("orcl%40%40oracle_database%40%40ioThroughputChart", attributes.get("ioThroughputChart"));
    assertEquals(0.75, io.getCurvePointY(1, 1));
    assertEquals(2000L, io.getEndTime());
    assertEquals("/em/console/database/instance/ioDrilldown?event=doLoad&target=orcl&type=oracle_database&ioFunction=DBWR&rateType=THROUGHPUT",
                 io.getCurveURL(1));
    assertEquals(PerfColorUtil.getIoFunctionColors().get(1), io.getCurveColor(1));
    assertEquals("I/O Megabytes per Second by I/O Function", io.getChartHeader());
    // by consumer group: no drilldown, the charts' color table
    instance.m_rateType = 2;
    assertNull(io.getCurveURL(1));
    assertEquals(GenericChart.defaultTable.get(1), io.getCurveColor(1));
    assertEquals("I/O Megabytes per Second by Consumer Group", io.getChartHeader());

    HostChart host = new HostChart(instance);
    host.setChartName(DBInstanceInitializer.CHART_NAME_CPU);
    instance.m_maxCpu = 4;
    assertNull(host.getMaxLevelValue());
    assertEquals("Percent", host.getYAxisTitle());
    instance.m_hasLoad = true;
    assertEquals(4, host.getMaxLevelValue());
    assertEquals(Color.red, host.getMaxLevelColor());
    assertEquals("Runnable Processes", host.getYAxisTitle());

    // a single instance's wait classes leave the Cluster color out, Other moving up to its slot
    assertEquals(PerfColorUtil.getWaitColorsList(true).get(12), PerfColorUtil.getWaitColorsList(false).get(11));
    assertEquals("#00cc00", PerfColorUtil.getRGBValue(PerfColorUtil.CPU_COLOR));
  }
}
