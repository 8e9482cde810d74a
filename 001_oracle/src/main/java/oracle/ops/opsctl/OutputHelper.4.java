package oracle.ops.opsctl;
import oracle.ops.mgmt.nls.MessageBundle;

// Message arrays for the operation syntax help, picked from the resource
// bundles through the shared output object.
class OutputHelper extends Output {

  /**
   * These bundles are static, so every instance shares them. Each array below reads them while the
   * instance is built, so the bundle they hold at that moment is the one every key is looked up
   * in.
   */
  private static MessageBundle msgBndl_Prko;
  private static MessageBundle msgBndl_Prkf;
  private static MessageBundle msgBndl_Prkz;

  /**
   * A key only has meaning with its bundle. "__063" is taken from msgBndl_Prko in syntax4Stop but
   * from msgBndl_Prkf in syntax4Add, so move a key and its bundle together. Keys for msgBndl_Prkz
   * are plain digits; the others start with "__".
   */
  public Output.MsgObj[] syntax4SIStart =
      {
        m_output.getMsg(msgBndl_Prko, "__131"),
        m_output.getMsg(msgBndl_Prko, "__188"),
        m_output.getMsg(msgBndl_Prko, "__153"),
        m_output.getMsg(msgBndl_Prko, "__114"),
        m_output.getMsg(msgBndl_Prko, "__211"),
        m_output.getMsg(msgBndl_Prko, "__329"),
        m_output.getMsg(msgBndl_Prko, "__420"),
        m_output.getMsg(msgBndl_Prkf, "__293"),
        m_output.getMsg(msgBndl_Prkf, "__383"),
        m_output.getMsg(msgBndl_Prko, "__003"),
        m_output.getMsg(msgBndl_Prko, "__004"),
      };

  /**
   * Keeps only entries of syntax4SIStart, in the same order: 7 of its 11, without __153, __211,
   * __329 and __383. Edits to the shared lines should be made in both arrays.
   */
  public Output.MsgObj[] syntax4SIDBStart =
      {
        m_output.getMsg(msgBndl_Prko, "__131"),
        m_output.getMsg(msgBndl_Prko, "__188"),
        m_output.getMsg(msgBndl_Prko, "__114"),
        m_output.getMsg(msgBndl_Prko, "__420"),
        m_output.getMsg(msgBndl_Prkf, "__293"),
        m_output.getMsg(msgBndl_Prko, "__003"),
        m_output.getMsg(msgBndl_Prko, "__004"),
      };

  /**
   * Every array ends with the same pair, __003 then __004 from msgBndl_Prko. New entries go before
   * that pair.
   */
  public Output.MsgObj[] syntax4DBStart =
      {
        m_output.getMsg(msgBndl_Prko, "__012"),
        m_output.getMsg(msgBndl_Prkz, "5008"),
        m_output.getMsg(msgBndl_Prko, "__013"),
        m_output.getMsg(msgBndl_Prko, "__014"),
        m_output.getMsg(msgBndl_Prko, "__071"),
        m_output.getMsg(msgBndl_Prko, "__183"),
        m_output.getMsg(msgBndl_Prkf, "__266"),
        m_output.getMsg(msgBndl_Prko, "__003"),
        m_output.getMsg(msgBndl_Prko, "__004"),
      };

  /**
   * The export-type list is substituted into the 1054 message as its only argument when the
   * instance is built, not when the help is printed.
   */
  public Output.MsgObj[] syntax4Stop =  {
        m_output.getMsg(msgBndl_Prko, "__016"),
        m_output.getMsg(msgBndl_Prkz, "5009"),
        m_output.getMsg(msgBndl_Prko, "__017"),
        m_output.getMsg(msgBndl_Prko, "__018"),
        m_output.getMsg(msgBndl_Prko, "__019"),
        m_output.getMsg(msgBndl_Prko, "__166"),
        m_output.getMsg(msgBndl_Prko, "__063"),
        m_output.getMsg(msgBndl_Prko, "__767"),
        m_output.getMsg(msgBndl_Prko, "__072"),
        m_output.getMsg(msgBndl_Prko, "__079"),
        m_output.getMsg(msgBndl_Prko, "__089"),
        m_output.getMsg(msgBndl_Prkf, "__385"),
        m_output.getMsg(msgBndl_Prko, "__739"),
        m_output.getMsg(msgBndl_Prko, "__759"),
        m_output.getMsg(msgBndl_Prkz, "1045"),
        m_output.getMsg(msgBndl_Prkz, "1054",
                        new String[] { m_output.getSupportedExportTypes() }),
        m_output.getMsg(msgBndl_Prko, "__184"),
        m_output.getMsg(msgBndl_Prko, "__197"),
        m_output.getMsg(msgBndl_Prko, "__719"),
        m_output.getMsg(msgBndl_Prko, "__214"),
        m_output.getMsg(msgBndl_Prko, "__364"),
        m_output.getMsg(msgBndl_Prko, "__677"),
        m_output.getMsg(msgBndl_Prkf, "__078"),
        m_output.getMsg(msgBndl_Prkz, "1100"),
        m_output.getMsg(msgBndl_Prkf, "__522"),
        m_output.getMsg(msgBndl_Prkf, "__268"),
        m_output.getMsg(msgBndl_Prkz, "1140"),
        m_output.getMsg(msgBndl_Prkf, "__408"),
        m_output.getMsg(msgBndl_Prkf, "__328"),
        m_output.getMsg(msgBndl_Prkf, "__557"),
        m_output.getMsg(msgBndl_Prkf, "__588"),
        m_output.getMsg(msgBndl_Prko, "__003"),
        m_output.getMsg(msgBndl_Prko, "__004"),
      };

