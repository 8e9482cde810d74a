/*
 * Drives the web pages for one stream rule set: viewing its rules, creating global, schema, table,
 * subset, message and message-propagation rules, writing user rules, adding existing rules,
 * editing a rule's condition and transformation, and removing or deleting a rule. onEvent maps the
 * event parameter to a handler, which reads request parameters, calls RulesCommandHandler over the
 * current EMConnection, refreshes the cached RuleSet bean's data source and returns the page path
 * to show; setRequestAttributes and getNavigatorPath then dress that page with titles, URLs and
 * breadcrumbs. Instance fields hold the stream name, stream type, rule set type, name and owner
 * set by onViewRuleSet, and the quoted rule name set by getSelectedRule, so the view event has to
 * run before the create, add, edit, remove and delete events that read them. Wizard options pass
 * through the HTTP session, and the list beans behind the multi-select tables are cached under
 * keys that include the database user name.
 */
package oracle.sysman.db.adm.dist.streams;

import java.io.IOException;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.beans.table.MultipleSelectionBean;
import oracle.cabo.ui.data.ServletRequestDataSet;
import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.streams.RulesMsg;
import oracle.sysman.db.rsc.streams.StreamsMsg;
import oracle.sysman.db.rsc.streams.StrmSetupMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.dist.streams.rules.RuleList;
import oracle.sysman.emo.dist.streams.rules.RuleSet;
import oracle.sysman.emo.dist.streams.rules.RuleSetDataSource;
import oracle.sysman.emo.dist.streams.rules.RuleSetUIDataSource;
import oracle.sysman.emo.dist.streams.rules.RulesCommandHandler;
import oracle.sysman.emo.dist.streams.rules.SchemaList;
import oracle.sysman.emo.dist.streams.rules.SubsetList;
import oracle.sysman.emo.dist.streams.rules.TableList;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.servlet.ServletUtil;

import org.apache.log4j.Category;

/**
 * Extends StreamsController, overriding onEvent, setRequestAttributes, handleEvent and
 * onSubmitForm and handing the cases it does not handle to the parent implementation.
 */
public class RulesController extends StreamsController
{
  /**
   * All logging goes to the "eml.streams" log4j category at debug level, and each call is guarded
   * by isDebugEnabled so the message strings are built only when debug output is on.
   */
  private static final Category s_log = Category.getInstance("eml.streams");

  String ctxType = null;
  /**
   * otype and otarget copy the type and target parameters in onViewRuleSet; setRequestAttributes
   * later puts them into the manual-rule and function-search URLs, so those links carry the values
   * from the last rule set view rather than from the current request.
   */
  String otype = null;
  String otarget = null;
  /**
   * Label of the rule type filter last chosen in onSearchViewRules; setRequestAttributes
   * republishes it as the "selected" attribute on every rule set page render so the filter choice
   * stays visible after later events.
   */
  String selected = null;
  /**
   * Obtained lazily through RulesCommandHandler.getInstance; most handlers check for null first,
   * but onOkEditRule, onOkUserRule, onOkSubsetRule, onOkTableRule and onOkSchemaRule call it
   * directly, so an earlier event on this instance must have set it.
   */
  RulesCommandHandler handler = null;
  /**
   * Name of the rule set, taken from element 0 of the getRulesInRuleSet result in onViewRuleSet
   * and cleared at the start of each view; used when adding and removing rules, in the page titles
   * and in the remove confirmation text.
   */
  String ruleSetName = null;
  String negativeRuleSetName = null;
  /**
   * Owner of the rule set from element 1 of the same result; onOkUserRule and onOkAddRule pass it
   * to addRule and onOkRemoveRule joins it with the name as "owner.name".
   */
  String ruleSetOwner = null;
  /**
   * Rule set type, carried as the rule_type parameter and compared case-insensitively with
   * "positive" and "negative"; getTitle, onOkDeleteRule and the create page attributes call
   * equalsIgnoreCase on it, so it must be non-null when they run.
   */
  String ruleSetType = null;
  /**
   * Selected rule as two double-quoted parts joined by a dot, built by getSelectedRule from table
   * columns 4 and 0; onEditRule splits it back apart and the remove and delete handlers pass it on
   * whole. Local variables of the same name in onSearchRules, onOkEditRule and onOkUserRule shadow
   * this field.
   */
  String ruleName = null;
  /**
   * Stream name and type from the stream_name and stream_type parameters of the last view; every
   * create handler and each refresh through getRulesInRuleSet pass them, and the URL builders
   * write them back into links.
   */
  String streamName = null;
  String streamType = null;
  String instanceName = null;
  String newRuleType = null;
  String newUDC = null;
  boolean newDMLChanges = false;
  boolean newDDLChanges = false;
  /**
   * One-hot rule type choice set by onHide and onShow from the rule_type parameter; when that
   * parameter is null or matches no label the previous choice stays, so the create page keeps
   * showing the last chosen type.
   */
  boolean newGlobal = false;
  boolean newSchema = false;
  boolean newTable = false;
  boolean newSubset = false;
  boolean newMesg   = false;
  boolean newMesgProp = false;
  /**
   * Checkbox state of the create page: true when the dml_changes or ddl_changes parameter is
   * present at all, since a browser submits a checkbox only when it is checked; DML starts
   * selected and DDL unselected.
   */
  boolean isDMLSelected = true;
  boolean isDDLSelected = false;

  /**
   * Relative path without a leading slash; callers prefix it with "/console/" or the context path,
   * or pass it through getServletContextPath, before it becomes a usable URL.
   */
  private final static String baseURL = "database/dist/streams/rules";
  public static final String PAGE_FORWARD_ATTR =    "fwdRqd";
  /**
   * Prefixes of the cache keys for the four list beans; the database user name is appended, so
   * user U gets the key "schemaListBeanU" and different logins keep separate cached lists.
   */
  public static final String SCHEMA_LIST_BEAN = "schemaListBean";
  public static final String TABLE_LIST_BEAN = "tableListBean";
  public static final String SUBSET_LIST_BEAN = "subsetListBean";
  public static final String RULE_LIST_BEAN = "ruleListBean";

  /**
   * Page paths returned by the handlers and compared with pageInfo.getFileName() and the pageName
   * parameter, so each must match exactly the path the pages report.
   */
  public static final String RULE_SET_PAGE =     "/database/dist/streams/rules/viewRuleSet";
  public static final String EDIT_RULE_PAGE =    "/database/dist/streams/rules/editRule";
  public static final String REMOVE_CONF_PAGE =  "/database/dist/streams/rules/removeConf";
  public static final String DELETE_CONF_PAGE =  "/database/dist/streams/rules/deleteConf";
  public static final String CREATE_RULE_PAGE =  "/database/dist/streams/rules/createRule";
  public static final String ADD_RULE_PAGE =     "/database/dist/streams/rules/addRule";
  public static final String SCHEMA_RULE_PAGE =  "/database/dist/streams/rules/schemaRule";
  public static final String TABLE_RULE_PAGE =   "/database/dist/streams/rules/tableRule";
  public static final String SUBSET_RULE_PAGE =  "/database/dist/streams/rules/subsetRule";
  public static final String MESG_RULE_PAGE =    "/database/dist/streams/rules/messageRule";
  public static final String MESG_PROP_RULE_PAGE =  "/database/dist/streams/rules/messagePropRule";
  public static final String CREATE_USER_RULE_PAGE = "/database/dist/streams/rules/createUserRule";

  /**
   * Event names compared with the event parameter in onEvent; each must equal the value the page
   * submits.
   */
  private static String VIEW_RULE_SET = "viewRuleSet";
  private static String EDIT_RULE     = "editRule";

  private static String OK_EDIT_RULE      = "okEditRule";
  private static String CANCEL_EDIT_RULE  = "cancelEditRule";

  private static String REMOVE_RULE     =  "removeRule";
  private static String OK_REMOVE_RULE  = "okRemoveRule";
  private static String CANCEL_REMOVE_RULE = "cancelRemoveRule";

  private static String DELETE_RULE     = "deleteRule";
  private static String OK_DELETE_RULE  = "okDeleteRule";
  private static String CANCEL_DELETE_RULE = "cancelDeleteRule";

  private static String CREATE_RULE = "createRule";
  private static String CANCEL_CREATE_RULE = "cancelCreateRule";
  private static String OK_CREATE_RULE = "okCreateRule";

  private static String ADD_RULE   = "addRule";
  private static String OK_ADD_RULE = "okAddRule";
  private static String CANCEL_ADD_RULE = "cancelAddRule";
  /**
   * HIDE and SHOW re-render the create page through onHide and onShow with the ToShow attribute
   * false or true.
   */
  private static String HIDE = "hide";
  private static String SHOW = "show";
  private static String OK_SCHEMA_RULE = "okSchemaRule";
  private static String CANCEL_SCHEMA_RULE = "cancelSchemaRule";
  private static String OK_TABLE_RULE = "okTableRule";
  private static String CANCEL_TABLE_RULE = "cancelTableRule";
  private static String OK_SUBSET_RULE = "okSubsetRule";
  private static String CANCEL_SUBSET_RULE = "cancelSubsetRule";
  /**
   * SEARCH_SCHEMA and SEARCH_TABLE fill the schema, table and subset pick lists, SEARCH_RULES
   * fills the add-rule list and SEARCH_VIEW_RULES filters the rule set table.
   */
  private static String SEARCH_SCHEMA = "searchSchema";
  private static String SEARCH_TABLE = "searchTable";
  private static String SEARCH_RULES = "searchRules";
  private static String OK_MESG_RULE = "okMesgRule";
  private static String CANCEL_MESG_RULE = "cancelMesgRule";
  private static String OK_MESG_PROP_RULE = "okMesgPropRule";
  private static String CANCEL_MESG_PROP_RULE = "cancelMesgPropRule";
  private static String CREATE_USER_RULE  = "createUserRule";
  private static String CANCEL_USER_RULE  = "cancelUserRule";
  private static String OK_USER_RULE = "okUserRule";
  private static String SEARCH_VIEW_RULES = "searchViewRules";
  /**
   * Radio-button events from the create page; onEvent routes all six to handleClick, which marks
   * the matching type and returns to the same page.
   */
  private static String MESSAGE_CLICKED = "messageClicked";
  private static String MESSAGE_P_CLICKED = "messagePropClicked";
  private static String SUBSET_CLICKED = "subsetClicked";
  private static String GLOBAL_CLICKED = "globalClicked";
  private static String SCHEMA_CLICKED = "schemaClicked";
  private static String TABLE_CLICKED = "tableClicked";


  /**
   * Central dispatcher: a chain of equals tests on the event name picks one handler, and the page
   * path it returns becomes the result. The event must be non-null because equals is called on it.
   * An unmatched event is handed to the parent onEvent and the method then returns RULE_SET_PAGE.
   */
  protected String onEvent(String event, PageInfo pageInfo) throws ServletException, IOException
  {
    if( s_log.isDebugEnabled() )
      s_log.debug("RulesController :: onEvent => IN");
    if(event.equals(VIEW_RULE_SET)){
      return onViewRuleSet(pageInfo);
    }

    else if(event.equals(MESSAGE_CLICKED) || event.equals(MESSAGE_P_CLICKED) ||
          event.equals(SUBSET_CLICKED) || event.equals(TABLE_CLICKED) ||
          event.equals(SCHEMA_CLICKED) || event.equals(GLOBAL_CLICKED))
    {
    	// handleClick reads the event again from the request parameter, so it tests the same value
    	// this method matched.
    	return handleClick(pageInfo);
    }
    else if(event.equals(EDIT_RULE)){
      return onEditRule(pageInfo);
    }
    else if(event.equals(OK_EDIT_RULE)){
      return onOkEditRule(pageInfo);
    }
    else if(event.equals(HIDE)){
      return onHide(pageInfo);
    }
    else if(event.equals(CANCEL_USER_RULE)){
      return onCancelUserRule(pageInfo);
    }
    else if(event.equals(CANCEL_EDIT_RULE)){
      return onCancelEditRule(pageInfo);
    }
    else if(event.equals(OK_USER_RULE)){
      return onOkUserRule(pageInfo);
    }
    else if(event.equals(SHOW)){
      return onShow(pageInfo);
    }
    else if(event.equals(ADD_RULE)){
      return onAddRule(pageInfo);
    }
    else if(event.equals(OK_ADD_RULE)){
      return onOkAddRule(pageInfo);
    }
    else if(event.equals(CANCEL_ADD_RULE)){
      return onCancelAddRule(pageInfo);
    }
    else if(event.equals(OK_CREATE_RULE)){
      return onOkCreateRule(pageInfo);
    }
    else if(event.equals(CREATE_USER_RULE)){
      return onCreateUserRule(pageInfo);
    }
    else if(event.equals(CANCEL_CREATE_RULE)){
      return onCancelCreateRule(pageInfo);
    }
    else if(event.equals(CANCEL_MESG_RULE)){
      return onCancelMesgRule(pageInfo);
    }
    else if(event.equals(CANCEL_MESG_PROP_RULE)){
      return onCancelMesgPropRule(pageInfo);
    }
    else if(event.equals(CANCEL_SCHEMA_RULE)){
      return onCancelSchemaRule(pageInfo);
    }
    else if(event.equals(CANCEL_TABLE_RULE)){
      return onCancelTableRule(pageInfo);
    }
    else if(event.equals(CANCEL_SUBSET_RULE)){
      return onCancelSubsetRule(pageInfo);
    }
    else if(event.equals(OK_TABLE_RULE)){
      return onOkTableRule(pageInfo);
    }
    else if(event.equals(OK_SUBSET_RULE)){
      return onOkSubsetRule(pageInfo);
    }
    else if(event.equals(OK_MESG_PROP_RULE)){
      return onOkMesgPropRule(pageInfo);
    }
    else if(event.equals(OK_MESG_RULE)){
      return onOkMesgRule(pageInfo);
    }
    else if(event.equals(OK_SCHEMA_RULE)){
      return onOkSchemaRule(pageInfo);
    }
    else if(event.equals(DELETE_RULE)){
      return onDeleteRule(pageInfo);
    }
    else if(event.equals(REMOVE_RULE)){
      return onRemoveRule(pageInfo);
    }
    else if(event.equals(CANCEL_REMOVE_RULE)){
      return onCancelRemoveRule(pageInfo);
    }
    else if(event.equals(OK_REMOVE_RULE))
    {
      return onOkRemoveRule(pageInfo);
    }
    else if(event.equals(OK_DELETE_RULE))
    {
      return onOkDeleteRule(pageInfo);
    }
    else if(event.equals(CREATE_RULE)){
      return onCreateRule(pageInfo);
    }
    else if(event.equals(SEARCH_SCHEMA)){
      return onSearchSchema(pageInfo);
    }
    else if(event.equals(SEARCH_TABLE)){
      return onSearchTable(pageInfo);
    }
    else if(event.equals(SEARCH_RULES)){
      return onSearchRules(pageInfo);
    }
    else if(event.equals(SEARCH_VIEW_RULES)){
      return onSearchViewRules(pageInfo);
    }
    else
     super.onEvent(event,pageInfo);
    if( s_log.isDebugEnabled() )
      s_log.debug("RulesController :: onEvent => OUT");
    // Reached only by events no branch matched, after the parent handler ran.
    return RULE_SET_PAGE ;
  }

