/*
 * Holds the page state for a wizard that edits an HTTP transaction test: its steps (user actions)
 * and their child steps, step groups, advanced properties at transaction and step level, and
 * per-step name-value tables such as sensitive values. init loads property metadata and drops the
 * names that are not meant for the generic property tables, and setTransactionData then makes the
 * root step current. setStep and populateTxnPageData rebuild the paged GenDataObjectList tables
 * from the TransactionData model. Each editing method changes the model and the matching table row
 * together, then rebuilds the lists of properties not yet set and moves the table window so the
 * affected row stays visible. Selection indexes, window starts and show/hide flags are plain
 * instance fields shared by all these methods, with no synchronization.
 */
package oracle.sysman.eml.chronos.data;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.action.FirePartialAction;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.emSDK.testMetadata.TestProperty;
import oracle.sysman.emSDK.testMetadata.TestPropertyChoice;
import oracle.sysman.emSDK.testMetadata.TestPropertyReader;
import oracle.sysman.emSDK.testMetadata.TestTargetMetrics;
import oracle.sysman.eml.gensvc.admin.ctrl.GenSvcUtil;
import oracle.sysman.eml.gensvc.admin.data.ui.TestMetricsUIBean;
import oracle.sysman.eml.gensvc.test.http.resources.HTTPTestResource;
import oracle.sysman.eml.gensvc.test.util.MetadataUtil;
import oracle.sysman.eml.gensvc.test.util.NameValuePairUtil;
import oracle.sysman.eml.gensvc.util.TestUIIntgMessage;
import oracle.sysman.eml.mntr.util.ColumnInfo;
import oracle.sysman.eml.mntr.util.GenDataObjectList;
import oracle.sysman.eml.webapp.tmpl.data.VariableParser;
import oracle.sysman.resources.CommonResourceBundle;
import oracle.sysman.resources.website.WebsiteResourceBundle;

import org.apache.log4j.Category;

public class TxnWizTableData
{
	
	/**
	 * Shared log4j category; debug output is guarded by isDebugEnabled so the message strings are
	 * only built when debug logging is on.
	 */
	private static final Category m_log = Category.getInstance(TxnWizTableData.class);
	
	/**
	 * Rows per table page; it sizes every GenDataObjectList here and is the step used to align
	 * window starts to page boundaries, e.g. index 23 falls on the page starting at 20.
	 */
	private static final int blockSize = 10;
	/**
	 * Rows for the children of the current step; populateChildStepsData clears and refills it each
	 * time the current step or its child order changes.
	 */
	private GenDataObjectList stepTableData = new GenDataObjectList(true, blockSize);	
	private GenDataObjectList stepGroupTableData = new GenDataObjectList(true, blockSize);
	private GenDataObjectList stepAdvPropertiesTableData = new GenDataObjectList(true, blockSize);
	/**
	 * Maps a property name to its own paged name-value table, created on first use by
	 * getNameValuePairTableData.
	 */
	private HashMap nameValuePairTableData = new HashMap();
	private GenDataObjectList txnAdvPropertiesTableData = new GenDataObjectList(true, blockSize);
	/**
	 * Lists of maps with display_name and property_name for the properties not yet set on the
	 * transaction or the current step; they stay null until populateTxnPropsList or
	 * populateStepPropsList first runs.
	 */
	private ArrayList txnPropsList ;
	private ArrayList stepPropsList ;
	
	/**
	 * Selected child row per parent step, keyed by the Step object, so each parent keeps its own
	 * selection when the wizard moves between levels.
	 */
	private Map lastSelectedStepIndexes = new HashMap();
	private int lastSelectedStepgroupIndex;
	private int lastSelectedTxnPropIndex;
	private int lastSelectedStepPropIndex;
	private HashMap lastSelectedNameValuePairIndexes = new HashMap();
	/**
	 * Header mode per step, filled by setStepPageHeaderMode with one of the CREATE, INSERT_BEFORE,
	 * INSERT_AFTER or EDIT constants.
	 */
	private Map step2PageHeaderMode = new HashMap();
	
	private Locale locale = Locale.getDefault();
	/**
	 * Property-label bundle; it is loaded only by setLocale, so it stays null until a non-null
	 * locale has been set.
	 */
	private ResourceBundle testPropsBundle;
	
	/**
	 * Filtered property metadata built by init; the add, update and populate methods search these
	 * arrays by property name.
	 */
	private TestProperty[] txnProperties;
	private TestProperty[] stepProperties;
	private TestPropertyReader testPropertyReader;	
	private TestTargetMetrics testTargetMetrics;
	
	/**
	 * Metrics bean kept in step with the target type and target metrics passed to this class's
	 * setters.
	 */
	private TestMetricsUIBean testMetricsUIBean;
	
	private boolean showStepgroupLevelButton = true;
	private boolean showRecorder = false;
	private boolean showStepAdvProp = false;
	private boolean showSensitiveValues = false;
	private boolean showTxnAdvProp = false;
	private boolean hasPrivilege;
	private boolean hasEditPrivilege;
	private boolean isTemplateMode;
	private boolean showEditStepButton = false;
	private boolean showDeleteStepButton = false;
	private boolean showVerifyButton = false;
	private boolean showVerifyServiceTestButton = false;
	private boolean showInsertButton = false;	
	private boolean showMoveStepButton = false;
	private boolean showCreateStepButton = false;
	
	private String okText;
	/**
	 * Kept as a string because it is handed back to the page as is.
	 */
	private String isNextUserActionEnabled; 
    private String txnPageMode;
    private String targetType;
	/**
	 * Current step and step group; most step-level methods read and write this step rather than
	 * taking one as a parameter.
	 */
	private TransactionData txnData;		
	private TransactionData.Step step;
	private TransactionData.Stepgroup stepgroup;
	private TxnRecorderData txnRecorderData;
	private TestUIIntgMessage intgMessage;
	/**
	 * Text form of the collection interval as typed or formatted, cached so a value that fails to
	 * parse is still shown back unchanged.
	 */
	private String collectionInterval;	
	
	// the map below is used to speed up accessing a Step using its hash code
	private Map hashCode2Step = new HashMap();
	/**
	 * Maps a step to the step it was derived from; null keys and values are never stored.
	 */
	private Map step2step = new HashMap();
	private static final String COMMA_STRING = ",";
	private static final String SPACE_STRING = " ";
	
	//HashMap that holds all the ArrayLists for displaying all the given and remaining name-value pair for all the properties
	private HashMap nameValuePairLists = new HashMap();
	
	/**
	 * Each action names the event it fires and, in the string array, the ids of the page parts
	 * refreshed by the partial page request.
	 */
	public final static FirePartialAction MOVE_STEP_UP_ACTION = new FirePartialAction("moveUpUserActionDetail", true,
			new String[] { "userActionTableData" });
	public final static FirePartialAction MOVE_STEP_DN_ACTION = new FirePartialAction("moveDownUserActionDetail", true,
			new String[] { "userActionTableData" });
	public final static FirePartialAction DEL_STEP_ACTION = new FirePartialAction("deleteUserActionDetail", true,
			new String[] { "userActionTableData", "gensvcMessageBox" });
	public final static FirePartialAction DEL_GROUP_ACTION = new FirePartialAction("deleteUserActionGroup", true,
			new String[] { "userActionGroupTableData" });
	
	public final static FirePartialAction ADD_TXN_PROP_ACTION = new FirePartialAction("addAnotherRowTxn", true,
			new String[] { "txnAdvPropertiesTable" });
	public final static FirePartialAction DEL_TXN_PROP_ACTION = new FirePartialAction("removePropertiesTxn", true,
			new String[] { "txnAdvPropertiesTable" });
	public final static FirePartialAction ADD_STEP_PROP_ACTION = new FirePartialAction("addAnotherRowStep", true,
			new String[] { "stepAdvPropertiesTable" });
	public final static FirePartialAction DEL_STEP_PROP_ACTION = new FirePartialAction("removePropertiesStep", true,
			new String[] { "stepAdvPropertiesTable" });

	/**
	 * Page mode values compared against txnPageMode and stored in step2PageHeaderMode.
	 */
	public final static String CREATE = "create"; 
	public final static String EDIT = "edit"; 
	public final static String VIEW = "view";
	public final static String INSERT_BEFORE = "insertBefore";
	public final static String INSERT_AFTER = "insertAfter";
	public final static String STEP_PAGE_MODE = "stepPageMode";
	public final static String STEPGROUP_PAGE_MODE = "stepgroupPageMode";
	public final static String STEP_PAGE_HEADER_MODE = "stepPageHeaderMode";
	public final static String STEPGROUP_PAGE_HEADER_MODE = "stepgroupPageHeaderMode";
	
	/**
	 * Shown in place of any non-empty password or secret value outside template mode.
	 */
	public static final String PASSWORD_MASK="******"; 
	
    /**
     * The metrics bean is fixed to the HTTP test type at construction, matching the HTTP metadata
     * requested in init.
     */
    public TxnWizTableData()
	{
		testMetricsUIBean = new TestMetricsUIBean();
		testMetricsUIBean.setTestType("HTTP");		
	}
    
	/**
	 * Must run before any add, update or populate call: those loop over txnProperties and
	 * stepProperties without checking them for null.
	 */
	public void init(HttpServletRequest request)
	{
		// get test transaction properties
		TestProperty[] allTxnProperties = MetadataUtil.getProperties("HTTP", "TXN", null, false, request);
		// When the metadata lookup yields null, the arrays are set to length zero so later loops
		// simply find no property.
		if (allTxnProperties != null)
		{
			// filter out txn properties that we want to exclude
			ArrayList tempArray = new ArrayList();
				
			int n = allTxnProperties.length;
			
			// Null entries are skipped, so the filtered array may be shorter than the source by
			// more than the excluded names.
			for (int i=0; i<n; i++)
			{
				TestProperty property = allTxnProperties[i];
				if (property != null)
				{
					String propertyName = property.getPropertyName();
					// Authentication properties are dropped here, so they never appear as rows in
					// the transaction advanced properties table or in the list of properties to
					// add.
					if (!"authrealm".equals(propertyName) &&
						!"authuser".equals(propertyName) &&
						!"authpwd".equals(propertyName))
					{
						//store property after filtering
						tempArray.add(property);
					}
				}
			} // for
			
			// assign txnProperties to result of filtering
			this.txnProperties = (TestProperty[])tempArray.toArray(new TestProperty[tempArray.size()]);
		}
		else
		{
			// An empty array rather than null, so length-based loops elsewhere stay valid.
			this.txnProperties = new TestProperty[0];
		}
			
			
		// get test step properties
		TestProperty[] allStepProperties = MetadataUtil.getProperties("HTTP", "STEP", null, false, request);
			
		if (allStepProperties != null)
		{
			// filter step properties to exclude the properties that already have ui
			ArrayList tempArray = new ArrayList();
			
			int n = allStepProperties.length;
			
			for (int i=0; i<n; i++)
			{
				TestProperty property = allStepProperties[i];					
				if (property != null)
				{			
					String propertyName = property.getPropertyName();
					
					// These nine step properties are removed from the generic table;
					// populateAdvPropData only builds rows for names kept here, so a step's url or
					// post data never becomes an advanced property row.
					if (!"url".equals(propertyName) &&
						!"post_data".equals(propertyName) &&							
						!"sensitive_values".equals(propertyName) &&
						!"headers".equals(propertyName) &&
						!"authrealm".equals(propertyName) &&
						!"authuser".equals(propertyName) &&
						!"authpwd".equals(propertyName) &&
						!"http_method".equals(propertyName) &&
						!"req_mode".equals(propertyName))
					{
						//store property after filtering
						tempArray.add(property);								
					}
				}
			} // for
			
			// assign stepProperties to result of filtering
			this.stepProperties = (TestProperty[])tempArray.toArray(new TestProperty[tempArray.size()]);
		}
		else
		{
			this.stepProperties = new TestProperty[0];
		}
	}

