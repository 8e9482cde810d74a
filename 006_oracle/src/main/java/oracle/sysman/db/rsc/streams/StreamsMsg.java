package oracle.sysman.db.rsc.streams;

import java.util.ListResourceBundle;

/**
 * Base bundle of the Streams pages: the kinds of rules and of changes that the processes' pages
 * show, the headers of their tables of processes and of the objects their rules name, the texts of
 * the database links of the topology, the text of a value that a stopped process cannot give, and
 * the titles of the overview and of its pages of errors.
 */
public class StreamsMsg extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents = {
    { "TABLE", "Table" },
    { "SCHEMA", "Schema" },
    { "GLOBAL", "Global" },
    { "SUBSET", "Subset" },
    { "DML", "DML" },
    { "DDL", "DDL" },
    { "UNAVAILABLE", "Unavailable" },
    { "NAME", "Name" },
    { "TYPE", "Type" },
    { "RULE_SET", "Rule Set Type" },
    { "CHANGE_TYPE", "Change Type" },
    { "RULE_NAME", "Rule Name" },
    { "RULE_TYPE", "Rule Type" },
    { "SAME_RULE_CONDITION", "Same Rule Condition" },
    { "POS", "Positive Rule Set" },
    { "NOS", "Negative Rule Set" },
    { "RULE_SET_NAME", "Rule Set Name" },
    { "NEG_RULE_SET", "Negative Rule Set Name" },
    { "ERROR", "Error" },
    { "STATE", "State" },
    { "STATE_BROKEN", "Broken" },
    { "CONN_DESC", "Connect Descriptor" },
    { "STREAMS", "Streams" },
    { "OEM", "Management Console ({0}) - " },
    { "STREAMS_TOPO_LEGEND_KEY", "Streams Topology Icon Legend" },
    { "CAPTURE_NAME", "Capture Process Name" },
    { "PROPAGATE_NAME", "Propagation Name" },
    { "APPLY_NAME", "Apply Process Name" },
    { "STREAMS_ERROR_PAGE", "Streams Errors" },
    { "ALL_CAPTURE_ERRORS", "Capture Processes with Errors" },
    { "ALL_PROPAGATION_ERRORS", "Propagations with Errors" },
    { "ALL_APPLY_ERRORS", "Apply Processes with Errors" },
    { "VALIDATION_ERROR", "Validation Error" },
    { "DISTRIB_ERROR", "The validation needs the destination database up and running. If it cannot be reached, check that its listener is running." },
    { "SETUP_OP_KEY", "1. Setup Operations" },
    { "EXPIMP_OP_KEY", "2. Export/Import Operations" },
    { "EXPIMP_OP_T1", "- Export all selected objects from the source database." },
    { "EXPIMP_OP_T2", "- Import them into the destination database." },
    { "CLONE_OP_KEY", "2. Clone Operations" },
    { "CLONE_TS", " - Clone the tablespaces \"{0}\" of the source database into the destination database." },
    { "GEN_SCRIPT", " - Generate a script in the source directory object \"{0}\" with all the statements that maintain the tablespaces." },
    { "BI_DIR_OP", " - Set up bidirectional replication between the source and the destination database." },
    { "STARTUP_OP_KEY", "3. Startup Operations" },
    { "STARTUP_OP_T1", " - Start the apply process first on the destination database." },
    { "STARTUP_OP_T2", " - Start the capture process on the source database." },
    { "SETUP_TITLE", "Review: Schedule Streams Setup Job" },
    { "TTS_TITLE", "Review: Schedule" },
  };
}
