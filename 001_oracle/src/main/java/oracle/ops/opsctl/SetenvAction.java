/*
 * Implements the setenv command for each kind of cluster resource. Each execute method looks up
 * the target module through its factory and turns the command line's name/value arguments into the
 * m_names and m_values arrays with parseNameValues. It then hands those arrays to setEnv, which
 * merges them into the module's current environment and writes the map back. Lookup and update
 * errors are rethrown as FrameworkException. The node-applications path instead gathers failures
 * from its VIP, network and ONS steps and throws them together at the end. Instance and service
 * targets only print message 2208.
 */
package oracle.ops.opsctl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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

public class  SetenvAction extends Action {
  
  public SetenvAction(int noun,
              CommandLineParser cmdline,MessageBundle msgBndl)
  {
      super(noun, cmdline, msgBndl);
  }
  
  /** for SIHA DB, just calls executeDatabase */
  @Override
  public void executeSIHADatabase() throws FrameworkException
  {
     executeDatabase();
  }

  @Override
  public void executeDatabase()throws FrameworkException
  {
      String dbUniqueName = null;

      // The -d value goes to getDatabase as is; if no such database exists, the NotExistsException
      // is rethrown with its own message.
      dbUniqueName = m_cmdline.getOptionVal('d');
      try{
          DatabaseFactory df = DatabaseFactory.getInstance();
          Database db = df.getDatabase(dbUniqueName);

          // parseNameValues must run before setEnv, because setEnv is handed m_names and m_values
          // as they stand after that call.
          String[] nameValArray =getNameValueArray();
          parseNameValues(nameValArray);
          setEnv(db,m_names,m_values);
      }catch(SoftwareModuleException sme){
          throw new FrameworkException(sme.getMessage());
      }catch(NotExistsException nee){
          throw new FrameworkException(nee.getMessage());
      }
  }

  @Override
  public void executeInstance() throws FrameworkException
  {
       // Only prints message 2208 with the command text; no module is looked up and no environment
       // is changed.
       Output.msg(m_msgBndl.getMessage("2208",false,
                                new Object[]{"srvctl setenv instance"}));
  }

  @Override
  public void executeService()throws FrameworkException
  {
      Output.msg(m_msgBndl.getMessage("2208",false, new Object[]{"srvctl setenv service"}));
  }

  /** for SIHA ASM, just calls executeASM */
  @Override
  public void executeSIHAASM() throws FrameworkException
  {
     executeASM();
  }

