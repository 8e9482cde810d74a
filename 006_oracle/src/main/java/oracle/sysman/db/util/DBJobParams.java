package oracle.sysman.db.util;

/**
 * The pages of the database's job controllers, by number (pageNames): the controllers name the
 * page to render by its number. initPageNames fills the table once.
 */
public class DBJobParams
{
  /** The pages by number; a number no controller uses holds null. */
  public static String[] pageNames = null;

  /** Fills pageNames, once. */
  public static synchronized void initPageNames()
  {
    if (pageNames != null)
      return;
    String[] names = new String[300];
    // the details of an error that a job page reports (its text and the page to go back to)
    names[68] = "/database/rec/errorDetails";
    // the workload replay's pages (db.util.workload.ReplayController): its summary, a capture's
    // details, the prerequisites, the wizard's steps (275 to 279), a replay's details and the
    // references to external systems
    names[269] = "/database/workload/replaySummary";
    names[270] = "/database/workload/captureDetails";
    names[274] = "/database/workload/replayPrerequisites";
    names[275] = "/database/workload/replayInitialOptions";
    names[276] = "/database/workload/replayCustomizeOptions";
    names[277] = "/database/workload/replayPrepareClients";
    names[278] = "/database/workload/replayWaitForClients";
    names[279] = "/database/workload/replayReview";
    names[280] = "/database/workload/replayDetails";
    names[281] = "/database/workload/replayExternalInteraction";
    pageNames = names;
  }
}
