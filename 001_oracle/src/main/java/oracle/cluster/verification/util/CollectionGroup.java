/*
 * Defines the fixed set of collection groups, each holding an identifier string and, for most
 * constants, a description read from the "Prvg" message bundle when the enum class is initialized.
 * getDescription falls back to the identifier when no description was given. getCollectionGroup
 * turns a VerificationType into the group whose constant name matches its case label, and getById
 * looks a group up by its identifier, which often differs from the constant name.
 */
package oracle.cluster.verification.util;

import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Enum that represents the groups of the available Collection Tools.
 * Each Collection is represented by a Collection Group.
 */
public enum CollectionGroup {


    //Groups
    PREREQ_CRS_INST("STAGE_PRE_CRSINST",VerificationUtil.getMessageBundle("Prvg").getMessage("11618", false)),
    BESTPRACTICE_PRE_CRS_INST("BESTPRACTICE_PRE_CRS_INST",VerificationUtil.getMessageBundle("Prvg").getMessage("11619", false)),
    POSTREQ_CRS_INST("STAGE_POST_CRSINST",VerificationUtil.getMessageBundle("Prvg").getMessage("11620", false)),
    BESTPRACTICE_POSTREQ_CRS_INST("BESTPRACTICE_POSTREQ_CRS_INST",VerificationUtil.getMessageBundle("Prvg").getMessage("11621", false)),
    /**
     * These three stage groups use the same message key, so they get identical description text;
     * the same holds for the OS_PACKAGES and OS_PATCHES pair and for the two ASM integrity groups.
     */
    PREREQ_DB_INST("STAGE_PRE_DBINST",VerificationUtil.getMessageBundle("Prvg").getMessage("11622", false)),
    PREREQ_DB_CONFIG("STAGE_PRE_DBCONFIG",VerificationUtil.getMessageBundle("Prvg").getMessage("11622", false)),
    POSTREQ_DB_CONFIG("STAGE_POST_DBCONFIG",VerificationUtil.getMessageBundle("Prvg").getMessage("11622", false)),
    BESTPRACTICE_POSTREQ_DB_CONFIG("BESTPRACTICE_POSTREQ_DB_CONFIG",VerificationUtil.getMessageBundle("Prvg").getMessage("11623", false)),
    /**
     * Constants built with only an identifier keep a null description, so getDescription returns
     * the identifier itself, here "STAGE_PRE_SIHAINST".
     */
    PREREQ_SI_HA_INST("STAGE_PRE_SIHAINST"),
    PREREQ_SI_HA_CONFIG("STAGE_PRE_SIHACONFIG",VerificationUtil.getMessageBundle("Prvg").getMessage("11618", false)),
    POSTREQ_SI_HA_CONFIG("STAGE_POST_SIHACONFIG"),
    BESTPRACTICE_POSTREQ_SI_HA_CONFIG("BESTPRACTICE_POSTREQ_SI_HA_CONFIG"),
    PREREQ_SI_DB_INST("STAGE_PRE_SIDBINST"),
    PREREQ_SI_DB_CONFIG("STAGE_PRE_SIDBCONFIG"),
    PREREQ_CFS_SETUP("STAGE_PRE_CFS_SETUP"), 
    POSTREQ_CFS_SETUP("STAGE_POST_CFS_SETUP"),    
    POSTREQ_HWOS_SETUP("STAGE_POST_HWOS_SETUP"),
    PREREQ_RACNODE_ADD("STAGE_PRE_RACNODE_ADD"),
    PREREQ_NODE_ADD("STAGE_PRE_NODE_ADD"),
    POSTREQ_NODE_ADD("STAGE_POST_NODE_ADD"),
    POSTREQ_NODE_DEL("STAGE_POST_NODE_DEL"),
    SYSREQ_CRS("COMP_SYS_CRS"),
    SYSREQ_DB("COMP_SYS_DB"),
    PREREQ_USM_CONFIG("STAGE_PRE_USM_CONFIG"),
    POSTREQ_USM_CONFIG("STAGE_POST_USM_CONFIG"),
    SYSREQ_SI_HA("COMP_SYS_SI_HA"),
    SYSREQ_SI_DB("COMP_SYS_SI_DB"),
    PREREQ_FARM_HEALTH("COMP_FARM_HEALTH"),

    /*
     * Database collections
     */
    DB_INIT_PARAMETER_COLLECTION("DB_INIT_PARAMETER_COLLECTION",VerificationUtil.getMessageBundle("Prvg").getMessage("11627", false)),

    /*
     * Network collections
     */
    NETWORK_COLLECTION("NETWORK_COLLECTION",VerificationUtil.getMessageBundle("Prvg").getMessage("13664", false)),

    /*
     * Storage Collections
     */
    STORAGE_COLLECTION("STORAGE_COLLECTION"),

