/*
 * Holds one undeploy operation for a plugin type and version, and supplies its table of the agents
 * where that plugin is deployed. Construction reads type and version from the query parameters,
 * loads the deployed agents and builds a table with a linked agent name, a localized status and a
 * hidden selection column. parseSelectedTargets then gathers the names of the rows marked TRUE
 * into the target list, with no duplicates. Progress text and percentage compare an attached
 * WorkProcessingBean's completion count with the size of the agent set. Because both read that
 * set, setAgents must be called before them.
 */
package oracle.sysman.emx.ui;

import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import oracle.sysman.emSDK.data.TableUIDataSourceImpl;
import oracle.sysman.emSDK.intg.IntegrationManager;
import oracle.sysman.emSDK.intg.URLGenerator;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emx.ManagementPluginKey;
import oracle.sysman.emx.StatusInfo;

import org.apache.log4j.Category;

public class UndeployBean extends TableBean implements oracle.sysman.emx.ui.OPBean{
  private static final Category m_log = Category.getInstance(UndeployBean.class);
  private static final int COLUMN_AGENT_IDX = 0;
  private static final int COLUMN_STATUS_IDX = 1;
  /**
   * Matches the m_markSelectionColumn value set in init.
   */
  private static final int COLUMN_SELECTION_IDX  = 2;

  private WorkProcessingBean m_wpBean = null;

  public static String TABLE_NAME = "undeployTable";
  protected String m_header = "";
  protected String m_type = "";
  protected String m_version = "";
  protected List   m_targets;
  protected List   m_depAgents;
  protected Set    m_agents;
  protected String m_srcPage = "home";

  public UndeployBean(PageInfo pageInfo) {
    super(pageInfo, 2);
    m_targets = new ArrayList();
    init(pageInfo);
  }

  /**
   * Type and version stay "" when the query has no such parameter. If the agent query throws, the
   * error is logged and m_depAgents stays as it was, null on first use, so the table shows the
   * no-data row.
   */
  public void init(PageInfo pi){
    if (m_queryParams.get("type") != null)
      setType((String)m_queryParams.get("type"));
    if (m_queryParams.get("version") != null)
      setVersion((String)m_queryParams.get("version"));
    m_header = m_bundle.getString("UNDEPLOY_TITLE");
    m_selectAllTableTip = m_bundle.getString("UNDEPLOY_SELECTION_TIP");
    m_tableName = TABLE_NAME;
    m_markSelectionColumn = 2;

    // column types: URL, string, selection
    m_columnTypes = new int[] { 100, 0, 3 };
    initHeaders();
    try {
      m_depAgents = DeployUtil.getDeployedAgents(pi, new ManagementPluginKey(getType(), getVersion()));
    }
    catch (SQLException e) {
      m_log.error(e.getMessage(), e);
    }
    generateTable(m_depAgents, pi);
  }

  public String getHeader(){
    return m_header;
  }

  protected void initHeaders(){
    m_headerLabels = new Vector();
    m_headerLabels.addElement(m_bundle.getString("DEPLOYED_AGENTS"));
    m_headerLabels.addElement(m_bundle.getString("DEPLOY_RESULTS_TITLE"));
    m_headerLabels.addElement("selectionMarker");
  }

  public void setType(String t){
    m_type = t;
  }

  public String getType(){
    return m_type;
  }

  public void setVersion(String v){
    m_version = v;
  }

  public String getVersion(){
    return m_version;
  }

  public Set getAgents(){
    return m_agents;
  }

  public void setAgents(Set a){
    m_agents = a;
  }

  public String getSourcePage(){
    return m_srcPage;
  }

   public void setSourcePage(String s){
    m_srcPage = s;
  }

  //of type StatusInfo
  public List getDeployedAgents(){
    return m_depAgents;
  }

  public List getTargets(){
    return m_targets;
  }

  /**
   * Duplicate names are ignored; the check is a linear scan of the list.
   */
  public void addTarget(String tgt){
    if(!m_targets.contains(tgt))
      m_targets.add(tgt);
  }

