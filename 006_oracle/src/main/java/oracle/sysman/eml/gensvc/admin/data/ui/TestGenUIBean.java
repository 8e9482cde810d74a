/*
 * Holds the state of a page that creates, edits or views one test of a generic service, keeping a
 * Test object and the bean's key-value map (the inherited put and get) in step so the page can
 * show name, description, collection interval and test type. The setters write to both places, and
 * setTestType swaps in a TransactionData cached per test type and flags that metadata must be
 * reread. prepareData runs per request: it formats the interval once, loads the sorted type list
 * in wizard mode, and sets the display flags. When the type has changed it rereads metric column
 * metadata, and in create mode it fills defaults for new transaction data.
 */
package oracle.sysman.eml.gensvc.admin.data.ui;

import java.sql.SQLException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.emSDK.testMetadata.TestMetadata;
import oracle.sysman.emSDK.testMetadata.TestMetadataException;
import oracle.sysman.emSDK.testMetadata.TestMetadataUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.eml.chronos.admin.InvalidArgumentException;
import oracle.sysman.eml.chronos.data.TransactionData;
import oracle.sysman.eml.gensvc.GenSvcException;
import oracle.sysman.eml.gensvc.admin.ctrl.GenSvcUtil;
import oracle.sysman.eml.gensvc.admin.data.GenServiceTargetConfigData;
import oracle.sysman.eml.gensvc.admin.data.Test;
import oracle.sysman.eml.gensvc.test.util.MetadataUtil;
import oracle.sysman.eml.mntr.util.NamedStringComparator;
import oracle.sysman.util.jdk.Version;

import org.apache.log4j.Category;

public class TestGenUIBean extends PageViewBean
{
    /**
     * Used only to log swallowed exceptions at debug level.
     */
    private final static Category m_log = Category.getInstance(TestGenUIBean.class.getName());
  
	public static final String TEST_TYPE_DATA_KEY         = "testTypeData";
	public static final String TEST_NAME_KEY              = "testName";
    public static final String TEST_TYPE_KEY              = "testType";
	public static final String TEST_DISPLAY_TYPE_KEY      = "testDisplayType";
    public static final String DESCRIPTION_KEY            = "description";
	public static final String COLLECTION_INTERVAL_KEY    = "collectionInterval";
	public static final String OLD_TEST_TYPE_KEY          = "oldTestType";
    public static final String IS_TEST_DEFINED_KEY        = "isTestDefined";
    public static final String NO_TEST_DEFINED_KEY        = "noTestDefined";
    public static final String TEST_TYPE_CHANGED_EVENT    = "testTypeChangedEvent";
    /**
     * This flag and SHOW_TEST_TYPE_TEXT are always stored as opposites by setShowTestTypeChoices.
     */
    public static final String SHOW_TEST_TYPE_CHOICES     = "showTestTypeChoices";
    public static final String SHOW_TEST_TYPE_TEXT        = "showTestTypeText";
    
    
	private Test test;

    private GenServiceTargetConfigData service;

    /**
     * Read only when no service is set; getTargetType otherwise takes the service's target type.
     */
    private String targetType;

	/**
	 * True until prepareInit has run once, so the interval is formatted only on the first
	 * prepareData.
	 */
	private boolean doInit;

	/**
	 * Set at construction and on every type change; cleared after metric columns are read, or in
	 * view mode when the service has no tests.
	 */
	private boolean testTypeChanged;

    /**
     * Set when a new TransactionData is built; cleared after create mode fills its default
     * properties and thresholds.
     */
    private boolean testTypeCreated;

    /**
     * Metric column metadata for the current type, read in prepareData or set from outside; it
     * supplies the displayed type label.
     */
    private TestMetadata testMetadata;

	/**
	 * Maps a test type to the TransactionData built for it, so switching back to a type reuses the
	 * same instance.
	 */
	private Map testType2TransactionData = new HashMap();

    private Version typeMetaVer;

    /**
     * Last name and description passed to the setters, copied into the TransactionData when the
     * type changes; null if those setters were never called.
     */
    private String name;

    private String desc;

	public TestGenUIBean(GenServiceTargetConfigData service)
	{
		this(service, new Test(service));
	}
	

	public TestGenUIBean(GenServiceTargetConfigData service, Test test)
	{
		this.service = service;
		this.test = test;
		// All flags start true so the first prepareData formats the interval, reads metadata and
		// fills defaults.
		this.doInit = true;
        this.testTypeChanged = true;
        this.testTypeCreated = true;
	}
	