    /*
     * CRS collections
     */
    CRS_MODEL_COLLECTION("CRS_MODEL_COLLECTION",VerificationUtil.getMessageBundle("Prvg").getMessage("11647", false)),
    OHASD_MODEL_COLLECTION("OHASD_MODEL_COLLECTION",VerificationUtil.getMessageBundle("Prvg").getMessage("11646", false)),
    CRS_SOFTWARE_COLLECTION("CRS_SOFTWARE_COLLECTION",VerificationUtil.getMessageBundle("Prvg").getMessage("11625", false)),

    /*
     * DB collections
     */
    DB_SOFTWARE_COLLECTION("DB_SOFTWARE_COLLECTION",VerificationUtil.getMessageBundle("Prvg").getMessage("11626", false)),

    /*
     * OCR collections
     */
    OCR_COLLECTION("OCR_COLLECTION",VerificationUtil.getMessageBundle("Prvg").getMessage("11630", false)),

    /*
     * GPnP collections
     */
    GPNP_COLLECTION("GPNP_COLLECTION",VerificationUtil.getMessageBundle("Prvg").getMessage("11645", false)),

    /*
     * OS collections
     */
    OS_COLLECTIONS("OS_COLLECTIONS",VerificationUtil.getMessageBundle("Prvg").getMessage("11649", false)),
    OS_PACKAGES("OS_PACKAGES",VerificationUtil.getMessageBundle("Prvg").getMessage("11650", false)),
    OS_PATCHES("OS_PATCHES",VerificationUtil.getMessageBundle("Prvg").getMessage("11650", false)),
    OS_KERNEL_PARAMS("OS_KERNEL_PARAMS",VerificationUtil.getMessageBundle("Prvg").getMessage("11651", false)),
    ENVIRONMENT_VARIABLES("ENVIRONMENT_VARIABLES",VerificationUtil.getMessageBundle("Prvg").getMessage("11653", false)),
    OS_RESOURCE_LIMITS("OS_RESOURCE_LIMITS",VerificationUtil.getMessageBundle("Prvg").getMessage("11654", false)),
    ENVIRONMENT_VARIABLES_FOR_CRSD("ENVIRONMENT_VARIABLES_FOR_CRSD", VerificationUtil.getMessageBundle("Prvg").getMessage("11656", false)),
    OS_RESOURCE_LIMITS_FOR_CRSD("OS_RESOURCE_LIMITS_FOR_CRSD", VerificationUtil.getMessageBundle("Prvg").getMessage("11657", false)),
    INITTAB_ENTRIES("INITTAB_ENTRIES",VerificationUtil.getMessageBundle("Prvg").getMessage("11655", false)),    
    
    /*
     * ASM collections
     */
    ASM_INIT_PARAMETER_COLLECTION("ASM_INIT_PARAMETER_COLLECTION",VerificationUtil.getMessageBundle("Prvg").getMessage("11662", false)),
    /**
     * Two constants cover ASM integrity with different identifiers, "COMP_ASM" and
     * "COMP_ASM_INTEGRITY", so getById tells them apart; only COMPONENT_ASM_INTEGRITY is reachable
     * from getCollectionGroup.
     */
    COMPONENT_ASM_INTEGRITY("COMP_ASM",VerificationUtil.getMessageBundle("Prvg").getMessage("11660", false)),
    COMP_ASM_INTEGRITY("COMP_ASM_INTEGRITY",VerificationUtil.getMessageBundle("Prvg").getMessage("11660", false)),
    
    BESTPRACTICE_ASM("BESTPRACTICE_ASM",VerificationUtil.getMessageBundle("Prvg").getMessage("11661", false)),
    ASM_DISK_GROUP_CONFIGURATION_COLLECTION("ASM_DISK_GROUP_CONFIGURATION_COLLECTION",VerificationUtil.getMessageBundle("Prvg").getMessage("11663", false)),

    CRS_PATCH_COLLECTION("CRS_PATCH_COLLECTION",VerificationUtil.getMessageBundle("Prvg").getMessage("11665", false)),
    DB_PATCH_COLLECTION("DB_PATCH_COLLECTION",VerificationUtil.getMessageBundle("Prvg").getMessage("11666", false));


    /**
     * Leaves m_desc at its null initializer; the description is filled in lazily by
     * getDescription.
     */
    private CollectionGroup(String id)
    {
        this.m_id=id;
    }

    /**
     * The description is a resolved message string, not a key, and it is computed once while the
     * enum constants are created; an exception thrown by the bundle lookup would surface as a
     * failure to initialize the whole enum class.
     */
    private CollectionGroup(String id, String desc)
    {
        this.m_id=id;
        this.m_desc=desc;
    }