	/**
	 * The argument must not be null: its root step becomes the current step at once, and this must
	 * happen before setStep, which compares against that root.
	 */
	public void setTransactionData(TransactionData txnData)
	{
		this.txnData = txnData;
		
		// find the root of the transaction and set it as current step
		step = txnData.getRootStep();
		// Loads the root step's sensitive values into the pair list so the name-value table has
		// data on first display.
		setNameValuePairList("sensitive_values");
	}
	
	/**
	 * Reads the raw value from the current step, using an empty string when unset, parses it with
	 * NameValuePairUtil into a list of pairs and replaces any earlier list for that property;
	 * requires a current step.
	 */
	public void setNameValuePairList(String propertyName) {	
		//Get the property value from the step 
		Object propertyValue = step.getProperty(propertyName, false);
		
		//Extract the property value as a string
		String propertyString = "";
		if(propertyValue != null){
			propertyString = propertyValue.toString();
		}
		//Create the arrayList using getNameValuePairList() function of NameValuePairUtil Class 
		ArrayList nameValuePairList = NameValuePairUtil.getNameValuePairList(propertyString);
		
		//Put the nameValuePairList arrayList for the propertyName property
		nameValuePairLists.put(propertyName, nameValuePairList);
	}
	
	/**
	 * When no list is stored for the name, a new empty list is returned without being stored in
	 * nameValuePairLists.
	 */
	public ArrayList getNameValuePairList(String propertyName) {
		ArrayList nameValuePairList  = (ArrayList)nameValuePairLists.get(propertyName);
		if (nameValuePairList == null) {
			nameValuePairList = new ArrayList();
		}
		return nameValuePairList;
	}
	
	/**
	 * Appends the pair to the stored list and then serializes the whole list back onto the current
	 * step, so the step property and the list agree after each call.
	 */
	public void addNameValuePair(String propertyName, String name, String value) {
		ArrayList nameValuePairList  = getNameValuePairList(propertyName);
		nameValuePairList.add(new NameValuePairUtil.NameValueStringPair(name, value));
		updateNameValuePairProperty(propertyName);
	}
	
	/**
	 * Index is a position in the pair list; removing shifts later pairs down, and the step
	 * property is rewritten from what remains.
	 */
	public void removeNameValuePair(String propertyName, int index) {
		ArrayList nameValuePairList  = getNameValuePairList(propertyName);
		nameValuePairList.remove(index);
		updateNameValuePairProperty(propertyName);
	}
	
	/**
	 * A null step is ignored, leaving the current step, tables and maps untouched.
	 */
	public void setStep(TransactionData.Step step)
	{
		if (step == null)
		{
			return;
		}
		
		// register the step in hash table for quick access by hash code
		hashCode2Step.put(String.valueOf(step.hashCode()), step);
		
		// set the step as the current step
		this.step = step;
		// The sensitive-values list is reloaded before the tables are built, because
		// populateStepPageData reads that list to fill its name-value table and decide whether to
		// show it.
		setNameValuePairList("sensitive_values");
		// If the current step is the root step, populate data for the children of the step,
		// else populate data for the step page
		if(this.step == txnData.getRootStep())
		{
			populateChildStepsData();
		}
		else
		{
			populateStepPageData();
		}
	}
	
	/**
	 * Translates the UI event name into a mode constant; a null name or any other event leaves the
	 * step's previous mode in place.
	 */
	public void setStepPageHeaderMode(TransactionData.Step step, String pageHeaderMode)
	{
		if(pageHeaderMode != null)
		{
			if(pageHeaderMode.equals("createUserAction"))
			{
				step2PageHeaderMode.put(step, CREATE);
			}
			else if(pageHeaderMode.equals("insertBeforeUserActionDetail"))
			{
				step2PageHeaderMode.put(step, INSERT_BEFORE);
			}
			else if(pageHeaderMode.equals("insertAfterUserActionDetail"))
			{
				step2PageHeaderMode.put(step, INSERT_AFTER);
			}
			else if(pageHeaderMode.equals("editUserActionDetail"))
			{
				step2PageHeaderMode.put(step, EDIT);
			}
		}
	}
	
	/**
	 * Returns null when no header mode was recorded for the step.
	 */
	public String getStepPageHeaderMode(TransactionData.Step step)
	{
		Object result = step2PageHeaderMode.get(step); 
		return result != null ? result.toString() : null;
	}
	
	public TransactionData.Step getOriginalStep(TransactionData.Step step)
	{
		return (TransactionData.Step) step2step.get(step);
	}
	/**
	 * Ignores the call when either step is null, so getOriginalStep returns null for steps never
	 * paired.
	 */
	public void setOriginalStep(TransactionData.Step step, TransactionData.Step originalStep)
	{
		if((step != null) && (originalStep != null))
			step2step.put(step, originalStep);
	}
	
	public void removeOriginalStep(TransactionData.Step step)
	{
		if(step != null)
			step2step.remove(step);
	}
	
	public void setStepgroup(TransactionData.Stepgroup stepgroup)
	{
		this.stepgroup = stepgroup;
	}	
	
	/**
	 * A null locale leaves both the locale and the bundle unchanged; otherwise the HTTP property
	 * bundle is reloaded for the new locale.
	 */
	public void setLocale(Locale inLocale)
	{
		if (inLocale != null)
		{
			this.locale = inLocale;			
			this.testPropsBundle = ResourceBundle.getBundle(HTTPTestResource.class.getName(), locale);
		}
	}
	
	/**
	 * Also forwards the type to the metrics bean so both hold the same value.
	 */
	public void setTargetType(String targetType)
	{
		this.targetType = targetType;
		testMetricsUIBean.setTargetType(targetType);
	}
	
	public String getTargetType()
	{
		return targetType;
	}
	
	public TransactionData getTransactionData()
	{
		return txnData;
	}
	
	public TransactionData.Step getStep()
	{
		return step;
	}	
	
	public TransactionData.Stepgroup getStepgroup()
	{
		return stepgroup;
	}
	
	public TestProperty[] getTxnProperties()
	{
		return txnProperties;
	}
	
	public TestProperty[] getStepProperties()
	{
		return stepProperties;
	}
		
	public ResourceBundle getTestResourceBundle()
	{
		return testPropsBundle;
	}
	
	public DataObjectList getTableData()
	{
		return this.stepTableData;
	}
	
	public DataObjectList getStepGroupTableData()
	{
		return this.stepGroupTableData;
	}
	
	/**
	 * Returns the strings "true" or "false" rather than a Boolean, based on the transaction's
	 * total step count.
	 */
	public String getHasUserActionData()
	{
		return txnData.getNumberOfSteps() > 0 ? "true" : "false";
	}
	
	public DataObjectList getColumnHeaderData()
	{		
		return stepTableData.getColumnData();
	}
	
	public DataObjectList getStepGroupColumnHeaderData()
	{		
		return stepGroupTableData.getColumnData();
	}	
	
	/**
	 * The key must be String.valueOf of the step's hashCode, which is how setStep registers it;
	 * steps never passed to setStep are not found.
	 */
	public TransactionData.Step getStepByHashCode(String code)
	{
		return (TransactionData.Step)hashCode2Step.get(code); 
	}
	
	/**
	 * Get truncated HTTP Url String if the length of the string is greater than 90.
	 * If the string is null or its length is at most 90 then the function returns the original string.
	 * Otherwise the string is cut to its first 89 characters and " ..." 
	 * is appended to it.
	 */
	public static String getTruncatedURLStr(String urlStr)
	{
		//If the string is not longer than 90 then no truncation is needed
		if(urlStr != null) 
		{
			// Example: a 100-character URL keeps its first 89 characters and gains " ...", giving
			// 93 characters.
			int STR_LEN = 90;
			if(urlStr.length() > STR_LEN)
			{
				urlStr = urlStr.substring(0, STR_LEN - 1) + " ...";
			}
		}
		return urlStr;
		
	}
	
	/**
	 * Maps request-mode codes 1 to 7 to localized labels from the website bundle; any other code
	 * logs a debug line and yields an empty string, and a null locale falls back to the default.
	 */
	public static String getRequestModeStr(Locale inLocale, int mode)
	{
		if (inLocale == null)
		{
			inLocale = Locale.getDefault();
		}
		
		ResourceBundle rb = ResourceBundle.getBundle(WebsiteResourceBundle.class.getName(), inLocale);
		String requestMode = "";
		switch(mode)
		{
			case 1:
				requestMode = rb.getString("USER_ACTION");
				break;
			case 2:
				requestMode = rb.getString("HTTP_302_REDIRECT");
				break;
			case 3:
				requestMode = rb.getString("HTTP_META_EQUIV_REDIRECT");
				break;
			case 4:
				requestMode = rb.getString("SCRIPT_REDIRECT");
				break;
			case 5:
				requestMode = rb.getString("ONLOAD_SUBMIT");
				break;
			case 6:
				requestMode = rb.getString("DEPENDENT_FRAME");
				break;
			case 7:
				requestMode = rb.getString("UNKNOWN_MODE");
				break;
			default:
				if (m_log.isDebugEnabled())
				{
					m_log.debug("Invalid Request Mode");
				}
				break;
		}
		return requestMode;	
	}

	public DataObjectList getStepAdvPropertiesTableData()
	{
		return this.stepAdvPropertiesTableData;
	}
	
	public DataObjectList getTxnAdvPropertiesTableData()
	{
		return this.txnAdvPropertiesTableData;
	}	

