package oracle.sysman.pp.racprov.ui.ctlrs;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.emSDK.page.seg.PageSegmentContext;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.eml.ecm.wizard.Steps;
import oracle.sysman.pp.common.ui.libStep.beans.ProvCommonLibStepSegBean;

/**
 * The controller class for the Library Step Page. The controller coordinates the processing and flow between model and the view.
 */
public class LibStepCtlr extends RacProvisioningTrainWizCtlr
{
   /**
    * Method to process events.
    *
    * @param   pageInfo: PageInfo object that contains information about the current
    * page
    * @return the output page to forward to
    * @exception java.io.IOException if the processing fails
    * @exception javax.servlet.ServletException if the processing fails
    * @see oracle.sysman.emSDK.svlt.PageInfo
    */
   protected PageForward handleEvent(PageInfo pageInfo) throws IOException, ServletException 
   {
    return super.handleEvent (pageInfo); // call to the base class handleEvent function

   }
   
   
   /**
    * Method for the next event.
    *
    * @param   pageInfo: PageInfo object that contains information about the current
    * page
    * @return the output page to forward to
    * @exception java.io.IOException if the processing fails
    * @exception javax.servlet.ServletException if the processing fails
    * @see oracle.sysman.emSDK.svlt.PageInfo
    */
   protected PageForward doNext(PageInfo pageInfo) throws IOException, ServletException 
   { 
     // This call stores the segment bean in steps as "LIB_STEP_SEG_BEAN" before the base class
     // advances the wizard.
     ProvCommonLibStepSegBean libBean = getLibStepSegBean(pageInfo);

     PageForward pageForward = null;

     pageForward = super.doNext(pageInfo);

    return pageForward;
   }
   
   /**
    * Method for the previous event.
    *
    * @param   pageInfo: PageInfo object that contains information about the current
    * page
    * @return the output page to forward to
    * @exception java.io.IOException if the processing fails
    * @exception javax.servlet.ServletException if the processing fails
    * @see oracle.sysman.emSDK.svlt.PageInfo
    */
   protected PageForward doPrev(PageInfo pageInfo) throws IOException, ServletException
   {
     return super.doPrev(pageInfo);
   }
   
   /**
    * Populate the initial data into the data objects.
    *
    * @param   pageInfo: PageInfo object that contains information about the current
    * page
    * @return the output page to forward to
    * @exception java.io.IOException if the processing fails
    * @exception javax.servlet.ServletException if the processing fails
    * @see oracle.sysman.emSDK.svlt.PageInfo
    */
   protected PageForward prepareData(PageInfo pageInfo) throws IOException, ServletException 
   {    
        // Base preparation always runs first. Its result is returned only when the page is
        // actually shown.
        PageForward pf = super.prepareData(pageInfo);
	ProvCommonLibStepSegBean retBean = null;
   	HttpServletRequest request = pageInfo.getServletRequest(); 
	PageSegmentContext psCtx = null;
	
	Steps steps = getSteps(pageInfo);
	psCtx = getPageSegmentContext(request,"PAGE_SEGMENT_TYPE_PROV_LIB_STEP",null);
        retBean = (ProvCommonLibStepSegBean)psCtx.getPageSegmentBean();
	HttpSession session = request.getSession();
	String applicable = retBean.getLibStepsApplicable();
	// skip this page when no library steps apply
	if (applicable.equalsIgnoreCase("false"))
	{
		// When the user came back from the summary, the page is skipped backwards rather than
		// forwards. The flag is cleared so that the next skip moves forward again.
		Boolean fromSummary = (Boolean)session.getAttribute("fromSummary");
		if (fromSummary!=null && fromSummary)
		{
		    	session.setAttribute("fromSummary",Boolean.FALSE);
			return doPrev(pageInfo);
		}
		// If no library steps apply, the page is never displayed and the wizard moves on to the
		// next step.
		return doNext(pageInfo);
	}

	return pf;
   }
    /**
     * Initialize the Help Topic links for this page. Subclasses overriding this method should call
     * <tt>setHelpTopic(request, helptopic)</tt>, where helptopic is string representing the help
     * topic key.
     * @param request Http servlet request object.
    */

    protected void initializeHelpTopicLink(HttpServletRequest request) {
        setHelpTopic(request, "paf_cs_rac_library_step_param");
    }

    /**
     * Returns the library-step segment bean and also publishes it in steps, so later steps can
     * read it without the segment context.
     */
    private ProvCommonLibStepSegBean getLibStepSegBean(PageInfo pageInfo)
    {
	ProvCommonLibStepSegBean retBean = null;
   	HttpServletRequest request = pageInfo.getServletRequest(); 
	PageSegmentContext psCtx = null;
	Steps steps = getSteps(pageInfo);

	psCtx = getPageSegmentContext(request,"PAGE_SEGMENT_TYPE_PROV_LIB_STEP",null);
        retBean = (ProvCommonLibStepSegBean)psCtx.getPageSegmentBean();
	steps.setData("LIB_STEP_SEG_BEAN",retBean);
	return retBean;	
    }
}