  /**
   * Same layout as syntax4SIStart, with the stop keys in each position.
   */
  public Output.MsgObj[] syntax4SIStop =
      {
        m_output.getMsg(msgBndl_Prko, "__132"),
        m_output.getMsg(msgBndl_Prko, "__189"),
        m_output.getMsg(msgBndl_Prko, "__154"),
        m_output.getMsg(msgBndl_Prko, "__115"),
        m_output.getMsg(msgBndl_Prko, "__215"),
        m_output.getMsg(msgBndl_Prko, "__331"),
        m_output.getMsg(msgBndl_Prko, "__421"),
        m_output.getMsg(msgBndl_Prkf, "__294"),
        m_output.getMsg(msgBndl_Prkf, "__385"),
        m_output.getMsg(msgBndl_Prko, "__003"),
        m_output.getMsg(msgBndl_Prko, "__004"),
      };

  /**
   * Keeps 7 of the 11 entries of syntax4SIStop, in the same order, as syntax4SIDBStart does for
   * syntax4SIStart.
   */
  public Output.MsgObj[] syntax4SIDBStop =
      {
        m_output.getMsg(msgBndl_Prko, "__132"),
        m_output.getMsg(msgBndl_Prko, "__189"),
        m_output.getMsg(msgBndl_Prko, "__115"),
        m_output.getMsg(msgBndl_Prko, "__421"),
        m_output.getMsg(msgBndl_Prkf, "__294"),
        m_output.getMsg(msgBndl_Prko, "__003"),
        m_output.getMsg(msgBndl_Prko, "__004"),
      };

  /**
   * Keeps 9 entries of syntax4Stop in their order there, with __072, __184 and __268 taken from
   * the longer list.
   */
  public Output.MsgObj[] syntax4DBStop =
      {
        m_output.getMsg(msgBndl_Prko, "__016"),
        m_output.getMsg(msgBndl_Prkz, "5009"),
        m_output.getMsg(msgBndl_Prko, "__017"),
        m_output.getMsg(msgBndl_Prko, "__018"),
        m_output.getMsg(msgBndl_Prko, "__072"),
        m_output.getMsg(msgBndl_Prko, "__184"),
        m_output.getMsg(msgBndl_Prkf, "__268"),
        m_output.getMsg(msgBndl_Prko, "__003"),
        m_output.getMsg(msgBndl_Prko, "__004"),
      };

  public Output.MsgObj[] syntax4Relocate  =
      {
        m_output.getMsg(msgBndl_Prko, "__664"),
        m_output.getMsg(msgBndl_Prko, "__020"),
        m_output.getMsg(msgBndl_Prko, "__096"),
        m_output.getMsg(msgBndl_Prko, "__080"),
        m_output.getMsg(msgBndl_Prkf, "__393"),
        m_output.getMsg(msgBndl_Prko, "__090"),
        m_output.getMsg(msgBndl_Prko, "__734"),
        m_output.getMsg(msgBndl_Prko, "__754"),
        m_output.getMsg(msgBndl_Prko, "__365"),
        m_output.getMsg(msgBndl_Prko, "__684"),
        m_output.getMsg(msgBndl_Prkf, "__106"),
        m_output.getMsg(msgBndl_Prkf, "__055"),
        m_output.getMsg(msgBndl_Prkf, "__053"),
        m_output.getMsg(msgBndl_Prkz, "1040"),
        m_output.getMsg(msgBndl_Prkz, "5054"),
        m_output.getMsg(msgBndl_Prkf, "__565"),
        m_output.getMsg(msgBndl_Prkf, "__585"),
        m_output.getMsg(msgBndl_Prko, "__003"),
        m_output.getMsg(msgBndl_Prko, "__004"),
      };