	public DataObjectList getStepAdvPropertiesColumnHeaderData()
	{		
		return stepAdvPropertiesTableData.getColumnData();
	}
	
	public DataObjectList getTxnAdvPropertiesColumnHeaderData()
	{		
		return txnAdvPropertiesTableData.getColumnData();
	}
	
	/*
	 * public setter and getter for Transaction page mode 
	 */
	public void setTxnPageMode(String txnPageMode)
	{
		this.txnPageMode = txnPageMode;
	}
	
	public String getTxnPageMode()
    {
		return txnPageMode;
	}

	/**
	 * Set TestPropertyReader
	 * @param reader TestPropertyReader object
	 */
	public void setTestPropertyReader(TestPropertyReader reader)
	{
		testPropertyReader = reader;
	}
	
	/**
	 * Get TestPropertyReader
	 * @return TestPropertyReader
	 */
	public TestPropertyReader getTestPropertyReader()
	{
		return testPropertyReader;
	}
  
	/**
	 * Set TestTargetMetrics
	 * @param testTargetMetrics TestTargetMetrics object
	 */
	public void setTestTargetMetrics(TestTargetMetrics testTargetMetrics)
	{
		this.testTargetMetrics = testTargetMetrics;
		testMetricsUIBean.setTestTargetMetrics(testTargetMetrics);
	}

	/** 
	 * Get TestTargetMetrics
	 * @return TestTargetMetrics
	 */
	public TestTargetMetrics getTestTargetMetrics()
	{
		return testTargetMetrics;
	}
	
	/**
	 * Reads the list built by populateStepPropsList, so a step page must have been populated
	 * before this is asked; true when at least one step property can still be added.
	 */
	public Boolean getShowStepAdvPropList()
    {
    	return stepPropsList.size()>0;
    }
    
    /**
     * Reads the list built by populateTxnPropsList, so the transaction page data must have been
     * populated first.
     */
    public Boolean getShowTxnAdvPropList()
    {
    	return txnPropsList.size()>0;
    }
	
	public ArrayList getTxnPropsList()
	{
		return this.txnPropsList;
	}
	
	public ArrayList getStepPropsList()
	{
		return this.stepPropsList;
	}

	public TxnRecorderData getTxnRecorderData()
	{
		return txnRecorderData;
	}	
	
	public void setTxnRecorderData(TxnRecorderData recorder)
	{
		this.txnRecorderData = recorder;
	}
		
   	public void setTestUIIntgMessage(TestUIIntgMessage intgMessage)
	{
		this.intgMessage = intgMessage;
	}
	
	public TestUIIntgMessage getTestUIIntgMessage()
	{
		return intgMessage;
	}	

	public Boolean getHasPrivilege()
    {
        return this.hasPrivilege;
    }
    
	public void setHasPrivilege(boolean hasPrivilege)
    {
        this.hasPrivilege = hasPrivilege;
    }
	
	public Boolean getHasEditPrivilege()
    {
        return this.hasEditPrivilege;
    }
    
	public void setHasEditPrivilege(boolean hasEditPrivilege)
    {
        this.hasEditPrivilege = hasEditPrivilege;
    }

	public Boolean getShowTxnAdvProp()
	{
		return showTxnAdvProp;
	}
		
	public Boolean getShowStepAdvProp()
	{
		return showStepAdvProp;
	}	
	
	private void setShowTxnAdvProp(boolean value)
	{
		showTxnAdvProp = value;
	}
		
	private void setShowStepAdvProp(boolean value)
	{
		showStepAdvProp = value;
	}

	/**
	 * The source is the id of the disclosure control; only the three ids below change a flag and
	 * any other value is ignored.
	 */
	public void setHideShowDisclose(String source, boolean show)
	{
		if(source != null)
		{
			if( "showStepAdvProp".equals(source))
			{
				setShowStepAdvProp(show);
			}
			else if( "showTxnAdvProp".equals(source))
			{
				setShowTxnAdvProp(show);
			}
			else if( "showSensitiveValues".equals(source))
			{
				setShowSensitiveValues(show);
			}
		}
	}

	public void setShowRecorder(boolean show)
	{
		showRecorder = show;
	}	

	/**
	 * Below the root, that is when the current step has a parent, the recorder is hidden whatever
	 * showRecorder holds.
	 */
	public Boolean getShowRecorder()
	{
		// recorder action is not shown below the root step
		return step != null && step.getParent()!=null ? Boolean.FALSE : showRecorder;
	}

	public Boolean getShowStepgroupLevelButton()
	{
		return showStepgroupLevelButton;
	}	

	public Boolean getShowMoveStepButton()
	{
		return showMoveStepButton;
	}


	public Boolean getShowInsertStepButton()
	{
		return showInsertButton;
	}

	public Boolean getShowVerifyButton()
	{
		return showVerifyButton;
	}
	
	public Boolean getShowEditStepButton()
	{
		return showEditStepButton;
	}
	
	public Boolean getShowDeleteStepButton()
	{
		return showDeleteStepButton;
	}
	
	public Boolean getShowCreateStepButton()
	{
		return showCreateStepButton;		
	}
	
	public Boolean getShowVerifyServiceTestButton()
	{
		return showVerifyServiceTestButton;		
	}

	public void setShowVerifyButton(boolean value)
	{
		showVerifyButton = value;
	}

	public void setShowEditStepButton(boolean value)
	{
		showEditStepButton = value;
	}
	
	public void setShowDeleteStepButton(boolean value)
	{
		showDeleteStepButton = value;
	}
	
	public void setShowMoveStepButton(boolean value)
	{
		showMoveStepButton = value;
	}

	public void setShowInsertStepButton(boolean value)
	{
		showInsertButton = value;
	}

	public void setShowCreateStepButton(boolean value)
	{
		showCreateStepButton = value;
	}
	
	public void setShowStepgroupLevelButton(boolean showStepgroupLevelButton)
	{
		this.showStepgroupLevelButton = showStepgroupLevelButton;
	}
	
	public void setShowVerifyServiceTestButton(boolean value)
	{
		showVerifyServiceTestButton = value;
	}
	
	public String getOKText()
	{
		return okText;
	}
		
	public void setOKText(String text)
	{
		this.okText = text;
	} 
	
	/**
	 * Both view checks compare against the VIEW constant, so a null page mode counts as not view
	 * and not create.
	 */
	public Boolean getIsTxnNotViewMode()
	{
		return !VIEW.equals(txnPageMode);
	}
	
	public Boolean getIsTxnViewMode()
	{
		return VIEW.equals(txnPageMode);
	}
	
	public Boolean getIsTxnCreateMode()
	{
		return CREATE.equals(txnPageMode);
	}
	
	public Boolean getIsTxnNotCreateMode()
	{
		return !CREATE.equals(txnPageMode);
	}
	
	public Boolean getIsTemplateMode()
	{
		return isTemplateMode;
	}
	
	public Boolean getIsNotTemplateMode()
	{
		return !isTemplateMode;
	}
	
	public void setIsTemplateMode(boolean b)
	{
		isTemplateMode = b;
	}
	
	/**
	 * Returns "false" only in template navigation mode; with no integration message it returns
	 * "true".
	 */
	public String getPasswordSecretMode()
	{
		// passwords are kept secret unless in template mode
		if (intgMessage == null)
		{
			return "true";
		}
		
		return "templateMode".equals(intgMessage.getNavMode()) ? "false" : "true";
	}
	
	/**
	 * Without an integration message the field is editable. In template mode it is read-only only
	 * when the stored password is a TemplateString; otherwise it is read-only exactly in view page
	 * mode.
	 */
	public String getTxnPasswordReadOnlyMode()
	{
		if (intgMessage == null)
		{
			return "false";
		}
		
		// check test mode
		boolean isTemplateMode = "templateMode".equals(intgMessage.getNavMode());
		
		// check page mode
		boolean isViewMode = VIEW.equals(txnPageMode);
		
		// get property value 
		Object passwordProp = txnData.getProperty("authpwd");
		
		// Example: template mode with a plain string password yields "false" even in view mode,
		// because the template branch never looks at the page mode.
		if (isTemplateMode)
		{
			// for test templates, make password read-only only if it is an external variable
			if (passwordProp instanceof TransactionData.TemplateString)
			{
				return "true";
			}
			else
			{
				return "false";
			}
		}
		else
		{
			return isViewMode ? "true" : "false";
		}		
	}
	
	/**
	 * Same rules as the transaction version, but reads the password from the current step's own
	 * properties.
	 */
	public String getStepPasswordReadOnlyMode()
	{
		if (intgMessage == null)
		{
			return "false";
		}
		
		// check test mode
		boolean isTemplateMode = "templateMode".equals(intgMessage.getNavMode());
		
		// check page mode
		boolean isViewMode = VIEW.equals(txnPageMode);
		
		// get property value 
		Object passwordProp = step.getProperty("authpwd", false);
		
		if (isTemplateMode)
		{
			// for test templates, make password read-only only if it is an external variable
			if (passwordProp instanceof TransactionData.TemplateString)
			{
				return "true";
			}
			else
			{
				return "false";
			}
		}
		else
		{
			return isViewMode ? "true" : "false";
		}		
	}
	
	public void setIsNextUserActionEnabled(String value)
	{
		this.isNextUserActionEnabled = value;
	}

	public String getIsNextUserActionEnabled()
	{
		return this.isNextUserActionEnabled;
	}
	
	/**
	 * Alert ids 1 to 7 select matching keys; any other id, including 0, falls to TXN_REC_ALERT_0.
	 */
	public String getRecAlertMsg(int id)
	{
		switch(id)
		{
			case 1: return getString(WebsiteResourceBundle.class.getName(), "TXN_REC_ALERT_1");
			case 2: return getString(WebsiteResourceBundle.class.getName(), "TXN_REC_ALERT_2");
			case 3: return getString(WebsiteResourceBundle.class.getName(), "TXN_REC_ALERT_3");
			case 4: return getString(WebsiteResourceBundle.class.getName(), "TXN_REC_ALERT_4");
			case 5: return getString(WebsiteResourceBundle.class.getName(), "TXN_REC_ALERT_5");
			case 6: return getString(WebsiteResourceBundle.class.getName(), "TXN_REC_ALERT_6");
			case 7: return getString(WebsiteResourceBundle.class.getName(), "TXN_REC_ALERT_7");
			default : return getString(WebsiteResourceBundle.class.getName(), "TXN_REC_ALERT_0");
		}
	}
	
