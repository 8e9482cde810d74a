package oracle.ops.opsctl;

import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.Utils;

/**
 * Per-noun option tables for the current verb. Each Init method switches on m_verb and declares
 * the options that verb accepts for its noun, then the options it requires. A verb with no case
 * here falls to default, which prints usage and sets error 1085.
 */
public class CmdOptVals
{
  private static MessageBundle msgBndl_Prkf;

  private MessageBundle m_msgBndl;
  /**
   * Starts at 0, and no switch below has a case 0. A verb that is never set therefore always ends
   * in the default branch with usage and error 1085.
   */
  private int m_verb = 0;

  private String m_verbText;
  private String m_nounText;

  /**
   * Read once when the object is built. Only VIP verb 5 consults it, and it is not refreshed
   * later.
   */
  private boolean m_isCluster = Cluster.isCluster();

    private void InitVIPOptVals()
    {
      switch(m_verb)
      {
        case -1 :
        {
          // None of verb needs to check syntax
          break;
        }
     
        case 1 :
        {
          SvStr(OptEnum.VIP);
          SnBool(OptEnum.VERBOSE);
    
          mandatoryOpts(OptEnum.VIP);
          break;
        }
    
        case 2 :
        {
          SvStr(OptEnum.VIP);
          SnBool(OptEnum.VERBOSE);
    
          mandatoryOpts(OptEnum.VIP);
          break;
        }
    
        case 3 :
        {
          SvNodeNoFQDN(OptEnum.NODE_N);
          SvStr(OptEnum.VIP);
          SvInt(OptEnum.NETNUM);
          SnBool(OptEnum.VERBOSE, OptEnum.UPGRADE);
    
          mandatoryOptCombination(OptEnum.NODE_N);
          mandatoryOptCombination(OptEnum.VIP);
    
          break;
        }
    
        case 4 :
        {
          SvNodeNoFQDN(OptEnum.NODE_N);
          SvStr(OptEnum.VIP);
          SvInt(OptEnum.NETNUM);
          SnBool(OptEnum.FORCE, OptEnum.RELOCATE, OptEnum.VERBOSE);
    
          mandatoryOptCombination(OptEnum.NODE_N);
          mandatoryOptCombination(OptEnum.VIP);
          break;
        }
        // The check below throws and catches in the same block. On a non-cluster host it only
        // writes a trace line, and option setup for this verb still continues.
        case 5:
        {
          try
          {
            if(!m_isCluster)
              throw new CommandLineException(m_msgBndl.getMessage("3251",true));  
          }
          catch(CommandLineException ex)
          {
            Trace.out("Verb relocate not support in non-clusterware environment");
          }
          SvNodeNoFQDN(OptEnum.NODE_N);
          SvStr(OptEnum.VIP);
          SnBool(OptEnum.HELP,OptEnum.FORCE,OptEnum.VERBOSE);
          mandatoryOpts(OptEnum.VIP);
          // falls through
        }   
        // Verb 5 reaches this case as well. VIP, HELP, FORCE and VERBOSE and the VIP requirement
        // are therefore declared a second time for it.
        case 21 :
        {
          SvStr(OptEnum.VIP);
          SnBool(OptEnum.HELP,OptEnum.FORCE,OptEnum.VERBOSE);
    
          mandatoryOpts(OptEnum.VIP);
          break;
        }
    
        case 6 :
        {
          // This is the only VIP verb that parses NODE_N with SvNode rather than SvNodeNoFQDN.
          SvNode(OptEnum.NODE_N);
          SvStr(OptEnum.VIP);
          SnBool(OptEnum.VERBOSE);
    
          mandatoryOptCombination(OptEnum.NODE_N);
          mandatoryOptCombination(OptEnum.VIP);
          break;
        }
    
        case 7 :
        {
          SvNodeNoFQDN(OptEnum.NODE_N);
          SvInt(OptEnum.NETNUM);
          SvAddr(OptEnum.ADDRESS,OptEnum.NATADDRESS);
          SnBool(OptEnum.VERBOSE, OptEnum.UPGRADE, OptEnum.SKIP);
    
          // Both NODE_N and NETNUM are required here, while verb 9 requires NODE_N and ADDRESS
          // instead.
          mandatoryOpts(OptEnum.NODE_N, OptEnum.NETNUM);
          break;
        }

        case 8:
        {
          // VIP takes several values here, unlike the single-valued VIP of the other verbs.
          MvStr(OptEnum.VIP);
          SnBool(OptEnum.FORCE, OptEnum.NOPROMPT, OptEnum.VERBOSE);
  
          mandatoryOpts(OptEnum.VIP);
          break;
        }

        case 9:
        {

          SvNodeNoFQDN(OptEnum.NODE_N);
          SvInt(OptEnum.NETNUM);
          SvAddr(OptEnum.ADDRESS,OptEnum.NATADDRESS);
          SnBool(OptEnum.HELP, OptEnum.VERBOSE, OptEnum.SKIP);
    
          mandatoryOpts(OptEnum.NODE_N, OptEnum.ADDRESS);
          break;
        }    

        case 10:
        {
          SvNodeNoFQDN(OptEnum.NODE_N);
          SvStr(OptEnum.VIP,OptEnum.EXPORTFILE);
          SvInt(OptEnum.INNER);

          mandatoryOptCombination(OptEnum.NODE_N);
          mandatoryOptCombination(OptEnum.VIP);
          break;
        }
	case 11:
	{
	  SvStr(OptEnum.VIP, OptEnum.ENV);
	  MvStr(OptEnum.ENVS);
	  SnBool(OptEnum.VERBOSE);

	  mandatoryOpts(OptEnum.VIP);
	  // VIP is always required. ENVS and ENV are each passed as their own combination.
	  mandatoryOptCombination(OptEnum.ENVS);
	  mandatoryOptCombination(OptEnum.ENV);
	  break;
	}
  case 12:
  {
    SvStr(OptEnum.VIP);
    MvStr(OptEnum.ENVS);
    SnBool(OptEnum.VERBOSE);

    // Unlike verb 11, ENVS is required outright here, and there is no ENV option.
    mandatoryOpts(OptEnum.VIP, OptEnum.ENVS);
    break;
  }
  case 13:
  {
    SvStr(OptEnum.VIP);
    MvStr(OptEnum.ENVS);
    SnBool(OptEnum.VERBOSE);

    mandatoryOpts(OptEnum.VIP);
    break;
  }

      // Also reached by verb 0 and by any verb this noun does not list. The message receives both
      // the verb and the noun text.
      default:

        Output.usage();

        setErrMsg(msgBndl_Prkf,"1085",true,m_verbText, m_nounText);
      }
    }