	public Test getTest()
	{
		return test;
	}


	/**
	 * Set the name for the test.
	 * @param name
	 */
	public void setTestName(String name)
	{
        // A null name is ignored and the previous name stays.
        if (test != null && name != null)
        {
    		this.name = name;
            test.setName(name);
    		put(TEST_NAME_KEY, name);
        }
	}


    private String getTargetType()
    {
        if (service != null)
        {
            return service.getTargetType();
        }
        return targetType;
    }


    public void setTargetType(String targetType)
    {
        // Ignored when a service is present, since getTargetType would never read it.
        if (service == null)
        {
            this.targetType = targetType;
        }
    }


	/**
	 * Set the description for the test.
	 * @param desc
	 */
	public void setDescription(String desc)
	{
        if (test != null && desc != null)
        {
    		this.desc = desc;
            test.setDescription(desc);
    		put(DESCRIPTION_KEY, desc);
        }
	}


	/**
	 * Set the collectionInterval for the test.
	 * @param request
	 * @param value
	 * @return true if value is valid, otherwise false.
	 */
	public boolean setCollectionInterval(HttpServletRequest request, String value)
	{
        if (test != null)
        {
    		// The trimmed raw text is stored before parsing so the page shows what was entered
    		// even when it does not parse.
    		value = value.trim();
    		put(COLLECTION_INTERVAL_KEY, value);
    		try
    		{
                Locale locale = NLSUtil.getClientLocale(request);

    			// Parses with the client's locale and returns the Test setter's verdict; a
    			// ParseException falls through to false.
    			return test.setCollectionInterval(new Integer(GenSvcUtil.parseInteger(locale, value).intValue()));
    		}
    		catch (ParseException e)
    		{
                if (m_log.isDebugEnabled())
                {
                    m_log.debug(e);
                }
    		}
        }
		return false;
	}
    
    
    public void setTypeMetaVer(Version typeMetaVer)
    {
        // Same rule as setTargetType: only kept when there is no service.
        if (service == null)
        {
            this.typeMetaVer = typeMetaVer;
        }
    }
    
    
    public Version getTypeMetaVer()
    {
        if (service != null)
        {
            return service.getTypeMetaVer();
        }
        
        return typeMetaVer;
    }
    
    
    public void setTestMetadata(TestMetadata testMetadata)
    {
        this.testMetadata = testMetadata;
    }
    

	/**
	 * Set the testType for the test.
	 * @param testType
	 */
	public void setTestType(HttpServletRequest request, String testType)
	{
        if (test != null)
        {
    		String oldTestType = test.getType();
    		boolean changed = false;
    		// A change from null to a type counts as a change, but null to null does not; no old
    		// type is stored in that case.
    		if (oldTestType == null)
    		{
    			if (testType != null)
    			{
    				changed = true;
    			}
    		}
    		else if (!oldTestType.equals(testType))
    		{
    			// For example, switching from type A to B stores A under oldTestType.
    			put(OLD_TEST_TYPE_KEY, oldTestType);
    			changed = true;
    		}

    		if (changed)
    		{
    			testTypeChanged = true;

    			TransactionData txnData = null;
    			// On a cache miss a new TransactionData is built for the service's target name, or
    			// without a service for the current transaction data's target name.
    			if (testType2TransactionData.get(testType) != null)
    			{
    				txnData = (TransactionData)testType2TransactionData.get(testType);
    			}
    			else
    			{
    				try
    				{
    					txnData = new TransactionData(service != null ? service.getTargetName() : test.getTransactionData().getTargetName(), getTargetType());
    					testType2TransactionData.put(testType, txnData);
    					// Marks the data as new so the next create-mode prepareData fills its
    					// defaults.
    					testTypeCreated = true;
    				}
    				catch (InvalidArgumentException e)
    				{
                        if (m_log.isDebugEnabled())
                        {
                            m_log.debug(e);
                        }
                        // Returns with testTypeChanged already true, while the test and the type
                        // key keep their old values.
                        return;
    				}
    			}
    			try
    			{
    				// The test is marked key and enabled. An exception at any step below skips the
    				// rest of this block, but the type key is still stored afterwards.
    				test.setTransactionData(txnData);
    				test.setIsKey(true);
    				test.setIsEnabled(true);
    				txnData.setType(testType);
    				txnData.setName(name);
    				txnData.setDescription(desc);
                    // The interval is read back from the map as text and parsed again with the
                    // client's locale. The text is either what was entered or what prepareInit
                    // formatted.
                    Object collectionInterval = get(COLLECTION_INTERVAL_KEY);
                    if (collectionInterval != null)
                    {
                        Locale locale = NLSUtil.getClientLocale(request);
                        txnData.setCollectionInterval(new Integer(GenSvcUtil.parseInteger(locale, collectionInterval.toString()).intValue()));
                    }
    			}
    			catch (InvalidArgumentException e)
    			{
                    if (m_log.isDebugEnabled())
                    {
                        m_log.debug(e);
                    }
    			}
                catch (ParseException e)
                {
                    if (m_log.isDebugEnabled())
                    {
                        m_log.debug(e);
                    }
    			}

    			put(TEST_TYPE_KEY, testType);

    			if (service != null)
    			{
    				// Metrics tied to the previous test type are removed from the service.
    				service.removeTestBasedMetrics();
    			}
    		}
        }
	}


