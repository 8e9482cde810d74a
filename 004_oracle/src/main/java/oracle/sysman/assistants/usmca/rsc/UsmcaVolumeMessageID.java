package oracle.sysman.assistants.usmca.rsc;

/**
 * Keys shared by the volume message bundles of every locale. Each value equals its constant name
 * and must stay unique, since bundle rows are matched by string value. These compile-time
 * constants are inlined into the classes that use them, so changing a value means recompiling
 * those bundles too. The zh_TW bundle has a row for every key here.
 */
public class UsmcaVolumeMessageID
{
	/* A volume must be specified */
	public static final String VOLUME_MANDATORY = "VOLUME_MANDATORY";

	/* The volume name that does not match the criteria */
	public static final String INVALID_VOLUME_NAME = "INVALID_VOLUME_NAME";

	/* The volume name that does not match the criteria for ACFS managed database home */
	public static final String INVALID_DBHOME_NAME = "INVALID_DBHOME_NAME";

	/* Success message -for the entire volume task list */
	public static final String CREATE_VOLUMES_SUCCESS = "CREATE_VOLUMES_SUCCESS";

	/* Success message -for a single volume */
	public static final String CREATE_VOLUME_SUCCESS = "CREATE_VOLUME_SUCCESS";

	/* Failure message -for a volume */
	public static final String CREATE_VOLUME_FAILURE = "CREATE_VOLUME_FAILURE";

	/* Success message -for the entire volume task list */
	public static final String FETCH_VOLUMES_SUCCESS = "FETCH_VOLUMES_SUCCESS";

	/* Volume already exists */
	public static final String VOLUME_ALREADY_EXISTS = "VOLUME_ALREADY_EXISTS";

	/* Volume does not exist */
	public static final String VOLUME_DOESNOT_EXIST = "VOLUME_DOESNOT_EXIST";
	
	/* Success message -for a single volume */
	public static final String ENABLE_VOLUME_SUCCESS = "ENABLE_VOLUME_SUCCESS";
	
	/* Failure message -for a volume  */
	public static final String ENABLE_VOLUME_FAILURE = "ENABLE_VOLUME_FAILURE";
	
	/* Success message -for a single volume */
	public static final String DISABLE_VOLUME_SUCCESS = "DISABLE_VOLUME_SUCCESS";
	
	/* Failure message -for a volume  */
	public static final String DISABLE_VOLUME_FAILURE = "DISABLE_VOLUME_FAILURE";
	
	/* Success message -for a single volume */
	public static final String RESIZE_VOLUME_SUCCESS = "RESIZE_VOLUME_SUCCESS";
	
	/* Failure message -for a volume  */
	public static final String RESIZE_VOLUME_FAILURE = "RESIZE_VOLUME_FAILURE";
	
	/* Success message -for a single volume */
	public static final String DELETE_VOLUME_SUCCESS = "DELETE_VOLUME_SUCCESS";
	
	/* Failure message -for a volume  */
	public static final String DELETE_VOLUME_FAILURE = "DELETE_VOLUME_FAILURE";

}
