/*
 * A mock IDiagFramework that returns one shared mock EM core service and a new CoreDriver, bound
 * to this framework, on each getDiagAccess call. It returns ADRViewer instances cached per target,
 * and a new BatchADRViewer on every call; both kinds of viewer get ADR id 1234. A static current
 * date can be set and read by callers. getInstance lazily creates a shared instance, but the
 * constructor is public, so separate instances each have their own viewer cache and core service.
 */
package oracle.sysman.dbTarget.swb.mockupDriver;

import java.util.Date;
import java.util.HashMap;

import oracle.sysman.dbTarget.swb.coreDriver.CoreDriver;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.IDiagFramework;
import oracle.sysman.dbTarget.swb.framework.adr.ADRViewer;
import oracle.sysman.dbTarget.swb.framework.adr.BatchADRViewer;
import oracle.sysman.dbTarget.swb.framework.adr.IADRViewer;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagAccess;
import oracle.sysman.dbTarget.swb.framework.emcoreAccess.IEMDClient;
import oracle.sysman.dbTarget.swb.framework.emcoreAccess.IEmCoreService;

public class MockDiagFramework  implements IDiagFramework {
	
  /**
   * Created lazily under the class lock held by getInstance.
   */
  static MockDiagFramework   s_theInstance = null;
  private  MockEmCoreService m_emCoreService;
  
  /**
   * Maps "targetType.targetName" to the ADRViewer already created for that target.
   */
  private HashMap m_ADRViewers = null;
  
  /**
   * Static and shared by every instance; it is null until setCurDate is called.
   */
  public  static Date      s_curDate;
  
  public static void setCurDate(Date cdate)
  {
    s_curDate = cdate;
  }
  
  
  public static Date getCurDate()
  {
    return s_curDate;
  }

  class MockEmCoreService implements IEmCoreService 
  {
     MockEMDClient m_emd = null;  // Emd Client

    /**
     * Reports 0 for every target, whatever type and name are passed.
     */
    public int getDatabaseStatus(String targetType, String targetName)
    {
      return 0;
    }

    public IEMDClient getEMDClient(String targetType, String targetName)
    {
      // One client is created on first use and then returned for every target type and name; the
      // arguments are ignored.
      if (m_emd != null) return m_emd;

      m_emd = MockEMDClient.createRemoteEMDClient(null);   // Mock the behaviour
      return m_emd;
    }
  }
    public static synchronized MockDiagFramework getInstance() {
		if(s_theInstance == null) {
			s_theInstance = new MockDiagFramework();
		}
		return s_theInstance;
	}
	
	public MockDiagFramework() {
	  m_emCoreService = new MockEmCoreService();
	  m_ADRViewers    = new HashMap();
	}
	
	  /**
	   * returns CoreDriver set to targetType
	   * @param targetType
	   * @return CoreDriver set to targetType
	   */
	  public IDiagAccess getDiagAccess(String targetType) throws DiagException
	  {
	    CoreDriver driver = new CoreDriver();
	    driver.setTargetType(targetType, this);
	    return driver;
	  }
	  

	  /**
	   * @inherited
	   */
    public IADRViewer getADRViewer(String targetType, String targetName) 
                         throws DiagException
    {
      // For example, type "oracle_database" and name "orcl" give the key "oracle_database.orcl".
      String name = targetType+"."+targetName;
      ADRViewer viewer = (ADRViewer) m_ADRViewers.get(name);
      if(viewer == null)
      {
        viewer  = new ADRViewer(targetType, targetName, this);
        viewer.setADRId(1234);
        m_ADRViewers.put(name,viewer);
      }
      return viewer;
    }	  
    
    /**
     * @inherited
     * 
     */
    public synchronized IADRViewer getBatchADRViewer(String targetType, String targetName) 
      throws DiagException
    {
      // Batch viewers are not cached, so each call returns a distinct object.
      IADRViewer viewer  = new BatchADRViewer(targetType, targetName, this);
      viewer.setADRId(1234);
      return viewer;
    }

    public IEmCoreService getEmCoreService()
    {
      return m_emCoreService;
    }

}
