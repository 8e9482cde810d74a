package oracle.sysman.eml.gensvc.admin.data.ui;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.eml.gensvc.GenSvcException;
import oracle.sysman.eml.gensvc.admin.data.GenServiceTargetConfigData;
import oracle.sysman.eml.gensvc.admin.data.TargetData;

/**
 * The general page of the service creation wizard: the service's name, type and time zone.
 */
public class GeneralPageViewBean extends PageViewBean
{
  private final GenServiceTargetConfigData m_service;

  public GeneralPageViewBean(GenServiceTargetConfigData service)
  {
    m_service = service;
  }

  /** The service's target, whose name and time zone the page sets. */
  public TargetData getTargetData()
  {
    return m_service;
  }

  /** A service needs a name. */
  public void validate(HttpServletRequest request) throws GenSvcException
  {
    if (m_service.getTargetName() == null || m_service.getTargetName().trim().length() == 0)
      throw new GenSvcException(GenSvcException.NO_TARGET);
  }

  public void prepareData(HttpServletRequest request)
  {
    put("targetName", m_service.getTargetName());
    put("targetType", m_service.getTargetType());
    put("timeZone", m_service.getTimeZone());
  }
}
