/*
 * Turns the outcome of the last PrereqChecker run into application warnings, exit statuses and
 * ValidationExceptions. It first clears the prereq warning and exit status left by an earlier
 * validation, then branches on the composite job's status. A failed or partly successful run is
 * sorted by failure severity into three outcomes: a fatal failure that cannot be ignored, a
 * mandatory failure, or an optional-check failure. Each of these ends by throwing. A successful
 * silent -executePrereqs run prints a success message instead. Two recursive helpers walk the
 * composite job tree: one collects names of fatal, non-ignorable checks, the other logs and prints
 * failed checks.
 */
package oracle.install.commons.interview.common.validator;

import java.io.File;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.cluster.verification.VerificationTask;
import oracle.install.commons.base.util.cli.CommandLineArgumentHandler;
import oracle.install.commons.driver.common.Installer;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.Validator;
import oracle.install.commons.prereq.CompositePrereqCheckerJob;
import oracle.install.commons.prereq.PrereqChecker;
import oracle.install.commons.prereq.PrereqCheckerErrorCode;
import oracle.install.commons.prereq.PrereqCheckerJob;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.LogManager;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.exception.Severity;
import oracle.install.commons.util.progress.Job;
import oracle.install.commons.util.progress.Status;
import oracle.sysman.oii.oiii.OiiiInstallAreaControl;

public class PrereqValidator implements Validator{
     private static Logger logger = Logger.getLogger(PrereqValidator.class.getName());

    public void validate(FlowContext flowContext) throws ValidationException {
        PrereqChecker checker = PrereqChecker.getInstance();
        CompositePrereqCheckerJob job = checker.getVerificationJob();      
        // With no job, all status handling is skipped and only the final warning check runs.
        if (job != null) {
            Status status = job.getStatus();            
            // Cleared first so repeated validation reflects only the current run.
            Application.removeApplicationWarning(Installer.InstallerWarning.PREREQS_FAILED_WITH_WARNING);
            Application.removeExitStatus(Installer.CommonExitStatus.PREREQUISITES_NOT_MET);
            // Check if prereqs failed       
            if (status == Status.FAILED || status == Status.SUCCEEDED_PARTIALLY) {
                CommandLineArgumentHandler cmdLineArgumentHandler = CommandLineArgumentHandler.getInstance();
                LogManager logManager = LogManager.getInstance();
                File defaultLogFile = logManager.getDefaultLogFile();
                // Get the failure severity
                Severity failureSeverity = job.getFailureSeverity();
                
                logger.log(Level.INFO, "------------------List of failed Tasks------------------");
                // Failed checks are logged before the severity decision, so the log lists them
                // whichever exception follows.
                logFailedJobResult(job);
                logger.log(Level.INFO, "-----------------End of failed Tasks List----------------");
                if ( failureSeverity == Severity.FATAL_NOT_IGNORABLE){
                    // Holds one "\n- name" line per fatal, non-ignorable check, shown in the
                    // exception.
                    String fatalErrors= getFatalNotIgnorableJobs(job);
                    if (Application.isCommandLineSwitchEnabled("-executePrereqs")) {
                        // The exit status is recorded only when the -executePrereqs switch is on.
                        Application.addExitStatus(Installer.CommonExitStatus.PREREQUISITES_NOT_MET);
                    }
                    throw new ValidationException(PrereqCheckerErrorCode.FATAL_PREREQUISITES_FAILED, 
                                                  defaultLogFile, fatalErrors);
                    
                }
                else if (failureSeverity == Severity.FATAL) {
                    // Silent mode together with -ignorePrereqFailure downgrades this to a
                    // WARNING-severity exception and adds PREREQUISITES_IGNORED; it throws before
                    // any exit status is added.
                    if (cmdLineArgumentHandler != null && cmdLineArgumentHandler.isArgumentPassed("silent") &&
                            cmdLineArgumentHandler.isArgumentPassed("ignorePrereqFailure")) {
                            Application.addApplicationWarning(Installer.InstallerWarning.PREREQUISITES_IGNORED);
                            throw new ValidationException(PrereqCheckerErrorCode.MANDATORY_PREREQUISITES_NOT_MET, Severity.WARNING, 
                                                          new Object[] { defaultLogFile });
                        }
                    if (Application.isCommandLineSwitchEnabled("-executePrereqs")) {
                        Application.addExitStatus(Installer.CommonExitStatus.PREREQUISITES_NOT_MET);
                    }
                    // Without that override, a FATAL failure always ends here as a
                    // mandatory-prerequisite error.
                    throw new ValidationException(PrereqCheckerErrorCode.MANDATORY_PREREQUISITES_NOT_MET, defaultLogFile);
                } else {                
                    // Any severity other than the two fatal ones counts as optional, so it adds
                    // the warning and still throws OPTIONAL_PREREQUISITES_NOT_MET.
                    Application.addApplicationWarning(Installer.InstallerWarning.PREREQS_FAILED_WITH_WARNING);
                    String logPath = defaultLogFile.getPath();

                    if (!Application.isCommandLineSwitchEnabled("-executePrereqs")) {
                           if (OiiiInstallAreaControl.isCleanMachine()) {
                            // On a clean machine the message shows only the log file's name, not
                            // its full path.
                            logPath = defaultLogFile.getName();
                        }
                        if (cmdLineArgumentHandler != null && cmdLineArgumentHandler.isArgumentPassed("silent") &&
                            cmdLineArgumentHandler.isArgumentPassed("ignorePrereqFailure")) {
                            Application.addApplicationWarning(Installer.InstallerWarning.PREREQUISITES_IGNORED);
                          
                        }               
                    
                    } 
                    
                    throw new ValidationException(PrereqCheckerErrorCode.OPTIONAL_PREREQUISITES_NOT_MET, logPath);
                }      
            } else if (status == Status.SUCCEEDED) {
                if (Application.getInstance().isCommandLineSwitchEnabled("-silent") && 
                    Application.getInstance().isCommandLineSwitchEnabled("-executePrereqs")) {
                      Resource resource =
                      Application.getInstance().getResource("oracle.install.commons.prereq.resource.StringResourceBundle");
                      // The second argument is used as the message when the bundle has no entry
                      // for the key.
                      System.out.println(resource.getString("PrereqValidator.prereq.success",
                                                             "Prerequisite checks finished successfully.*"));
               }                            
            }
            // Reached only after a status other than failure, so a successful run leaves no
            // PREREQUISITES_NOT_MET exit status.
            Application.removeExitStatus(Installer.CommonExitStatus.PREREQUISITES_NOT_MET);                           
        }
        
        // Runs only when no exception was thrown above; outside silent mode a remaining
        // PREREQS_FAILED_WITH_WARNING becomes USER_IGNORED_PREREQ_WARNING.
        if(!Application.getInstance().isCommandLineSwitchEnabled("-silent") && 
            (Application.isApplicationWarningPresent(Installer.InstallerWarning.PREREQS_FAILED_WITH_WARNING))){
            throw new ValidationException(PrereqCheckerErrorCode.USER_IGNORED_PREREQ_WARNING);           
        }
    }