	/**
	 * Error ids 1 to 7 select matching keys, 8 selects the unknown-step key, and 100 and every
	 * other id share the interrupted key.
	 */
	public String getRecErrMsg(int id)
	{
		switch(id)
		{
			case 1 :
				return getString(WebsiteResourceBundle.class.getName(), "TXN_REC_ERR_1");

			case 2 :
				return getString(WebsiteResourceBundle.class.getName(), "TXN_REC_ERR_2");

			case 3 :
				return getString(WebsiteResourceBundle.class.getName(), "TXN_REC_ERR_3");

			case 4 :
				return getString(WebsiteResourceBundle.class.getName(), "TXN_REC_ERR_4");

			case 5 :
				return getString(WebsiteResourceBundle.class.getName(), "TXN_REC_ERR_5");

			case 6 :
				return getString(WebsiteResourceBundle.class.getName(), "TXN_REC_ERR_6");

			case 7 :
				return getString(WebsiteResourceBundle.class.getName(), "TXN_REC_ERR_7");

			case 8 :
				return getString(WebsiteResourceBundle.class.getName(), "TXN_REC_ERR_UNK_STEP");
				
			case 100:
				return getString(WebsiteResourceBundle.class.getName(), "TXN_REC_ERR_INTERRUPTED");

			default : 
				return getString(WebsiteResourceBundle.class.getName(), "TXN_REC_ERR_INTERRUPTED");
		}
	}

	public String getRecConfirmMsg()
	{
		return getString(WebsiteResourceBundle.class.getName(), "TXN_REC_CONFIRM");
	}
	
	/**
	 * Returns null when either argument is null or the bundle or key cannot be found; a missing
	 * resource is logged as an error rather than thrown.
	 */
	private String getString(String className, String str)
	{
		String value = null;
		if(className == null || str == null)
		{
			return value;
		}
		
		try
		{
			// The bundle is looked up with the current locale field, so setLocale affects every
			// message returned through here.
			ResourceBundle rb = ResourceBundle.getBundle(className, locale);
			value = rb.getString(str);
		}
		catch(MissingResourceException ex)
		{
			m_log.error("Missing Resource " + ex.getMessage() ,ex);
		}

		return value;		
	}
	
	public TestMetricsUIBean getTestMetricsUIBean()
	{
		return testMetricsUIBean;
	}

	/**
	 * Returns the mask outside template mode, the raw value in template mode when
	 * VariableParser.definesOneVariable accepts it, and an empty string when there is no value or
	 * no such variable; a non-null password requires an integration message.
	 */
	public String getTxnPassword()
	{
		if (this.txnData != null)
		{
			Object value = txnData.getProperty("authpwd");
			if (value != null)
			{	
				boolean isTemplateMode = "templateMode".equals(intgMessage.getNavMode());
				
				// leave password unmasked in template mode only if value is an external variable
				if (!isTemplateMode)
				{
					return PASSWORD_MASK;
				}
				else if(VariableParser.definesOneVariable(value.toString()))
				{
					return value.toString();
				}
			}
		}
		
		return ""; 
	}
	
	/**
	 * Same masking rules as getTxnPassword applied to the current step's own authpwd property.
	 */
	public String getStepPassword()
	{
		if(this.step != null)
		{
			Object value = step.getProperty("authpwd", false);
			if(value != null)
			{
				boolean isTemplateMode = "templateMode".equals(intgMessage.getNavMode());
				
				// leave password unmasked in template mode only if value is an external variable
				if (!isTemplateMode)
				{
					return PASSWORD_MASK;
				}
				else if(VariableParser.definesOneVariable(value.toString()))
				{
					return value.toString();
				}				
			}			
		}
		
		return ""; 
	}
	
	/**
	 * Adds one property to the current step using its default value. It returns at once when the
	 * step already holds the property, so each property appears at most once.
	 */
	public void addAnotherStepRow(String propertyName)
	{
		if (step == null || propertyName == null)
		{
			return;
		}
		
		// check if property has already defined a value
		if (step.containsProperty(propertyName))
		{
			return;
		}
		
		// look up test property
		TestProperty property = null;
		
		// Only names kept by init's filter are found here, and the search stops at the first
		// match.
		for (int i=0; i<stepProperties.length; i++)
		{
			// search step properties to find the property specified by "propertyName"
			if (propertyName.equals(stepProperties[i].getPropertyName()))
			{
				// assign step property 
				property = stepProperties[i];
				break;
			} // if
		} // for
		
		// The default is written both to the new table row and to the step so the two stay
		// aligned.
		Object defaultValue = property.getDefaultValue();
		addAnotherRow(this.stepAdvPropertiesTableData, property, defaultValue, this.testPropsBundle, "STEP");
		
		// set the value in the step
		step.setProperty(property.getPropertyName(), defaultValue);
				
		// regenerate step properties list
		populateStepPropsList();
		
		// update navigation info for the props table
		updateTableNavigationData(this.stepAdvPropertiesTableData, true);
		
		// set last selected row index to the newly added row
		setLastSelectedStepPropIndex(this.stepAdvPropertiesTableData.getMax() - 1);
	}
	
	/**
	 * Returns the request mode code as text, or an empty string when there is no current step or
	 * the step has no req_mode.
	 */
	public String getStepRequestMode()
	{
		Object result = null;
		if(this.step != null)
			result = this.step.getProperty("req_mode", false);
		return result != null ? result.toString() : "";
	}
	
	/**
	 * Needs setTestPropertyReader to have been called; returns null when the reader has no
	 * req_mode property.
	 */
	public ArrayList getAllRequestModeOptions()
	{
		TestProperty property = testPropertyReader.getPropertyByName("req_mode");		
		if (property != null)
		{
			return MetadataUtil.getValueChoicesForDisplay(property, this.testPropsBundle);
		}
		
		return null;
	}
	
	/**
	 * Builds one DictionaryData row for a property; returns without a row when any of the table,
	 * property or level is null, or when the property is encrypted and the page is in view mode.
	 */
	private void addAnotherRow(GenDataObjectList advPropertiesTableData, TestProperty property, Object propertyValue, ResourceBundle testPropsBundle, String level)
	{
		if(advPropertiesTableData == null || property == null || level == null)
			return;
		// if the property is encrypted and the page mode is view, just return
		if(property.getEncrypt() && VIEW.equals(getTxnPageMode()))
		{
			return;
		}
		// create dictionary map to store data for the property
		DictionaryData rowData = new DictionaryData();
		// The row is added before its keys are filled; the same object is then filled in place, so
		// the table sees the finished row.
		advPropertiesTableData.addItem(rowData);
		
		rowData.put("property_name", property.getPropertyName());
		rowData.put("display_name", MetadataUtil.getPropertyNameForDisplay(property, testPropsBundle));
		// store value choices, if there are any
		ArrayList propValueChoices = MetadataUtil.getValueChoicesForDisplay(property, testPropsBundle);
		// Both flags are true only when the property is not optional at this level ("TXN" or
		// "STEP").
		rowData.put("required",property.getIsOptional(level) ? Boolean.FALSE:Boolean.TRUE);
		rowData.put("disabled",property.getIsOptional(level) ? Boolean.FALSE:Boolean.TRUE);
		
		// With no value choices the row shows a text field; otherwise it shows a list of choices.
		if (propValueChoices == null)
		{
			// store property value, if there is one
			if (propertyValue != null)
			{
				rowData.put("propertyvalue", propertyValue);
				// store the value formatted for display
				int propertyType = property.getPropertyType();
				// Type 2 numbers are formatted with formatInteger and type 3 with formatNumber for
				// the current locale; any other value is displayed as stored.
				if (propertyType == 2 && propertyValue instanceof Number)
				{
					rowData.put("display_value", GenSvcUtil.formatInteger(locale, ((Number)propertyValue), false));
					
				}
				else if (propertyType == 3 && propertyValue instanceof Number)
				{
					rowData.put("display_value", GenSvcUtil.formatNumber(locale, ((Number)propertyValue), false));
					
				}
				else
				{
					rowData.put("display_value", propertyValue);
				}
			}

			rowData.put("is_choice", "false");

			// set width of the property value text field
			int propertyType = property.getPropertyType();
			// Type 3 fields get width 20 and type 2 width 12, both with the number style; other
			// types get the text style and no width.
			if (propertyType == 3)
			{
				rowData.put("propertyWidth", new Integer(20));
				rowData.put("styleClass", "OraFieldNumber");
			}
			else if (propertyType == 2)
			{
				rowData.put("propertyWidth", new Integer(12));
				rowData.put("styleClass", "OraFieldNumber");
			}
			else
			{
				rowData.put("styleClass", "OraFieldText");
			}
		}
		else
		{
			
			// For a choice property the raw value becomes the selected key, and display_value
			// takes the first choice whose propertyvalue equals it and has a display name.
			if (propertyValue != null)
			{
				rowData.put("selectedPropertyKey", propertyValue);
				
				for(int i=0; i<propValueChoices.size(); i++)
				{
					Map propValueChoice = (Map) propValueChoices.get(i);
					if(propValueChoice != null && propertyValue.equals(propValueChoice.get("propertyvalue")))
					{
						Object displayName = propValueChoice.get("display_name");
						if(displayName != null)
						{
							rowData.put("display_value", displayName);
							break;
						}	
					}
				}
			}
			
			// For choice rows propertyvalue holds the whole list of choices, not the chosen value;
			// the chosen value sits under selectedPropertyKey.
			rowData.put("propertyvalue", propValueChoices);
			rowData.put("is_choice", "true");
		}
	}
	
	/**
	 * Index -1 means no row was selected and does nothing; otherwise the row and the step property
	 * are removed, and the window is clamped without jumping to the last page.
	 */
	public void removeStepPropertyRow(TransactionData.Step step, String propertyName, int index)
	{
		if (step == null || propertyName == null || index == -1)
		{			
			return;
		}
		
		if (this.stepAdvPropertiesTableData != null)
		{
			// remove item from data list
			stepAdvPropertiesTableData.removeItem(index);
			// remove property from step
			step.removeProperty(propertyName);	
			
			// regenerate step properties list
			populateStepPropsList();
				
			// update navigation info for the props table
			updateTableNavigationData(this.stepAdvPropertiesTableData, false);
		}		
	}
	
