package oracle.ops.verification.framework.engine.factory.parser.json;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oracle.cluster.verification.SeverityType;
import oracle.cluster.verification.SubtasksUnavailableException;
import oracle.cluster.verification.VerificationTask;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.VerificationConstants;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultKeyType;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.engine.factory.data.CheckUtilityType;
import oracle.ops.verification.framework.engine.task.Task;
import oracle.ops.verification.framework.report.ReportTable;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * This class represents a verification check.
 * A check contains description about the check, its node-wise result, severity information.
 * It may also reference sub-checks / created-checks.
 *
 */
public class VerificationCheckJson implements VerificationJsonConstants {

  private String m_checkID = null; // ID assigned to the internal check
  private String m_elementName = null; // Checks are named using this attribute
  private String m_description = null; // gives a short description of check
  private String m_moreDetails = null; // gives details about the check
  private boolean m_hasSubTasks = false; // indicates if this task has subtasks
  private boolean m_hasCreatedTasks = false; // indicates if this check has created tasks
  private boolean m_isFixable = false; // If true fix can be generated for failures
  private boolean m_isBestPractice = false; // if true, present under bestpractices
  private boolean m_isFixRebootRequired = false; // If true fix requires reboot
  private boolean m_isFixReloginRequired = false; // If true fix requires relogin to resolve check failure
  private List<String> m_references =
    new ArrayList<>(); // check references
  private List<VerificationCheckJson> m_subChecks = new ArrayList<>();
  private List<VerificationCheckJson> m_createdChecks = new ArrayList<>();
  private VerificationResultSetJson m_resultSet = null;
  /**
   * These defaults apply when parse() does not overwrite them and when the task given to the
   * constructor is null.
   */
  private SeverityType m_severity = SeverityType.CRITICAL;
  private CheckUtilityType m_checkUtilityType = CheckUtilityType.CVU;
  private long m_elapsedTime = 0;
  private String[] m_nodeList = null;
  /**
   * Only the AUTOUPGRADE parse path assigns this table, and only when table headers are present.
   * It is null otherwise.
   */
  public ReportTable m_reportTable = null;
  /**
   * One message bundle is shared by all instances.
   */
  private static MessageBundle s_prvhMsgBundle = VerificationUtil.getMessageBundle("Prvh");

  /**
   * Constructor for VerificationCheck class.
   * This constructor generates a verification check Object from JsonNode
   */
  public VerificationCheckJson(JsonNode vtask) {
    //The default value will be CheckUtilityType.CVU
    parse(vtask);
  }

  /**
   * The type must be assigned before parse(), because parse() dispatches on it.
   */
  public VerificationCheckJson(JsonNode vtask, CheckUtilityType checkType) {
    m_checkUtilityType = checkType;
    parse(vtask);
  }

  /**
   * Constructor for VerificationCheck class.
   * This constructor generates a VerificationCheckJson Object from VerificationTask.
   */
  public VerificationCheckJson(VerificationTask vtask) {
    // With a null task every field keeps its default: CRITICAL severity, CVU type, empty lists and
    // null strings.
    if (vtask != null) {
      // set Task variables
      this.m_checkID = ((Task)vtask).getTaskID();
      this.m_moreDetails = ((Task)vtask).getMoreDetails();
      this.m_subChecks = new ArrayList<>();
      this.m_createdChecks = new ArrayList<>();
      // Set VerificationTask variables
      this.m_severity = vtask.getSeverity();
      this.m_elementName = vtask.getElementName();
      this.m_description = vtask.getDescription();
      this.m_hasSubTasks = vtask.hasSubtasks();
      this.m_hasCreatedTasks = vtask.hasCreatedTasks();
      this.m_isFixable = vtask.isFixable();
      this.m_references = ((Task)vtask).getReferences();
      this.m_isBestPractice = ((Task)vtask).isBestPractice();
      this.m_isFixRebootRequired = vtask.isRebootRequiredForFixup();
      this.m_isFixReloginRequired = vtask.isReloginRequiredForFixup();
      this.m_resultSet = new VerificationResultSetJson(((Task)vtask).getResultSet());
      this.m_elapsedTime = ((Task)vtask).getTimeConsumed();
      this.m_checkUtilityType = ((Task)vtask).getCheckUtilityType();
      this.m_nodeList = ((Task)vtask).getNodeList();

      // Created tasks and sub-tasks are converted recursively, so the whole task tree is copied
      // into JSON check objects.
      for (VerificationTask vt : vtask.getCreatedTasks()) {
        this.m_createdChecks.add(new VerificationCheckJson(vt));
      }
      // Created checks are already filled in here. If sub-tasks are unavailable, only the
      // sub-check list is left empty.
      try {
        List<VerificationTask> subTaskList = vtask.getSubtasks();

        for (VerificationTask vt : subTaskList) {
          this.m_subChecks.add(new VerificationCheckJson(vt));
        }
      } catch (SubtasksUnavailableException e) {
        m_subChecks = new ArrayList<>();
      }
    }
  }

