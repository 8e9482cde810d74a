package oracle.sysman.emo.perf.metric.eng;

import java.util.ArrayList;
import java.util.Date;
import java.util.Vector;

import oracle.sysman.emSDK.emd.dtd.ColType;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emSDK.svc.conn.ConnectionService;

/**
 * The start of the console's own metric collection (the first commit has none): collects a metric
 * of a target every interval, the given number of times, and prints each result (its time, its
 * columns' names, then a row a line, tabs between the values, then the result's data object and
 * how many results the metric's history holds, where it has them). The repository is the one the
 * system properties of ConnectionService name. The CONTEXT arguments, where given, are the
 * metric's client context (a list: a whole number is taken as a Long, any other as text).
 *
 * MetricCollectorMain METRIC_CLASS TARGET_CLASS TARGET_NAME TARGET_TYPE COLLECTIONS INTERVAL_MS [CONTEXT...]
 */
public class MetricCollectorMain
{
  public static void main(String[] args) throws Exception
  {
    if (args.length < 6)
    {
      System.err.println("usage: MetricCollectorMain METRIC_CLASS TARGET_CLASS TARGET_NAME TARGET_TYPE COLLECTIONS INTERVAL_MS [CONTEXT...]");
      System.exit(2);
    }
    MetricCollectorTargetFactory factory = new MetricCollectorTargetFactory(new ConnectionService());
    MetricCollectorTarget target = (MetricCollectorTarget)Class.forName(args[1])
      .getConstructor(MetricCollectorTargetFactory.class, String.class, String.class).newInstance(factory, args[2], args[3]);
    MetricCached metric = (MetricCached)Class.forName(args[0]).getConstructor().newInstance();
    if (args.length > 6)
    {
      ArrayList context = new ArrayList();
      for (int i = 6; i < args.length; i++)
        context.add(args[i].matches("-?\\d+") ? (Object)Long.valueOf(args[i]) : args[i]);
      metric.setContext(context);
    }
    MetricCollectorThread thread = new MetricCollectorThread(target, metric, Long.parseLong(args[5]));
    thread.start();
    MetricResult last = null;
    for (int n = 0; n < Integer.parseInt(args[4]); )
    {
      MetricResult result = metric.getMetricResult();
      if (result == null || result == last)
      {
        Thread.sleep(100);
        continue;
      }
      print(result);
      if (result.getDataObject() != null)
        System.out.println(result.getDataObject());
      if (metric.getMetricHistory() != null)
        System.out.println("history: " + metric.getMetricHistory().size() + " results");
      last = result;
      n++;
    }
    thread.stopCollecting();
  }

  private static void print(MetricResult result)
  {
    System.out.println(new Date(result.getComputeTime()));
    Vector columns = result.getTypeHdr().getColTypes();
    StringBuffer names = new StringBuffer();
    for (int i = 0; i < columns.size(); i++)
      names.append(i == 0 ? "" : "\t").append(((ColType)columns.get(i)).getName());
    System.out.println(names);
    for (Object row : result.getValueRows())
    {
      StringBuffer line = new StringBuffer();
      java.util.List values = ((ValueRow)row).getValues();
      for (int i = 0; i < values.size(); i++)
        line.append(i == 0 ? "" : "\t").append(values.get(i));
      System.out.println(line);
    }
  }
}
