package oracle.sysman.eml.gensvc.admin.data.ui;

/**
 * A page of the service creation wizard: its id, the key of its title in its resource bundle, the
 * console page that shows it and the types of its page segments in their order.
 */
public class PageData
{
  private final String m_pageId;
  private final String m_titleResId;
  private final String m_resourceBundle;
  private final String m_pagePath;
  private final String[] m_pageSegmentTypes;

  public PageData(String pageId, String titleResId, String resourceBundle, String pagePath, String[] pageSegmentTypes)
  {
    m_pageId = pageId;
    m_titleResId = titleResId;
    m_resourceBundle = resourceBundle;
    m_pagePath = pagePath;
    m_pageSegmentTypes = pageSegmentTypes;
  }

  public String getPageId()
  {
    return m_pageId;
  }

  public String getTitleResId()
  {
    return m_titleResId;
  }

  public String getResourceBundle()
  {
    return m_resourceBundle;
  }

  public String getPagePath()
  {
    return m_pagePath;
  }

  public int getNumberOfPageSegments()
  {
    return m_pageSegmentTypes.length;
  }

  public String getPageSegmentType(int index)
  {
    return m_pageSegmentTypes[index];
  }
}
