package oracle.sysman.eml.gensvc.admin.data.ui;

import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.testMetadata.TestMetadata;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.eml.gensvc.admin.data.GenServiceTargetConfigData;

/**
 * The state of the service creation wizard, kept in the session: its pages (PageData) in their order,
 * the last one the review of the others, the bean of each page's segment, the service being set up,
 * the test types of the service's target type and the page to return to.
 */
public class WizardNavigationData
{
  private final PageData[] m_pages;
  private final PageViewBean[][] m_beans;
  private final GenServiceTargetConfigData m_serviceData;
  private final String m_returnURL;
  private TestMetadata[] m_testMetadatas;

  /**
   * @param beans the bean of each page's segment (the review page's are those of the other pages)
   */
  public WizardNavigationData(PageData[] pages, PageViewBean[][] beans, GenServiceTargetConfigData serviceData,
                              TestMetadata[] testMetadatas, String returnURL)
  {
    m_pages = pages;
    m_beans = beans;
    m_serviceData = serviceData;
    m_testMetadatas = testMetadatas;
    m_returnURL = returnURL;
  }

  public int getLength()
  {
    return m_pages.length;
  }

  /** The page of the index, null when the wizard has none. */
  public PageData getPageData(int index)
  {
    return index >= 0 && index < m_pages.length ? m_pages[index] : null;
  }

  /** The index of the page of the path, 0 (the first page) when none. */
  public int getPageIndex(String path)
  {
    for (int i = 0; i < m_pages.length; i++)
      if (m_pages[i].getPagePath().equals(path))
        return i;
    return 0;
  }

  public String getPagePath(int index)
  {
    return m_pages[index].getPagePath();
  }

  /** The page after the index (the last stays the last). */
  public int getNextPage(int index)
  {
    return Math.min(index + 1, m_pages.length - 1);
  }

  /** The pages edit the service ("createMode"); the review page shows it ("viewMode"). */
  public String getPageMode(int index)
  {
    return index == m_pages.length - 1 ? "viewMode" : "createMode";
  }

  public PageViewBean getPageViewBean(int pageIndex, int segmentIndex)
  {
    PageViewBean[] beans = pageIndex >= 0 && pageIndex < m_beans.length ? m_beans[pageIndex] : null;
    return beans != null && segmentIndex < beans.length ? beans[segmentIndex] : null;
  }

  public void setPageViewBean(int pageIndex, int segmentIndex, PageViewBean bean)
  {
    m_beans[pageIndex][segmentIndex] = bean;
  }

  /** The beans of the review page: those of the same segments of the other pages. */
  public void prepareReviewPageSegmentBeans()
  {
    int review = m_pages.length - 1;
    for (int s = 0; s < m_pages[review].getNumberOfPageSegments(); s++)
    {
      String type = m_pages[review].getPageSegmentType(s);
      for (int p = 0; p < review; p++)
        for (int t = 0; t < m_pages[p].getNumberOfPageSegments(); t++)
          if (type.equals(m_pages[p].getPageSegmentType(t)))
            m_beans[review][s] = m_beans[p][t];
    }
  }

  /** The titles of the pages that the review page shows, in the user's language. */
  public String[] getReviewHeaders(HttpServletRequest request)
  {
    String[] headers = new String[m_pages.length - 1];
    for (int i = 0; i < headers.length; i++)
    {
      ResourceBundle rb = NLSUtil.getBundle(m_pages[i].getResourceBundle(), request);
      headers[i] = rb.getString(m_pages[i].getTitleResId());
    }
    return headers;
  }

  public GenServiceTargetConfigData getServiceData()
  {
    return m_serviceData;
  }

  public String getReturnURL()
  {
    return m_returnURL;
  }

  /** The test types that the service's tests may have. */
  public TestMetadata[] getTestMetadatas()
  {
    return m_testMetadatas;
  }

  public void setTestMetadatas(TestMetadata[] testMetadatas)
  {
    m_testMetadatas = testMetadatas;
  }

  /** The first bean of the class among the pages' segments (not the review's), null when none. */
  private PageViewBean findBean(Class type)
  {
    for (int p = 0; p < m_beans.length - 1; p++)
      for (int s = 0; m_beans[p] != null && s < m_beans[p].length; s++)
        if (type.isInstance(m_beans[p][s]))
          return m_beans[p][s];
    return null;
  }

  public GeneralPageViewBean getGeneralPageViewBean()
  {
    return (GeneralPageViewBean)findBean(GeneralPageViewBean.class);
  }

  public SystemAssocPageViewBean getSystemAssocPageViewBean()
  {
    return (SystemAssocPageViewBean)findBean(SystemAssocPageViewBean.class);
  }

  public TestGenUIBean getTestGenUIBean()
  {
    return (TestGenUIBean)findBean(TestGenUIBean.class);
  }

  /** The bean of the test's properties (the test page's), null until the page made one. */
  public PageViewBean getTestPropUIBean()
  {
    return findBean(AbstractTestPropUIBean.class);
  }

  public TestMetricsUIBean getTestMetricsUIBean()
  {
    return (TestMetricsUIBean)findBean(TestMetricsUIBean.class);
  }

  public PerfPageViewBean getPerfPageViewBean()
  {
    return (PerfPageViewBean)findBean(PerfPageViewBean.class);
  }

  public UsagePageViewBean getUsagePageViewBean()
  {
    return (UsagePageViewBean)findBean(UsagePageViewBean.class);
  }
}