  /**
   * Back to the create page; setRequestAttributes sees the cancelUserRule event and marks the
   * schema option selected.
   */
  public String onCancelUserRule(PageInfo pageInfo)
  {
    return CREATE_RULE_PAGE;
  }

  /**
   * Leaves the rule as it was and shows the rule set table again.
   */
  public String onCancelEditRule(PageInfo pageInfo)
  {
    return RULE_SET_PAGE;
  }

  /**
   * Opens the page for writing a rule condition by hand; its submit is handled by onOkUserRule.
   */
  public String onCreateUserRule(PageInfo pageInfo)
  {
    return CREATE_USER_RULE_PAGE;
  }


  /**
   * Filters the current rule set's table by owner and rule type. ruleType must be present and
   * holds a localized label, so it is compared with RulesMsg bundle strings: the schema, global
   * and table labels map to filter codes 0, 1 and 2, the show-all label sets showAll with code -1,
   * and any other label is displayed as show-all while showAll stays false. Returns the pageName
   * parameter so the requesting page redisplays.
   */
  public String onSearchViewRules(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName    = request.getParameter("pageName");
    String searchOwner = request.getParameter("ownerName");
    String ruleType    = request.getParameter("ruleType"); //SCHEMA, TABLE etc
    // -1 means no rule type filter
    int selType = -1;
    boolean showAll = false;

    if(handler == null)
    {
      handler = RulesCommandHandler.getInstance();
    }
    Vector data = new Vector();
    try{
      EMConnection conn = getEMConnection(pageInfo);
      // The owner search is folded to upper case, so "abc" searches for "ABC"; a null or empty
      // owner becomes the empty string.
      if(searchOwner != null && !searchOwner.equals("")){
        searchOwner = searchOwner.toUpperCase();
      }
      else{
        searchOwner = "";
      }

      ResourceBundle rb = NLSUtil.getBundle(RulesMsg.class.getName(),request);

      // Each branch records the label both as a request attribute for this render and in the
      // selected field for later renders.
      if(ruleType.equals(rb.getString("SCHEMA_SK"))){
        request.setAttribute("selected",rb.getString("SCHEMA_SK"));
        selected = rb.getString("SCHEMA_SK");        
	selType = 0;
      }
      else if(ruleType.equals(rb.getString("GLOBAL_SK"))){
        selected = rb.getString("GLOBAL_SK");
        request.setAttribute("selected",rb.getString("GLOBAL_SK"));
	selType = 1;
      }
      else if(ruleType.equals(rb.getString("TABLE_SK"))){
        request.setAttribute("selected",rb.getString("TABLE_SK"));
        selected = rb.getString("TABLE_SK");
	selType = 2;
      }
      else{
        request.setAttribute("selected",rb.getString("SHOW_ALL_SK"));
        selected = rb.getString("SHOW_ALL_SK");
      }
      // Tested apart from the chain above so that only the exact show-all label sets showAll; an
      // unknown label takes the else branch but leaves showAll false.
      if(ruleType.equals(rb.getString("SHOW_ALL_SK"))){
        showAll = true;
      }

      // Uses the ruleSetName field set by onViewRuleSet; the returned rows replace the data of the
      // RuleSet bean's data source.
      data = handler.searchViewRules(conn,ruleSetName,searchOwner,selType,showAll);
      RuleSet bean = (RuleSet) getBean(pageInfo);

      if(bean != null)
      {
        RuleSetUIDataSource uiDS = bean.getRuleSetDataSource();
        RuleSetDataSource ds = (RuleSetDataSource)uiDS.getTwoDDataSource();
        ds.populateData(data);
      }
      // The upper-cased owner is echoed so the search field shows what was actually searched.
      request.setAttribute("ownerName",searchOwner);
    }
    catch(SQLException ex){
      if(s_log.isDebugEnabled()){
        s_log.debug("RulesController : Exception getting rule names "+ex.toString());
      }
      NLSUtil.getBundle(RulesMsg.class.getName(),request);

      request.setAttribute("ERR",ex.toString());
      request.setAttribute("displayError","true");
    }
    return pageName;
  }



  /**
   * Searches rules by owner and rule name for the add-rule page and loads the results into the
   * cached RuleList, whose rows onOkAddRule later reads by selection index. Unlike the view
   * search, the owner is passed as typed, without case folding.
   */
  public String onSearchRules(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName    = request.getParameter("pageName");
    String searchOwner = request.getParameter("ownerName");
    String ruleName   = request.getParameter("ruleName");

    if(handler == null)
    {
      handler = RulesCommandHandler.getInstance();
    }
    Vector data = new Vector();
    try{
      EMConnection conn = getEMConnection(pageInfo);
      data = handler.getRules(conn,searchOwner,ruleName);
      RuleList listBean = getRuleList(pageInfo);
      listBean.populate(data);
    }
    catch(SQLException ex){
      if(s_log.isDebugEnabled()){
        s_log.debug("RulesController : Exception getting rule names "+ex.toString());
      }
      NLSUtil.getBundle(RulesMsg.class.getName(),request);

      request.setAttribute("ERR",ex.toString());
      request.setAttribute("displayError","true");
    }
    // Set after the try block so the owner field is echoed even when the search failed.
    request.setAttribute("ownerName",searchOwner);
    return pageName;
  }



  /**
   * Loads tables matching the schema and table search into the table list or the subset list,
   * chosen by the pageName parameter, which must be non-null. The connection is fetched before the
   * try block. Any pageName other than the two rule pages returns TABLE_RULE_PAGE with no list
   * filled, and a SQL error also returns TABLE_RULE_PAGE.
   */
  public String onSearchTable(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName    = request.getParameter("pageName");
    String searchSchema = request.getParameter("schemaName");
    String tableName   = request.getParameter("tableName");


    if(handler == null)
    {
      handler = RulesCommandHandler.getInstance();
    }
    Vector data = new Vector();
    EMConnection conn = getEMConnection(pageInfo);

    try{
      data = handler.getTables(conn,searchSchema,tableName);
      // The search terms are echoed as schmName and tabName so the search fields keep their
      // values.
      request.setAttribute("schmName",searchSchema);
      request.setAttribute("tabName",tableName);
      if(pageName.equals(TABLE_RULE_PAGE))
      {
        TableList listBean = getTableList(pageInfo);
        listBean.populate(data);
        return TABLE_RULE_PAGE;
      }
      else if(pageName.equals(SUBSET_RULE_PAGE)){
          SubsetList listBean = getSubsetList(pageInfo);
          listBean.populate(data);
          return SUBSET_RULE_PAGE;
      }
    }
    catch(SQLException ex){
      if(s_log.isDebugEnabled()){
        s_log.debug("RulesController : Exception getting table names "+ex.toString());
      }
      NLSUtil.getBundle(RulesMsg.class.getName(),request);

      request.setAttribute("ERR",ex.toString());
      request.setAttribute("displayError","true");
      return TABLE_RULE_PAGE;
    }
    return TABLE_RULE_PAGE;
  }

  /**
   * Fills the cached SchemaList: a non-empty search string is upper-cased and matched through
   * searchSchemas, while an empty or null one loads every schema through getSchemas. Errors are
   * shown on the page, and the schema rule page is returned in both cases.
   */
  public String onSearchSchema(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String searchString = request.getParameter("schemaName");

    if(handler == null)
    {
      handler = RulesCommandHandler.getInstance();
    }
    Vector data = new Vector();
    try{
      if(searchString != null && !searchString.equals("")){
        data = handler.searchSchemas(getEMConnection(pageInfo),searchString.toUpperCase());
      }
      else{
          data = handler.getSchemas(getEMConnection(pageInfo));
      }
      SchemaList listBean = getSchemaList(pageInfo);
      listBean.populate(data);
    }
    catch(SQLException ex){
      if(s_log.isDebugEnabled()){
        s_log.debug("RulesController : Exception getting schemas names "+ex.toString());
      }
      NLSUtil.getBundle(RulesMsg.class.getName(),request);

      request.setAttribute("ERR",ex.toString());
      request.setAttribute("displayError","true");
    }
    return SCHEMA_RULE_PAGE;

  }

  /**
   * Records the create page's rule type and checkbox state and re-renders it with ToShow false;
   * apart from the ToShow value it runs the same steps as onShow. The rule_type parameter holds a
   * localized label compared with RulesMsg strings. The resulting flag decides which type
   * attribute the page gets, and subset and message types also get disable attributes for options
   * that do not apply to them.
   */
  public String onHide(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String rule_type = request.getParameter("rule_type");
    String dmlChanges = request.getParameter("dml_changes");
    String ddlChanges = request.getParameter("ddl_changes");
    ResourceBundle rb =  NLSUtil.getBundle(RulesMsg.class.getName(),request);


    // Presence, not value, decides the checkbox: any dml_changes value, even an empty one, counts
    // as checked.
    if(dmlChanges != null){
      isDMLSelected = true;
    }
    else{
      isDMLSelected = false;
    }
    if(ddlChanges != null){
      isDDLSelected = true;
    }
    else{
      isDDLSelected = false;
    }

    // A null or unmatched rule_type keeps the flags from the previous call, because they are
    // fields of this controller.
    if(rule_type != null){
      if(rule_type.equals(rb.getString("GLOBAL_RULE"))){
          newGlobal = true;
          newSchema = false;
          newTable  = false;
          newSubset = false;
          newMesg   = false;
          newMesgProp = false;
      }
      else if(rule_type.equals(rb.getString("SCHEMA_RULE"))){
          newGlobal = false;
          newSchema = true;
          newTable  = false;
          newSubset = false;
          newMesg   = false;
          newMesgProp = false;
      }
      else if(rule_type.equals(rb.getString("TABLE_RULE"))){
          newGlobal = false;
          newSchema = false;
          newTable  = true;
          newSubset = false;
          newMesg   = false;
          newMesgProp = false;
      }
      else if(rule_type.equals(rb.getString("SUBSET_RULE"))){
          newGlobal = false;
          newSchema = false;
          newTable  = false;
          newSubset = true;
          newMesg   = false;
          newMesgProp = false;
      }
      else if(rule_type.equals(rb.getString("MESG_RULE"))){
          newGlobal = false;
          newSchema = false;
          newTable  = false;
          newSubset = false;
          newMesg   = true;
          newMesgProp = false;
      }
      else if(rule_type.equals(rb.getString("MESG_PROP_RULE"))){
          newGlobal = false;
          newSchema = false;
          newTable  = false;
          newSubset = false;
          newMesg   = false;
          newMesgProp = true;
      }
    }
    // ToShow is set before the type attributes and is the only attribute whose value differs from
    // onShow.
    request.setAttribute("ToShow",Boolean.valueOf("false"));
    if(newGlobal){
      request.setAttribute("global",new Boolean(true));
    }
    else if(newSchema){
      request.setAttribute("schema",new Boolean(true));
    }
    else if(newTable){
      request.setAttribute("table",new Boolean(true));
    }
    else if(newSubset){
      // Subset rules take no DDL or user-defined condition, so those controls are disabled; the
      // message types below disable DML as well.
      request.setAttribute("subset",new Boolean(true));
      request.setAttribute("disableDDL",new Boolean(true));
      request.setAttribute("disableUDC",new Boolean(true));
    }
    else if(newMesg){
      request.setAttribute("message",new Boolean(true));
      request.setAttribute("disableDDL",new Boolean(true));
      request.setAttribute("disableUDC",new Boolean(true));
      request.setAttribute("disableDML",new Boolean(true));
    }
    else if(newMesgProp){
      request.setAttribute("messageProp",new Boolean(true));
      request.setAttribute("disableDDL",new Boolean(true));
      request.setAttribute("disableUDC",new Boolean(true));
      request.setAttribute("disableDML",new Boolean(true));
    }
    // The submitted checkbox state is written back so the page re-renders the boxes as they were.
    request.setAttribute("ddl_changes",new Boolean(isDDLSelected));
    request.setAttribute("dml_changes",new Boolean(isDMLSelected));
    return CREATE_RULE_PAGE ;
  }

