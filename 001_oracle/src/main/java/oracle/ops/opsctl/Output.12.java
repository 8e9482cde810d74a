package oracle.ops.opsctl;
import oracle.ops.mgmt.trace.Trace;

class Output
  implements                        Constants

{
  /**
   * Single shared instance used by the static entry points. It is created on the first call to
   * syntaxDB, syntaxSIDB or srvctl_syntax and reused after that, so the per-instance syntax arrays
   * below are built only once.
   */
  protected static Output              m_output = null;
  /**
   * printSyntaxDB and printSyntaxSIDB read this static directly. Calling either on an Output
   * before an entry point has set it throws NullPointerException on any branch that uses a helper
   * set.
   */
  protected static OutputHelper        m_outputHelper = null;
  /**
   * Built when an Output is constructed, with each getMsg call resolved at that time. Both the SI
   * and DB paths print this set for status with noun 137. Every set shown here ends with the
   * "_054" entry tied to OptEnum.HELP, so new entries go before it.
   */
  private MsgObj[] syntax4StatusOHOME = { getMsg(Output.msgBndl_Prkf, "__271"), getMsg(Output.msgBndl_Prkf, "__270"), getMsg(Output.msgBndl_Prkf, "_146", OptEnum.NAME), getMsg(Output.msgBndl_Prko, "_054", OptEnum.HELP) };
  /**
   * Printed only by printSyntaxSIDB for verb 15, noun 107. The DB path prints a different set for
   * that same pair.
   */
  private MsgObj[] syntax4SIUpdateListener = { getMsg(Output.msgBndl_Prko, "__655"), getMsg(Output.msgBndl_Prkf, "__069"), getMsg(Output.msgBndl_Prko, "_054", OptEnum.HELP) };
   /**
    * Reached only from printSyntaxDB with verb 10 and noun 146. The SI path has no case for noun
    * 146, so that pair prints nothing there.
    */
   private MsgObj[] syntax4ConfigALL = { getMsg(Output.msgBndl_Prkf, "__501"), getMsg(Output.msgBndl_Prkf, "__500"), getMsg(Output.msgBndl_Prkf, "_720", OptEnum.EXPORTFILE), getMsg(Output.msgBndl_Prko, "_054", OptEnum.HELP) };

  // verb and noun are the numeric command codes; each pair selects one syntax set to print
  void printSyntaxSIDB (int verb, int noun)
  {
    // Trace runs before dispatch, so a pair that matches no case still leaves a record. Unmatched
    // pairs fall to a default branch and print nothing, with no error.
    Trace.out ("Printing SIHA syntax verb: " + verb + " noun: " + noun);
    // This path accepts fewer pairs than printSyntaxDB. It has no noun 102 and no verbs 5, 16, 17,
    // 21 or 22, so those pairs print nothing here.
    switch (verb)
    {
      case 0:
        // For verb 0 the noun is ignored: any value, including an unknown one, prints the list
        // syntax.
        switch (noun){
          default:
            printSyntaxSet(m_outputHelper.syntax4SIListDB);
            break;
        }
        break;
      case 1:
        switch (noun)
        {
          case 101:
            printSyntaxSet(m_outputHelper.syntax4SIEnableDatabase);
            break;
          case 107:
            printSyntaxSet(m_outputHelper.syntax4SIEnableListener);
            break;
          case 137:
            printSyntaxSet(m_outputHelper.syntax4SIEnableOHOME);
            break;
          case 148:
            printSyntaxSet(syntax4SIEnablePDB);
            break;
          case 103:
            printSyntaxSet(m_outputHelper.syntax4SIEnableService);
            break;
          default:
            break;
        }
        break;
      case 2:
        switch (noun)
        {
          case 101:
            printSyntaxSet(m_outputHelper.syntax4SIDisableDatabase);
            break;
          case 107:
            printSyntaxSet(m_outputHelper.syntax4SIDisableListener);
            break;
          case 137:
            printSyntaxSet(m_outputHelper.syntax4SIDisableOHOME);
            break;
          case 148:
            printSyntaxSet(syntax4SIDisablePDB);
            break;
          case 103:
            printSyntaxSet(m_outputHelper.syntax4SIDisableService);
            break;
          default:
            break;
        }
        break;
      case 3:
        switch (noun)
        {
          case 101:
            printSyntaxSet(m_outputHelper.syntax4SIStartDatabase);
            break;
          // Noun 113 is accepted only by start, stop and status. For the other verbs it falls to
          // default.
          case 113:
            printSyntaxSet(m_outputHelper.syntax4SIStartHOME);
            break;
          case 107:
            printSyntaxSet(m_outputHelper.syntax4SIStartListener);
            break;
          case 137:
            printSyntaxSet(m_outputHelper.syntax4SIStartOHOME);
            break;
          case 148:
            printSyntaxSet(syntax4SIStartPDB);
            break;
          case 103:
            printSyntaxSet(m_outputHelper.syntax4SIStartService);
            break;
          default:
            break;
        }
        break;
      case 4:
        switch (noun)
        {
          case 101:
            printSyntaxSet(m_outputHelper.syntax4SIStopDatabase);
            break;
          case 113:
            printSyntaxSet(m_outputHelper.syntax4SIStopHOME);
            break;
          case 107:
            printSyntaxSet(m_outputHelper.syntax4SIStopListener);
            break;
          case 137:
            printSyntaxSet(m_outputHelper.syntax4SIStopOHOME);
            break;
          case 148:
            printSyntaxSet(syntax4SIStopPDB);
            break;
          case 103:
            printSyntaxSet(m_outputHelper.syntax4SIStopService);
            break;
          default:
            break;
        }
        break;
      case 6:
        switch (noun)
        {
          case 101:
            printSyntaxSet(m_outputHelper.syntax4SIStatusDatabase);
            break;
          case 113:
            printSyntaxSet(syntax4SIStatusHOME);
            break;
          case 107:
            printSyntaxSet(syntax4SIStatusListener);
            break;
          case 137:
            printSyntaxSet(syntax4StatusOHOME);
            break;
          case 148:
            printSyntaxSet(syntax4SIStatusPDB);
            break;
          case 103:
            printSyntaxSet(syntax4SIStatusService);
            break;
          default:
            break;
        }
        break;
      case 7:
        switch (noun)
        {
          case 101:
            printSyntaxSet(syntax4SIAddDatabase);
            break;
          case 107:
            printSyntaxSet(syntax4SIAddListener);
            break;
          // Noun 106 appears only under add on this path. Under any other verb it prints nothing.
          case 106:
            printSyntaxSet(syntax4SIAddASM);
            break;
          case 137:
            printSyntaxSet(syntax4SIAddOHOME);
            break;
          // Noun 116 appears only under add on this path.
          case 116:
            printSyntaxSet(syntax4AddONS);
            break;
          case 148:
            printSyntaxSet(syntax4SIAddPDB);
            break;
          case 103:
            printSyntaxSet(syntax4SIAddService);
            break;
          default:
            break;
        }
        break;
      case 8:
        switch (noun)
        {
          case 101:
            printSyntaxSet(syntax4SIRemoveDatabase);
            break;
          case 107:
            printSyntaxSet(syntax4SIRemoveListener);
            break;
          case 137:
            printSyntaxSet(syntax4RemoveOHOME);
            break;
          case 148:
            printSyntaxSet(syntax4SIRemovePDB);
            break;
          case 103:
            printSyntaxSet(syntax4SIRemoveService);
            break;
          default:
            break;
        }
        break;
      case 9:
        switch (noun)
        {
          case 101:
            printSyntaxSet(syntax4SIModifyDatabase);
            break;
          case 107:
            printSyntaxSet(syntax4SIModifyListener);
            break;
          case 137:
            printSyntaxSet(syntax4SIModifyOHOME);
            break;
          case 148:
            printSyntaxSet(syntax4SIModifyPDB);
            break;
          case 103:
            printSyntaxSet(syntax4SIModifyService);
            break;
          default:
            break;
        }
        break;
      case 10:
        switch (noun)
        {
          case 101:
            printSyntaxSet(syntax4SIConfigDatabase);
            break;
          case 137:
            printSyntaxSet(syntax4ConfigOHOME);
            break;
          case 107:
            printSyntaxSet(syntax4SIConfigListener);
            break;
          case 148:
            printSyntaxSet(syntax4SIConfigPDB);
            break;
          case 103:
            printSyntaxSet(syntax4SIConfigService);
            break;
          default:
            break;
        }
        break;
      case 11:
        switch (noun)
        {
          case 101:
            printSyntaxSet(syntax4SISetenvDatabase);
            break;
          case 107:
            printSyntaxSet(syntax4SISetenvListener);
            break;
          default:
            break;
        }
        break;
      case 12:
        switch (noun)
        {
          case 101:
            printSyntaxSet(syntax4SIUnsetenvDatabase);
            break;
          case 107:
            printSyntaxSet(syntax4SIUnsetenvListener);
            break;
          default:
            break;
        }
        break;
      case 13:
        switch (noun)
        {
          case 101:
            printSyntaxSet(syntax4SIGetenvDatabase);
            break;
          case 107:
            printSyntaxSet(syntax4SIGetenvListener);
            break;
          default:
            break;
        }
        break;
      case 14:
        switch (noun)
        {
          case 101:
            printSyntaxSet(syntax4UpgradeDatabase);
            break;
          default:
            break;
        }
        break;
      // The order of cases has no effect. Verb 18 sits between 14 and 15 but is matched by value.
      case 18:
        switch (noun)
        {
          case 101:
            printSyntaxSet(syntax4DowngradeDatabase);
            break;
          default:
            break;
        }
        break;
      case 15:
        switch (noun)
        {
          case 101:
            printSyntaxSet(syntax4SIUpdateDatabase);
            break;
          case 107:
            printSyntaxSet(syntax4SIUpdateListener);
            break;
          default:
            break;
        }
        break;
      default:
        break;
    }
  }

  /**
   * Both statics are set before dispatch. printSyntaxDB dereferences m_outputHelper even though
   * only m_output is the receiver, so initializing m_output alone is not enough. Later calls skip
   * both branches and reuse the existing objects.
   */
  static void syntaxDB(int verb, int noun)
  {
    if (m_output == null)
    {
      m_output = new Output();
    }
    if (m_outputHelper == null)
    {
      m_outputHelper = new OutputHelper();
    }
    m_output.printSyntaxDB(verb, noun);
  }

  /**
   * Same lazy setup as syntaxDB, since printSyntaxSIDB also reads m_outputHelper for most of its
   * sets.
   */
  static void syntaxSIDB(int verb, int noun)
  {
    if (m_output == null)
    {
      m_output = new Output();
    }
    if (m_outputHelper == null)
    {
      m_outputHelper = new OutputHelper();
    }
    m_output.printSyntaxSIDB(verb, noun);
  }

  void printSyntaxDB (int verb, int noun)
  {
    // Logged before dispatch for the same reason as the SI path: an unmatched pair prints nothing,
    // so the trace is the only record of the request.
    Trace.out ("Processing syntax verb: '" + verb + "' noun: '" + noun + "'");
    // This path covers every verb and noun the SI path handles, plus instance noun 102 and verbs
    // 5, 16, 17, 21 and 22.
    switch (verb)
    {
      case 0:
        // As in the SI path, verb 0 prints the list syntax whatever the noun is.
        switch (noun){
          default:
            printSyntaxSet(m_outputHelper.syntax4ListDB);
            break;
        }
        break;
      case 1:
        switch (noun)
        {
          case 101:
            printSyntaxSet(m_outputHelper.syntax4EnableDatabase);
            break;
          case 102:
            printSyntaxSet(m_outputHelper.syntax4EnableInstance);
            break;
          case 107:
            printSyntaxSet(m_outputHelper.syntax4EnableListener);
            break;
          case 137:
            printSyntaxSet(m_outputHelper.syntax4EnableOHOME);
            break;
          case 148:
            printSyntaxSet(syntax4EnablePDB);
            break;
          case 103:
            printSyntaxSet(m_outputHelper.syntax4EnableService);
            break;
          default:
            break;
        }
        break;
      case 2:
        switch (noun)
        {
          case 101:
            printSyntaxSet(m_outputHelper.syntax4DisableDatabase);
            break;
          case 102:
            printSyntaxSet(m_outputHelper.syntax4DisableInstance);
            break;
          case 107:
            printSyntaxSet(m_outputHelper.syntax4DisableListener);
            break;
          case 137:
            printSyntaxSet(m_outputHelper.syntax4DisableOHOME);
            break;
          case 148:
            printSyntaxSet(syntax4DisablePDB);
            break;
          case 103:
            printSyntaxSet(m_outputHelper.syntax4DisableService);
            break;
          default:
            break;
        }
        break;
      case 3:
        switch (noun)
        {
          case 101:
            printSyntaxSet(m_outputHelper.syntax4StartDatabase);
            break;
          case 102:
            printSyntaxSet(m_outputHelper.syntax4StartInstance);
            break;
          case 113:
            printSyntaxSet(m_outputHelper.syntax4StartHOME);
            break;
          case 107:
            printSyntaxSet(m_outputHelper.syntax4StartListener);
            break;
          case 137:
            printSyntaxSet(m_outputHelper.syntax4StartOHOME);
            break;
          case 148:
            printSyntaxSet(syntax4StartPDB);
            break;
          case 103:
            printSyntaxSet(m_outputHelper.syntax4StartService);
            break;
          default:
            break;
        }
        break;
      case 4:
        switch (noun)
        {
          case 101:
            printSyntaxSet(m_outputHelper.syntax4StopDatabase);
            break;
          case 102:
            printSyntaxSet(m_outputHelper.syntax4StopInstance);
            break;
          case 113:
            printSyntaxSet(m_outputHelper.syntax4StopHOME);
            break;
          case 107:
            printSyntaxSet(m_outputHelper.syntax4StopListener);
            break;
          case 137:
            printSyntaxSet(m_outputHelper.syntax4StopOHOME);
            break;
          case 148:
            printSyntaxSet(syntax4StopPDB);
            break;
          case 103:
            printSyntaxSet(m_outputHelper.syntax4StopService);
            break;
          default:
            break;
        }
        break;
      case 5:
        // Verb 5 accepts only nouns 148 and 103. A database or instance noun prints nothing.
        switch (noun)
        {
          case 148:
            printSyntaxSet(m_outputHelper.syntax4RelocatePDB);
            break;
          case 103:
            printSyntaxSet(m_outputHelper.syntax4RelocateService);
            break;
          default:
            break;
        }
        break;
      case 6:
        switch (noun)
        {
          case 101:
            printSyntaxSet(m_outputHelper.syntax4StatusDatabase);
            break;
          case 113:
            printSyntaxSet(syntax4StatusHOME);
            break;
          case 102:
            printSyntaxSet(m_outputHelper.syntax4StatusInstance);
            break;
          case 107:
            printSyntaxSet(syntax4StatusListener);
            break;
          case 137:
            printSyntaxSet(syntax4StatusOHOME);
            break;
          case 148:
            printSyntaxSet(syntax4StatusPDB);
            break;
          case 103:
            printSyntaxSet(m_outputHelper.syntax4StatusService);
            break;
          default:
            break;
        }
        break;
      case 7:
        switch (noun)
        {
          case 101:
            printSyntaxSet(syntax4AddDatabase);
            break;
          case 102:
            printSyntaxSet(syntax4AddInstance);
            break;
          case 107:
            printSyntaxSet(syntax4AddListenerDB);
            break;
          case 137:
            printSyntaxSet(syntax4AddOHOME);
            break;
          case 148:
            printSyntaxSet(syntax4AddPDB);
            break;
          case 103:
            printSyntaxSet(syntax4AddService);
            break;
          default:
            break;
        }
        break;
      case 8:
        switch (noun)
        {
          case 101:
            printSyntaxSet(syntax4RemoveDatabase);
            break;
          case 102:
            printSyntaxSet(syntax4RemoveInstance);
            break;
          case 107:
            printSyntaxSet(syntax4RemoveListener);
            break;
          case 137:
            printSyntaxSet(syntax4RemoveOHOME);
            break;
          case 148:
            printSyntaxSet(syntax4RemovePDB);
            break;
          case 103:
            printSyntaxSet(syntax4RemoveService);
            break;
          default:
            break;
        }
        break;
      case 9:
        switch (noun)
        {
          case 101:
            printSyntaxSet(syntax4ModifyDatabase);
            break;
          case 102:
            printSyntaxSet(syntax4ModifyInstance);
            break;
          case 137:
            printSyntaxSet(syntax4ModifyOHOME);
            break;
          case 148:
            printSyntaxSet(syntax4ModifyPDB);
            break;
          case 107:
            printSyntaxSet(syntax4ModifyListenerDB);
            break;
          case 103:
            printSyntaxSet(syntax4ModifyService);
            break;
          default:
            break;
        }
        break;
      case 10:
        switch (noun)
        {
          // Noun 146 is valid only under verb 10. Under any other verb it falls to default.
          case 146:
            printSyntaxSet(syntax4ConfigALL);
            break;
          case 101:
            printSyntaxSet(syntax4ConfigDatabase);
            break;
          case 137:
            printSyntaxSet(syntax4ConfigOHOME);
            break;
          case 107:
            printSyntaxSet(syntax4ConfigListener);
            break;
          case 148:
            printSyntaxSet(syntax4ConfigPDB);
            break;
          case 103:
            printSyntaxSet(syntax4ConfigService);
            break;
          default:
            break;
        }
        break;
      case 11:
        switch (noun)
        {
          case 101:
            printSyntaxSet(syntax4SetenvDatabase);
            break;
          case 107:
            printSyntaxSet(syntax4SetenvListener);
            break;
          default:
            break;
        }
        break;
      case 12:
        switch (noun)
        {
          case 101:
            printSyntaxSet(syntax4UnsetenvDatabase);
            break;
          case 107:
            printSyntaxSet(syntax4UnsetenvListener);
            break;
          default:
            break;
        }
        break;
      case 13:
        switch (noun)
        {
          case 101:
            printSyntaxSet(syntax4GetenvDatabase);
            break;
          case 107:
            printSyntaxSet(syntax4GetenvListener);
            break;
          default:
            break;
        }
        break;
      case 14:
        switch (noun)
        {
          case 101:
            printSyntaxSet(syntax4UpgradeDatabase);
            break;
          default:
            break;
        }
        break;
      case 18:
        switch (noun)
        {
          case 101:
            printSyntaxSet(syntax4DowngradeDatabase);
            break;
          default:
            break;
        }
        break;
      case 15:
        switch (noun)
        {
          case 101:
            printSyntaxSet(syntax4UpdateDatabase);
            break;
          // Noun 142 is accepted only here, under verb 15.
          case 142:
            printSyntaxSet(m_outputHelper.syntax4UpdateCDP);
            break;
          // Noun 107 under verb 15 prints syntax4UpdateGNS on this path, while the SI path prints
          // syntax4SIUpdateListener for the same pair.
          case 107:
            printSyntaxSet(syntax4UpdateGNS);
            break;
          default:
            break;
        }
        break;
      case 21:
        switch (noun)
        {
          case 103:
            printSyntaxSet(syntax4PredictService);
            break;
          case 101:
            printSyntaxSet(syntax4PredictDatabase);
            break;
          case 107:
            printSyntaxSet(syntax4PredictListener);
            break;
          default:
            break;
        }
        break;
      case 22:
        switch (noun)
        {
          // Verb 22 accepts only noun 102, and that noun has no SI counterpart.
          case 102:
            printSyntaxSet(m_outputHelper.syntax4TransferInstance);
            break;
          default:
            break;
        }
        break;
      case 17:
        switch (noun)
        {
          case 101:
            printSyntaxSet(syntax4OmotionDatabase);
            break;
          default:
            break;
        }
        break;
      case 16:
        switch (noun)
        {
          case 101:
            printSyntaxSet(syntax4ConvertDatabase);
            break;
          default:
            break;
        }
        break;
      default:
        break;
    }
  }
  /**
   * Uses the same lazy setup as the other entry points, so it can be called first. Both statics
   * are set before printing.
   */
  static void srvctl_syntax()
  {
    if (m_output == null)
    {
      m_output = new Output();
    }
    if (m_outputHelper == null)
    {
      m_outputHelper = new OutputHelper();
    }

    m_output.print_srvctl_syntax();
  }
}
