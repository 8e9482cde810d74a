/*
 * Defines a flat set of public string constants for disk group messages, and every value is
 * exactly its own field name. There are no methods and no instance state, so the class only serves
 * as one place where these strings are spelled. Each field is static final and initialised with a
 * literal, which makes it a compile-time constant that Java copies into each class that reads it.
 * Changing a value therefore needs those readers recompiled as well.
 */
package oracle.sysman.assistants.usmca.rsc;

/**
 * Has only the implicit public constructor, so it can be instantiated, but every member is static
 * and nothing reads instance state.
 */
public class UsmcaDiskGroupMessageID
{
  /**
   * Both values equal their field names, so the string can be read straight from the identifier. A
   * rename that forgets the literal keeps the old string as the value.
   */
  public static final String DISKGROUP_MANDATORY_FOR_CONFIGURE      ="DISKGROUP_MANDATORY_FOR_CONFIGURE";
  public static final String DISK_STRING_MANDATORY                  ="DISK_STRING_MANDATORY";

  public static final String DISKGROUP_NAME_MANDATORY               ="DISKGROUP_NAME_MANDATORY";
  public static final String INVALID_DG_NAME                        ="INVALID_DG_NAME";

  public static final String DISK_LIST_MANDATORY                    ="DISK_LIST_MANDATORY";
  public static final String DISKGROUP_MANDATORY                    ="DISKGROUP_MANDATORY";

  public static final String DISKGROUP_ALREADY_EXISTS               ="DISKGROUP_ALREADY_EXISTS";
  public static final String DISKGROUP_DOESNOT_EXIST                ="DISKGROUP_DOESNOT_EXIST";

  /**
   * Outcome strings mostly come in SUCCESS and FAILURE pairs for one operation.
   * CREATE_DISKGROUPS_SUCCESS, FETCH_DISKGROUPS_SUCCESS and FETCH_ALL_DISKS_SUCCESS have no
   * FAILURE-named partner in this class.
   */
  public static final String CREATE_DISKGROUPS_SUCCESS              ="CREATE_DISKGROUPS_SUCCESS";
  public static final String CREATE_DISKGROUP_SUCCESS               ="CREATE_DISKGROUP_SUCCESS";
  public static final String CREATE_DISKGROUP_FAILURE               ="CREATE_DISKGROUP_FAILURE";
  public static final String FETCH_DISKGROUPS_SUCCESS               ="FETCH_DISKGROUPS_SUCCESS";
  public static final String FETCH_ALL_DISKS_SUCCESS                ="FETCH_ALL_DISKS_SUCCESS";

  public static final String ADD_DISKS_SUCCESS                      ="ADD_DISKS_SUCCESS";
  public static final String ADD_DISKS_FAILURE                      ="ADD_DISKS_FAILURE";
  public static final String MOUNT_DISKGROUP_SUCCESS                ="MOUNT_DISKGROUP_SUCCESS";
  public static final String MOUNT_DISKGROUP_FAILURE                ="MOUNT_DISKGROUP_FAILURE";
  public static final String DISMOUNT_DISKGROUP_SUCCESS             ="DISMOUNT_DISKGROUP_SUCCESS";
  public static final String DISMOUNT_DISKGROUP_FAILURE             ="DISMOUNT_DISKGROUP_FAILURE";
  public static final String DROP_DISKGROUP_SUCCESS                 ="DROP_DISKGROUP_SUCCESS";
  public static final String DROP_DISKGROUP_FAILURE                 ="DROP_DISKGROUP_FAILURE";

