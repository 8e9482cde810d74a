/*
 * Defines the fixed set of ASM input-validation error codes, one enum constant per code, each with
 * an ErrorCodeDef annotation that gives its numeric id and severity. The ErrorCodeCategory
 * annotation on the type supplies the values every constant shares: type INS plus the resource
 * bundle, help id and hint id names. The enum declares no fields or methods, so whatever ErrorCode
 * declares must be met by an interface default or by methods every enum already has, such as
 * name(). Ids run without gaps from 30501 to 30552 in declaration order. All 52 codes are FATAL
 * except 30509 and 30543, which are WARNING.
 */
package oracle.install.asm.bean;

import oracle.install.commons.util.exception.ErrorCode;
import oracle.install.commons.util.exception.Severity;
import oracle.install.commons.util.exception.annotation.ErrorCodeCategory;
import oracle.install.commons.util.exception.annotation.ErrorCodeDef;

/**
 * Only category-wide values are set here; everything specific to one code sits in its own
 * ErrorCodeDef, so adding a constant leaves this annotation unchanged.
 */
@ErrorCodeCategory(type = "INS", 
                   resourceBundle = "oracle.install.asm.resource.ASMErrorResID", 
                   helpId = "oracle.install.asm.errorCode.support", 
                   hintId = "oracle.install.asm.errorCode.hintId")
public enum ASMInputValidationErrorCode implements ErrorCode {
    
    // ASM Input Validation Error codes
    
    @ErrorCodeDef(id = "30501",
                  severity = Severity.FATAL)
    ASM_INSTANCE_NOT_FOUND,
    
    /**
     * Ids follow declaration order, so each id equals 30501 plus the ordinal:
     * NO_ASM_DISKGROUP_FOUND has ordinal 1 and id 30502, and NON_UNIQUE_ASM_DISKS has ordinal 15
     * and id 30516. Ids are set explicitly, so reordering constants changes ordinals but not ids.
     */
    @ErrorCodeDef(id = "30502",
                  severity = Severity.FATAL)
    NO_ASM_DISKGROUP_FOUND,
    
    @ErrorCodeDef(id = "30503",
                  severity = Severity.FATAL)
    UNKNOWN_ASM_DISKGROUP,
    
    @ErrorCodeDef(id = "30504",
                  severity = Severity.FATAL)
    ASM_DISKGROUP_NAME_EXPECTED,
    
    @ErrorCodeDef(id = "30505",
                  severity = Severity.FATAL)
    INVALID_ASM_DISKGROUP_NAME,
    
    @ErrorCodeDef(id = "30506",
                  severity = Severity.FATAL)
    INVALID_ASM_DISKGROUP_REDUNDANCY,
    
    @ErrorCodeDef(id = "30507",
                  severity = Severity.FATAL)
    EMPTY_ASM_DISKGROUP,
    
    @ErrorCodeDef(id = "30508",
                  severity = Severity.FATAL)
    INVALID_ASM_DISKS,
             
    /**
     * First of the two WARNING codes; the other space-related codes, 30515, 30523 and 30545, are
     * all FATAL.
     */
    @ErrorCodeDef(id = "30509",
                  severity = Severity.WARNING)
    INSUFFICIENT_SPACE_IN_ASM_DISKGROUP,
    
    @ErrorCodeDef(id = "30510",
                  severity = Severity.FATAL)
    INSUFFICIENT_NUMBER_OF_MEMBER_DISKS,
    
    @ErrorCodeDef(id = "30511",
                  severity = Severity.FATAL)
    OLDER_ASM_INSTANCE_VERSION_FOUND,
    
    @ErrorCodeDef(id = "30512",
                  severity = Severity.FATAL)
    RAC_ASM_INSTANCE_NOT_FOUND,
    
    @ErrorCodeDef(id = "30513",
                  severity = Severity.FATAL)
    NODE_DOES_NOT_HAVE_ASM,
    
    @ErrorCodeDef(id = "30514",
                  severity = Severity.FATAL)
    DISKGROUP_NAME_SIZE_EXCEEDED,
    
    @ErrorCodeDef(id = "30515",
                  severity = Severity.FATAL)
    INSUFFICIENT_SPACE_IN_ASM_DISKS,
    
    @ErrorCodeDef(id = "30516",
                  severity = Severity.FATAL)
    NON_UNIQUE_ASM_DISKS,
    
    @ErrorCodeDef(id = "30517",
                  severity = Severity.FATAL)
    ASM_NOT_COMPATIBLE,
    
    @ErrorCodeDef(id = "30518",
                  severity = Severity.FATAL)
    INVALID_DISK_DISCOVERY_STRING,
    
    @ErrorCodeDef(id = "30519",
                  severity = Severity.FATAL)
    ASM_DISKGROUP_AUSIZE_NOT_VALID,
    
    @ErrorCodeDef(id = "30520",
                  severity = Severity.FATAL)
    INCORRECT_ASM_DISKGROUP_NAME,
    
    @ErrorCodeDef(id = "30521",
                  severity = Severity.FATAL)
    DIFFERENT_ASM_MEMBER_DISK_SIZE,
    
    @ErrorCodeDef(id = "30522",
                  severity = Severity.FATAL)
    INCORRECT_ASM_COMPATIBLITY_VERSION,
    
    @ErrorCodeDef(id = "30523",
                  severity = Severity.FATAL)
    INSUFFICIENT_SPACE_IN_SERVER_CLUSTER_ASM_DISKGROUP,
    
    @ErrorCodeDef(id = "30524",
                  severity = Severity.FATAL)
    INSUFFICIENT_NUMBER_OF_FAILURE_GROUPS_SPECIFIED,
    