  /**
   * Same steps as onHide, ending with ToShow set to true; the two methods keep the same flag and
   * attribute logic.
   */
  public String onShow(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String rule_type = request.getParameter("rule_type");
    String dmlChanges = request.getParameter("dml_changes");
    String ddlChanges = request.getParameter("ddl_changes");
    ResourceBundle rb =  NLSUtil.getBundle(RulesMsg.class.getName(),request);

    if(dmlChanges != null){
      isDMLSelected = true;
    }
    else{
      isDMLSelected = false;
    }
    if(ddlChanges != null){
      isDDLSelected = true;
    }
    else{
      isDDLSelected = false;
    }

    if(rule_type != null){
      if(rule_type.equals(rb.getString("GLOBAL_RULE"))){
          newGlobal = true;
          newSchema = false;
          newTable  = false;
          newSubset = false;
          newMesg   = false;
          newMesgProp = false;
      }
      else if(rule_type.equals(rb.getString("SCHEMA_RULE"))){
          newGlobal = false;
          newSchema = true;
          newTable  = false;
          newSubset = false;
          newMesg   = false;
          newMesgProp = false;
      }
      else if(rule_type.equals(rb.getString("TABLE_RULE"))){
          newGlobal = false;
          newSchema = false;
          newTable  = true;
          newSubset = false;
          newMesg   = false;
          newMesgProp = false;
      }
      else if(rule_type.equals(rb.getString("SUBSET_RULE"))){
          newGlobal = false;
          newSchema = false;
          newTable  = false;
          newSubset = true;
          newMesg   = false;
          newMesgProp = false;
      }
      else if(rule_type.equals(rb.getString("MESG_RULE"))){
          newGlobal = false;
          newSchema = false;
          newTable  = false;
          newSubset = false;
          newMesg   = true;
          newMesgProp = false;
      }
      else if(rule_type.equals(rb.getString("MESG_PROP_RULE"))){
          newGlobal = false;
          newSchema = false;
          newTable  = false;
          newSubset = false;
          newMesg   = false;
          newMesgProp = true;
      }
    }
    if(newGlobal){
      request.setAttribute("global",new Boolean(true));
    }
    else if(newSchema){
      request.setAttribute("schema",new Boolean(true));
    }
    else if(newTable){
      request.setAttribute("table",new Boolean(true));
    }
    else if(newSubset){
      request.setAttribute("subset",new Boolean(true));
      request.setAttribute("disableDDL",new Boolean(true));
      request.setAttribute("disableUDC",new Boolean(true));
    }
    else if(newMesg){
      request.setAttribute("message",new Boolean(true));
      request.setAttribute("disableDDL",new Boolean(true));
      request.setAttribute("disableUDC",new Boolean(true));
      request.setAttribute("disableDML",new Boolean(true));
    }
    else if(newMesgProp){
      request.setAttribute("messageProp",new Boolean(true));
      request.setAttribute("disableDDL",new Boolean(true));
      request.setAttribute("disableUDC",new Boolean(true));
      request.setAttribute("disableDML",new Boolean(true));
    }
    request.setAttribute("ddl_changes",new Boolean(isDDLSelected));
    request.setAttribute("dml_changes",new Boolean(isDMLSelected));
    request.setAttribute("ToShow",Boolean.valueOf("true"));
    return CREATE_RULE_PAGE;
  }


  /**
   * Saves an edited rule condition and transformation function. An empty condition re-shows the
   * page with an error; a condition and function equal as strings to their _old copies return to
   * the rule set without any database call, which needs the trans parameter present. Otherwise
   * editRule runs, and only when it returns 1 is the function step taken: a non-empty name is
   * validated with isValidFunction and added with addTransformation, while an empty one removes
   * the transformation. The table reloads when the final result is 0, and the success message is
   * set whenever no SQLException occurs.
   */
  public String onOkEditRule(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String ruleName      = request.getParameter("rule_name");
    String condition     = request.getParameter("condition");
    String transFunction = request.getParameter("trans");
    String condition_old     = request.getParameter("condition_old");
    String transFunction_old = request.getParameter("trans_old");

    int result = -1;

    if(condition != null && !condition.equals(""))
    {
      // Example: condition and trans both equal their _old values, so the method returns here and
      // editRule is never called.
      if(condition.equals(condition_old) && transFunction.equals(transFunction_old)){
        return RULE_SET_PAGE;
      }
      else{
        try{
          result = handler.editRule(getEMConnection(pageInfo),ruleName,condition);
          // Trace: editRule returns 1, trans names a valid function and addTransformation returns
          // 0, so the block below reloads the rule table; if editRule returned 0 the function step
          // is skipped but the table still reloads.
          if(result == 1){
            if(transFunction != null && !transFunction.equals("")){
              // An invalid function stops before any transformation call, although editRule has
              // already run; the submitted condition and function go back as RULE_CONDITION and
              // TRANS_FUNC so the edit page shows what was typed.
              if(!handler.isValidFunction(transFunction, getEMConnection(pageInfo))){
                Hashtable errors = new Hashtable();
                ResourceBundle rb = NLSUtil.getBundle(RulesMsg.class.getName(),request);
                this.setErrorMessage(request, rb.getString("INVALID_FUNC"), "error", rb.getString("ASSC_TRANS"), errors);
                request.setAttribute("RULE_CONDITION",condition);
                request.setAttribute("TRANS_FUNC",transFunction);
                return request.getParameter("pageName");
              }
              result = handler.addTransformation(getEMConnection(pageInfo),transFunction,ruleName);
            }
            else{
              result = handler.removeTransformation(getEMConnection(pageInfo),ruleName);
            }
          }
          if(result == 0){
            // Element 2 of the getRulesInRuleSet result is the row Vector for the table;
            // onViewRuleSet reads elements 0 and 1 of the same result as the rule set name and
            // owner.
            Vector rules = handler.getRulesInRuleSet(streamType,streamName,ruleSetType,getEMConnection(pageInfo));

            RuleSet bean = (RuleSet)getBean(pageInfo);

            if(bean != null){
              RuleSetUIDataSource uiDS = bean.getRuleSetDataSource();
              RuleSetDataSource ds = (RuleSetDataSource)uiDS.getTwoDDataSource();
              ds.populateData((Vector)rules.elementAt(2));
            }
          }
          ResourceBundle rb = NLSUtil.getBundle(RulesMsg.class.getName(),request);
          // MessageFormat puts the rule name in place of argument {0} of the RULE_EDIT_SUC
          // pattern.
          MessageFormat msgFmt = new  MessageFormat(rb.getString("RULE_EDIT_SUC"));
          Object[] args = {ruleName};
          String msg = msgFmt.format(args);
          request.setAttribute("SUCC",msg);
          request.setAttribute("display",new String("true"));
          return RULE_SET_PAGE;
        }catch(SQLException ex){
          if( s_log.isDebugEnabled() )
            s_log.debug("RulesController => createUserRule : "+ex.toString());
          ResourceBundle rb = NLSUtil.getBundle(RulesMsg.class.getName(),request);

          request.setAttribute("ERR",ex.toString());
          request.setAttribute("displayError","true");
          return request.getParameter("pageName");
        }
      }
    }
    else
    {
      // A blank or missing condition is reported by setErrorMessage against the RULE_CONDITION
      // field label, and the page named in pageName is shown again.
      Hashtable errors = new Hashtable();
      ResourceBundle rb = NLSUtil.getBundle(RulesMsg.class.getName(),request);
      this.setErrorMessage(request, rb.getString("NO_RULE_CONDITION"), "error", rb.getString("RULE_CONDITION"), errors);
      return  request.getParameter("pageName");
    }
  }


  /**
   * Creates a rule from a typed condition, each step running only when the previous one returned
   * 0: createUserRule, then addRule into the current rule set when ruleSetName is known, then
   * addTransformation when a function is named, then the table reload. Without a ruleSetName the
   * add step is skipped and the result stays at the 0 from createUserRule. A SQLException returns
   * to pageName; every other outcome shows RULE_SUC on the rule set page.
   */
  public String onOkUserRule(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String ruleName       = request.getParameter("rule_name");
    String condition      = request.getParameter("condition");
    String transFunction  = request.getParameter("trans");
    int result   = -1;

    try{
      result = handler.createUserRule(getEMConnection(pageInfo),ruleName,condition);
      if(result == 0){
        if(ruleSetName != null && !ruleSetName.equals("")){
          result = handler.addRule(getEMConnection(pageInfo),ruleSetOwner,ruleSetName,ruleName);
        }
      }
      if(result == 0){
        if(transFunction != null && !transFunction.equals("")){
          result = handler.addTransformation(getEMConnection(pageInfo),transFunction,ruleName);
        }
      }

      if(result == 0){
        Vector rules = handler.getRulesInRuleSet(streamType,streamName,ruleSetType,getEMConnection(pageInfo));

        RuleSet bean = (RuleSet)getBean(pageInfo);
        if(bean != null){
          RuleSetUIDataSource uiDS = bean.getRuleSetDataSource();
          RuleSetDataSource ds = (RuleSetDataSource)uiDS.getTwoDDataSource();
          ds.populateData((Vector)rules.elementAt(2));
        }
      }
      ResourceBundle rb = NLSUtil.getBundle(RulesMsg.class.getName(),request);
      request.setAttribute("SUCC",rb.getString("RULE_SUC"));
      request.setAttribute("display",new String("true"));
      return RULE_SET_PAGE;

    }catch(SQLException ex){
      if( s_log.isDebugEnabled() )
        s_log.debug("RulesController => createUserRule : "+ex.toString());
      ResourceBundle rb = NLSUtil.getBundle(RulesMsg.class.getName(),request);

      request.setAttribute("ERR",ex.toString());
      request.setAttribute("displayError","true");
      return request.getParameter("pageName");
    }
  }


  /**
   * Sets the attributes for the rule type radio button just clicked: the type flag, plus
   * disableDDL and disableUDC for subset, and disableDML as well for both message types. The
   * newGlobal group of fields is left untouched, so onHide and onShow keep their own last choice.
   */
  public String handleClick(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String event = request.getParameter("event");
    if(event.equals(SUBSET_CLICKED))
    {
      request.setAttribute("disableDDL",new Boolean(true));
      request.setAttribute("disableUDC",new Boolean(true));
      request.setAttribute("subset",new Boolean(true));
    }
    else if(event.equals(MESSAGE_CLICKED))
    {
      request.setAttribute("disableDDL",new Boolean(true));
      request.setAttribute("disableUDC",new Boolean(true));
      request.setAttribute("disableDML",new Boolean(true));
      request.setAttribute("message",new Boolean(true));
    }
    else if(event.equals(MESSAGE_P_CLICKED))
    {
      request.setAttribute("disableDDL",new Boolean(true));
      request.setAttribute("disableUDC",new Boolean(true));
      request.setAttribute("disableDML",new Boolean(true));
      request.setAttribute("messageProp",new Boolean(true));
    }
    else if(event.equals(GLOBAL_CLICKED))
    {
      request.setAttribute("global",new Boolean(true));
    }
    else if(event.equals(SCHEMA_CLICKED))
    {
      request.setAttribute("schema",new Boolean(true));
    }
    else if(event.equals(TABLE_CLICKED))
    {
      request.setAttribute("table",new Boolean(true));
    }
    return CREATE_RULE_PAGE;
  }

  /**
   * Submit of the create page, dispatched on the localized rule_type label, which must be
   * non-null. A global rule is created at once; schema, table, subset, message and
   * message-propagation rules move to a second page that picks the objects or the message type. An
   * unmatched label returns to the rule set.
   */
  public String onOkCreateRule(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String rule_type = request.getParameter("rule_type");
    ResourceBundle rb = NLSUtil.getBundle(RulesMsg.class.getName(),request);

    if(rule_type.equals(rb.getString("GLOBAL_RULE")))
    {
      return createGlobalRule(pageInfo);
    }
    else if(rule_type.equals(rb.getString("SCHEMA_RULE")))
    {
      return createSchemaRule(pageInfo);
    }
    else if(rule_type.equals(rb.getString("TABLE_RULE")))
    {
      return createTableRule(pageInfo);
    }
    else if(rule_type.equals(rb.getString("SUBSET_RULE")))
    {
      return createSubsetRule(pageInfo);
    }
    else if(rule_type.equals(rb.getString("MESG_RULE")))
    {
      return createMesgRule(pageInfo);
    }
    else if(rule_type.equals(rb.getString("MESG_PROP_RULE")))
    {
      return createMesgPropRule(pageInfo);
    }
    return RULE_SET_PAGE;
  }


  public String onAddRule(PageInfo pageInfo)
  {
    return ADD_RULE_PAGE;
  }

  /**
   * Keeps the create page's options in the session because the schema page that follows does not
   * resubmit them; onOkSchemaRule reads them and removes them after success. An unchecked box
   * gives a null parameter, and the servlet API treats setAttribute with a null value as
   * removeAttribute, so a later getAttribute returns null.
   */
  public String createSchemaRule(PageInfo pageInfo){

    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session        = request.getSession();
    String ddlChanges = request.getParameter("ddl_changes");
    String dmlChanges = request.getParameter("dml_changes");
    String userCond   = request.getParameter("udc");
    session.setAttribute("dml_changes",dmlChanges);
    session.setAttribute("ddl_changes",ddlChanges);
    session.setAttribute("udc",userCond);
    return SCHEMA_RULE_PAGE;
  }

  /**
   * Stores the same three options in the session before the subset page is shown.
   */
  public String createSubsetRule(PageInfo pageInfo){

    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session        = request.getSession();
    String ddlChanges = request.getParameter("ddl_changes");
    String dmlChanges = request.getParameter("dml_changes");
    String userCond   = request.getParameter("udc");
    session.setAttribute("dml_changes",dmlChanges);
    session.setAttribute("ddl_changes",ddlChanges);
    session.setAttribute("udc",userCond);
    return SUBSET_RULE_PAGE;
  }

