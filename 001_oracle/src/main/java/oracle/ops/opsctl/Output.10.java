package oracle.ops.opsctl;
import oracle.ops.mgmt.trace.Trace;

/**
 * Holds per-verb, per-noun syntax tables as arrays of MsgObj built through getMsg when an Output
 * is created. Each table lists usage lines first, then option lines tagged with an OptEnum, and
 * ends with a help entry tagged OptEnum.HELP. A new table must keep that shape to print like the
 * others.
 */
class Output implements Constants
{
  /**
   * Shared by every Output instance, and starts as null. It must be assigned before printSyntax
   * runs for list, enable, disable, start, stop or relocate, because every table on those paths is
   * read through it. The same holds for status with nouns 101, 102, 103 and 126, update 142,
   * export 142 and transfer 102. Without it those calls throw NullPointerException. The add,
   * remove, modify, config, setenv, unsetenv, getenv, upgrade, convert, omotion, downgrade, import
   * and predict branches never touch it.
   */
  protected static OutputHelper m_outputHelper = null;

//**********************************status   Syntax**************************************
  private MsgObj syntax4StatusNodeapps[] =
    {getMsg(msgBndl_Prko, "__270"), getMsg(msgBndl_Prko, "__024"),
     getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N),
     getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };

//**********************************CDP  Syntax**************************************
  private MsgObj syntax4StatusCDP[] =
    { getMsg(msgBndl_Prkf, "__388"),
      getMsg(msgBndl_Prkf, "__387"),
      getMsg(msgBndl_Prkf, "__395", OptEnum.CDPNUMBER),
      getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };

//**********************************ghs  Syntax**************************************
  private MsgObj syntax4StatusGHS[] =
    {
      getMsg(msgBndl_Prko, "__730"),
      getMsg(msgBndl_Prko, "__740"),
      getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };

//**********************************ghc  Syntax**************************************
  private MsgObj syntax4StatusGHC[] =
    {
      getMsg(msgBndl_Prko, "__750"),
      getMsg(msgBndl_Prko, "__760"),
      getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };


//**********************************rhp pls nr  Syntax**************************************
  private MsgObj syntax4StatusRHPPLsnr[] =
    {
      getMsg(msgBndl_Prkz, "_072"),
      getMsg(msgBndl_Prkz, "1141"),
      getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };

//********************************** net storage servers  Syntax**************************************

  private MsgObj syntax4StatusNetStorageSrv[] =
    {
      getMsg(msgBndl_Prkf, "__335"),
      getMsg(msgBndl_Prkf, "__327"),
      getMsg(msgBndl_Prko, "_054", OptEnum.HELP)};

//**********************************ONS cluster  Syntax**************************************
  private MsgObj syntax4StatusONSCluster[] =
    { getMsg(msgBndl_Prkf, "__417"),
      getMsg(msgBndl_Prkf, "__407"),
      getMsg(msgBndl_Prkf, "__420", OptEnum.CLIENTCLUSTER),
      getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };

//**********************************cvu status syntax**************************************
  private MsgObj  syntax4StatusCVU[] =
    {getMsg(msgBndl_Prko, "__690"),
     getMsg(msgBndl_Prko, "__678"),
     getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N),
     getMsg(msgBndl_Prko, "_054", OptEnum.HELP)};

//**********************************CHA  Syntax**************************************
  private MsgObj syntax4StatusCHA[] =
    { getMsg(msgBndl_Prkf, "__095"),
      getMsg(msgBndl_Prkf, "__084"),
      getMsg(msgBndl_Prkf, "__110", OptEnum.NODE_N),
      getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };


//**********************************   Mount Points  Syntax**************************************
  private MsgObj syntax4StatusMOUNTFS[] =
    { getMsg(msgBndl_Prkz, "1092"),
      getMsg(msgBndl_Prkz, "1101"),
      getMsg(msgBndl_Prkz, "_034", OptEnum.NAME_EXP),
      getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };


//**********************************   OraHOMEs  Syntax**************************************
  private MsgObj syntax4StatusOHOME[] =
    {getMsg(msgBndl_Prkf, "__271"),
     getMsg(msgBndl_Prkf, "__270"), getMsg(msgBndl_Prkf, "_146", OptEnum.NAME),
     getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };


//**********************************HTTPD  Syntax**************************************
  private MsgObj syntax4StatusHTTPD[] =
    { getMsg(msgBndl_Prkf, "__560"),
      getMsg(msgBndl_Prkf, "__559"),
      getMsg(msgBndl_Prkf, "__567", OptEnum.HTTPDNUMBER),
      getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };
    
//**********************************ACFSApps  Syntax**************************************
  private MsgObj syntax4StatusACFSApps[] =
    {
    getMsg(msgBndl_Prkf, "__535"),
    getMsg(msgBndl_Prkf, "__536"),
      getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };
    
//**********************************ASMNetwork  Syntax**************************************
  private MsgObj syntax4StatusASMNetwork[] =
  {  getMsg(msgBndl_Prkz, "1229"),
     getMsg(msgBndl_Prkz, "1228"),
  getMsg(msgBndl_Prkz, "_095", OptEnum.NETNUM),
     getMsg(msgBndl_Prkz, "_002", OptEnum.HELP) };
    
