/*
 * Renders a paged table of incidents. The supplied data provider gives the row count and the row
 * objects, and getData turns each Incident into a map of string cells keyed by column ID. Besides
 * the listed columns, each row carries detail cells for impact, suspect and signaling components,
 * purge date and number of findings, each with a localized header. A single-problem table drops
 * the problem ID column before the base class prepares the table. COL_TIME is passed to the base
 * constructor as the sort column.
 */
package oracle.sysman.dbTarget.swb.console.common;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.dbTarget.swb.console.ISwbTableDataProvider;
import oracle.sysman.dbTarget.swb.console.ISwbUIProvider;
import oracle.sysman.dbTarget.swb.console.SwbMsg;
import oracle.sysman.dbTarget.swb.console.SwbTableBean;
import oracle.sysman.dbTarget.swb.console.SwbUIManager;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.console.SwbUtil;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagContext;
import oracle.sysman.dbTarget.swb.objmanager.CheckerManager;
import oracle.sysman.dbTarget.swb.objmanager.Finding;
import oracle.sysman.dbTarget.swb.objmanager.Incident;
import oracle.sysman.dbTarget.swb.objmanager.Problem;
import oracle.sysman.dbTarget.swb.objmanager.ProblemManager;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

public class IncidentsTable extends SwbTableBean 
{
   /**
    * Keys for the cells of each row map. The two link keys have no entry in s_columnDescTbl and
    * only carry URLs next to the ID cells.
    */
   public static final String COL_ID       = "Id";
   private static final String COL_ID_LINK  = "IncidentLink";
   private static final String COL_DESC     = "Desc";
   private static final String COL_HASDUMP  = "Hasdump";
   private static final String COL_STATUS   = "Status";
   private static final String COL_TIME     = "Time";
   private static final String COL_PID      = "ProblemId";
   private static final String COL_PLINK    = "ProblemLink";
   private static final String COL_ACTIVE   = "Active";
   
   /**
    * Keys for the per-row detail cells. Each value key is paired with a Header key that holds its
    * localized label, and none of them has a column entry.
    */
   private static final String COL_DETAIL_IMPACT_HEADER = "ImpactHeader";
   private static final String COL_DETAIL_IMPACT = "Impact";
   private static final String COL_DETAIL_SUSCOMP_HEADER = "SuspCompHeader";
   private static final String COL_DETAIL_SUSCOMP = "SuspComp";
   private static final String COL_DETAIL_SIGCOMP_HEADER = "SigCompHeader";
   private static final String COL_DETAIL_SIGCOMP = "SigComp";
   private static final String COL_DETAIL_PURGETIME_HEADER = "PurgeTimeHeader";
   private static final String COL_DETAIL_PURGETIME = "PurgeTime";
   private static final String COL_DETAIL_HASFINDING_HEADER = "HasFindingHeader";
   private static final String COL_DETAIL_HASFINDING = "HasFinding";
      
   private static Logger s_logger =
      Logger.getLogger(IncidentsTable.class);

   private ISwbTableDataProvider m_incidentsProvider;   
   /**
    * When true, prepareTable removes the problem ID column from this table's columns.
    */
   private boolean m_singleProblem;
   public IncidentsTable(String id, ISwbTableDataProvider provider, boolean singleProblem)
   {
      // s_columnDescTbl is static and shared by all instances, so prepareTable builds a filtered
      // copy instead of editing the table itself.
      super(id, s_columnDescTbl, COL_TIME);
      m_incidentsProvider = provider;
      m_singleProblem = singleProblem;
   }
   
   /**
    * Shows every column, including problem ID.
    */
   public IncidentsTable(String id, ISwbTableDataProvider provider)
   {
      this(id, provider, false);
   }
   
   public void prepareTable(PageInfo pageInfo) throws DiagException
   {
      if (m_singleProblem)
      {
         // The capacity is one less than the full table because exactly one entry, problem ID, is
         // left out.
         ArrayList<ColumnDesc> colDescs = new ArrayList<ColumnDesc>(s_columnDescTbl.length-1);
         for (ColumnDesc colDesc : s_columnDescTbl)
         {
            if (!colDesc.m_id.equals(COL_PID))
               colDescs.add(colDesc);
         }
         setColumnDescs(colDescs);
      }
      // The column descriptors must be replaced before the base class prepares the table, so the
      // filter runs first.
      super.prepareTable(pageInfo);
   }
   
