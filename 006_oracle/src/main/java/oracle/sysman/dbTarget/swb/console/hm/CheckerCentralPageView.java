/*
 * Holds the presentation state of a page listing checker runs: the constructor wraps the runs in a
 * CheckerCentralTable and keeps the checkers, locale and a MessageData, while simple setters store
 * search-field values, link bases and a tab link for the page to read back. Per-row checker
 * methods address the checker list by position and return null past its end. The option-list
 * methods build localized drop-down entries from the HMMsg resource bundle. getRunCheckerLink
 * builds on the base stored by setRunCheckerBaseURI, so that setter has to be called first.
 */
package oracle.sysman.dbTarget.swb.console.hm;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.ListDataObjectList;
import oracle.cabo.ui.data.MessageData;
import oracle.sysman.dbTarget.swb.objmanager.Checker;
import oracle.sysman.dbTarget.swb.objmanager.CheckerRun;

/**
 * CheckerCentralPageView
 * The class represents the view of Checker Central Page in OEM. The view is responsible 
 * for providing presentation data of the Health Monitoring page (checker run and finding status). 
 */

public class CheckerCentralPageView
{
  public CheckerCentralPageView(
    List<CheckerRun> checkerRuns, 
    List<Checker>    checkers, 
    Locale           locale, 
    MessageData      results)
  {
    m_locale = locale;
    m_checkers = checkers;
    m_results = results;

    // Taken once at construction, so getLastUpdatedTime reports when this view was built, not when
    // it is read.
    m_lastUpdatedTime = new java.util.Date();
    m_runTable = new CheckerCentralTable(checkerRuns, locale);
  }

  public void setRunDetailBaseURI(String URI)
  {
    // The run-detail base is not kept here; the table uses it only for run-name cells (column 1),
    // adding a runId query parameter per row.
    m_runTable.setBaseURI(URI);
  }

  public void setRunCheckerBaseURI(String URI)
  {
    m_runCheckerBaseURI = URI;
  }

  public void setTabLink(String link)
  {
    m_tabLink = link;
  }

  public String getLastUpdatedTime()
  {
    // A new formatter is made per call, using long date and long time styles in the view's locale.
    java.text.DateFormat df = java.text.DateFormat.getDateTimeInstance(
      java.text.DateFormat.LONG, java.text.DateFormat.LONG, m_locale);

    return df.format(m_lastUpdatedTime);  
  }

  public MessageData getResults()
  {
    return m_results;
  }

  public CheckerCentralTable getCheckerCentralTable()
  {
    return m_runTable;
  }

  public void setStatus(int status){m_status = status;}
  public void setInterval(int interval){m_interval = interval;}
  public void setRunType(int runType){m_runType = runType;}
  public void setCheckerName(String checkerName) {m_checkerName = checkerName;}
  public void setRunName(String runName){m_runName = runName;}

  public int getStatus(){return m_status;}
  public int getInterval(){return m_interval;}
  public int getRunType(){return m_runType;}
  public String getCheckerName(){return m_checkerName;}
  public String getRunName(){return m_runName;}

  public String getTabLink() {return m_tabLink;}

  /**
   * An index at or past the checker count yields null, the same indexes for which
   * isRunCheckerRendered returns false.
   */
  public String getRunCheckerLink(int index)
  {
    if (index >= m_checkers.size()) return null;

    Checker checker = m_checkers.get(index);

    // For a checker named X, the result is the run-checker base with checkerName=X appended as a
    // query parameter.
    HashMap props = new HashMap();

    props.put("checkerName", checker.getName());

    String url = oracle.sysman.emSDK.util.jdk.URLUtil.appendQueryParams(m_runCheckerBaseURI, props);

    return url;
  }

  public String getRunCheckerName(int index)
  {
    if (index >= m_checkers.size()) return null;

    Checker checker = m_checkers.get(index);

    // Uses HMController's localized checker name, whereas getCheckerNameOptions lists the raw
    // getName value.
    return HMController.getCheckerName(checker, m_locale);
  }

  public boolean isRunCheckerRendered(int index)
  {
    return index < m_checkers.size();
  }

  /**
   * The values are the same status codes that CheckerCentralTable maps to these message keys (1
   * running, 3 completed, 4 error, 5 all); the list order is all, running, error, completed.
   */
  public DataObjectList getStatusOptions()
  {
    ResourceBundle bundle = ResourceBundle.getBundle(
      oracle.sysman.dbTarget.swb.console.hm.HMMsg.class.getName(),
      m_locale
    );

    ListDataObjectList statusOptions = new ListDataObjectList();
     
    DictionaryData oneStatus = new DictionaryData();
    oneStatus.put("text",  bundle.getString("ATTRVAL_CHECKER_RUN_STATUS_ALL"));
    oneStatus.put("value", new Integer(5));
    statusOptions.addItem(oneStatus); 

    oneStatus = new DictionaryData();
    oneStatus.put("text",  bundle.getString("ATTRVAL_CHECKER_RUN_STATUS_RUNNING"));
    oneStatus.put("value", new Integer(1));
    statusOptions.addItem(oneStatus); 

    oneStatus = new DictionaryData();
    oneStatus.put("text",  bundle.getString("ATTRVAL_CHECKER_RUN_STATUS_ERROR"));
    oneStatus.put("value", new Integer(4));
    statusOptions.addItem(oneStatus); 

    oneStatus = new DictionaryData();
    oneStatus.put("text",  bundle.getString("ATTRVAL_CHECKER_RUN_STATUS_COMPLETED"));
    oneStatus.put("value", new Integer(3));
    statusOptions.addItem(oneStatus); 
    
    return statusOptions;
  }

