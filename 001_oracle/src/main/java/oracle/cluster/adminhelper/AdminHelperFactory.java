/*
 * Hands out admin helpers through one shared instance, which passes each call on to the
 * implementation singleton it fetches when first made.
 */
package oracle.cluster.adminhelper;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.impl.adminhelper.AdminHelperFactoryImpl;
import oracle.cluster.util.NotExistsException;

/**
 * Finds the admin helper resources of the cluster (the public face of AdminHelperFactoryImpl).
 */
public class AdminHelperFactory
{
  private static AdminHelperFactory s_instance;
  /**
   * This field is static but only the constructor sets it, so the getters depend on getInstance
   * having succeeded once.
   */
  private static AdminHelperFactoryImpl s_impl;

  private AdminHelperFactory() throws SoftwareModuleException
  {
    s_impl = AdminHelperFactoryImpl.getInstance();
  }

  /**
   * Synchronized so that concurrent first calls make just one instance; if fetching the
   * implementation throws, s_instance stays null and a later call tries again.
   */
  public static synchronized AdminHelperFactory getInstance() throws SoftwareModuleException
  {
    if (s_instance == null)
    {
      s_instance = new AdminHelperFactory();
    }
    return s_instance;
  }

  public AdminHelper getAdminHelper() throws NotExistsException, AdminHelperException
  {
    return s_impl.getAdminHelper();
  }

  public AdminHelper getAdminHelper(String resourceName) throws NotExistsException, AdminHelperException
  {
    return s_impl.getAdminHelper(resourceName);
  }
}