	/**
	 * Transaction-level version of addAnotherStepRow: skips properties already on the transaction,
	 * adds a row with the default, stores it, refreshes the add list and selects the new last row.
	 */
	public void addAnotherTxnRow(String propertyName)
	{
		if (txnData == null || propertyName == null)
		{
			return;
		}
		
		// we do not want to add more than one instance of a property, so if property 
		// has already been specified for transaction, return immediately
		if (txnData.containsProperty(propertyName))
		{
			return;
		}
		
		// look up test property
		TestProperty property = null;
		
		for (int i=0; i<txnProperties.length; i++)
		{
			// search transaction properties to find the property specified by "propertyName"
			if (propertyName.equals(txnProperties[i].getPropertyName()))
			{
				// assign transaction property 
				property = txnProperties[i];
				break;
			} // if
		} // for		
		
		// The property is looked up in the filtered txnProperties, so names excluded in init are
		// not found here.
		Object defaultValue = property.getDefaultValue();
		addAnotherRow(this.txnAdvPropertiesTableData, property, defaultValue, this.testPropsBundle, "TXN");
		
		// set the value in the transaction
		txnData.setProperty(property.getPropertyName(), defaultValue);
				
		// update transaction properties list
		populateTxnPropsList(txnData);
		
		// update navigation info for the props table
		updateTableNavigationData(this.txnAdvPropertiesTableData, true);
		
		// set the index of last selected txn property
		setLastSeletedTxnPropIndex(this.txnAdvPropertiesTableData.getMax() - 1);
	}
	
	/**
	 * Works on the transaction passed in rather than the txnData field, and the index selects the
	 * table row to remove; -1 is ignored.
	 */
	public void removeTxnPropertyRow(TransactionData txnData, String propertyName, int index)
	{
		if (txnAdvPropertiesTableData != null && index != -1)
		{
			// remove item from data list
			txnAdvPropertiesTableData.removeItem(index);
			// remove property from transaction
			txnData.removeProperty(propertyName);	
			// update transaction properties list
			populateTxnPropsList(txnData);
				
			// update navigation info for the props table
			updateTableNavigationData(this.txnAdvPropertiesTableData, false);
		}	
	}
	
	/**
	 * Window starts are 0-based internally; the navigation control shows them 1-based, so start 10
	 * is reported as 11.
	 */
	public Integer getStepTableValue()	
	{
		return new Integer(stepTableData.getStart() + 1);
	}
	
	public Integer getStepGroupTableValue()	
	{
		return new Integer(stepGroupTableData.getStart() + 1);
	}
	
	public Integer getStepAdvPropValue()
	{
		return new Integer(stepAdvPropertiesTableData.getStart() + 1);
	}
	
	public Integer getTxnAdvPropValue()
	{
		return new Integer(txnAdvPropertiesTableData.getStart() + 1);
	}
	
	public Integer getStepTableMax()
	{
		return new Integer(stepTableData.getMax());
	}
	
	public Integer getStepGroupTableMax()
	{
		return new Integer(stepGroupTableData.getMax());
	}
	
	public Integer getTxnAdvPropMax()
	{
		return new Integer(txnAdvPropertiesTableData.getMax());
	}
	
	public Integer getStepAdvPropMax()
	{
		return new Integer(stepAdvPropertiesTableData.getMax());
	}

	/**
	 * Keyed by the current step; a parent with no recorded selection starts at row 0.
	 */
	public int getLastSelectedStepIndex()
	{
		// by default, return first index 
		Integer x = (Integer)lastSelectedStepIndexes.get(step);
		if (x != null)
		{
			return x.intValue();
		}
		
		return 0;
	}
	
	public int getLastSelectedStepIndex(TransactionData.Step inStep)
	{
		Integer x = (Integer)lastSelectedStepIndexes.get(inStep);
		if (x != null)
		{
			return x.intValue();
		}
		
		return 0;
	}

	/**
	 * Stores the selection under the current step, so changing the current step first changes
	 * which parent the index belongs to.
	 */
	public void setLastSelectedStepIndex(int index)
	{
		lastSelectedStepIndexes.put(step, new Integer(index));
	}
	
	/*
	 * Return index of the table row at which data was selected
	 */
	public Integer getSelectedStepIndex()
	{		
		// Converts the absolute selection into a row on the visible page, e.g. selection 13 with
		// window start 10 gives row 3.
		return new Integer(getLastSelectedStepIndex() - stepTableData.getStart());		
	} 
	
	/* 
	 * Return index of the table row at which data was selected
	 */
	public Integer getSelectedStepgroupIndex()
	{		
		return new Integer(lastSelectedStepgroupIndex - stepGroupTableData.getStart());		
	} 
	
	/*
	 * Return index of the txn property table row at which data was selected
	 */
	public Integer getSelectedTxnPropertyIndex()
	{
		return new Integer(lastSelectedTxnPropIndex - txnAdvPropertiesTableData.getStart());
	}
	
	/*
	 * Return index of the step property table row at which data was selected
	 */
	public Integer getSelectedStepPropertyIndex()
	{
		return new Integer(lastSelectedStepPropIndex - stepAdvPropertiesTableData.getStart());
	}
	
	public int getLastSelectedStepgroupIndex()
	{
		return this.lastSelectedStepgroupIndex;		
	}
	
	/**
	 * Stores the absolute step group index; adjustStepgroupTableRange later clamps it and moves
	 * the window to it.
	 */
	public void setLastSeletedStepgroupIndex(int index)
	{
		this.lastSelectedStepgroupIndex = index;
	}	

	public void setLastSelectedStepPropIndex(int index)
	{
		lastSelectedStepPropIndex = index;		
	}
	
	public void setLastSeletedTxnPropIndex(int index)
	{		
		lastSelectedTxnPropIndex = index;		
	}
		
	/**
	 * Boxed for the page binding; it is the same value used to size every table here.
	 */
	public Integer getBlockSize()
	{
		return new Integer(blockSize);
	}
	
	/**
	 * Formats the transaction's interval on first use only; later calls return the cached text,
	 * including text that failed to parse. A transaction must be set before the first call.
	 */
	public String getCollectionInterval()
	{
		if (collectionInterval == null)
		{
			// if the collection interval hasn't been initialized yet,
			// get the value from the transaction data and format it
			collectionInterval = GenSvcUtil.formatInteger(locale, txnData.getCollectionInterval(), false);
		}
		
		return collectionInterval;
	}
	
	/**
	 * Stores the trimmed text even when it does not parse, and returns false for null or
	 * unparsable input; otherwise it returns the transaction's own result of accepting the parsed
	 * value.
	 */
	public boolean setCollectionInterval(String value)
	{
		if (value != null)	
		{			
			value = value.trim();
			collectionInterval = value;
			
			try
			{
				// attempt to store converted value in transaction data and return
				// the result of the attempt
				return txnData.setCollectionInterval(GenSvcUtil.parseInteger(locale, value));
			}
			catch (ParseException ex)
			{
				// A parse failure is only logged at debug level; callers learn of it through the
				// false return.
				if (m_log.isDebugEnabled())
				{
					m_log.debug(ex);
				}
				
				return false;
			}
		}
		
		return false;
	}
		
	/**
	 * Clamps the selection into the table and then, when the selected row is off the visible page,
	 * moves the window to that row's page.
	 */
	public void adjustStepgroupTableRange()
	{
		// On an empty table max-1 is -1, which the next check raises to 0.
		if (lastSelectedStepgroupIndex >= stepGroupTableData.getMax())
		{
			lastSelectedStepgroupIndex = stepGroupTableData.getMax()-1;
		}
		
		if (lastSelectedStepgroupIndex < 0)
		{
			lastSelectedStepgroupIndex = 0;
		}
		
		int start = stepGroupTableData.getStart();
		
		// Example: selection 25 with start 0 is past 0+10, so start becomes (25/10)*10 = 20.
		if (start > lastSelectedStepgroupIndex || (start + blockSize) <= lastSelectedStepgroupIndex)
		{
			start = (lastSelectedStepgroupIndex/blockSize)*blockSize;
			stepGroupTableData.setStart(start);
		}
	}
	
	/**
	 * Same clamping and paging as the step group version, but the selection is read and written
	 * per current step through the index accessors.
	 */
	public void adjustStepTableRange()
	{
		if (getLastSelectedStepIndex() >= stepTableData.getMax())
		{
			setLastSelectedStepIndex(stepTableData.getMax()-1);
		}
		
		if (getLastSelectedStepIndex() < 0)
		{
			setLastSelectedStepIndex(0);
		}
		
		int start = stepTableData.getStart();
		int lastSelectedStepIndex = getLastSelectedStepIndex();
		
		if (start > lastSelectedStepIndex || (start + blockSize) <= lastSelectedStepIndex)
		{
			start = (lastSelectedStepIndex/blockSize)*blockSize;
			stepTableData.setStart(start);
		}
	}

	/**
	 * Same clamping and paging for the transaction properties table.
	 */
	public void adjustTxnPropTableRange()
	{
		if (lastSelectedTxnPropIndex >= txnAdvPropertiesTableData.getMax())
		{
			lastSelectedTxnPropIndex = txnAdvPropertiesTableData.getMax()-1;
		}
		
		if (lastSelectedTxnPropIndex < 0)
		{
			lastSelectedTxnPropIndex = 0;
		}

		int start = txnAdvPropertiesTableData.getStart();

		if (start > lastSelectedTxnPropIndex || (start + blockSize) <= lastSelectedTxnPropIndex)
		{
			start = (lastSelectedTxnPropIndex/blockSize)*blockSize;
			txnAdvPropertiesTableData.setStart(start);
		}
	}

	/**
	 * Same clamping and paging for the step properties table.
	 */
	public void adjustStepPropTableRange()
	{
		if (lastSelectedStepPropIndex >= stepAdvPropertiesTableData.getMax())
		{
			lastSelectedStepPropIndex = stepAdvPropertiesTableData.getMax()-1;
		}
		
		if (lastSelectedStepPropIndex < 0)
		{
			lastSelectedStepPropIndex = 0;
		}

		int start = stepAdvPropertiesTableData.getStart();

		if (start > lastSelectedStepPropIndex || (start + blockSize) <= lastSelectedStepPropIndex)
		{
			start = (lastSelectedStepPropIndex/blockSize)*blockSize;
			stepAdvPropertiesTableData.setStart(start);
		}
	}

	/**
	 * Value is the 1-based start sent by the navigation control; it is converted to 0-based, e.g.
	 * "11" gives 10, and anything non-numeric, including null, resets to the first row.
	 */
	public void updateTableNavigation(String source, String value)
	{
		int start = 0;
		
		try
		{
			start = (Integer.parseInt(value) - 1);
		}
		catch (NumberFormatException ex)
		{
			start = 0;
		}

		// After moving the window, a selection outside the new page [start, start+blockSize) is
		// moved to the page's first row, so the selection stays on the visible page.
		if (source != null)
		{
			if ("txnAdvPropertiesTable".equals(source))
			{
				txnAdvPropertiesTableData.setStart(start);
				if (start > lastSelectedTxnPropIndex || lastSelectedTxnPropIndex >= (start+blockSize))
				{
					lastSelectedTxnPropIndex = start;
				}			
			}
			else if ("stepAdvPropertiesTable".equals(source))
			{
				stepAdvPropertiesTableData.setStart(start);
				if (start > lastSelectedStepPropIndex || lastSelectedStepPropIndex >= (start+blockSize))
				{
					lastSelectedStepPropIndex = start;
				}
			}
			else if ("userActionTableData".equals(source))
			{
				stepTableData.setStart(start);
				int lastSelectedStepIndex = getLastSelectedStepIndex();
				if (start > lastSelectedStepIndex || lastSelectedStepIndex >= (start+blockSize))
				{
					setLastSelectedStepIndex(start);
				}		
			}
			else if ("userActionGroupTableData".equals(source))
			{
				stepGroupTableData.setStart(start);
				if (start > lastSelectedStepgroupIndex || lastSelectedStepgroupIndex >= (start+blockSize))
				{
					lastSelectedStepgroupIndex = start;
				}	
			}
		}
	}

