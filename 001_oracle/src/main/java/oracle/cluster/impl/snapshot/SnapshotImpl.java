package oracle.cluster.impl.snapshot;

import java.util.LinkedHashMap;
import java.util.Map;

import oracle.cluster.crs.CRSException;
import oracle.cluster.impl.crs.CRSEntity;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.Filter;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.crs.ResourceType;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.database.ConfigurationException;
import oracle.ops.mgmt.trace.Trace;

/**
 * The resources of the clusterware as they were when the snapshot was taken (all of them, or
 * those the filter selects), with all their attributes, so that many objects can be built without
 * asking the clusterware again.
 */
public class SnapshotImpl
{
  private final Map<String, Map<String, String>> m_resources = new LinkedHashMap<String, Map<String, String>>();

  public SnapshotImpl() throws CRSException
  {
    this(null);
  }

  public SnapshotImpl(Filter filter) throws CRSException
  {
    m_resources.putAll(CRSFactoryImpl.getInstance().searchEntities(CRSEntity.Type.Resource, false, filter));
    Trace.out("Snapshot of " + m_resources.size() + " resources");
  }

  /** the attributes of a resource, null when the snapshot has no such resource */
  public Map<String, String> getAttributes(String resourceName)
  {
    return m_resources.get(resourceName);
  }

  private String attribute(String resourceName, String attrName)
  {
    Map<String, String> attrs = m_resources.get(resourceName);
    String v = (attrs == null) ? null : attrs.get(attrName);
    return v == null ? "" : v.trim();
  }

  /** the VERSION of the resource (this software's when it has none) */
  public Version getResourceVersion(String resourceName)
  {
    String v = attribute(resourceName, ResourceType.LocalResource.VERSION.name());
    try
    {
      return v.isEmpty() ? new Version() : Version.getVersion(v);
    }
    catch (ConfigurationException e)
    {
      Trace.out("Resource " + resourceName + " has the version " + v + ": " + e.getMessage());
      return new Version();
    }
  }

  /** the DB_UNIQUE_NAME of a database resource */
  public String getDBUniqueName(String resourceName)
  {
    return attribute(resourceName, ResourceType.Database.DB_UNIQUE_NAME.name());
  }

  /** the SERVICE_NAME of a service resource */
  public String getServiceName(String resourceName)
  {
    return attribute(resourceName, ResourceType.Service.SERVICE_NAME.name());
  }

  /** the TYPE of a resource */
  public String getType(String resourceName)
  {
    return attribute(resourceName, ResourceLiterals.TYPE.name());
  }
}
