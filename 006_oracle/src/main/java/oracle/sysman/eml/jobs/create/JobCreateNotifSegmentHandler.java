/*
 * Handles the notification part of the job creation pages. prepareData renders it through
 * myRender, which reads the notify states held in the segment's JobCreateNotifBean and turns them
 * into context attributes. myRender also sets message and disable flags and the paths of two
 * preference pages, then names the JSP. updateForm runs only when the request carries an "event"
 * parameter, and it writes the checked "scheduled" values back into that same bean as a
 * NotifyStates. Page mode 1 blocks that write-back and, in myRender, disables the controls.
 */
package oracle.sysman.eml.jobs.create;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.job.NotifyStates;
import oracle.sysman.emSDK.page.seg.PageSegmentContext;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageSegmentHandler;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.resources.eml.jobs.JobsResource;
import oracle.sysman.util.servlet.ServletUtil;

public class JobCreateNotifSegmentHandler extends PageSegmentHandler
{
  public JobCreateNotifSegmentHandler()
  {
  }

  /**
   * Returns null as the forward after myRender has filled the context attributes.
   */
  public PageForward prepareData(PageSegmentContext pageSegmentContext)
  {
    ParametersViewBean parametersViewBean = null;
    PageForward pageForward = null;
    HttpServletRequest servletRequest     = pageSegmentContext.getHttpServletRequest();

    JobCreateNotifSegment jobCreateNotifSegmentBean = (JobCreateNotifSegment)pageSegmentContext.getPageSegmentBean();    

    myRender(pageSegmentContext);

    return pageForward;
  }
  
  /**
   * Copies the posted checkbox values into the bean's NotifyStates, so the next render shows what
   * the user checked.
   */
  public void updateForm(PageSegmentContext pageSegmentContext)
  {
    HttpServletRequest servletRequest     = pageSegmentContext.getHttpServletRequest();

    String sEvent = servletRequest.getParameter("event");    

    if (sEvent == null) 
    { // only do in update
      return;
    }

    JobCreateNotifSegment jobCreateNotifSegmentBean = (JobCreateNotifSegment)pageSegmentContext.getPageSegmentBean();

    FlagsBean flagsBean = jobCreateNotifSegmentBean.getFlagsBean();

    // Page mode 1: notification settings are read-only
    if (flagsBean != null && DisplayFlags.getDisplayFlags(flagsBean).getGeneralPageMode() == 1){
      return;
    }

    // All checked boxes share the parameter name "scheduled", and each value is parsed as one
    // state code.
    String[] pStatesSelected = servletRequest.getParameterValues("scheduled");

    int[] statesToNotify = null;

    if (pStatesSelected != null && pStatesSelected.length > 0)
    {
      statesToNotify = new int[pStatesSelected.length];

      // Posting "-1" and "abc" yields {-1, 0}, because the failed parse leaves the slot at its
      // default.
      for (int i = 0; i < pStatesSelected.length; i++)
      {
        try
        {
          statesToNotify[i] = Integer.parseInt(pStatesSelected[i]);
        }
        catch (Exception nfe)
        {
          // unparsable states are left as 0
        }
      }
    }

    JobCreateNotifBean jnb = jobCreateNotifSegmentBean.getJobCreateNotifBean();

    // If nothing is checked or the parameter is absent, an empty NotifyStates replaces the
    // previous selection, so clearing every box clears the stored states.
    if (jnb != null && statesToNotify != null && statesToNotify.length > 0)
    {
      jnb.setNotifyStates(new NotifyStates(statesToNotify));
    }
    else
    {
      jnb.setNotifyStates(new NotifyStates(new int[0]));
    }

  }  

