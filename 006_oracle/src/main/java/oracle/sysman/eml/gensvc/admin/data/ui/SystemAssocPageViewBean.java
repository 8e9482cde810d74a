package oracle.sysman.eml.gensvc.admin.data.ui;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.eml.gensvc.GenSvcException;
import oracle.sysman.eml.gensvc.admin.data.GenServiceTargetConfigData;
import oracle.sysman.eml.gensvc.admin.data.SystemServiceAssoc;
import oracle.sysman.eml.mntr.util.GenDataObjectList;

/**
 * The service's system on the wizard's availability page: the system chosen and the table of the
 * systems to choose from, which the page's segment fills.
 */
public class SystemAssocPageViewBean extends PageViewBean
{
  private final GenServiceTargetConfigData m_service;
  private GenDataObjectList m_tableData;

  public SystemAssocPageViewBean(GenServiceTargetConfigData service)
  {
    m_service = service;
  }

  /** The system the service runs on, null when none was chosen. */
  public SystemServiceAssoc getSystem()
  {
    return m_service.getSystem();
  }

  /** The systems to choose from (null until the page's segment set them). */
  public GenDataObjectList getTableData()
  {
    return m_tableData;
  }

  public void setTableData(GenDataObjectList tableData)
  {
    m_tableData = tableData;
  }

  /** A service whose availability is its system's needs a system. */
  public void validate(HttpServletRequest request) throws GenSvcException
  {
    if (!"hiddenMode".equals(getMode()) && m_service.getIsTestAvailability())
      throw new GenSvcException(GenSvcException.NO_SYSTEM);
  }

  public void prepareData(HttpServletRequest request)
  {
    SystemServiceAssoc system = m_service.getSystem();
    put("systemName", system != null ? system.getTargetName() : "");
    put("systemType", system != null ? system.getTargetType() : null);
  }
}
