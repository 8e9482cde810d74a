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
 * The UI view data object for the CheckerRun page.
 *
 */
public class RunCheckerPageView
{
    /**
     * m_locale is used for every resource bundle lookup and for the localized checker name and
     * description.
     */
    Locale  m_locale;
    Checker m_checker;
    /** pageTitle */
    String  m_title;
    /** url to be redirected on the cancel event */
    String  m_cancelURI;
    /** MessageData object from the controller that has the data to be included in the page */
    MessageData m_results;
    /** holds the values for form fields */
    String[]    m_values;
    /**
     * views need a locale object for message msgBundle key rendering
     */
    public RunCheckerPageView(Checker checker, Locale locale, MessageData results){
        m_locale = locale ;
        m_checker = checker;
        m_results = results;
        // m_values is positional. Index 0 holds the run name, 1 the timeout, and 2 onward the
        // checker parameters in getCheckerParameters order. An array taken from results is used as
        // is, so it must hold at least the parameter count plus 2 entries.
        m_values  = HMController.getFormValuesFromResult(results, HMUIConstants.PARAM_CHECKER_PARAM_VALUE );
        // initialize the m_title to a localized string
        ResourceBundle msgBundle = ResourceBundle.getBundle(HMMsg.class.getName(), locale);
        // The title is resolved once here, so it keeps the locale given at construction.
        m_title = MessageFormat.format(msgBundle.getString("TITLE_RUN_CHECKER_PAGE"), HMController.getCheckerName(m_checker, m_locale)); 
        // fill m_values with empty string values if they are not initialized
        if(m_values ==  null){
            // The +2 reserves slots for the run name and timeout. A checker with 3 parameters gets
            // 5 slots, all "", so the form shows empty fields instead of nulls.
            m_values  = new String[m_checker.getCheckerParameters().size() + 2];
            for(int i=0; i<m_values.length; i++){
                    m_values[i] = "";
            }    
        }
    }

    public Locale getLocale()                      {return m_locale; }
    public void setCancelURI(String cancelURI)     {m_cancelURI = cancelURI; }
    public String getCancelURI()                   {return m_cancelURI; }
    public String getTitle()                       {return m_title; }
    public String getCheckerDescription()          { return HMController.getCheckerDesc(m_checker, m_locale); }

    public String getRunCheckerHeader()
    {
    // The bundle is looked up on every call rather than cached in the view.
    ResourceBundle msgBundle = ResourceBundle.getBundle(HMMsg.class.getName(), m_locale);
    return msgBundle.getString("HEADER_RUN_CHECKER");
    }
    
    /**
     * Define parameter column formats for the checker parameter table
     */
    public DataObjectList getParamColFormats()
    {
        // These three columns, in this order, must match the three headers in
        // getParamColHeaderData and the three displayed keys of each row in getParamData. The
        // widths add up to 100%.
        ListDataObjectList paramColFormats = new ListDataObjectList();
        // parameter name column
        DictionaryData paramCol = new DictionaryData();
        paramCol.put("columnDataFormat", "textFormat");
        paramCol.put( "width", "25%");
        paramColFormats.addItem(paramCol);
        
        // parameter value column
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
        // Header order must stay name, value, description to line up with getParamColFormats.
        ResourceBundle msgBundle = ResourceBundle.getBundle(HMMsg.class.getName(), m_locale);
        ListDataObjectList paramColHeaderData = new ListDataObjectList();
        // Header for parameter Name column
        DictionaryData paramColHeader = new DictionaryData();
        paramColHeader.put(HMUIConstants.KEY_TEXT,  msgBundle.getString("LABEL_PARAM_PARAMETER"));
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
     * @return messageData object return from the controller holding the paramValue 
     */
    public MessageData getResults(){ return m_results; }

    /** Defines the UI data to be displayed as part of the checker parameter
     * table.
     * Returns the Checker parameters and parameter values that has corresponding values or 
     * empty values in the displayed table.
     */
    public DataObjectList getParamData()
    {
        // The row order here must follow the slot order of m_values: run name, timeout, then each
        // checker parameter.
        ResourceBundle msgBundle = ResourceBundle.getBundle(HMMsg.class.getName(), m_locale);
        ListDataObjectList paramData = new ListDataObjectList();
        // First parameter name/value pair to be displayed is Checker run name
        DictionaryData paramDataValue = new DictionaryData();
        paramDataValue.put(HMUIConstants.ATTR_PARAM_NAME, msgBundle.getString("LABEL_RUN_NAME"));
        paramDataValue.put(HMUIConstants.ATTR_PARAM_VALUE, m_values[0]);
        paramDataValue.put(HMUIConstants.ATTR_PARAM_DESCRIPTION, msgBundle.getString("MSG_PARAM_RUN_NAME_DESCRIPTION"));
        // Run name and timeout are always marked not mandatory. Only checker parameters can be
        // mandatory.
        paramDataValue.put(HMUIConstants.ATTR_PARAM_MANDATORY, HMUIConstants.PARAM_NOT_MANDATORY);
        paramData.addItem(paramDataValue);
        // Second is Timeout Value
        paramDataValue = new DictionaryData();
        paramDataValue.put(HMUIConstants.ATTR_PARAM_NAME, msgBundle.getString("LABEL_TIMEOUT"));
        paramDataValue.put(HMUIConstants.ATTR_PARAM_VALUE, m_values[1]);
        paramDataValue.put(HMUIConstants.ATTR_PARAM_DESCRIPTION, msgBundle.getString("MSG_PARAM_TIMEOUT_DESCRIPTION"));
        paramDataValue.put(HMUIConstants.ATTR_PARAM_MANDATORY, HMUIConstants.PARAM_NOT_MANDATORY);
        paramData.addItem(paramDataValue);
        // Then remaining parameters
        List<CheckerParam> relevantCheckerParams = m_checker.getCheckerParameters();
        // Slots 0 and 1 are already consumed by the run name and timeout rows.
        int index = 2;
        for(CheckerParam param: relevantCheckerParams){
           paramDataValue = new DictionaryData();
           paramDataValue.put(HMUIConstants.ATTR_PARAM_NAME, param.getName());
           paramDataValue.put(HMUIConstants.ATTR_PARAM_VALUE, m_values[index]);
           paramDataValue.put(HMUIConstants.ATTR_PARAM_DESCRIPTION, param.getDescription());
           // The mandatory flag is stored as the strings "yes" or "no" rather than a boolean.
           paramDataValue.put(HMUIConstants.ATTR_PARAM_MANDATORY, (param.isMandatory()? HMUIConstants.PARAM_MANDATORY: HMUIConstants.PARAM_NOT_MANDATORY));
           paramData.addItem(paramDataValue);
           index++;
        }   
        return paramData;
    }

}
