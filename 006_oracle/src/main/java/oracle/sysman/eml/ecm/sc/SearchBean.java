package oracle.sysman.eml.ecm.sc;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;

/**
 * The search form of a page (a table's search): the value and operator of each field of its
 * integrator, kept in the session, and the condition it makes of them. The form's parameters
 * are "SC_" and the field's name (its value) and "SC_" and the field's name and "_OPR" (its
 * operator, e.g. OPR_CONTAINS, the default); "SC_MATCH" ALL or ANY joins the fields'
 * conditions. The page's UI node of the form is the request attribute "eml_ecm_sc_uiNode".
 */
public class SearchBean implements Serializable
{
  /** The request attribute of the form's UI node. */
  public static final String UI_NODE = "eml_ecm_sc_uiNode";
  /** The event that runs the search. */
  public static final String SEARCH_EVENT = "SCPES";
  /** The event that clears the form. */
  public static final String CLEAR_EVENT = "SCPEC";

  private static final String SESSION_PREFIX = "eml_ecm_sc_";
  private static final String MSG = "oracle.sysman.resources.eml.ecm.sc.SearchMsg";

  /** The operators: their condition on a column, with the value's pattern. */
  private static final String[][] OPERATORS = {
    { "OPR_CONTAINS", "UPPER({0}) LIKE UPPER(?)", "%{0}%" },
    { "OPR_NOT_CONTAINS", "UPPER({0}) NOT LIKE UPPER(?)", "%{0}%" },
    { "OPR_STARTS_WITH", "UPPER({0}) LIKE UPPER(?)", "{0}%" },
    { "OPR_ENDS_WITH", "UPPER({0}) LIKE UPPER(?)", "%{0}" },
    { "OPR_IS", "{0} = ?", "{0}" },
    { "OPR_NOT_IS", "{0} <> ?", "{0}" },
  };

  private final String m_id;
  private final String[][] m_fields;
  private final Map m_values = new LinkedHashMap();
  private final Map m_operators = new LinkedHashMap();
  private boolean m_matchAll = true;

  private SearchBean(String id, SearchIntegrator integ)
  {
    m_id = id;
    m_fields = integ.getSearchFields();
  }

  private static String getId(String type, String version)
  {
    return type + "_" + version;
  }

  /**
   * The search of the type and version of the request's session (a new one when the session has
   * none), its UI node set on the request.
   */
  public static SearchBean getInstance(HttpServletRequest request, String type, String version, SearchIntegrator integ)
  {
    HttpSession session = request.getSession();
    SearchBean bean = (SearchBean)session.getAttribute(SESSION_PREFIX + getId(type, version));
    if (bean == null)
    {
      bean = new SearchBean(getId(type, version), integ);
      session.setAttribute(SESSION_PREFIX + bean.m_id, bean);
    }
    bean.setUINode(request);
    return bean;
  }

