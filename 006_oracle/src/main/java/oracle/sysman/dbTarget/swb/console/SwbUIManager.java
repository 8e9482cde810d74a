/*
 * Maps target type names to UI provider class names, and creates and caches one provider instance
 * per target type the first time it is asked for. The static helpers use the shared instance from
 * getInstance, read the target type from the page, and delegate to that type's cached provider.
 * Registration and lookup are synchronized on the manager, so both maps are only touched under its
 * lock. Registering a class for a type whose provider is already cached does not replace the
 * cached instance.
 */
package oracle.sysman.dbTarget.swb.console;

import java.util.HashMap;

import oracle.sysman.dbTarget.swb.framework.DiagErrCode;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

public class SwbUIManager implements ISwbUIManager
{
  private static Logger s_logger = Logger.getLogger(SwbUIManager.class);

  
  /**
   * Stays null until the first getInstance call creates it.
   */
  static SwbUIManager s_theInstance = null;

  // Map targetType -> implementation class name
  private  HashMap m_targetMap = null;
  // UIDrivers per Target Type
  private HashMap m_drivers = null;
  
  /**
   * Synchronized on the class, so concurrent first calls still create a single shared instance;
   * the public constructor can still build separate managers, each with its own maps.
   */
  public static synchronized SwbUIManager getInstance()
  {
    if (s_theInstance == null)
      s_theInstance = new SwbUIManager();
    return s_theInstance;
  }

  public SwbUIManager()
  {
    m_drivers = new HashMap();
    m_targetMap = new HashMap();
    // The two database types name the same class but get separate instances, because the cache is
    // keyed by target type.
    m_targetMap.put("oracle_database", "oracle.sysman.dbTarget.swb.console.db.DBUIProvider");
    m_targetMap.put("rac_database", "oracle.sysman.dbTarget.swb.console.db.DBUIProvider");
    // Mockup targets
    m_targetMap.put("test", "oracle.sysman.dbTarget.swb.console.mockup.MockupUIProvider");
    m_targetMap.put("test_rac", "oracle.sysman.dbTarget.swb.console.mockup.MockupUIProvider");
  }

  /**
   * @param targetType
   * @param iSwbUIProviderImpl
   */
  public synchronized void registerUIProvider(String targetType, Class iSwbUIProviderImpl)
  {
    if (targetType == null)
      throw new IllegalArgumentException("targetType == null");
    if (iSwbUIProviderImpl == null)
      throw new IllegalArgumentException("iSwbUIProviderImpl Class == null");
    // Only the class name is stored; the class is loaded again later with Class.forName, so it
    // must be reachable by name from this class's loader.
    if (ISwbUIProvider.class.isAssignableFrom(iSwbUIProviderImpl))
      m_targetMap.put(targetType, iSwbUIProviderImpl.getName());
    else
      throw new IllegalArgumentException("iSwbUIProviderImpl Class " + iSwbUIProviderImpl.getName() + " does not implement ISwbUIProvider");

  }

  /**
   * @param targetType
   * @return the UI provider registered for the target type
   */
  public synchronized ISwbUIProvider getUIProvider(String targetType) throws DiagException
  {
    // A cache hit returns the same provider object on every later call for that type.
    ISwbUIProvider drv = (ISwbUIProvider) m_drivers.get(targetType);
    if (drv == null)
    {
      String className = (String) m_targetMap.get(targetType);
      if (className == null)
        throw new DiagException(DiagErrCode.I_TARGET_TYPE);
      
      Object object = null;
      try
      {
        // The class needs a public no-arg constructor. Reflection failures are logged and
        // reported as I_TARGET_TYPE.
        Class classDefinition = Class.forName(className);
        object = classDefinition.newInstance();
      }
      catch (InstantiationException e)
      {
      	s_logger.error(e);
      }
      catch (IllegalAccessException e)
      {
      	s_logger.error(e);
      }
      catch (ClassNotFoundException e)
      {
      	s_logger.error(e);
      }
      // An unknown type and all three reflection failures end in the same I_TARGET_TYPE error;
      // other exceptions, such as a ClassCastException at the cast below, propagate unchanged.
      if (object == null)
        throw new DiagException(DiagErrCode.I_TARGET_TYPE);
      drv = (ISwbUIProvider)object;
      // The provider is told its type and manager before it is cached, so if setTargetType throws,
      // nothing is stored and the next call tries again.
      drv.setTargetType(targetType, this);
      m_drivers.put(targetType, drv);
    }
    return drv;
  }

  /**
   * Returns the UI provider for the target type of the current page.
   * @param pageInfo
   * @return the UI provider
   * @throws DiagException
   */
  static public ISwbUIProvider getUIProvider(PageInfo pageInfo) throws DiagException
  {
    SwbUIManager uiMan = getInstance();
    String targetType = SwbUrlFactory.getTargetType(pageInfo);
    return uiMan.getUIProvider(targetType);
  }

  /**
   * Shortcut for:
   * return getUIProvider(pageInfo).getLoggedInUser(pageInfo);
   * @param pageInfo
   * @return the logged in user
   * @throws DiagException
   */
  static public String[] getLoggedInUser(PageInfo pageInfo) throws DiagException
  {
    ISwbUIProvider uiDriver = getUIProvider(pageInfo);
    if (uiDriver != null)
    {
      return uiDriver.getLoggedInUser(pageInfo);
    } 
    else
    {
      return null;
    }
  }
  
  public static boolean isTargetRepUp(PageInfo pageInfo) throws DiagException
  {
    ISwbUIProvider uiDriver = getUIProvider(pageInfo);
    if (uiDriver != null)
    {
      return uiDriver.isTargetRepUp(pageInfo);
    } 
    else
    {
      return false;
    }
  }
}
