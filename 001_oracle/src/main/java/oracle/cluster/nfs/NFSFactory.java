package oracle.cluster.nfs;

import oracle.cluster.crs.CRSException;
import oracle.cluster.impl.crs.CRSEntity;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.cluster.impl.crs.Filter;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.impl.common.SoftwareModuleImpl;
import oracle.cluster.resources.PrCrMsgID;
import oracle.cluster.util.NotExistsException;

/**
 * The NFS file systems that the clusterware mounts: resources of the type ora.mountfs.type, each
 * with the path it is mounted at (MOUNTPOINT_PATH).
 */
public class NFSFactory
{
  private static NFSFactory s_instance;

  private NFSFactory()
  {
  }

  public static synchronized NFSFactory getInstance()
  {
    if (s_instance == null)
    {
      s_instance = new NFSFactory();
    }
    return s_instance;
  }

  /**
   * @return the NFS file system mounted at the path
   * @throws NotExistsException if none is mounted there
   */
  public NFS getNFS(String mountPoint) throws NotExistsException, NFSException
  {
    try
    {
      CRSFactoryImpl cf = CRSFactoryImpl.getInstance();
      Filter filter = cf.getFilter(Filter.Operator.AND,
          cf.getFilter(Filter.Comparator.EQ, ResourceLiterals.TYPE.name(), ResourceType.MountFS.NAME.toString()),
          cf.getFilter(Filter.Comparator.EQ, ResourceType.MountFS.MOUNTPOINT_PATH.name(), mountPoint));
      for (ResourceAttribute attr : cf.searchResources(CRSEntity.Type.Resource, filter))
      {
        return new NFSImpl((CRSResourceImpl) cf.get(attr));
      }
    }
    catch (CRSException e)
    {
      throw new NFSException(e);
    }
    throw new NotExistsException(PrCrMsgID.RES_NOT_EXISTS, mountPoint);
  }

  /** an NFS file system resource */
  private static class NFSImpl extends SoftwareModuleImpl implements NFS
  {
    NFSImpl(CRSResourceImpl res)
    {
      m_crsResource = res;
      m_name = res.getName();
      m_displayName = res.getName();
    }

    public String getMountPoint() throws NFSException
    {
      try
      {
        return m_crsResource.getAttribute(ResourceType.MountFS.MOUNTPOINT_PATH.name()).getValue();
      }
      catch (CRSException e)
      {
        throw new NFSException(e);
      }
    }
  }
}