  /**
   * The search of the type and version: the session's when fromSession and it has one, else a new
   * empty one that replaces it in the session; its UI node set on the request when setUINode.
   */
  public static SearchBean getInstance(PageInfo pageInfo, String type, String version, SearchIntegrator integ,
                                       boolean fromSession, boolean setUINode)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession();
    SearchBean bean = fromSession ? (SearchBean)session.getAttribute(SESSION_PREFIX + getId(type, version)) : null;
    if (bean == null)
    {
      bean = new SearchBean(getId(type, version), integ);
      session.setAttribute(SESSION_PREFIX + bean.m_id, bean);
    }
    if (setUINode)
      bean.setUINode(request);
    return bean;
  }

  /** The session's search of the id (null when it has none), its UI node set on the request when setUINode. */
  public static SearchBean getInstance(PageInfo pageInfo, boolean setUINode, String id)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    SearchBean bean = (SearchBean)request.getSession().getAttribute(SESSION_PREFIX + id);
    if (bean != null && setUINode)
      bean.setUINode(request);
    return bean;
  }

  /** The session's search of the integrator, null when the session has none (e.g. it expired). */
  public static SearchBean getFromSession(PageInfo pageInfo, SearchIntegrator integ)
  {
    return getInstance(pageInfo, false, getId(integ.getSearchType(), integ.getSearchVersion()));
  }

  public String getId()
  {
    return m_id;
  }

  /**
   * Takes the form's values and operators from the request; a field of an unknown operator keeps
   * its earlier ones and is put in the errors (the field's name and the message).
   */
  public void updateForm(PageInfo pageInfo, Hashtable errors)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle bundle = NLSUtil.getBundle(MSG, request);
    for (int i = 0; i < m_fields.length; i++)
    {
      String field = m_fields[i][0];
      String value = request.getParameter("SC_" + field);
      String operator = request.getParameter("SC_" + field + "_OPR");
      if (operator != null && getOperator(operator) == null)
      {
        errors.put(field, MessageFormat.format(bundle.getString("ERR_INVALID_OPERATOR"), new Object[] { operator, field }));
        continue;
      }
      if (value != null)
        m_values.put(field, value.trim());
      if (operator != null)
        m_operators.put(field, operator);
    }
    String match = request.getParameter("SC_MATCH");
    if (match != null)
      m_matchAll = !"ANY".equalsIgnoreCase(match);
  }

  /** The form's own events: CLEAR_EVENT empties the form. Gives the errors found (none for these events). */
  public Hashtable handleEvent(PageInfo pageInfo)
  {
    Hashtable errors = new Hashtable();
    String event = pageInfo.getServletRequest().getParameter("event");
    if (CLEAR_EVENT.equals(event))
    {
      m_values.clear();
      m_operators.clear();
      m_matchAll = true;
    }
    return errors;
  }

  /**
   * The search's condition on the page's query: each field with a value by its operator, joined by
   * AND (all) or OR (any); "1=1" when no field has a value. The values are its parameters.
   */
  public Statement getSqlStatement()
  {
    StringBuffer text = new StringBuffer();
    List values = new ArrayList();
    for (int i = 0; i < m_fields.length; i++)
    {
      String value = (String)m_values.get(m_fields[i][0]);
      if (value == null || value.length() == 0)
        continue;
      String[] operator = getOperator((String)m_operators.get(m_fields[i][0]));
      if (operator == null)
        operator = OPERATORS[0];
      if (text.length() > 0)
        text.append(m_matchAll ? " AND " : " OR ");
      text.append(MessageFormat.format(operator[1], new Object[] { m_fields[i][1] }));
      values.add(MessageFormat.format(operator[2], new Object[] { value }));
    }
    return new Statement(text.length() == 0 ? "1=1" : "(" + text + ")", values);
  }

  private static String[] getOperator(String name)
  {
    for (int i = 0; name != null && i < OPERATORS.length; i++)
      if (OPERATORS[i][0].equals(name))
        return OPERATORS[i];
    return null;
  }

  /** The form's UI node: each field's value and operator, and the match. */
  private void setUINode(HttpServletRequest request)
  {
    DictionaryData node = new DictionaryData();
    for (int i = 0; i < m_fields.length; i++)
    {
      String field = m_fields[i][0];
      node.put("SC_" + field, m_values.containsKey(field) ? m_values.get(field) : "");
      node.put("SC_" + field + "_OPR", m_operators.containsKey(field) ? m_operators.get(field) : OPERATORS[0][0]);
    }
    node.put("SC_MATCH", m_matchAll ? "ALL" : "ANY");
    request.setAttribute(UI_NODE, node);
  }

  /** A condition of SQL with its parameters' values in order. */
  public static class Statement implements Serializable
  {
    private final String m_text;
    private final List m_values;

    Statement(String text, List values)
    {
      m_text = text;
      m_values = values;
    }

    public String getText()
    {
      return m_text;
    }

    public List getValues()
    {
      return m_values;
    }

    public String toString()
    {
      return m_text + " " + m_values;
    }
  }
}
