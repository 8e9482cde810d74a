/*
 * Implements the unsetenv command. Each execute method looks up the target module through its
 * factory and turns the -t option value into a String array of variable names with list2Vector. It
 * passes that array to unsetEnv, which removes those names from the module's environment and
 * writes the map back only when every name was present. Lookup and update errors become
 * FrameworkException. The node-applications path collects failures from its VIP, network and ONS
 * steps and throws them together. Instance and service targets only print message 2208.
 */
package oracle.ops.opsctl;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import oracle.cluster.asm.ASM;
import oracle.cluster.asm.ASMFactory;
import oracle.cluster.asm.IOServer;
import oracle.cluster.cha.CHA;
import oracle.cluster.cha.CHAFactory;
import oracle.cluster.common.SoftwareModule;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.database.Database;
import oracle.cluster.database.DatabaseFactory;
import oracle.cluster.nodeapps.Listener;
import oracle.cluster.nodeapps.ListenerException;
import oracle.cluster.nodeapps.Network;
import oracle.cluster.nodeapps.NetworkException;
import oracle.cluster.nodeapps.NodeAppsFactory;
import oracle.cluster.nodeapps.ONS;
import oracle.cluster.nodeapps.ONSException;
import oracle.cluster.nodeapps.VIP;
import oracle.cluster.nodeapps.VIPException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.Utils;

public class  UnsetenvAction extends Action {
  
  public UnsetenvAction(int noun,
              CommandLineParser cmdline, MessageBundle msgBndl)
  {
      super(noun, cmdline, msgBndl);
  }
  
  @Override
  public void executeSIHADatabase() throws FrameworkException
  {
     executeDatabase();
  }

  @Override
  public void executeDatabase() throws FrameworkException
  {
      String dbUniqueName = null;
      // list2Vector fills a raw Vector from the -t value, which is then copied into a String array
      // of the same size, so an empty Vector gives an empty array.
      dbUniqueName = m_cmdline.getOptionVal('d');
      try {
            DatabaseFactory df = DatabaseFactory.getInstance();
            Database db = df.getDatabase(dbUniqueName);
            Vector names = new Vector();
            list2Vector(m_cmdline.getOptionVal('t'),names);
            String[] nameArray = new String[names.size()];
            names.copyInto(nameArray);

            unsetEnv(db,nameArray);
      }
      catch (SoftwareModuleException sme) {
            throw new FrameworkException(sme.getMessage());
      }
      catch (NotExistsException are) {
            throw new FrameworkException(are.getMessage());
      }

  }

  @Override
  public void executeInstance() throws FrameworkException
  {
       // Prints message 2208 with the command text and changes nothing.
       Output.msg(m_msgBndl.getMessage("2208",false,
                                new Object[]{"srvctl unsetenv instance"}));
  }

  @Override
  public void executeService()throws FrameworkException
  {
      Output.msg(m_msgBndl.getMessage("2208",false, new Object[]{"srvctl unsetenv service"}));
  }

  @Override
  public void executeSIHAASM() throws FrameworkException
  {
     executeASM();
  }

  @Override
  public void executeASM()throws FrameworkException
  {
      try {
          Trace.out("srvctl unsetenv asm");
          ASMFactory asmfact = ASMFactory.getInstance();
          ASM asm = asmfact.getASM();
          Vector names = new Vector();
          list2Vector(m_cmdline.getOptionVal('t'), names);
          String[] nameArray = new String[names.size()];
          names.copyInto(nameArray);

          unsetEnv(asm,nameArray);

          Trace.out("end: srvctl unsetenv asm");
      } catch (SoftwareModuleException sme) {
          throw new FrameworkException(sme.getMessage());
      } catch (NotExistsException nee) {
          throw new FrameworkException(nee.getMessage());
      }
  }

  @Override
  public void executeIOServer() throws FrameworkException
  {
      try {
          Trace.out("srvctl unsetenv ioserver");
          ASMFactory asmfact = ASMFactory.getInstance();
          // Same flow as executeASM, with the IOServer module from the ASM factory as the target.
          IOServer ioserver = asmfact.getIOServer();

          Vector names = new Vector();
          list2Vector(m_cmdline.getOptionVal('t'), names);
          String[] nameArray = new String[names.size()];
          names.copyInto(nameArray);

          unsetEnv(ioserver, nameArray);

          Trace.out("end: srvctl unsetenv ioserver");
      } catch (SoftwareModuleException sme) {
          throw new FrameworkException(sme.getMessage());
      } catch (NotExistsException nee) {
          throw new FrameworkException(nee.getMessage());
      }
  }