    private void InitNWOptVals()
    {
      switch(m_verb)
      {
        case -1 :
        {
          // None of verb needs to check syntax
          break;
        }

        case 7 :
        {
          SvInt(OptEnum.NETNUM);
          SvSubnet(OptEnum.SUBNET);
          SvStr(OptEnum.NETTYPE_W, OptEnum.IPTYPE);
          SnBool(OptEnum.HELP, OptEnum.UPGRADE, OptEnum.VERBOSE, OptEnum.SKIP2);
          MvAddr(OptEnum.PING_TARGET);

          mandatoryOpts(OptEnum.SUBNET);
          break;
        }

        case 8 :
        {
          SvInt(OptEnum.NETNUM);
          SnBool(OptEnum.ALL, OptEnum.HELP, OptEnum.FORCE, OptEnum.VERBOSE);

          // Here NETNUM and ALL go through mandatoryOptCombination. The ASM network noun's verb 8
          // passes the same two options to optionalOptCombination.
          mandatoryOptCombination(OptEnum.NETNUM);
          mandatoryOptCombination(OptEnum.ALL);
          break;
        }

        case 9 :
        {
          SvInt(OptEnum.NETNUM);
          SvSubnet(OptEnum.SUBNET);
          SvStr(OptEnum.NETTYPE_W, OptEnum.IPTYPE);
          MvAddr(OptEnum.PING_TARGET);
          SnBool(OptEnum.HELP, OptEnum.VERBOSE);
          // No option is required for this verb, so an empty option list passes these
          // declarations.
          break;
        }

         case 10:
        {
          SvInt(OptEnum.INNER);
          SvInt(OptEnum.NETNUM);
          SvStr(OptEnum.EXPORTFILE);
          SnBool(OptEnum.HELP);
          break;
        }
        case 21:
        {
          SvInt(OptEnum.NETNUM);
          SvNodeNoFQDN(OptEnum.NODE_N);
          SnBool(OptEnum.HELP, OptEnum.FORCE,  OptEnum.VERBOSE);
	  // NETNUM and NODE_N are both optional here.
	  break;
        }
        default:
        {
          Output.usage();

          setErrMsg(msgBndl_Prkf,"1085",true,m_verbText, m_nounText);
        }
      }
    }