  /**
   * Stores the options that onOkTableRule reads after the table page is submitted.
   */
  public String createTableRule(PageInfo pageInfo){

    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session        = request.getSession();
    String ddlChanges = request.getParameter("ddl_changes");
    String dmlChanges = request.getParameter("dml_changes");
    String userCond   = request.getParameter("udc");
    session.setAttribute("dml_changes",dmlChanges);
    session.setAttribute("ddl_changes",ddlChanges);
    session.setAttribute("udc",userCond);
    return TABLE_RULE_PAGE;
  }

  /**
   * Stores the same three options before the message rule page is shown.
   */
  public String createMesgRule(PageInfo pageInfo){

    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session        = request.getSession();
    String ddlChanges = request.getParameter("ddl_changes");
    String dmlChanges = request.getParameter("dml_changes");
    String userCond   = request.getParameter("udc");
    session.setAttribute("dml_changes",dmlChanges);
    session.setAttribute("ddl_changes",ddlChanges);
    session.setAttribute("udc",userCond);
    return MESG_RULE_PAGE;
  }

  /**
   * Goes straight to the message-propagation page; no options are stored in the session.
   */
  public String createMesgPropRule(PageInfo pageInfo){

    HttpServletRequest request = pageInfo.getServletRequest();
    return MESG_PROP_RULE_PAGE;
  }


  /**
   * Adds the rules ticked on the add-rule page to the current rule set. Selection indices come
   * from the "rulesList" data set, the name getUIXDataSource gives this list. Each selected row
   * becomes a double-quoted owner and name pair, and addRule receives them all in one call; when
   * it returns 1 the table reloads and the list rows are dropped. Any exception is caught and
   * listed in the error table under the ERROR label.
   */
  public String onOkAddRule(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();


    ServletRequestDataSet dset = new ServletRequestDataSet(request, "rulesList");
    int [] selectedIndices     = MultipleSelectionBean.getSelectedIndices(dset);
    RuleList listBean = getRuleList(pageInfo);
    // The selection is applied to the cached list before the loop, so getSelected(i) reflects the
    // boxes ticked in this request.
    listBean.setSelected(selectedIndices);

    Vector selRules = new Vector();
    Boolean isSelected;

    String owner = null;
    String name = null;
    int rows = listBean.getRowCount();
    for(int i=0; i< rows;i++)
    {
      isSelected = listBean.getSelected(i);
      if(isSelected)
      {
        owner = (String)listBean.getDataAt(i,1);
        name = (String)listBean.getDataAt(i,0);
        // Example: a row with R1 in column 0 and A in column 1 yields "A"."R1", each part in
        // double quotes.
        selRules.add("\""+owner+"\"."+"\""+name+"\"");
      }
    }
    int result = -1;

    if(handler == null)
    {
      handler = RulesCommandHandler.getInstance();
    }
    try{
      result = handler.addRule(getEMConnection(pageInfo),ruleSetOwner,ruleSetName,selRules);
      if(result == 1)
      {
        Vector rules = handler.getRulesInRuleSet(streamType,streamName,ruleSetType,getEMConnection(pageInfo));

        RuleSet bean = (RuleSet)getBean(pageInfo);
        if(bean != null)
        {
          RuleSetUIDataSource uiDS = bean.getRuleSetDataSource();
          RuleSetDataSource ds = (RuleSetDataSource)uiDS.getTwoDDataSource();
          ds.populateData((Vector)rules.elementAt(2));
          listBean.removeAllRows();
        }
      }
      ResourceBundle rb = NLSUtil.getBundle(RulesMsg.class.getName(),request);
      request.setAttribute("SUCC",rb.getString("ADD_RULE_SUC"));
      request.setAttribute("display",new String("true"));
      // resetAll runs on every successful path, including when addRule did not return 1.
      listBean.resetAll();
      return RULE_SET_PAGE;
    }catch(Exception ex)
    {
      if( s_log.isDebugEnabled() )
        s_log.debug("RulesController => addRule : "+ex.toString());
      Hashtable errors = new Hashtable();
      // This path loads the bundle with ResourceBundle.getBundle and the client locale rather than
      // NLSUtil.getBundle.
      ResourceBundle rb = ResourceBundle.getBundle(RulesMsg.class.getName(),NLSUtil.getClientLocale(request));
      errors.put(rb.getString("ERROR"),ex.toString());
      this.setErrorMessage(request, "", "error", rb.getString("ERROR"), errors);
      return request.getParameter("pageName");
    }
  }


  /**
   * Creates a message rule for the current stream. message_type and rule_cond are both checked
   * before any database work; each missing value adds an entry keyed by its field name, so with
   * both blank the error table holds two entries, and the typed values are echoed as msgType and
   * ruleStr. createMessageRule receives streamName and ruleSetType, and only a result of 0 reloads
   * the table.
   */
  public String onOkMesgRule(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    String msgType      = request.getParameter("message_type");
    String ruleStr      = request.getParameter("rule_cond");
    boolean isError = false;
    Hashtable errors = new Hashtable();
    ResourceBundle rb = ResourceBundle.getBundle(RulesMsg.class.getName(),NLSUtil.getClientLocale(request));
    if(msgType==null || msgType.equals(""))
    {
    	errors.put("message_type", rb.getString("MISSING_MESG_TYPE"));
    	isError = true;
    }
    if(ruleStr==null || ruleStr.equals(""))
    {
    	errors.put("rule_cond",rb.getString("MISSING_RULE_COND"));
    	isError = true;
    }
    if(isError)
    {
    	this.setErrorMessage(request, "", "error", rb.getString("ERROR"), errors);
    	request.setAttribute("msgType",msgType);
    	request.setAttribute("ruleStr", ruleStr);
    	return request.getParameter("pageName");
    }

    int result = -1;

    if(handler == null)
    {
      handler = RulesCommandHandler.getInstance();
    }
    try{
      result = handler.createMessageRule(getEMConnection(pageInfo),streamName,ruleSetType,
                                         msgType,ruleStr);
      // The success message is set whatever the result was; only an exception takes the error
      // path.
      if(result == 0){
        Vector rules = handler.getRulesInRuleSet(streamType,streamName,ruleSetType,getEMConnection(pageInfo));

        RuleSet bean = (RuleSet)getBean(pageInfo);
        if(bean != null)
        {
          RuleSetUIDataSource uiDS = bean.getRuleSetDataSource();
          RuleSetDataSource ds = (RuleSetDataSource)uiDS.getTwoDDataSource();
          ds.populateData((Vector)rules.elementAt(2));
        }
      }
      
      request.setAttribute("SUCC",rb.getString("MESG_RULE_SUC"));
      request.setAttribute("display",new String("true"));
      return RULE_SET_PAGE;

    }catch(Exception ex){
      if( s_log.isDebugEnabled() )
        s_log.debug("RulesController => createMessageRule : "+ex.toString());
      errors.put(rb.getString("ERROR"),ex.toString());
      this.setErrorMessage(request, "", "error", rb.getString("ERROR"), errors);
      return request.getParameter("pageName");
    }
  }


  /**
   * Same validation and flow as onOkMesgRule, calling createMessagePropagationRule instead and
   * reporting MESG_PROP_RULE_SUC.
   */
  public String onOkMesgPropRule(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    String msgType      = request.getParameter("message_type");
    String ruleStr      = request.getParameter("rule_cond");
    boolean isError = false;
    Hashtable errors = new Hashtable();
    ResourceBundle rb = ResourceBundle.getBundle(RulesMsg.class.getName(),NLSUtil.getClientLocale(request));
        
    if(msgType==null || msgType.equals(""))
    {
    	errors.put("message_type", rb.getString("MISSING_MESG_TYPE"));
    	isError = true;
    }
    if(ruleStr==null || ruleStr.equals(""))
    {
    	errors.put("rule_cond",rb.getString("MISSING_RULE_COND"));
    	isError = true;
    }
    if(isError)
    {
    	this.setErrorMessage(request, "", "error", rb.getString("ERROR"), errors);
    	request.setAttribute("msgType",msgType);
    	request.setAttribute("ruleStr", ruleStr);
    	return request.getParameter("pageName");
    }

    
    int result = -1;

    if(handler == null)
    {
      handler = RulesCommandHandler.getInstance();
    }
    try{
      result = handler.createMessagePropagationRule(getEMConnection(pageInfo),streamName,ruleSetType,
                                         msgType,ruleStr);
      if(result == 0){
        Vector rules = handler.getRulesInRuleSet(streamType,streamName,ruleSetType,getEMConnection(pageInfo));

        RuleSet bean = (RuleSet)getBean(pageInfo);
        if(bean != null)
        {
          RuleSetUIDataSource uiDS = bean.getRuleSetDataSource();
          RuleSetDataSource ds = (RuleSetDataSource)uiDS.getTwoDDataSource();
          ds.populateData((Vector)rules.elementAt(2));
        }
      }
      request.setAttribute("SUCC",rb.getString("MESG_PROP_RULE_SUC"));
      request.setAttribute("display",new String("true"));
      return RULE_SET_PAGE;
    }catch(Exception ex){
      if( s_log.isDebugEnabled() )
        s_log.debug("RulesController => createMessagePropagationRule : "+ex.toString());
      errors.put(rb.getString("ERROR"),ex.toString());
      this.setErrorMessage(request, "", "error", rb.getString("ERROR"), errors);
      return request.getParameter("pageName");
    }
  }

  /**
   * Creates subset rules from the rows ticked on the subset page, each with its own condition.
   * Each selected row adds a two-element array holding "owner.name" and the condition from column
   * 2, and createSubsetRule receives streamName and streamType with the whole list. A SQLException
   * sets hasError and returns to pageName; otherwise the list is cleared and the rule set page is
   * shown.
   */
  public String onOkSubsetRule(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ServletRequestDataSet dset = new ServletRequestDataSet(request, "subsetList");
    int [] selIndices = MultipleSelectionBean.getSelectedIndices(dset);

    // Must run before the loop: it stores the conditions typed into the visible rows in the
    // SubsetList, and without it column 2 would hold only what an earlier submit stored.
    onSubmitForm(pageInfo);
    SubsetList listBean = getSubsetList(pageInfo);
    listBean.setSelected(selIndices);

    Vector selTables = new Vector();
    Boolean isSelected;

    String owner = null;
    String name = null;
    String tabName = null;
    String condition = null;
    boolean hasError = false;

    int rows = listBean.getRowCount();
    for(int i=0; i< rows;i++)
    {
      isSelected = listBean.getSelected(i);
      if(isSelected)
      {
        String [] subInfo = new String[2];
        owner = (String)listBean.getDataAt(i,0);
        name = (String)listBean.getDataAt(i,1);
        // Example: owner A and name T give "A.T", joined without quotes, unlike the names built in
        // onOkAddRule.
        tabName = owner+"."+name;
        condition = (String)listBean.getDataAt(i,2);
        subInfo[0] = tabName;
        subInfo[1] = condition;
        selTables.add(subInfo);
      }
    }
    int result = -1;
    try{
      result = handler.createSubsetRule(getEMConnection(pageInfo), streamName, streamType, selTables);
      if(result == 0){
        Vector rules = handler.getRulesInRuleSet(streamType,streamName,ruleSetType,getEMConnection(pageInfo));

        RuleSet bean = (RuleSet)getBean(pageInfo);
        if(bean != null)
        {
          RuleSetUIDataSource uiDS = bean.getRuleSetDataSource();
          RuleSetDataSource ds = (RuleSetDataSource)uiDS.getTwoDDataSource();
          ds.populateData((Vector)rules.elementAt(2));
        }
      }
      ResourceBundle rb = NLSUtil.getBundle(RulesMsg.class.getName(),request);
      request.setAttribute("SUCC",rb.getString("SUBSET_RULE_SUC"));
      request.setAttribute("display",new String("true"));
      listBean.clearAll();
    }catch(SQLException ex){
      if( s_log.isDebugEnabled() )
        s_log.debug("RulesController => createSubsetRule : "+ex.toString());
      ResourceBundle rb = NLSUtil.getBundle(RulesMsg.class.getName(),request);
      request.setAttribute("ERR",ex.toString());
      request.setAttribute("displayError","true");
      hasError = true;
    }
    if(hasError){
      return request.getParameter("pageName");
    }
    return RULE_SET_PAGE;
  }