  /**
   * This method returns the Check ID.
   * @return
   */
  public String getCheckID() {
    return m_checkID;
  }

  /**
   * This method returns the name of the element.
   * @return
   */
  public String getElementName() {
    return m_elementName;
  }

  /**
   * This method returns the details about the Check.
   * @return
   */
  public String getDescription() {
    return m_description;
  }

  /**
   * This method returns true if the subtasks are associated with this Check.
   * @return
   */
  public boolean hasSubtasks() {
    return m_hasSubTasks;
  }

  /**
   * This method returns true if this Check created any tasks during check execution.
   * @return
   */
  public boolean hasCreatedTasks() {
    return m_hasCreatedTasks;
  }

  /**
   * This method returns the list of Subchecks associated with this Check.
   * @return
   */
  public List<VerificationCheckJson> getSubChecks() {
    return m_subChecks;
  }

  /**
   * This method returns the list of tasks created by executing this Check.
   * @return
   */
  public List<VerificationCheckJson> getCreatedChecks() {
    return m_createdChecks;
  }

  /**
   * This method returns the severity of the Check.
   * @return
   */
  public SeverityType getSeverity() {
    return m_severity;
  }

  /**
   * This method returns true if this check can be used to generate fix commands.
   * @return
   */
  public boolean isFixable() {
    return m_isFixable;
  }

  /**
   * This method returns true if this check requires reboot for fix application.
   * @return
   */
  public boolean isRebootRequiredForFixup() {
    return m_isFixRebootRequired;
  }

  /**
   * This method returns true if this check requires relogin for fix application.
   * @return
   */
  public boolean isReloginRequiredForFixup() {
    return m_isFixReloginRequired;
  }

  /**
   * This method returns the result set associated with the Check.
   * @return
   */
  public VerificationResultSetJson getResultSet() {
    return m_resultSet;
  }

  /**
   * This method returns true if this check is best practices check
   * @return
   */
  public boolean isBestPractice() {
    return m_isBestPractice;
  }

  /**
   * This method returns morefdetails associated with this Check
   * @return
   */
  public String getMoreDetails() {
    return m_moreDetails;
  }

  /**
   * This method return references associated with Check
   * @return
   */
  public List<String> getReferences() {
    return m_references;
  }

  /**
   * This method returns the time consumed by this check.
   * @return
   */
  public long getElapsedTime() {
    return m_elapsedTime;
  }

  /**
   * This method returns the utility type to which the check belongs.
   * @return
   */
  public CheckUtilityType getCheckUtilityType() {
    return m_checkUtilityType;
  }
  
  /**
   * This method returns the node list
   * @return
   */
  
  public String[] getNodeList() {
    return m_nodeList;
  }

  /**
   * This method returns the report table
   * @return
   */
  public ReportTable getTable()
  {
    return m_reportTable;
  }

