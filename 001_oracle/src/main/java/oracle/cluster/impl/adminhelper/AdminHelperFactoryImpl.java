/*
 * Builds AdminHelperImpl wrappers around a CRS resource of the admin-helper type, through one
 * lazily created shared instance. The create methods get a CRS resource handle by name, using the
 * default name unless one is passed, and then call create on the wrapper with the given version.
 * They turn a CRSException into an AdminHelperException carrying the create-failed message ID and
 * the resource name. The get methods instead call crsResource() on the wrapper to check that the
 * underlying resource exists before returning it.
 */
package oracle.cluster.impl.adminhelper;

import oracle.cluster.adminhelper.AdminHelper;
import oracle.cluster.adminhelper.AdminHelperException;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.resources.PrCcMsgID;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.trace.Trace;

public class AdminHelperFactoryImpl
{
  /**
   * The one shared instance, set on the first getInstance call.
   */
  private static AdminHelperFactoryImpl s_instance = null;

  private AdminHelperFactoryImpl() throws SoftwareModuleException
  {
  }

  /**
   * Synchronization keeps two first calls running at once from each building an instance.
   */
  public static synchronized AdminHelperFactoryImpl getInstance() throws SoftwareModuleException
  {
    if (null == s_instance)
    {
      s_instance = new AdminHelperFactoryImpl();
    }

    return s_instance;
  }

  public AdminHelper createAdminHelper(Version version) throws AlreadyExistsException, AdminHelperException
  {
    // A null version is rejected before any CRS call, with the parameter name in the message.
    if (version == null)
    {
      throw new AdminHelperException(PrCcMsgID.INVALID_PARAM_VALUE, "version");
    }
    // Declared outside the try so the catch can report it; it stays empty if the failure comes
    // before the default name is assigned.
    String resourceName = "";

    try
    {
      // if the resource already exist, throw resourceExists exception
      resourceName = AdminHelperImpl.getDefaultResourceName();
      AdminHelperImpl admsImpl = new AdminHelperImpl(CRSFactoryImpl.getInstance().create(
          ResourceType.ADMINHELPER.NAME.name(), resourceName));
      admsImpl.create(version);
      return admsImpl;
    }
    catch (CRSException e)
    {
      throw new AdminHelperException(PrCcMsgID.CREATE_ADMHELPER_FAILED, resourceName, e);
    }
  }

  /**
   * Works like the version-only overload, but with a resource name chosen by the caller.
   */
  public AdminHelper createAdminHelper(String resourceName, Version version) throws AlreadyExistsException,
      AdminHelperException
  {
    if (version == null)
    {
      throw new AdminHelperException(PrCcMsgID.INVALID_PARAM_VALUE, "version");
    }

    try
    {
      // if the resource already exist, throw resourceExists exception
      AdminHelperImpl admsImpl = new AdminHelperImpl(CRSFactoryImpl.getInstance().create(
          ResourceType.ADMINHELPER.NAME.name(), resourceName));
      admsImpl.create(version);
      return admsImpl;
    }
    catch (CRSException e)
    {
      throw new AdminHelperException(PrCcMsgID.CREATE_ADMHELPER_FAILED, resourceName, e);
    }
  }

  /**
   * Uses the default resource name and passes the isLocalRHPS flag through to the wrapper's
   * create.
   */
  public AdminHelper createAdminHelper(boolean isLocalRHPS, Version version) throws AlreadyExistsException,
      AdminHelperException
  {
    if (version == null)
    {
      throw new AdminHelperException(PrCcMsgID.INVALID_PARAM_VALUE, "version");
    }
    String resourceName = "";

    try
    {
      // if the resource already exist, throw resourceExists exception
      resourceName = AdminHelperImpl.getDefaultResourceName();
      AdminHelperImpl admsImpl = new AdminHelperImpl(CRSFactoryImpl.getInstance().create(
          ResourceType.ADMINHELPER.NAME.name(), resourceName));
      admsImpl.create(isLocalRHPS, version);
      return admsImpl;
    }
    catch (CRSException e)
    {
      throw new AdminHelperException(PrCcMsgID.CREATE_ADMHELPER_FAILED, resourceName, e);
    }
  }

  /**
   * Unlike the create methods, this wraps CRS and software-module failures without a message ID.
   * The method declares NotExistsException for a missing resource.
   */
  public AdminHelper getAdminHelper() throws NotExistsException, AdminHelperException
  {
    try
    {
      AdminHelperImpl admsImpl = new AdminHelperImpl(CRSFactoryImpl.getInstance().create(
          ResourceType.ADMINHELPER.NAME.name(), AdminHelperImpl.getDefaultResourceName()));
      Trace.out("adminHelper m_nameAttr.getValue() : " + admsImpl.getAdminHelperResourceName());

      // Validate underlying CRS resource exists
      admsImpl.crsResource();

      // Reached only after crsResource() has returned without throwing.
      return admsImpl;
    }
    catch (CRSException e)
    {
      throw new AdminHelperException(e);
    }
    catch (SoftwareModuleException e)
    {
      throw new AdminHelperException(e);
    }
  }

  public AdminHelper getAdminHelper(String resourceName) throws NotExistsException, AdminHelperException
  {
    try
    {
      Trace.out("resourceName :  " + resourceName);
      // The same lookup and existence check as getAdminHelper(), but for the given resource name.
      AdminHelperImpl admsImpl = new AdminHelperImpl(CRSFactoryImpl.getInstance().create(
          ResourceType.ADMINHELPER.NAME.name(), resourceName));
      Trace.out("adminHelper m_nameAttr.getValue() : " + admsImpl.getAdminHelperResourceName());

      // Validate underlying CRS resource exists
      admsImpl.crsResource();

      return admsImpl;
    }
    catch (CRSException e)
    {
      throw new AdminHelperException(e);
    }
    catch (SoftwareModuleException e)
    {
      throw new AdminHelperException(e);
    }
  }
}