	/*
	 * Updates start and max attributes of table navigation
	 */
	private void updateTableNavigationData(GenDataObjectList tableData, boolean gotoEnd)	
	{
		if (tableData == null)
		{
			return;
		}
		
		// get navigation data
		int blockSize = tableData.getBlockSize();
		int start = tableData.getStart();
		int max = tableData.getMax();
		int min = tableData.getMin();
		
		if (gotoEnd)
		{
			// if gotoEnd is true, always set start to end of the table
			start = max;
		}
		
		// adjust the new value of start
		if (start >= max)
		{
			// A start at or past the end is pulled back to the page holding the last row, e.g. max
			// 23 gives (22/10)*10 = 20; with max 0, Java's integer division gives 0.
			start = (((max-1)/blockSize)*blockSize);				
		}
		
		// Raised to the table's minimum so an empty table never gets a start below it.
		if (start < min)
		{
			start = min;
		}
		
		tableData.setStart(start);
	}
	
	/*
	 * Populates all table data, headers, and selection indexes for transaction wizard
	 */
	public void populateTxnPageData()
	{					
		// initialize selected indexes
		lastSelectedStepgroupIndex = 0;
		// Resets group and transaction property selections; step selections are kept, as they are
		// stored per parent step.
		lastSelectedTxnPropIndex = 0;
				
		// populate user action table
		populateChildStepsData();		
		// Each table's rows are built before its headers; the header methods only set column info
		// and read the locale bundle.
		populateStepColHeaderData();
		 
		//populate user action group table
		populateStepGroupData();
		populateStepGroupColHeaderData();
		 		
		// populate transaction properties table		
		populateTxnAdvPropData();
		populateAdvPropColHeaderData(txnAdvPropertiesTableData);
	}	
	
	/*
	 * Populates all table data, headers, and selection indexes for step page
	 */
	private void populateStepPageData()
	{
		// initialize selected indexes
		lastSelectedStepPropIndex = 0;
				
		// populate step properties table	
		populateStepAdvPropData();		
		// Rebuilds the step page: properties table and headers, the step's child rows, and the
		// sensitive-values table and headers, resetting the property selection.
		populateAdvPropColHeaderData(stepAdvPropertiesTableData);
		
		//populate child steps if they exits
		populateChildStepsData();
		
		//populate sensitive value table
		populateNameValuePairsTable("sensitive_values");
		populateNameValuePairsColHeaderData("sensitive_values");
		
		// show sensitive values only when there is post data but no sensitive values yet
		String postData = step.getPostData(); 
		// The sensitive values section opens only when the step has post data and no sensitive
		// values yet; otherwise it is closed, overriding any earlier disclosure choice.
		if(postData != null && postData.length() > 0){
			if(getNameValuePairList("sensitive_values").size() == 0){
					showSensitiveValues = true;
			}else{
					showSensitiveValues = false;
			}
		}else{
			showSensitiveValues = false;
		}
	}
	
	/*
	 * Generate step groups
	 */
	public void populateStepGroupData()
	{
		// Rebuilds the step group table from the transaction; it returns with the old rows still
		// in place when there is no transaction.
		if (m_log.isDebugEnabled())
		{
			m_log.debug("Inside populateStepGroupData ***");
		}
		
		if (txnData == null || stepGroupTableData == null)
		{	
			return;
		}
				
        // clear table to get rid of old data
        stepGroupTableData.clear(); 

        // The flat step list is passed on so each group can list, in that order, the names of the
        // steps it contains.
        ArrayList stepGroupList = txnData.getStepgroups();
        ArrayList stepList = txnData.getSteps();
        
		if ((stepGroupList != null && stepGroupList.size() > 0))
		{							    
			int numberOfStepGroups = stepGroupList.size();
			
			for (int i=0; i<numberOfStepGroups; i++)
			{				
				TransactionData.Stepgroup stepGroup = (TransactionData.Stepgroup)stepGroupList.get(i);
				
				if (stepGroup != null)
				{
					
					DictionaryData rowData = new DictionaryData();
				    stepGroupTableData.addItem(rowData);
					
					String stepGroupName = stepGroup.getName();
					String stepGroupID = stepGroup.getId();
					
				    // The group object itself is kept on the row so later actions can reach it
				    // from the selected row.
				    rowData.put("data", stepGroup);
					
					// populate step-group name 
					if (checkForEmptyData(stepGroupName))
					{
						rowData.put("name", stepGroupName);
					}
				
					// if stepGroupID exists, the step-group name is not editable  
					if (checkForEmptyData(stepGroupID))
					{
						// A group with a non-blank id gets a read-only name; one without an id
						// stays editable.
						rowData.put("id", stepGroupID);
						rowData.put("isNameEditable", "false");
					}
					else
					{
						rowData.put("isNameEditable", "true");
					}
		                        
					// populate user actions list for the current step group
					String stepGroupUserActionNames = getStepGroupUserActionNames(stepGroup, stepList);
					
					if (checkForEmptyData(stepGroupUserActionNames))
					{					    
                        rowData.put("stepGroupUserActionNames", stepGroupUserActionNames);
					}
		
				} // if		
			} // for		
		} 
	}
	
	/*
	 * Generate user actions
	 */
	private void populateChildStepsData()
	{
		// Rebuilds the child table of the current step, one row per child in child order; does
		// nothing when there is no current step.
		if (m_log.isDebugEnabled())
		{
			m_log.debug("Inside populateStepData ***");
		}
	    
		if(step == null)
		{
			return;
		}
		// clear table collection range before populating 
		stepTableData.clear();
			
		int numberOfSteps = step.getNumberOfChildren();
		
		for (int i=0; i<numberOfSteps; i++)
		{
			TransactionData.Step child = step.getStepAt(i);
			
			Object urlObj = child.getProperty("url", false);
			String url = urlObj != null ? urlObj.toString() : "";
			
			if (m_log.isDebugEnabled())
			{
				m_log.debug("URL " + url);
			}
			DictionaryData rowData = new DictionaryData();
			// Rows are inserted at their child index so row i matches getStepAt(i), which
			// relocateChild and removeChild depend on.
			stepTableData.insertActualItem(rowData, i);
			String stepName = child.getName();
			String stepID = child.getId();
			
			// populate step name
			putData(rowData, "name", stepName);
			
			// populate url for the current step
			putData(rowData, "url", url);
			
			//store step data
			putData(rowData, "data", this.step);
			
			// populate truncated url 
			// if the url is longer than 90 characters it is cut and " ..." is appended
			String truncatedURL = getTruncatedURLStr(url);
			putData(rowData, "truncatedUrl", truncatedURL);
			
			// populate method for the current step
			Object methodObj = child.getProperty("http_method", false);
			String method = methodObj != null ? methodObj.toString() : "";
			String methodStr = getMethodStr(locale, method);
			putData(rowData, "httpMethod", methodStr);
			
			// Name editability follows the same rule as step groups: a non-blank id makes the name
			// read-only.
			putData(rowData, "id", stepID);
		
			// if stepID exists, the step name is not editable  
			if (checkForEmptyData(stepID) )
			{
				putData(rowData, "isNameEditable", "false");
				
			}
			else
			{
				putData(rowData, "isNameEditable", "true");
			}
		            
			//	Populate request mode for the current step; blank if the step has none
			Number requestMode = (Number)child.getProperty("req_mode", false);
			// req_mode is cast to Number; a missing value gives null, which putData stores as an
			// empty string.
			String requestModeStr = requestMode == null ? null : getRequestModeStr(locale, requestMode.intValue());			

			putData(rowData, "requestMode", requestModeStr);
		}
	}
	
	/*
	 * Creates step group column headers and stores them in step group column info
	 */
	private void populateStepGroupColHeaderData()
	{		
		// Two column headers, name and user actions, from the website bundle; getString throws
		// MissingResourceException if a key is absent.
		ResourceBundle rb = ResourceBundle.getBundle(WebsiteResourceBundle.class.getName(),locale);
		String[] colNames = {rb.getString("TXN_WIZ_NAME_LABEL"), rb.getString("USER_ACTIONS")};
		ColumnInfo[] columnInfoArray = new ColumnInfo[colNames.length];

		for (int i=0; i<colNames.length; i++)
		{
			columnInfoArray[i] = new ColumnInfo(colNames[i], null, false);
		}
		
		// store column names in step group table pane
		stepGroupTableData.setColumnInfo(columnInfoArray);
	}
	
	/*
	 * Creates column headers and stores them in table column info
	 */
	private void populateStepColHeaderData()
	{
		ResourceBundle rb = ResourceBundle.getBundle(WebsiteResourceBundle.class.getName(),locale);
		// Four headers matching the name, URL, HTTP method and request mode values put on each
		// child row.
		String[] colNames = { 
				rb.getString("TXN_WIZ_NAME_LABEL"), 
				rb.getString("TXN_RES_URL_COL"), 
				rb.getString("TXN_HTTP_METHOD"),
				rb.getString("REQUEST_MODE")
				};
		ColumnInfo[] columnInfoArray = new ColumnInfo[colNames.length];

		for (int i=0; i<colNames.length; i++)
		{
			columnInfoArray[i] = new ColumnInfo(colNames[i], null, false);
		}
		
		// store column names in step table pane
		stepTableData.setColumnInfo(columnInfoArray);
	}
	
	private void populateAdvPropColHeaderData(GenDataObjectList advPropertiesTableData)
	{		
		ResourceBundle rb = ResourceBundle.getBundle(WebsiteResourceBundle.class.getName(),locale);
		// Three columns, where the second and third both use the value-column label.
		String[] colNames = { rb.getString("TXN_SUMMARY_PROPERTY_NAME"), rb.getString("TXN_SUMMARY_VALUE_COL"), rb.getString("TXN_SUMMARY_VALUE_COL")};
		ColumnInfo[] columnInfoArray = new ColumnInfo[colNames.length];		
		
		for (int i=0; i<colNames.length; i++)
		{
			columnInfoArray[i] = new ColumnInfo(colNames[i], null, false);
		}
		
		// store column names in table pane
		advPropertiesTableData.setColumnInfo(columnInfoArray);
	}
	
