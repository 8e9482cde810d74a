package oracle.sysman.eml.webapp;

import java.util.ListResourceBundle;

/**
 * The messages of the web application pages in English, the base of the WebappMsg bundles (so far
 * those of the end-to-end trace pages).
 */
public class WebappMsg extends ListResourceBundle implements WebappMsgID
{
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents =
  {
     {"ORDER_HDR", "Order"},
     {"REQUEST_HDR", "Request"},
     {"SERVER_TIME_HDR", "Server Time (ms)"},
     {"SVLT_JSP_TIME_HDR", "Servlet/JSP Time (ms)"},
     {"EJB_TIME_HDR", "EJB Time (ms)"},
     {"JDBC_TIME_HDR", "JDBC/SQL Time (ms)"},
     {"PROCESSING_TIME_BREAKDOWN", "Processing Time Breakdown"},
     {"SVLT_JSP_TIME_LEG_HDR", "Servlet/JSP Time"},
     {"EJB_TIME_LEG_HDR", "EJB Time"},
     {"JDBC_TIME_LEG_HDR", "JDBC/SQL Time"},
     {"TOTAL_SERVER_TIME_LEG_HDR", "Server Time"},
     {"OTHER_TIME_LEG_HDR", "Other"},
     {"UNIT_MS", " (ms)"},
     {"INVALID_TRACE_DATA_MSG1", "Invalid trace data format. An error occurred while parsing the trace data."},
     {"INVALID_TRACE_DATA_MSG2", "Invalid trace data format. An error occurred while parsing the trace data of the URLs: {0}"},
     {"TRUNCATED_TRACE_DATA_MSG", "The trace data exceeded the maximum trace data size. Increase the value of the trace data size attribute to see the complete trace. The trace data was truncated for the following URL: {0}"},
     {"ALL_URLS", "All URLs"},
     {"CALL_STACK_HDR", "Call Path"},
     {"COUNT_HDR", "Executions"},
     {"DATASOURCE_HDR", "Data Source"},
     {"DETAILS_HDR", "Details"},
     {"EJB_COMP_DETAIL_SUB_HEADER", "EJB Method Details"},
     {"EJB_COMP_HDR", "EJB"},
     {"EJB_METHOD_COL", "Name"},
     {"J2EE_COMP_HDR", "OC4J Component"},
     {"JDBC_COMP_DETAIL_SUB_HEADER", "SQL Statement Details"},
     {"JDBC_COMP_HDR", "JDBC"},
     {"NUM_NEW_CONN_HEADER", "New Connections"},
     {"SCHEMA_HDR", "Schema"},
     {"SQL_COL", "Statement"},
     {"SQL_EXEC_TIME_HDR", "SQL Execution Time (ms)"},
     {"SQL_FETCH_TIME_HDR", "Fetch Time (ms)"},
     {"SVLTJSP_COL", "Name"},
     {"SVLTJSP_COMP_DETAIL_SUB_HEADER", "Servlet/JSP Details"},
     {"SVLTJSP_COMP_HDR", "Servlet/JSP"},
     {"TOTAL_CONN_TIME", "Total Connection Time (ms)"},
     {"TOTAL_TIME_HDR", "Total Time (ms)"},
     {"TRACE_RESULTS_EJB", "Trace Results - EJB"},
     {"TRACE_RESULTS_JDBC", "Trace Results - JDBC/SQL"},
     {"TRACE_RESULTS_SVLTJSP", "Trace Results - Servlet/JSP"},
     {"TRACE_TABLE_HEADER_EJB", "EJB Methods"},
     {"TRACE_TABLE_HEADER_JDBC", "SQL Statements"},
     {"TRACE_TABLE_HEADER_SVLTJSP", "Servlets/JSPs"},
     {"TRANSACTION_HDR", "Transaction"},
     {"URL_HDR", "URL"},
  };
}
