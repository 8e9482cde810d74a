package oracle.sysman.emSDK.testMetadata;

import oracle.sysman.emSDK.emd.comm.MetricQuery;
import oracle.sysman.emSDK.emd.dtd.CollectionItem;

/**
 * This interface represents an extension point to the CollectionDescriptor.
 * Concrete implementations of this interface are responsible for
 * converting (generating) CollectionItem objects from a TransactionDefinitionForPush
 * and TestBeacon
 */
public interface CollectionGenerator {
  
  /**
   * Generates a CollectionItem array for the given beacons.
   * 
   * @param beacons
   *            An array of Beacon objects from which data should be collected.
   * @param jobTarget
   *            The transaction definition.
   * @param def
   *            CollectionDescriptor of which this generator is a part
   * @return An array of CollectionItem objects
   */
  public CollectionItem[] generateCollection(TestBeacon[] beacons,
      TransactionDefinitionForPush jobTarget, CollectionDescriptor def);

  /**
   * Generates a CollectionItem for a single beacon.
   * 
   * @param beacon
   *            The beacon from which data should be collected.
   * @param jobTarget
   *            The transaction definition.
   * @param def
   *            CollectionDescriptor of which this generator is a part
   * @return The CollectionItem
   * @exception CollectionGeneratorException when unable to generate collection
   */
  public CollectionItem generateCollection(TestBeacon beacon, TransactionDefinitionForPush jobTarget,
      CollectionDescriptor def) throws CollectionGeneratorException;

  /**
   * Generates an array of MetricQueries meant for Interactive mode for the
   * given beacons.
   * 
   * @param beacons
   *            An array of Beacon objects from which data should be collected.
   * @param jobTarget
   *            The transaction definition.
   * @param def
   *            CollectionDescriptor of which this generator is part
   * @return An array of MetricQueries
   */
  public MetricQuery[] generateInteractiveCollection(TestBeacon[] beacons,
      TransactionDefinitionForPush jobTarget, CollectionDescriptor def);

  /**
   * Generates a MetricQuery meant for Interactive mode for a single beacon.
   * 
   * @param beacon The collection Beacon (collect the status from)
   * @param jobTarget
   *            The transaction definition.
   * @param def
   *            CollectionDescriptor of which this generator is part
   * @return The MetricQuery
   */
  public MetricQuery generateInteractiveCollection(TestBeacon beacon,
      TransactionDefinitionForPush jobTarget, CollectionDescriptor def) throws CollectionGeneratorException;

  /**
   * Generates the CollectionItems (to be removed) for the given beacons.
   * These CollectionItems remove the jobTarget's metadata on the EMD.
   * 
   * @param beacons The beacons
   * @param jobTarget The definition of the transaction's CollectionItems to be removed
   * @return An array of CollectionItem objects
   */
  public CollectionItem[] generateCollectionToRemove(TestBeacon[] beacons,
      TransactionDefinitionForPush jobTarget);
  
  /**
   * For each JobTarget to remove, this maps to one CollectionItem that 
   * is needed on the EMD, to remove the jobTarget's relevant metadata.
   * @param beacon The TestBeacon to connect with the metadata
   * @param jobTarget The target details that should be removed
   * @return The CollectionItem
   */
  public CollectionItem generateCollectionToRemove(TestBeacon beacon,
      TransactionDefinitionForPush jobTarget) throws CollectionGeneratorException;
}