   public int getDataSize(PageInfo pageInfo, SwbTableBean tbl)
                                                   throws DiagException
   {
      // The total row count comes straight from the provider and does not depend on the rows that
      // getData fetches.
      return m_incidentsProvider.getNoTotalRows(pageInfo, tbl);
   }

   /**
    * Builds the description as the problem key followed by eight bracketed error arguments, e.g.
    * "KEY [a] [b] ...". The problem is looked up from the incident's problem ID. Falls back to
    * inc.getDetails() when no problem is found or the lookup throws.
    */
   private String getIncidentDetail(PageInfo pageInfo, Incident inc) 
                                              throws DiagException
   {
      try
      {
        long pid = inc.getProblemID();
      
         ProblemManager pm = 
            ProblemManager.getInstance();
         
         IDiagContext ctx = 
            SwbUrlFactory.getSessionContext(pageInfo);
         // Currently, we will need the problem details, for getting
         // the problem key
         Problem problem = pm.getProblem(ctx, pid);
         if (problem == null) return inc.getDetails();
         
         StringBuffer buf = new StringBuffer();
         buf.append(problem.getProblemKey());
         // The loop always appends eight arguments, including null ones, which the string
         // concatenation turns into text, e.g. "KEY [x] [null] ...".
         for (int i = 0; i < 8; i++)
         {
            buf.append(" [" + inc.getErrorArg(i) + "]");
         }
         return buf.toString();
      }
      catch (DiagException e)
      {
         // The error is logged and the incident's own details are used instead, so a failed
         // problem lookup never fails the row.
         s_logger.error(e);
      }

      return inc.getDetails();
   }
   