  /**
   * notifDisabled is only ever set to TRUE here, by page mode 1, by a viewer who is not the owner,
   * or by an owner with no email address or no schedule; otherwise it stays unset.
   */
  protected void myRender(PageSegmentContext pageSegmentContext)
  {
    HttpServletRequest servletRequest     = pageSegmentContext.getHttpServletRequest();
    
    String sEvent = servletRequest.getParameter("event");
    
    JobCreateNotifSegment jobCreateNotifSegmentBean = (JobCreateNotifSegment)pageSegmentContext.getPageSegmentBean();

    JobCreateNotifBean jnb = jobCreateNotifSegmentBean.getJobCreateNotifBean();    
    
    NotifyStates notifyStates = jnb.getNotifyStates();
    
    // Set initial check box for selecting on job states to notify on
    // (-1 scheduled, -2 running, -6 suspended, -5 completed, -4 problems)

    if (notifyStates != null && notifyStates.getStatesToNotify() != null)
    {
      
      int[] statesToNotify = notifyStates.getStatesToNotify();

      // Each recognised code sets its own attribute holding the code as text: -5 sets
      // completedSelected to "-5". Other codes, such as a 0 from a failed parse, set nothing.
      for (int i = 0; i < statesToNotify.length; i++)
      {
        if (statesToNotify[i] == -1)
        {
            pageSegmentContext.setAttribute("scheduledSelected", Integer.toString(statesToNotify[i]));
        }
        else if (statesToNotify[i] == -2)
        {
            pageSegmentContext.setAttribute("runningSelected", Integer.toString(statesToNotify[i]));
        }
        else if (statesToNotify[i] == -6)
        {
            pageSegmentContext.setAttribute("suspendedSelected", Integer.toString(statesToNotify[i]));
        }
        else if (statesToNotify[i] == -5)
        {
            pageSegmentContext.setAttribute("completedSelected", Integer.toString(statesToNotify[i]));
        }           
        else if (statesToNotify[i] == -4)
        {
            pageSegmentContext.setAttribute("problemsSelected", Integer.toString(statesToNotify[i]));
        }           

      }
    }      
    
    FlagsBean flagsBean = jobCreateNotifSegmentBean.getFlagsBean();
    
    // Same page-mode test as in updateForm.
    if (flagsBean != null && DisplayFlags.getDisplayFlags(flagsBean).getGeneralPageMode() == 1){
      pageSegmentContext.setAttribute("notifDisabled", Boolean.TRUE);
    }
    
    NLSUtil.getBundle(JobsResource.class.getName(), servletRequest);

    // If not the owner display message
    if (jnb.getJobOwner() != null &&
        jnb.getJobOwner().equals(jnb.getUsername()) == false)
    {
      pageSegmentContext.setAttribute("displayNonJobOwnerMessage", Boolean.TRUE);
      pageSegmentContext.setAttribute("notifDisabled", Boolean.TRUE);
    }
    else
    {
      pageSegmentContext.setAttribute("displayNonJobOwnerMessage", Boolean.FALSE);
    }
    
    // If the owner, disable notification when no email or schedule is set up
    if (jnb.getJobOwner() != null && 
        jnb.getJobOwner().equals(jnb.getUsername()) == true)
    {
      // Messages for no owner email or schedule 
      if (jnb.getEmailAddressCount() > 0)
      {
        pageSegmentContext.setAttribute("displayNoEMailMessage", Boolean.FALSE);        
      }
      else
      {
        pageSegmentContext.setAttribute("notifDisabled", Boolean.TRUE);
      }
      
      if (jnb.getScheduleCount() > 0)
        pageSegmentContext.setAttribute("displayNoScheduleMessage", Boolean.FALSE);
      else
      {
        pageSegmentContext.setAttribute("notifDisabled", Boolean.TRUE);
      }
 
    }
    else
    {
      // Reached by non-owners and by a null owner, so both message flags are FALSE here.
      pageSegmentContext.setAttribute("displayNoScheduleMessage", Boolean.FALSE);
      pageSegmentContext.setAttribute("displayNoEMailMessage", Boolean.FALSE);
    }
    
    // Both paths are built from the request's servlet context.
    String notifSchedulePage    = ServletUtil.getServletContextPath(servletRequest, "pref/schedule");
    String notifGeneralPage   = ServletUtil.getServletContextPath(servletRequest, "pref/userPreferences");
      
    pageSegmentContext.setAttribute("notifGeneralPagePath", notifGeneralPage);
    pageSegmentContext.setAttribute("notifSchedulePagePath", notifSchedulePage);
    
    // Set after every attribute, choosing the JSP that renders this segment.
    pageSegmentContext.setFileName("jobs/main/jobCreateNotif.jsp");
    return;
  }  
}
