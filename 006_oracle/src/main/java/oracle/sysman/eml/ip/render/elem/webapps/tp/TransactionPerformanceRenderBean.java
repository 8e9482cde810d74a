/*
 * Renders a transaction performance table for website, generic_service or formsapp targets.
 * prepareData checks the parameters and target type, then collects the http_response metric
 * columns through TestPerformanceRenderBean.getMetrics. It also builds a PL/SQL block that calls
 * ip_svctest.get_test_data, writes the SQL, headers and its own class name as the table callback
 * into params, and hands off to a GenericTableRenderBean. processTableData groups the returned
 * rows by transaction then beacon, or the reverse, and spreads metric values into columns. It uses
 * setUrlParams to register drill-down link parameters for each output row. The view type stored
 * under TRANSACTION_PERFORMANCE_TYPE ties the two phases together.
 */
package oracle.sysman.eml.ip.render.elem.webapps.tp;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.ResourceBundle;
import java.util.TreeMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.beans.layout.SpacerBean;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.mtrx.TargetMetricUtil;
import oracle.sysman.eml.ip.render.elem.ElemRenderContext;
import oracle.sysman.eml.ip.render.elem.RenderBean;
import oracle.sysman.eml.ip.render.elem.services.tp.TestPerformanceRenderBean;
import oracle.sysman.eml.ip.render.elem.webapps.GenericTableRenderBean;
import oracle.sysman.eml.ip.render.elem.webapps.TableDataProcessor;
import oracle.sysman.eml.ip.render.elem.webapps.WebappsElemUtil;
import oracle.sysman.eml.ip.render.reg.IPTarget;
import oracle.sysman.resources.eml.ip.IPMsg;
import oracle.sysman.resources.eml.ip.emr.webapps.IPWebappsResource;

import org.apache.log4j.Category;

public class TransactionPerformanceRenderBean extends RenderBean implements TableDataProcessor
{
  /**
   * Metric names requested from getMetrics for the http_response metric.
   */
  private static String[]      METRICS = new String[]
                                       { "timing", "avg_response_time", "max_response_time" };
  private static Category s_log = Category.getInstance(TransactionPerformanceRenderBean.class);
  /**
   * Set only by the three-argument constructor; an instance built with the no-argument constructor
   * has no table bean to prepare or store data with.
   */
  GenericTableRenderBean bean;
  /**
   * targetType is passed on as the "targetType" param; metricName only decides whether the row
   * count is limited to 25.
   */
  String targetType=null,metricName=null;
  
  public TransactionPerformanceRenderBean(){ }
  
  public TransactionPerformanceRenderBean(String instanceName, String targetType, String metricName){ 
    super();
    this.targetType=targetType;
    this.metricName=metricName;
    bean= new GenericTableRenderBean(instanceName);   
  }
  
   public GenericTableRenderBean getBean(){ 
     return bean;
   }

  /**
   * Store the render bean in the preference
   * @return data to be stored
   */
  public Serializable getDataToStore()
  { 
    // Storage and restore are delegated entirely to the table bean.
    return bean.getDataToStore();
  }

/**
 * Set the data from the previously stored data
 * @param obj
 * @param savingOMSTimezone
 */
  public void setDataFromStore(Object obj, String savingOMSTimezone)
  { 
     bean.setDataFromStore(obj, savingOMSTimezone);
  }

  private static final String TRANSACTION_PERFORMANCE_TYPE = "elem/webapps/tp/tpType";