  /**
   * Creates table rules for the ticked rows of the table list, each named "owner.name" from
   * columns 0 and 1. The DML and DDL flags and the user condition come from the session values
   * stored by createTableRule, where any present value means true. On success the session values
   * and the list are cleared; on a SQLException they are kept and the rule set page shows the
   * error.
   */
  public String onOkTableRule(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session        = request.getSession();

    ServletRequestDataSet dset = new ServletRequestDataSet(request, "tablesList");
    int [] selectedIndices     = MultipleSelectionBean.getSelectedIndices(dset);

    TableList listBean = getTableList(pageInfo);
    listBean.setSelected(selectedIndices);

    Vector selectedTables = new Vector();
    Boolean isSelected;

    String owner = null;
    String name = null;

    int rows = listBean.getRowCount();
    for(int i=0; i< rows;i++)
    {
      isSelected = listBean.getSelected(i);
      if(isSelected)
      {
        owner = (String)listBean.getDataAt(i,0);
        name = (String)listBean.getDataAt(i,1);
        selectedTables.add(owner+"."+name);
      }
    }
    // Missing session attributes read as null and leave both flags false.
    String ddlChanges = (String)session.getAttribute("ddl_changes");
    String dmlChanges = (String)session.getAttribute("dml_changes");
    String userCond   = (String)session.getAttribute("udc");
    boolean isDDL = false;
    boolean isDML = false;
    if(dmlChanges != null){
      isDML = true;
    }
    if(ddlChanges != null){
      isDDL = true;
    }
    int result = -1;

    try{
      // Only a result of 0 reloads the table; the success message below is set for any result.
      result = handler.createTableRule(getEMConnection(pageInfo),isDML,isDDL,streamName,streamType,
                                     ruleSetType,userCond,selectedTables);
      if(result == 0){
        Vector rules = handler.getRulesInRuleSet(streamType,streamName,ruleSetType,getEMConnection(pageInfo));

        RuleSet bean = (RuleSet)getBean(pageInfo);
        if(bean != null)
        {
          RuleSetUIDataSource uiDS = bean.getRuleSetDataSource();
          RuleSetDataSource ds = (RuleSetDataSource)uiDS.getTwoDDataSource();
          ds.populateData((Vector)rules.elementAt(2));
        }
      }
      ResourceBundle rb = NLSUtil.getBundle(RulesMsg.class.getName(),request);
      request.setAttribute("SUCC",rb.getString("TABLE_RULE_SUC"));
      request.setAttribute("display",new String("true"));
      session.removeAttribute("ddl_changes");
      session.removeAttribute("dml_changes");
      session.removeAttribute("udc");
      listBean.clearAll();
    }catch(SQLException ex){
      if( s_log.isDebugEnabled() )
        s_log.debug("RulesController => createSubsetRule : "+ex.toString());
      ResourceBundle rb = NLSUtil.getBundle(RulesMsg.class.getName(),request);
      request.setAttribute("ERR",ex.toString());
      request.setAttribute("displayError","true");
    }
    return RULE_SET_PAGE;
  }


  /**
   * Creates schema rules for the ticked schemas, using column 0 of each selected row. resetAll
   * runs before the database call, so the selection is cleared even when creation fails. The DML,
   * DDL and user condition options come from the session as in onOkTableRule and are removed only
   * on success.
   */
  public String onOkSchemaRule(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session        = request.getSession();


    ServletRequestDataSet dset = new ServletRequestDataSet(request, "schemasList");
    int [] selIndices = MultipleSelectionBean.getSelectedIndices(dset);

    SchemaList listBean = getSchemaList(pageInfo);
    listBean.setSelected(selIndices);

    int rows = listBean.getRowCount();
    Vector data = new Vector();

    Boolean isSelected;
    for(int i=0; i< rows;i++)
    {
      isSelected = listBean.getSelected(i);
      if(isSelected)
      {
        data.addElement((String)listBean.getDataAt(i,0));
      }
    }
    listBean.resetAll();


    String ddlChanges = (String)session.getAttribute("ddl_changes");
    String dmlChanges = (String)session.getAttribute("dml_changes");
    String userCond   = (String)session.getAttribute("udc");
    boolean isDDL = false;
    boolean isDML = false;
    if(dmlChanges != null){
      isDML = true;
    }
    if(ddlChanges != null){
      isDDL = true;
    }

    int result = -1;
    try{
      result = handler.createSchemaRule(getEMConnection(pageInfo),isDML,isDDL,streamName,streamType,
                                     ruleSetType,userCond,data);
      if(result == 0){
        Vector rules = handler.getRulesInRuleSet(streamType,streamName,ruleSetType,getEMConnection(pageInfo));

        RuleSet bean = (RuleSet)getBean(pageInfo);
        if(bean != null)
        {
          RuleSetUIDataSource uiDS = bean.getRuleSetDataSource();
          RuleSetDataSource ds = (RuleSetDataSource)uiDS.getTwoDDataSource();
          ds.populateData((Vector)rules.elementAt(2));
        }
      }
      ResourceBundle rb = NLSUtil.getBundle(RulesMsg.class.getName(),request);
      request.setAttribute("SUCC",rb.getString("SCHEMA_RULE_SUC"));
      request.setAttribute("display",new String("true"));
      session.removeAttribute("ddl_changes");
      session.removeAttribute("dml_changes");
      session.removeAttribute("udc");
    }catch(SQLException ex){
      if( s_log.isDebugEnabled() )
        s_log.debug("RulesController => createSchemaRule : "+ex.toString());
      ResourceBundle rb = NLSUtil.getBundle(RulesMsg.class.getName(),request);

      request.setAttribute("ERR",ex.toString());
      request.setAttribute("displayError","true");
    }
    return RULE_SET_PAGE;
  }

  /**
   * Creates the global rule in one step from the create page itself, reading dml_changes,
   * ddl_changes and udc from the request instead of the session. A present checkbox parameter sets
   * its flag; the table reloads when the result is 0, and success or error is shown on the rule
   * set page.
   */
  public String createGlobalRule(PageInfo pageInfo)
  {

    if(handler == null)
    {
      handler = RulesCommandHandler.getInstance();
    }
    HttpServletRequest request = pageInfo.getServletRequest();
    String ddlChanges = request.getParameter("ddl_changes");
    String dmlChanges = request.getParameter("dml_changes");
    String userCond   = request.getParameter("udc");
    boolean isDDL = false;
    boolean isDML = false;
    if(dmlChanges != null){
      isDML = true;
    }
    if(ddlChanges != null){
      isDDL = true;
    }

    int result = -1;
    try{
      result = handler.createGlobalRule(getEMConnection(pageInfo),isDML,isDDL,streamName,streamType,ruleSetType,userCond);
      if(result == 0){
        Vector rules = handler.getRulesInRuleSet(streamType,streamName,ruleSetType,getEMConnection(pageInfo));

        RuleSet bean = (RuleSet)getBean(pageInfo);
        if(bean != null)
        {
          RuleSetUIDataSource uiDS = bean.getRuleSetDataSource();
          RuleSetDataSource ds = (RuleSetDataSource)uiDS.getTwoDDataSource();
          ds.populateData((Vector)rules.elementAt(2));
        }
      }
      ResourceBundle rb = NLSUtil.getBundle(RulesMsg.class.getName(),request);
      request.setAttribute("SUCC",rb.getString("GLOBAL_RULE_SUC"));
      request.setAttribute("display",new String("true"));
    }catch(SQLException ex){
      if( s_log.isDebugEnabled() )
        s_log.debug("RulesController => createGlobalRule : "+ex.toString());
      ResourceBundle rb = NLSUtil.getBundle(RulesMsg.class.getName(),request);

      request.setAttribute("ERR",ex.toString());
      request.setAttribute("displayError","true");
    }
    return RULE_SET_PAGE;
  }

  public String onCancelCreateRule(PageInfo pageInfo)
  {
    return RULE_SET_PAGE;
  }

  /**
   * Removes the cached RuleList under the same user-keyed name getRuleList uses, so the next visit
   * to the add page builds a fresh, empty list.
   */
  public String onCancelAddRule(PageInfo pageInfo)
  {
    RuleList list = getRuleList(pageInfo);
    if(list != null)
      removeCachedObject(pageInfo, RULE_LIST_BEAN+getDBUsername(pageInfo));
    return RULE_SET_PAGE;
  }

  /**
   * Returns to the create page with the schema option marked, so the page shows the type the user
   * came from.
   */
  public String onCancelSchemaRule(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    request.setAttribute("schema",new Boolean(true));
    return CREATE_RULE_PAGE;
  }

  /**
   * Also clears the table list so a later visit starts without the earlier search results.
   */
  public String onCancelTableRule(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    request.setAttribute("table",new Boolean(true));
    TableList listBean = getTableList(pageInfo);
    listBean.clearAll();
    return CREATE_RULE_PAGE;
  }

  /**
   * Removes the cached SubsetList under its user-keyed name, so getSubsetList builds a new one on
   * the next visit.
   */
  public String onCancelSubsetRule(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    request.setAttribute("subset",new Boolean(true));
    removeCachedObject(pageInfo, SUBSET_LIST_BEAN+getDBUsername(pageInfo));
    return CREATE_RULE_PAGE;
  }

  /**
   * Returns to the create page with the message option marked.
   */
  public String onCancelMesgRule(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    request.setAttribute("message",new Boolean(true));
    return CREATE_RULE_PAGE;
  }


  /**
   * Returns to the create page with the message-propagation option marked.
   */
  public String onCancelMesgPropRule(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    request.setAttribute("messageProp",new Boolean(true));
    return CREATE_RULE_PAGE;
  }


  public String onCreateRule(PageInfo pageInfo)
  {
    return CREATE_RULE_PAGE;
  }

  public String onCancelRemoveRule(PageInfo pageInfo)
  {
     return  RULE_SET_PAGE;
  }

  /**
   * Removes the rule held in ruleName, set by getSelectedRule during the earlier removeRule event,
   * from the rule set named "owner.name" from the fields. Any return value other than -1 reloads
   * the table, and the success message puts the rule name into argument {0} of REMOVE_SUC_MSG.
   */
  public String onOkRemoveRule(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Vector rules = new Vector();
    if(handler == null)
     handler = RulesCommandHandler.getInstance();

    try{
     int retValue = -1;
     retValue= handler.removeRule(getEMConnection(pageInfo),ruleSetOwner+"."+ruleSetName,this.ruleName);

     if(retValue != -1)
     {
        rules = handler.getRulesInRuleSet(streamType,streamName,ruleSetType,getEMConnection(pageInfo));
        RuleSet bean = (RuleSet)getBean(pageInfo);

        if(bean != null){
          RuleSetUIDataSource uiDS = bean.getRuleSetDataSource();
          RuleSetDataSource ds = (RuleSetDataSource)uiDS.getTwoDDataSource();
          ds.populateData((Vector)rules.elementAt(2));
        }
     }
     ResourceBundle rb = NLSUtil.getBundle(RulesMsg.class.getName(),request);

     MessageFormat msgFmt = new MessageFormat(rb.getString("REMOVE_SUC_MSG"));
     Object[] args = { this.ruleName};
     String msg = msgFmt.format(args);

     request.setAttribute("SUCC",msg);
     request.setAttribute("display",new String("true"));
    }catch(SQLException ex){
     if(s_log.isDebugEnabled()){
      s_log.debug("Error removing rule from the rule set => "+ex.toString());
     }
     request.setAttribute("ERR",ex.toString());
     request.setAttribute("displayError","true");
    }

    return RULE_SET_PAGE;
  }

  /**
   * Deletes the rule held in ruleName. The call is made only when ruleSetType is "positive" or
   * "negative", compared case-insensitively, and both branches make the same call; for any other
   * type retValue stays -1, no call or reload happens, and the success message is still set.
   * ruleSetType must be non-null.
   */
  public String onOkDeleteRule(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Vector rules = new Vector();
    if(handler == null)
     handler = RulesCommandHandler.getInstance();

    try{
     int retValue = -1;


     if(ruleSetType.equalsIgnoreCase("positive"))
     {
      retValue = handler.deleteRule(getEMConnection(pageInfo),this.ruleName);
     }
     else if(ruleSetType.equalsIgnoreCase("negative"))
     {
       retValue = handler.deleteRule(getEMConnection(pageInfo),this.ruleName);
     }

     if(retValue != -1)
     {
        rules = handler.getRulesInRuleSet(streamType,streamName,ruleSetType,getEMConnection(pageInfo));
        RuleSet bean = (RuleSet)getBean(pageInfo);

        if(bean != null){
          RuleSetUIDataSource uiDS = bean.getRuleSetDataSource();
          RuleSetDataSource ds = (RuleSetDataSource)uiDS.getTwoDDataSource();
          ds.populateData((Vector)rules.elementAt(2));
        }
     }
     ResourceBundle rb = NLSUtil.getBundle(RulesMsg.class.getName(),request);
     MessageFormat msgFmt = new MessageFormat(rb.getString("DELETE_SUC_MSG"));
     Object[] args = { this.ruleName};
     String msg = msgFmt.format(args);

     request.setAttribute("SUCC",msg);
     request.setAttribute("display",new String("true"));
    }catch(SQLException ex){
     if(s_log.isDebugEnabled()){
      s_log.debug("Error removing rule from the rule set => "+ex.toString());
     }
     request.setAttribute("ERR",ex.toString());
     request.setAttribute("displayError","true");
    }

    return RULE_SET_PAGE;
  }

  /**
   * Reads the rule picked in the rule set table into the ruleName field. The selected index counts
   * from the first visible row, so the first visible row index is added: with rows from 20 on
   * screen and the third row picked, index 2 gives row 22. The values of columns 4 and 0 are each
   * wrapped in double quotes and joined by a dot.
   */
  public void getSelectedRule(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    int index = this.getSelectedIndex(pageInfo, "ruleSetDataSource");
    if(s_log.isDebugEnabled()){
      s_log.debug("##### Selected Index is : "+index);
    }

    RuleSet bean = (RuleSet)getBean(pageInfo);
    if(bean != null)
    {
      RuleSetUIDataSource uiDS = bean.getRuleSetDataSource();
      int actualIndex = uiDS.getIndexOfFirstVisibleRow() + index;
      RuleSetDataSource ds = (RuleSetDataSource)uiDS.getTwoDDataSource();
      ruleName = "\""+(String)ds.getDataAt(actualIndex, 4)+"\""+"."+"\""+ (String)ds.getDataAt(actualIndex,0)+"\"";
    }
  }
  /**
   * Opens the edit page for the selected rule. The quoted ruleName is split at its first dot and
   * the quotes dropped: for "A"."R1" the dot is at index 3, substring(1, 2) gives A and
   * substring(5, 7) gives R1, so the split assumes the first part holds no dot. editRuleInfo
   * returns the function at [0] and the condition at [1], and the function is shown only when it
   * is non-null and not "N/A".
   */
  public String onEditRule(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    getSelectedRule(pageInfo);
    if(handler == null)
     handler = RulesCommandHandler.getInstance();
    try{
     String data[] = new String[2];
     int index = this.ruleName.indexOf(".");

     data[0] = ruleName.substring(1,index-1);
     data[1] = ruleName.substring(index+2,ruleName.length()-1);

     String ruleData[] = handler.editRuleInfo(getEMConnection(pageInfo),data[0],data[1]);
     String function = ruleData[0];
     String condition = ruleData[1];

     request.setAttribute("RULE_CONDITION",condition);
     request.setAttribute("RULE_NAME",this.ruleName);

     if(function != null && !function.equals("N/A")){
      request.setAttribute("TRANS_FUNC",function);
     }

    }catch(SQLException ex){
      if( s_log.isDebugEnabled() )
        s_log.debug("RulesController : Exception getting schemas names "+ex.toString());
      ResourceBundle rb = NLSUtil.getBundle(RulesMsg.class.getName(),request);

      request.setAttribute("ERR",ex.toString());
      request.setAttribute("displayError","true");
    }



    return EDIT_RULE_PAGE;
  }

