package oracle.sysman.pp.racprov.ui.beans;

import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.eml.mntr.util.GenDataObjectList;
import oracle.sysman.pp.racprov.ui.RacProvisioningUtil;

/**
 * The base of the RAC provisioning pages' table beans: the rows of the page's table (m_table),
 * which a bean fills from what it read and sorts by its columns, and the pages' bundle in the
 * language of the request the bean was made for (m_paRB).
 */
public class AdvisorBaseBean
{
  protected GenDataObjectList m_table = new GenDataObjectList();
  protected ResourceBundle m_paRB;

  public AdvisorBaseBean(HttpServletRequest request)
  {
    m_paRB = RacProvisioningUtil.getResourceBundle(request);
  }

  public GenDataObjectList getTable()
  {
    return m_table;
  }

  /** Empties the table before it is filled again. */
  public void clearRowsData()
  {
    m_table.clear();
  }
}