    private void InitASMNetworkOptVals()
    {
      switch(m_verb)
      {
        case -1 :
        {
          // None of verb needs to check syntax
          break;
        }
    
        case 3 :
        {
          SvInt(OptEnum.NETNUM);
          // NODE_N is declared as a plain string here, not through a node parser as in the VIP and
          // GNS nouns.
          SvStr(OptEnum.NODE_N);
          SnBool(OptEnum.HELP);
    
          break;
        }
    
        case 4 :
        {
          SvInt(OptEnum.NETNUM);
          SvStr(OptEnum.NODE_N);
          SnBool(OptEnum.HELP, OptEnum.FORCE);
    
          break;
        }
    
        case 6:
        {
          SvInt(OptEnum.NETNUM);
          SvInt(OptEnum.INNER);
          SnBool(OptEnum.HELP);
          break;
        }
    
        case 10:
        {
          SnBool(OptEnum.HELP);
          SvInt(OptEnum.INNER);
          SvInt(OptEnum.NETNUM);
          SvStr(OptEnum.EXPORTFILE);
          break;
        }
    
        case 7 :
        {
          SvInt(OptEnum.NETNUM);
          SvSubnet(OptEnum.SUBNET);
          SvStr(OptEnum.DEPTYPE);
          SnBool(OptEnum.HELP, OptEnum.VERBOSE);
    
          mandatoryOpts(OptEnum.SUBNET);
    
          break;
        }
    
        case 8 :
        {
          SvInt(OptEnum.NETNUM);
          SnBool(OptEnum.ALL, OptEnum.HELP, OptEnum.FORCE, OptEnum.VERBOSE);
    
          // This mirrors the network noun's verb 8, but with optionalOptCombination instead of
          // mandatoryOptCombination.
          optionalOptCombination(OptEnum.NETNUM);
          optionalOptCombination(OptEnum.ALL);
    
          break;
        }
    
        case 9 :
        {
          SvInt(OptEnum.NETNUM);
          SvStr(OptEnum.DEPTYPE);
          SvSubnet(OptEnum.SUBNET);
          SnBool(OptEnum.HELP, OptEnum.VERBOSE);
          break;
        }
    
        default:
        {
          Output.usage();
          setErrMsg(msgBndl_Prkf,"1085",true,m_verbText, m_nounText);
        }
      }
    }

    private void InitONSOptVals()
    {
      switch(m_verb)
      {
        case -1 :
        {
          // None of verb needs to check syntax
          break;
        }

        case 1 :
        {
          SnBool(OptEnum.VERBOSE);

          break;
        }

        case 2 :
        {
          SnBool(OptEnum.VERBOSE);

          break;
        }

        case 3 :
        {
          SnBool(OptEnum.VERBOSE);
          break;
        }

        case 4 :
        {
          SnBool(OptEnum.FORCE, OptEnum.NOPROMPT, OptEnum.VERBOSE);

          break;
        }

        case 6 :
        {
          SvInt(OptEnum.INNER);
          SnBool(OptEnum.VERBOSE);

          break;
        }

        case 7 :
        {
          // All three ports are single integers and none is required. REMOTESERVERS may take
          // several values.
          SvInt(OptEnum.ONSLOCALPORT, OptEnum.ONSREMOTEPORT, OptEnum.EMPORT);
          MvStr(OptEnum.REMOTESERVERS);
          SnBool(OptEnum.VERBOSE);

          break;
        }

        case 8 :
        {
          SnBool(OptEnum.FORCE, OptEnum.NOPROMPT, OptEnum.VERBOSE);

          break;
        }

        case 9:
        {
          SvInt(OptEnum.ONSLOCALPORT, OptEnum.ONSREMOTEPORT, OptEnum.EMPORT);
          MvStr(OptEnum.REMOTESERVERS);
          SnBool(OptEnum.VERBOSE);

          break;
        }

        case 10:
        {
           SvInt(OptEnum.INNER);
           SvStr(OptEnum.EXPORTFILE);
           break;
        }

        default:
        {
          Output.usage();
          setErrMsg(msgBndl_Prkf,"1085",true,m_verbText, m_nounText);
        }
      }
    }

