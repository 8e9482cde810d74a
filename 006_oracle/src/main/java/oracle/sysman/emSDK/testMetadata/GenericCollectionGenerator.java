package oracle.sysman.emSDK.testMetadata;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.emSDK.emd.comm.MetricQuery;
import oracle.sysman.emSDK.emd.comm.NVProperty;
import oracle.sysman.emSDK.emd.dtd.CollectionItem;
import oracle.sysman.emSDK.emd.dtd.Condition;
import oracle.sysman.emSDK.emd.dtd.ItemProperty;
import oracle.sysman.emSDK.emd.dtd.MetricColl;
import oracle.sysman.util.jdk.Version;

import org.apache.log4j.Category;
import org.xml.sax.SAXException;

/**
 * The collection generator of the test types that need no other (and the base of those that do):
 * a test's collection on a beacon is a collection item of the beacon named after the test, run at
 * the test's interval, with a collection of each of the test type's metrics; a metric is collected
 * with its properties (query descriptors), each the test's value for the beacon (an optional one
 * without a value left out), and the metric's default thresholds. The interactive collection asks
 * the beacon for the metric collected interactively with the same properties.
 */
public class GenericCollectionGenerator implements CollectionGenerator
{
  private static final Category m_log = Category.getInstance("emSDK.testMetadata.GenericCollectionGenerator");

  /** Release 3.0 of the beacons' metadata; a newer beacon keeps the carriage returns of a value. */
  protected static final Version version30 = new Version("3.0");

  /** The target type of the beacons. */
  public static final String BEACON_TARGET_TYPE = "oracle_beacon";

  /** The collections of the beacons; a beacon whose collection cannot be generated is left out. */
  public CollectionItem[] generateCollection(TestBeacon[] beacons, TransactionDefinitionForPush jobTarget,
                                             CollectionDescriptor def)
  {
    List<CollectionItem> items = new ArrayList<CollectionItem>();
    for (int i = 0; beacons != null && i < beacons.length; i++)
    {
      try
      {
        items.add(generateCollection(beacons[i], jobTarget, def));
      }
      catch (CollectionGeneratorException e)
      {
        m_log.error("no collection of " + jobTarget.getName() + " at " + beacons[i].getName() + ": " + e.getMessage());
      }
    }
    return items.toArray(new CollectionItem[0]);
  }

  public CollectionItem generateCollection(TestBeacon beacon, TransactionDefinitionForPush jobTarget,
                                           CollectionDescriptor def)
    throws CollectionGeneratorException
  {
    CollectionItem item = new CollectionItem(BEACON_TARGET_TYPE, beacon.getName(), jobTarget.getName());
    item.setInterval(jobTarget.getCollectionInterval());
    CollectionMetric[] metrics = def.getMetricList();
    for (int i = 0; i < metrics.length; i++)
    {
      MetricColl metricColl = getMetricColl(beacon, jobTarget, def, metrics[i]);
      if (metricColl != null)
        item.addMetricColl(metricColl);
    }
    return item;
  }

  /** The interactive queries of the beacons; a beacon whose query cannot be generated is left out. */
  public MetricQuery[] generateInteractiveCollection(TestBeacon[] beacons, TransactionDefinitionForPush jobTarget,
                                                     CollectionDescriptor def)
  {
    List<MetricQuery> queries = new ArrayList<MetricQuery>();
    for (int i = 0; beacons != null && i < beacons.length; i++)
    {
      try
      {
        queries.add(generateInteractiveCollection(beacons[i], jobTarget, def));
      }
      catch (CollectionGeneratorException e)
      {
        m_log.error("no interactive collection of " + jobTarget.getName() + " at " + beacons[i].getName() + ": "
                    + e.getMessage());
      }
    }
    return queries.toArray(new MetricQuery[0]);
  }

