/*
 * Supplies the default English text for a database replay task screen as a ListResourceBundle
 * whose key/value pairs sit in one static table. ResourceBundle.getBundle with this class's full
 * name uses it when no locale-specific sibling fits. It is also the parent that the _de, _es, _fr
 * and _it bundles fall back to for any key they lack.
 */
package oracle.sysman.db.rsc.workload;

import java.util.ListResourceBundle;

/**
 * Callers read text by key through the inherited getString or getObject. This bundle has no
 * parent, so a key absent here ends the search with MissingResourceException.
 */
public class CaptureReplayMsg extends ListResourceBundle
{

  /**
   * ListResourceBundle calls this on the first lookup and copies the rows into its own map, so
   * every row needs a non-null String key and a non-null value.
   */
  public Object[][] getContents()
  {
    // Every call returns the same static array.
    return contents;
  }

  /**
   * Each row is a {key, text} pair, and a repeated key would let the later row win when the map is
   * built. Two overview lists coexist. The OVERVIEW_BULLET_n texts carry their own task markers.
   * The _NUMBERED texts already begin with "1." to "7.", so a screen showing them should not add
   * numbering of its own. The trailing comma after the last row is legal Java and adds no empty
   * row.
   */
  static final Object[][] contents = 
  {
    { "TITLE_HOME", "Database Replay" },
    { "PROMPT_OPERATION_TYPE", "Choose a database replay task" },
    { "OVERVIEW_TITLE", "Overview" },
    { "OVERVIEW_PARAGRAPH_1", "The Database Replay feature allows database workload to be captured on one system and replayed later on a different system. Replaying a captured workload can be useful to compare two different systems." },
    { "OVERVIEW_PARAGRAPH_2", "The following are the typical steps to perform Database Replay:" },
    { "OVERVIEW_BULLET_1", "Capture the workload on a database. (Task 1)" },
    { "OVERVIEW_BULLET_2", "Optionally export the AWR data. (Task 1)"},
    { "OVERVIEW_BULLET_3", "Restore the replay database on a test system to match the capture database at the start of the workload capture." },
    { "OVERVIEW_BULLET_4", "Make changes (such as perform an upgrade) to the test system as needed." },
    { "OVERVIEW_BULLET_5", "Copy the workload to the test system." },
    { "OVERVIEW_BULLET_6", "Preprocess the captured workload. (Task 2)" },
    { "OVERVIEW_BULLET_7", "Configure the test system for the replay." },
    { "OVERVIEW_BULLET_8", "Replay the workload on the restored database. (Task 3)" },
    { "TEXT_CAPTURE_OPERATION", "Capture Workload" },
    { "TEXT_PREPROCESS_OPERATION", "Preprocess Captured Workload" },
    { "TEXT_REPLAY_OPERATION", "Replay Workload" },
    { "TEXT_VIEW_CAPTURE_HISTORY", "View Workload Capture History" },
    { "INFO_CAPTURE_OPERATION", "Choose this option to capture workload on this database." },
    { "INFO_PREPROCESS_OPERATION", "Preprocessing will prepare a captured workload for replay. This must be done once for every captured workload." },
    { "INFO_REPLAY_OPERATION", "Choose this option to replay a preprocessed workload on this database." },
    { "ACTIVE_CAPTURE_REPLAY", "Active Capture and Replay" },
    { "TEXT_MONITOR_OPERATION", "View or stop active capture or replay" },
    { "INFO_MONITOR_OPERATION", "Choose this option to view the active capture or replay." },
    { "OVERVIEW_BULLET_1_NUMBERED", "1. Capture the workload on a database." },
    { "OVERVIEW_BULLET_2_NUMBERED", "2. Restore the database on a test system to the SCN at the start of the workload capture."},
    { "OVERVIEW_BULLET_3_NUMBERED", "3. Perform upgrade and make necessary changes to the test system as needed." },
    { "OVERVIEW_BULLET_4_NUMBERED", "4. Copy the workload to the test system." },
    { "OVERVIEW_BULLET_5_NUMBERED", "5. Preprocess the captured workload." },
    { "OVERVIEW_BULLET_6_NUMBERED", "6. Configure the test system for the replay." },
    { "OVERVIEW_BULLET_7_NUMBERED", "7. Replay the workload on the restored database." },
    { "INFO_VIEW_CAPTURE_HISTORY", "Choose this option to view history of workload capture on this database." },

  };
}