   /**
    * Fetches numRows incidents from the provider and builds one map per row, or returns null when
    * the provider returns nothing. The array always has numRows slots, and each slot gets a map
    * even when an error cut that row short.
    */
   public Map[] getData(PageInfo pageInfo, SwbTableBean tbl, 
                    int startIdx, int numRows) throws DiagException
   {
      List<?> incidents = 
         m_incidentsProvider.getRows(pageInfo, tbl, startIdx, numRows);
      
      if (incidents == null || incidents.size() == 0) return null;
      
      HttpServletRequest request = 
         pageInfo.getServletRequest();
      // SwbMsg supplies this console's strings, including the Yes/No of the Active column.
      // SDKUIMsg supplies the Yes/No used in the dump column.
      ResourceBundle rsc = 
         ResourceBundle.getBundle(SwbMsg.class.getName(),
                                  request.getLocale());
      ResourceBundle sdkrsc = 
         ResourceBundle.getBundle(SDKUIMsg.class.getName(),
                                  request.getLocale());
      
      String yesStr = sdkrsc.getString("YES");
      String noStr = sdkrsc.getString("NO");
 
      // Formats the findings count using the request locale's number format.
      NumberFormat nf =
         NumberFormat.getInstance(request.getLocale());
      
      ISwbUIProvider uiDriver = null;
      
      // A missing UI provider is only logged, and the status cell is then left empty for every
      // row.
      try
      {
         uiDriver = SwbUIManager.getUIProvider(pageInfo);
      }
      catch (DiagException e)
      {
         s_logger.error(e);
      }
      
      Map[] tblArray = new HashMap[numRows];
 
      for (int i = 0; i< numRows; i++)
      {
         Incident p = (Incident) incidents.get(i);
         HashMap<String, String> data = new HashMap<String, String>();
         // A DiagException anywhere in the row is logged and leaves the row with only the cells
         // set before the failure. The partial map is still stored.
         try 
         {
            long id = p.getID();
            data.put(COL_ID, Long.toString(id));
            // Builds the link to the incident detail page, keyed by the incident ID.
            String detailsUrl = 
               SwbUrlFactory.getUrlID(pageInfo.getServletRequest(), 
                                      SwbUrlFactory.INCIDENT_DETAIL,
                                      Long.valueOf(id));
            data.put(COL_ID_LINK, detailsUrl);
            data.put(COL_DESC, getIncidentDetail(pageInfo, p));

            data.put(COL_HASDUMP, p.hasData() ? yesStr : noStr);
            String stateStr = "";
            if (uiDriver != null)
            {
               stateStr = 
                  uiDriver.getIncidentStatusStr(pageInfo, p.getState());
            }
            data.put(COL_STATUS, stateStr);
            
            data.put(COL_ACTIVE, 
                     rsc.getString((p.isActive() ? "YES" : "NO")));
            Date ctm = p.getCreationTime();
            String ltmstr = SwbUtil.dateToLocaleStringCell(request, ctm);

            data.put(COL_TIME, ltmstr);
            
            long pid = p.getProblemID();
            data.put(COL_PID, Long.toString(pid));
            
            detailsUrl = SwbUrlFactory.getUrlID(pageInfo.getServletRequest(), 
                                                SwbUrlFactory.PROBLEM_DETAIL,
                                                Long.valueOf(pid));
            data.put(COL_PLINK, detailsUrl);
 

            data.put(COL_DETAIL_IMPACT_HEADER, rsc.getString("INCD_SUM_IMPACT"));
            String val = p.getImpactStr();
            // A null or whitespace-only impact shows the localized unknown text.
            if (val != null && !val.trim().equals(""))
               data.put(COL_DETAIL_IMPACT, val);
            else
               data.put(COL_DETAIL_IMPACT, rsc.getString("UNKNOWN"));

            data.put(COL_DETAIL_SUSCOMP_HEADER, rsc.getString("INCD_SUM_SUSPCOMP"));
            val = p.getSuspectComponent();
            // Unlike impact, the component values are stored exactly as returned, with no fallback
            // for empty values.
            data.put(COL_DETAIL_SUSCOMP, val);

            data.put(COL_DETAIL_SIGCOMP_HEADER, rsc.getString("INCD_SUM_SIGCOMP"));
            val = p.getSignalingComponent();
            data.put(COL_DETAIL_SIGCOMP, val);
            
            data.put(COL_DETAIL_PURGETIME_HEADER, rsc.getString("INCD_SUM_PURGEDATE"));
            Date dval = p.getPurgeTime();
            data.put(COL_DETAIL_PURGETIME, SwbUtil.dateToLocaleStringCell(request, dval));

            data.put(COL_DETAIL_HASFINDING_HEADER, rsc.getString("INCD_SUM_HASFINDING"));
            // Each row opens its own checker session for the page's target name and type and asks
            // for the findings of this incident alone.
            CheckerManager cm = CheckerManager.getInstance();
            String targetName = SwbUrlFactory.getTargetName(pageInfo);
            String targetType = SwbUrlFactory.getTargetType(pageInfo);
            IDiagContext ctx =
              cm.createSessionContext(pageInfo.getServletRequest(),
                                      targetType, targetName); 
            List<Long> incidentIDs = new ArrayList<Long>(1);
            incidentIDs.add(Long.valueOf(id));
            List<Finding> findings =
                cm.getFindings(ctx, incidentIDs, 3);
            // A null findings list counts as zero: null gives "0", and five findings give "5".
            Integer size = (findings == null ? 0 : findings.size());
            data.put(COL_DETAIL_HASFINDING, nf.format(size));
         }
         catch (DiagException e)
         {
            s_logger.error(e);
         }
         tblArray[i] = data;
      }
      return tblArray;
   }
   
   /**
    * The shared column descriptors in display order. The problem ID entry is the one that
    * prepareTable filters out for single-problem tables.
    */
   private static ColumnDesc[] s_columnDescTbl =
   {
      NumberColumn (0, COL_ID, "INCTBL_COL_ID"),
      NumberColumn (1, COL_PID, "INCTBL_COL_PROBLEM_ID"),
      TextColumn(-1, COL_DESC, "INCTBL_COL_DESC"),
      TextColumn(-1, COL_HASDUMP, "INCTBL_COL_HASDUMP"),
      TextColumn(-1, COL_ACTIVE, "PTBL_COL_ACTIVE"),
      TextColumn (4, COL_STATUS, "INCTBL_COL_STATUS"),
      TextColumn (2, COL_TIME, "INCTBL_COL_TIME")
   };
}