  /**
   * Puts the selected rule into ruleName and shows the delete confirmation: the text from
   * getDeleteMsg goes into msgTable as mainText under a CONFIRMATION title, the cancel URL reloads
   * the rule set and the delete URL carries the okDeleteRule event.
   */
  public String onDeleteRule(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    getSelectedRule(pageInfo);
    String deleteMsg = getDeleteMsg(pageInfo);
    if(deleteMsg!=null)
    {
      Hashtable tab = new Hashtable();
      ResourceBundle rb = NLSUtil.getBundle(RulesMsg.class.getName(),request);

      tab.put("titleText", rb.getString("CONFIRMATION"));
      tab.put("mainText",deleteMsg);
      request.setAttribute("msgTable",tab);

      String cancelURL = getCancelURL(pageInfo);
      String deleteURL = getDeleteURL(pageInfo);

      request.setAttribute("cancelURL",cancelURL);
      request.setAttribute("deleteURL",deleteURL);
      request.setAttribute("mainText",deleteMsg);

    }
    return DELETE_CONF_PAGE;
  }

  /**
   * Same as onDeleteRule for taking the rule out of the rule set, using getRemoveMsg and a
   * removeURL that carries the okRemoveRule event.
   */
  public String onRemoveRule(PageInfo pageInfo)
  {
     HttpServletRequest request = pageInfo.getServletRequest();
     getSelectedRule(pageInfo);
     String removeMsg = getRemoveMsg(pageInfo);

     if(removeMsg!=null)
     {
      Hashtable tab = new Hashtable();
      ResourceBundle rb = NLSUtil.getBundle(RulesMsg.class.getName(),request);

      tab.put("titleText", rb.getString("CONFIRMATION"));
      tab.put("mainText",removeMsg);
      request.setAttribute("msgTable",tab);

      String cancelURL = getCancelURL(pageInfo);
      String removeURL = getRemoveURL(pageInfo);


      request.setAttribute("cancelURL",cancelURL);
      request.setAttribute("removeURL",removeURL);
      request.setAttribute("mainText",removeMsg);
     }
     return REMOVE_CONF_PAGE;
  }


  public String getServletContextPath(HttpServletRequest request, String path)
  {
    return ServletUtil.getServletContextPath(request,path);
  }

  /**
   * Builds the path that reopens this rule set with the viewRuleSet event, using target and type
   * from the request and the stream fields. Hashtable rejects null values with
   * NullPointerException, so all seven values must be non-null here, as in the other URL builders
   * below.
   */
  public String getDefaultControllerPath(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String targetName = request.getParameter("target");
    String type = request.getParameter("type");
        String url = baseURL;
        Hashtable hash = new Hashtable();
        hash.put("type", type);
        hash.put("target", targetName);
        hash.put("ctxType", "Databases");
        hash.put("event", VIEW_RULE_SET);
        hash.put("rule_type",ruleSetType);
        hash.put("stream_type", streamType);
        hash.put("stream_name", streamName);
        return URLUtil.getURL(url, hash);
  }

  /**
   * Prefixes the path with the servlet context path so it works as a link from the page.
   */
  public String getDefaultControllerURL(PageInfo pageInfo)
  {
    return getServletContextPath(pageInfo.getServletRequest(), getDefaultControllerPath(pageInfo));
  }

  /**
   * Cancel on a confirmation page simply reloads the rule set view.
   */
  public String getCancelURL(PageInfo pageInfo)
  {
    return getDefaultControllerURL(pageInfo);
  }

  /**
   * Link for the confirm button of the delete page; it carries the stream fields so
   * onOkDeleteRule's refresh can find the rule set again.
   */
  public String getDeleteURL(PageInfo pageInfo)
  {
    String path = baseURL;
    Hashtable hash = new Hashtable();
    String targetName = pageInfo.getServletRequest().getParameter("target");
    String type = pageInfo.getServletRequest().getParameter("type");
    hash.put("ctxType", "Databases");
    hash.put("type", type);
    hash.put("target", targetName);
    hash.put("event",OK_DELETE_RULE);
    hash.put("rule_type",ruleSetType);
    hash.put("stream_type", streamType);
    hash.put("stream_name", streamName);
    return getServletContextPath(pageInfo.getServletRequest(), URLUtil.getURL(path, hash));
  }


  /**
   * Link for the confirm button of the remove page, built like getDeleteURL with the okRemoveRule
   * event.
   */
  public String getRemoveURL(PageInfo pageInfo)
  {
    String path = baseURL;
    String targetName = pageInfo.getServletRequest().getParameter("target");
    String type = pageInfo.getServletRequest().getParameter("type");
    Hashtable hash = new Hashtable();
    hash.put("ctxType", "Databases");
    hash.put("type", type);
    hash.put("target", targetName);
    hash.put("event", OK_REMOVE_RULE);
    hash.put("rule_type",ruleSetType);
    hash.put("stream_type", streamType);
    hash.put("stream_name", streamName);
    return getServletContextPath(pageInfo.getServletRequest(), URLUtil.getURL(path, hash));
  }

  /**
   * Formats RULE_DELETE_CONFIRMATION with ruleName as argument {0}.
   */
  public String getDeleteMsg(PageInfo pageInfo)
  {
      HttpServletRequest request = pageInfo.getServletRequest();
      ResourceBundle rb = NLSUtil.getBundle(RulesMsg.class.getName(),request);

      MessageFormat msgFmt = new MessageFormat(rb.getString("RULE_DELETE_CONFIRMATION"));
      Object[] args = {this.ruleName};
      return msgFmt.format(args);
  }

  /**
   * Formats RULE_DROP_CONFIRMATION with the rule name as {0} and the rule set name as {1}, so the
   * text names both.
   */
  public String getRemoveMsg(PageInfo pageInfo)
  {
     HttpServletRequest request = pageInfo.getServletRequest();
     ResourceBundle rb = NLSUtil.getBundle(RulesMsg.class.getName(),request);

     MessageFormat msgFmt = new MessageFormat(rb.getString("RULE_DROP_CONFIRMATION"));
     Object[] args = {this.ruleName,this.ruleSetName};
     return msgFmt.format(args);
  }


  /**
   * Entry point for a rule set. Captures ctxType, type and target, caches previousPage as
   * sourcePage for the breadcrumb, clears the rule set name and type and empties the table data.
   * Only when stream_type, stream_name and rule_type are all present are the stream fields set and
   * the rule set name and owner read from elements 0 and 1 of getRulesInRuleSet. A SQLException
   * shows the no-privilege message and returns to pageName.
   */
  public String onViewRuleSet(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String stype =  request.getParameter("stream_type");
    String sname =  request.getParameter("stream_name");
    String rtype =  request.getParameter("rule_type");
    ctxType      =  request.getParameter("ctxType");
    otype        =  request.getParameter("type");
    otarget      =  request.getParameter("target");
    String ppage =  request.getParameter("previousPage");
    // previousPage is cached only when given, so later requests without it keep the earlier source
    // page.
    if(ppage != null){
      setCachedObject(pageInfo,"sourcePage",ppage);
    }
    if(this.ruleSetName != null){
      ruleSetName = null;
    }
    if(ruleSetType != null){
      ruleSetType = null;
    }

    RuleSet bean = (RuleSet)getBean(pageInfo);
    RuleSetUIDataSource uiDS = bean.getRuleSetDataSource();
    RuleSetDataSource ds = (RuleSetDataSource)uiDS.getTwoDDataSource();
    // Clears rows left from a previously viewed rule set before anything new is read.
    ds.resetData();

    if(stype != null && sname != null && rtype != null)
    {
      this.ruleSetType = rtype;
      this.streamType  = stype;
      this.streamName  = sname;

      if(handler == null)
      {
        handler = RulesCommandHandler.getInstance();
      }
      Vector rules = new Vector();
      if(handler != null){
        try{
          rules = handler.getRulesInRuleSet(stype,sname,rtype,getEMConnection(pageInfo));
          // An empty result leaves ruleSetName null from the reset above, while ruleSetOwner keeps
          // its earlier value.
          if(!rules.isEmpty())
          {
            this.ruleSetName = (String)rules.elementAt(0);
            this.ruleSetOwner = (String)rules.elementAt(1);
          }
      	}
      	catch(SQLException ex)
          {
        	// The error text comes from StrmSetupMsg and its label from StreamsMsg, both in the
        	// client locale.
        	Hashtable errors = new Hashtable();
        	ResourceBundle rb1 = ResourceBundle.getBundle(StrmSetupMsg.class.getName(),NLSUtil.getClientLocale(request));
        	ResourceBundle rb = ResourceBundle.getBundle(StreamsMsg.class.getName(),NLSUtil.getClientLocale(request));
        	errors.put(rb.getString("ERROR"),rb1.getString("NO_PRIV_MSG"));
        	setErrorMessage(request, "", "error", rb.getString("ERROR"), errors);
        	return request.getParameter("pageName");

          }
      }
    }

    request.setAttribute("ToShow",Boolean.valueOf("false"));
    return RULE_SET_PAGE;
  }