  public MetricQuery generateInteractiveCollection(TestBeacon beacon, TransactionDefinitionForPush jobTarget,
                                                   CollectionDescriptor def)
    throws CollectionGeneratorException
  {
    CollectionMetric metric = def.getInteractiveMetric();
    if (metric == null)
      throw new CollectionGeneratorException("test type " + def.getTestType() + " has no metric collected interactively");
    MetricQuery query = new MetricQuery(BEACON_TARGET_TYPE, beacon.getName(), metric.getMetricName());
    MetricProperty[] properties = metric.getMetricProperties();
    for (int i = 0; i < properties.length; i++)
    {
      ItemProperty property = getItemProperty(beacon, jobTarget, def, properties[i]);
      if (property != null)
        query.addNVProperty(new NVProperty(property.getName(), property.getValue()));
    }
    return query;
  }

  public CollectionItem[] generateCollectionToRemove(TestBeacon[] beacons, TransactionDefinitionForPush jobTarget)
  {
    List<CollectionItem> items = new ArrayList<CollectionItem>();
    for (int i = 0; beacons != null && i < beacons.length; i++)
      items.add(removal(beacons[i], jobTarget));
    return items.toArray(new CollectionItem[0]);
  }

  public CollectionItem generateCollectionToRemove(TestBeacon beacon, TransactionDefinitionForPush jobTarget)
    throws CollectionGeneratorException
  {
    return removal(beacon, jobTarget);
  }

  private static CollectionItem removal(TestBeacon beacon, TransactionDefinitionForPush jobTarget)
  {
    CollectionItem item = new CollectionItem(BEACON_TARGET_TYPE, beacon.getName(), jobTarget.getName());
    item.setRemove(true);
    return item;
  }

  /** The collection of the metric: its properties and thresholds. */
  protected MetricColl getMetricColl(TestBeacon tb, TransactionDefinitionForPush test, CollectionDescriptor metrics,
                                     CollectionMetric metric)
    throws CollectionGeneratorException
  {
    MetricColl metricColl = new MetricColl(metric.getMetricName());
    MetricProperty[] properties = metric.getMetricProperties();
    for (int i = 0; i < properties.length; i++)
    {
      ItemProperty property = getItemProperty(tb, test, metrics, properties[i]);
      if (property != null)
        metricColl.addItemProperty(property);
    }
    Condition[] conditions = getThresholds(tb, test, metrics, metric);
    for (int i = 0; conditions != null && i < conditions.length; i++)
      metricColl.addCondition(conditions[i]);
    return metricColl;
  }

  /** The metric's thresholds: its default ones. */
  protected Condition[] getThresholds(TestBeacon tb, TransactionDefinitionForPush test, CollectionDescriptor metrics,
                                      CollectionMetric metric)
    throws CollectionGeneratorException
  {
    DefaultThreshold[] thresholds = metric.getDefaultThresholds();
    Condition[] conditions = new Condition[thresholds.length];
    for (int i = 0; i < thresholds.length; i++)
      conditions[i] = new Condition(thresholds[i].getMetricColumn(), thresholds[i].getOperator(),
                                    text(thresholds[i].getWarning()), text(thresholds[i].getCritical()));
    return conditions;
  }

  /**
   * The property with the test's value for the beacon; null for an optional property without a
   * value, a CollectionGeneratorException for another.
   */
  protected ItemProperty getItemProperty(TestBeacon tb, TransactionDefinitionForPush test, CollectionDescriptor metrics,
                                         MetricProperty mproperty)
    throws CollectionGeneratorException
  {
    Object value = test.getResolvedProperty(tb.getId(), mproperty.getPropertyName());
    if (value == null)
    {
      if (mproperty.getOptional())
        return null;
      throw new CollectionGeneratorException(mproperty.getPropertyName() + " is null in metric " + mproperty.getMetricName()
                                             + " in test " + test.getName() + " at " + tb.getName());
    }
    try
    {
      ItemProperty property = new ItemProperty();
      property.setName(mproperty.getPropertyName());
      property.setValue(value.toString());
      property.setEncrypted(mproperty.getEncrypt());
      return property;
    }
    catch (SAXException e)
    {
      throw new CollectionGeneratorException(e.getMessage());
    }
  }

  private static String text(Object value)
  {
    return value == null ? null : value.toString();
  }
}