    private void InitONSClusterOptVals()
    {
      switch(m_verb)
      {
        case -1 :
        {
          // None of verb needs to check syntax
          break;
        }

        case 1 :
        {
          SvStr(OptEnum.CLIENTCLUSTER);

          break;
        }

        case 2 :
        {
          SvStr(OptEnum.CLIENTCLUSTER);

          break;
        }

        case 3 :
        {
          SvStr(OptEnum.CLIENTCLUSTER);

          break;
        }

        case 4 :
        {
          SnBool(OptEnum.FORCE);
          SvStr(OptEnum.CLIENTCLUSTER);
          break;
        }

        case 6 :
        {
          SvStr(OptEnum.CLIENTCLUSTER);
          break;
        }

        case 7 :
        {
          SvInt(OptEnum.ONSLOCALPORT, OptEnum.ONSREMOTEPORT, OptEnum.EMPORT);
          SvStr(OptEnum.CLIENTCLUSTER);
          SvFile(OptEnum.CLIENTDATA);
          MvStr(OptEnum.REMOTESERVERS);

          // Both groups are optional for this verb, while verb 20 requires CLIENTDATA and
          // CLIENTCLUSTER together.
          optionalOptCombination(OptEnum.CLIENTCLUSTER);
          optionalOptCombination(OptEnum.CLIENTDATA);

          break;
        }

        case 8 :
        {
          SnBool(OptEnum.FORCE);
          SvStr(OptEnum.CLIENTCLUSTER);

          break;
        }

        case 9:
        {
          SvInt(OptEnum.ONSLOCALPORT, OptEnum.ONSREMOTEPORT, OptEnum.EMPORT);
          SvStr(OptEnum.CLIENTCLUSTER);
          MvStr(OptEnum.REMOTESERVERS);

          break;
        }

        case 10:
        {

          // ALL is a flag only for this verb of the noun.
          SvStr(OptEnum.CLIENTCLUSTER, OptEnum.EXPORTFILE);
          SnBool(OptEnum.ALL);
          SvInt(OptEnum.INNER);

          break;
        }

        case 20:
        {
          SvFile(OptEnum.CLIENTDATA);
          SvStr(OptEnum.CLIENTCLUSTER);

          mandatoryOpts(OptEnum.CLIENTDATA, OptEnum.CLIENTCLUSTER);
          break;
        }


        default:
        {
          Output.usage();
          setErrMsg(msgBndl_Prkf,"1085",true,m_verbText, m_nounText);
        }
      }
    }



