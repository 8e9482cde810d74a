package oracle.sysman.eml.app.about;

import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * The data of the console's about page, made for the page of the request.
 */
public class AboutApplication
{
  private final PageInfo m_pageInfo;

  public AboutApplication(PageInfo pageInfo)
  {
    m_pageInfo = pageInfo;
  }
}