    public void validate(HttpServletRequest request)
        throws GenSvcException
    {
    }
    
    
	public String getOldTestType()
	{
		// Returns what setTestType or prepareData last stored.
		return (String)get(OLD_TEST_TYPE_KEY);
	}


	public String getNewTestType()
	{
        if (test != null)
        {
            return test.getType();
        }
		return null;
	}


    /**
     * Returns null when targetType is null. Otherwise it returns one row per test metadata, with
     * "text" holding the localized display name and "value" the test type, sorted by text. The
     * list is empty when no metadata is found.
     */
    public static ArrayList getTestTypes(HttpServletRequest request, String targetType, Version typeMetaVer) throws SQLException, TestMetadataException
    {
        if(targetType != null)
        {
            ArrayList testTypeData = new ArrayList();
            TestMetadata[] testMetadatas = TestMetadataUtil.readTestList(targetType, typeMetaVer, null, null, null, null, null, request.getSession().getServletContext(), request);
            if(testMetadatas != null)
            {
                for(int i=0; i<testMetadatas.length; i++)
                {
                    DictionaryData row = new DictionaryData();
                    TestMetadata testMetadata = testMetadatas[i];
        
                    String testTypeValue = testMetadata.getTestType();
                    String resourceBundle = testMetadata.getResourceBundle();
                    String displayName = testMetadata.getDisplayName();
                    String displayNLSId = testMetadata.getDisplayID();        
                    // Looks up the localized name from the NLS id and resource bundle, passing the
                    // plain display name along.
                    displayName = GenSvcUtil.getLocalizedString(request, displayNLSId, resourceBundle, displayName); 
                    row.put("text", displayName);
                    row.put("value", testTypeValue);

                    testTypeData.add(row);
                    
                }
            }
            Collections.sort(testTypeData, new NamedStringComparator("text"));    
            
            return testTypeData;
        } 
        else
        {
            return null;
        }
    }
    
    
    private void setShowTestTypeChoices(boolean value)
    {
        put(SHOW_TEST_TYPE_CHOICES, value ? Boolean.TRUE : Boolean.FALSE);
        put(SHOW_TEST_TYPE_TEXT, value ? Boolean.FALSE : Boolean.TRUE);
    }
    

    /**
     * Prepare data used for initialization. It will be called once from prepareData() method.
     * @param request
     * @throws GenSvcException
     */
    private void prepareInit(HttpServletRequest request)
        throws GenSvcException
    {
        // Runs its body only on the first call for this bean.
        if (doInit)
        {
            //
            // Format the collectionInterval value.
            //
            Object interval = test.getCollectionInterval();
            // Only numeric intervals are formatted; otherwise the map keeps whatever was stored
            // for the key.
            if (interval instanceof Number)
            {
                Locale locale = NLSUtil.getClientLocale(request);
                put(COLLECTION_INTERVAL_KEY, GenSvcUtil.formatInteger(locale, (Number)interval, false));
            }
            
            doInit = false;
        }
    }
	

