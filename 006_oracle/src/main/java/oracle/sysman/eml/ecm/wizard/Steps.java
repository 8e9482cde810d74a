package oracle.sysman.eml.ecm.wizard;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The state of a console wizard that its pages keep in the session: the wizard's title, its pages
 * in order, the page the user is on, the URL that leaving the wizard returns to, and the data
 * that its pages hand each other by name.
 */
public class Steps implements Serializable
{
  private String m_text;
  private final List m_pages = new ArrayList();
  private int m_current = 0;
  private String m_returnURL;
  private final Map m_data = new HashMap();

  public String getText() { return m_text; }
  public void setText(String text) { m_text = text; }

  /** Adds the pages, in order, after those the wizard has. */
  public void addPages(StepPage[] pages)
  {
    for (int i = 0; i < pages.length; i++)
      m_pages.add(pages[i]);
  }

  public int getPageCount() { return m_pages.size(); }

  /** The page at the index, or null when the wizard has none there. */
  public StepPage getPage(int index)
  {
    return index >= 0 && index < m_pages.size() ? (StepPage)m_pages.get(index) : null;
  }

  /** The index of the page of that name, or -1. */
  public int indexOf(String name)
  {
    for (int i = 0; i < m_pages.size(); i++)
      if (((StepPage)m_pages.get(i)).getName().equals(name))
        return i;
    return -1;
  }

  public int getCurrent() { return m_current; }
  public void setCurrent(int current) { m_current = current; }

  public String getReturnURL() { return m_returnURL; }
  public void setReturnURL(String returnURL) { m_returnURL = returnURL; }

  /** The value that a page kept under the name, or null. */
  public Object getData(String name)
  {
    return m_data.get(name);
  }

  /** Keeps the value under the name; null drops it. */
  public void setData(String name, Object value)
  {
    if (value == null)
      m_data.remove(name);
    else
      m_data.put(name, value);
  }
}