  /**
   * Keeps __664, __020 and 5054 from syntax4Relocate, plus the closing pair.
   */
  public Output.MsgObj[] syntax4DBRelocate  =
      {
        m_output.getMsg(msgBndl_Prko, "__664"),
        m_output.getMsg(msgBndl_Prko, "__020"),
        m_output.getMsg(msgBndl_Prkz, "5054"),
        m_output.getMsg(msgBndl_Prko, "__003"),
        m_output.getMsg(msgBndl_Prko, "__004"),
      };

  public Output.MsgObj[] syntax4Status  =
      {
        m_output.getMsg(msgBndl_Prko, "__021"),
        m_output.getMsg(msgBndl_Prkz, "5058"),
        m_output.getMsg(msgBndl_Prko, "__022"),
        m_output.getMsg(msgBndl_Prko, "__023"),
        m_output.getMsg(msgBndl_Prko, "__024"),
        m_output.getMsg(msgBndl_Prko, "__167"),
        m_output.getMsg(msgBndl_Prko, "__108"),
        m_output.getMsg(msgBndl_Prko, "__064"),
        m_output.getMsg(msgBndl_Prko, "__768"),
        m_output.getMsg(msgBndl_Prko, "__081"),
        m_output.getMsg(msgBndl_Prko, "__091"),
        m_output.getMsg(msgBndl_Prkf, "__387"),
        m_output.getMsg(msgBndl_Prko, "__103"),
        m_output.getMsg(msgBndl_Prko, "__740"),
        m_output.getMsg(msgBndl_Prko, "__760"),
        m_output.getMsg(msgBndl_Prko, "__185"),
        m_output.getMsg(msgBndl_Prko, "__196"),         
        m_output.getMsg(msgBndl_Prko, "__718"),         
        m_output.getMsg(msgBndl_Prko, "__212"),         
        m_output.getMsg(msgBndl_Prko, "__678"),        
        m_output.getMsg(msgBndl_Prko, "__366"),
        m_output.getMsg(msgBndl_Prkz, "1055"),
        m_output.getMsg(msgBndl_Prkz, "1046"), 
        m_output.getMsg(msgBndl_Prkf, "__084"),
        m_output.getMsg(msgBndl_Prkz, "1101"),
        m_output.getMsg(msgBndl_Prkf, "__270"),
        m_output.getMsg(msgBndl_Prkz, "1141"),
        m_output.getMsg(msgBndl_Prkf, "__407"),
        m_output.getMsg(msgBndl_Prkf, "__327"),
        m_output.getMsg(msgBndl_Prkf, "__559"),
        m_output.getMsg(msgBndl_Prkf, "__589"),
        m_output.getMsg(msgBndl_Prko, "__003"),
        m_output.getMsg(msgBndl_Prko, "__004"),
      };

  /**
   * __270 from msgBndl_Prkf is also used by syntax4Status and syntax4DBStatus, so changing that
   * message changes all three help texts.
   */
  public Output.MsgObj[] syntax4SIStatus =
      {
        m_output.getMsg(msgBndl_Prko, "__133"),
        m_output.getMsg(msgBndl_Prkf, "__125"),
        m_output.getMsg(msgBndl_Prko, "__155"),
        m_output.getMsg(msgBndl_Prko, "__128"),
        m_output.getMsg(msgBndl_Prko, "__213"),
        m_output.getMsg(msgBndl_Prko, "__333"),
        m_output.getMsg(msgBndl_Prko, "__422"),
        m_output.getMsg(msgBndl_Prkf, "__270"),
        m_output.getMsg(msgBndl_Prkz, "5075"),
        m_output.getMsg(msgBndl_Prkf, "__387"),
        m_output.getMsg(msgBndl_Prko, "__003"),
        m_output.getMsg(msgBndl_Prko, "__004"),
      };

  /**
   * Keeps 8 of the 12 entries of syntax4SIStatus, in the same order, without __155, __213, __333
   * and __387.
   */
  public Output.MsgObj[] syntax4SIDBStatus =
      {
        m_output.getMsg(msgBndl_Prko, "__133"),
        m_output.getMsg(msgBndl_Prkf, "__125"),
        m_output.getMsg(msgBndl_Prko, "__128"),
        m_output.getMsg(msgBndl_Prko, "__422"),
        m_output.getMsg(msgBndl_Prkf, "__270"),
        m_output.getMsg(msgBndl_Prkz, "5075"),
        m_output.getMsg(msgBndl_Prko, "__003"),
        m_output.getMsg(msgBndl_Prko, "__004"),
      };

