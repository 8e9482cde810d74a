/*
 * Defines page-name string constants for the provisioning advisor UI in two parallel sets: short
 * relative names, and full paths that join the "paf/" root to the same text. Each full path
 * repeats its relative name's text instead of referring to the relative constant, so the two sets
 * only match while both are edited together. Every value is a compile-time constant, so Java
 * copies it into each class that reads it, and changing a value means recompiling those classes
 * too.
 */
package oracle.sysman.pp.paf.ui;

/**
 * Fields declared in an interface are implicitly public, static and final, so any class that
 * implements this interface can use these names without qualifying them.
 */
public interface PAPageNames
{
    //relative page names
    public static final String PROVISIONING_ADVISOR_ROOT_PAGE_RELATIVE = "provisioningAdvisor";
    public static final String PROVISIONING_ADVISOR_INSTANCES_PAGE_RELATIVE = "instances";
    public static final String PROVISIONING_ADVISOR_VIEW_PAGE_RELATIVE = "procedureView";
    public static final String PROVISIONING_ADVISOR_EDIT_PAGE_RELATIVE = "procedureEdit";
    public static final String PROVISIONING_ADVISOR_CREATE_PAGE_RELATIVE = "create";

    /**
     * The create-wizard page names are aligned in a column only for readability; each value is the
     * relative form of a PROVISIONING_ADVISOR_CREATE_*_PAGE constant in the full-path block.
     */
    public static final String PROVISIONING_ADVISOR_CREATE_DIRECTIVE_PAGE_RELATIVE            = "createDirective";
    public static final String PROVISIONING_ADVISOR_CREATE_GENERIC_COMPONENT_PAGE_RELATIVE    = "createComponent";
    public static final String PROVISIONING_ADVISOR_CREATE_JOB_STEP_PAGE_RELATIVE             = "createJobStep";
    public static final String PROVISIONING_ADVISOR_CREATE_REGISTERED_COMPONENT_PAGE_RELATIVE = "createRegisteredComponent";
    public static final String PROVISIONING_ADVISOR_CREATE_SELECT_COMPONENT_TYPE_PAGE_RELATIVE = "createSelectComponentType";
    public static final String PROVISIONING_ADVISOR_CREATE_MAP_PROPERTIES_PAGE_RELATIVE       = "createMapProperties";
    public static final String PROVISIONING_ADVISOR_CREATE_MANUAL_PAGE_RELATIVE               = "createManual";
    public static final String PROVISIONING_ADVISOR_CREATE_HOST_COMMAND_PAGE_RELATIVE         = "createHostCommand";
    public static final String PROVISIONING_ADVISOR_CREATE_SELECT_TARGET_LIST_PAGE_RELATIVE    = "createSelectTargetList";
    public static final String PROVISIONING_ADVISOR_CREATE_GROUP_PAGE_RELATIVE                = "createGroup";

    /**
     * The map-phases and review pages are grouped apart from the other create pages, but they
     * follow the same relative-to-full naming pattern.
     */
    public static final String PROVISIONING_ADVISOR_CREATE_MAP_PHASES_TARGET_LISTS_PAGE_RELATIVE= "createMapPhasesTargetLists";
    public static final String PROVISIONING_ADVISOR_CREATE_REVIEW_PAGE_RELATIVE               = "createReview";