    @ErrorCodeDef(id = "30525",
                  severity = Severity.FATAL)
    INSUFFICIENT_FAILURE_GROUPS_FOR_SELECTED_REDUNDANCY,
    
    @ErrorCodeDef(id = "30526",
                  severity = Severity.FATAL)
    INSUFFICIENT_NUMBER_OF_DISKS_IN_FAILURE_GROUPS,
    
    @ErrorCodeDef(id = "30527",
                  severity = Severity.FATAL)
    SELECTED_ASM_DISKS_OVERLAP,
    
    @ErrorCodeDef(id = "30528",
                  severity = Severity.FATAL)
    ASM_GIMR_DISK_GROUP_NAME_MATCH,
    
    @ErrorCodeDef(id = "30529",
                  severity = Severity.FATAL)
    ASM_DUPLICATE_FAILURE_GROUP_NAME_FOUND,
    
    @ErrorCodeDef(id = "30530",
                  severity = Severity.FATAL)
    ASM_DISKS_INVALID_HEADER_STATUS,
    
    /**
     * From here through 30540 the constants deal with sites, quorum and failure groups per site,
     * going by their names; every one of them is FATAL.
     */
    @ErrorCodeDef(id = "30531",
                  severity = Severity.FATAL)
    ASM_EXTENDED_CLUSTER_NO_SITES_PROVIDED,
    
    @ErrorCodeDef(id = "30532",
                  severity = Severity.FATAL)
    ASM_EXTENDED_CLUSTER_NO_QUORUM_SITE_PROVIDED,

    @ErrorCodeDef(id = "30533",
                  severity = Severity.FATAL)
    ASM_EXTENDED_CLUSTER_INSUFFICIENT_NUMBER_OF_DATA_SITES,

    @ErrorCodeDef(id = "30534",
                  severity = Severity.FATAL)
    ASM_EXTENDED_CLUSTER_INSUFFICIENT_NUMBER_OF_SITES,
    
    @ErrorCodeDef(id = "30535",
                  severity = Severity.FATAL)
    INSUFFICIENT_NUMBER_OF_FAILURE_GROUPS_IN_SITES,
    
    @ErrorCodeDef(id = "30536",
                  severity = Severity.FATAL)
    INSUFFICIENT_NUMBER_OF_FAILURE_GROUPS_IN_SITES_QUORUM,
    
    @ErrorCodeDef(id = "30537",
                  severity = Severity.FATAL)
    ASM_EXTENDED_CLUSTER_ALL_SPECIFIED_FAILURE_GROUPS_NOT_SELECTED_FOR_DISKS,
    
    @ErrorCodeDef(id = "30538",
                  severity = Severity.FATAL)
    ASM_EXTENDED_CLUSTER_NO_FAILURE_GROUPS_SELECTED_FOR_DISKS,

    @ErrorCodeDef(id = "30539",
                  severity = Severity.FATAL)
    INSUFFICIENT_NUMBER_OF_NODES_PER_SITE,
    
    @ErrorCodeDef(id = "30540",
                  severity = Severity.FATAL)
    ASM_EXTENDED_CLUSTER_MIXED_FAILURE_GROUPS_SPECIFIED_PER_SITE_ERROR,
    
    @ErrorCodeDef(id = "30541",
                  severity = Severity.FATAL)
    INSUFFICIENT_NUMBER_OF_DISKS_IN_QUORUM_FAILURE_GROUPS,
    
    @ErrorCodeDef(id = "30542",
    			  severity = Severity.FATAL)
    INVALID_FAILURE_GROUP_NAME,
    
    /**
     * Second and last WARNING code; the other 50 codes in this enum are FATAL.
     */
    @ErrorCodeDef(id = "30543",
    			  severity = Severity.WARNING)
    ASM_DISK_SIZE_PASSES_RDBMS_COMPATIBILITY_LIMIT,
    
    @ErrorCodeDef(id = "30544",
    			  severity = Severity.FATAL)
    EMPTY_DISK_DISCOVERY_STRING,
    
    /**
     * Unlike 30509, this space-related code is FATAL, so the two are not interchangeable without
     * changing the severity reported.
     */
    @ErrorCodeDef(id = "30545",
    			  severity = Severity.FATAL)
    NO_ASM_DISKGROUP_FOUND_WITH_SUFFICIENT_SPACE,
    
    @ErrorCodeDef(id = "30546",
                  severity = Severity.FATAL)
    INSUFFICIENT_REGULAR_FAILURE_GROUPS_FOR_SELECTED_REDUNDANCY,
    
    @ErrorCodeDef(id = "30547",
                  severity = Severity.FATAL)
    EXADATA_UNEQUAL_NUMBER_OF_DISKS_PER_CELL,
    
    @ErrorCodeDef(id = "30548",
                  severity = Severity.FATAL)
    EXADATA_DISK_CELL_AND_DISK_FG_MAPPING_ERROR,
    
    @ErrorCodeDef(id = "30549",
                  severity = Severity.FATAL)
    EXADATA_EXTENDED_CRS_SITE_NAME_INVALID_ERR,

    @ErrorCodeDef(id = "30550",
                  severity = Severity.FATAL)
    EXADATA_INSUFFICIENT_CELLS_FOR_SELECTED_REDUNDANCY,
    
    @ErrorCodeDef(id = "30551",
                  severity = Severity.FATAL)
    EXADATA_INSUFFICIENT_NON_QUORUM_DISKS_FOR_SELECTED_REDUNDANCY,
    
    /**
     * The list ends here with no trailing comma, so a new code needs a comma after this constant
     * and the next unused id, 30553, to keep ids unique and gap-free.
     */
    @ErrorCodeDef(id = "30552",
    			  severity = Severity.FATAL)
    MISMATCH_DISKPATH_AND_DISK_DISCOVERY_STRING
    
}