//**********************************ModifyHTTPD  Syntax**************************************
  private MsgObj syntax4ModifyHTTPD[] =
    { getMsg(msgBndl_Prkf, "__552"),
      getMsg(msgBndl_Prkf, "__551"),
      getMsg(msgBndl_Prkf, "__569", OptEnum.PORT),
      getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };
    
  // Prints the syntax set that belongs to the given verb code and noun code;
  // unknown combinations print nothing.
  void printSyntax(int verb, int noun)
  {
    // This trace runs before dispatch, so it is written even for verb and noun pairs that print
    // nothing. It is then the only sign that printSyntax was called with such a pair.
    Trace.out("Processing syntax verb: '" + verb + "' noun: '" + noun + "'");
    // Verb codes run from 0 to 22 and noun codes from 101 to 151. An unknown verb, or a noun the
    // chosen verb has no case for, falls out of both switches silently: nothing is printed and
    // nothing is thrown. For example, printSyntax(5, 101) prints nothing, since the relocate
    // branch has no 101 case. printSyntax(6, 143) prints the four lines of
    // syntax4StatusONSCluster. A noun code keeps its meaning across verbs: 101 selects a
    // ...Database table in every branch that accepts it, and 151 a ...HTTPD table.
    switch (verb)
    {
      // The noun is ignored for this verb: every noun code, valid or not, prints the same list
      // table.
      case 0: // list
        printSyntaxSet(m_outputHelper.syntax4List);
        break;
      case 1: // enable
        switch (noun)
        {
          case 101:
            printSyntaxSet(m_outputHelper.syntax4EnableDatabase);
            break;
          case 102:
            printSyntaxSet(m_outputHelper.syntax4EnableInstance);
            break;
          case 103:
            printSyntaxSet(m_outputHelper.syntax4EnableService);
            break;
          case 104:
            printSyntaxSet(m_outputHelper.syntax4EnableNodeapps);
            break;
          case 106:
            printSyntaxSet(m_outputHelper.syntax4EnableASM);
            break;
          case 107:
            printSyntaxSet(m_outputHelper.syntax4EnableListener);
            break;
          case 108:
            printSyntaxSet(m_outputHelper.syntax4EnableSCAN);
            break;
          case 109:
            printSyntaxSet(m_outputHelper.syntax4EnableSCANListener);
            break;
          case 111:
            printSyntaxSet(m_outputHelper.syntax4EnableVIP);
            break;
          case 114:
            printSyntaxSet(m_outputHelper.syntax4EnableFileSystem);
            break;
          case 118:
            printSyntaxSet(m_outputHelper.syntax4EnableGNS);
            break;
          case 121:
            printSyntaxSet(m_outputHelper.syntax4EnableCVU);
            break;
          case 123:
            printSyntaxSet(m_outputHelper.syntax4EnableVolume);
            break;
          case 124:
            printSyntaxSet(m_outputHelper.syntax4EnableGHS);
            break;
          case 125:
            printSyntaxSet(m_outputHelper.syntax4EnableGHC);
            break;
          case 126:
            printSyntaxSet(m_outputHelper.syntax4EnableIOServer);
            break;
          case 127:
            printSyntaxSet(m_outputHelper.syntax4EnableHAVIP);
            break;
          case 128:
            printSyntaxSet(m_outputHelper.syntax4EnableEXPORTFS);
            break;
          case 132:
            printSyntaxSet(m_outputHelper.syntax4EnableMOUNTFS);
            break;
          case 133:
            printSyntaxSet(m_outputHelper.syntax4EnableKVM);
            break;
          case 137:
            printSyntaxSet(m_outputHelper.syntax4EnableOHOME);
            break;  
          case 138:
            printSyntaxSet(m_outputHelper.syntax4EnableNetStorageSrv);
            break;          
          case 139:
            printSyntaxSet(m_outputHelper.syntax4EnableRHPPLsnr);
            break;
        
          case 142:
            printSyntaxSet(m_outputHelper.syntax4EnableCDP);
            break;
          // Case order inside a switch has no effect, so 115 can sit after 142 here. Adding a noun
          // code already present in the same inner switch is a compile error, not a silent
          // override.
          case 115:
            printSyntaxSet(m_outputHelper.syntax4EnableDiskGroup);
            break;
            case 143:
              printSyntaxSet(m_outputHelper.syntax4EnableONSCluster);
              break;
          case 148:
            // This table is read directly from Output rather than through m_outputHelper. Enable
            // with noun 148 therefore still works while m_outputHelper is null, unlike the other
            // enable cases.
            printSyntaxSet(syntax4EnablePDB);
            break;
        case 149:
          printSyntaxSet(m_outputHelper.syntax4EnableACFSApps);
          break;
        case 151:
          printSyntaxSet(m_outputHelper.syntax4EnableHTTPD);
          // Enable with noun 151 reads syntax4EnableHTTPD from m_outputHelper. Only status, add,
          // remove, modify and config read their 151 tables from Output.
          break;
        }
        break;
      case 2: // disable
        switch (noun)
        {
          case 101:
            printSyntaxSet(m_outputHelper.syntax4DisableDatabase);
            break;
          case 102:
            printSyntaxSet(m_outputHelper.syntax4DisableInstance);
            break;
          case 103:
            printSyntaxSet(m_outputHelper.syntax4DisableService);
            break;
          case 104:
            printSyntaxSet(m_outputHelper.syntax4DisableNodeapps);
            break;
          case 106:
            printSyntaxSet(m_outputHelper.syntax4DisableASM);
            break;
          case 107:
            printSyntaxSet(m_outputHelper.syntax4DisableListener);
            break;
          case 108:
            printSyntaxSet(m_outputHelper.syntax4DisableSCAN);
            break;
          case 109:
            printSyntaxSet(m_outputHelper.syntax4DisableSCANListener);
            break;
          case 111:
            printSyntaxSet(m_outputHelper.syntax4DisableVIP);
            break;
          case 114:
            printSyntaxSet(m_outputHelper.syntax4DisableFileSystem);
            break;
          case 118:
            printSyntaxSet(m_outputHelper.syntax4DisableGNS);
            break;
          case 121:
            printSyntaxSet(m_outputHelper.syntax4DisableCVU);
            break;
          case 123:
            printSyntaxSet(m_outputHelper.syntax4DisableVolume);
            break;
          case 124:
            printSyntaxSet(m_outputHelper.syntax4DisableGHS);
            break;
          case 125:
            printSyntaxSet(m_outputHelper.syntax4DisableGHC);
            break;
          case 126:
            printSyntaxSet(m_outputHelper.syntax4DisableIOServer);
            break;
          case 127:
            printSyntaxSet(m_outputHelper.syntax4DisableHAVIP);
            break;
          case 128:
            printSyntaxSet(m_outputHelper.syntax4DisableEXPORTFS);
            break;
          case 132:
            printSyntaxSet(m_outputHelper.syntax4DisableMOUNTFS);
            break;
          case 133:
            printSyntaxSet(m_outputHelper.syntax4DisableKVM);
            break;
          case 137:
            printSyntaxSet(m_outputHelper.syntax4DisableOHOME);
            break;
          case 138:
             printSyntaxSet(m_outputHelper.syntax4DisableNetStorageSrv);
             break;          
          case 139:
            printSyntaxSet(m_outputHelper.syntax4DisableRHPPLsnr);
            break;
          case 142:
            printSyntaxSet(m_outputHelper.syntax4DisableCDP);
            break;
          case 115:
            printSyntaxSet(m_outputHelper.syntax4DisableDiskGroup);
            break;
          case 143:
              printSyntaxSet(m_outputHelper.syntax4DisableONSCluster);
              break;
          case 148:
            printSyntaxSet(syntax4DisablePDB);
            break;
        case 149:
          printSyntaxSet(m_outputHelper.syntax4DisableACFSApps);
          break;
        case 151:
          printSyntaxSet(m_outputHelper.syntax4DisableHTTPD);
          break;
        }
        break;
      case 3: // start
        switch (noun)
        {
          case 101:
            printSyntaxSet(m_outputHelper.syntax4StartDatabase);
            break;
          case 102:
            printSyntaxSet(m_outputHelper.syntax4StartInstance);
            break;
          case 103:
            printSyntaxSet(m_outputHelper.syntax4StartService);
            break;
          case 104:
            printSyntaxSet(m_outputHelper.syntax4StartNodeapps);
            break;
          case 106:
            printSyntaxSet(m_outputHelper.syntax4StartASM);
            break;
          case 107:
            printSyntaxSet(m_outputHelper.syntax4StartListener);
            break;
          case 108:
            printSyntaxSet(m_outputHelper.syntax4StartSCAN);
            break;
          case 109:
            printSyntaxSet(m_outputHelper.syntax4StartSCANListener);
            break;
          case 111:
            printSyntaxSet(m_outputHelper.syntax4StartVIP);
            break;
          case 114:
            printSyntaxSet(m_outputHelper.syntax4StartFileSystem);
            break;
          case 118:
            printSyntaxSet(m_outputHelper.syntax4StartGNS);
            break;
          case 121:
            printSyntaxSet(m_outputHelper.syntax4StartCVU);
            break;
          case 122:
            // Noun 122 is accepted only by start, add and upgrade. Each of those reads its own
            // table directly, so none of them depends on m_outputHelper.
            printSyntaxSet(syntax4StartModel);
            break;
          case 123:
            printSyntaxSet(m_outputHelper.syntax4StartVolume);
            break;
          case 124:
            printSyntaxSet(m_outputHelper.syntax4StartGHS);
            break;
          case 125:
            printSyntaxSet(m_outputHelper.syntax4StartGHC);
            break;
          case 126:
            printSyntaxSet(m_outputHelper.syntax4StartIOServer);
            break;
          case 127:
            printSyntaxSet(m_outputHelper.syntax4StartHAVIP);
            break;
          case 128:
            printSyntaxSet(m_outputHelper.syntax4StartEXPORTFS);
            break;
          case 132:
            printSyntaxSet(m_outputHelper.syntax4StartMOUNTFS);
            break;
          case 133:
            printSyntaxSet(m_outputHelper.syntax4StartKVM);
            break;
          case 137:
            printSyntaxSet(m_outputHelper.syntax4StartOHOME);
            break;
          case 138:
              printSyntaxSet(m_outputHelper.syntax4StartNetStorageSrv);
              break;  
          case 139:
            printSyntaxSet(m_outputHelper.syntax4StartRHPPlsnr);
            break;
          case 142:
            printSyntaxSet(m_outputHelper.syntax4StartCDP);
            break;
          case 115:
                printSyntaxSet(m_outputHelper.syntax4StartDiskGroup);
                break;
          case 143:
              printSyntaxSet(m_outputHelper.syntax4StartONSCluster);
              break;
          // Nouns 131, 113 and 147 are accepted by start, stop and status but not by enable,
          // disable or relocate. 131 is also accepted by add, remove, config and the three env
          // verbs.
          case 131:
            printSyntaxSet(m_outputHelper.syntax4StartCHA);
            break;
          case 113:
            printSyntaxSet(m_outputHelper.syntax4StartHOME);
            break;
          case 147:
            // Both the start and stop tables for noun 147 are read directly from Output, while the
            // neighbouring cases go through m_outputHelper.
            printSyntaxSet(syntax4StartASMNetwork);
            break;
          case 148:
            printSyntaxSet(syntax4StartPDB);
            break;   
        case 149:
          printSyntaxSet(m_outputHelper.syntax4StartACFSApps);
          break;
        case 151:
          printSyntaxSet(m_outputHelper.syntax4StartHTTPD);
          break;
        }
        break;
      case 4: // stop
        switch (noun)
        {
          case 101:
            printSyntaxSet(m_outputHelper.syntax4StopDatabase);
            break;
          case 102:
            printSyntaxSet(m_outputHelper.syntax4StopInstance);
            break;
          case 103:
            printSyntaxSet(m_outputHelper.syntax4StopService);
            break;
          case 104:
            printSyntaxSet(m_outputHelper.syntax4StopNodeapps);
            break;
          case 106:
            printSyntaxSet(m_outputHelper.syntax4StopASM);
            break;
          case 107:
            printSyntaxSet(m_outputHelper.syntax4StopListener);
            break;
          case 108:
            printSyntaxSet(m_outputHelper.syntax4StopSCAN);
            break;
          case 109:
            printSyntaxSet(m_outputHelper.syntax4StopSCANListener);
            break;
          case 111:
            printSyntaxSet(m_outputHelper.syntax4StopVIP);
            break;
          case 114:
            printSyntaxSet(m_outputHelper.syntax4StopFileSystem);
            break;
          case 118:
            printSyntaxSet(m_outputHelper.syntax4StopGNS);
            break;
          case 121:
            printSyntaxSet(m_outputHelper.syntax4StopCVU);
            break;
          case 123:
            printSyntaxSet(m_outputHelper.syntax4StopVolume);
            break;
          case 124:
            printSyntaxSet(m_outputHelper.syntax4StopGHS);
            break;
          case 125:
            printSyntaxSet(m_outputHelper.syntax4StopGHC);
            break;
          case 126:
            printSyntaxSet(m_outputHelper.syntax4StopIOServer);
            break;
          case 127:
            printSyntaxSet(m_outputHelper.syntax4StopHAVIP);
            break;
          case 128:
            printSyntaxSet(m_outputHelper.syntax4StopEXPORTFS);
            break;
          case 132:
            printSyntaxSet(m_outputHelper.syntax4StopMOUNTFS);
            break;
          case 133:
            printSyntaxSet(m_outputHelper.syntax4StopKVM);
            break;
          case 137:
            printSyntaxSet(m_outputHelper.syntax4StopOHOME);
            break;  
          case 138:
              printSyntaxSet(m_outputHelper.syntax4StopNetStorageSrv);
              break;  
          case 139:
            printSyntaxSet(m_outputHelper.syntax4StopRHPPlsnr);
            break;
          case 142:
            printSyntaxSet(m_outputHelper.syntax4StopCDP);
            break;
          case 115:
                printSyntaxSet(m_outputHelper.syntax4StopDiskGroup);
                break;
          case 143:
              printSyntaxSet(m_outputHelper.syntax4StopONSCluster);
              break;
          case 131:
            printSyntaxSet(m_outputHelper.syntax4StopCHA);
            break;
          case 113:
            printSyntaxSet(m_outputHelper.syntax4StopHOME);
            break;
          case 147:
            printSyntaxSet(syntax4StopASMNetwork);
            break;
          case 148:
            printSyntaxSet(syntax4StopPDB);
            break;
        case 149:
                    printSyntaxSet(m_outputHelper.syntax4StopACFSApps);
                    break;
        case 151:
          printSyntaxSet(m_outputHelper.syntax4StopHTTPD);
          break;
        }
        break;
      case 5: // relocate
        switch (noun)
        {
          case 103:
            printSyntaxSet(m_outputHelper.syntax4RelocateService);
            break;
          case 106:
            printSyntaxSet(m_outputHelper.syntax4RelocateASM);
            break;
          case 108:
            printSyntaxSet(m_outputHelper.syntax4RelocateSCAN);
            break;
          case 109:
            printSyntaxSet(m_outputHelper.syntax4RelocateSCANListener);
            break;
          case 111:
            printSyntaxSet(m_outputHelper.syntax4RelocateVIP);
            break;
          case 114:
            printSyntaxSet(m_outputHelper.syntax4RelocateFileSystem);
            break;
          case 118:
            printSyntaxSet(m_outputHelper.syntax4RelocateGNS);
            break;
          case 121:
            printSyntaxSet(m_outputHelper.syntax4RelocateCVU);
            break;
          case 124:
            printSyntaxSet(m_outputHelper.syntax4RelocateGHS);
            break;
          case 125:
            printSyntaxSet(m_outputHelper.syntax4RelocateGHC);
            break;
          case 126:
            printSyntaxSet(m_outputHelper.syntax4RelocateIOServer);
            break;
          case 127:
            printSyntaxSet(m_outputHelper.syntax4RelocateHAVIP);
            break;
          case 133:
            printSyntaxSet(m_outputHelper.syntax4RelocateKVM);
            break;
          case 142:
            printSyntaxSet(m_outputHelper.syntax4RelocateCDP);
            break;
          case 148:
            // Relocate takes a smaller noun set than start or stop: no 101, 102, 104, 107, 115,
            // 123, 128, 132, 137, 138, 139, 143 or 149. Here the noun-148 table comes from
            // m_outputHelper, whereas the enable, disable, start, stop and status branches read
            // their 148 tables from Output.
            printSyntaxSet(m_outputHelper.syntax4RelocatePDB);
            break;
            
        case 151:
          printSyntaxSet(m_outputHelper.syntax4RelocateHTTPD);
          break;
        }
        break;
      case 6: // status
        switch (noun)
        {
          // In this branch only nouns 101, 102, 103 and 126 read from m_outputHelper. Every other
          // status table is a field of Output, several of them built at the top of this class.
          // Moving a table between the two places changes whether the case needs m_outputHelper
          // set.
          case 101:
            printSyntaxSet(m_outputHelper.syntax4StatusDatabase);
            break;
          case 102:
            printSyntaxSet(m_outputHelper.syntax4StatusInstance);
            break;
          case 103:
            printSyntaxSet(m_outputHelper.syntax4StatusService);
            break;
          case 104:
            printSyntaxSet(syntax4StatusNodeapps);
            break;
          case 106:
            printSyntaxSet(syntax4StatusASM);
            break;
          case 107:
            printSyntaxSet(syntax4StatusListener);
            break;
          case 108:
            printSyntaxSet(syntax4StatusSCAN);
            break;
          case 109:
            printSyntaxSet(syntax4StatusSCANListener);
            break;
          case 111:
            printSyntaxSet(syntax4StatusVIP);
            break;
          case 114:
            printSyntaxSet(syntax4StatusFileSystem);
            break;
          case 118:
            printSyntaxSet(syntax4StatusGNS);
            break;
          // Noun 119 appears in no other verb, so printSyntax(v, 119) prints nothing unless v is
          // 6.
          case 119:
            printSyntaxSet(syntax4StatusServer);
            break;
          case 121:
            printSyntaxSet(syntax4StatusCVU);
            break;
          case 123:
            printSyntaxSet(syntax4StatusVolume);
            break;
          case 124:
            printSyntaxSet(syntax4StatusGHS);
            break;
          case 125:
            printSyntaxSet(syntax4StatusGHC);
            break;
          case 126:
            printSyntaxSet(m_outputHelper.syntax4StatusIOServer);
            break;
          case 127:
            printSyntaxSet(syntax4StatusHAVIP);
            break;
          case 128:
            printSyntaxSet(syntax4StatusEXPORTFS);
            break;
          case 132:
            printSyntaxSet(syntax4StatusMOUNTFS);
            break;
          case 133:
            printSyntaxSet(syntax4StatusKVM);
            break;
          case 137:
            printSyntaxSet(syntax4StatusOHOME);
            break;  
          case 138:
              // Noun 138 is accepted by enable, disable, start, stop, status, add, remove and
              // config, but not by relocate or modify.
              printSyntaxSet(syntax4StatusNetStorageSrv);
              break;  
          case 139:
            printSyntaxSet(syntax4StatusRHPPLsnr);
            break;
          case 142:
            printSyntaxSet(syntax4StatusCDP);
            break;
          case 115:
              printSyntaxSet(syntax4StatusDiskGroup);
              break;
          case 143:
              printSyntaxSet(syntax4StatusONSCluster);
              break;
            case 131:
              printSyntaxSet(syntax4StatusCHA);
              break;
          case 113:
            printSyntaxSet(syntax4StatusHOME);
            break;
          case 147:
            // Unlike the other status tables defined above, this one takes all four entries,
            // including its help line, from msgBndl_Prkz. Its help entry is key "_002" rather than
            // msgBndl_Prko "_054".
            printSyntaxSet(syntax4StatusASMNetwork);
            break;
          case 148:
            printSyntaxSet(syntax4StatusPDB);
            break;
        case 149:
                      printSyntaxSet(syntax4StatusACFSApps);
                      break;
        case 151:
          printSyntaxSet(syntax4StatusHTTPD);
          break;
        }
        break;
      case 7: // add
        switch (noun)
        {
          case 101:
            printSyntaxSet(syntax4AddDatabase);
            break;
          case 102:
            printSyntaxSet(syntax4AddInstance);
            break;
          case 103:
            printSyntaxSet(syntax4AddService);
            break;
          case 104:
            printSyntaxSet(syntax4AddNodeapps);
            break;
          case 106:
            printSyntaxSet(syntax4AddASM);
            break;
          case 107:
            printSyntaxSet(syntax4AddListener);
            break;
          case 108:
            printSyntaxSet(syntax4AddSCAN);
            break;
          case 109:
            printSyntaxSet(syntax4AddSCANListener);
            break;
          case 111:
            printSyntaxSet(syntax4AddVIP);
            break;
          case 114:
            printSyntaxSet(syntax4AddFileSystem);
            break;
          case 118:
            printSyntaxSet(syntax4AddGNS);
            break;
          // Noun 120 is reachable only through add, remove, modify, config and predict.
          case 120:
            printSyntaxSet(syntax4AddNetwork);
            break;
          case 121:
            printSyntaxSet(syntax4AddCVU);
            break;
          case 122:
            printSyntaxSet(syntax4AddModel);
            break;
          case 123:
            printSyntaxSet(syntax4AddVolume);
            break;
          case 124:
            printSyntaxSet(syntax4AddGHS);
            break;
          case 125:
            printSyntaxSet(syntax4AddGHC);
            break;
          case 126:
            printSyntaxSet(syntax4AddIOServer);
            break;
          case 127:
            printSyntaxSet(syntax4AddHAVIP);
            break;
          case 128:
            printSyntaxSet(syntax4AddEXPORTFS);
            break;
          case 131:
            printSyntaxSet(syntax4AddCHA);
            break;
          case 132:
            printSyntaxSet(syntax4AddMOUNTFS);
            break;
          case 133:
            printSyntaxSet(syntax4AddKVM);
            break;
          case 137:
            printSyntaxSet(syntax4AddOHOME);
            break;  
          case 138:
              printSyntaxSet(syntax4AddNetStorageSrv);
              break;         

          case 142:
            printSyntaxSet(syntax4AddCDP);
            break;
            
            
            case 143:
            printSyntaxSet(syntax4AddONSCluster);
            break;
          case 147:
            printSyntaxSet(syntax4AddASMNetwork);
            break;
          case 148:
            printSyntaxSet(syntax4AddPDB);
            break;
          case 149:
                      printSyntaxSet(syntax4AddACFSApps);
                      break;
        case 151:
          // This is the only case that writes its own trace line in addition to the one at method
          // entry. Trace output for add with noun 151 therefore shows two lines.
          Trace.out("Processing Add HTTPD");
          printSyntaxSet(syntax4AddHTTPD);
          break;
        }
        break;
      case 8: // remove
        switch (noun)
        {
          case 101:
            printSyntaxSet(syntax4RemoveDatabase);
            break;
          case 102:
            printSyntaxSet(syntax4RemoveInstance);
            break;
          case 103:
            printSyntaxSet(syntax4RemoveService);
            break;
          case 104:
            printSyntaxSet(syntax4RemoveNodeapps);
            break;
          case 106:
            printSyntaxSet(syntax4RemoveASM);
            break;
          case 107:
            printSyntaxSet(syntax4RemoveListener);
            break;
          case 108:
            printSyntaxSet(syntax4RemoveSCAN);
            break;
          case 109:
            printSyntaxSet(syntax4RemoveSCANListener);
            break;
          case 111:
            printSyntaxSet(syntax4RemoveVIP);
            break;
          case 114:
            printSyntaxSet(syntax4RemoveFileSystem);
            break;
          case 115:
              printSyntaxSet(syntax4RemoveDiskGroup);
              break;
          case 118:
            printSyntaxSet(syntax4RemoveGNS);
            break;
          case 120:
            printSyntaxSet(syntax4RemoveNetwork);
            break;
          case 121:
            printSyntaxSet(syntax4RemoveCVU);
            break;
          case 123:
            printSyntaxSet(syntax4RemoveVolume);
            break;
          case 124:
            printSyntaxSet(syntax4RemoveGHS);
            break;
          case 125:
            printSyntaxSet(syntax4RemoveGHC);
            break;
          case 126:
            printSyntaxSet(syntax4RemoveIOServer);
            break;
          case 127:
            printSyntaxSet(syntax4RemoveHAVIP);
            break;
          case 128:
            printSyntaxSet(syntax4RemoveEXPORTFS);
            break;
          case 131:
            printSyntaxSet(syntax4RemoveCHA);
            break;
          case 132:
            printSyntaxSet(syntax4RemoveMOUNTFS);
            break;
          case 133:
            printSyntaxSet(syntax4RemoveKVM);
            break;
          case 137:
            printSyntaxSet(syntax4RemoveOHOME);
            break;      
          case 138:
                printSyntaxSet(syntax4RemoveNetStorageSrv);
                break;
          case 142:
            printSyntaxSet(syntax4RemoveCDP);
            break;
            
            case 143:
            printSyntaxSet(syntax4RemoveONSCluster);
            break;
          case 147:
            printSyntaxSet(syntax4RemoveASMNetwork);
            break;
          case 148:
            printSyntaxSet(syntax4RemovePDB);
            break;
          case 149:
                      printSyntaxSet(syntax4RemoveACFSApps);
                      break;
        case 151:
          printSyntaxSet(syntax4RemoveHTTPD);
          break;
        }
        break;
      case 9: // modify
        switch (noun)
        {
          case 101:
            printSyntaxSet(syntax4ModifyDatabase);
            break;
          case 102:
            printSyntaxSet(syntax4ModifyInstance);
            break;
          case 103:
            printSyntaxSet(syntax4ModifyService);
            break;
          case 104:
            printSyntaxSet(syntax4ModifyNodeapps);
            break;
          case 106:
            printSyntaxSet(syntax4ModifyASM);
            break;
          case 107:
            printSyntaxSet(syntax4ModifyListener);
            break;
          case 108:
            printSyntaxSet(syntax4ModifySCAN);
            break;
          case 109:
            printSyntaxSet(syntax4ModifySCANListener);
            break;
          case 111:
            printSyntaxSet(syntax4ModifyVIP);
            break;
          case 114:
            printSyntaxSet(syntax4ModifyFileSystem);
            break;
          case 118:
            printSyntaxSet(syntax4ModifyGNS);
            break;
          case 120:
            printSyntaxSet(syntax4ModifyNetwork);
            break;
          case 121:
            printSyntaxSet(syntax4ModifyCVU);
            break;
          case 124:
            printSyntaxSet(syntax4ModifyGHS);
            break;
          case 125:
            printSyntaxSet(syntax4ModifyGHC);
            break;
          case 126:
            printSyntaxSet(syntax4ModifyIOServer);
            break;
          case 127:
            printSyntaxSet(syntax4ModifyHAVIP);
            break;
          case 128:
            printSyntaxSet(syntax4ModifyEXPORTFS);
            break;
          case 132:
          printSyntaxSet(syntax4ModifyMOUNTFS);
            break;
          case 133:
          printSyntaxSet(syntax4ModifyKVM);
            break;
          case 137:
          printSyntaxSet(syntax4ModifyOHOME);
             break;
          case 139:
            printSyntaxSet(syntax4ModifyRHPPLsnr);
            break;
          case 142:
            printSyntaxSet(syntax4ModifyCDP);
            break;
            
            
            case 143:
            printSyntaxSet(syntax4ModifyONSCluster);
            break;
          case 147:
            printSyntaxSet(syntax4ModifyASMNetwork);
            break;      
          case 148:
            printSyntaxSet(syntax4ModifyPDB);
            break;
        // Modify with noun 151 prints syntax4ModifyHTTPD from the top of this class. That table
        // has two usage lines, a PORT option line and the help line.
        case 151:
          printSyntaxSet(syntax4ModifyHTTPD);
          break;
        }
        break;
      case 10: // config
        switch (noun)
        {
          case 101:
            printSyntaxSet(syntax4ConfigDatabase);
            break;
          case 103:
            printSyntaxSet(syntax4ConfigService);
            break;
          case 104:
            printSyntaxSet(syntax4ConfigNodeapps);
            break;
          case 106:
            printSyntaxSet(syntax4ConfigASM);
            break;
          case 107:
            printSyntaxSet(syntax4ConfigListener);
            break;
          case 108:
            printSyntaxSet(syntax4ConfigSCAN);
            break;
          case 109:
            printSyntaxSet(syntax4ConfigSCANListener);
            break;
          case 111:
            printSyntaxSet(syntax4ConfigVIP);
            break;
          case 114:
            printSyntaxSet(syntax4ConfigFileSystem);
            break;
          case 118:
            printSyntaxSet(syntax4ConfigGNS);
            break;
          case 120:
            printSyntaxSet(syntax4ConfigNetwork);
            break;
          case 121:
            printSyntaxSet(syntax4ConfigCVU);
            break;
          case 123:
            printSyntaxSet(syntax4ConfigVolume);
            break;
          case 124:
            printSyntaxSet(syntax4ConfigGHS);
            break;
          case 125:
            printSyntaxSet(syntax4ConfigGHC);
            break;
          case 126:
            printSyntaxSet(syntax4ConfigIOServer);
            break;
          case 127:
            printSyntaxSet(syntax4ConfigHAVIP);
            break;
          case 128:
            printSyntaxSet(syntax4ConfigEXPORTFS);
            break;
          case 131:
            printSyntaxSet(syntax4ConfigCHA);
            break;
          case 132:
            printSyntaxSet(syntax4ConfigMOUNTFS);
            break;
          case 133:
          printSyntaxSet(syntax4ConfigKVM);
            break;
          case 137:
          printSyntaxSet(syntax4ConfigOHOME);
            break;  
          case 138:
              printSyntaxSet(syntax4ConfigNetStorageSrv);
              break;    
          case 139:
            printSyntaxSet(syntax4ConfigRHPPLsnr);
            break;
          case 142:
            printSyntaxSet(syntax4ConfigCDP);
            break;
           case 143:
            printSyntaxSet(syntax4ConfigONSCluster);
            break;
            // Noun 146 exists only under config, so no other verb prints anything for it.
            case 146:
              printSyntaxSet(syntax4ConfigALL);
              break;
            case 147:
            printSyntaxSet(syntax4ConfigASMNetwork);
            break;    
            case 148:
            printSyntaxSet(syntax4ConfigPDB);
            break;
        case 149:
                      printSyntaxSet(syntax4ConfigACFSApps);
                      break;
        case 151:
          printSyntaxSet(syntax4ConfigHTTPD);
          break;
        }
        break;
      // Setenv, unsetenv and getenv accept exactly the same nouns: 101, 104, 106, 107, 111 and
      // 131. Adding a noun to one of them without the other two leaves the three verbs out of
      // step.
      case 11: // setenv
        switch (noun)
        {
          case 101:
            printSyntaxSet(syntax4SetenvDatabase);
            break;
          case 104:
            printSyntaxSet(syntax4SetenvNodeapps);
            break;
          case 106:
            printSyntaxSet(syntax4SetenvASM);
            break;
          case 107:
            printSyntaxSet(syntax4SetenvListener);
            break;
          case 111:
            printSyntaxSet(syntax4SetenvVIP);
            break;
          case 131:
            printSyntaxSet(syntax4SetenvCHA);
            break;
        }
        break;
      case 12: // unsetenv
        switch (noun)
        {
          case 101:
            printSyntaxSet(syntax4UnsetenvDatabase);
            break;
          case 104:
            printSyntaxSet(syntax4UnsetenvNodeapps);
            break;
          case 106:
            printSyntaxSet(syntax4UnsetenvASM);
            break;
          case 107:
            printSyntaxSet(syntax4UnsetenvListener);
            break;
          case 111:
            printSyntaxSet(syntax4UnsetenvVIP);
            break;
          case 131:
            printSyntaxSet(syntax4UnsetenvCHA);
            break;
        }
        break;
      case 13: // getenv
        switch (noun)
        {
          case 101:
            printSyntaxSet(syntax4GetenvDatabase);
            break;
          case 104:
            printSyntaxSet(syntax4GetenvNodeapps);
           break;
          case 106:
            printSyntaxSet(syntax4GetenvASM);
            break;
          case 107:
           printSyntaxSet(syntax4GetenvListener);
           break;
          case 111:
            printSyntaxSet(syntax4GetenvVIP);
            break;
          case 131:
            printSyntaxSet(syntax4GetenvCHA);
            break;
        }
        break;
      // Upgrade accepts only nouns 101 and 122.
      case 14: // upgrade
        switch (noun)
        {
          case 101:
            printSyntaxSet(syntax4UpgradeDatabase);
            break;
          case 122:
            printSyntaxSet(syntax4UpgradeModel);
            break;
        }
        break;
      case 15: // update
        switch (noun)
        {
          case 101:
            printSyntaxSet(syntax4UpdateDatabase);
            break;
          case 102:
            printSyntaxSet(syntax4UpdateInstance);
            break;
          case 107:
            printSyntaxSet(syntax4UpdateListener);
            break;
          case 109:
            printSyntaxSet(syntax4UpdateSCANListener);
            break;
          case 118:
            printSyntaxSet(syntax4UpdateGNS);
            break;
          case 126:
            printSyntaxSet(syntax4UpdateIOServer);
            break;
          case 142:
            // This is the only update case that reads through m_outputHelper. Update with noun 142
            // fails on a null helper while update with the other nouns does not.
            printSyntaxSet(m_outputHelper.syntax4UpdateCDP);
            break;
        }
        break;
      case 16: // convert
        // Convert, omotion and downgrade each accept only noun 101.
        switch (noun)
        {
          case 101:
            printSyntaxSet(syntax4ConvertDatabase);
            break;
        }
        break;
      case 17: // omotion
        switch (noun)
        {
          case 101:
            printSyntaxSet(syntax4OmotionDatabase);
            break;
        }
        break;
      case 18: // downgrade
        switch (noun)
        {
          case 101:
            printSyntaxSet(syntax4DowngradeDatabase);
            break;
        }
        break;
      case 19: // import
        // Import accepts only noun 118.
        switch (noun)
        {
          case 118:
            printSyntaxSet(syntax4ImportGNS);
            break;
        }
        break;
      case 20: // export
        switch (noun)
        {
          case 109:
            printSyntaxSet(syntax4ExportScanListener);
            break;
          case 118:
            printSyntaxSet(syntax4ExportGNS);
            break;
          case 142:
            // Export 142 goes through m_outputHelper, but export 109, 118 and 143 read tables from
            // Output.
            printSyntaxSet(m_outputHelper.syntax4ExportCDP);
          break;
            case 143:
            printSyntaxSet(syntax4ExportONSCluster);
            break;
        }
        break;
      case 21: // predict
        switch (noun)
        {
          // Every predict table is a field of Output, so this verb works without m_outputHelper.
          // Its noun set is 101, 103, 106, 107, 108, 109, 111, 114, 115 and 120.
          case 101:
            printSyntaxSet(syntax4PredictDatabase);
            break;
          case 103:
            printSyntaxSet(syntax4PredictService);
            break;
              case 106:
                printSyntaxSet(syntax4PredictASM);
                break;
              case 107:
                printSyntaxSet(syntax4PredictListener);
                break;
              case 108:
                printSyntaxSet(syntax4PredictSCAN);
                break;
              case 109:
                printSyntaxSet(syntax4PredictSCANListener);
                break;
              case 111:
                printSyntaxSet(syntax4PredictVIP);
                break;
              case 114:
                printSyntaxSet(syntax4PredictFileSystem);
                break;
              case 115:
                printSyntaxSet(syntax4PredictDiskGroup);
                break;
              case 120:
                printSyntaxSet(syntax4PredictNetwork);
                break;
        }
        break;
      case 22: // transfer
        switch (noun)
        {
          case 102:
            // Transfer accepts only noun 102, and its table is read through m_outputHelper.
            printSyntaxSet(m_outputHelper.syntax4TransferInstance);
            break;
        }
        break;
    }
  }
}