	public void prepareData(HttpServletRequest request)
        throws GenSvcException
	{
        prepareInit(request);

        String wizardMode = request.getParameter("wizardMode");
        
        if ("true".equals(wizardMode))
        {
            try
            {			
                // The type list is loaded only when the request carries wizardMode=true; SQL and
                // metadata errors are rethrown as GenSvcException.
                ArrayList testTypeData = getTestTypes(request, getTargetType(), getTypeMetaVer());
                if(testTypeData != null)
                {
                    put(TEST_TYPE_DATA_KEY, testTypeData);
                }
            }
            catch (SQLException e)
            {
                throw new GenSvcException(e);
            }
            catch(TestMetadataException e)
            {
                throw new GenSvcException(e);
            }
        }
		
		String name = test.getName();
		String type = test.getType();
		String desc = test.getDescription();
		put(TEST_NAME_KEY, name);
		put(TEST_TYPE_KEY, type);
        put(DESCRIPTION_KEY, desc);

		// A non-empty parameter is stored, an empty one leaves the map unchanged, and when the
		// parameter is absent the current type is stored instead.
		String oldTestType = request.getParameter(OLD_TEST_TYPE_KEY);
		if (oldTestType != null)
		{
			if (oldTestType.length() > 0)
			{
				put(OLD_TEST_TYPE_KEY, oldTestType);
			}
		}
		else if (type != null)
		{
			put(OLD_TEST_TYPE_KEY, type);
		}

        if (service != null)
        {
            ArrayList tests = service.getTests();

            String pageMode = getMode();

            // View mode with no tests marks the test as undefined and clears testTypeChanged, so
            // no metric metadata is read below.
            if ((tests == null || tests.size() == 0) && "viewMode".equals(pageMode))
            {
                put(IS_TEST_DEFINED_KEY, Boolean.FALSE);
                put(NO_TEST_DEFINED_KEY, Boolean.TRUE);
                testTypeChanged = false;
            }
            else
            {
                put(IS_TEST_DEFINED_KEY, Boolean.TRUE);   
                put(NO_TEST_DEFINED_KEY, Boolean.FALSE);                
            }
        }
        else
        {
            put(IS_TEST_DEFINED_KEY, Boolean.TRUE);   
            put(NO_TEST_DEFINED_KEY, Boolean.FALSE);            
        }

        String pageMode = getMode();

        // View and edit modes show the type as text. Create mode shows choices only in wizard mode
        // with more than one type. Other modes leave both flags as they were.
        if("viewMode".equals(pageMode) ||
           "editMode".equals(pageMode))
        {
            setShowTestTypeChoices(false);        
        }
        else if("createMode".equals(pageMode))
        {
            ArrayList testTypes = (ArrayList)get(TEST_TYPE_DATA_KEY);

            if("true".equals(wizardMode) && 
               testTypes != null && 
               testTypes.size() > 1)
            {
                setShowTestTypeChoices(true);
            }
            else
            {
                setShowTestTypeChoices(false);
            }
        }

        if (getTest().getType() != null)
        {
            try
            {
                // Metric columns are reread only after a type change, not on every request.
                if (testTypeChanged)
                {
                    testMetadata = TestMetadataUtil.readMetricColumns(getTest().getType(), getTargetType(), getTypeMetaVer(), 
                                                                      request.getSession().getServletContext(), request);
                    testTypeChanged = false;
                }
                
                // Defaults are filled once for each newly created TransactionData, and only in
                // create mode.
                if ("createMode".equals(getMode()) && testTypeCreated)
                {
                    MetadataUtil.populateDefaultProperties(test.getTransactionData(), request);
                    MetadataUtil.populateDefaultThresholds(test.getTransactionData(), request);
                    
                    testTypeCreated = false;
                }
            }
            catch (SQLException e)
            {
                // Unlike the type list errors above, these errors are passed to handleException
                // instead of being thrown.
                GenSvcUtil.handleException(request, new GenSvcException(e));
            }
            catch (TestMetadataException e)
            {
                GenSvcUtil.handleException(request, new GenSvcException(e));
            }            
        }

        // Uses the localized label from the metadata when present, else the raw type string.
        if(testMetadata != null)
        {
            String testTypeLabel = GenSvcUtil.getLocalizedString(request, testMetadata.getDisplayID(), 
                                                                 testMetadata.getResourceBundle(), testMetadata.getDisplayName());
            put(TEST_DISPLAY_TYPE_KEY, testTypeLabel);
        }
        else
        {
            put(TEST_DISPLAY_TYPE_KEY, test.getType());
        }
    }
}