    /**
     * The status, log, recycle-bin, prerequisite and retry pages each pair with a full path of the
     * form "paf/" plus this text, for example "paf/procedureStatus".
     */
    public static final String PROVISIONING_ADVISOR_STATUS_PAGE_RELATIVE = "procedureStatus";
    public static final String PROVISIONING_ADVISOR_STATUS_JOBS_PAGE_RELATIVE = "procedureStatusJobs";
    public static final String PROVISIONING_ADVISOR_STATUS_LOG_PAGE_RELATIVE = "procedureStatusLog";
    public static final String PROVISIONING_ADVISOR_STATUS_DETAIL_PAGE_RELATIVE = "procedureStatusDetail";
    public static final String PROVISIONING_ADVISOR_STATUS_PHASE_DETAIL_PAGE_RELATIVE = "procedureStatusPhaseDetail";
    public static final String PROVISIONING_ADVISOR_VIEW_STEP_PAGE_RELATIVE = "viewStep";
    public static final String PROVISIONING_ADVISOR_CURRENT_STATUS_PAGE_RELATIVE = "procedureCurrentStatus";
    public static final String PROVISIONING_ADVISOR_REVERT_PAGE_RELATIVE = "procedureRevert";
    public static final String PROVISIONING_ADVISOR_RECYCLE_BIN_PAGE_RELATIVE = "recycleBin";
    public static final String PROVISIONING_ADVISOR_GETTING_STARTED_PAGE_RELATIVE = "gettingStarted";
    public static final String PROVISIONING_ADVISOR_PREREQ_RESULT_PAGE_RELATIVE = "prereqResult"; 
    public static final String PROVISIONING_ADVISOR_PREREQ_RESULT_DETAILS_PAGE_RELATIVE = "prereqResultDetails";
    public static final String PROVISIONING_ADVISOR_STATUS_RETRY_STEP_PAGE_RELATIVE = "retryStep";
    
    //Administer Home Page
    public static final String PROVISIONING_ADVISOR_ADMIN_OVERVIEW_PAGE_RELATIVE="overview";
    public static final String PROVISIONING_ADVISOR_ADMIN_PROC_INSTALL_PAGE_RELATIVE="procedureInstall";
    public static final String PROVISIONING_ADVISOR_ADMIN_PAR_DEPLOY_PAGE_RELATIVE="parDeploy";
    public static final String PROVISIONING_ADVISOR_ADMIN_PROV_DAEMON_PAGE_RELATIVE="provDaemon";

    //full path page names
    public static final String PAF_ROOT = "paf/";
    /**
     * This path starts with "pa/" and not PAF_ROOT, and it has no relative counterpart in the
     * block above.
     */
    public static final String PROVISIONING_ADVISOR_ARUDLOAD_PAGE = "pa/ARUDownload";
    /**
     * Written as a literal rather than PAF_ROOT + "provisioningAdvisor", but the result is the
     * same string, so changing PAF_ROOT would not change this value.
     */
    public static final String PROVISIONING_ADVISOR_ROOT_PAGE = "paf/provisioningAdvisor";
    public static final String PROVISIONING_ADVISOR_INSTANCES_PAGE = PAF_ROOT + "instances";
    public static final String PROVISIONING_ADVISOR_VIEW_PAGE = PAF_ROOT + "procedureView";
    public static final String PROVISIONING_ADVISOR_EDIT_PAGE = PAF_ROOT + "procedureEdit";
    public static final String PROVISIONING_ADVISOR_CREATE_PAGE = PAF_ROOT + "create";

    /**
     * Each create-wizard path is PAF_ROOT plus the same text as its *_RELATIVE twin, for example
     * "paf/createJobStep" for createJobStep.
     */
    public static final String PROVISIONING_ADVISOR_CREATE_DIRECTIVE_PAGE            = PAF_ROOT + "createDirective";
    public static final String PROVISIONING_ADVISOR_CREATE_GENERIC_COMPONENT_PAGE    = PAF_ROOT + "createComponent";
    public static final String PROVISIONING_ADVISOR_CREATE_JOB_STEP_PAGE             = PAF_ROOT + "createJobStep";
    public static final String PROVISIONING_ADVISOR_CREATE_REGISTERED_COMPONENT_PAGE = PAF_ROOT + "createRegisteredComponent";
    public static final String PROVISIONING_ADVISOR_CREATE_SELECT_COMPONENT_TYPE_PAGE = PAF_ROOT + "createSelectComponentType";
    public static final String PROVISIONING_ADVISOR_CREATE_MAP_PROPERTIES_PAGE       = PAF_ROOT + "createMapProperties";
    public static final String PROVISIONING_ADVISOR_CREATE_MANUAL_PAGE               = PAF_ROOT + "createManual";
    public static final String PROVISIONING_ADVISOR_CREATE_HOST_COMMAND_PAGE         = PAF_ROOT + "createHostCommand";
    public static final String PROVISIONING_ADVISOR_CREATE_SELECT_TARGET_LIST_PAGE   = PAF_ROOT + "createSelectTargetList";
    public static final String PROVISIONING_ADVISOR_CREATE_GROUP_PAGE                = PAF_ROOT + "createGroup";

