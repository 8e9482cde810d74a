/*
 * Handles events for the test metrics page segment. When the segment bean is a TestMetricsUIBean
 * and the request's "event" parameter is "testTypeChangedEvent", the request's "testType"
 * parameter is copied onto the bean. Every path then reaches the base class handleEvent, which
 * supplies the page forward.
 */
package oracle.sysman.eml.gensvc.admin.ctrl;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.page.seg.PageSegmentContext;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.eml.gensvc.admin.data.ui.TestMetricsUIBean;

import org.apache.log4j.Category;

/**
 * Page segment controller for test metrics page segment bean
 */

public class GenSvcTestMetricsPageSegController extends GenSvcPageSegController
{
    /**
     * Overrides base method. Calls corresponding event handler methods.
     * @param psc page segment context
     */
    protected oracle.sysman.emSDK.svlt.PageForward handleEvent(
        PageSegmentContext psc)
    {
        Object object = psc.getPageSegmentBean();
        // Null means this class chose no page, so the base handler decides.
        PageForward newPage = null;
        if(object instanceof TestMetricsUIBean)
        {
            TestMetricsUIBean bean = (TestMetricsUIBean)object;
            HttpServletRequest request = psc.getHttpServletRequest();
            String event = request.getParameter("event");
            if(m_log.isDebugEnabled())
                m_log.debug("GenSvcTestMetricsPageSegController."+
                    "handleEvent: "+event);
            if(event != null)
            {
                if("testTypeChangedEvent".equals(event))
                    newPage = handleChangeTestTypeEvent(request, bean);
            }
        }
        // The change-test-type handler always returns null, so even a handled event still reaches
        // the base handleEvent.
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
            TestMetricsUIBean bean)
    {
        if(bean == null)
            return null;
        String testType = request.getParameter("testType");
        // A missing testType parameter passes null to the bean.
        bean.setTestType(testType);
        return null;
    }

    /**
     * Log4j category
     */    
    private static final Category m_log =
        Category.getInstance(GenSvcTestMetricsPageSegController.class);
}
