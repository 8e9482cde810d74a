package oracle.olap.awm.initializer;

/**
 * Prepares the BI beans' metadata of a session for the calculation editors.
 */
public class MetadataInitializer
{
}
