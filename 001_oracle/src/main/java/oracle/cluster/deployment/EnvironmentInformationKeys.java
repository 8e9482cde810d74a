package oracle.cluster.deployment;

/**
 *
 * Enum to hold the Environment Information keys to be stored in environment info cache file.
 * The boolean flag "global" indicates whether the key is global.
 * The boolean flag "permanent" indicates whether the key is permanent.
 *
 */
public enum EnvironmentInformationKeys
{
    /**
     * Flags are (global, permanent). Every constant passes both explicitly.
     */
    BM_CLOUD(true,true),

    EXA_CS(true,true),

    EXA_CC(true,true),

    VM_CLOUD(true,true),

    ORACLE_CLOUD(true,true),

    ONPREM(true,true),

    ODA_SYS(true,true),
    
    ENGINEERED_SYS(true,true),

    EXADATA_SYS(true,true),

    /**
     * ODA_TYPE is the only key that is permanent but not global.
     */
    ODA_TYPE(false,true),

    /**
     * All AFD and ACFSD keys are neither global nor permanent.
     */
    AFD_SUP(false, false),

    AFD_SUP_CONF_CRS_HOME(false, false),

    AFD_INS(false, false),

    AFD_LOAD(false, false),

    ACFSD_SUP(false, false),

    ACFSD_SUP_CONF_CRS_HOME(false, false),

    ACFSD_INS(false, false),

    ACFSD_LOAD(false, false),

    CLUSTER_CLASS(true,true),

    CHECK_AHF_SERVICE_CONF(true, true),

    CONTAINER_ENVIRONMENT(true, true),

    SINGLE_IP(true,true),
    ;

    private boolean m_global = false;
    private boolean m_permanent = false;

    /**
     * This constructor facilitates creating instance of enum with key as described by its argument.
     *
     * @param global indicates whether key is global
     * @param permanent indicates whether key is permanent
     *
     */
    private EnvironmentInformationKeys(boolean global, boolean permanent)
    {
        m_global = global;
        m_permanent = permanent;
    }

    // Creates a non-global, permanent key
    private EnvironmentInformationKeys()
    {
        this(false,true);
    }

    /**
     * Whether key is global or local
     */
    public boolean isGlobal()
    {
        return m_global;
    }

    /*
     * Whether key is permanent
     */
    public boolean isPermanent()
    {
        return m_permanent;
    }
}