	/**
	 * Fills the step properties table from the current step's own properties map (false passed to
	 * getPropertiesMap), then rebuilds the list of step properties that can still be added.
	 */
	private void populateStepAdvPropData()
	{
		if(m_log.isDebugEnabled())
		{
			m_log.debug("Inside populateStepAdvPropData ***");
		}
		
		if(step == null)
		{
			return;
		}
		// reset last selected step property index to 0
		lastSelectedStepPropIndex = 0;
		
		populateAdvPropData(this.stepAdvPropertiesTableData, 
						    this.step.getPropertiesMap(false), 
						    this.stepProperties, 
						    this.testPropsBundle,
						    "STEP");

		// set list of step properties to those of the current step
		populateStepPropsList();
	}
		
	/**
	 * Rebuilds from scratch, so properties removed from the step reappear as choices to add and
	 * added ones disappear.
	 */
	private void populateStepPropsList()
	{
		if (step == null || stepProperties == null)
		{
			return;
		}
				
		stepPropsList = new ArrayList();
		for(int i=0; stepProperties != null && i<stepProperties.length; i++)
		{
			String propertyName = stepProperties[i].getPropertyName();
			if(propertyName != null && (!step.containsProperty(propertyName)))
			{
				HashMap propDetailsMap = new HashMap();
				propDetailsMap.put( "display_name", MetadataUtil.getPropertyNameForDisplay(stepProperties[i], testPropsBundle));
				propDetailsMap.put( "property_name", propertyName );
				stepPropsList.add(propDetailsMap);
			}
		}		
	}
	
	/**
	 * Transaction counterpart of populateStepAdvPropData; it does nothing until a transaction is
	 * set.
	 */
	private void populateTxnAdvPropData()
	{
		if (txnData == null)
		{
			return;
		}
		
		populateAdvPropData(this.txnAdvPropertiesTableData, 
							this.txnData.getPropertiesMap(), 
							this.txnProperties, 
							this.testPropsBundle,
							"TXN");
		
		// set list of transaction properties to those of the current transaction
		populateTxnPropsList(txnData);
	}
	
	/**
	 * Rows follow the metadata array's order, not the map's, and map entries with no metadata get
	 * no row; a null map leaves the table's old rows in place.
	 */
	private void populateAdvPropData(GenDataObjectList advPropertiesTableData,
									 Map properties,
									 TestProperty[] testProperties,
									 ResourceBundle testPropsBundle,
									 String level)
	{
		if(m_log.isDebugEnabled())
		{
			m_log.debug("Inside populateTxnAdvPropData ***");
		}
	    
		if(properties == null)
		{
			return;
		}
		
		// clear table collection range before populating 
        advPropertiesTableData.clear();

        // generate data to display in the advanced properties table
		for(int i=0; testProperties != null && i<testProperties.length; i++)
		{
			// get property name
			String propertyName = testProperties[i].getPropertyName();
						
			// Only properties present in the map become rows; containsKey is used so a key mapped
			// to null still gets a row with an empty value.
			if (propertyName != null && properties.containsKey(propertyName))
			{
				Object value = properties.get(propertyName);
            
				int propertyType = testProperties[i].getPropertyType();
				Object propertyValue = null;
				// Type 1 values of the listed string kinds and all type 0 values are passed as
				// text; others, such as numbers, keep their type so addAnotherRow can format them.
				if (value == null)
				{
					propertyValue = "";
				}
				else if ((propertyType == 1 && value instanceof String) ||
					(propertyType == 1 && value instanceof TransactionData.EncryptString) ||
					(propertyType == 1 && value instanceof TransactionData.TemplateString) ||
					(propertyType == 0))
				{
					propertyValue = value.toString();
				}
				else
				{
					propertyValue = value;
				}
				addAnotherRow(advPropertiesTableData, testProperties[i], propertyValue, testPropsBundle, level);
				
			} // if property name
			
		} // for		
	}

	/**
	 * Lists the transaction properties not yet set on the given transaction, each as a map of
	 * display name and property name.
	 */
	private void populateTxnPropsList(TransactionData txnData)
	{		
		if (txnData == null || txnProperties == null)
		{
			return;
		}
				
		txnPropsList = new ArrayList();
		for(int i=0; txnProperties != null && i<txnProperties.length; i++)
		{
			String propertyName = txnProperties[i].getPropertyName();
			if(propertyName != null && (!txnData.containsProperty(propertyName)))
			{
				HashMap propDetailsMap = new HashMap();
				propDetailsMap.put( "display_name", MetadataUtil.getPropertyNameForDisplay(txnProperties[i], testPropsBundle));
				propDetailsMap.put( "property_name", propertyName );
				txnPropsList.add(propDetailsMap);
			}
		}		
	}
	
	/**
	 * Only refreshes the name column; indexes outside the table are ignored.
	 */
	public void updateStepRow(TransactionData.Step step, int index)
	{
		if(index < 0 || index >= stepTableData.getLength())
			return;
		DictionaryData rowData = (DictionaryData)stepTableData.getItem(index);
		if(step != null)
		{
			putData(rowData, "name", step.getName());
		}
		
	}	
	
	/**
	 * Refreshes only the name of an existing group row; an index outside the table or a null group
	 * changes nothing.
	 */
	public void updateStepgroupRow(int index, TransactionData.Stepgroup stepgroup)
	{
		if(index >= 0 && index < stepGroupTableData.getLength())
		{
			DictionaryData rowData = (DictionaryData)stepGroupTableData.getItem(index);
			if(stepgroup != null)
			{
				putData(rowData, "name", stepgroup.getName());
			}
		}
	}
	
	/**
	 * Updates one row and the transaction value together; -1 means no selected row and returns at
	 * once.
	 */
	public void updateTxnPropertyRow(TransactionData txnData, String propertyName, int index, Object newValue)
	{
		if (txnAdvPropertiesTableData == null || index == -1)
		{			
			return;
		}

		// look up test property
		TestProperty property = null;
		
		for (int i=0; i<txnProperties.length; i++)
		{
			// search transaction properties to find the property specified by "propertyName"
			if (propertyName.equals(txnProperties[i].getPropertyName()))
			{
				// assign transaction property 
				property = txnProperties[i];
				break;
			} // if
		} // for
		
		DictionaryData rowData = (DictionaryData)txnAdvPropertiesTableData.getItem(index);
		
		if(rowData!=null)
		{
			// Choice properties record the new key under selectedPropertyKey and leave the choice
			// list in propertyvalue; other properties get both value and display text replaced.
			TestPropertyChoice[] choices = property.getChoices();
			if(newValue != null)
			{
				if(choices != null && choices.length>0)
				{				
					rowData.put("selectedPropertyKey", newValue);				
				}
				else
				{
					rowData.put("propertyvalue", newValue);
					rowData.put("display_value", newValue);
				}
			}
			else
			{
				// A null value leaves the row as it was but stores an empty string on the
				// transaction.
				newValue = "";
			}
			txnData.setProperty(propertyName, newValue);
		} 
		
	}
	
	/**
	 * Step counterpart of updateTxnPropertyRow; when the property or row is not found, neither the
	 * row nor the step changes.
	 */
	public void updateStepPropertyRow(TransactionData.Step step, String propertyName, int index, Object newValue)
	{
		if (stepAdvPropertiesTableData == null || index == -1)
		{			
			return;
		}
		
		DictionaryData rowData = (DictionaryData)stepAdvPropertiesTableData.getItem(index);
				
		// look up test property
		TestProperty property = null;
		
		for (int i=0; i<stepProperties.length; i++)
		{
			// search step properties to find the property specified by "propertyName"
			if (propertyName.equals(stepProperties[i].getPropertyName()))
			{
				// assign step property 
				property = stepProperties[i];
				break;
			} // if
		} // for
		
		if(rowData != null && property != null)
		{
			if(newValue != null)
			{
				TestPropertyChoice[] choices = property.getChoices();
				if(choices != null && choices.length>0)
				{				
					rowData.put("selectedPropertyKey", newValue);				
				}
				else
				{
					rowData.put("propertyvalue", newValue);
					rowData.put("display_value", newValue);
				}
			}
			else
			{
				newValue = "";
			}
			step.setProperty(propertyName, newValue);
		}	
	}

	/**
	 * The selection moves with the relocated child to its new index before the rows are rebuilt.
	 */
	public void relocateChild(int fromIndex, int toIndex)
	{
		if(step != null)
		{
			step.relocateChild(fromIndex, toIndex);
			setLastSelectedStepIndex(toIndex);
			populateChildStepsData();
		}
	}
	
	/**
	 * Removes the child at the index from the current step and rebuilds the rows.
	 */
	public void removeChild(int index)
	{
		if(step != null)
		{
			TransactionData.Step child = step.getStepAt(index);
			step.removeChild(child);
			
			// Checked after removal: example, with 6 children removing index 4 leaves 5, so 4
			// equals the new last index and the selection becomes 3.
			if ((index == getNumberOfChildren() - 1) && (index > 0))
			{
				// decrement current index if the index now points at the last child
				setLastSelectedStepIndex(index-1);
			}			
			
			populateChildStepsData();
		}
	}	
	
	/**
	 * Zero when there is no current step.
	 */
	public int getNumberOfChildren()
	{
		if(step != null)
		{
			return step.getNumberOfChildren();
		}
		
		return 0;
	}

	/**
	 * Returns null when there is no current step.
	 */
	public TransactionData.Step getStepAt(int index)
	{
		if(step != null)
		{
			return step.getStepAt(index);
		}
		
		return null;
	}
	
	/**
	 * Null keys or rows are ignored, and null values are stored as empty strings so page bindings
	 * always find a value.
	 */
	private static void putData(DictionaryData data, String key, Object value)
	{
		if(data == null || key == null)
			return;
		if(value == null)
			data.put(key,"");
		else 
			data.put(key,value);		
	}
	
	/**
	 * Joins, in step list order, the non-blank names of steps the group contains, separated by a
	 * comma and a space: steps named "A", " " and "B" give "A, B". Returns an empty string when
	 * none match and null when an argument is null.
	 */
	private static String getStepGroupUserActionNames(TransactionData.Stepgroup stepGroup,
                                                     ArrayList steps)
    {
        if (stepGroup == null || steps == null)
        {
            return null;
        }

        StringBuffer stepNamesStr = new StringBuffer("");
        boolean hasData = false;
        int n = steps.size();
        for (int i=0; i<n; i++)
        {
            TransactionData.Step step = (TransactionData.Step)steps.get(i);
            if (stepGroup.containsStep(step))
            {
                String stepName = step.getName();
                if (checkForEmptyData(stepName))
                {
                    // The separator goes before every name except the first one written, so blank
                    // names never leave doubled commas.
                    if (hasData)
                    {
                        stepNamesStr.append(COMMA_STRING);
                        stepNamesStr.append(SPACE_STRING);
                    }
                    stepNamesStr.append(stepName);
                    hasData = true;
                }
            }
        }

        return stepNamesStr.toString();
    }

