package oracle.sysman.emSDK.testMetadata;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import oracle.sysman.emSDK.emd.comm.MetricQuery;
import oracle.sysman.emSDK.emd.dtd.CollectionItem;

import org.apache.log4j.Category;

/**
 * A higher level abstraction than CollectionItem.
 * Allows CollectionMetrics to be added.  Generates
 * CollectionItems through its CollectionGenerator.
 */
public class CollectionDescriptor extends TestMetadata {

  /**
   * Kept in insertion order; getMetricList returns a sorted copy.
   */
  private ArrayList metrics;
  private CollectionGenerator cg = null;
  private final static Category m_log = Category.getInstance("emSDK.testMetadata");

  CollectionDescriptor() {
    metrics = new ArrayList();
  }

  /**
   * With cascade set, every metric added so far gets the same mutability.
   */
  void setMutability(boolean mutable, boolean cascade) {
    setMutability(mutable);
    if(cascade == true) {
      Iterator it = metrics.iterator();
      while(it.hasNext()) {
        ((CollectionMetric)it.next()).setMutability(mutable, cascade);
      }
    }    
  }

  /**
   * The generator is created once and cached; later calls return the same instance.
   */
  public CollectionGenerator getCollectionGeneratorInstance() throws TestMetadataException {
    if(cg != null) {
      return cg;
    }

    String collGen = null;
    // Instantiate the Generator object by executing its constructor
    try {
      collGen = getCollectionGenerator();
      // The class named by getCollectionGenerator must implement CollectionGenerator and have an
      // accessible no-argument constructor.
      cg = (CollectionGenerator)Class.forName(collGen).newInstance();
    }
    catch(Throwable t) {
      // Error occurred during constructing Generator, raise TestMetadataException
      m_log.error("getCollectionGeneratorInstance", t);
      throw new TestMetadataException("Unable to construct CollectionGenerator: " + collGen);
    }
    
    return cg;
  }
  
  /**
   * Generates a CollectionItem array for the given beacons through the
   * CollectionGenerator.
   * 
   * @param beacons
   *            An array of Beacon objects from which data should be collected.
   * @param jobTarget
   *            The transaction definition.
   * @return An array of CollectionItem objects
   */
  public CollectionItem[] generateCollection(TestBeacon[] beacons, TransactionDefinitionForPush jobTarget)
      throws TestMetadataException {

    CollectionGenerator cg = this.getCollectionGeneratorInstance();

    return cg.generateCollection(beacons, jobTarget, this);
  }
  
  /**
   * This is for generating per-beacon metric
   * @param testBeacon The beacon
   * @param jobTarget The transaction definition
   * @return The CollectionItem
   * @throws TestMetadataException
   */
  public CollectionItem generateCollection(
      TestBeacon testBeacon, TransactionDefinitionForPush jobTarget)
      throws TestMetadataException, CollectionGeneratorException {

    CollectionGenerator cg = this.getCollectionGeneratorInstance();

    return cg.generateCollection(testBeacon, jobTarget, this);
  }

  /**
   * Generates an array of MetricQueries meant for Interactive mode for the
   * given beacons through the CollectionGenerator.
   * 
   * @param beacons
   *            An array of Beacon objects from which data should be collected.
   * @param jobTarget
   *            The transaction definition.
   * @return An array of MetricQuery objects
   */
  public MetricQuery[] generateInteractiveCollection(TestBeacon[] beacons, TransactionDefinitionForPush jobTarget)
      throws TestMetadataException {

    CollectionGenerator cg = this.getCollectionGeneratorInstance();

    return cg.generateInteractiveCollection(beacons, jobTarget, this);
  }

  /**
   * This is for generating per-beacon metric
   * @param testBeacon The beacon
   * @param jobTarget The transaction definition
   * @return The MetricQuery
   * @throws TestMetadataException
   */
  public MetricQuery generateInteractiveCollection(TestBeacon testBeacon, TransactionDefinitionForPush jobTarget)
      throws TestMetadataException, CollectionGeneratorException {

    CollectionGenerator cg = this.getCollectionGeneratorInstance();

    return cg.generateInteractiveCollection(testBeacon, jobTarget, this);
  }

  /**
   * Generates the CollectionItems needed to remove the job's metadata from
   * the given beacons.
   * 
   * @param beacons The beacons
   * @param jobTarget The TransactionDefinitionForPush to remove.
   * @return An array of CollectionItem objects
   */
  public CollectionItem[] generateCollectionToRemove(TestBeacon[] beacons,
      TransactionDefinitionForPush jobTarget) throws TestMetadataException {

    CollectionGenerator cg = this.getCollectionGeneratorInstance();

    // The removal calls do not pass this descriptor to the generator.
    return cg.generateCollectionToRemove(beacons, jobTarget);
  }

  /**
   * To generate a CollectionItem for cleaning up metadata on EMD
   * @param beacon The TestBeacon
   * @param jobTarget The TransactionDefinitionForPush
   * @return The collection item
   */
  public CollectionItem generateCollectionToRemove(TestBeacon beacon,
      TransactionDefinitionForPush jobTarget)
      throws TestMetadataException, CollectionGeneratorException {

    CollectionGenerator cg = this.getCollectionGeneratorInstance();

    return cg.generateCollectionToRemove(beacon, jobTarget);
  }
  
  /**
   * Returns the first Collection Metric that was added.
   * @return The first metric, or null if there are no metrics.
   */
  public CollectionMetric getFirstMetric() {
    
    // Returns the first metric in insertion order, which may differ from the first in
    // getMetricList.
    if( metrics.size() > 0 ) {
      return (CollectionMetric)metrics.get(0);
    }

    return null;

  }

  /**
   * Returns the metric that can be used for interactive diagnosis.
   * This will return null if there is not metric that can be used
   * for interactive diagnosis (i.e. isInteractive = false for all
   * defined metrics).
   * @return The CollectionMetric that can be used for 
   * interactive diagnosis, or null if there is not such a metric. 
   */
  public CollectionMetric getInteractiveMetric() {
    
    if(metrics.size() > 0) {
      
      // The search runs in sorted order, so the first interactive metric after sorting is
      // returned.
      CollectionMetric[] list = getMetricList();
      
      for(int i = 0; i < list.length; i++) {
        if(list[i].getIsInteractive()) {
          return list[i];
        }
      }
    }

    return null;
  }

  /**
   * Gets the sorted list of metrics.
   * @return A list of metrics. This is an empty array if
   * there are no metrics.
   */
  public CollectionMetric[] getMetricList() {
    CollectionMetric[] result = new CollectionMetric[metrics.size()];
    result = (CollectionMetric[])metrics.toArray(result);

    // CollectionMetric must be Comparable or this sort throws ClassCastException.
    Arrays.sort(result);
    
    return result;
  }
  
  void addMetric(CollectionMetric metric)
    throws TestMetadataException {

    // The mutability check runs before the add, so a rejected metric is never stored.
    checkMutability();

    metrics.add(metric);

  }

  @Override
  public void print() {

    System.out.println("CollectionDescriptor");

    super.print();

    CollectionMetric[] cm = getMetricList();
    for(int i = 0; i < cm.length; i++) {
      cm[i].print();
    }
  }
 
}