  /**
   * Runs after the parent's attributes and adds page-specific ones keyed on the file name of the
   * page being rendered: the RuleSet bean as defaultBean and objectBean, the list bean for
   * multi-select pages, TITLE and the window title, and for some pages the URLs of the manual rule
   * and function search pages. Pages not listed get only the parent's attributes.
   */
  public void setRequestAttributes(PageInfo pageInfo)
  {
    if(s_log.isDebugEnabled())
      s_log.debug("RulesController :: setRequestAttributes => IN");
    super.setRequestAttributes(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = pageInfo.getFileName();

    ResourceBundle rb = NLSUtil.getBundle(RulesMsg.class.getName(),request);
    ResourceBundle srb = NLSUtil.getBundle(StreamsMsg.class.getName(), request);


    if(pageName.equals(RULE_SET_PAGE))
    {
      request.setAttribute("defaultBean",getBean(pageInfo));
      request.setAttribute("objectBean",getBean(pageInfo));
      // Republishes the view filter recorded by onSearchViewRules.
      request.setAttribute("selected",selected);
      request.setAttribute("TITLE",getTitle(pageInfo));
      request.setAttribute("title", super.getWindowTitleText(pageInfo)+getTitle(pageInfo));
    }
    else if(pageName.equals(ADD_RULE_PAGE))
    {
      request.setAttribute("defaultBean",getBean(pageInfo));
      request.setAttribute("objectBean",getBean(pageInfo));
      RuleList list = getRuleList(pageInfo);
      request.setAttribute("ruleListBean",list);
      ResourceBundle rbl = NLSUtil.getBundle(RulesMsg.class.getName(),request);
      request.setAttribute("TITLE",rbl.getString("ADD_RULES"));
      request.setAttribute("title", super.getWindowTitleText(pageInfo)+rbl.getString("ADD_RULES"));
    }
    else if(pageName.equals(CREATE_RULE_PAGE))
    {
      String event = request.getParameter("event");
      // A fresh create page, or a return from the user rule page, starts with the schema option
      // chosen.
      if(event != null && (event.equals(CREATE_RULE) || event.equals(CANCEL_USER_RULE))){
        request.setAttribute("schema", new Boolean(true));
      }
      request.setAttribute("defaultBean",getBean(pageInfo));
      request.setAttribute("objectBean",getBean(pageInfo));
      rb = NLSUtil.getBundle(RulesMsg.class.getName(),request);
      request.setAttribute("TITLE",rb.getString("CREATE_RULE"));
      request.setAttribute("title", super.getWindowTitleText(pageInfo)+rb.getString("CREATE_RULE"));
      // For databases at version 10.1.0 or higher, isApply and isPropagation follow the stream
      // type and a positive rule set shows the subset option. Below that version both flags are
      // "false" and a positive rule set shows subset rules except for propagation. streamType and
      // ruleSetType must be non-null here.
      if(this.getEMConnection(pageInfo).isVersionEqualOrHigher("10.1.0"))
      {
        if(streamType.equalsIgnoreCase("apply")){
          request.setAttribute("isApply","true");
        }
        if(streamType.equalsIgnoreCase("propagation")){
          request.setAttribute("isPropagation","true");
        }
        if(ruleSetType.equalsIgnoreCase("positive")){
          request.setAttribute("showSubsetRule","true");
        }
      }
      else{
        request.setAttribute("isApply","false");
        request.setAttribute("isPropagation","false");
        if(ruleSetType.equalsIgnoreCase("positive"))
        {
          if(streamType.equalsIgnoreCase("propagation")){
            request.setAttribute("showSubsetRule","false");
          }
          else{
            request.setAttribute("showSubsetRule","true");
          }
        }
      }

      Hashtable hash = new Hashtable();
      hash.put("event", CREATE_USER_RULE);
      hash.put("ctxType", "Databases");
      hash.put("type", otype);
      hash.put("target", otarget);
      // Link to the manual rule page, built from the otype and otarget fields.
      String url = URLUtil.getURL(request.getContextPath()+"/console/"+baseURL, hash);
      request.setAttribute("MANUAL_RULE_URL",url);

      request.setAttribute("dml_changes",new Boolean(isDMLSelected));
      // After the message-propagation click the DML box is reported unchecked whatever
      // isDMLSelected holds.
      if(event != null && event.equals(MESSAGE_P_CLICKED)){
        request.setAttribute("dml_changes",new Boolean(false));
      }
    }
    else if(pageName.equals(CREATE_USER_RULE_PAGE))
    {
      request.setAttribute("defaultBean",getBean(pageInfo));
      request.setAttribute("objectBean",getBean(pageInfo));
      rb = NLSUtil.getBundle(RulesMsg.class.getName(),request);
      request.setAttribute("TITLE",rb.getString("CREATE_RULE"));
      request.setAttribute("title", super.getWindowTitleText(pageInfo)+rb.getString("CREATE_RULE"));

      // Parameters for the database object search, limited to functions, so the user can pick a
      // transformation function.
      Hashtable hash = new Hashtable();
      hash.put("event","noSearch");
      hash.put("otype","schema");
      hash.put("objectType","FUNCTION");
      hash.put("type", otype);
      hash.put("target", otarget);

      String url = URLUtil.getURL(request.getContextPath()+"/console/database/databaseObjectsSearch", hash);
      request.setAttribute("PLSQL_FUNC_URL",url);

    }
    else if(pageName.equals(EDIT_RULE_PAGE))
    {
      request.setAttribute("defaultBean",getBean(pageInfo));
      request.setAttribute("objectBean",getBean(pageInfo));
      rb = NLSUtil.getBundle(RulesMsg.class.getName(),request);
      request.setAttribute("TITLE",rb.getString("EDIT_RULE"));
      request.setAttribute("title", super.getWindowTitleText(pageInfo)+rb.getString("EDIT_RULE"));

      Hashtable hash = new Hashtable();
      hash.put("event","noSearch");
      hash.put("otype","schema");
      hash.put("objectType","FUNCTION");
      hash.put("type", otype);
      hash.put("target", otarget);

      String url = URLUtil.getURL(request.getContextPath()+"/console/database/databaseObjectsSearch", hash);
      request.setAttribute("PLSQL_FUNC_URL",url);
      request.setAttribute("RULE_NAME",ruleName);
    }
    else if(pageName.equals(SCHEMA_RULE_PAGE))
    {
      request.setAttribute("defaultBean",getBean(pageInfo));
      request.setAttribute("objectBean",getBean(pageInfo));
      // The schema list bean is published under its key name for the multi-select table.
      request.setAttribute(SCHEMA_LIST_BEAN,getSchemaList(pageInfo));
      rb = NLSUtil.getBundle(RulesMsg.class.getName(),request);
      request.setAttribute("TITLE",rb.getString("CREATE_RULE")+": "+rb.getString("SCHEMA_RULE"));
      request.setAttribute("title", super.getWindowTitleText(pageInfo)+rb.getString("CREATE_RULE")+": "+rb.getString("SCHEMA_RULE"));

    }
    else if(pageName.equals(TABLE_RULE_PAGE))
    {
      request.setAttribute("defaultBean",getBean(pageInfo));
      request.setAttribute("objectBean",getBean(pageInfo));
      request.setAttribute(TABLE_LIST_BEAN,getTableList(pageInfo));
      rb = NLSUtil.getBundle(RulesMsg.class.getName(),request);
      request.setAttribute("TITLE",rb.getString("CREATE_RULE")+": "+rb.getString("TABLE_RULE"));
      request.setAttribute("title", super.getWindowTitleText(pageInfo)+rb.getString("CREATE_RULE")+": "+rb.getString("TABLE_RULE"));

    }
    else if(pageName.equals(SUBSET_RULE_PAGE))
    {
      request.setAttribute("defaultBean",getBean(pageInfo));
      request.setAttribute("objectBean",getBean(pageInfo));
      request.setAttribute(SUBSET_LIST_BEAN,getSubsetList(pageInfo));
      rb = NLSUtil.getBundle(RulesMsg.class.getName(),request);
      request.setAttribute("TITLE",rb.getString("CREATE_RULE")+": "+rb.getString("SUBSET_RULE"));
      request.setAttribute("title", super.getWindowTitleText(pageInfo)+rb.getString("CREATE_RULE")+": "+rb.getString("SUBSET_RULE"));
    }
    else if(pageName.equals(MESG_RULE_PAGE))
    {
      request.setAttribute("defaultBean",getBean(pageInfo));
      request.setAttribute("objectBean",getBean(pageInfo));
      rb = NLSUtil.getBundle(RulesMsg.class.getName(),request);
      request.setAttribute("TITLE",rb.getString("CREATE_RULE")+": "+rb.getString("MESG_RULE"));
      request.setAttribute("title", super.getWindowTitleText(pageInfo)+rb.getString("CREATE_RULE")+": "+rb.getString("MESG_RULE"));
      // The login user name is passed to the message rule pages.
      request.setAttribute("loginUser",this.getEMConnection(pageInfo).getUsername());
    }
    else if(pageName.equals(MESG_PROP_RULE_PAGE))
    {
      request.setAttribute("defaultBean",getBean(pageInfo));
      request.setAttribute("objectBean",getBean(pageInfo));
      rb = NLSUtil.getBundle(RulesMsg.class.getName(),request);
      request.setAttribute("TITLE",rb.getString("CREATE_RULE")+": "+rb.getString("MESG_PROP_RULE"));
      request.setAttribute("title", super.getWindowTitleText(pageInfo)+rb.getString("CREATE_RULE")+": "+rb.getString("MESG_PROP_RULE"));
      request.setAttribute("loginUser",this.getEMConnection(pageInfo).getUsername());
    }
    if(s_log.isDebugEnabled())
      s_log.debug("RulesController :: setRequestAttributes => OUT");
  }

  /**
   * Returns the single RuleSet bean cached under "objectBean", creating it and caching it under
   * both "objectBean" and "defaultBean" on first use, so both names refer to one object. Its
   * locale is reset to the client locale on each call, and it never returns null.
   */
  public Object getBean(PageInfo pageInfo)
  {
    if( s_log.isDebugEnabled() )
      s_log.debug("RulesController :: getBean => IN");

    HttpServletRequest request = pageInfo.getServletRequest();
    String event = request.getParameter("event");


    Object bean = null;
    RuleSet ruleSetBean  = null;

    ruleSetBean = (RuleSet)getCachedObject(pageInfo, "objectBean");
    if(ruleSetBean == null)
    {
      ruleSetBean = new RuleSet();
      setCachedObject(pageInfo, "objectBean", ruleSetBean);
      setCachedObject(pageInfo, "defaultBean", ruleSetBean);
    }
    ruleSetBean.setLocale(NLSUtil.getClientLocale(request));
    if( s_log.isDebugEnabled() )
      s_log.debug("RulesController :: getBean => OUT");

    return ruleSetBean;
  }

  /**
   * Breadcrumb order: target links, then the Streams link, then the rule set and page links from
   * addRulesLink.
   */
  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    if( s_log.isDebugEnabled() )
      s_log.debug("RulesController :: getNavigatorPath => IN");

    String pageName = pageInfo.getFileName();
    Vector links = new Vector();
    DBObjectLinkFactory.addTargetLinks(pageInfo, links, 7);
    addStreamLink(pageInfo, links);
    addRulesLink(pageInfo, links);
    Link[] path = new Link[links.size()];
    links.copyInto(path);
    if( s_log.isDebugEnabled() )
      s_log.debug("RulesController :: getNavigatorPath => OUT");
    return path;
  }

  /**
   * The Streams crumb points back to the apply, capture or propagate main page recorded as
   * sourcePage by onViewRuleSet; any other or missing source leaves its URL null. target and type
   * must be non-null for the Hashtable.
   */
  protected void addStreamLink(PageInfo pageInfo, Vector links)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String target = request.getParameter("target");
    String type = request.getParameter("type");
    String newURL = null;

    String ppage =  (String)getCachedObject(pageInfo,"sourcePage");

    Hashtable hash = new Hashtable();
    hash.put("target", target);
    hash.put("type", type);

    if(ppage != null)
    {
      if(ppage.equals("applyMain"))
      {
        hash.put("event","applyMain");
        newURL = URLUtil.getURL("/console/database/dist/streams/apply", hash);
      }
      else if(ppage.equals("captureMain")){
        hash.put("event","captureMain");
        newURL = URLUtil.getURL("/console/database/dist/streams/capture", hash);
      }
      else if(ppage.equals("propagateMain")){
        hash.put("event","propagateMain");
        newURL = URLUtil.getURL("/console/database/dist/streams/propagate", hash);
      }
    }

