package oracle.sysman.emx.ui;

import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import oracle.sysman.emSDK.data.TableUIDataSourceImpl;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emx.AgentDestination;
import oracle.sysman.emx.DeployMPOperation;
import oracle.sysman.emx.DeploymentErrorsException;
import oracle.sysman.emx.InvalidAgentException;
import oracle.sysman.emx.InvalidCredentialException;
import oracle.sysman.emx.ManagementPluginKey;
import oracle.sysman.emx.MessageUtil;
import oracle.sysman.emx.NoSuchMPException;
import oracle.sysman.emx.StatusError;
import oracle.sysman.emx.StatusInfo;

import org.apache.log4j.Category;

public class DeployVerificationBean extends TableBean implements OPBean
{
  /**
   * The log4j category handle.
   */
  private static final Category m_log = Category.getInstance(DeployBean.class);

  /**
   * Maximum length of an error message
   */
  private static final int MAX_ERROR_MESSAGE_LENGTH = 60;

  private WorkProcessingBean m_wpBean    = null;
  protected String m_header      = "";
  protected String m_type        = "";
  protected String m_version     = "";
  protected String m_srcPage     = "home";
  protected Set    m_agents       ;
  protected List   m_deployTargets = new ArrayList();
  protected List   m_verifyTargets = new ArrayList();
  protected List   m_agentPlanErrors = new ArrayList();
  protected List   m_repPlanErrors = new ArrayList();

  private static final int COLUMN_AGENT_NAME_IDX = 0;
  private static final int COLUMN_DEPLOY_PLAN_IDX = 1;
  private static final int COLUMN_SELECTION_IDX = 2;

  public static String TABLE_NAME = "deployVerifyTable";
  
  /**
   * The deploy verifications page constructor
   *
   * @param pageInfo Stores information on the request.
   */

  public DeployVerificationBean(PageInfo pageInfo)
  {
    super(pageInfo, 2);
    init(pageInfo);
  }

  /**
   * Initializes the data for this page
   * @param pageInfo
   */
  public void init(PageInfo pageInfo)
  {

    if (m_queryParams.get("type") != null)
    {
      setType((String) m_queryParams.get("type"));
    }
    if (m_queryParams.get("version") != null)
    {
      setVersion((String) m_queryParams.get("version"));
    }

    m_header = MessageFormat.format(m_bundle.getString("DEPLOY_TITLE_BASE"),
				    new Object[] { m_bundle.getString("DEPLOY_STEP_2")});
    m_tableName = TABLE_NAME;
    setBlockSize(10);
    // Same index as COLUMN_SELECTION_IDX.
    m_markSelectionColumn = 2;
    // agent name, deploy plan message, hidden selection flag
    m_columnTypes = new int[]{0,
                              103,
                              3}; 

    // Headers must exist before redoTable, which copies m_headerLabels into the column names.
    initHeaders();
    // At construction m_verifyTargets is still empty, so this builds the single "no data" row
    // until targets are populated and the table is rebuilt.
    redoTable();
  }

  /**
   * Returns the page header
   *
   * @return the page header string
   */
  public String getHeader()
  {
    return m_header;
  }

  /**
   * Set the MP type this page is working with.
   *
   * @param String type The type value.
   */
  public void setType(String type)
  {
    m_type = type;
  }

  /**
   * Get the MP type this page is working with.
   *
   * @return String The type value.
   */
  public String getType()
  {
    return m_type;
  }

  /**
   * Set the MP version this page is working with.
   *
   * @param String version The version value.
   */
  public void setVersion(String version)
  {
    m_version = version;
  }

  /**
   * Get the MP version this page is working with.
   *
   * @return String The version value.
   */
  public String getVersion()
  {
    return m_version;
  }

  /**
   * Get the page key that the source page is identified as by deploy data.
   *
   * @return String The source page key.
   */
  public String getSourcePage()
  {
    return m_srcPage;
  }

