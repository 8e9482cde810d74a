package oracle.sysman.eml.gensvc.admin.data.ui;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.eml.gensvc.GenSvcException;
import oracle.sysman.eml.gensvc.admin.data.GenServiceTargetConfigData;
import oracle.sysman.eml.gensvc.admin.data.Metric;
import oracle.sysman.eml.mntr.util.GenDataObjectList;

/**
 * A metrics page of the service creation wizard: the table of the service's metrics of one kind
 * (Metric.getMetricType), made again from the service (sync) when the page is dirty, i.e. when the
 * service's tests or beacons changed.
 */
public class MetricsPageViewBean extends PageViewBean
{
  private final int m_metricType;
  private boolean m_dirty = true;
  private final GenDataObjectList m_metrics = new GenDataObjectList();

  public MetricsPageViewBean(int metricType)
  {
    m_metricType = metricType;
    put("metrics", m_metrics);
  }

  public boolean getDirty()
  {
    return m_dirty;
  }

  public void setDirty()
  {
    m_dirty = true;
  }

  /** The table of the service's metrics of the page's kind: key value, warning and critical thresholds. */
  public void sync(GenServiceTargetConfigData service)
  {
    while (m_metrics.getMax() > 0)
      m_metrics.removeItem(0);
    ArrayList metrics = service.getServiceLevelMetrics();
    for (int i = 0; i < metrics.size(); i++)
    {
      Metric metric = (Metric)metrics.get(i);
      if (metric.getMetricType() != m_metricType)
        continue;
      DictionaryData row = new DictionaryData();
      row.put("keyValue", metric.getKeyValue());
      row.put("warning", metric.getWarningThreshold());
      row.put("critical", metric.getCriticalThreshold());
      m_metrics.addItem(row);
    }
    m_dirty = false;
  }

  /** The page's thresholds are numbers. */
  public void validate(HttpServletRequest request) throws GenSvcException
  {
    for (int i = 0; i < m_metrics.getMax(); i++)
    {
      DictionaryData row = (DictionaryData)m_metrics.getActualItem(i);
      String[] values = {(String)row.get("warning"), (String)row.get("critical")};
      for (int v = 0; v < values.length; v++)
      {
        try
        {
          if (values[v] != null && values[v].length() > 0)
            Double.parseDouble(values[v]);
        }
        catch (NumberFormatException e)
        {
          throw new GenSvcException("not a threshold: " + values[v]);
        }
      }
    }
  }

  public void prepareData(HttpServletRequest request)
  {
    put("metricCount", new Integer(m_metrics.getMax()));
  }
}