  @Override
  public void executeASM() throws FrameworkException
  {
      try {
          Trace.out("srvctl setenv asm");
          ASMFactory asmfact = ASMFactory.getInstance();
          ASM asm = asmfact.getASM();

          String[] nameValArray = getNameValueArray();
          parseNameValues(nameValArray);

          setEnv(asm, m_names, m_values);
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
          Trace.out("srvctl setenv ioserver");
          ASMFactory asmfact = ASMFactory.getInstance();
          // Same flow as executeASM, but the target is the IOServer module taken from the same ASM
          // factory.
          IOServer ioserver = asmfact.getIOServer();

          String[] nameValArray = getNameValueArray();
          parseNameValues(nameValArray);

          setEnv(ioserver, m_names, m_values);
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
      String[] envString = null;
      // errMsg gathers one line per failed step, so a failure in one step does not stop the
      // others; the lines are thrown as one FrameworkException after all steps have run.
      StringBuffer errMsg = new StringBuffer();
      String lineSep = Constants.LINE_SEPARATOR;
      boolean viponly= (m_cmdline.isOptionSet(OptEnum.VIPONLY));
      boolean onsonly = (m_cmdline.isOptionSet(OptEnum.ONSONLY));
      // With neither -viponly nor -onsonly, allFlags turns on both the VIP/network step and the
      // ONS step; -onsonly alone, for example, skips the VIPs and the network.
      boolean allFlags = (!viponly)&&(!onsonly);

     boolean verboseMode = m_cmdline.isOptionSet('v');

     String[] nameValArray =getNameValueArray();

     parseNameValues(nameValArray);
     
     try {
       NodeAppsFactory naf = NodeAppsFactory.getInstance();

       if(viponly || allFlags){
           try{
               // Only VIPs of the default network are updated; an empty list adds message 2439,
               // but the network step below still runs.
               List<VIP> vipList = naf.getVIPs(naf.getDefaultNetworkNumber());
               if(vipList.size()==0){
                  errMsg.append(m_msgBndl.getMessage("2439",true) + lineSep);
               }
               for(VIP vip : vipList){
                  setEnv(vip,m_names,m_values);
               }
           }catch(VIPException e){
             errMsg.append(e.getMessage() + lineSep);
           }
           try{
               // The default network object gets the same variables as its VIPs.
               Network net1 = naf.getNetwork(naf.getDefaultNetworkNumber());
               setEnv(net1,m_names,m_values);
           }catch(NetworkException ne){
             errMsg.append(ne.getMessage() +lineSep );
           }catch(NotExistsException ne){
             errMsg.append(ne.getMessage() +lineSep );
           }
       }

       if(onsonly || allFlags){
           try{
               ONS ons = naf.getONS();
               setEnv(ons,m_names,m_values);
           }catch(NotExistsException nee){
            // A missing ONS is reported with message 2331 instead of the exception's own text.
            errMsg.append(m_msgBndl.getMessage("2331",true) + lineSep);
            }catch(ONSException e){
             errMsg.append(e.getMessage()  +lineSep);
           }
       }
     }catch(SoftwareModuleException e){
       // A SoftwareModuleException not handled inside a step, such as one from getting the
       // factory, skips every step not yet started and is reported like the others.
       errMsg.append(e.getMessage() + lineSep);
     } 

   if ( errMsg.length() !=0 ){
       throw new FrameworkException(errMsg.toString());
   }

   // The verbose confirmation is reached only when errMsg is empty, since any collected error is
   // thrown first.
   if (verboseMode)  {
       Output.msg(m_msgBndl.getMessage("2433" ,false));
   }   
  }

  @Override
  public void executeVIP()throws FrameworkException
  {
      String vipName = m_cmdline.getOptionVal('i');
      boolean verboseMode = m_cmdline.isOptionSet('v');

     String[] nameValArray =getNameValueArray();

     parseNameValues(nameValArray);
     
     try {
       NodeAppsFactory naf = NodeAppsFactory.getInstance();

       // The -i value names one VIP; a missing VIP gives message 2439, the same text the
       // node-applications path uses for an empty VIP list.
       VIP vip = naf.getVIP(vipName);
       setEnv(vip,m_names,m_values);
     }catch(NotExistsException e){
            throw new FrameworkException(
              m_msgBndl.getMessage("2439",true));
     }catch(SoftwareModuleException e){
       throw new FrameworkException(e.getMessage());
     } 
     if (verboseMode)  {
         Output.msg(m_msgBndl.getMessage("2434" ,false));
     }
  
  }

  //for SIHA Listener, just calls executeLSNR
  @Override
  public void executeSIHAListener() throws FrameworkException
  {
      // executeLSNR serves both the SIHA and the cluster listener forms; a null -l value means
      // every listener.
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
      try {
          List<Listener> lsnrList;

          Trace.out("srvctl setenv listener");
          NodeAppsFactory naf = NodeAppsFactory.getInstance();

          // With no name, every listener from the factory is updated; with a name, a one-element
          // list holds that listener, so one loop covers both cases.
          if (lsnrName == null) {
            Trace.out("Get listeners");
            lsnrList = naf.getListeners();
          }
          else {
            Trace.out("Get listener: " + lsnrName);
            lsnrList = new ArrayList<Listener>(1);
            lsnrList.add(naf.getListener(lsnrName));
          }

          for (Listener lsnr : lsnrList)
          { 
            String[] nameValArray = getNameValueArray();
            // The name/value arguments are parsed again for each listener before setEnv reads
            // m_names and m_values.
            parseNameValues(nameValArray);
            setEnv(lsnr,m_names,m_values);

            Trace.out("end: srvctl setenv listener " 
                                + lsnr.getUserAssignedName());
          }
      }
      catch(ListenerException le) 
      {                       
            // For a SCAN listener name, message 3162 naming it replaces the exception text and the
            // original exception is kept as the cause; any other listener error keeps its own
            // message.
            if ( isScanListener(lsnrName) )
            {
                Trace.out("Got ListenerException and specified listener is scan listener");
                throw new FrameworkException (m_msgBndl.getMessage("3162",true,new Object[] {lsnrName} ),le);
            }           
          throw new FrameworkException(le.getMessage());
      }     
      catch(SoftwareModuleException sme){
          throw new FrameworkException(sme.getMessage());
      }catch(NotExistsException nee){
          throw new FrameworkException(nee.getMessage());
      }
  }

  
  @Override
  public void executeCHA()throws FrameworkException
  {

      String[] nameValArray;

      try {
          Trace.out("In setenv action executeCHA");
          CHAFactory chafact = CHAFactory.getInstance();
          CHA cha = chafact.getCHA();

          nameValArray = getNameValueArray();
          parseNameValues(nameValArray);

          setEnv(cha, m_names, m_values);

          Trace.out("End: setenv CHA");
      } catch (SoftwareModuleException sme) {
          throw new FrameworkException(sme.getMessage());
      } catch (NotExistsException nee) {
          throw new FrameworkException(nee.getMessage());
      }

  }


  // merges the given name/value pairs into the module's existing environment
  protected void setEnv(SoftwareModule sm,
                                  String[] envKeys,
                                  String[] envValues)
                                  throws FrameworkException{
    try{    

          // A module with no environment yet starts from an empty map, so the result holds only
          // the given pairs; otherwise every existing variable not named in envKeys is kept.
          Map<String,String> envMap = sm.getEnv();
          if (envMap == null) {
            envMap = new HashMap<String, String>();
          }

        // With null keys or values the method returns before sm.setEnv, so nothing is written
        // back.
        if (envKeys == null || envValues == null){
          return;
        }

        // envValues is indexed in step with envKeys, so it must be at least as long; a repeated
        // key keeps its last value, e.g. keys [A, A] with values [1, 2] leave A=2.
        for (int i = 0; i < envKeys.length; i++) {
                envMap.put(envKeys[i],envValues[i]);
        }

        
        // The merged map is written back in one call; a SoftwareModuleException from this call or
        // from getEnv becomes a FrameworkException carrying its message.
        sm.setEnv(envMap);
       }catch(SoftwareModuleException sme){
       
         throw new FrameworkException(sme.getMessage());
      }
  }

}