  /**
   * With agents, each row holds the agent name, its status text and FALSE for selection. Without
   * agents, there is one row whose agent cell holds the formatted NO_DATA_CUSTOM message.
   */
  public void generateTable(List agents, PageInfo pageInfo){
    TableUIDataSourceImpl table =  new TableUIDataSourceImpl(getColumnTypes());

    if(agents != null && agents.size() > 0){
      IntegrationManager im = IntegrationManager.getInstance(pageInfo.getServletContext());
      URLGenerator ug = im.getTargetURLGenerator("oracle_emd");

      table.addRows(agents.size());
      for (int i=0;i<agents.size();i++){
        StatusInfo si = (StatusInfo)agents.get(i);
        String status = DeployUtil.getStatus(si.getStatus(), m_bundle);
        // Parameters for the target URL generator: the agent name as the target and "oracle_emd"
        // as its type.
        HashMap m = new HashMap(2);
        m.put("target", si.getAgent());
        m.put("type", "oracle_emd");

        table.setDataAt(i,COLUMN_AGENT_IDX,si.getAgent());
        // The agent name links to that agent's target page, built for type "oracle_emd".
        // No link where no integration makes the agents' pages.
        if (ug != null)
          table.setUrlAt(ug.getURL(pageInfo.getServletContext(), pageInfo.getServletRequest(), m),i,0);
        table.setDataAt(i,COLUMN_STATUS_IDX,status);
        table.setDataAt(i,COLUMN_SELECTION_IDX,Boolean.FALSE);
      }

      String[] tmpHdrs = new String[m_headerLabels.size()];
      m_headerLabels.copyInto(tmpHdrs);
      table.setColumnNames(tmpHdrs);

      table.setComparator(COLUMN_AGENT_IDX, new StringComparator(COLUMN_AGENT_IDX));
      table.setComparator(COLUMN_STATUS_IDX, new StringComparator(COLUMN_STATUS_IDX));
      table.setColumnSortingStatus(COLUMN_AGENT_IDX, 1);
      table.setColumnSortingStatus(COLUMN_STATUS_IDX, 1);
      table.setIndexOfFirstVisibleRow(0);
      table.setColumnHidden(COLUMN_SELECTION_IDX, true);

      // -1 means no sort column has been chosen yet, so the agent column is the default.
      if(m_sortColumn == -1)
        m_sortColumn = COLUMN_AGENT_IDX;

      // The status sort runs first and the chosen column last, so the chosen column sets the final
      // order.
      table.sort(COLUMN_STATUS_IDX, true);
      table.sort(m_sortColumn, m_sortState);
      setTable(table);

    }else{
      // Only one row is added and no comparators are set, so this placeholder table has nothing to
      // sort.
      table.addRows(1);
      table.setDataAt(0,COLUMN_AGENT_IDX,MessageFormat.format(m_bundle.getString("NO_DATA_CUSTOM"),new Object[]{m_bundle.getString("DEP_AGENTS")}));
      String[] tmpHdrs = new String[m_headerLabels.size()];
      m_headerLabels.copyInto(tmpHdrs);
      table.setColumnNames(tmpHdrs);

      table.setIndexOfFirstVisibleRow(0);
      table.setColumnHidden(COLUMN_SELECTION_IDX, true);
      setTable(table);
    }
  }

  /**
   * Only cells holding Boolean.TRUE count; rows built by generateTable start as FALSE.
   */
  public void parseSelectedTargets(){
     for (int i=0;i<m_table.getRowCount();i++){
        if(Boolean.TRUE.equals(m_table.getDataAt(i,COLUMN_SELECTION_IDX))){
          String agentName = (String)m_table.getDataAt(i,COLUMN_AGENT_IDX);
          addTarget(agentName);
        }
      }
    }

    /**
     * Both arguments are strings: for example, 2 finished out of 5 agents passes "2" and "5", and
     * "0" is used until a work bean is attached.
     */
    public String getProcessingText(){
      if (m_wpBean == null)
        return MessageFormat.format(m_bundle.getString("UNDEPLOY_PROCESSING_TEXT"),new Object[]{"0",getAgents().size()+""});
      else
        return MessageFormat.format(m_bundle.getString("UNDEPLOY_PROCESSING_TEXT"),new Object[]{m_wpBean.getCompletionCount()+"",getAgents().size()+""});
    }

    /**
     * The ratio is truncated, not rounded: 2 of 3 gives 66.67, which becomes "66". A count or
     * agent total of zero or below gives "0".
     */
    public String getPercentDone(){
      if (m_wpBean == null)
        return "0";

      double num = m_wpBean.getCompletionCount();
      double denom = getAgents().size();
      if(num <= 0 || denom <= 0)
        return "0";
      else{
        return String.valueOf((new Double((num/denom)*100)).intValue());
      }
    }

    public WorkProcessingBean getWorkProcessingBean(){
      return m_wpBean;
    }

    public void setWorkProcessingBean(WorkProcessingBean wpBean){
      m_wpBean = wpBean;
    }

}
