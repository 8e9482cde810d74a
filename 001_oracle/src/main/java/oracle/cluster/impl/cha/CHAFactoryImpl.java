/*
 * Registers and looks up the single cluster health analysis resource, whose name is built from the
 * CHAD literal, and adjusts its dependencies. The stateless singleton fetches CRSFactoryImpl on
 * each call. createCHA fills the CHAD profile and adds a description and version, and getCHA wraps
 * the registered resource. updateCHADependencies rewrites START_DEPENDENCIES according to whether
 * the management database resource is registered. Clusterware failures become CHAException.
 */
package oracle.cluster.impl.cha;

import java.util.List;

import oracle.cluster.cha.CHA;
import oracle.cluster.cha.CHAException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.impl.common.SoftwareModuleImpl;
import oracle.cluster.impl.crs.CRSEntity;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.Version;

/**
 * The cluster health analysis service as a clusterware resource: "ora.chad" of the type
 * ora.chad.type.
 */
public class CHAFactoryImpl
{
  private static CHAFactoryImpl s_instance;

  private CHAFactoryImpl()
  {
  }

  /**
   * Synchronized so that concurrent first calls share one instance, which holds no state.
   */
  public static synchronized CHAFactoryImpl getInstance()
  {
    if (s_instance == null)
    {
      s_instance = new CHAFactoryImpl();
    }
    return s_instance;
  }

  private static String resourceName()
  {
    return "ora." + ResourceLiterals.CHAD.toString();
  }

  /** registers the service (replacing a registered one when forced) */
  public CHA createCHA(Version version, boolean force) throws AlreadyExistsException, CHAException
  {
    try
    {
      CRSFactoryImpl cf = CRSFactoryImpl.getInstance();
      List<ResourceAttribute> attrs = ResourceType.getProfile(ResourceType.CHAD.class);
      // Only the NAME profile entry is set here. DESCRIPTION and VERSION are appended as extra
      // attributes.
      for (ResourceAttribute a : attrs)
      {
        if (a.getName().equalsIgnoreCase(ResourceType.CHAD.NAME.name()))
        {
          a.setValue(resourceName());
        }
      }
      attrs.add(new ResourceAttribute(ResourceType.LocalResource.DESCRIPTION.name(), ResourceLiterals.CHAD_RES_DESC.toString()));
      attrs.add(new ResourceAttribute(ResourceType.LocalResource.VERSION.name(), version.toString()));
      // force goes to the clusterware factory, which replaces an existing registration when it is
      // true. The created resource is wrapped without a further lookup.
      return new CHAImpl((CRSResourceImpl) cf.create(CRSEntity.Type.Resource, attrs, ResourceType.ACL_CREATOR.CRS_USER, force));
    }
    catch (CRSException e)
    {
      throw new CHAException(e);
    }
  }

  public CHA getCHA() throws NotExistsException, CHAException
  {
    try
    {
      return new CHAImpl((CRSResourceImpl) CRSFactoryImpl.getInstance().get(
          new ResourceAttribute(ResourceType.CHAD.NAME.name(), resourceName())));
    }
    catch (CRSException e)
    {
      throw new CHAException(e);
    }
  }

  /**
   * Sets the service's start dependency on the management database, where it keeps what it
   * analyses: a weak one on ora.mgmtdb when that is registered, none when it is not.
   */
  public void updateCHADependencies() throws NotExistsException, CHAException
  {
    try
    {
      CRSFactoryImpl cf = CRSFactoryImpl.getInstance();
      CRSResourceImpl res = (CRSResourceImpl) cf.get(new ResourceAttribute(ResourceType.CHAD.NAME.name(), resourceName()));
      // The resource name is ora. plus the unique-name literal without its first character.
      String mgmtdb = "ora." + ResourceLiterals.MGMTDB_UNIQUE_NAME.toString().substring(1);
      // An empty value removes the dependency. So the method can be called again after the
      // management database is added or removed to bring the service in line.
      res.update(new ResourceAttribute(ResourceType.CHAD.START_DEPENDENCIES.name(),
          cf.isRegistered(mgmtdb, CRSEntity.Type.Resource) ? "weak(global:" + mgmtdb + ")" : ""));
    }
    catch (CRSException e)
    {
      throw new CHAException(e);
    }
  }

  /** the registered service */
  private static class CHAImpl extends SoftwareModuleImpl implements CHA
  {
    /**
     * The display name is the CHAD literal whatever the resource name is.
     */
    CHAImpl(CRSResourceImpl res)
    {
      m_crsResource = res;
      m_name = res.getName();
      m_displayName = ResourceLiterals.CHAD.toString();
    }
  }
}
