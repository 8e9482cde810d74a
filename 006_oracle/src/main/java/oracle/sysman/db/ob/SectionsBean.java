package oracle.sysman.db.ob;

import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emo.ob.SectionObject;

/**
 * Form state of the backup sections page: the volume whose sections are shown and the table of
 * its sections.
 */
public class SectionsBean
{
  private SectionObject m_sectionObject = null;
  private SectionsDS m_sectionsDataSource = null;
  private String m_parentVolume = null;
  private ResourceBundle m_obBundle = null;

  public SectionsBean(ResourceBundle obBundle)
  {
    m_obBundle = obBundle;
  }

  public String getParentVolume()
  {
    return m_parentVolume;
  }

  public void setParentVolume(String volume)
  {
    m_parentVolume = volume;
  }

  /**
   * The sections table; made on the first call (with this request), then kept until replaced.
   */
  public SectionsDS getSectionsDataSource(HttpServletRequest request)
  {
    if (m_sectionsDataSource == null)
    {
      m_sectionsDataSource = new SectionsDS(m_sectionObject, m_obBundle, request);
    }
    return m_sectionsDataSource;
  }

  public void setSectionsDataSource(SectionsDS sectionsDataSource)
  {
    m_sectionsDataSource = sectionsDataSource;
  }
}
