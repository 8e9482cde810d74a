/*
 * Holds the state behind a recovery-settings page: a Recovery object, a resource bundle, SPFile
 * choices, the archive-destination data source and chart rows for recovery area usage. Most
 * getters cast recoveryObj, msgBundle or logArchiveDestDS, so those must be set before the page
 * reads them. validate turns per-parameter error codes from Recovery.populateChanges into
 * localized messages and anchors keyed by the page label names. getExceptionForPieChart queries
 * usage, builds labelled percentage rows and caches them, and getPieChart then wraps that cache.
 */
package oracle.sysman.emo.adm.instance.recovery;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DecimalFormat;
import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ResourceBundle;

import oracle.sysman.emSDK.chart.SimpleChartDataSource;
import oracle.sysman.emSDK.creds.DBComboCredsBean;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public class RecoveryPageBean extends DBComboCredsBean
{
    // initialize logger
    protected static Category s_log =  Category.getInstance("em.db.adm.recovery");

    /**
     * desiredMTTRLabelName, dbRecoveryFileDestSizeName and retentionTimeName serve as error-map
     * keys and anchor names in validate.
     */
    public static String desiredMTTRLabelName  = "desiredMTTR";
    public static String logArchiveFormatLabelName = "logArchiveFormat";
    public static String archiveLogModeName = "archiveLogMode";
    public static String autoArchiveModeName = "autoArchiveMode";
    public static String logArchiveDestDSTableName = "logArchiveDestDS";
    public static String dbRecoveryFileDestName = "DBRecoveryFileDest";
    public static String dbRecoveryFileDestSizeName = "DBRecoveryFileDestSize";
    public static String archiveLogCompressionName = "archiveLogCompression";
    public static String flashbackOnName = "flashbackOn";
    public static String retentionTimeName = "retentionTime";

    private boolean bSetFocusFRA = false;

    private Object recoveryObj = null;



    /**
     * Defaults to Boolean false, but callers may replace it with any Object.
     */
    private Object useSPFile = new Boolean("false");

    private Object spfile = null;
    private Object restartFlag = null;
    private Object connectingRole = null;
    private Object msgBundle = null;
    private Object logArchiveDestDS = null;
    private Object maxLogDestNumMsg = null;
    private boolean isMTTRAdviceAvailable = false;
    private Object MTTRAdviceLink = null;

    public RecoveryPageBean()
    {
        super();
    }

    public void setMTTRAdviceLink(Object object)
    {
        MTTRAdviceLink = object;
    }

    public Object getMTTRAdviceLink()
    {
        return MTTRAdviceLink;
    }

    public void setIsMTTRAdviceAvailable(boolean isMTTRAdviceAvailable)
    {
        this.isMTTRAdviceAvailable = isMTTRAdviceAvailable;
    }

    public boolean getIsMTTRAdviceAvailable()
    {
        return isMTTRAdviceAvailable;
    }

    public Object getLogArchiveDestDS()
    {
        return logArchiveDestDS;
    }

    public void setLogArchiveDestDS(Object object)
    {
        this.logArchiveDestDS = object;
    }

    /**
     * Computed once and cached; if msgBundle is still null it caches the empty string, which is
     * non-null, so the message is never rebuilt later.
     */
    public Object getMaxLogDestNumMsg()
    {
        if(this.maxLogDestNumMsg == null)
        {
            Recovery obj = (Recovery)recoveryObj;
            LogArchiveDestStruct[] ary = obj.getLogArchiveDestArray();
            // A null destination array counts as zero, so the tip's argument becomes "0"; three
            // destinations give "3".
            int num = (ary == null) ? 0 : ary.length ;
            this.maxLogDestNumMsg = "";
            if(this.msgBundle != null)
            {
                ResourceBundle bundle = (ResourceBundle)this.msgBundle;
                            Object messageArguments[]  = { Integer.toString(num) };  
      this.maxLogDestNumMsg = MessageFormat.format(bundle.getString("ARCHIEVELOG_DESTINATIONS_TIP"), messageArguments);

            }
        }
        return maxLogDestNumMsg;
    }

    public boolean getIsRowAddable()
    {
        // Rows can be added only when the data source is editable and still has hidden rows left
        // to reveal.
        LogArchiveDestDS ds = (LogArchiveDestDS) this.logArchiveDestDS;
        return !ds.getIsReadOnly() && (ds.getInvisibleRowCount() > 0);
    }

    public void setMsgBundle(Object obj)
    {
         this.msgBundle = obj;
    }

    public ResourceBundle getMsgBundle()
    {
         return (ResourceBundle)this.msgBundle;
    }


    public void setRecoveryObj(Object obj)
    {
         this.recoveryObj = obj;
    }

    public Object getRecoveryObj(){
         return this.recoveryObj;
    }


    public void setConnectingRole(Object role)
    {
         this.connectingRole = role;
    }

    public Object getConnectingRole()
    {
         return this.connectingRole;
    }

    public Object getRestartFlag()
    {
         return this.restartFlag;
    }

    public void setRestartFlag(Object flag)
    {
         this.restartFlag = flag;
    }



    public void setUseSPFile(Object bUseSPFile)
    {
         this.useSPFile = bUseSPFile;
    }

    public Object getUseSPFile()
    {
        return this.useSPFile;
    }

    public void setSPFile(Object spfile)
    {
        this.spfile = spfile;
    }


    public Object getSPFile()
    {
        return this.spfile;
    }

    public boolean getApplyToSPFILEOnly()
    {
        // The inverse of Recovery's apply-to-both-modes flag; the setter below writes the negated
        // value back.
        Recovery obj = (Recovery)this.recoveryObj;
        return !obj.getApplyToBothModes();
    }

    public void setApplyToSPFILEOnly(boolean b)
    {
        Recovery obj = (Recovery)this.recoveryObj;
        obj.setApplyToBothModes(!b);
    }

    /**
     * it validates the fields for valid values
     */
    public void validate(Hashtable errors, Hashtable errUrls)
    {
        String i;
        Hashtable errs = new Hashtable();
        Integer no;

        ((Recovery)recoveryObj).populateChanges(errs);
        // populateChanges fills errs with init parameter names mapped to Integer error codes.
        Enumeration keys = errs.keys();

        while(keys.hasMoreElements())
        {
            i = (String) keys.nextElement();
            no = (Integer) errs.get(i); // code -> int

            // Only these three parameter names are mapped to page labels; any other key in errs is
            // ignored.
            if(i.equals("fast_start_mttr_target"))
            {
                getErrorInfo(desiredMTTRLabelName,no.intValue(),errors,errUrls);
                continue;
            }

            if(i.equals("db_recovery_file_dest_size"))
            {
                getErrorInfo(dbRecoveryFileDestSizeName,no.intValue(),errors,errUrls);
                continue;
            }

            if(i.equals("db_flashback_retention_target"))
            {
                getErrorInfo(retentionTimeName,no.intValue(),errors,errUrls);
            }
        }
    }

    private void getErrorInfo (String labelName, int errno,
                               Hashtable errors, Hashtable errUrls)
    {
      // Code 1 and code 2 pick different bundle messages; any other code leaves msg null.
      String msg = null;
      ResourceBundle bundle = (ResourceBundle)this.msgBundle;
      if (errno == 1)
        msg = bundle.getString ("ERRORMSGNO1");
      if (errno == 2)
        msg = bundle.getString ("ERRORMSGNO2");
      errors.put (labelName, msg);
      // The URL is an in-page anchor named after the label, e.g. "#desiredMTTR".
      errUrls.put (labelName, "#"+labelName);
    }


  /**
   * Null until getExceptionForPieChart succeeds; getPieChart wraps whatever is stored here.
   */
  private Object[][] fraChartData;



  /**
   * Returns true if the usage query failed; on success stores the chart rows in fraChartData, so
   * call it before getPieChart.
   */
  public boolean getExceptionForPieChart()
  {
    boolean exceptionOccured = false;
    final EMConnection con = ((Recovery)this.getRecoveryObj()).getEMConnection();
    PreparedStatement stmt = null;
    ResultSet result = null;
    // at most 7 rows are expected in the chart
    final Object[][] chartData = new Object[7][2];
    String file_type_translated = "";
    // Prints up to two decimal places with no grouping separators.
    final DecimalFormat doubleSizeFormat = new DecimalFormat("##########.##");
    long dbRecoveryFileDestSizeLimit = ((Recovery)this.getRecoveryObj()).getDBRecoveryFileDestSizeLimitLong();
    // The size limit is scaled to a display unit; unitsB gives that unit's suffix for the labels.
    short limitUnit = RecoveryInitializer.adjustUnitMax(dbRecoveryFileDestSizeLimit);
    double limitSize = RecoveryInitializer.adjustValueByUnit((double)dbRecoveryFileDestSizeLimit,limitUnit);
    String dbRecoveryFileDestSizeLimitUnit = RecoveryInitializer.unitsB[limitUnit];

    try
    {

      stmt = con.prepareStatement(RecoverySQLList.PieChartQuery);
      result = stmt.executeQuery();
      int counter = 0;
      double sumSpaceUsed_percent = 0.0;
      double sumSpaceReclaimable_percent = 0.0;

      while(result.next())
      {
        final String fileType = result.getString(1);
        // Known file types get localized names, foreign archived logs are skipped and add nothing
        // to the sums, and unknown types are shown raw.
        if(fileType.equals("CONTROLFILE"))
          file_type_translated = getMsgBundle().getString("CONTROLFILE") + " ";
        else if(fileType.equals("ARCHIVELOG"))
          file_type_translated = getMsgBundle().getString("ARCHIVELOG") + " ";
        else if(fileType.equals("BACKUPPIECE"))
          file_type_translated = getMsgBundle().getString("BACKUPPIECE") + " ";
        else if(fileType.equals("FLASHBACKLOG"))
          file_type_translated = getMsgBundle().getString("FLASHBACKLOG") + " ";
        else if(fileType.equals("IMAGECOPY"))
          file_type_translated = getMsgBundle().getString("IMAGECOPY") + " ";
        else if(fileType.equals("ONLINELOG"))
          file_type_translated = getMsgBundle().getString("ONLINELOG") + " ";
        else if(fileType.equals("FOREIGN ARCHIVED LOG"))
          continue;
        else
          file_type_translated = fileType + " ";



        // Both columns are percentages of the space limit, returned as strings and parsed to
        // doubles.
        final double space_used_percent = Double.parseDouble(result.getString(2));
        final double space_reclaimable_percent = Double.parseDouble(result.getString(3));
        // With 40 percent used and 15 reclaimable, 25 percent is non-reclaimable; at a scaled
        // limit of 10 the label shows "2.5" followed by the unit.
        final double non_reclaimable_percent = space_used_percent - space_reclaimable_percent;
        sumSpaceUsed_percent += space_used_percent;
        sumSpaceReclaimable_percent += space_reclaimable_percent;


        chartData[counter][0] = file_type_translated + "- " +  doubleSizeFormat.format((non_reclaimable_percent * limitSize)*0.01) + dbRecoveryFileDestSizeLimitUnit + " " ;
        // Post-increment moves to the next row only after both cells are filled.
        chartData[counter++][1] = new Double(non_reclaimable_percent);
      }
      final ChartDataComparator c = new ChartDataComparator();
      // Sorts only the filled rows, leaving index counter free for the usable-space row.
      Arrays.sort(chartData, 0, counter, c);

      // Usable space is unused plus reclaimable bytes, clamped at zero before unit scaling.
      long free_plus_reclaimable = ((Recovery)this.getRecoveryObj()).getDBRecoveryFileDestSizeUnusedLong() + ((Recovery)this.getRecoveryObj()).getDBRecoveryFileDestSizeReclaimLong();
      if(free_plus_reclaimable < 0)
        free_plus_reclaimable = 0;

      String strFPR = "";
      short FPRUnit = RecoveryInitializer.adjustUnitMax(free_plus_reclaimable);
      double FPR = RecoveryInitializer.adjustValueByUnit((double)free_plus_reclaimable,FPRUnit);
      chartData[counter][0] = getMsgBundle().getString("USABLE") + "  - " + doubleSizeFormat.format(FPR) + RecoveryInitializer.unitsB[FPRUnit] + " " ;
      // With 70 percent used in total and 20 reclaimable, usable is 100 - 70 + 20 = 50 percent.
      double usable_percent = (100.0 - sumSpaceUsed_percent) + sumSpaceReclaimable_percent;
      if (usable_percent < 0.0)
        usable_percent = 0.0;
      chartData[counter][1] = new Double(usable_percent);
      // Assigned only after every row is built, so a SQLException leaves the earlier value
      // untouched.
      this.fraChartData = chartData;


    }
    catch (SQLException e)
    {
      exceptionOccured = true;
      s_log.error(e, e);
    }

    finally
    {
      // Runs on success and on failure, so the statement and result set are released either way.
      JDBCUtil.close(stmt,result);
    }

    return exceptionOccured;
  }

  public SimpleChartDataSource getPieChart()
  {
      return new SimpleChartDataSource(this.fraChartData);
  }

  public boolean getFRASet()
  {
        Recovery recObj = (Recovery)this.getRecoveryObj();
      String recoveryFileDest = recObj.getDBRecoveryFileDest();
        // A null, blank or literal "null" destination all mean no recovery area is configured.
        if ((recoveryFileDest == null) || (recoveryFileDest.trim().length() == 0) || (recoveryFileDest.equals("null")))
            return false;
        return true;
  }

  public boolean getShowPieChart()
  {
        Recovery recObj = (Recovery)this.getRecoveryObj();
        // The chart is shown only when the database is version 10.2 or later and a recovery area
        // is set.
        return ((recObj.getDBVer1020OrUp()) && (this.getFRASet() == true))? true : false ;
  }

    public void setFocusFRA(boolean focus) { this.bSetFocusFRA = focus; }
    public boolean getFocusFRA() { return this.bSetFocusFRA; }

    public String getDBRecoveryFileDestSizeReclaim()
    {
        // Without a recovery area the localized not-applicable text replaces the size.
        if(getFRASet())
            return ((Recovery)this.getRecoveryObj()).getDBRecoveryFileDestSizeReclaim();
        else
            return getMsgBundle().getString("NOT_APPLICABLE");
    }

    public String getDBRecoveryFileDestSizeUnused()
    {
        if(getFRASet())
            return ((Recovery)this.getRecoveryObj()).getDBRecoveryFileDestSizeUnused();
        else
            return getMsgBundle().getString("NOT_APPLICABLE");
    }
    public String getRecoveryAreaMsg() {
        // Checked in order: the chart case first, then a recovery area on older versions, then no
        // recovery area at all.
        if ( getShowPieChart() )
          return getMsgBundle().getString("RECOVERYAREAMSG_TENTWO_PLUS");
        else if ( getFRASet() )
          return getMsgBundle().getString("RECOVERYAREAMSG_PRE_TENTWO");
        else
          return getMsgBundle().getString("RECOVERYAREAMSG");
    }


}