  @Override
  public void executeNodeApps()throws FrameworkException
  {
       String[] nameArray = null;
       // errMsg gathers one line per failed step so the remaining steps are still tried; all lines
       // are thrown together after the last step.
       StringBuffer errMsg = new StringBuffer();
       String lineSep = Constants.LINE_SEPARATOR;
       boolean verboseMode = m_cmdline.isOptionSet('v');
       boolean viponly= (m_cmdline.isOptionSet(OptEnum.VIPONLY));
       boolean gsdonly = (m_cmdline.isOptionSet(OptEnum.GSDONLY));
       boolean onsonly = (m_cmdline.isOptionSet(OptEnum.ONSONLY));
       // allFlags is true only when none of the three -only options is set, and then both the
       // VIP/network and ONS steps run; -gsdonly alone turns both steps off, so nothing is updated
       // and only the verbose message can follow.
       boolean allFlags = (!viponly) && (!gsdonly) && (!onsonly);
       NodeAppsFactory naf =null;
       Network net1 = null;
       
       // the -only options are mutually exclusive
       if(((viponly || onsonly) && gsdonly) || (viponly && onsonly))
          throw new FrameworkException(m_msgBndl.getMessage("2001",true));
                                                                        
      // The exclusivity check above runs before the factory is touched, so a pair such as -viponly
      // with -onsonly fails with message 2001 without any lookup.
      try {
            naf =NodeAppsFactory.getInstance();
            Vector names = new Vector();
            list2Vector(m_cmdline.getOptionVal('t'),names);
            nameArray = new String[names.size()];
            names.copyInto(nameArray);

            if(viponly || allFlags){
              try {
                // Only VIPs of the default network are handled; an empty list adds message 2439,
                // and the network step still runs.
                List<VIP> vipList = naf.getVIPs(naf.getDefaultNetworkNumber());
                if(vipList.size()==0){
                  errMsg.append(m_msgBndl.getMessage("2439",true) + lineSep);
                }
                for(VIP vip : vipList){
                  unsetEnv(vip,nameArray);
                }
             }catch(VIPException e){
                errMsg.append(e.getMessage() + lineSep);
             }
             try{
            net1 = naf.getNetwork(naf.getDefaultNetworkNumber());
            unsetEnv(net1,nameArray);
             }catch(NetworkException ne){
                errMsg.append(ne.getMessage() + lineSep);
             }catch(NotExistsException ne){
                // A missing default network is reported with message 2438 rather than the
                // exception text.
                errMsg.append(m_msgBndl.getMessage("2438",true) + lineSep);
            }

            }
            if(onsonly || allFlags){

              try{

                ONS ons = naf.getONS();
                unsetEnv(ons,nameArray);
            }catch(NotExistsException e){
             // A missing ONS is reported with message 2331.
             errMsg.append(m_msgBndl.getMessage("2331",true) +lineSep); 
             }catch(ONSException e){
                errMsg.append(e.getMessage() + lineSep);
             }
            }
       }catch(SoftwareModuleException sme){
         // A SoftwareModuleException not handled inside a step, such as one from getting the
         // factory, ends the remaining steps and is reported with the collected lines.
         errMsg.append(sme.getMessage()+lineSep);
       } 
       
       if ( errMsg.length() !=0 ){
          throw new FrameworkException(errMsg.toString());
       }
       
       // Reached only when no error was collected.
       if (verboseMode)  {
          Output.msg(m_msgBndl.getMessage("2436" ,false));
       }
  }

  @Override
  public void executeVIP()throws FrameworkException
  {
     
       String vipName = m_cmdline.getOptionVal('i');
       boolean verboseMode = m_cmdline.isOptionSet('v');
       NodeAppsFactory naf = null;
       try {
           naf = NodeAppsFactory.getInstance();
           Vector names = new Vector();
           list2Vector(m_cmdline.getOptionVal('t'), names);
           String[] nameArray = new String[names.size()];
           names.copyInto(nameArray);
           // The -t names are read before the VIP lookup; a VIP named by -i that does not exist
           // gives message 2439.
           VIP vip = naf.getVIP(vipName);
           unsetEnv(vip,nameArray);
       }catch(NotExistsException sme){
            throw new FrameworkException(
              m_msgBndl.getMessage("2439",true));
       }catch(SoftwareModuleException sme){
           throw new FrameworkException(sme.getMessage());
       } 
       
       if (verboseMode)  {
           Output.msg(m_msgBndl.getMessage("2437" ,false));
       }
  }

  //for SIHA Listener, just calls executeLSNR
  @Override
  public void executeSIHAListener() throws FrameworkException
  {
      // A null -l value makes executeLSNR act on every listener.
      String lsnrName = m_cmdline.getOptionVal('l');  
      executeLSNR(lsnrName);
      
  }  

