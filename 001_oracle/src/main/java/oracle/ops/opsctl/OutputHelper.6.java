package oracle.ops.opsctl;

import oracle.ops.mgmt.nls.MessageBundle;

/**
 * Help text for each command is kept as MsgObj arrays. These are instance field initializers, so
 * they run after the Output constructor and capture whatever the three bundle fields hold at that
 * moment. The bundles must already be assigned before an instance is built.
 */
class OutputHelper extends Output
{

/**
 * Message Bundles used in the class.
 */
  private static MessageBundle msgBndl_Prko;
  private static MessageBundle msgBndl_Prkf;
  private static MessageBundle msgBndl_Prkz;

  /* Each syntax4* array lists the help messages shown for one command, in display order. */

  public MsgObj[] syntax4SIConfig =
  {
    m_output.getMsg(msgBndl_Prko, "__138"),
m_output.getMsg(msgBndl_Prkf, "__124"),
m_output.getMsg(msgBndl_Prko, "__158"),
m_output.getMsg(msgBndl_Prko, "__113"),
m_output.getMsg(msgBndl_Prko, "__341"),
m_output.getMsg(msgBndl_Prkf, "__264"),
m_output.getMsg(msgBndl_Prkz, "5074"),
m_output.getMsg(msgBndl_Prkf, "__381"),
m_output.getMsg(msgBndl_Prko, "__003"),
m_output.getMsg(msgBndl_Prko, "__004"),
  };
  /**
   * Same entries as syntax4SIConfig without "__158", "__341" and "__381", in the same order. A
   * change to a shared entry affects both lists.
   */
  public MsgObj[] syntax4SIDBConfig =
  {
    m_output.getMsg(msgBndl_Prko, "__138"),
m_output.getMsg(msgBndl_Prkf, "__124"),
m_output.getMsg(msgBndl_Prko, "__113"),
m_output.getMsg(msgBndl_Prkf, "__264"),
m_output.getMsg(msgBndl_Prkz, "5074"),
m_output.getMsg(msgBndl_Prko, "__003"),
m_output.getMsg(msgBndl_Prko, "__004"),
  };
  public MsgObj[] syntax4DBConfig =
  {
    m_output.getMsg(msgBndl_Prkf, "__500"),
m_output.getMsg(msgBndl_Prko, "__048"),
m_output.getMsg(msgBndl_Prko, "__050"),
m_output.getMsg(msgBndl_Prko, "__070"),
m_output.getMsg(msgBndl_Prkf, "__264"),
m_output.getMsg(msgBndl_Prko, "__003"),
m_output.getMsg(msgBndl_Prko, "__004"),
  };
  public MsgObj[] syntax4Update =
  {
    m_output.getMsg(msgBndl_Prko, "__658"),
m_output.getMsg(msgBndl_Prko, "__659"),
m_output.getMsg(msgBndl_Prko, "__660"),
m_output.getMsg(msgBndl_Prkf, "__118"),
m_output.getMsg(msgBndl_Prko, "__792"),
m_output.getMsg(msgBndl_Prkf, "__710"),
m_output.getMsg(msgBndl_Prkf, "__202"),
m_output.getMsg(msgBndl_Prko, "__003"),
m_output.getMsg(msgBndl_Prko, "__004"),
  };

  /**
   * Same entries as syntax4Update without "__659", "__792", "__710" and "__202", in the same
   * order.
   */
  public MsgObj[] syntax4DBUpdate =
  {
    m_output.getMsg(msgBndl_Prko, "__658"),
m_output.getMsg(msgBndl_Prko, "__660"),
m_output.getMsg(msgBndl_Prkf, "__118"),
m_output.getMsg(msgBndl_Prko, "__003"),
m_output.getMsg(msgBndl_Prko, "__004"),
  };