    DBObjectLinkFactory.addLink(pageInfo.getServletRequest(), links, "Streams", newURL, null, null, getDefaultStreamsHeader(pageInfo));

  }


  /**
   * Adds the rule-level crumbs for the page being rendered. The rule set page gets one crumb with
   * no destination; every other listed page gets a crumb back to the rule set view plus one for
   * itself, titled by getCreateTitle, getAddTitle or getNextLevelTitle. The confirmation pages get
   * no rule crumbs.
   */
  private void addRulesLink(PageInfo pageInfo, Vector links)
  {

    String pageName = pageInfo.getFileName();

    if(pageName.equals(RULE_SET_PAGE))
    {
      Link link = new Link();
      link.setName("Rules");
      link.setDestination("");
      link.setText(getTitle(pageInfo));
      links.add(link);
    }
    else if(pageName.equals(CREATE_RULE_PAGE))
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      String target = request.getParameter("target");
      String type = request.getParameter("type");

      Hashtable hash = new Hashtable();
      hash.put("target", target);
      hash.put("type", type);
      hash.put("event", VIEW_RULE_SET);
      hash.put("rule_type",ruleSetType);
      hash.put("stream_type",streamType);
      hash.put("stream_name",streamName);

      String newURL = URLUtil.getURL("/console/"+baseURL, hash);

      Link link1 = new Link();
      link1.setName("Rules");
      link1.setDestination(newURL);
      link1.setText(getTitle(pageInfo));

      Link link2 = new Link();
      link2.setName("Create Rules");
      link2.setDestination("");
      link2.setText(getCreateTitle(pageInfo));
      links.add(link1);
      links.add(link2);
    }
    else if(pageName.equals(EDIT_RULE_PAGE))
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      String target = request.getParameter("target");
      String type = request.getParameter("type");

      Hashtable has = new Hashtable();
      has.put("event", VIEW_RULE_SET);
      has.put("target", target);
      has.put("type", type);
      has.put("rule_type",ruleSetType);
      has.put("stream_type",streamType);
      has.put("stream_name",streamName);

      String newURL = URLUtil.getURL("/console/"+baseURL, has);

      Link link1 = new Link();
      link1.setName("Rules");
      link1.setDestination(newURL);
      link1.setText(getTitle(pageInfo));

      Link link2 = new Link();
      link2.setName("Edit Rules");
      link2.setDestination("");
      // getCreateTitle returns the EDIT_RULE label when the page is the edit page.
      link2.setText(getCreateTitle(pageInfo));
      links.add(link1);
      links.add(link2);
    }
    else if(pageName.equals(CREATE_USER_RULE_PAGE))
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      String target = request.getParameter("target");
      String type = request.getParameter("type");

      // getRuleSetLinkURL builds the same viewRuleSet link the two branches above build inline.
      String newURL = getRuleSetLinkURL(target, type);

      Link link1 = new Link();
      link1.setName("Rules");
      link1.setDestination(newURL);
      link1.setText(getTitle(pageInfo));

      Link link2 = new Link();
      link2.setName("Create Rules");
      link2.setDestination("");
      link2.setText(getCreateTitle(pageInfo));
      links.add(link1);
      links.add(link2);
    }
    else if(pageName.equals(ADD_RULE_PAGE))
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      String target = request.getParameter("target");
      String type = request.getParameter("type");

      String newURL = getRuleSetLinkURL(target, type);

      Link link1 = new Link();
      link1.setName("Rules");
      link1.setDestination(newURL);
      link1.setText(getTitle(pageInfo));

      Link link2 = new Link();
      link2.setName("Create Rules");
      link2.setDestination("");
      link2.setText(getAddTitle(pageInfo));
      links.add(link1);
      links.add(link2);
    }
    else if(pageName.equals(SCHEMA_RULE_PAGE))
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      String target = request.getParameter("target");
      String type = request.getParameter("type");

      String newURL = getRuleSetLinkURL(target, type);

      Link link1 = new Link();
      link1.setName("Rules");
      link1.setDestination(newURL);
      link1.setText(getTitle(pageInfo));

      Link link2 = new Link();
      link2.setName("Create Rules");
      link2.setDestination("");
      link2.setText(getNextLevelTitle(pageInfo));
      links.add(link1);
      links.add(link2);
    }
    else if(pageName.equals(TABLE_RULE_PAGE))
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      String target = request.getParameter("target");
      String type = request.getParameter("type");

      String newURL = getRuleSetLinkURL(target, type);

      Link link1 = new Link();
      link1.setName("Rules");
      link1.setDestination(newURL);
      link1.setText(getTitle(pageInfo));

      Link link2 = new Link();
      link2.setName("Create Rules");
      link2.setDestination("");
      link2.setText(getNextLevelTitle(pageInfo));
      links.add(link1);
      links.add(link2);
    }
    else if(pageName.equals(SUBSET_RULE_PAGE))
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      String target = request.getParameter("target");
      String type = request.getParameter("type");

      String newURL = getRuleSetLinkURL(target, type);

      Link link1 = new Link();
      link1.setName("Rules");
      link1.setDestination(newURL);
      link1.setText(getTitle(pageInfo));

      Link link2 = new Link();
      link2.setName("Create Rules");
      link2.setDestination("");
      link2.setText(getNextLevelTitle(pageInfo));
      links.add(link1);
      links.add(link2);
    }
    else if(pageName.equals(MESG_RULE_PAGE))
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      String target = request.getParameter("target");
      String type = request.getParameter("type");

      String newURL = getRuleSetLinkURL(target, type);

      Link link1 = new Link();
      link1.setName("Rules");
      link1.setDestination(newURL);
      link1.setText(getTitle(pageInfo));

      Link link2 = new Link();
      link2.setName("Create Rules");
      link2.setDestination("");
      link2.setText(getNextLevelTitle(pageInfo));
      links.add(link1);
      links.add(link2);
    }
    else if(pageName.equals(MESG_PROP_RULE_PAGE))
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      String target = request.getParameter("target");
      String type = request.getParameter("type");

      String newURL = getRuleSetLinkURL(target, type);

      Link link1 = new Link();
      link1.setName("Rules");
      link1.setDestination(newURL);
      link1.setText(getTitle(pageInfo));

      Link link2 = new Link();
      link2.setName("Create Rules");
      link2.setDestination("");
      link2.setText(getNextLevelTitle(pageInfo));
      links.add(link1);
      links.add(link2);
    }
  }

  /**
   * Link back to the rule set view with the current stream fields; every value must be non-null
   * for the Hashtable.
   */
  private String getRuleSetLinkURL(String target, String type)
  {
    Hashtable hash = new Hashtable();
    hash.put("event", VIEW_RULE_SET);
    hash.put("target", target);
    hash.put("type", type);
    hash.put("rule_type",ruleSetType);
    hash.put("stream_type",streamType);
    hash.put("stream_name",streamName);
    return URLUtil.getURL("/console/"+baseURL, hash);
  }

  /**
   * Gives "CREATE_RULE: type" labels for the second-level create pages and the empty string for
   * any other page.
   */
  private String getNextLevelTitle(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = pageInfo.getFileName();
    ResourceBundle rb = ResourceBundle.getBundle(RulesMsg.class.getName(),NLSUtil.getClientLocale(request));
    if(pageName.equals(SCHEMA_RULE_PAGE))
      return rb.getString("CREATE_RULE")+": "+rb.getString("SCHEMA_RULE");
    else if(pageName.equals(MESG_RULE_PAGE))
      return rb.getString("CREATE_RULE")+": "+rb.getString("MESG_RULE");
    else if(pageName.equals(MESG_PROP_RULE_PAGE))
      return rb.getString("CREATE_RULE")+": "+rb.getString("MESG_PROP_RULE");
    else if(pageName.equals(TABLE_RULE_PAGE))
      return rb.getString("CREATE_RULE")+": "+rb.getString("TABLE_RULE");
    else if(pageName.equals(SUBSET_RULE_PAGE))
      return rb.getString("CREATE_RULE")+": "+rb.getString("SUBSET_RULE");
    return "";
  }

  private String getAddTitle(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rb = ResourceBundle.getBundle(RulesMsg.class.getName(),NLSUtil.getClientLocale(request));
    return rb.getString("ADD_RULES");
  }

  /**
   * CREATE_RULE for both create pages, EDIT_RULE for the edit page, and the empty string
   * otherwise.
   */
  private String getCreateTitle(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = pageInfo.getFileName();
    ResourceBundle rb = ResourceBundle.getBundle(RulesMsg.class.getName(),NLSUtil.getClientLocale(request));
    if(pageName.equals(CREATE_RULE_PAGE) || pageName.equals(CREATE_USER_RULE_PAGE))
      return rb.getString("CREATE_RULE");
    else if(pageName.equals(EDIT_RULE_PAGE))
      return rb.getString("EDIT_RULE");
    return "";
  }

  /**
   * Rule set heading: the positive or negative label, followed by ": " and the rule set name when
   * it is known. Returns null for other pages or for a rule set type that is neither; on the
   * listed pages ruleSetType must be non-null.
   */
  private String getTitle(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = pageInfo.getFileName();
    ResourceBundle rb = ResourceBundle.getBundle(RulesMsg.class.getName(),NLSUtil.getClientLocale(request));

    if(pageName.equals(RULE_SET_PAGE) || pageName.equals(CREATE_RULE_PAGE)
       || pageName.equals(SCHEMA_RULE_PAGE) || pageName.equals(MESG_RULE_PAGE)
       || pageName.equals(MESG_PROP_RULE_PAGE) || pageName.equals(TABLE_RULE_PAGE)
       || pageName.equals(SUBSET_RULE_PAGE) || pageName.equals(ADD_RULE_PAGE)
       || pageName.equals(CREATE_USER_RULE_PAGE) || pageName.equals(EDIT_RULE_PAGE))
    {
      if (this.ruleSetType.equalsIgnoreCase("positive")){
        if(ruleSetName != null){
          return rb.getString("EDIT_POSITIVE_RS")+": "+ruleSetName;
        }
        else{
          return rb.getString("EDIT_POSITIVE_RS");
        }
      }
      else if (this.ruleSetType.equalsIgnoreCase("negative")){
        if(ruleSetName != null){
          return rb.getString("EDIT_NEGATIVE_RS")+": "+ruleSetName;
        }
        else{
          return rb.getString("EDIT_NEGATIVE_RS");
        }
      }
    }
      return null;
  }

  /**
   * Cached under the user-keyed name; only this list is loaded when first created, with every
   * schema from the connection, while the table, subset and rule lists start empty until a search
   * fills them. The locale is reset on every call.
   */
  private SchemaList getSchemaList(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // When getDBUsername fails the key ends in "null", giving "schemaListBeannull", and all such
    // lookups share that entry.
    SchemaList list = (SchemaList)getCachedObject(pageInfo, SCHEMA_LIST_BEAN+getDBUsername(pageInfo));
    if(list == null)
    {
      list = new SchemaList();
      list.populate(this.getEMConnection(pageInfo));
      setCachedObject(pageInfo, SCHEMA_LIST_BEAN+getDBUsername(pageInfo), list);
    }
    list.setLocale(NLSUtil.getClientLocale(request));
    return list;
  }

  private TableList getTableList(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    TableList list = (TableList)getCachedObject(pageInfo, TABLE_LIST_BEAN+getDBUsername(pageInfo));
    if(list == null)
    {
      list = new TableList();
      setCachedObject(pageInfo, TABLE_LIST_BEAN+getDBUsername(pageInfo), list);
    }
    list.setLocale(NLSUtil.getClientLocale(request));
    return list;
  }

  /**
   * Any exception from the connection is logged at debug level and null is returned instead.
   */
  private String getDBUsername(PageInfo pageInfo)
  {
      String userName = null;
      try
      {
        userName = this.getEMConnection(pageInfo).getUsername();
      }
      catch(Exception sqe){
        if( s_log.isDebugEnabled() )
          s_log.debug("Exception getting logged in user : "+sqe.toString());
      }
      return userName;
  }


  private SubsetList getSubsetList(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    SubsetList list = (SubsetList)getCachedObject(pageInfo, SUBSET_LIST_BEAN+getDBUsername(pageInfo));
    if(list == null)
    {
      list = new SubsetList();
      setCachedObject(pageInfo, SUBSET_LIST_BEAN+getDBUsername(pageInfo), list);
    }
    list.setLocale(NLSUtil.getClientLocale(request));
    return list;
  }


  private RuleList getRuleList(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    RuleList list = (RuleList)getCachedObject(pageInfo, RULE_LIST_BEAN+getDBUsername(pageInfo));
    if(list == null)
    {
      list = new RuleList();
      setCachedObject(pageInfo, RULE_LIST_BEAN+getDBUsername(pageInfo), list);
    }
    list.setLocale(NLSUtil.getClientLocale(request));
    return list;
  }

  /**
   * Picks the list bean for the multi-select table from the pageName parameter, which must be
   * non-null, and records its data-set name; these are the names onOkSchemaRule, onOkTableRule,
   * onOkSubsetRule and onOkAddRule read selections from. Other pages get null.
   */
  public Object getUIXDataSource(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");
    if(pageName.equals(SCHEMA_RULE_PAGE))
    {
      request.setAttribute("mulitipleselectionUIDS","true");
      request.setAttribute("uixDSName","schemasList");
      return getSchemaList(pageInfo);
    }
    else if(pageName.equals(TABLE_RULE_PAGE))
    {
      request.setAttribute("mulitipleselectionUIDS","true");
      request.setAttribute("uixDSName","tablesList");
      return getTableList(pageInfo);
    }
    else if(pageName.equals(SUBSET_RULE_PAGE)){
      request.setAttribute("mulitipleselectionUIDS","true");
      request.setAttribute("uixDSName","subsetList");
      return getSubsetList(pageInfo);
    }
    else if (pageName.equals(ADD_RULE_PAGE))
    {
      request.setAttribute("mulitipleselectionUIDS","true");
      request.setAttribute("uixDSName","rulesList");
      return getRuleList(pageInfo);
    }
    return null;
  }

  /**
   * Maps each rules page to its help topic id; any other page gets null.
   */
  public String getHelpTopic(PageInfo pageInfo)
  {
    String pageName = pageInfo.getFileName();
    String topic = null;

    if (pageName.equals(RULE_SET_PAGE)){
      topic = "strms_cs_rule_set_manage";
    }
    else if(pageName.equals(SCHEMA_RULE_PAGE)){
      topic = "strms_cs_schema_rule";
    }
    else if (pageName.equals(TABLE_RULE_PAGE)){
      topic = "strms_cs_table_rule";
    }
    else if (pageName.equals(SUBSET_RULE_PAGE)){
      topic = "strms_cs_subset_rule";
    }
    else if (pageName.equals(MESG_RULE_PAGE)){
      topic = "strms_cs_message_rule";
    }
    else if (pageName.equals(MESG_PROP_RULE_PAGE)){
      topic = "strms_cs_message_prop_rule";
    }
    else if(pageName.equals(CREATE_RULE_PAGE)){
      topic = "strms_cs_rule_create_sys";
    }
    else if(pageName.equals(CREATE_USER_RULE_PAGE)){
      topic = "strms_cs_rule_create_user";
    }
    else if (pageName.equals(ADD_RULE_PAGE)){
      topic = "strms_cs_rule_add";
    }
    else if(pageName.equals(EDIT_RULE_PAGE)){
      topic = "strms_cs_rule_edit";
    }
    else if(pageName.equals(REMOVE_CONF_PAGE)){
      topic = "strms_cs_rule_remove_confirm";
    }
    else if(pageName.equals(DELETE_CONF_PAGE)){
      topic = "strms_cs_rule_delete_confirm";
    }
    else{
      topic = null;
    }
    return topic;
  }

  /**
   * Runs the parent event handling, then checks that the page's saved state is still valid. If it
   * is not, the parent's result is dropped and the browser goes to the instance sitemap with a
   * timeout message and the doLoad event, with this request's target and type parameters appended.
   */
  public PageForward handleEvent(PageInfo pageInfo) throws ServletException, IOException
  {
    PageForward p = super.handleEvent(pageInfo);
    String pname = pageInfo.getFileName();
    String forwardURL = "";

    if(!validateFileNameState(pname, pageInfo))
    {
      HashMap forwardMap = new HashMap();
      ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), pageInfo.getServletRequest());
      forwardMap.put("timeout_msg", rb.getString("OBJECT_TIMEOUT_MSG"));
      forwardMap.put("event", "doLoad");
      forwardMap.put("ctxType", "Databases");
      forwardURL = URLUtil.getURL(pageInfo.getServletRequest().getContextPath() + "/console/database/instance/sitemap", forwardMap);
      return new PageForward(ParamUtil.appendParams(forwardURL, "target, type", pageInfo.getServletRequest()), true);
    }

    return p;
  }


  /**
   * On the subset page, copies the condition typed into each visible row into the SubsetList so a
   * submit can read it; other pages use the parent's handling. pageName falls back to the page's
   * file name when the parameter is absent.
   */
  public Hashtable onSubmitForm(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");
    Hashtable errors = new Hashtable();
    if(pageName == null)
    {
      pageName = pageInfo.getFileName();
    }
    if(pageName.equals(SUBSET_RULE_PAGE))
    {
      SubsetList subsetList =  getSubsetList(pageInfo);
      String lengthStr = "subsetList.length";
      String lengthValue = request.getParameter(lengthStr);
      // Visible row count from "subsetList.length", 5 when absent; a non-numeric value makes
      // Integer.parseInt throw NumberFormatException.
      int numRows = 5;
      if (lengthValue != null)
      {
        numRows = Integer.parseInt(lengthValue);
      }
      // getStartIndex is one-based; example: start index 6 with 5 rows maps fields 0 to 4 onto
      // rows 5 to 9, and only rows below rowCount with a non-empty value are written.
      int startIndex = subsetList.getStartIndex() - 1;
      int rowCount = subsetList.getRowCount();
      for (int i = 0; i < numRows; i++)
      {
        String paramValue = request.getParameter("subsetList:subsetCond:"+i);
        int rowIndex = i + startIndex;
        if (rowIndex < rowCount && paramValue != null && ! paramValue.equals(""))
        {
          // store the subset condition in the third column of the internal table.
          subsetList.putDataAt(rowIndex, SubsetList.CONDITION_INDEX, paramValue);
        }
      }
      return errors;
    }
    return super.onSubmitForm(pageInfo);
  }
}