  /**
   * Keeps 9 entries of syntax4Status in their order there, including __108, __185 and __270.
   */
  public Output.MsgObj[] syntax4DBStatus =
      {
        m_output.getMsg(msgBndl_Prko, "__021"),
        m_output.getMsg(msgBndl_Prkz, "5058"),
        m_output.getMsg(msgBndl_Prko, "__022"), 
        m_output.getMsg(msgBndl_Prko, "__023"),
        m_output.getMsg(msgBndl_Prko, "__108"),
        m_output.getMsg(msgBndl_Prko, "__185"),
        m_output.getMsg(msgBndl_Prkf, "__270"),
        m_output.getMsg(msgBndl_Prko, "__003"),
        m_output.getMsg(msgBndl_Prko, "__004"),
      };

  /**
   * getSupportedExportTypes() and idAddFSsUsage() run once, while this instance's fields are
   * initialised, so the entry text is fixed at that moment and later changes to the supported
   * types are not reflected. idAddFSsUsage() sits between the 1049 entry and __066, so keep it
   * there if entries move.
   */
  public Output.MsgObj[] syntax4Add =
      {
        m_output.getMsg(msgBndl_Prko, "__025"),
        m_output.getMsg(msgBndl_Prko, "__026"),
        m_output.getMsg(msgBndl_Prko, "__027"),
        m_output.getMsg(msgBndl_Prko, "__057"),
        m_output.getMsg(msgBndl_Prkf, "__061"),
        m_output.getMsg(msgBndl_Prkf, "__063"),
        m_output.getMsg(msgBndl_Prko, "__699"),
        m_output.getMsg(msgBndl_Prko, "__058"),
        m_output.getMsg(msgBndl_Prko, "__763"),
        m_output.getMsg(msgBndl_Prko, "__074"),
        m_output.getMsg(msgBndl_Prko, "__076"),
        m_output.getMsg(msgBndl_Prkf, "__375"),
        m_output.getMsg(msgBndl_Prko, "__086"),
        m_output.getMsg(msgBndl_Prko, "__733"),
        m_output.getMsg(msgBndl_Prko, "__753"),
        m_output.getMsg(msgBndl_Prkf, "__067"),
        m_output.getMsg(msgBndl_Prkf, "__503"),
        m_output.getMsg(msgBndl_Prkz, "1049",
                        new String[] { m_output.getSupportedExportTypes() }),
        idAddFSsUsage(),
        m_output.getMsg(msgBndl_Prkf, "__066"),
        m_output.getMsg(msgBndl_Prko, "__679"),
        m_output.getMsg(msgBndl_Prkf, "__076"),
        m_output.getMsg(msgBndl_Prkz, "1095"),
        m_output.getMsg(msgBndl_Prkf, "__515"),
        m_output.getMsg(msgBndl_Prkf, "__258"),
        m_output.getMsg(msgBndl_Prkf, "__400"),
        m_output.getMsg(msgBndl_Prkf, "__321"),
        m_output.getMsg(msgBndl_Prkz, "5052"),
        m_output.getMsg(msgBndl_Prkf, "__547"),
        m_output.getMsg(msgBndl_Prkf, "__580"),
        m_output.getMsg(msgBndl_Prko, "__003"),
        m_output.getMsg(msgBndl_Prko, "__004"),
      };

    /**
     * __375 from msgBndl_Prkf also appears in syntax4Add, so its text serves both help listings.
     */
    public Output.MsgObj[] syntax4SIAdd =
      {
        m_output.getMsg(msgBndl_Prko, "__140"),
        m_output.getMsg(msgBndl_Prko, "__186"),
        m_output.getMsg(msgBndl_Prko, "__150"),
        m_output.getMsg(msgBndl_Prko, "__112"),
        m_output.getMsg(msgBndl_Prko, "__335"),
        m_output.getMsg(msgBndl_Prkf, "__291"),
        m_output.getMsg(msgBndl_Prkz, "5072"),
        m_output.getMsg(msgBndl_Prkf, "__375"),
        m_output.getMsg(msgBndl_Prko, "__003"),
        m_output.getMsg(msgBndl_Prko, "__004"),
      };

    /**
     * Keeps 7 of the 10 entries of syntax4SIAdd, in the same order, without __150, __335 and
     * __375.
     */
    public Output.MsgObj[] syntax4SIDBAdd =
      {
        m_output.getMsg(msgBndl_Prko, "__140"),
        m_output.getMsg(msgBndl_Prko, "__186"),
        m_output.getMsg(msgBndl_Prko, "__112"),
        m_output.getMsg(msgBndl_Prkf, "__291"),
        m_output.getMsg(msgBndl_Prkz, "5072"),
        m_output.getMsg(msgBndl_Prko, "__003"),
        m_output.getMsg(msgBndl_Prko, "__004"),
      };

}