  /**
   * "__704" is read here from msgBndl_Prkf, while syntax4Downgrade reads "__704" from
   * msgBndl_Prko. A key names a message only together with its bundle, so moving an entry to
   * another bundle changes its text.
   */
  public MsgObj[] syntax4UpdateCDP =
  {
    m_output.getMsg(msgBndl_Prkf, "__712"),
m_output.getMsg(msgBndl_Prkf, "__710"),
m_output.getMsg(msgBndl_Prkf, "__704"),
m_output.getMsg(msgBndl_Prkf, "__711"),
m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };
  /**
   * The import, export, upgrade, convert, omotion, transfer and downgrade lists all end with
   * msgBndl_Prko "__004", as do the config and update lists.
   */
  public MsgObj[] syntax4Import =
  {
    m_output.getMsg(msgBndl_Prko, "__790"),
m_output.getMsg(msgBndl_Prko, "__004"),
  };

  public MsgObj[] syntax4Export =
  {
    m_output.getMsg(msgBndl_Prko, "__794"),
m_output.getMsg(msgBndl_Prkf, "__409"),
m_output.getMsg(msgBndl_Prkf, "__428"),
m_output.getMsg(msgBndl_Prkf, "__702"),
m_output.getMsg(msgBndl_Prko, "__004"),
  };

  public MsgObj[] syntax4Upgrade =
  {
    m_output.getMsg(msgBndl_Prko, "__706"),
m_output.getMsg(msgBndl_Prko, "__004"),
  };
  public MsgObj[] syntax4Convert =
  {
    m_output.getMsg(msgBndl_Prko, "__663"),
m_output.getMsg(msgBndl_Prko, "__662"),
m_output.getMsg(msgBndl_Prko, "__004"),
  };
  public MsgObj[] syntax4Omotion =
  {
    m_output.getMsg(msgBndl_Prko, "__664"),
m_output.getMsg(msgBndl_Prko, "__004"),
  };
    public MsgObj[] syntax4Transfer =
    {
          m_output.getMsg(msgBndl_Prkf, "__634"),
        m_output.getMsg(msgBndl_Prko, "__004"),
    };
    public MsgObj[] syntax4Downgrade =
    {
          m_output.getMsg(msgBndl_Prko, "__704"),
        m_output.getMsg(msgBndl_Prko, "__004"),
    };
  /**
   * Unlike the config and update lists, this one ends with the OptEnum.HELP line used by the
   * enable commands rather than "__004".
   */
  public MsgObj[] syntax4Simple =
  {
    m_output.getMsg(msgBndl_Prko, "__005"),
m_output.getMsg(msgBndl_Prko, "_053"),
m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };

  public MsgObj[] syntax4Predict =
  {
    m_output.getMsg(msgBndl_Prko, "__221"),
m_output.getMsg(msgBndl_Prko, "__222"),
m_output.getMsg(msgBndl_Prko, "__223"),
m_output.getMsg(msgBndl_Prko, "__224"),
m_output.getMsg(msgBndl_Prko, "__225"),
m_output.getMsg(msgBndl_Prko, "__226"),
m_output.getMsg(msgBndl_Prko, "__227"),
m_output.getMsg(msgBndl_Prko, "__228"),
m_output.getMsg(msgBndl_Prko, "__229"),
m_output.getMsg(msgBndl_Prko, "__230"),
  };

  /**
   * Holds three of the syntax4Predict entries in the same relative order, so text changes for
   * those keys show up in both lists.
   */
  public MsgObj[] syntax4DBPredict =
  {
    m_output.getMsg(msgBndl_Prko, "__221"),
m_output.getMsg(msgBndl_Prko, "__222"),
m_output.getMsg(msgBndl_Prko, "__228"),

  };

