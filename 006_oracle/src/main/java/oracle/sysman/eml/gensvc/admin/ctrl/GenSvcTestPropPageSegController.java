package oracle.sysman.eml.gensvc.admin.ctrl;

import java.util.Iterator;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.page.seg.PageSegmentContext;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.eml.gensvc.admin.data.ui.TestPropUIBean;

import org.apache.log4j.Category;

/**
 * Page segment controller for test properties page segment
 */

public class GenSvcTestPropPageSegController extends GenSvcPageSegController
{
    /**
     * Overrides base method. Translates request parameter to attributes in the 
     * bean.
     * @param psc page segment context
     */
    protected void updateForm(PageSegmentContext psc)
    {
        Object bean = psc.getPageSegmentBean();
        HttpServletRequest request = psc.getHttpServletRequest();
        //update form field to the server only if it is required
        if(bean instanceof TestPropUIBean &&
            !GenSvcUtil.updateFormRequired(request))
        {
            TestPropUIBean tBean = (TestPropUIBean)bean;
            Map parameters = request.getParameterMap();
            Iterator itr = parameters.keySet().iterator();
            //loop for each request parameter
            while(itr.hasNext())
            {
                String key = (String)itr.next();
                // Only the first "_" counts. For "testMetadata_a_b" the index is 12, which equals
                // the prefix length, so the property is "a_b". A key like "testMetadataX_a" gives
                // 13 and is skipped.
                int delimIndex = key.indexOf("_");
                //only if the request parameter starts with "testMetadata"
                if(delimIndex == "testMetadata".length() &&
                    "testMetadata".equals(key.substring(0,
                    delimIndex)))
                {
                    //get the request parameter (strip leading "testMetadata_")
                    String propertyName = key.substring(delimIndex+1);
                    // getParameter returns only the first value of a parameter that has several.
                    String propertyValue = 
                        request.getParameter(key);
                    if(propertyValue != null)
                    {
                        // The value is trimmed, so a value of only whitespace removes the property
                        // instead of storing a blank.
                        propertyValue = propertyValue.trim();
                        //add a non empty property value. delete an empty one
                        if(propertyValue.length() > 0)
                            tBean.setTestProperty(propertyName, propertyValue);
                        else
                        {
                            tBean.removeTestProperty(propertyName);
                        }
                    }
                    else
                        tBean.removeTestProperty(propertyName);
                }
            }
        }
        super.updateForm(psc);
    }
	
    /**
     * Overrides base method. Calls corresponding event handler methods.
     * @param psc page segment context
     */
    protected oracle.sysman.emSDK.svlt.PageForward handleEvent(
        PageSegmentContext psc)
    {
        Object object = psc.getPageSegmentBean();
        PageForward newPage = null;
        // Only a TestPropUIBean gets event handling here; any other bean goes straight to the base
        // class.
        if(object instanceof TestPropUIBean)
        {
            TestPropUIBean bean = (TestPropUIBean)object;
            HttpServletRequest request = psc.getHttpServletRequest();
            String event = request.getParameter("event");
            if(m_log.isDebugEnabled())
                m_log.debug("GenSvcTestPropPageSegController.handleEvent:"+
                    " "+event);
            if(event != null)
            {
                //handle change test type event
                if("testTypeChangedEvent".equals(event))
                    newPage = handleChangeTestTypeEvent(request, bean);
                //handle collapse/expand show/hide group event
                else
                    newPage = handleShowHideGroupEvent(request, bean);
            }
         }
         // The handlers return null after changing the bean, so the base class still decides which
         // page comes next.
         if(newPage == null)
            return super.handleEvent(psc);
         else
            return newPage;
     }

    /**
     * Event handler for change test type
     */
    private PageForward
        handleChangeTestTypeEvent(HttpServletRequest request,
            TestPropUIBean bean)
    {
        if(bean == null)
            return null;
        String testType = request.getParameter("testType");
        bean.setTestType(testType);
        return null;
    }

    /**
     * Event handler for collapse/expand show/hide group
     */
    private PageForward
        handleShowHideGroupEvent(HttpServletRequest request,
            TestPropUIBean bean)
    {
        if(bean == null)
            return null;
        String event = request.getParameter("event");
        String source = request.getParameter("source");
        if(source != null)
        {
            // The source must start with "testMetadata-". For "testMetadata-advanced" the index is
            // 12, the prefix length. The full source, prefix included, is the key passed to the
            // bean.
            int delimIndex = source.indexOf("-");
            //only if with prefix "testMetadata"
            if(delimIndex == "testMetadata".length() &&
                "testMetadata".equals(source.substring(
                0,delimIndex)))
            {
                // Any other event value leaves the disclosure state as it is.
                if("hide".equals(event))
                    bean.setHideShowDisclose(source, Boolean.FALSE);
                else if("show".equals(event))
                    bean.setHideShowDisclose(source, Boolean.TRUE);
            }
        }
        return null;
    }
	
    /**
     * Log4j category
     */    
    private static final Category m_log =
        Category.getInstance(GenSvcTestPropPageSegController.class);
}
