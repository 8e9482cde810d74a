/*
 * Drives the wizard's second options page, which holds the number of parallel processes, the job's
 * scheduled time and the name of an optional SQL script. On entry it retitles the dialog with the
 * workspace's qualified name, relabels the Next and Finish buttons and loads the process field
 * from the wizard's parallel flag. wizardValidatePage runs validateFields first and calls
 * onLeavePage only when that returns null, so the wizard state is written only from input that
 * passed. A No answer to the detach prompt comes back as the marker "NO", which cancels the step
 * without an error dialog.
 */
package oracle.olap.awm.wizard.awbuild;

import java.util.GregorianCalendar;
import java.util.Locale;

import javax.swing.JOptionPane;

import oracle.bali.ewt.event.Cancelable;
import oracle.bali.ewt.wizard.WizardEvent;
import oracle.olap.awm.app.AwmHelp;
import oracle.olap.awm.ui.wizard.Wizard;
import oracle.olap.awm.util.DescribeTime;
import oracle.olap.awm.util.ResourceUtils;

public class UBuildOptionsPage2 extends UBuildWizardPage 
{
  UBuildWizard m_wizard;

  private static final String IMAGE = "awImport.gif";
                 
  private UBuildOptionsPagePanel2 m_panel = null;

  public UBuildOptionsPage2(UBuildWizard wizard)
  {
    m_panel = new UBuildOptionsPagePanel2(wizard);
    m_wizard = wizard;
    initialise(m_panel, IMAGE, ResourceUtils.getString("BUILD_WIZARD.PAGE.BUILD_WORKSPACE_OPTIONS2.TITLE"));
  }
  
  public UBuildOptionsPagePanel2 getPanel()
  {
    return m_panel;
  }
  
  protected void onEnterPage()
  {
    String awName = getBuildWizard().getWorkspaceDO().getQualifiedName();
    String title = ResourceUtils.getString("BUILD_WIZARD.NAME") + ": " +
      ResourceUtils.getString("BUILD_WIZARD.PAGE.BUILD_WORKSPACE_OPTIONS2.TITLE")
                + " (" + awName + ")";
    if ( getWizard() != null && getWizard().getDialog() != null )
      getWizard().getDialog().setTitle(title);
                   
    getBuildWizard().setButtonsText(Wizard.NEXT, ResourceUtils.getString("WIZARD_NEXT"));
    getBuildWizard().setButtonsText(Wizard.FINISH, ResourceUtils.getString("WIZARD_FINISH"));
    
    getWizard().setHelpID("awmmod_cs_wiz_build_task_process_page");
    AwmHelp.getInstance().getHelpID(getWizard());
    // The flag was set by the selection page's onLeavePage, so it reflects the objects chosen
    // there.
    m_panel.setProcField(getBuildWizard().getnumofParallelProc());
  }

  protected void onLeavePage()
  {
    if(!getBuildWizard().getRunNowInSession())
    {
      // store the number of processes and the scheduled time of the job
      int numOfproc = m_panel.getNumberOfProcesses();
      getBuildWizard().setBuildProcNumber(numOfproc);

      // Calendar months count from zero, so the month from DescribeTime is taken as counting from
      // one and shifted down: a month of 3 is set as 2, which Calendar reads as March.
      GregorianCalendar time1 = new GregorianCalendar (Locale.getDefault() );
      DescribeTime dTimeSelected = UBuildWizardHelper.getTimeSelected(m_panel.getDate() );
      time1.set(dTimeSelected.getYear(),dTimeSelected.getMonth() - 1,dTimeSelected.getDate(),
                dTimeSelected.getHour(),dTimeSelected.getMinute(),dTimeSelected.getSec());
      
      getBuildWizard().setJobScheduleTime(time1);
    }

    // The name in the panel carries no extension, so "build" is stored as "build.sql";
    // validateFields has already rejected an empty name whenever SQL generation is on.
    if(getBuildWizard().getGenerateSQL())
      getBuildWizard().setSQLFileName(m_panel.getSQLFileName()+".sql");
  }

  protected String validateFields()
  {
    // the number of processes is hidden when running in the session, so the check is waived
    if(!getBuildWizard().getRunNowInSession())
    {
        if ( m_panel.getNumberOfProcesses() == 0 )
          return ResourceUtils.getString("BUILD_WIZARD.PAGE.BUILD_WORKSPACE_OPTIONS.ERROR.NUMBER_OF_PROCESSES");
    }
    if( getBuildWizard().getGenerateSQL() )
    {
       if(m_panel.getSQLFileName().length() == 0 ) 
         return ResourceUtils.getString("BUILD_WIZARD.PAGE.BUILD_WORKSPACE_OPTIONS.ERROR.EMPTY_FILENAME_FOR_SQL");
    }
    // The commit-or-detach prompts run only after both field checks pass, so a user still fixing a
    // field error does not see them.
    return validateCommitDetach();
  }


  /**
   * Returns "NO" only when the user picks No in a run-now-in-queue prompt; result 1 is
   * JOptionPane's NO_OPTION, while closing the dialog gives -1 and, like Yes, yields null. The
   * read-only mode ("ro", matched ignoring case) gets the detach message and any other mode the
   * committed message. A scheduled queue run only shows a warning and still returns null, so the
   * page can be left.
   */
  private String validateCommitDetach()
  {
    String errMsg = null;
    UBuildWizard wizard = (UBuildWizard)getWizard();
    boolean runNowInQ = wizard.getRunNowInQ();
    boolean runScheduledInQ = wizard.getRunScheduledInQ();
    if(runNowInQ )
    {
      String attachmode = wizard.getAttachmentMode();
      int result = -1;
      if(attachmode.equalsIgnoreCase("ro") )
        result = JOptionPane.showOptionDialog(wizard,ResourceUtils.getString("BUILD_WIZARD.ANALYTIC_WORKSPACE_DETACH") , 
                                            ResourceUtils.getString("BUILD_WIZARD.ANALYTIC_WORKSPACE_UPDATED"),
                                            JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE,null,
                                            null,"Yes");
      else
        result = JOptionPane.showOptionDialog(wizard,ResourceUtils.getString("BUILD_WIZARD.ANALYTIC_WORKSPACE_DETACH.COMMITED") , 
                                            ResourceUtils.getString("BUILD_WIZARD.ANALYTIC_WORKSPACE_UPDATED"),
                                            JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE,null,
                                            null,"Yes");
      if(result == 1)
        return "NO";
      else
        return null;
    }
    else if(runScheduledInQ )
    {
      JOptionPane.showMessageDialog(wizard, ResourceUtils.getString("BUILD_WIZARD.ANALYTIC_WORKSPACE_BEFORE_BUILD.DETACH") ,
                                            ResourceUtils.getString("BUILD_WIZARD.ANALYTIC_WORKSPACE_DETACH_BEFORE_BUILD"),
                                            JOptionPane.WARNING_MESSAGE);
    }
    return errMsg;
  }


  public void wizardValidatePage(WizardEvent evt)
  {
    String errorMessage = validateFields();
    // The "NO" marker is tested before the generic error branch so that declining the prompt
    // cancels quietly instead of showing "NO" as an error text.
    if( (errorMessage != null) && errorMessage.equalsIgnoreCase("NO"))
    {
      ((Cancelable) evt).cancel();
      return;
    }
    else if( (errorMessage != null) && (errorMessage.length() > 0))
    {
      getWizard().showErrorMessage(errorMessage, null);
      ((Cancelable) evt).cancel();
    }
    // The page's values are stored only when no check produced a message.
    if( errorMessage == null )
      onLeavePage();
  }
}
