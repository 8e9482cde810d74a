/*
 * Maps target-type strings to driver class names, and builds one IDiagAccess driver per target
 * type by reflection on its first request, then caches and reuses it. It also caches one ADRViewer
 * per target type and name pair, builds a new BatchADRViewer on every call, and holds one
 * EmCoreService made in the constructor. The methods that read or fill the shared maps synchronize
 * on the instance, so lookups and inserts do not interleave.
 */
package oracle.sysman.dbTarget.swb.framework;

import java.util.HashMap;

import oracle.sysman.dbTarget.swb.framework.adr.ADRViewer;
import oracle.sysman.dbTarget.swb.framework.adr.BatchADRViewer;
import oracle.sysman.dbTarget.swb.framework.adr.IADRViewer;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagAccess;
import oracle.sysman.dbTarget.swb.framework.emcoreAccess.EmCoreService;
import oracle.sysman.dbTarget.swb.framework.emcoreAccess.IEmCoreService;

import org.apache.log4j.Logger;

public class DiagFramework implements IDiagFramework
{
  private static Logger s_logger = Logger.getLogger(DiagFramework.class);

  /**
   * Created on the first getInstance call and returned by every later call.
   */
  static DiagFramework  s_theInstance;

  private IEmCoreService m_emCoreService = null;

  /**
   * Target type to fully qualified driver class name; seeded by the constructor and extended by
   * registerDiagAccess.
   */
  private HashMap       m_targetMap   = null;
  /**
   * Target type to the driver already built for it; filled only by getDiagAccess.
   */
  private HashMap       m_drivers     = null;
  /**
   * Keyed by targetType + "." + targetName, as built in getADRViewer.
   */
  private HashMap       m_ADRViewers = null;

  static
  {
    s_theInstance = null;
  }

  static synchronized public DiagFramework getInstance()
  {
    if(s_theInstance == null)
    {
      s_theInstance = new DiagFramework();
    }

    return s_theInstance;
  }

  public DiagFramework()
  {
    m_emCoreService = new EmCoreService();
    m_drivers = new HashMap();
    m_targetMap = new HashMap();
    m_ADRViewers = new HashMap();

    // init target Map
    m_targetMap.put("oracle_database", "oracle.sysman.dbTarget.swb.dbDriver.DBDriver");
    m_targetMap.put("rac_database",    "oracle.sysman.dbTarget.swb.dbDriver.DBDriver");
    m_targetMap.put("rac_database",    "oracle.sysman.dbTarget.swb.dbDriver.DBDriver");
    m_targetMap.put("test",            "oracle.sysman.dbTarget.swb.mockupDriver.MockupDriver");
    m_targetMap.put("test_rac",        "oracle.sysman.dbTarget.swb.mockupDriver.MockupDriver");
  }

  /**
   * Only records the class name, after checking that the class implements IDiagAccess. If
   * getDiagAccess has already cached a driver for this type, that cached driver keeps being
   * returned, so registration must come before the first lookup of the type.
   */
  public synchronized void registerDiagAccess(String targetType, Class diagAccessImpl)
  {
    if(targetType == null)
      throw new IllegalArgumentException("targetType == null");

    if(diagAccessImpl == null)
      throw new IllegalArgumentException("diagAccessImpl Class == null");

    if(IDiagAccess.class.isAssignableFrom( diagAccessImpl ))
    {
      m_targetMap.put(targetType, diagAccessImpl.getName());
    }
    else
      throw new IllegalArgumentException("diagAccessImpl Class " + diagAccessImpl.getName() + " does not implement IDiagAccess");
  }

  public synchronized IDiagAccess getDiagAccess(String targetType) throws DiagException
  {
    IDiagAccess drv = (IDiagAccess)m_drivers.get(targetType);

    if(drv == null)
    {
      // Cache miss: resolve the class name, load the class and create it with its no-argument
      // constructor.
      String className = (String)m_targetMap.get(targetType);
      
      // throws exception if no mapping from target type to its driver class.
      if(className == null)
        throw new DiagException(DiagErrCode.I_TARGET_TYPE);

      Object object = null;

      try
      {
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

      // A reflection failure above is only logged and leaves object null, so the caller gets the
      // same I_TARGET_TYPE error as for an unmapped type.
      if(object == null)
        throw new DiagException(DiagErrCode.I_TARGET_TYPE);

      drv = (IDiagAccess) object;
      // new a driver so keeps in hash table.
      drv.setTargetType( targetType , this );

      m_drivers.put( targetType, drv);
    }

    return drv;
  }

  public synchronized IADRViewer getADRViewer(String targetType, String targetName) throws DiagException
  {
    // For example, "oracle_database" and "orcl" give the key "oracle_database.orcl".
    String name = targetType+"."+ targetName;

    ADRViewer viewer = (ADRViewer)m_ADRViewers.get( name );

    if(viewer == null)
    {
      viewer = new ADRViewer( targetType, targetName, this );
      m_ADRViewers.put( name, viewer);
     }

    return viewer;
  }

  public synchronized IADRViewer getBatchADRViewer(String targetType, String targetName) throws DiagException
  {
    // Not cached: each call returns a new viewer.
    return new BatchADRViewer( targetType, targetName, this );
  }

  public IEmCoreService getEmCoreService()
  {
    return m_emCoreService;
  }
}