  /**
   * This method parses the JsonNode and populate this objects parameters.
   * @param vtask
   */
  private void parse(JsonNode vtask) {

    // Dispatch on the type set before parse() runs. A null type throws NullPointerException. A
    // type without a case leaves every field at its default.
    switch (m_checkUtilityType) {
      case CVU:
        m_checkID = VerificationJsonParserUtil.parseStringValue(vtask, CHECK_ID);
        m_elementName = VerificationJsonParserUtil.parseStringValue(vtask, CHECK_ELEMENT_NAME);
        m_description = VerificationJsonParserUtil.parseStringValue(vtask, DESCRIPTION);
        m_isFixable = VerificationJsonParserUtil.parseBooleanValue(vtask, CHECK_FIXABLE);
        m_isFixRebootRequired =
          VerificationJsonParserUtil.parseBooleanValue(vtask, CHECK_REBOOT_FIXUP);
        m_isFixReloginRequired =
          VerificationJsonParserUtil.parseBooleanValue(vtask, CHECK_RELOGIN_FIXUP);

        m_severity = VerificationJsonParserUtil.parseSeverityType(vtask);
        m_elapsedTime = VerificationJsonParserUtil.parseLongValue(vtask, ELAPSED_TIME);

        // Parsed sub-checks are appended to the list created at field initialisation.
        if (VerificationJsonParserUtil.hasKey(vtask, SUB_CHECKS)) {
          m_subChecks.addAll(VerificationJsonParserUtil.parseSubChecks(vtask));
        }
        m_hasSubTasks = !m_subChecks.isEmpty();
        if (VerificationJsonParserUtil.hasKey(vtask, CREATED_CHECKS)) {
          // add all created checks to m_createdChecks
          m_createdChecks.addAll(VerificationJsonParserUtil.parseCreatedChecks(vtask));
        }
        // Derived from the parsed list, so it is true exactly when at least one created check was
        // read.
        m_hasCreatedTasks = !m_createdChecks.isEmpty();

        //  If verificationCheckJson has verificationResultSetJson parse it and add.
        m_resultSet = VerificationJsonParserUtil.parseResultSet(vtask);

        //populate the node list
        if(VerificationJsonParserUtil.hasKey(vtask, NODES)) {
          List<String> nodes = VerificationJsonParserUtil.parseListOfStrings(vtask.path(NODES));
          // The node list is set only when the "nodes" key exists. Otherwise it stays null.
          m_nodeList = nodes.toArray(new String[nodes.size()]);
        }
        m_checkUtilityType = CheckUtilityType.CVU;
        break;

      case ORACHK:
        String references = null;
        m_checkID = VerificationJsonParserUtil.parseStringValue(vtask, OCHK_CHECK_ID);
        m_elementName = VerificationJsonParserUtil.parseStringValue(vtask, OCHK_CHECK_NAME);
        // On Exadata systems the exachk keys overwrite the orachk values read just above.
        if (VerificationUtil.isExadataSystem()) {
          m_checkID = VerificationJsonParserUtil.parseStringValue(vtask, EXACHK_CHECK_ID);
          m_elementName = VerificationJsonParserUtil.parseStringValue(vtask, EXACHK_CHECK_NAME);
        }
        // ORACHK output gives no separate description, so the check name serves as both.
        m_description = m_elementName;
        Trace.out("Parsing results for check id " + m_checkID);
        m_severity = VerificationJsonParserUtil.parseSeverityType(vtask, true);
        VerificationJsonParserUtil.parseStringValue(vtask, OCHK_NODE_NAME);
        String moreDetails =
          VerificationJsonParserUtil.parseStringValue(vtask, OCHK_RECOMMENDATION);
        m_moreDetails = moreDetails;
        references =
          VerificationJsonParserUtil.parseStringValue(vtask, OCHK_REFERENCES);
        // References always hold exactly one entry, the whole "Links" string, which is not split.
        m_references = new ArrayList<>();
        m_references.add(references);

        // At most one result is stored, keyed by its own node. The set is settled even when no
        // result was parsed.
        ResultSet resSet = new ResultSet();
        Result result = VerificationJsonParserUtil.parseVerificationResult(vtask);
        if (result != null) {
          resSet.addResult(result.getNode(), result);
          if (result.hasResultValues()) {
            resSet.setHasNodeResults(true);
          }
        }
        resSet.settle(m_elementName, m_description);
        m_resultSet = new VerificationResultSetJson(resSet);
        m_checkUtilityType = CheckUtilityType.ORACHK;
        break;

      case AUTOUPGRADE:
        String errorMsg = null;
        // The check name serves as both ID and element name.
        m_checkID = VerificationJsonParserUtil.parseStringValue(vtask, AU_CHECK_NAME);
        m_elementName = VerificationJsonParserUtil.parseStringValue(vtask, AU_CHECK_NAME);
        m_description = VerificationJsonParserUtil.parseStringValue(vtask, AU_RULE);
        // The more-details text is the rule and the action, each behind its own message prefix,
        // separated by the line separator.
        m_moreDetails = s_prvhMsgBundle.getMessage("1542", false) +
                VerificationJsonParserUtil.parseStringValue(vtask, AU_RULE) + VerificationConstants.LSEP +
                s_prvhMsgBundle.getMessage("1543", false) +
                VerificationJsonParserUtil.parseStringValue(vtask, AU_ACTION);

        // findValue returns the first matching field anywhere in this node's subtree, not only a
        // direct child.
        JsonNode headers = vtask.findValue(AU_TABLE_HEADER);
        String tableString = null;
        if (headers != null) {
          // Column headings are the header values in JSON field order. The header keys themselves
          // are discarded.
          Iterator<Map.Entry<String, JsonNode>> auHdrResultMap = headers.fields();
          List<String> headerNames = new ArrayList<>();
          String[] m_headerKeys = null;

          while (auHdrResultMap.hasNext()) {
            Map.Entry<String, JsonNode> entry = auHdrResultMap.next();
            JsonNode values = entry.getValue();
            String hdrKey = values.asText();
            headerNames.add(hdrKey);
          }

           /*
            * m_headerKeys contains all the headings of the table.
            */
          if (!headerNames.isEmpty()) {
            m_headerKeys = headerNames.toArray(new String[headerNames.size()]);
            m_reportTable = new ReportTable(m_headerKeys);
            /*
             * Parse JsonNodes from "tablerows".
             * Collect the values of each row and add them
             * as a record to the ReportTable.
             */
            JsonNode tblRowsNode = vtask.findValue(AU_TABLE_ROWS);
            // When there are headers but no "tablerows" key, the table is still rendered with
            // headings only.
            if( tblRowsNode != null ) {

              Iterator<JsonNode> tblRowsList = tblRowsNode.elements();
              List<String> tempList= new ArrayList<>();
              String[] m_tableRowsName = null;

              /*
               * Populate the array m_tableRowsName with values from JSON output
               * Construct a ReportTable
               */
              while(tblRowsList.hasNext()) {
                JsonNode tblRow = tblRowsList.next();
                // Row cells are taken in the row object's field order and their keys are ignored,
                // so they line up with the headers only by position. For example, headers
                // {"a":"Name","b":"Size"} and row {"x":"db1","y":"10"} give the record
                // ["db1","10"] under Name and Size.
                Iterator<Map.Entry<String,JsonNode>> auTblResultMap = tblRow.fields();

                while(auTblResultMap.hasNext()) {
                  Map.Entry<String,JsonNode> entry = auTblResultMap.next();
                  JsonNode values = entry.getValue();
                  String rowValue = values.asText();
                  tempList.add(rowValue);
                }
                // A row object with no fields adds no record.
                if(!tempList.isEmpty()) {
                  m_tableRowsName = tempList.toArray(new String [tempList.size()]);
                  m_reportTable.addRecord(m_tableRowsName);
                  Trace.out("Table rows added!" + m_tableRowsName +"\n");
                }
                // tempList is reused for every row. toArray has already copied the cells into a
                // new array, so clearing the list leaves the added record intact.
                tempList.clear();
              }
            }
            /* Returns the ReportTable rendered as a string.
             */
            tableString = ReportUtil.getTableString(m_reportTable);
          }
        }

        String sevStr = VerificationJsonParserUtil.parseStringValue(vtask, AU_SEVERITY);
        // Status stays 1 when severity is missing or has any other value. ERROR gives 3, and
        // RECOMMEND or WARNING give 4.
        int rsStatus = 1;

        if (sevStr != null) {
          // A String switch compares with equals, so the match is exact and case-sensitive.
          switch (sevStr)
          {
            case AU_MSG_ERROR :
              rsStatus = 3;
              break;
            case AU_MSG_RECOMMEND :
            case AU_MSG_WARNING :
              rsStatus = 4;
              break;
          }
        }

        String sid = VerificationJsonParserUtil.parseStringValue(vtask, AU_SID);
        ResultSet auResSet = new ResultSet();
        // The database sid is the single result key. The same sid is used again when the result is
        // added to the set.
        Result rs = new Result(sid, rsStatus, ResultKeyType.DB);

        errorMsg = null;
        // A message is built only when severity mapped to 3 or 4.
        if ((sevStr != null) && ((rsStatus == 4) || (rsStatus == 3))) {
          errorMsg = s_prvhMsgBundle.getMessage("0686", true, new String[] {m_elementName}) + VerificationConstants.LSEP +
                  VerificationJsonParserUtil.parseStringValue(vtask, AU_BROKEN_RULE);
        }
        // Append header and table to errormsg
        if (tableString != null) {
          errorMsg = (errorMsg == null) ? tableString : errorMsg + VerificationConstants.LSEP + tableString;
        }

        rs.addErrorDescription(new ErrorDescription(errorMsg));
        auResSet.addResult(sid, rs);
        // The set's overall status is the status of its single result.
        auResSet.setStatus(rsStatus);
        m_resultSet = new VerificationResultSetJson(auResSet);
        m_checkUtilityType = CheckUtilityType.AUTOUPGRADE;
        break;

      case DATAPATCH:
        m_checkID = VerificationJsonParserUtil.parseStringValue(vtask, DP_CHECKNAME);
        m_elementName = VerificationJsonParserUtil.parseStringValue(vtask, DP_CHECKNAME);
        m_description = VerificationJsonParserUtil.parseStringValue(vtask, DP_CHECKNAME);
        String dbName = VerificationJsonParserUtil.parseStringValue(vtask, DP_DBNAME);
        String dpResult = VerificationJsonParserUtil.parseStringValue(vtask, DP_RESULT);
        int status = 1;
        ResultSet dpResSet = new ResultSet();
        // Only the exact string "NOT OK" counts as a failure. Any other result yields a set with
        // status 1 and no Result entry.
        if (dpResult.equals(DP_NOT_OK))
        {
          Trace.out("Check failed " + m_elementName);
          status = 3;
          String dpSeverity = VerificationJsonParserUtil.parseStringValue(vtask, DP_SEVERITY);
          // A "WARNING" severity lowers the failure status from 3 to 4. A missing or other
          // severity keeps it at 3.
          if (dpSeverity != null && dpSeverity.equals(DP_WARNING))
          {
            status = 4;
            Trace.out("Severity of check is warning ");
          }
          String dpErrorMsg = s_prvhMsgBundle.getMessage("0698", true, new String[] {m_elementName}) + VerificationConstants.LSEP +
                  VerificationJsonParserUtil.parseStringValue(vtask, DP_MESSAGE);
          StringBuffer details = new StringBuffer("");
          // get looks only at direct children, unlike the findValue lookups in the AUTOUPGRADE
          // case.
          JsonNode results = vtask.get(DP_RESULTS);
          if (results != null && results.isArray())
          {
            for (final JsonNode resultNode : results) {
              Iterator<Map.Entry<String, JsonNode>> resultMap = resultNode.fields();
              while (resultMap.hasNext()) {
                Map.Entry<String, JsonNode> entry = resultMap.next();
                JsonNode values = entry.getValue();
                // Only array-valued fields are reported, each as "key:" followed by its
                // pretty-printed JSON on the next line. Scalar fields in a result entry are
                // ignored.
                if (values != null && values.isArray())
                {
                  details.append(entry.getKey() + ":" + VerificationConstants.LSEP);
                  details.append(values.toPrettyString() + VerificationConstants.LSEP);
                }
              }
            }
          }
          // The details text is appended even when empty, leaving a trailing separator.
          dpErrorMsg += VerificationConstants.LSEP + details.toString();
          Result rs1 = new Result(dbName, status, ResultKeyType.DB);
          rs1.addErrorDescription(new ErrorDescription(dpErrorMsg));
          rs1.setStatus(status);
          dpResSet.addResult(dbName, rs1);
        } else
          dpResSet.setStatus(status);
        m_resultSet = new VerificationResultSetJson(dpResSet);
        m_checkUtilityType = CheckUtilityType.DATAPATCH;
        break;
    }
  }
}