    /**
     * Depth-first over the job tree, with children in list order; leaves add a line only if they
     * are PrereqCheckerJobs with FATAL_NOT_IGNORABLE. Two such leaves A and B give "\n- A\n- B",
     * and a null job gives "".
     */
    private String getFatalNotIgnorableJobs(Job job) {
        StringBuilder jobList = new StringBuilder();
          if (job != null) {
              if (job instanceof CompositePrereqCheckerJob) {
                  List<Job> jobs = ((CompositePrereqCheckerJob)job).getJobs();
                  for(Job j: jobs){
                      jobList.append(getFatalNotIgnorableJobs(j));
                  }
                  
              } else if (job instanceof PrereqCheckerJob && job.getFailureSeverity() == Severity.FATAL_NOT_IGNORABLE) {
                 PrereqCheckerJob prereqCheckerJob = (PrereqCheckerJob)job;
                 VerificationTask failedJob =  prereqCheckerJob.getVerificationTask();
                 String errorDescription =  "\n"+  "- " + failedJob.getElementName();
                 jobList.append(errorDescription);
              }
          }
          return jobList.toString();
    }
    /**
     * Walks the same tree and logs each leaf PrereqCheckerJob whose status is FAILED or WARNING;
     * composite jobs with a null or empty job list are skipped.
     */
    protected void logFailedJobResult(Job job) {
        CommandLineArgumentHandler cmdLineArgumentHandler = CommandLineArgumentHandler.getInstance();       
        if (job != null) {
            if (job instanceof CompositePrereqCheckerJob) {
                List<Job> jobs = ((CompositePrereqCheckerJob)job).getJobs();
                if (jobs != null && jobs.size() > 0) {
                    for (Job j : jobs) {
                        logFailedJobResult(j);
                    }
                }
            } else if (job instanceof PrereqCheckerJob) {
                if (job.getStatus() == Status.FAILED || job.getStatus() == Status.WARNING) {
                    PrereqCheckerJob prereqJob = (PrereqCheckerJob)job;
                    prereqJob.logTaskOverallResult();
                    // Results also go to the console in silent runs, unless -ignorePrereqFailure
                    // was passed.
                    if (cmdLineArgumentHandler != null && cmdLineArgumentHandler.isArgumentPassed("silent") &&
                        !cmdLineArgumentHandler.isArgumentPassed("ignorePrereqFailure")) {
                        prereqJob.printResults();
                    }
                }
            } 
        }
    }
  }
