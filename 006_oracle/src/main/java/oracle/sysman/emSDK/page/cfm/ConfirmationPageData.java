package oracle.sysman.emSDK.page.cfm;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * What the console's confirmation page shows: a question or message, the text after it, where
 * its button returns to, the tab, header and help topic of the page; and what the page that asks
 * hands itself through the confirmation (getObject).
 */
public class ConfirmationPageData
{
  /** The session attribute that holds the data of the confirmation page to show. */
  static final String SESSION_ATTR = ConfirmationPageData.class.getName();

  private String m_questionText;
  private String m_postQuestionText;
  private String m_returnURL;
  private String m_selectedGlobalTabOrButton;
  private String m_selectedGlobalHeader;
  private String m_helpTopic;
  private boolean m_stdAlonePage;
  private Object m_object;

  public String getQuestionText()
  {
    return m_questionText;
  }

  public void setQuestionText(String text)
  {
    m_questionText = text;
  }

  public String getPostQuestionText()
  {
    return m_postQuestionText;
  }

  public void setPostQuestionText(String text)
  {
    m_postQuestionText = text;
  }

  public String getReturnURL()
  {
    return m_returnURL;
  }

  public void setReturnURL(String url)
  {
    m_returnURL = url;
  }

  public String getSelectedGlobalTabOrButton()
  {
    return m_selectedGlobalTabOrButton;
  }

  public void setSelectedGlobalTabOrButton(String tab)
  {
    m_selectedGlobalTabOrButton = tab;
  }

  public String getSelectedGlobalHeader()
  {
    return m_selectedGlobalHeader;
  }

  public void setSelectedGlobalHeader(String header)
  {
    m_selectedGlobalHeader = header;
  }

  public String getHelpTopic()
  {
    return m_helpTopic;
  }

  public void setHelpTopic(String topic)
  {
    m_helpTopic = topic;
  }

  /** Whether the page stands alone (without the tabs of the page it came from). */
  public boolean isStdAlonePage()
  {
    return m_stdAlonePage;
  }

  public void setStdAlonePage(boolean stdAlone)
  {
    m_stdAlonePage = stdAlone;
  }

  /** What the asking page handed itself, read back when the user answers. */
  public Object getObject()
  {
    return m_object;
  }

  public void setObject(Object object)
  {
    m_object = object;
  }

  /** Keeps the data for the session's next confirmation page. */
  public void storeData(HttpServletRequest request)
  {
    HttpSession session = request.getSession(true);
    session.setAttribute(SESSION_ATTR, this);
  }
}