    private void InitVolumeOptVals()
    {
      switch(m_verb)
      {
        case -1 :
        {
          // None of verb needs to check syntax
          break;
        }
        
        case 1 :
        {
          SvStr(OptEnum.VOLUME, OptEnum.DISKGROUP, OptEnum.DEVICE, OptEnum.NODE_N);

          // VOLUME and DISKGROUP are passed as one combination and DEVICE as another. The same
          // pairing is repeated for verbs 2, 3, 4 and 8.
          mandatoryOptCombination(OptEnum.VOLUME, OptEnum.DISKGROUP);
          mandatoryOptCombination(OptEnum.DEVICE);

          break;
        }
        
        case 2 :
        {
          SvStr(OptEnum.VOLUME, OptEnum.DISKGROUP, OptEnum.DEVICE, OptEnum.NODE_N);

          mandatoryOptCombination(OptEnum.VOLUME, OptEnum.DISKGROUP);
          mandatoryOptCombination(OptEnum.DEVICE);

          break;
        }
        
        case 3 :
        {
          SvStr(OptEnum.VOLUME, OptEnum.DISKGROUP, OptEnum.DEVICE);
          // From verb 3 on, NODE_N may take several nodes, while verbs 1 and 2 take a single
          // NODE_N as a string.
          MvNode(OptEnum.NODE_N);
 
          mandatoryOptCombination(OptEnum.VOLUME, OptEnum.DISKGROUP);
          mandatoryOptCombination(OptEnum.DEVICE);

          break;
        }
        
        case 4 :
        {
          SvStr(OptEnum.VOLUME, OptEnum.DISKGROUP, OptEnum.DEVICE);
          SnBool(OptEnum.FORCE);
          MvNode(OptEnum.NODE_N);
 
          mandatoryOptCombination(OptEnum.VOLUME, OptEnum.DISKGROUP);
          mandatoryOptCombination(OptEnum.DEVICE);
          
          break;
        }
        
        case 6 :
        {
          SvStr(OptEnum.VOLUME, OptEnum.DISKGROUP, OptEnum.DEVICE);
          SvInt(OptEnum.INNER);
          SnBool(OptEnum.ALL);
          MvNode(OptEnum.NODE_N);
 
          // ALL and NODE_N are each an optional combination, and no volume selector is required
          // here.
          optionalOptCombination(OptEnum.ALL);
          optionalOptCombination(OptEnum.NODE_N);
          
          break;
        }
        
        case 7 :
        {
          SvStr(OptEnum.VOLUME, OptEnum.DISKGROUP, OptEnum.DEVICE);
          
          // Add requires all three of VOLUME, DISKGROUP and DEVICE, not either group.
          mandatoryOpts(OptEnum.VOLUME, OptEnum.DISKGROUP, OptEnum.DEVICE);
          break;
        }
                
        case 8:
        {
          SvStr(OptEnum.VOLUME, OptEnum.DISKGROUP, OptEnum.DEVICE);
          
          SnBool(OptEnum.FORCE);

          mandatoryOptCombination(OptEnum.VOLUME, OptEnum.DISKGROUP);
          mandatoryOptCombination(OptEnum.DEVICE);
          
          break;
        }

         case 10:
        {
          SvStr(OptEnum.VOLUME, OptEnum.DISKGROUP, OptEnum.DEVICE, OptEnum.EXPORTFILE);
          SvInt(OptEnum.INNER);
          break;
        }
        
        default:
        {
          Output.usage();
  
          setErrMsg(msgBndl_Prkf,"1085",true,m_verbText, m_nounText);
        }
      }
    }   