  /**
   * The values are the run-type codes that CheckerCentralTable maps to the same keys (4 all, 3
   * running, 2 completed).
   */
  public DataObjectList getRunTypeOptions()
  {
    ResourceBundle bundle = ResourceBundle.getBundle(
      oracle.sysman.dbTarget.swb.console.hm.HMMsg.class.getName(),
      m_locale
    );

    ListDataObjectList typeOptions = new ListDataObjectList();

    DictionaryData oneType = new DictionaryData(); 
    oneType.put("text",  bundle.getString("ATTRVAL_CHECKER_RUN_TYPE_ALL"));
    oneType.put("value", new Integer(4));
    typeOptions.addItem(oneType);

    oneType = new DictionaryData(); 
    oneType.put("text",  bundle.getString("ATTRVAL_CHECKER_RUN_TYPE_RUNNING"));
    oneType.put("value", new Integer(3));
    typeOptions.addItem(oneType);

    oneType = new DictionaryData(); 
    oneType.put("text",  bundle.getString("ATTRVAL_CHECKER_RUN_TYPE_COMPLETED"));
    oneType.put("value", new Integer(2));
    typeOptions.addItem(oneType);

    return typeOptions;
  }

  public DataObjectList getTimeOptions()
  {
    ResourceBundle bundle = ResourceBundle.getBundle(
      oracle.sysman.dbTarget.swb.console.hm.HMMsg.class.getName(),
      m_locale
    );
  
    ListDataObjectList timeOptions = new ListDataObjectList();
      
    DictionaryData oneTime = new DictionaryData();
    oneTime.put("text",  bundle.getString("ATTRVAL_TIME_ALL"));
    // Paired with the "all" label; the other entries carry the day count of their label: 1, 7 and
    // 30.
    oneTime.put("value", new Integer(-1));
    timeOptions.addItem(oneTime);

    oneTime = new DictionaryData();
    oneTime.put("text",  bundle.getString("ATTRVAL_TIME_LAST_24_HOURS"));
    oneTime.put("value", new Integer(1));
    timeOptions.addItem(oneTime);      

    oneTime = new DictionaryData();
    oneTime.put("text",  bundle.getString("ATTRVAL_TIME_LAST_7_DAYS"));
    oneTime.put("value", new Integer(7));
    timeOptions.addItem(oneTime);

    oneTime = new DictionaryData();
    oneTime.put("text",  bundle.getString("ATTRVAL_TIME_LAST_30_DAYS"));
    oneTime.put("value", new Integer(30));
    timeOptions.addItem(oneTime);

    return timeOptions;
  }

  public DataObjectList getCheckerNameOptions()
  {
    ResourceBundle bundle = ResourceBundle.getBundle(
      oracle.sysman.dbTarget.swb.console.hm.HMMsg.class.getName(),
      m_locale
    );

    ListDataObjectList checkerNameOptions = new ListDataObjectList();
    DictionaryData oneCheckerName = null;

    oneCheckerName = new DictionaryData();
    oneCheckerName.put("text", bundle.getString("ATTRVAL_CHECKER_NAME_ALL"));
    // The leading "all" entry carries an empty string as its value, which sets it apart from any
    // checker entry.
    oneCheckerName.put("value", "");
    checkerNameOptions. addItem(oneCheckerName);

    // Adds one entry per checker in list order after the "all" entry, so an empty checker list
    // yields only that entry.
    for (int i=0; i<m_checkers.size(); ++i)
    {
      Checker checker = m_checkers.get(i);

      String checkerName = checker.getName();
      Long checkerID = new Long(checker.getId());

      oneCheckerName = new DictionaryData();
      oneCheckerName.put("text", checkerName);
      // The selected value is the checker name, used as both text and value, not the checker id.
      oneCheckerName.put("value", checkerName);

      checkerNameOptions. addItem(oneCheckerName);
    } //end of for
 
    return checkerNameOptions;
  }

  //keeps a reference to all checkers.
   List<Checker> m_checkers;

   /**
    * Drives date formatting, resource-bundle lookups and checker-name localization throughout the
    * view.
    */
   Locale m_locale;

   // 1. search field
   String m_checkerName;
   String m_runName;
 
   /**
    * Base for getRunCheckerLink; it stays null until setRunCheckerBaseURI is called.
    */
   String m_runCheckerBaseURI;
   String m_tabLink;
 
   int m_interval;
   // will be one of following values: all, running, error, completed 
   int m_status;
   //will be one of following values: all, running, completed 
   int m_runType;
   
   /**
    * Set only in the constructor and formatted on demand by getLastUpdatedTime.
    */
   Date m_lastUpdatedTime;
   MessageData m_results;
  
   /**
    * Built in the constructor from the checker runs; it also receives the run-detail base URI.
    */
   CheckerCentralTable m_runTable;
 
} //end of class