  @Override
  public void executeListener()throws FrameworkException
  {
      String lsnrName = m_cmdline.getOptionVal('l');
      executeLSNR(lsnrName);      
  }

  private void executeLSNR(String lsnrName) throws FrameworkException
  {
      String[] nameArray;
      String[] nameValArray = getNameValueArray();

      try {


          Trace.out("srvctl unsetenv listener");
          NodeAppsFactory naf = NodeAppsFactory.getInstance();
          List<Listener> lsnrList;

          // No name selects every listener from the factory; a given name builds a one-element
          // list, so one loop covers both cases.
          if ( lsnrName == null) 
          {

               Trace.out("Get listeners");
               lsnrList = naf.getListeners();
          }
          else
          {
               Trace.out("Get listener: "+ lsnrName);
               lsnrList = new ArrayList<Listener>(1);
               lsnrList.add(naf.getListener(lsnrName));
          }

          for (Listener lsnr : lsnrList)
          {
              // The -t names are rebuilt for each listener, so every listener gets the same names
              // to remove.
              Vector names = new Vector();
              list2Vector(m_cmdline.getOptionVal('t'),names);
              nameArray = new String[names.size()];
              names.copyInto(nameArray);

              unsetEnv(lsnr, nameArray);
              Trace.out("end: srvctl unsetenv listener");
          }
      }
      catch(ListenerException le) 
      {            
         
          // For a SCAN listener name, message 3162 with that name replaces the exception text and
          // the exception is chained as the cause; any other listener error keeps its own message.
          if ( isScanListener(lsnrName) )
          {
              Trace.out("Got ListenerException and specified listener is scan listener");
              throw new FrameworkException (m_msgBndl.getMessage("3162",true,new Object[] {lsnrName} ),le);
          }
          
          throw new FrameworkException(le.getMessage());
      }     
      catch(SoftwareModuleException sme)
      {
          throw new FrameworkException(sme.getMessage());
      }
      catch(NotExistsException nee)
      {
          throw new FrameworkException(nee.getMessage());
      }
     
  }


   @Override
   public void executeCHA() throws FrameworkException
  {
      try {
          Trace.out("In unsetenv action executeCHA");
          CHAFactory chafact = CHAFactory.getInstance();
          CHA cha = chafact.getCHA();

          Vector names = new Vector();
          list2Vector(m_cmdline.getOptionVal('t'),names);
          String[] nameArray = new String[names.size()];
          names.copyInto(nameArray);

          unsetEnv(cha, nameArray);

          Trace.out("End: unsetenv CHA");
      } catch (SoftwareModuleException sme) {
          throw new FrameworkException(sme.getMessage());
      } catch (NotExistsException nee) {
          throw new FrameworkException(nee.getMessage());
      }

  }

  /**
   * Removes each named variable from the module's environment and writes the map back only if
   * every name was found. For example, an environment {A, B} with keys [A, C] reports "C" through
   * message 3081, and sm.setEnv is not called.
   */
  protected void unsetEnv(SoftwareModule sm,
                                    String[] envKeys)
                                    throws FrameworkException
  {   
      try
      {  Map<String,String> envMap = sm.getEnv();
         // A module with no environment at all fails with message 3081, naming every requested key
         // joined with commas by Utils.getString.
         if ( envMap ==null ){
           Trace.out("no environment has been set");
           throw new FrameworkException(
           m_msgBndl.getMessage("3081",false,new Object[]{Utils.getString(envKeys,",")}));
         }

         StringBuilder keysNotFound = null;
         for (int i = 0; i < envKeys.length; i++) {
          // Map.remove returns null when the key has no entry, which is how missing names are
          // found; a repeated key is reported the second time, e.g. keys [A, A] report A even
          // though it existed.
          if( envMap.remove(envKeys[i])==null){
             Trace.out("This variable, " + envKeys[i] + " does not exist");
             // keysNotFound is created only on the first miss, so the null check below tells
             // whether any key was missing; later misses are appended after a comma.
             if (keysNotFound==null) {//initialize
                keysNotFound = new StringBuilder(envKeys[i]);
             } else {
               keysNotFound.append(",").append(envKeys[i]);
             }
           
          }
         }

       if ( keysNotFound !=null ) {
           Trace.out("no environment has been set");
           throw new FrameworkException(
           m_msgBndl.getMessage("3081",true,new Object[]{keysNotFound.toString()}));
        }
       
       Trace.out("All environments are found, unsetting required environment now");
       // Reached only when every key was removed; with an empty key array, the map is written back
       // unchanged.
       sm.setEnv(envMap);
      }catch(SoftwareModuleException sme){
        throw new FrameworkException(sme.getMessage());
      } 
  }
}
