/*
 * Mutable holder for one dataset entry (name, directory, directory list, text, previous event and
 * a selection flag), read and written through plain accessors with no checks or defaults beyond
 * Java's null and false.
 */
package oracle.sysman.emo.ob;

import java.util.ArrayList;

public class DatasetItem
{
  /**
   * Filled by DatasetObject.initializeDatasets with the part of a listing line after its last '/';
   * the part before goes to m_dir, which stays null for lines without '/'.
   */
  private String m_name;
  private String m_dir;
  private ArrayList m_dirs;
  private String m_text;
  private String m_oldevent;
  private boolean m_selected;

  public void setName(String name)
  {
    m_name = name;
  }

  public String getName()
  {
    return m_name;
  }

  public void setDir(String dir)
  {
    m_dir = dir;
  }

  public String getDir()
  {
    return m_dir;
  }

  public void setDirs(ArrayList dirs)
   {
     m_dirs = dirs;
   }

   public ArrayList getDirs()
   {
     return m_dirs;
   }

  public void setText(String text)
  {
    m_text = text;
  }

  public String getText()
  {
    return m_text;
  }

  public void setSelected(boolean selected)
  {
    m_selected = selected;
  }

  public boolean getSelected()
  {
    return m_selected;
  }

  public String getOldEvent()
  {
    return m_oldevent;
  }

  public void setOldEvent(String oe)
  {
    m_oldevent = oe;
  }
}