  public static final String UPDATE_DG_ATTRIBUTES_SUCCESS           ="UPDATE_DG_ATTRIBUTES_SUCCESS";
  public static final String UPDATE_DG_ATTRIBUTES_FAILURE           ="UPDATE_DG_ATTRIBUTES_FAILURE";
  public static final String ADD_TEMPLATE_SUCCESS                   ="ADD_TEMPLATE_SUCCESS";
  public static final String ADD_TEMPLATE_FAILURE                   ="ADD_TEMPLATE_FAILURE";
  public static final String DROP_TEMPLATE_SUCCESS                  ="DROP_TEMPLATE_SUCCESS";
  public static final String DROP_TEMPLATE_FAILURE                  ="DROP_TEMPLATE_FAILURE";
  /**
   * Home creation has three sets of strings: this plain pair, the _SI and _RAC script pairs below,
   * and a further _RAC group lower down.
   */
  public static final String DBHOME_CREATION_SUCCESS               ="DBHOME_CREATION_SUCCESS";
  public static final String DBHOME_CREATION_FAILURE                ="DBHOME_CREATION_FAILURE";
  public static final String DBHOME_SCRIPT_CREATION_SUCCESS_SI        ="DBHOME_SCRIPT_CREATION_SUCCESS_SI";
  public static final String DBHOME_SCRIPT_CREATION_FAILURE_SI        ="DBHOME_SCRIPT_CREATION_FAILURE_SI";
  public static final String DBHOME_SCRIPT_CREATION_SUCCESS_RAC      ="DBHOME_SCRIPT_CREATION_SUCCESS_RAC";
  public static final String DBHOME_SCRIPT_CREATION_FAILURE_RAC      ="DBHOME_SCRIPT_CREATION_FAILURE_RAC";
  public static final String ASM_COMPATIBILITY_FOR_EXADATA          ="ASM_COMPATIBILITY_FOR_EXADATA";
  public static final String DB_COMPATIBILITY_FOR_EXADATA           ="DB_COMPATIBILITY_FOR_EXADATA";

  /**
   * Like every other field, these compatibility strings carry no version numbers or placeholders
   * in their values; they are plain identifiers.
   */
  public static final String ASM_COMPATIBILITY_FOR_DB_COMPATIBILITY ="ASM_COMPATIBILITY_FOR_DB_COMPATIBILITY";
  public static final String ASM_COMPATIBILITY_FOR_ADVM_COMPATIBILITY ="ASM_COMPATIBILITY_FOR_ADVM_COMPATIBILITY";
  public static final String ASM_COMPATIBILITY_LESS_THAN_DB_COMPATIBILITY="ASM_COMPATIBILITY_LESS_THAN_DB_COMPATIBILITY";
  public static final String MINIMUM_ADVM_COMPATIBILITY              ="MINIMUM_ADVM_COMPATIBILITY";

  public static final String ASM_COMPATIBILITY_LOWER_ERROR          ="ASM_COMPATIBILITY_LOWER_ERROR";
  public static final String DB_COMPATIBILITY_LOWER_ERROR          ="DB_COMPATIBILITY_LOWER_ERROR";
  public static final String ADVM_COMPATIBILITY_LOWER_ERROR          ="ADVM_COMPATIBILITY_LOWER_ERROR";

  public static final String DB_COMPATIBILITY_FOR_REPAIR_TIME      ="DB_COMPATIBILITY_FOR_REPAIR_TIME";
  public static final String ASM_COMPATIBILITY_FOR_DBHOME      ="ASM_COMPATIBILITY_FOR_DBHOME";
  public static final String DB_COMPATIBILITY_ADVANCE_WARNING      ="DB_COMPATIBILITY_ADVANCE_WARNING";
  /**
   * ONE_OR_MORE_DG_CREATION_FAILED is the only failure-named string that refers to creating more
   * than one disk group.
   */
  public static final String ONE_OR_MORE_DG_CREATION_FAILED      ="ONE_OR_MORE_DG_CREATION_FAILED";
  public static final String ADVM_COMPATIBILITY_FOR_DBHOME      ="ADVM_COMPATIBILITY_FOR_DBHOME";

  /**
   * This group is separate from the DBHOME_SCRIPT_CREATION_*_RAC pair and adds
   * DBHOME_CREATION_FAILURE_SCRIPT_RAC. All of these values are distinct and must not be
   * interchanged.
   */
  public static final String DBHOME_CREATION_SUCCESS_RAC       ="DBHOME_CREATION_SUCCESS_RAC";
  public static final String DBHOME_CREATION_FAILURE_RAC       ="DBHOME_CREATION_FAILURE_RAC";
  public static final String DBHOME_CREATION_FAILURE_SCRIPT_RAC ="DBHOME_CREATION_FAILURE_SCRIPT_RAC";

  public static final String NO_FAILGROUP_EXTERNAL = "NO_FAILGROUP_EXTERNAL";

  /**
   * The quorum fields use a spaced assignment style, but their values follow the same rule of
   * matching the field name exactly.
   */
  public static final String ASM_COMPATIBILITY_QUORUM = "ASM_COMPATIBILITY_QUORUM";
  public static final String QUORUM_DISKS_REGULAR_FAILGROUP = "QUORUM_DISKS_REGULAR_FAILGROUP";
  public static final String QUORUM_TRUE_QUORUM_FAILGROUP = "QUORUM_TRUE_QUORUM_FAILGROUP";

}
