package oracle.sysman.emo.perf.bean.sql.plan;

/**
 * The layout of a query plan row as the plan factories read it: the 30 columns of a plan table,
 * 'timestamp' through 'access_predicates' (with 'id' and 'parent_id' among them), in this order.
 */
public interface PlanConstants
{
  /** The 30 plan columns, as a select list over v$sql_plan (or a plan table). */
  String PLAN_COLUMNS =
    "SYSDATE TIMESTAMP, OPERATION, OPTIONS, OBJECT_NODE, OBJECT_OWNER, OBJECT_NAME, -1 OBJECT_INSTANCE, OBJECT_TYPE, " +
    "OPTIMIZER, NVL(SEARCH_COLUMNS, -1), NVL(ID, -1) ID, NVL(PARENT_ID, -1), NVL(POSITION, -1), " +
    "NVL(COST, -1), NVL(CARDINALITY, -1), NVL(BYTES, -1), OTHER_TAG, PARTITION_START, PARTITION_STOP, " +
    "NVL(PARTITION_ID, -1), OTHER, DISTRIBUTION, NVL(CPU_COST, -1), NVL(IO_COST, -1), NVL(TEMP_SPACE, -1), " +
    "NVL(OBJECT#, -1), NVL(DEPTH, -1), -1 TIME, CHILD_NUMBER, ACCESS_PREDICATES";

  /** The settings that name the statement whose plan is wanted. */
  String ADDRESS = "Address";
  String HASH_VALUE = "HashValue";
  String CHILD_NUMBER = "ChildNumber";
  String SQL_TEXT = "SqlText";
  String PARSING_SCHEMA = "ParsingSchema";
}
