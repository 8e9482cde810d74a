package oracle.sysman.eml.gensvc.admin.data.ui;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.testMetadata.TestMetadataException;
import oracle.sysman.emSDK.testMetadata.TestMetadataUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.eml.chronos.data.TransactionData;
import oracle.sysman.eml.gensvc.GenSvcException;
import oracle.sysman.eml.gensvc.admin.data.GenServiceTargetConfigData;
import oracle.sysman.eml.gensvc.admin.data.Test;
import oracle.sysman.eml.gensvc.test.util.MetadataUtil;

/**
 * Abstract bean class for test properties page segment
 * 
 */

public abstract class AbstractTestPropUIBean extends PageViewBean
{
    /**
     * Test being viewed/edited in the current page segment
     */
    protected Test test;

    /**
     * Configuration data for the service being viewed/edited
     */
    protected GenServiceTargetConfigData service;

    /**
     * Browser's breadcrumb
     */
    protected Vector breadCrumbs;

    /**
     * Navigation mode
     */
    protected String navMode;
    /**
     * Set only by setNavMode. Later calls with a different mode do not set it back to false.
     */
    protected boolean isTemplateMode = false;

    /**
     * Flag indicating whether the test metadata has to be (re)loaded
     */
    private boolean doGetMetadata;

    /**
     * Constructor
     * @param service service information for the service
     * @param test test being viewed/edited
     */
    public AbstractTestPropUIBean(GenServiceTargetConfigData service, Test test)
    {
        super();
        
        // The test is required, but the service may be null. prepareData then treats a test as
        // defined.
        if (test == null)
        {
            throw new IllegalArgumentException("The test input to the "
                + "AbstractTestPropUIBean constructor cannot be null");
        }
        
        this.test = test;
        this.service = service;
        // True so that the first prepareData loads the metadata.
        doGetMetadata = true;
    }

    /**
     * Gets the test
     * @return Test being viewed/edited in the current page segment
     */
    public Test getTest()
    {
        return test;
    }

    /**
     * Sets the breadcrumbs
     * @param breadCrumbs breadcrumbs
     */
    public void setBreadCrumbs(Vector breadCrumbs)
    {
        this.breadCrumbs = breadCrumbs;
    }

    /**
     * Gets the breadcrumbs
     * @return breadcrumbs
     */
    public Vector getBreadCrumbs()
    {
        return breadCrumbs;
    }

    /**
     * Updates the navigation mode
     * @param navMode navigation mode
     */
    public void setNavMode(String navMode)
    {
        this.navMode = navMode;
        // Only "templateMode" turns the flag on. Any other value leaves it as it was.
        if ("templateMode".equals(navMode))
            isTemplateMode = true;
    }

    /**
     * Returns the navigation mode
     * @return navigation mode
     */
    public String getNavMode()
    {
        return navMode;
    }

    /**
     * Sets test type and resets test metadata object
     * @param testType test type
     */
    public void setTestType(String testType)
    {
        // update test type
        if(test != null)
        {
            test.setType(testType);
            //reset test metadata object
            TransactionData txnData = test.getTransactionData();
            // Steps and step groups from the old type are dropped. The raised flag makes the next
            // prepareData load metadata for the new type.
            txnData.clearSteps();
            txnData.clearStepgroups();
            doGetMetadata = true;
        }
    }

    /**
     * Overrides base method. Validates data against test metadata object.
     * @param request HTTP servlet request
     * @throws GenSvcException if an error is encountered while retrieving the
     * data required by the bean
     */
    public void validate(HttpServletRequest request)
        throws GenSvcException
    {
        // Scrubbing runs before validation, so validation sees the scrubbed data. It is done
        // against the client's locale.
        MetadataUtil.scrubTest(getTest().getTransactionData(),
                               getTest().getTestPropertyReader(),
                               isTemplateMode,
                               NLSUtil.getClientLocale(request));
        if (test != null)
            test.validate();
    }

    /**
     * Overrides base method. Loads up metadata objects
     * @param request HTTP servlet request
     * @throws GenSvcException if a problem is encountered while the bean is
     * loading the data required to display the page
     */
    public void prepareData(HttpServletRequest request) throws GenSvcException
    {
        // if no test defined in view mode, show no test message
        if (service != null)
        {
            ArrayList tests = service.getTests();
            String pageMode = getMode();
            // Only view mode with no tests shows the "no test defined" message. Edit modes always
            // show the test fields.
            if(tests == null || tests.size() == 0)
            {
                if("viewMode".equals(pageMode))
                {
                    put("isTestDefined",  Boolean.FALSE);
                    put("noTestDefined", Boolean.TRUE);
                }
                else
                {
                    put("isTestDefined", Boolean.TRUE);
                    put("noTestDefined", Boolean.FALSE);
                }
            }
            else
            {
                put("isTestDefined", Boolean.TRUE);
                put("noTestDefined", Boolean.FALSE);
            }
        }
        else
        {
            put("isTestDefined", Boolean.TRUE);
            put("noTestDefined", Boolean.FALSE);
        }
        
        if (doGetMetadata && test != null)
        {
            try
            {
                String testType = test.getType();
                // With a null type the flag stays set and the current reader is kept, so loading
                // is tried again on the next call.
                if (testType != null)
                {
                    test.
                        setTestPropertyReader(TestMetadataUtil.
                        readProperties(testType, request.getSession().
                        getServletContext(), request));

                    // metadata loaded; no reload until the test type changes
                    doGetMetadata = false;
                }
            }
            catch (SQLException ex)
            {
                throw new GenSvcException(ex);
            }
            catch (TestMetadataException ex)
            {
                throw new GenSvcException(ex);
            }
        }
    }
}