    private void InitGNSOptVals()
    {
      switch(m_verb)
      {
        case -1 :
        {
          // None of verb needs to check syntax
          break;
        }

        case 1 :
        {
          SvNode(OptEnum.NODE_N);
          SnBool(OptEnum.VERBOSE);
          break;
        }

        case 2 :
        {
          SvNode(OptEnum.NODE_N);
          SnBool(OptEnum.VERBOSE);

          break;
        }

        case 3 :
        {
          SvNode(OptEnum.NODE_N);
          SvInt(OptEnum.LOGLEVEL);
          SnBool(OptEnum.VERBOSE);

          break;
        }

        case 4 :
        {
          SvNode(OptEnum.NODE_N);
          SnBool(OptEnum.FORCE, OptEnum.VERBOSE);

          break;
        }

        case 5:
        {
          SvNode(OptEnum.NODE_N);
          SnBool(OptEnum.VERBOSE);
          break;
        }

       case 6:
        {
          SvNode(OptEnum.NODE_N);
          SnBool(OptEnum.VERBOSE);
          break;
        }

        case 7 :
        {
          SvStr(OptEnum.VIP);
          SvStr(OptEnum.DOMAIN);
          SnBool(OptEnum.VERBOSE);
          // SUBNET and NETNUM are declared only when Utils.isDevelopmentEnv() is true. Otherwise
          // they are not among this verb's options.
          if(Utils.isDevelopmentEnv()) {
            SvSubnet(OptEnum.SUBNET);
            SvInt(OptEnum.NETNUM);
          }
          SvStr(OptEnum.CLIENTDATA);

          mandatoryOptCombination(OptEnum.VIP);
          mandatoryOptCombination(OptEnum.CLIENTDATA);
          // SKIP is declared after the combination checks, and separately from VERBOSE.
          SnBool(OptEnum.SKIP);
          break;
        }

        case 8:
        {
          SnBool(OptEnum.FORCE, OptEnum.VERBOSE);
          SvStr(OptEnum.CLUSTERNAME);
          break;
        }

       case 9:
        {
          SvInt(OptEnum.LOGLEVEL);
          SvStr(OptEnum.VIP, OptEnum.RESOLVE, OptEnum.VERIFY,
                OptEnum.EXCLUDEDINTERFACES, OptEnum.CLIENTDATA);
          // PARAMETER may be given several times, through MvParamOpt.
          MvParamOpt(OptEnum.PARAMETER);
          SnBool(OptEnum.VERBOSE);
          // Declared in a second SnBool call, separate from VERBOSE.
          SnBool(OptEnum.SKIP);
          break;
        }

        case 10:
        {
          SvStr(OptEnum.QUERY, OptEnum.NAME, OptEnum.EXPORTFILE);
          SvNode(OptEnum.NODE_N);
          // LOGLEVEL and CLUSTERNAME are flags for this verb, though verbs 3 and 9 take LOGLEVEL
          // as an integer and verbs 8 and 15 take CLUSTERNAME as a string. Any change to their
          // kind has to stay per verb.
          SnBool(OptEnum.VERSION, OptEnum.DETAIL, OptEnum.SUBDOMAIN,
                 OptEnum.LIST, OptEnum.NETWORK, OptEnum.ROLE,
                 OptEnum.MULTICASTPORT, OptEnum.PORT, OptEnum.STATUS,
                 OptEnum.CLUSTERGUID, OptEnum.CLUSTERNAME,
                 OptEnum.SERIALNUMBER, OptEnum.CLUSTERTYPE, 
                 OptEnum.INSTANCES, OptEnum.LOGLEVEL, OptEnum.VERBOSE,
                 OptEnum.QUERYCLUSTER);
          SvInt(OptEnum.INNER);
          break;
        }

        case 15:
        {
          SvAddr(OptEnum.ADDRESS);

          SvStr(OptEnum.ADVERTISE, OptEnum.ALIAS, OptEnum.CLUSTERGUID,
                OptEnum.CLUSTERNAME, OptEnum.CLUSTERTYPE,
                OptEnum.CREATEALIAS, OptEnum.CREATEPTR, OptEnum.CREATESRV,
                OptEnum.CREATETXT, OptEnum.DELETE, OptEnum.DELETEALIAS,
                OptEnum.DELETEPTR, OptEnum.DELETESRV, OptEnum.DELETETXT,
                OptEnum.NAME, OptEnum.PROTOCOL, OptEnum.SERVICE,
                OptEnum.TARGET, OptEnum.INSTANCE, OptEnum.VALUE);
          // PORT is an integer for this verb but a flag for verb 10.
          SvInt(OptEnum.PORT);
          SvInt(OptEnum.PRIORITY, OptEnum.TIMETOLIVE, OptEnum.WEIGHT,
                OptEnum.NAMETTL);

          SnBool(OptEnum.VERBOSE);

          // Each call pairs an action option with the options it needs. ADVERTISE goes with
          // ADDRESS, ALIAS with NAME, each PTR and TXT action with TARGET, and each SRV action
          // with PROTOCOL and TARGET. DELETE and DELETEALIAS stand alone.
          mandatoryOptCombination(OptEnum.ADVERTISE, OptEnum.ADDRESS);
          mandatoryOptCombination(OptEnum.DELETE);
          mandatoryOptCombination(OptEnum.ALIAS, OptEnum.NAME);
          mandatoryOptCombination(OptEnum.DELETEALIAS);
          mandatoryOptCombination(OptEnum.CREATEPTR, OptEnum.TARGET);
          mandatoryOptCombination(OptEnum.DELETEPTR, OptEnum.TARGET);
          mandatoryOptCombination(OptEnum.CREATESRV, OptEnum.PROTOCOL,
                                  OptEnum.TARGET);
          mandatoryOptCombination(OptEnum.DELETESRV, OptEnum.PROTOCOL,
                                  OptEnum.TARGET);
          mandatoryOptCombination(OptEnum.CREATETXT, OptEnum.TARGET);
          mandatoryOptCombination(OptEnum.DELETETXT, OptEnum.TARGET);
          break;
        }

       case 19:
        {
          // INSTANCE is declared as a file option here, while verb 15 declares it as a string.
          SvFile(OptEnum.INSTANCE);

          mandatoryOpts(OptEnum.INSTANCE);

          break;
        }

       case 20:
        {
          SvFile(OptEnum.INSTANCE);
          SvFile(OptEnum.CLIENTDATA);
	  // VERSION takes a string value here, while verb 10 declares it as a flag.
	  SvStr(OptEnum.VERSION);

          mandatoryOptCombination(OptEnum.INSTANCE);
          mandatoryOptCombination(OptEnum.CLIENTDATA);

          break;
        }

        default:
        {
          Output.usage();

          setErrMsg(msgBndl_Prkf,"1085",true,m_verbText, m_nounText);
        }
      }
    }

}