  /**
   * In the enable lists the first two entries carry no option. Later entries mostly pair a key
   * with the OptEnum it describes. Every enable list ends with an OptEnum.HELP line, so new option
   * lines belong before it.
   */
  public MsgObj[] syntax4EnableDatabase =
  {
    m_output.getMsg(msgBndl_Prko, "__453"),
m_output.getMsg(msgBndl_Prko, "__006"),
m_output.getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
m_output.getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N),
m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };

  /**
   * The single-instance form drops the OptEnum.NODE_N line that syntax4EnableDatabase carries. The
   * other SI enable lists likewise leave out node-related options.
   */
  public MsgObj[] syntax4SIEnableDatabase =
  {
    m_output.getMsg(msgBndl_Prko, "__465"),
m_output.getMsg(msgBndl_Prko, "__129"),
m_output.getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };

  public MsgObj[] syntax4EnableInstance =
  {
    m_output.getMsg(msgBndl_Prko, "__476"),
m_output.getMsg(msgBndl_Prko, "__007"),
m_output.getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
m_output.getMsg(msgBndl_Prko, "_056", OptEnum.INSTANCE),
m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };

  public MsgObj[] syntax4EnableIOServer =
  {
    m_output.getMsg(msgBndl_Prko, "__778"),
m_output.getMsg(msgBndl_Prko, "__769"),
m_output.getMsg(msgBndl_Prko, "_278", OptEnum.NODE_N),
m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };

  public MsgObj[] syntax4EnableListener =
  {
    m_output.getMsg(msgBndl_Prko, "__615"),
m_output.getMsg(msgBndl_Prko, "__106"),
m_output.getMsg(msgBndl_Prko, "_139", OptEnum.LISTENER),
m_output.getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N),
m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };

  public MsgObj[] syntax4SIEnableListener =
  {
    m_output.getMsg(msgBndl_Prko, "__645"),
m_output.getMsg(msgBndl_Prko, "__120"),
m_output.getMsg(msgBndl_Prko, "_139", OptEnum.LISTENER),
m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };

  public MsgObj[] syntax4EnableService =
  {
    m_output.getMsg(msgBndl_Prko, "__482"),
m_output.getMsg(msgBndl_Prko, "__008"),
m_output.getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
m_output.getMsg(msgBndl_Prko, "_060", OptEnum.SERVICE_NAME),
m_output.getMsg(msgBndl_Prko, "_262", OptEnum.PDB),
m_output.getMsg(msgBndl_Prko, "_057", OptEnum.INSTANCE),
m_output.getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N),
m_output.getMsg(msgBndl_Prkf, "_024", OptEnum.GLOBAL_OVERRIDE),
m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };

  public MsgObj[] syntax4SIEnableService =
  {
    m_output.getMsg(msgBndl_Prko, "__492"),
m_output.getMsg(msgBndl_Prko, "__191"),
m_output.getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
m_output.getMsg(msgBndl_Prko, "_060", OptEnum.SERVICE_NAME),
m_output.getMsg(msgBndl_Prko, "_262", OptEnum.PDB),
m_output.getMsg(msgBndl_Prkf, "_024", OptEnum.GLOBAL_OVERRIDE),
m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };

  public MsgObj[] syntax4EnableASM =
  {
    m_output.getMsg(msgBndl_Prko, "__524"),
m_output.getMsg(msgBndl_Prko, "__065"),
m_output.getMsg(msgBndl_Prkf, "_016", OptEnum.PROXY),
m_output.getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N),
m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };

  public MsgObj[] syntax4SIEnableASM =
  {
    m_output.getMsg(msgBndl_Prko, "__536"),
m_output.getMsg(msgBndl_Prko, "__151"),
m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };

  public MsgObj[] syntax4EnableDiskGroup =
  {
    m_output.getMsg(msgBndl_Prko, "__564"),
m_output.getMsg(msgBndl_Prko, "__216"),
m_output.getMsg(msgBndl_Prko, "_188", OptEnum.DISKGROUP),
m_output.getMsg(msgBndl_Prko, "_101", OptEnum.NODE_N),
m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };

  public MsgObj[] syntax4SIEnableDiskGroup =
  {
    m_output.getMsg(msgBndl_Prko, "__570"),
m_output.getMsg(msgBndl_Prko, "__217"),
m_output.getMsg(msgBndl_Prko, "_188", OptEnum.DISKGROUP),
m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };

  public MsgObj[] syntax4EnableNodeapps =
  {
    m_output.getMsg(msgBndl_Prko, "__245"),
m_output.getMsg(msgBndl_Prko, "__148"),
m_output.getMsg(msgBndl_Prkf, "_014"),
m_output.getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE),
m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };

  /**
   * The verbose and help lines come from msgBndl_Prkz, not from the msgBndl_Prko "_054" help line
   * the other enable commands share. Edits to that shared line therefore do not reach this
   * command.
   */
  public MsgObj[] syntax4EnableVIP =
  {
    m_output.getMsg(msgBndl_Prko, "__246"),
m_output.getMsg(msgBndl_Prko, "__168"),
m_output.getMsg(msgBndl_Prko, "_156", OptEnum.VIP),
m_output.getMsg(msgBndl_Prkz, "_005", OptEnum.VERBOSE),
m_output.getMsg(msgBndl_Prkz, "_006", OptEnum.HELP),
  };
  public MsgObj[] syntax4EnableSCAN =
  {
    m_output.getMsg(msgBndl_Prko, "__247"),
m_output.getMsg(msgBndl_Prko, "__082"),
m_output.getMsg(msgBndl_Prko, "_249", OptEnum.NETNUM),
m_output.getMsg(msgBndl_Prko, "_151", OptEnum.SCANNUMBER),
m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };

  public MsgObj[] syntax4EnableCDP =
  {
    m_output.getMsg(msgBndl_Prkf, "__390"),
m_output.getMsg(msgBndl_Prkf, "__389"),
m_output.getMsg(msgBndl_Prkf, "__395", OptEnum.CDPNUMBER),
m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };

  public MsgObj[] syntax4EnableSCANListener =
  {
    m_output.getMsg(msgBndl_Prko, "__248"),
m_output.getMsg(msgBndl_Prko, "__092"),
m_output.getMsg(msgBndl_Prko, "_249", OptEnum.NETNUM),
m_output.getMsg(msgBndl_Prko, "_151", OptEnum.SCANNUMBER),
m_output.getMsg(msgBndl_Prkf, "__420", OptEnum.CLIENTCLUSTER),
m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };

  public MsgObj[] syntax4EnableGHS =
  {
    m_output.getMsg(msgBndl_Prko, "__726"),
m_output.getMsg(msgBndl_Prko, "__736"),
m_output.getMsg(msgBndl_Prko, "_278"),
m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
 };

  public MsgObj[] syntax4EnableGHC =
  {
    m_output.getMsg(msgBndl_Prko, "__746"),
m_output.getMsg(msgBndl_Prko, "__756"),
m_output.getMsg(msgBndl_Prko, "_278"),
m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
 };
  public MsgObj[] syntax4EnableRHPPLsnr =
  {
    m_output.getMsg(msgBndl_Prkz, "_068"),
m_output.getMsg(msgBndl_Prkz, "1137"),
m_output.getMsg(msgBndl_Prko, "_278"),
m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };

 public MsgObj[] syntax4EnableEXPORTFS = { 
      m_output.getMsg(msgBndl_Prkz, "1013"),
      m_output.getMsg(msgBndl_Prkz, "1051"),
      m_output.getMsg(msgBndl_Prko, "_288", OptEnum.NAME),       
     m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP), 
};

 public MsgObj[] syntax4EnableNetStorageSrv = { 
      m_output.getMsg(msgBndl_Prkf, "__331"),
      m_output.getMsg(msgBndl_Prkf, "__323"),  
      m_output.getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N),     
     m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP), 
};

 public MsgObj[] syntax4EnableHAVIP = { 
      m_output.getMsg(msgBndl_Prkz, "1012"),
      m_output.getMsg(msgBndl_Prkz, "1042"),
      m_output.getMsg(msgBndl_Prko, "_289", OptEnum.ID),
      m_output.getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N),
      m_output.getMsg(msgBndl_Prkz, "_090", OptEnum.TRANSPORT),
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP), 
};

}