  /**
   * Set the page key that the source page is identified as by deploy data.
   *
   * @param String srcPage The source page key.
   */
  public void setSourcePage(String s)
  {
    m_srcPage = s;
  }

  /**
   * Returns the processing text.
   *
   * @return the processing text string
   */
  public String getProcessingText()
  {
    if (m_wpBean == null)
    {
      // Requires setAgents to have been called, since m_agents has no default. Before a work bean
      // is set, the completed count reads 0.
      return MessageFormat.format(m_bundle.getString("DEPLOY_PROCESSING_TEXT"),
                    new Object[] { "0", getAgents().size() + ""});
    }
    else 
    {
      return MessageFormat.format(m_bundle.getString("DEPLOY_PROCESSING_TEXT"),
                    new Object[] { m_wpBean.getCompletionCount() + "", getAgents().size() + ""});
    }
  }


  /*
   * Returns the percentage of the selected agents whose processing has completed.
   * @return the percentage done.
   */
  public String getPercentDone()
  {
    if (m_wpBean == null)
	return "0";

    // Example: 3 of 8 agents complete gives 37.5, and intValue truncates that to "37". Returns "0"
    // when nothing is complete or there are no agents, which avoids dividing by zero.
    double num = (double)m_wpBean.getCompletionCount();
    double denom = (double)getAgents().size();
    if (num <= 0.0 || denom <= 0.0)
	return "0";

    return String.valueOf(new Double(num/denom * 100.0).intValue());
  }

  /**
   * Get Agents that were selected for this deployment
   *
   * @return Set containing the Agents names (strings)
   */
  public Set getAgents()
  {
    return m_agents;
  }

  /**
   * Set Agents that were selected for this deployment
   *
   * @param Set containing the Agents names (strings)
   */
  public void setAgents(Set agents)
  {
    m_agents = agents;
  }

  /**
   * Sets the targets that can be deployed without validation
   *
   * @param deployTargets List contatining target names
   */
  public void setDeployTargets(List deployTargets)
  {
    m_deployTargets = deployTargets;
  }

  /**
   * Gets the targets that can be deployed without validation
   * @return List containing the targets
   */
  public List getDeployTargets()
  {
    return m_deployTargets;
  }

  /**
   * Adds a target that can be deployed without validation
   *
   * @param agent the target's name
   */
  public void addDeployTarget(String agent)
  {
    addUnique(m_deployTargets, agent);
  }

  /**
   * Sets the targets that require validation before deployment
   *
   * @param verifyTargets List contatining target names
   */
  public void setVerifyTargets(List verifyTargets)
  {
    m_verifyTargets = verifyTargets;
  }

  /**
   * Gets the targets that require validation before deployment
   * @return List containing the targets
   */
  public List getVerifyTargets()
  {
    return m_verifyTargets;
  }

  /**
   * Adds a target that requires validation before deployment
   *
   * @param agent the target's name
   */
  public void addVerifyTarget(String agent)
  {
    addUnique(m_verifyTargets, agent);
  }

  /**
   * Removes agent from the list of agents that require validation before deployment
   *
   * @param agent agent to remove
   */
  public void removeVerifyTarget(String agent)
  {
    // Builds a new list rather than removing in place, so a list handed to setVerifyTargets is
    // never modified. Every entry equal to agent is dropped, and every entry must be non-null.
    List list = new ArrayList();
    for (int i=0; i<m_verifyTargets.size(); i++)
    {
      String tgt = (String)m_verifyTargets.get(i);
      if (!tgt.equals(agent))
      {
        list.add(tgt);
      }
    }
    setVerifyTargets(list);
  }


  /**
   * Collects this agent's own errors first, then appends every repository-level error. Any
   * repository error therefore makes every agent count as having a plan error.
   */
  public List getPlanErrors(String agent)
  {
    List errors = new ArrayList();
    for (int i=0; i<m_agentPlanErrors.size(); i++)
    {
      StatusInfo si = (StatusInfo) m_agentPlanErrors.get(i);
      if (si.getAgent().equals(agent))
      {
        errors.add(si);
      }
    }

    errors.addAll(m_repPlanErrors);
    return errors;
  }