    /**
     * On the first call for a constant without a description, the identifier is copied into
     * m_desc, so later calls return the same string without the null check succeeding again;
     * because enum constants are shared, that write is seen by every caller.
     */
    public String getDescription()
    {
        if(m_desc==null)
        {
            m_desc = m_id;
        }
        return m_desc;
    }

    public String getID()
    {
        return m_id;
    }

    /**
     * Each listed VerificationType maps to the group with the same constant name; for example
     * OS_COLLECTIONS gives OS_COLLECTIONS, whose identifier is "OS_COLLECTIONS". A null vType
     * makes the enum switch throw NullPointerException instead of reaching the default.
     */
    public static CollectionGroup getCollectionGroup(VerificationType vType)
    {
        switch(vType){
        case PREREQ_CRS_INST:
            return PREREQ_CRS_INST;
        case BESTPRACTICE_PRE_CRS_INST:
            return BESTPRACTICE_PRE_CRS_INST;
        case POSTREQ_CRS_INST:
            return POSTREQ_CRS_INST;
        case BESTPRACTICE_POSTREQ_CRS_INST:
            return BESTPRACTICE_POSTREQ_CRS_INST;
        case PREREQ_DB_INST:
            return PREREQ_DB_INST;
        case PREREQ_DB_CONFIG:
            return PREREQ_DB_CONFIG;
        case POSTREQ_DB_CONFIG:
            return POSTREQ_DB_CONFIG;
        case BESTPRACTICE_POSTREQ_DB_CONFIG:
            return BESTPRACTICE_POSTREQ_DB_CONFIG;
        case PREREQ_SI_HA_INST:
            return PREREQ_SI_HA_INST;           
        case PREREQ_SI_HA_CONFIG:
            return PREREQ_SI_HA_CONFIG;
        case POSTREQ_SI_HA_CONFIG:
            return POSTREQ_SI_HA_CONFIG;
        case BESTPRACTICE_POSTREQ_SI_HA_CONFIG:
            return BESTPRACTICE_POSTREQ_SI_HA_CONFIG;

        case PREREQ_SI_DB_INST:
            return PREREQ_SI_DB_INST;           
        case PREREQ_SI_DB_CONFIG:
            return PREREQ_SI_DB_CONFIG;
        case PREREQ_CFS_SETUP:
            return PREREQ_CFS_SETUP;
        case POSTREQ_CFS_SETUP:
            return POSTREQ_CFS_SETUP;
         case POSTREQ_HWOS_SETUP:
             return POSTREQ_HWOS_SETUP;
         case PREREQ_RACNODE_ADD:
             return PREREQ_RACNODE_ADD;
         case PREREQ_NODE_ADD:
             return PREREQ_NODE_ADD;
         case POSTREQ_NODE_ADD:
             return POSTREQ_NODE_ADD;	
         case POSTREQ_NODE_DEL:
             return POSTREQ_NODE_DEL;
         case SYSREQ_CRS:
             return SYSREQ_CRS;
         case SYSREQ_DB:
             return SYSREQ_DB;
         case PREREQ_USM_CONFIG:
        	 return PREREQ_USM_CONFIG;
         case POSTREQ_USM_CONFIG:
        	 return POSTREQ_USM_CONFIG;
         case SYSREQ_SI_HA:
        	 return SYSREQ_SI_HA;
         case SYSREQ_SI_DB:
        	 return SYSREQ_SI_DB;
         case PREREQ_FARM_HEALTH:
        	 return PREREQ_FARM_HEALTH;
          case OS_COLLECTIONS:
        	  return OS_COLLECTIONS;
          case COMPONENT_ASM_INTEGRITY:
        	  return COMPONENT_ASM_INTEGRITY;
          case BESTPRACTICE_ASM:
        	  return BESTPRACTICE_ASM;
        }
        // Any VerificationType without a case label above lands here and is treated as the
        // pre-CRS-install stage group rather than producing null.
        return PREREQ_CRS_INST;
    }


    /**
     * Returns null for a null, empty or whitespace-only argument; otherwise it returns the first
     * constant in declaration order whose identifier equals the argument exactly.
     */
    public static CollectionGroup getById(String id)
    {
        if(id==null || id.trim().length() <= 0) return null;

        // The comparison is case-sensitive and uses the untrimmed argument, so " COMP_SYS_CRS"
        // with a leading space finds nothing, and passing a constant name such as
        // "PREREQ_CRS_INST" also returns null because that group's identifier is
        // "STAGE_PRE_CRSINST".
        for(CollectionGroup group : CollectionGroup.values())
            if(group.m_id.equals(id))
                return group;

        return null;
    }



    /**
     * Set by both constructors and never changed afterwards; getById matches against it and
     * getDescription uses it as the fallback text.
     */
    private String m_id=null;
    /**
     * Stays null for constants declared with only an identifier until getDescription first runs,
     * so read it only through that method.
     */
    private String m_desc=null;
}
