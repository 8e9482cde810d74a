/*
 * Holds the English text for the three-step preprocess wizard (database version, schedule, review)
 * and for the job-created page that follows it. The class has no locale suffix, so it is the base
 * bundle of the PreprocessMsg family, and getBundle falls back to it when no closer locale match
 * exists. Several values contain {0} and {1} placeholders in MessageFormat syntax.
 */
package oracle.sysman.db.rsc.workload;

import java.util.ListResourceBundle;

public class PreprocessMsg extends ListResourceBundle
{

  public Object[][] getContents()
     {
         return contents;
     }

  /**
   * In MessageFormat a doubled quote '' prints as one quote. For example, PROMPT_REVIEW with
   * arguments W1 and PROD formats to: Workload W1 will be preprocessed on database 'PROD'. The
   * TITLE_ and TRAIN_LINK_ keys pair up per wizard step, and the AFTER_PREPROCESS_STEP rows carry
   * their own numbers.
   */
  static final Object[][] contents =
       {
           {"TITLE_VERSION", "Preprocess Captured Workload: Database Version"},
           {"TITLE_SCHEDULE","Preprocess Captured Workload: Schedule"},
           {"TITLE_REVIEW", "Preprocess Captured Workload: Review"},

           {"TRAIN_LINK_VERSION",                    "Database Version"},
           {"TRAIN_LINK_SCHEDULE",                   "Schedule"},
           {"TRAIN_LINK_REVIEW",                     "Review"},

           {"PREPROCESS_WARNING",                    "The current database version is {0}."},
           {"PREPROCESS_VERSION_MESSAGE",            "Continue only if you intend to replay the captured workload on a " +
                                                     "database of the same version."},

           {"PROMPT_REVIEW",                         "Workload {0} will be preprocessed on database ''{1}''."},
           {"DEFAULT_JOB_NAME_PREFIX",               "PREPROCESS"},
           {"PROMPT_SCHEDULE",                       "Specify the following to schedule the preprocessing job."},

           {"JOB_CREATED",     "Job ''{0}'' to prepare the workload has been created successfully."},
           {"AFTER_PREPROCESS_INSTRUCTION",          "Once the job is complete you will need to do the following, if you " +
                                                     "have not already, prior to replaying the workload on the replay system:"},
           {"AFTER_PREPROCESS_STEP_1",               "1. Restore the replay database on a test system to match the capture " +
                                                    "database at the start of the workload capture."},
           {"AFTER_PREPROCESS_STEP_2",               "2. Make changes (such as perform an upgrade) to the test system as " +
                                                    "needed."},
           {"AFTER_PREPROCESS_STEP_3",               "3. Copy the workload to the test system."}


       };
}
