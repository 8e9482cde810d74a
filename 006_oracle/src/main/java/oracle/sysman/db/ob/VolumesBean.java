/*
 * Holds the state of a volumes page between requests: the selected volume index, search criteria
 * and sections, the current volume name, and one VolumesDS created on first request.
 */
package oracle.sysman.db.ob;

import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emo.ob.VolumeObject;

public class VolumesBean
{
  /**
   * Nothing in this class assigns it, so the data source starts with null here until its own
   * populate builds a VolumeObject.
   */
  private VolumeObject m_volumeObject = null;
  private VolumesDS m_volumesDataSource = null;
  private int m_selectedV=0;
  private String m_search_criteria = null;
  private String m_search_sections = null;
  private String m_current_volume = null;
  private ResourceBundle m_obBundle = null;

  public VolumesBean(ResourceBundle obBundle)
  {
     m_obBundle = obBundle;
  }


  public void setSelectedV(int selectedV)
  {
    m_selectedV = selectedV;
  }

  public int getSelectedV()
  {
    return m_selectedV;
  }

  public String getSearchSections()
  {
    return m_search_sections;
  }

  public void setSearchSections(String sections)
  {
    m_search_sections = sections;
  }

  public String getCurrentVolume()
  {
    return m_current_volume;
  }
  public void setCurrentVolume(String volume)
  {
    m_current_volume = volume;
  }

  public String getSearchCriteria()
  {
    return m_search_criteria;
  }


  public void setSearchCriteria(String criteria)
  {
    m_search_criteria = criteria;
  }


  /**
   * The first caller's request goes into the data source; later requests reuse it until
   * setVolumesDataSource replaces it.
   */
  public VolumesDS getVolumesDataSource(HttpServletRequest request)
  {
    if ( m_volumesDataSource == null)
    {
        m_volumesDataSource = new VolumesDS(m_volumeObject, m_obBundle, request);
    }
    return m_volumesDataSource;
  }

  public void setVolumesDataSource(VolumesDS volumesDataSource)
  {
    m_volumesDataSource = volumesDataSource;
  }

}
