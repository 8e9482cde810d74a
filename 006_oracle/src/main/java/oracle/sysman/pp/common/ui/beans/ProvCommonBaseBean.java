package oracle.sysman.pp.common.ui.beans;

import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.eml.mntr.util.GenDataObjectList;

/**
 * The base of the provisioning pages' beans: the rows of the page's table (m_table) and the
 * page's bundle (m_paRB), which the bean sets; each bean names its table's columns
 * (setColHeaders).
 */
public abstract class ProvCommonBaseBean
{
  protected GenDataObjectList m_table = new GenDataObjectList();
  protected ResourceBundle m_paRB;

  public ProvCommonBaseBean(HttpServletRequest request)
  {
  }

  /** Sets the headers of the table's columns. */
  public abstract void setColHeaders();
}
