/*
 * Loads the target's diagnostic repository settings for the packaging settings page through the
 * session's diagnostic context, and keeps them for getSettings.
 */
package oracle.sysman.dbTarget.swb.console.swbhome;

import oracle.sysman.dbTarget.swb.console.SwbModelBase;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagSettings;
import oracle.sysman.dbTarget.swb.objmanager.ProblemManager;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * The model of the packaging settings page: the settings of the target's diagnostic repository.
 */
public class IpsConfigModel extends SwbModelBase
{
  private IDiagSettings m_settings;

  public boolean fetchData(PageInfo pageInfo, Object viewData) throws DiagException
  {
    m_settings = ProblemManager.getInstance().getSettings(SwbUrlFactory.getSessionContext(pageInfo), false);
    // A false result reports that no settings were found for this session's context, and
    // getSettings then returns null.
    return m_settings != null;
  }

  public IDiagSettings getSettings()
  {
    return m_settings;
  }
}