    public static final String PROVISIONING_ADVISOR_CREATE_MAP_PHASES_TARGET_LISTS_PAGE= PAF_ROOT + "createMapPhasesTargetLists";
    public static final String PROVISIONING_ADVISOR_CREATE_REVIEW_PAGE               = PAF_ROOT + "createReview";



    /**
     * Every status and result path here is PAF_ROOT plus the relative text, so renaming a page
     * means editing both the relative constant and this one.
     */
    public static final String PROVISIONING_ADVISOR_STATUS_PAGE = PAF_ROOT + "procedureStatus";
    public static final String PROVISIONING_ADVISOR_STATUS_JOBS_PAGE = PAF_ROOT + "procedureStatusJobs";
    public static final String PROVISIONING_ADVISOR_STATUS_LOG_PAGE = PAF_ROOT + "procedureStatusLog";
    public static final String PROVISIONING_ADVISOR_STATUS_DETAIL_PAGE = PAF_ROOT + "procedureStatusDetail";
    public static final String PROVISIONING_ADVISOR_STATUS_PHASE_DETAIL_PAGE = PAF_ROOT + "procedureStatusPhaseDetail";
    public static final String PROVISIONING_ADVISOR_VIEW_STEP_PAGE = PAF_ROOT + "viewStep";
    public static final String PROVISIONING_ADVISOR_CURRENT_STATUS_PAGE = PAF_ROOT + "procedureCurrentStatus";
    public static final String PROVISIONING_ADVISOR_REVERT_PAGE = PAF_ROOT + "procedureRevert";
    public static final String PROVISIONING_ADVISOR_RECYCLE_BIN_PAGE = PAF_ROOT + "recycleBin";
    public static final String PROVISIONING_ADVISOR_GETTING_STARTED_PAGE = PAF_ROOT + "gettingStarted";
    public static final String PROVISIONING_ADVISOR_PREREQ_RESULT_PAGE = PAF_ROOT + "prereqResult";
    public static final String PROVISIONING_ADVISOR_PREREQ_RESULT_DETAILS_PAGE = PAF_ROOT + "prereqResultDetails";
    public static final String PROVISIONING_ADVISOR_STATUS_RETRY_STEP_PAGE = PAF_ROOT + "retryStep";

    /**
     * ADMIN_ROOT is not used in the admin paths below, which write "admin/" inline, so changing it
     * leaves those paths as they are.
     */
    public static final String ADMIN_ROOT = "admin/";
    /**
     * The admin full paths nest under both roots: PAF_ROOT + "admin/overview" gives
     * "paf/admin/overview", the same as PAF_ROOT + ADMIN_ROOT + the relative "overview".
     */
    public static final String PROVISIONING_ADVISOR_ADMIN_OVERVIEW_PAGE = PAF_ROOT + "admin/overview";
    public static final String PROVISIONING_ADVISOR_ADMIN_PROC_INSTALL_PAGE = PAF_ROOT + "admin/procedureInstall";
    public static final String PROVISIONING_ADVISOR_ADMIN_PAR_DEPLOY_PAGE = PAF_ROOT + "admin/parDeploy";
    /**
     * Like the other admin paths, this gives "paf/admin/provDaemon" by combining the "paf/" root
     * with the inline "admin/" segment and the relative "provDaemon".
     */
    public static final String PROVISIONING_ADVISOR_ADMIN_PROV_DAEMON_PAGE = PAF_ROOT + "admin/provDaemon";
}
