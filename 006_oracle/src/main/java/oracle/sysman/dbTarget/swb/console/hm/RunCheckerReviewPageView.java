package oracle.sysman.dbTarget.swb.console.hm;

import java.text.MessageFormat;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.ListDataObjectList;
import oracle.cabo.ui.data.MessageData;
import oracle.sysman.dbTarget.swb.objmanager.Checker;
import oracle.sysman.dbTarget.swb.objmanager.CheckerParam;

/**
 * The UI view data object for the CheckerRun Review page.
 *
 */
public class RunCheckerReviewPageView
{
    /**
     * Fields and m_values follow the same layout as RunCheckerPageView. Index 0 holds the run
     * name, 1 the timeout, and 2 onward the checker parameters.
     */
    Locale m_locale;
    Checker m_checker;
    /** MessageData object from the controller that has the data to be included in the page */
    MessageData m_results;
    /** holds the values for form fields */
    String[] m_values;
    String   m_runURI;
    String   m_backURI;
    String   m_cancelURI;
    /**
     * views need a locale object for message msgBundle key rendering
     */
    public RunCheckerReviewPageView(Checker checker, Locale locale, MessageData results){
        m_locale = locale ;
        m_checker = checker;
        m_results = results;
        // Values come from the same result key as the run page, so the review shows what was
        // entered there. A non-null array is used without a length check, so it must cover the
        // parameter count plus 2.
        m_values  = HMController.getFormValuesFromResult(results, HMUIConstants.PARAM_CHECKER_PARAM_VALUE);        // fill m_values with empty string values if they are not initialized 
        if(m_values ==  null){
            // Same sizing as the run page. For example, 3 parameters plus run name and timeout
            // gives 5 empty strings.
            m_values  = new String[m_checker.getCheckerParameters().size() + 2];
            for(int i=0; i<m_values.length; i++){
                    m_values[i] = "";
            }    
        }
    }

    /**
     * Set URI to redirect for the Edit Control
     */
    public void setBackURI(String backURI)         {m_backURI = backURI;}

    /**
     * Set URI for the Run Control
     */
    public void setRunURI(String runURI)           {m_runURI = runURI;}
    
    /**
     * Get URI for the Run Control
     */
    public String getRunURI()                      {return m_runURI;}
    
    /**
     * Get URI for the Edit Control
     */
    public String getBackURI()                     {return m_backURI;}
    
    /**
     * Set URI for the Cancel Control
     */
    public void setCancelURI(String cancelURI)     {m_cancelURI = cancelURI;}
    
    /** url to be redirected on the cancel event */
    public String getcancelURI()                   { return m_cancelURI; }
    
    public Locale getLocale()                     { return m_locale; }
    
    /**
     * Return Page Title
     */
    public String getTitle()                  
    { 
        // Unlike RunCheckerPageView, the title is rebuilt on every call from the current checker
        // and locale.
        ResourceBundle msgBundle = ResourceBundle.getBundle(HMMsg.class.getName(), m_locale);
        return MessageFormat.format(msgBundle.getString("TITLE_RUN_CHECKER_REVIEW"), HMController.getCheckerName(m_checker, m_locale)) ; 
    }

    public String getCheckerDescription()      
    { 
        return HMController.getCheckerDesc(m_checker, m_locale); 
    }
    
    public String getParameterHeader()
    {
        ResourceBundle msgBundle = ResourceBundle.getBundle(HMMsg.class.getName(), m_locale);
        return msgBundle.getString("HEADER_PARAMETER");
    }

    public String getCheckerName()   { return HMController.getCheckerName(m_checker, m_locale); } 
    public String getCheckerClass()  { return m_checker.getCheckerClass(); } 
    /**
     * The run type shown is always the localized "running" value, whatever the checker.
     */
    public String getRunType()       { ResourceBundle msgBundle = ResourceBundle.getBundle(HMMsg.class.getName(), m_locale);
                                       return msgBundle.getString("ATTRVAL_CHECKER_RUN_TYPE_RUNNING"); } 
    