  /* 
   * Populates the table render bean. 
   */
  public void prepareData(final ServletContext context, final HttpServletRequest request,
      final ElemRenderContext renderCtx, final IPTarget[] targets, final HashMap params,
      final boolean printablePage)
  {
    final ResourceBundle rb = NLSUtil.getBundle(IPWebappsResource.class.getName(), request); 
    Object viewBy = params.get("oracle.sysman.eml.ip.render.elem.tp.viewBy");
    // Missing inputs give an error and a SpacerBean under the table's ref id, so the page renders
    // a placeholder instead of a table.
    if(viewBy == null || targets == null || targets.length == 0){
        bean.setErrorWithString(request,rb.getString("IP_PARAMETERS_ERROR"),"error");
        final SpacerBean nullBean = new SpacerBean();
        request.setAttribute(bean.getRefID(), nullBean);
        return;
    }
    final String targetType = targets[0].getType(); 
    // Only these three target types are accepted; the error message lists their localized labels.
    if(!("website".equals(targetType) || "generic_service".equals(targetType) || "formsapp".equals(targetType))){
        final ResourceBundle ipRb = NLSUtil.getBundle(IPMsg.class.getName(), request);
        String allowedTargetTypesString = "'" + TargetMetricUtil.getLocalizedTargetTypeLabel(request, "website") + ", " +   
                                          TargetMetricUtil.getLocalizedTargetTypeLabel(request, "generic_service") + ", " +
                                          TargetMetricUtil.getLocalizedTargetTypeLabel(request, "formsapp") + "'";
        final String error = MessageFormat.format(ipRb.getString("ERR_INVALID_TARGET_TYPE_FOR_ELEM"),
            allowedTargetTypesString);
        bean.setErrorWithString(request,error, "error");
        final SpacerBean nullBean = new SpacerBean();
        request.setAttribute(bean.getRefID(), nullBean);
        return;
    }
    // getMetrics fills metrics.columns and metrics.columnDisplayNames, which build the PL/SQL
    // array and the headers below.
    TestPerformanceRenderBean.Metrics metrics = new TestPerformanceRenderBean.Metrics();
    HashMap metricMap = new HashMap();
    metricMap.put("http_response",metrics);
    TestPerformanceRenderBean.getMetrics(context, request, targets, new String[] 
                                        {"HTTP"}, new String[]{"http_response"}, TransactionPerformanceRenderBean.METRICS, metricMap,this);

    String orderBy = "";
    int order = 0;
    boolean byTrans = true;
    String groupBy = null;
    // MessageFormat template whose placeholders {0} to {8} are filled from args; the metric column
    // names are loaded into myarray before the call.
    final String Q1 =
    "declare "
        + "myarray SMP_EMD_STRING_ARRAY := SMP_EMD_STRING_ARRAY(); begin "
        + WebappsElemUtil.getPLSQLArray("myarray", (String[])metrics.columns.toArray(new String[]
            { "" })) + "ip_svctest.get_test_data({0},{1},null,{2},{3},{4},{5},{6},{7},{8},myarray); end;";

    params.put("reports.elem.webapps.tableAlternateTextRBName", "NO_TRANSACTION_SUMMARY_FOUND");
    params.remove("reports.elem.webapps.tableAlternateTextRBNameformattted");
    Object args[] = new Object[9];
    // Marker strings stand in the SQL text for the result cursor, target guid and date bounds.
    args[0] = "??EMIP_BIND_RESULTS_CURSOR??";
    args[1] = "??EMIP_BIND_TARGET_GUID??";
    args[2] = "??EMIP_BIND_START_DATE??";
    args[3] = "??EMIP_BIND_END_DATE??";
    String dateRangeText = (String)params.get("oracle.sysman.eml.ip.render.elem.TimePeriodParam");
    // The time period param must be present; a value starting with "3:" sets this flag to 1, and
    // any other value sets it to 0.
    if(dateRangeText.startsWith("3:"))
      args[4] = "1";
    else args[4] = "0";
    args[5] = "'HTTP'";

    // Set summary based on viewby
    if ("2".equals(viewBy))
    {
      bean.setSummaryString(rb.getString("TRANSACTION_PERF_SUMMARY"));
      params.put(TRANSACTION_PERFORMANCE_TYPE, "2");
      byTrans = true;
    }
    else if ("1".equals(viewBy))
    {
      bean.setSummaryString(rb.getString("BEACON_PERF_SUMMARY"));
      params.put(TRANSACTION_PERFORMANCE_TYPE, "1");
      byTrans = false;
    }
    if ("Y".equals(params.get("oracle.sysman.eml.ip.render.elem.tp.keyTestType")))
      args[6] = "1";
    else args[6] = "0";
    if ("Y".equals(params.get("oracle.sysman.eml.ip.render.elem.tp.keyBeaconType")))
      args[7] = "1";
    else args[7] = "0";
    args[8] = "'http_response'";
    // Substituted arguments are not re-parsed, so the quotes in args[5] and args[8] reach the SQL,
    // giving for example
    // "ip_svctest.get_test_data(??EMIP_BIND_RESULTS_CURSOR??,??EMIP_BIND_TARGET_GUID??,null,??EMIP_BIND_START_DATE??,??EMIP_BIND_END_DATE??,0,'HTTP',0,0,'http_response',myarray)".
    final String SQL = MessageFormat.format(Q1, args);
    // Six column widths that add up to 100%.
    String[] pcts = new String[]
                               { "20%", "20%", "10%", "20%", "15%", "15%" };
    WebappsElemUtil.setTableHeaderFormatPcts(params, pcts);

    final Object type = params.get(TRANSACTION_PERFORMANCE_TYPE);
    final String testHeader = rb.getString("TRANSACTIONS");
    final String bcnHeader = rb.getString("BEACONS");
    // The grouping header matching the view type comes first, so the headers follow the column
    // order that processTableData produces.
    if ("2".equals(type))
    {
      TestPerformanceRenderBean.setTableHeaders(testHeader, bcnHeader, metrics.columnDisplayNames, params, true, true);
    }
    else
    {
      TestPerformanceRenderBean.setTableHeaders(bcnHeader, testHeader, metrics.columnDisplayNames, params, true, true);
    }
    // processTableData reads this list back to size each output row and to place each metric
    // value.
    params.put("metric columns", metrics.columns);
    params.put("reports.elem.webapps.tableCallback", this.getClass().getName());
    // The row count is limited to 25 only when no metric name was given.
    if(metricName == null) {
     params.put("oracle.sysman.eml.ip.render.elem.TableRender.numRowsToShow","25");
    }
    params.put("oracle.sysman.eml.ip.render.elem.TableRender.resourceBundle", IPWebappsResource.class.getName());
    params.put("oracle.sysman.eml.ip.render.elem.sqlStatementIsPlSql", "true");
    params.put("oracle.sysman.eml.ip.render.elem.sqlStatement", SQL);
    params.put("oracle.sysman.eml.ip.render.elem.adjustTimes", "true");
    // set no sorting
    params.put("No Sorting", "true");
    params.put("targetType", this.targetType);
    bean.prepareData(request.getSession().getServletContext(), request, targets, params, renderCtx.isPrintablePage());
  }
  /**
   * The process table data associated with the table.
   */
  public ArrayList processTableData(HttpServletRequest request, HashMap params, ArrayList data, 
      IPTarget[] targets, Object[] colNameTypes)
  {
      ArrayList mergedResults = new ArrayList();
      ArrayList columns = (ArrayList)params.get("metric columns");
      // Slot 0 receives the display headers and slot 1 the header formats, both read from params.
      colNameTypes[0] = (String[])params.get("display headers");
      colNameTypes[1] = (String[])params.get("header formats");
      final ResourceBundle rb = NLSUtil.getBundle(IPWebappsResource.class.getName(), request);
      boolean isTransactionType = "2".equals(params.get(TRANSACTION_PERFORMANCE_TYPE));
      // As this code reads it, each row holds the transaction in element 0, the other grouping
      // value in 1, the metric column in 2, its value in 3 and the transaction guid in 4. TreeMaps
      // keep both grouping levels in key order.
      final TreeMap mainTypes = new TreeMap();
      int rowCnt = 0;
      for (int i = 0; i < data.size(); i++)
      {
          Object[] rowdata = (Object[])data.get(i);  
          Object mainType = isTransactionType?rowdata[0]:rowdata[1];
          TreeMap subTypes = (TreeMap)mainTypes.get(mainType);
          ArrayList subTypeCols = null;
          if (subTypes == null)
          {
              subTypes = new TreeMap();
              mainTypes.put(mainType, subTypes);
          }
          Object subType = isTransactionType?rowdata[1]:rowdata[0]; 
          TxnObject txnObject = (TxnObject)subTypes.get(subType);
          // The first row for a pair records the name and guid; later rows for the pair only add
          // metrics.
          if (txnObject == null){
            txnObject = new TxnObject();           
            txnObject.testName = rowdata[0];
            txnObject.txnGuid = rowdata[4];
            subTypes.put(subType,txnObject);                
          }
          subTypeCols = txnObject.subTypeCols;   
          subTypeCols.add(new TestPerformanceRenderBean.Metric(rowdata[2],rowdata[3]));
      }
      Iterator mainTypeKeys = mainTypes.keySet().iterator();
      int noOfmetrics = columns.size();
      while (mainTypeKeys.hasNext())
      {
        boolean mainOnceOnly = true;
        Object mainTypeKey = mainTypeKeys.next();
        TreeMap subTypes = (TreeMap)mainTypes.get(mainTypeKey);
        Iterator subTypeKeys = subTypes.keySet().iterator();
        while (subTypeKeys.hasNext())
        {
            // Two leading grouping columns, followed by one cell per metric column.
            Object[] cols = new Object[noOfmetrics+2];

            boolean subOnceOnly = true;
            Object subTypeKey = subTypeKeys.next();
            TxnObject txnObject= (TxnObject)subTypes.get(subTypeKey);
            ArrayList subTypeCols = txnObject.subTypeCols;
       
            // The main key appears only on its first row; for Login with beacons B1 and B2 the
            // rows start with "Login","B1" and then "","B2".
            if (mainOnceOnly)
            {
                mainOnceOnly = false;
                cols[0] = mainTypeKey;
            }
            else
            cols[0] = "";
            if(subOnceOnly)
            {
                subOnceOnly = false;
                cols[1] = subTypeKey;
                // Called once for each output row with the current rowCnt, so the link parameters
                // line up with the row's index in mergedResults.
                setUrlParams(txnObject,targets,params,rowCnt,isTransactionType);
            }
            else cols[1] = "";
          
            int size = subTypeCols.size();
            // Only the first noOfmetrics collected metrics are considered; each goes to the cell
            // of its column, so with columns [timing, avg_response_time] a value for
            // avg_response_time lands in cols[3], and metrics not in the list are dropped.
            for(int i = 0; i< noOfmetrics; i++)
            {
                if(i < size)
                {
                  TestPerformanceRenderBean.Metric metric = 
                    (TestPerformanceRenderBean.Metric)subTypeCols.get(i);
                  Object val = metric.value;
                  int metInd = columns.indexOf(metric.column);
                  if(metInd != -1)
                    cols[metInd+2] = val;
                }
             }
             rowCnt++;  
             mergedResults.add(cols);
        }
      }
      return mergedResults;
  }
  static class TxnObject
  {
    public Object txnGuid;
    public Object testName;
    /**
     * Metric values collected for this pair, in row order.
     */
    public ArrayList subTypeCols;
    public TxnObject()
    {
      subTypeCols = new ArrayList();
    }
  }
  /**
   * Set the procedure parameter to the table, so it can get redirected to other reports pages.
   * @param txnObject
   * @param targets
   * @param params
   * @param rowCnt
   * @param isTransactionType
   */
  public static void setUrlParams(TxnObject txnObject, IPTarget[] targets, HashMap params, 
      final int rowCnt, boolean isTransactionType)
  {
    StringBuffer queryParams = new StringBuffer();
    // Builds comma-separated key=value pairs such as
    // "reportByURL=true,txnName=G1;Login,urlTarget=ID^Name,frequency=...,timeZone= ".
    queryParams.append("reportByURL").append('=').append("true").append(',');
    
    Object testName = "";
    Object target = targets[0].getName();
    testName = txnObject.testName;
    queryParams.append("txnName").append('=')
    .append(txnObject.txnGuid+";"+testName)
    .append(',');
    
    queryParams.append("urlTarget").append('=')
    .append(targets[0].getID()+"^"+target).append(',');
    
    queryParams.append("frequency").append('=')
    .append(params.get("oracle.sysman.eml.ip.render.elem.TimePeriodParam")).append(',');
    Object tz = params.get("oracle.sysman.eml.ip.render.elem.TimezoneRegion");
    queryParams.append("timeZone").append('=')
    .append((tz== null || tz.equals(""))?" ":tz);

    // set the destination info
    params.put("oracle.sysman.eml.ip.render.elem.TableRender.columnDestReportTitle" + 
        rowCnt + "*" +(isTransactionType?"0":"1"),"IPMSG_WEBAPP_TRANSPERF_DTLS_REPORT"); //$NON-NLS-1$ //$NON-NLS-2$
    params.put("oracle.sysman.eml.ip.render.elem.TableRender.columnDestParamColumnIndexes" + rowCnt
                + "*" + (isTransactionType?"0":"1"),queryParams.toString()); //$NON-NLS-1$ //$NON-NLS-2$
               
  }

}
