// Stand-in for the BI beans: the metadata manager of a BI beans session (the workspace manager only declares one).
package oracle.dss.metadataManager.client;

public class MetadataManager
{
}
