package oracle.cluster.impl.database;

import oracle.cluster.database.ServiceException;
import oracle.cluster.impl.crs.CRSEntity;
import oracle.cluster.impl.crs.ResourceAttribute;

/**
 * A service of a single-instance database: it runs where the database's one instance runs.
 */
public class SingleInstanceServiceImpl extends ServiceImpl
{
  /**
   * A service known by its resource name.
   */
  SingleInstanceServiceImpl(ResourceAttribute nameAttr) throws ServiceException
  {
    super(nameAttr, null);
  }

  /**
   * A service known by its resource name, with the name the user gave it.
   */
  SingleInstanceServiceImpl(ResourceAttribute nameAttr, String serviceName)
    throws ServiceException
  {
    super(nameAttr, serviceName);
  }

  /**
   * A service from a resource entity that a search returned.
   */
  SingleInstanceServiceImpl(CRSEntity svcEntity) throws ServiceException
  {
    super(svcEntity);
  }
}
