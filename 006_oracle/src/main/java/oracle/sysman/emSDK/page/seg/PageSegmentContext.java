package oracle.sysman.emSDK.page.seg;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * A segment of a console page being prepared: the request and response, the segment's type and
 * instance name (a page may hold several segments of a type), the bean whose data the segment
 * shows, the id its fields are referred to by, the file that renders it, and attributes that the
 * segment's parts hand each other.
 */
public class PageSegmentContext
{
  private final HttpServletRequest m_request;
  private final HttpServletResponse m_response;
  private final String m_type;
  private final String m_instanceName;
  private Object m_bean;
  private String m_refID;
  private String m_fileName;
  private final Map m_attributes = new HashMap();

  public PageSegmentContext(HttpServletRequest request, HttpServletResponse response, String type,
                            String instanceName)
  {
    m_request = request;
    m_response = response;
    m_type = type;
    m_instanceName = instanceName;
  }

  public HttpServletRequest getHttpServletRequest() { return m_request; }
  public HttpServletResponse getHttpServletResponse() { return m_response; }
  public String getPageSegmentType() { return m_type; }
  public String getPageSegmentInstanceName() { return m_instanceName; }

  public Object getPageSegmentBean() { return m_bean; }
  public void setPageSegmentBean(Object bean) { m_bean = bean; }

  public String getRefID() { return m_refID; }
  public void setRefID(String refID) { m_refID = refID; }

  public String getFileName() { return m_fileName; }
  public void setFileName(String fileName) { m_fileName = fileName; }

  public Object getAttribute(String name) { return m_attributes.get(name); }
  public void setAttribute(String name, Object value) { m_attributes.put(name, value); }

  /** The segment's type, instance name and id, and the class of its bean. */
  public String toString()
  {
    return m_type + (m_instanceName != null ? " " + m_instanceName : "") + (m_refID != null ? " [" + m_refID + "]" : "")
           + ": " + (m_bean != null ? m_bean.getClass().getName() : "no bean");
  }
}