  /**
   * Checks whether a deployment plan has some errors
   *
   * @param agent agent to check for deployment validation errors
   */
  public boolean isPlanError(String agent)
  {
    if (getPlanErrors(agent).size() > 0)
      return true;
    else
      return false;
  }

  /**
   * Keeps the target lists free of duplicates by equals, using a linear scan.
   */
  private final void addUnique(List list, String s)
  {
    if (!list.contains(s))
    {
      list.add(s);
    }
  }

  /**
   * Both target lists are reset first, so an empty or null agent list leaves both empty and skips
   * validation.
   */
  public void populateTargets(List agents, PageInfo pageInfo) throws java.sql.SQLException, java.io.IOException, InvalidCredentialException, InvalidAgentException, NoSuchMPException
  {
    m_deployTargets = new ArrayList();
    m_verifyTargets = new ArrayList();
    m_agentPlanErrors = new ArrayList();
    m_repPlanErrors = new ArrayList();

    if (agents == null || agents.size() <= 0)
      return;

    ManagementPluginKey key = new ManagementPluginKey(getType(),getVersion());
    String serviceName = ConnectionService.class.getName();
    ConnectionService connSrv = (ConnectionService)ServiceUtil.getService(pageInfo.getServletContext(), serviceName);
    Connection conn = null;

    try
    {
      conn = connSrv.getConnection(pageInfo.getServletRequest());
      DeployMPOperation deploy = new DeployMPOperation(connSrv, pageInfo.getServletRequest());
      // Wrapping agents in a HashSet collapses duplicate names. Only DeploymentErrorsException is
      // turned into plan errors; every other exception propagates.
      deploy.validateDeploymentPlan(key, AgentDestination.getAgentDestinations(conn, new HashSet(agents)));
    }
    catch (DeploymentErrorsException d)
    {
      m_repPlanErrors   = d.getRepErrorInfos();
      m_agentPlanErrors = d.getAgentErrorInfos();
    }

    // Agents with no plan error can be deployed directly; the rest need verification. addUnique
    // keeps a duplicated agent to a single entry.
    for (int i=0; i<agents.size(); i++)
    {
      String agent = (String) agents.get(i);
      if (!isPlanError(agent))
      {
        addDeployTarget(agent);
      }
      else
      {
        addVerifyTarget(agent);
      }
    }
  }

  /**
   * Moves each row whose hidden selection cell is TRUE from the verify list to the deploy list.
   * Null or FALSE cells are skipped.
   */
  public void parseSelectedTargets()
  {
    // get the selected agents
    int ct = m_table.getRowCount();
    for (int i=0; i<ct; i++)
    {
      if (Boolean.TRUE.equals(m_table.getDataAt(i, COLUMN_SELECTION_IDX)))
      {
        String agentName = (String) m_table.getDataAt(i, COLUMN_AGENT_NAME_IDX);
        for (int j=0; j<m_verifyTargets.size(); j++)
        {
          String agent = (String) m_verifyTargets.get(j);
          if (agent.equals(agentName))
          {
            addDeployTarget(agent);
            removeVerifyTarget(agent);
          }
        }
      }
    }
  }

  public boolean needVerify()
  {
    if (m_verifyTargets != null && m_verifyTargets.size() > 0)
      return true;
    else
      return false;
  }


  /**
   * Initializes the headings vector
   */
  protected void initHeaders()
  {
    // The order must match column indices 0 to 2. The third label belongs to the hidden selection
    // column.
    m_headerLabels = new Vector();
    m_headerLabels.addElement(m_bundle.getString("DEPLOYMENT_AGENTS"));
    m_headerLabels.addElement(m_bundle.getString("MESSAGE"));
    m_headerLabels.addElement("selection column");
  }