	/**
	 * Maps the stored method codes G, P and H to localized labels; any other code yields null,
	 * which putData turns into an empty cell.
	 */
	private static String getMethodStr(Locale inLocale, String inMethod)
	{
		if(inLocale == null)
			inLocale = Locale.getDefault();
		ResourceBundle rb = ResourceBundle.getBundle(WebsiteResourceBundle.class.getName(), inLocale);
		if("G".equals(inMethod))
			return rb.getString("GET");
		if("P".equals(inMethod))
			return rb.getString("POST");
		if("H".equals(inMethod))
			return rb.getString("HEAD");
		return null;	
	}
	
	/**
	 * True only for a non-null string with at least one non-whitespace character.
	 */
	private static boolean checkForEmptyData(String inData)
	{
		//If the data is present return true else return false
		if(inData != null && (inData.trim()).length()>0)
			return true;
		return false; 
	}
	
	/**
	 * Adds a name-value pair row to the table of the given property
	 */
	
	public void addNameValuePairsRow(String propertyName, String name, String value, Boolean nameReadOnly, Boolean valueReadOnly, Boolean valueSecret)
	{		
		// Appends one row to the property's name-value table, creating the table if needed; the
		// three Boolean flags must not be null, as each is turned into its string form.
		GenDataObjectList dataList = getNameValuePairTableData(propertyName);
		
		// create dictionary map to store data for the property
		DictionaryData rowData = new DictionaryData();
		dataList.addItem(rowData);
		
		// populate the name of the pair		
		 rowData.put("name_value_pair_display_name", name);
		 
		 rowData.put("name_value_pair_name_readonly", nameReadOnly.toString());
		 
		// The mask replaces only a non-empty secret value, so empty values show as blank.
		if(valueSecret.booleanValue() && (value != null) && (value.length() > 0))
		{
			rowData.put("name_value_pair_display_value", PASSWORD_MASK);
		}
		else
		{
			rowData.put("name_value_pair_display_value", value);
		}
		
		rowData.put("name_value_pair_value_readonly", valueReadOnly.toString());
		
		rowData.put("name_value_pair_value_secret", valueSecret.toString());
		
		rowData.put("styleClass", "OraFieldText");
	}
	
	/**
	 * Adds a blank editable secret row, selects it as the last row, and adds a matching blank pair
	 * to the stored list so table rows and pairs keep the same indexes.
	 */
	public void addNameValuePairsRow(String propertyName) {
		addNameValuePairsRow(propertyName, "", "", Boolean.FALSE, Boolean.FALSE, Boolean.TRUE);
		GenDataObjectList dataList = getNameValuePairTableData(propertyName);
		setLastSelectedNameValuePairIndex(propertyName,dataList.getMax()-1);
		addNameValuePair(propertyName, "", "");
	}
	
	/**
	 * Index -1 is ignored; otherwise the same index is removed from both the table and the pair
	 * list, keeping them aligned, and the step property is rewritten.
	 */
	public void removeNameValuePairsRow(TransactionData.Step step, String propertyName, String name, int index)
	{
		if(index == -1)
		{			
			return;
		}
		GenDataObjectList dataList = getNameValuePairTableData(propertyName);
		if (dataList != null)
		{
			// remove item from data list
			dataList.removeItem(index);
		}
		removeNameValuePair(propertyName, index);
	}
	
	/**
	 * Updates only the displayed row; the pair list and step property are changed elsewhere.
	 */
	public void updateNameValuePairRow(TransactionData.Step step, String propertyName, String name, int index , String value)
	{
		GenDataObjectList dataList = getNameValuePairTableData(propertyName);
		if(dataList == null || index == -1)
		{
			return;
		}
		
		DictionaryData rowData = (DictionaryData)dataList.getItem(index);
		
		if (rowData != null)
		{
			rowData.put("name_value_pair_display_name", name);
			// Outside template mode any non-empty value is shown masked; in template mode the
			// value is shown as given.
			if(!isTemplateMode && (value != null) && (value.length() > 0))
			{
				rowData.put("name_value_pair_display_value", PASSWORD_MASK);
			}
			else
			{
				rowData.put("name_value_pair_display_value", value);
			}
		}
		rowData.put("styleClass", "OraFieldText");
	}
	
	/**
	 * Rebuilds the property's table from its pair list, one row per pair in list order.
	 */
	private void populateNameValuePairsTable(String propertyName) {		
		GenDataObjectList dataList = getNameValuePairTableData(propertyName); 
		dataList.clear();
		
		ArrayList nameValuePariList = getNameValuePairList(propertyName);
		
		if (!nameValuePariList.isEmpty()) {
			Iterator itr = nameValuePariList.iterator();
			while(itr.hasNext()) {
				NameValuePairUtil.NameValueStringPair nameValue = (NameValuePairUtil.NameValueStringPair)itr.next();
				String name = nameValue.getName();
				String value = nameValue.getValue();
				Boolean nameReadOnly;
				Boolean valueReadOnly;
				Boolean valueSecret;
				// In template mode non-empty names and values are read-only and shown in clear;
				// outside it every field is editable and values are secret.
				if(isTemplateMode){
					nameReadOnly = (name == null || name.length() == 0) ? Boolean.FALSE : Boolean.TRUE;
					valueReadOnly = (value == null || value.length() == 0) ? Boolean.FALSE : Boolean.TRUE;
					valueSecret = Boolean.FALSE;
				}else{
					nameReadOnly = Boolean.FALSE;
					valueReadOnly =  Boolean.FALSE;
					valueSecret = Boolean.TRUE;
				}
			
				addNameValuePairsRow(propertyName, name, value, nameReadOnly, valueReadOnly, valueSecret);
			}
		}
		
	}
	
	/**
	 * Serializes the whole pair list and writes it to the current step; needs a current step and
	 * setTestPropertyReader to have been called.
	 */
	public void updateNameValuePairProperty(String propertyName) {
		String nameValuePairs = NameValuePairUtil.getNameValuePair(getNameValuePairList(propertyName));
		TestProperty property = testPropertyReader.getPropertyByName(propertyName);
		boolean isEncryptedProperty = false;
		if(property != null){
			isEncryptedProperty = property.getIsPassword();
		}
		// When the reader's metadata marks the property as a password it is stored through
		// setEncryptedProperty; unknown properties are stored plainly.
		if (isEncryptedProperty) {
			step.setEncryptedProperty(propertyName, nameValuePairs);
		}
		else {
			step.setProperty(propertyName, nameValuePairs);
		}
	}
	
	/**
	 * Sets the name and value headers, from the common bundle, on the property's name-value table.
	 */
	private void populateNameValuePairsColHeaderData(String propertyName)
	{
		GenDataObjectList dataList = getNameValuePairTableData(propertyName);		
		ResourceBundle rb = ResourceBundle.getBundle(CommonResourceBundle.class.getName(),locale);
		String[] colNames = {rb.getString("NAME"), rb.getString("VALUE")};
		ColumnInfo[] columnInfoArray = new ColumnInfo[colNames.length];		
		
		for (int i=0; i<colNames.length; i++)
		{
			columnInfoArray[i] = new ColumnInfo(colNames[i], null, false);
		}
		
		// store column names in table pane
		dataList.setColumnInfo(columnInfoArray);
	}
	
	/**
	 * Creates and registers an empty paged table on first request, so callers never get null.
	 */
	private GenDataObjectList getNameValuePairTableData(String propertyName) {
		GenDataObjectList dataList = (GenDataObjectList)nameValuePairTableData.get(propertyName);
		if(dataList == null) {
			dataList = new GenDataObjectList(true, blockSize);
			nameValuePairTableData.put(propertyName, dataList);
		}
		return dataList;
	}
	
	/**
	 * A null list is ignored, leaving any existing table for the name in place.
	 */
	private void setNameValuePairTableData(String propertyName, GenDataObjectList dataList) {
		if(nameValuePairTableData == null) {
			nameValuePairTableData = new HashMap();
		}
		if(dataList != null) {
			nameValuePairTableData.put(propertyName, dataList);
		}
	}
	
	/**
	 * Defaults to 0 when no row has been selected for that property.
	 */
	public Integer getLastSelectedNameValuePairIndex(String propertNname) {
		Integer index = (Integer)lastSelectedNameValuePairIndexes.get(propertNname);
		if(index == null)
			index = new Integer(0);
		return index;
	}
	
	public void setLastSelectedNameValuePairIndex(String propertNname,  int index) {
		lastSelectedNameValuePairIndexes.put(propertNname, new Integer(index));
	}
	
	/**
	 * The first tip has separate template-mode and normal texts.
	 */
	public String getSensitiveValuesTip1(){
		ResourceBundle rb = ResourceBundle.getBundle(WebsiteResourceBundle.class.getName(), locale);
		if (isTemplateMode)
		{
			// return tip for template mode 
			return rb.getString("SENSITIVE_VALUES_TEMPLATE_TIP1");
		}
		
		// return tip for non-template mode
		return rb.getString("SENSITIVE_VALUES_TIP1");
	}
	
	/**
	 * The second tip is empty in template mode.
	 */
	public String getSensitiveValuesTip2(){
		if (isTemplateMode)
		{
			return "";
		}

		// else, return tip for non-template mode
		ResourceBundle rb = ResourceBundle.getBundle(WebsiteResourceBundle.class.getName(), locale);
		return rb.getString("SENSITIVE_VALUES_TIP2");
	}

	public DataObjectList getStepSensitiveValuesTableData()
	{
		return getNameValuePairTableData("sensitive_values");
	}
	
	/**
	 * Headers exist only after populateStepPageData has run populateNameValuePairsColHeaderData
	 * for sensitive_values.
	 */
	public DataObjectList getStepSensitiveValuesColumnHeaderData()
	{
		return ((GenDataObjectList)getStepSensitiveValuesTableData()).getColumnData();
	}
	
	/**
	 * Set by populateStepPageData from the step's post data and pairs, or by the disclosure
	 * control through setHideShowDisclose.
	 */
	public Boolean getShowSensitiveValues()
	{
		return showSensitiveValues;
	}
	
	private void setShowSensitiveValues(boolean value)
	{
		showSensitiveValues = value;
	}

}
