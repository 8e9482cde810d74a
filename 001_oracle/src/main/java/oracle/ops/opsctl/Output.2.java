package oracle.ops.opsctl;

import oracle.ops.mgmt.nls.MessageBundle;

/**
 * Every help array below is an instance field built from the static bundles, so the arrays are
 * rebuilt for each new instance. The bundles must already be assigned when an instance is created.
 */
class Output implements Constants
{

  //  ---------------- static. -------------------------

  // message bundles.
  private static MessageBundle msgBndl_Prko;
  /**
   * The message keys are plain strings looked up in the bundle they are passed with. The same key
   * in another bundle is a different message, and "_538" here is not "_538" in Prko.
   */
  private static MessageBundle msgBndl_Prkf;
  /**
   * Read only by the field initializers below, which run during construction. If this is still
   * unassigned then, every Prkz entry is built from a null bundle.
   */
  private static MessageBundle msgBndl_Prkz;



  //  ---------------- local. --------------------------

  // help texts.
  private MsgObj[]  syntax4SIAddPDB =
    {
      // description.
      getMsg(msgBndl_Prkz, "5083"),
      // description for sub actions.
      getMsg(msgBndl_Prkz, "5072"),

      // sub options.
      getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
      getMsg(msgBndl_Prko, "_262", OptEnum.PDB),
      // application root of the PDB.
      getMsg(msgBndl_Prkz, "_098", OptEnum.APPROOT),
      // Management Policy of the PDB.
      getMsg(msgBndl_Prkz, "_109", OptEnum.PDB_POLICY),
      // Start options of the PDB.
      getMsg(msgBndl_Prkf, "_538", OptEnum.STARTOPTION),
      // Stop options of the PDB.
      getMsg(msgBndl_Prkf, "_539", OptEnum.STOPOPTION_O),
      // Import file.
      getMsg(msgBndl_Prkf, "_721", OptEnum.IMPORTFILE),

      // help.
      getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };
  /**
   * Layout of each help array: a description, then a description for sub actions, then option
   * entries tied to an OptEnum, with HELP last. The first two entries carry no option, so their
   * role is fixed only by position.
   */
  private MsgObj[]  syntax4RemovePDB =
    {
      // description.
      getMsg(msgBndl_Prkz, "5006"),
      // description for sub actions.
      getMsg(msgBndl_Prkz, "5005"),

      // sub options.
      getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
      getMsg(msgBndl_Prko, "_262", OptEnum.PDB),
      getMsg(msgBndl_Prko, "_067", OptEnum.FORCE),
      getMsg(msgBndl_Prko, "_162", OptEnum.NOPROMPT),

      // verbose mode.
      getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE),
      getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };
  /**
   * Same options as syntax4RemovePDB; only the two description keys differ.
   */
  private MsgObj[] syntax4SIRemovePDB =
    {
      // description.
      getMsg(msgBndl_Prkz, "5069"),
      // description for sub actions.
      getMsg(msgBndl_Prkz, "5082"),

      // sub options.
      getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
      getMsg(msgBndl_Prko, "_262", OptEnum.PDB),
      getMsg(msgBndl_Prko, "_067", OptEnum.FORCE),
      getMsg(msgBndl_Prko, "_162", OptEnum.NOPROMPT),

      // verbose mode.
      getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE),
      getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };
  /**
   * EXPORTFILE pairs with IMPORTFILE in syntax4SIAddPDB and the add-database arrays, using the
   * neighbouring Prkf key.
   */
  private MsgObj[]  syntax4ConfigPDB =
    {
      // description.
      getMsg(msgBndl_Prkz, "5016"),
      // description for sub actions.
      getMsg(msgBndl_Prkz, "5017"),

      // sub options.
      getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
      getMsg(msgBndl_Prko, "_262", OptEnum.PDB),
      getMsg(msgBndl_Prkf, "_720", OptEnum.EXPORTFILE),

      // help.
      getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };
  /**
   * Same option list as syntax4ConfigPDB; only the description keys differ.
   */
  private MsgObj[]  syntax4SIConfigPDB =
    {
      // description.
      getMsg(msgBndl_Prkz, "5086"),
      // description for sub actions.
      getMsg(msgBndl_Prkz, "5074"),

      // sub options.
      getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
      getMsg(msgBndl_Prko, "_262", OptEnum.PDB),
      getMsg(msgBndl_Prkf, "_720", OptEnum.EXPORTFILE),

      // help.
      getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };
  /**
   * NODE_N is offered here but not in syntax4SIEnablePDB.
   */
  private MsgObj[]  syntax4EnablePDB =
    {
      // description.
      getMsg(msgBndl_Prkz, "5014"),
      // description for sub actions.
      getMsg(msgBndl_Prkz, "5012"),

      // sub options.
      getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
      getMsg(msgBndl_Prko, "_262", OptEnum.PDB),
      getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N),

      // help.
      getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };
  /**
   * Mirrors syntax4EnablePDB without NODE_N.
   */
  private MsgObj[]  syntax4SIEnablePDB =
    {
      // description.
      getMsg(msgBndl_Prkz, "5080"),
      // description for sub actions.
      getMsg(msgBndl_Prkz, "5078"),

      // sub options.
      getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
      getMsg(msgBndl_Prko, "_262", OptEnum.PDB),

      // help.
      getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };
  /**
   * Keep in step with syntax4EnablePDB; the two differ only in description keys.
   */
  private MsgObj[]  syntax4DisablePDB =
    { 
      // description.
      getMsg(msgBndl_Prkz, "5015"),
      // description for sub actions.
      getMsg(msgBndl_Prkz, "5013"),

      // sub options.
      getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
      getMsg(msgBndl_Prko, "_262", OptEnum.PDB),
      getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N),

      // help.
      getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };
  /**
   * Mirrors syntax4DisablePDB without NODE_N.
   */
  private MsgObj[]  syntax4SIDisablePDB =
    {
      // description.
      getMsg(msgBndl_Prkz, "5081"),
      // description for sub actions.
      getMsg(msgBndl_Prkz, "5079"),

      // sub options.
      getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
      getMsg(msgBndl_Prko, "_262", OptEnum.PDB),

      // help.
      getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };
  /**
   * NODE_N uses Prkz "_108" here, while enable and disable use Prko "_062", so each action keeps
   * its own node text.
   */
  private MsgObj[]  syntax4StartPDB =
    {
      // description.
      getMsg(msgBndl_Prkz, "5010"),
      // description for sub actions.
      getMsg(msgBndl_Prkz, "5008"),

      // sub options.
      getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
      getMsg(msgBndl_Prko, "_262", OptEnum.PDB),
      getMsg(msgBndl_Prkf, "_538", OptEnum.STARTOPTION),
      getMsg(msgBndl_Prkz, "_108", OptEnum.NODE_N),

      // help.
      getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };
  /**
   * Mirrors syntax4StartPDB without NODE_N.
   */
  private MsgObj[]  syntax4SIStartPDB =
    {
      // description.
      getMsg(msgBndl_Prkz, "5070"),
      // description for sub actions.
      getMsg(msgBndl_Prkz, "5076"),

      // sub options.
      getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
      getMsg(msgBndl_Prko, "_262", OptEnum.PDB),
      getMsg(msgBndl_Prkf, "_538", OptEnum.STARTOPTION),

      // help.
      getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };
  /**
   * The DRAIN_TIMEOUT key has two leading underscores ("__196"), and FORCE uses "_138", not the
   * "_067" used by the remove arrays. Keys must match the bundle exactly.
   */
  private MsgObj[]  syntax4StopPDB =
    {
      // description.
      getMsg(msgBndl_Prkz, "5011"),
      // description for sub actions.
      getMsg(msgBndl_Prkz, "5009"),

      // sub options.
      getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
      getMsg(msgBndl_Prko, "_262", OptEnum.PDB),
      getMsg(msgBndl_Prkz, "_112", OptEnum.NODE_N),
      getMsg(msgBndl_Prkf, "_539", OptEnum.STOPOPTION_O),
      getMsg(msgBndl_Prkz, "_101", OptEnum.STOPOPTION_SVC_O),
      getMsg(msgBndl_Prkf, "__196", OptEnum.DRAIN_TIMEOUT),
      getMsg(msgBndl_Prko, "_138", OptEnum.FORCE),

      // help.
      getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };
  /**
   * Mirrors syntax4StopPDB without NODE_N; the other stop options and their keys are the same.
   */
  private MsgObj[]  syntax4SIStopPDB =
  {
    // description.
    getMsg(msgBndl_Prkz, "5071"),
    // description for sub actions.
    getMsg(msgBndl_Prkz, "5077"),

    // sub options.
    getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
    getMsg(msgBndl_Prko, "_262", OptEnum.PDB),
    getMsg(msgBndl_Prkf, "_539", OptEnum.STOPOPTION_O),
    getMsg(msgBndl_Prkz, "_101", OptEnum.STOPOPTION_SVC_O),
    getMsg(msgBndl_Prkf, "__196", OptEnum.DRAIN_TIMEOUT),
    getMsg(msgBndl_Prko, "_138", OptEnum.FORCE),

    // help.
    getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
  };
  /**
   * VERBOSE appears here but not in syntax4SIStatusPDB.
   */
  private MsgObj[]  syntax4StatusPDB =
    {
      // description.
      getMsg(msgBndl_Prkz, "5059"),
      // description for sub actions.
      getMsg(msgBndl_Prkz, "5058"),

      // sub options.
      getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
      getMsg(msgBndl_Prko, "_262", OptEnum.PDB),
      getMsg(msgBndl_Prko, "_134", OptEnum.DETAIL),

      // verbose mode.
      getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE),
      getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };
  /**
   * Takes no database or PDB option; HTTPDNUMBER is its only sub option before HELP.
   */
  private MsgObj[]  syntax4StatusHTTPD =
      {
        // description.
        getMsg(msgBndl_Prkf, "__560"),
        // description for sub actions.
        getMsg(msgBndl_Prkf, "__559"),

        // sub options.
        getMsg(msgBndl_Prkf, "__567", OptEnum.HTTPDNUMBER),

        // help.
        getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
      };
  /**
   * Mirrors syntax4StatusPDB without VERBOSE.
   */
  private MsgObj[]  syntax4SIStatusPDB =
  {
    // description.
    getMsg(msgBndl_Prkz, "5085"),
    // description for sub actions.
    getMsg(msgBndl_Prkz, "5075"),

    // sub options.
    getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
    getMsg(msgBndl_Prko, "_262", OptEnum.PDB),
    getMsg(msgBndl_Prko, "_134", OptEnum.DETAIL),

    getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
  };
  /**
   * Of the two modify arrays, only this one offers MIN_CPUUNIT, MAXCPU, CARDINALITY and PDB_ROLE.
   */
  private MsgObj[]  syntax4ModifyPDB =
    {
      // description.
      getMsg(msgBndl_Prkz, "5057"),
      // description for sub actions.
      getMsg(msgBndl_Prkz, "5056"),

      // sub options.
      getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
      getMsg(msgBndl_Prko, "_262", OptEnum.PDB),

      // min. CPU unit.
      getMsg(msgBndl_Prkz, "_097", OptEnum.MIN_CPUUNIT),
      // max. CPU.
      getMsg(msgBndl_Prkz, "_096", OptEnum.MAXCPU),

      // rank, cardinality, role, policy and start/stop options.
      getMsg(msgBndl_Prkf, "_541", OptEnum.RANK),
      getMsg(msgBndl_Prkz, "_100", OptEnum.CARDINALITY),
      getMsg(msgBndl_Prkz, "_119", OptEnum.PDB_ROLE),
      getMsg(msgBndl_Prkz, "_109", OptEnum.PDB_POLICY),
      getMsg(msgBndl_Prkf, "_538", OptEnum.STARTOPTION),
      getMsg(msgBndl_Prkf, "_539", OptEnum.STOPOPTION_O),

      getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };
  /**
   * Mirrors syntax4ModifyPDB without the CPU, cardinality and role options.
   */
  private MsgObj[]  syntax4SIModifyPDB =
    {
      // description.
      getMsg(msgBndl_Prkz, "5084"),
      // description for sub actions.
      getMsg(msgBndl_Prkz, "5073"),

      // sub options.
      getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
      getMsg(msgBndl_Prko, "_262", OptEnum.PDB),

      // rank, policy and start/stop options.
      getMsg(msgBndl_Prkf, "_541", OptEnum.RANK),
      getMsg(msgBndl_Prkz, "_109", OptEnum.PDB_POLICY),
      getMsg(msgBndl_Prkf, "_538", OptEnum.STARTOPTION),
      getMsg(msgBndl_Prkf, "_539", OptEnum.STOPOPTION_O),

      getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };
 
  // ACFS App status.
  private MsgObj[]  syntax4StatusACFSApps =
    {
      // description.
      getMsg(msgBndl_Prkf, "__535"),
      // description for sub actions.
      getMsg(msgBndl_Prkf, "__536"),

      // help.
      getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };

  // addDatabaseOP.
  private MsgObj[]  syntax4AddDatabase =
    {
      // description.
      getMsg(msgBndl_Prko, "__448"),
      // description for sub actions.
      getMsg(msgBndl_Prko, "__025"),
  
      // sub options.
      getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
      getMsg(msgBndl_Prko, "_069", OptEnum.ORACLEHOME),
      getMsg(msgBndl_Prko, "_225", OptEnum.DB_TYPE),
      getMsg(msgBndl_Prko, "_226", OptEnum.SERVER_E),
      getMsg(msgBndl_Prko, "_227", OptEnum.INSTANCE),
      getMsg(msgBndl_Prko, "_228", OptEnum.TIMEOUT),
      getMsg(msgBndl_Prko, "_158", OptEnum.NODE_X),
      getMsg(msgBndl_Prko, "_070", OptEnum.DOMAIN_DB),
      getMsg(msgBndl_Prko, "_071", OptEnum.SPFILE),
      getMsg(msgBndl_Prko, "_266"),
      getMsg(msgBndl_Prkf, "__113", OptEnum.DB_ROLE),
      getMsg(msgBndl_Prko, "_088", OptEnum.STARTOPTION),
      getMsg(msgBndl_Prko, "_159", OptEnum.STOPOPTION),
      getMsg(msgBndl_Prko, "_086", OptEnum.DBNAME),
      getMsg(msgBndl_Prko, "_104", OptEnum.DB_POLICY),
      getMsg(msgBndl_Prko, "_160", OptEnum.DISKGROUP_A),
      getMsg(msgBndl_Prko, "_255", OptEnum.ACFSPATH),
      getMsg(msgBndl_Prkf, "_037", OptEnum.STARTCONCURRENCY),
      getMsg(msgBndl_Prkf, "_038", OptEnum.STOPCONCURRENCY),
      getMsg(msgBndl_Prkf, "1234", OptEnum.FIXED),
      getMsg(msgBndl_Prkf, "__306", OptEnum.CSS_CRITICAL),
      getMsg(msgBndl_Prkf, "__317", OptEnum.MEMORY_TARGET),
      getMsg(msgBndl_Prkf, "__319", OptEnum.MAX_MEMORY),
      getMsg(msgBndl_Prkf, "__339", OptEnum.DEFAULT_NETNUM),
      getMsg(msgBndl_Prkf, "_721", OptEnum.IMPORTFILE), 
      getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE),
      getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };
    
  // addDatabaseOP.
  private MsgObj[]  syntax4SIAddDatabase =
    {
      // description.
      getMsg(msgBndl_Prko, "__460"),
      // description for sub actions.
      getMsg(msgBndl_Prko, "__140"),
  
      // sub options.
      getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
      getMsg(msgBndl_Prko, "_069", OptEnum.ORACLEHOME),
      getMsg(msgBndl_Prko, "_070", OptEnum.DOMAIN_DB),
      getMsg(msgBndl_Prko, "_071", OptEnum.SPFILE),
      getMsg(msgBndl_Prko, "_266"),
      getMsg(msgBndl_Prkf, "__113", OptEnum.DB_ROLE),
      getMsg(msgBndl_Prko, "_088", OptEnum.STARTOPTION),
      getMsg(msgBndl_Prko, "_159", OptEnum.STOPOPTION),
      getMsg(msgBndl_Prko, "_086", OptEnum.DBNAME),
      getMsg(msgBndl_Prko, "_256", OptEnum.INSTANCE),
      getMsg(msgBndl_Prko, "_104", OptEnum.DB_POLICY),
      getMsg(msgBndl_Prko, "_160", OptEnum.DISKGROUP_A),
      getMsg(msgBndl_Prkf, "_721", OptEnum.IMPORTFILE), 
      getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE),
      getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };

  /**
   * The "_209" entry carries no OptEnum, so it is extra text rather than an option line. INSTANCE
   * here uses "_057", not the "_227" or "_256" used when adding a database.
   */
  private MsgObj[]  syntax4AddInstance =
    {
      // description.
      getMsg(msgBndl_Prko, "__472"),
      // description for sub actions.
      getMsg(msgBndl_Prko, "__026"),

      // sub options.
      getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
      getMsg(msgBndl_Prko, "_057", OptEnum.INSTANCE),
      getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N),
      getMsg(msgBndl_Prko, "_209"),

      getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };

}