  /**
   * Initializes this form's table data source
   */
  public void redoTable()
  {
    TableUIDataSourceImpl table = new TableUIDataSourceImpl(getColumnTypes());
    // The deploy-plan column holds two items per cell: item 0 is the shortened message, item 1 is
    // the link to all messages.
    table.setItemCount(1,
                       2);

    table.setItemType(1,
                      0,
                      0);
    table.setItemType(1,
                      1,
                      100);
    table.setColumnAlignment(1, 201);

    if (!needVerify())
    {
      // In the no-data case the message sits in column 0 of a single row, and the selection column
      // is left visible.
      table.addRows(1);

      table.setDataAt(0,
                      0,
                      MessageFormat.format(m_bundle.getString("NO_DATA_CUSTOM"),
                      new Object[] { m_bundle.getString("AGENTS") }));

      String[] tmpHdrs = new String[m_headerLabels.size()];
      m_headerLabels.copyInto(tmpHdrs);
      table.setColumnNames(tmpHdrs);
      table.setIndexOfFirstVisibleRow(0);
      setTable(table);
      return;
    }

    table.addRows(m_verifyTargets.size());

    for (int i=0; i<m_verifyTargets.size(); i++)
    {
      String agent = (String) m_verifyTargets.get(i);

      table.setDataAt(i, COLUMN_AGENT_NAME_IDX, agent);

      if(isPlanError(agent))
      {
        String txt = m_bundle.getString("DEPLOY_PLAN_INVALID");
        List errors = getPlanErrors(agent);
        // isPlanError guarantees the list is not empty. Agent entries come first, so this is the
        // agent's own first status when it has one, otherwise the first repository status.
        StatusInfo si = (StatusInfo)errors.get(0);
        // only the first error is shown in the table
        for (Iterator iter = si.getErrors().iterator(); iter.hasNext();)
        {
          StatusError se = (StatusError)iter.next();
          txt = MessageUtil.getMessage(NLSUtil.getClientLocale(m_request), se.getMessageBundle(),
                se.getMessageId(), se.getSubstitutions());
          break;
        }

        // The message is cut to MAX_ERROR_MESSAGE_LENGTH; the full text is reached through the
        // link in item 1.
        table.setDataAt(MPUtil.cutDescription(txt,MAX_ERROR_MESSAGE_LENGTH), i, COLUMN_DEPLOY_PLAN_IDX, 0);

        table.setDataAt(m_bundle.getString("ALL_MESSAGES"), i, COLUMN_DEPLOY_PLAN_IDX, 1);

        // The deploymentPlan page receives type, version and agent to list every message for this
        // agent.
        Map params = new HashMap();
        params.put("type", getType());
        params.put("version", getVersion());
        params.put("agent", agent);
        params.put("event", "next");
        table.setUrlAt(URLUtil.getURL("deploymentPlan", params) , i, COLUMN_DEPLOY_PLAN_IDX, 1);
      }
      else
      {
        table.setDataAt(m_bundle.getString("DEPLOY_PLAN_OK"), i, COLUMN_DEPLOY_PLAN_IDX, 0);
      }
      
      // Every row starts unselected; parseSelectedTargets reads this cell.
      table.setDataAt(i, COLUMN_SELECTION_IDX, Boolean.FALSE);
    }
    table.setIndexOfFirstVisibleRow(0);
    table.setColumnHidden(COLUMN_SELECTION_IDX, true);

    String[] tmpHdrs = new String[m_headerLabels.size()];
    m_headerLabels.copyInto(tmpHdrs);
    table.setColumnNames(tmpHdrs);
    setTable(table);
  }

  /**
   * Returns the WorkProcessingBean.
   *
   * @return The WorkProcessingBean.
   */
  public WorkProcessingBean getWorkProcessingBean()
  {
    return m_wpBean;
  }

  /**
   * Sets up the WorkProcessingBean.
   *
   * @param The WorkProcessingBean.
   */
  public void setWorkProcessingBean(WorkProcessingBean wpBean)
  {
    m_wpBean = wpBean;
  }
}