    /**
     * Define parameter column formats for the checker parameter table
     */
    public DataObjectList getParamColFormats()
    {
        // This column layout repeats RunCheckerPageView's. Keep the two in step if the tables
        // should look alike.
        ListDataObjectList paramColFormats = new ListDataObjectList();
        // parameter Name column
        DictionaryData paramCol = new DictionaryData();
        paramCol.put("columnDataFormat", "textFormat");
        paramCol.put( "width", "25%");
        paramColFormats.addItem(paramCol);
        
        // parameter Value column
        paramCol = new DictionaryData();
        paramCol.put("columnDataFormat", "textFormat");
        paramCol.put( "width", "25%");
        paramColFormats.addItem(paramCol);
        
        // parameter Description column
        paramCol = new DictionaryData();
        paramCol.put("columnDataFormat", "textFormat");
        paramCol.put( "width", "50%");
        paramColFormats.addItem(paramCol);
        return paramColFormats;

    }

    /**
     * Define Column header data for the checker parameter table
     */
    public DataObjectList getParamColHeaderData()
    {
        // This page labels the first column with LABEL_PARAM_NAME, while the run page uses
        // LABEL_PARAM_PARAMETER.
        ResourceBundle msgBundle = ResourceBundle.getBundle(HMMsg.class.getName(), m_locale);
        ListDataObjectList paramColHeaderData = new ListDataObjectList();
        // Header for parameter Name column
        DictionaryData paramColHeader = new DictionaryData();
        paramColHeader.put(HMUIConstants.KEY_TEXT,  msgBundle.getString("LABEL_PARAM_NAME"));
        paramColHeaderData.addItem(paramColHeader);
        // Header for parameter Value column
        paramColHeader = new DictionaryData();
        paramColHeader.put(HMUIConstants.KEY_TEXT,msgBundle.getString("LABEL_PARAM_VALUE"));
        paramColHeaderData.addItem(paramColHeader);
        // Header for parameter Description column
        paramColHeader = new DictionaryData();
        paramColHeader.put(HMUIConstants.KEY_TEXT,msgBundle.getString("LABEL_PARAM_DESCRIPTION"));
        paramColHeaderData.addItem(paramColHeader);
        return paramColHeaderData;
    }

    /**
     * @return the messageData object from the controller
     */
    public MessageData getResults() {return m_results;}

    /** Defines the UI data to be displayed as part of the checker parameter
     * table.
     * Returns the Checker parameters and parameter values that has corresponding values or 
     * empty values in the displayed table.
     */
    public DataObjectList getParamData()
    {
        // Rows here carry only name, value and description, with no ATTR_PARAM_MANDATORY entry,
        // unlike the run page.
        ResourceBundle msgBundle = ResourceBundle.getBundle(HMMsg.class.getName(), m_locale);
        ListDataObjectList paramData = new ListDataObjectList();
        // First is checker run name
        DictionaryData paramDataValue = new DictionaryData();
        paramDataValue.put(HMUIConstants.ATTR_PARAM_NAME, msgBundle.getString("LABEL_RUN_NAME"));
        paramDataValue.put(HMUIConstants.ATTR_PARAM_VALUE, m_values[0]);
        paramDataValue.put(HMUIConstants.ATTR_PARAM_DESCRIPTION, msgBundle.getString("MSG_PARAM_RUN_NAME_DESCRIPTION"));
        paramData.addItem(paramDataValue);
        // Second is Timeout Value
        paramDataValue = new DictionaryData();
        paramDataValue.put(HMUIConstants.ATTR_PARAM_NAME, msgBundle.getString("LABEL_TIMEOUT"));
        paramDataValue.put(HMUIConstants.ATTR_PARAM_VALUE, m_values[1]);
        paramDataValue.put(HMUIConstants.ATTR_PARAM_DESCRIPTION, msgBundle.getString("MSG_PARAM_TIMEOUT_DESCRIPTION"));
        paramData.addItem(paramDataValue);
        // Then remaining parameters
        List<CheckerParam> relevantCheckerParams = m_checker.getCheckerParameters();
        // Parameter values start at slot 2, after the run name and timeout.
        int index = 2;
        for(CheckerParam param: relevantCheckerParams){
            paramDataValue = new DictionaryData();
            paramDataValue.put(HMUIConstants.ATTR_PARAM_NAME, param.getName());
            paramDataValue.put(HMUIConstants.ATTR_PARAM_VALUE, m_values[index]);
            paramDataValue.put(HMUIConstants.ATTR_PARAM_DESCRIPTION, param.getDescription());
            paramData.addItem(paramDataValue);
            index++;
        }   
        return paramData;
    }

}
