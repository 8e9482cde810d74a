package oracle.sysman.eml.gensvc.admin.data.ui;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.eml.gensvc.GenSvcException;

/**
 * The data a part of a service page binds to, by key: it checks what the user entered (validate)
 * and prepares what the page shows (prepareData). Its mode ("createMode", "editMode", ...) says how
 * the page is used.
 */
public abstract class PageViewBean extends DictionaryData
{
  private String m_mode;

  public abstract void validate(HttpServletRequest request) throws GenSvcException;

  public abstract void prepareData(HttpServletRequest request) throws GenSvcException;

  public String getMode()
  {
    return m_mode;
  }

  public void setMode(String mode)
  {
    m_mode = mode;
  }
}
