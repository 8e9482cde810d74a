/*
 * Implements the config command for the grid naming service (GNS) and prints what it finds.
 * executeGNS first decides whether a GNS resource is configured locally. If it is not but GNS is
 * still configured, the run is treated as a GNS client cluster: only a few options are accepted
 * and only queryGNS runs. Otherwise executeGNS prints node enable/disable data through
 * getGNSNodeInfo, calls queryGNS, and may print the resource status. queryGNS either writes
 * key/value output for OEM or JSON, or builds one query from the options set and prints each field
 * that comes back non-null. Record listings go through GNSDisplayRecordList, which sorts and
 * prints GNSDisplayRecord strings. Library exceptions are rewrapped as FrameworkException or
 * GNSException.
 */
package oracle.ops.opsctl;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import oracle.cluster.common.CommonBaseException;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.gns.GNS;
import oracle.cluster.gns.GNSClusterInformation;
import oracle.cluster.gns.GNSException;
import oracle.cluster.gns.GNSFactory;
import oracle.cluster.gns.GNSQueryTypes;
import oracle.cluster.gns.GNSVIP;
import oracle.cluster.scan.ScanListener;
import oracle.cluster.scan.ScanListenerException;
import oracle.cluster.server.Node;
import oracle.cluster.util.NotExistsException;
import oracle.gridnamingservice.AdvertiseRecord;
import oracle.gridnamingservice.GNSConstants;
import oracle.gridnamingservice.GNSInfo;
import oracle.gridnamingservice.GNSRecordList;
import oracle.gridnamingservice.RecordTypes;
import oracle.ops.mgmt.has.VIPNotFoundException;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;

public class ConfigAction extends Action
  implements oracle.ops.mgmt.cluster.Constants
{

  /**
   * Everything hinges on isGNSConfigured(). When it is false, the client branch below always
   * returns before any node or status code runs. Option counting excludes -v, so the remaining
   * count picks between printing node data only, node data plus everything, or only the query
   * output.
   */
  @Override
  public void executeGNS () throws FrameworkException
  {
    Trace.out ("in config action executeGNS") ;
    try
    {
      Trace.out ("start: config GNS");

      Trace.out ("getting GNS factory");
      GNSFactory gnsFactory = GNSFactory.getInstance ();
      Trace.out ("got GNS factory");
      GNS gns = gnsFactory.getGNS ();
      boolean isgnsResExists=gns.isGNSConfigured();
      Trace.out("GOING TO CHECK GNS EXSIST>>>>");
       
      if(!isgnsResExists)
      {
        // This is the second check, made with the argument false. If it also fails, nothing is
        // configured, and the command stops with PRKF message 1110.
        if(!gns.isGNSConfigured(false))
          {
                  String message = m_msgBndl_Prkf.getMessage ("1110", true); 
                  throw new FrameworkException(message);

          }  


        Trace.out ("GNS Client Cluster");
        // A bare command on a client prints everything through queryGNS with allWanted true, which
        // maps to the single query type ALL_EXCEPT_CONFIG.
        if(m_cmdline.countOptions() == 0)
        {
          queryGNS(gnsFactory, true);
          // Nothing else to do here
          return;
        }  
        else
          // Check that option is valid in the context of GNS client
          // else throw FrameworkException
        {
          ArrayList<OptEnum> optList = m_cmdline.getOptions();
          // go through list of options and make sure option is valid for 
          // client
          for(OptEnum opt : optList)
          {
            // On a client only version, cluster type, cluster name, list, query, inner and
            // querycluster are allowed. The first other option that is actually set aborts the run
            // with message 1097, which names that option's keyword.
            if((opt != OptEnum.VERSION)      &&
               (opt != OptEnum.CLUSTERTYPE)  &&
               (opt != OptEnum.CLUSTERNAME)  &&
               (opt != OptEnum.LIST)         && 
               (opt != OptEnum.QUERY)        &&
               (opt != OptEnum.INNER)        &&
               (opt != OptEnum.QUERYCLUSTER) &&
               m_cmdline.isOptionSet(opt))
              {
                String message = m_msgBndl_Prkf.getMessage("1097", true, new Object[] {
                                   opt.getKeyword ()} );      
                throw new FrameworkException (message);          
              }
            
          }
        }   
        // allWanted is false here, so queryGNS prints only the items the permitted options asked
        // for.
        queryGNS(gnsFactory, false ); 
        return;
      }

      Node node = null;
      boolean isRunningOnNode = false;
      // -v does not count as an option. For example, "-v -n node1" gives a count of 1, so it
      // behaves like "-n node1" alone.
      int numberOfOptions = m_cmdline.countOptions ();
      if (numberOfOptions > 0 && m_cmdline.isOptionSet ('v'))
        {
          numberOfOptions--;
        }
      String nodeName = m_cmdline.getOptionVal ('n');
      Trace.out ("# of options: " + numberOfOptions );
      boolean nodeInfoWanted = false;
      boolean nodeInfoOnly = false;
      // -a always requests node data followed by the full query. Without -a, a count of 0, or a
      // count of 1 when that option is -n, means node data only. Any other combination skips node
      // data entirely.
      if (m_cmdline.isOptionSet ('a'))     
          nodeInfoWanted = true;
      else
      switch (numberOfOptions)
        {
          case 0:            
            nodeInfoOnly = true;
            break;
          case 1:
            
            if (nodeName != null)
              nodeInfoOnly = true;        
            break;
          default:
            break;
        }
      if (nodeInfoWanted || nodeInfoOnly)
        {
          Trace.out ("getting node information");
          if (nodeName != null)
            {
              // isRunningOnNode is computed only when -n is given. Below it decides whether
              // queryGNS runs at all.
              node = getNode (nodeName);
              isRunningOnNode = gns.isRunning (node);                 
            }
            getGNSNodeInfo (gns, nodeName, node);
            // Only a bare command, count 0, also prints the GNS VIP address and subdomain here.
            // That path then returns at the nodeInfoOnly check, so it never reaches the status
            // output.
            if (numberOfOptions == 0)
            {
                    GNSVIP gnsVip=gnsFactory.getGNSVIP();

                     String gnsVIPAddr=gnsVip.getIPAddress();
                     Trace.out("Config action....."+gnsVIPAddr);
		              Output.msg(m_msgBndl_Prkf.getMessage ("1243", false, new Object[] {gnsVIPAddr }));  
			      String subDomain=gns.getSubdomain();
			      // A subdomain equal to the NOT_FORWARDING_DOMAIN string is shown as PRKZ message
			      // 1077 instead of the raw value.
			      subDomain = !subDomain.equals(GNSConstants.NOT_FORWARDING_DOMAIN.toString())
                                        ? subDomain 
                                        : m_msgBndl_Prkz.getMessage("1077", false /*noPrefix*/);
			      Trace.out("Configured domain is..." + subDomain);
                              Output.msg(m_msgBndl.getMessage("2605", false, new Object [] {subDomain}));
                }

          // [-n <node_name>]  -- specifying the node only the 
          // corresponding node information is print and nothing else
          if (nodeInfoOnly)
            return;
        } 

      // queryGNS is skipped only when -n names a node on which GNS is not running. With -a,
      // queryGNS receives allWanted true.
      if ((node == null)                     // n not specified
          || (isRunningOnNode))              // n specified and GNS is running on the node
        {
          queryGNS (gnsFactory, m_cmdline.isOptionSet ('a'));
        }
      // The zero-option case has already returned above, so in practice the status is printed when
      // -a is set and OEM display is not requested.
      if (((numberOfOptions == 0)  // no others cmd line options specified 
                                   // other than -v
           || m_cmdline.isOptionSet ('a'))                     
          && !m_cmdline.toDisplay2OEM ())
        {
          // Checking the status of GNS and displaying accordingly
          StatusDescription resStatus = new StatusDescription (
                                                gns.crsResource (),
                                                m_msgBndl_Prkf, "1161", "1162");
          resStatus.printStatus ();
        }
      Trace.out ("end: config GNS");
      return;
    }
    catch (VIPNotFoundException vnfe)
    {
      // Most library exceptions are rethrown with only their message, while a CRSException is
      // wrapped whole.
      throw new FrameworkException(vnfe.getMessage());
    }
    catch (NotExistsException nee)
    {
      throw new FrameworkException(nee.getMessage());
    }
    catch (GNSException ge)
    {
      throw new FrameworkException(ge.getMessage());
    }
    catch (CRSException ce)
    {
      throw new FrameworkException(ce);
    }
    catch (SoftwareModuleException sme)
    {
      throw new FrameworkException(sme.getMessage());
    }
  }  

  /**
   * Without a node name, this prints whether GNS is enabled overall (3099 or 3100, suppressed for
   * OEM display). It then lists the nodes whose state is fetched from the resource, each with 3105
   * or 3106. With a node name, it prints only that node's state. node must already be resolved
   * when nodeName is non-null.
   */
  private void getGNSNodeInfo(GNS gns, String nodeName, Node node) throws FrameworkException
  {
    try
    {
      Trace.out ("node: " + nodeName);
      List<Node> nodeList=null;
      // No node is specified in the command line 
      if(nodeName == null)
      {
        String messageID = gns.isEnabled() ? "3099" : "3100";   
        if (!m_cmdline.toDisplay2OEM (  ))
          Output.msg(m_msgBndl.getMessage(messageID, false /* noPrefix */));
        // When GNS is enabled overall, only the disabled nodes are fetched; otherwise only the
        // enabled ones. The per-node lines are printed even in OEM mode.
        if(gns.isEnabled())
          nodeList= gns.crsResource ().fetchDisabledNodes(); // get the list of disabled nodes  
        else
          nodeList= gns.crsResource ().fetchEnabledNodes(); // get the list of enabled nodes              
       
        // Print the list with gns status
        for(Node mnode: nodeList)
        {
           mnode.getName();
           messageID = gns.isEnabled(mnode)       
                         ? "3105"
                         : "3106";
           Output.msg(m_msgBndl.getMessage(messageID, false /* noPrefix */ , new Object[] {mnode}));
        }
        
      }
      else // print the gns status of given node
      {
        String messageID = gns.isEnabled(node) 
                         ? "3105"
                         : "3106";
        Output.msg(m_msgBndl.getMessage(
                  messageID,false /* noPrefix */ , new Object[] {nodeName}));
      }

      return;
    }
    catch(SoftwareModuleException softwareModuleException )
    {
       throw new FrameworkException(softwareModuleException );
    }
    catch (NodeException e)
    {
         throw new FrameworkException (e.getMessage ());
    }
    catch (CRSException e)
    {
        throw new FrameworkException (e.getMessage ());
    }
    catch (NotExistsException e)
    {
        throw new FrameworkException (e.getMessage ());
    } 
  }
  /**
   * Prints GNS attributes and records selected by the command-line options. allWanted replaces all
   * individual attribute options with ALL_EXCEPT_CONFIG. The later sections for role, serial
   * number, querycluster, instances, list and query run whether or not any attribute was queried.
   */
  private void queryGNS(GNSFactory gnsFactory, boolean allWanted) throws GNSException
  {
    Trace.out ("querying GNS");
    GNSQueryTypes [] queryTypes = null;
    int index = 0;
    GNS gns = null;
    // -exportfile implies JSON, and JSON implies OEM-style output, so -exportfile alone switches
    // the whole method into key/value mode.
    boolean isExportFile = m_cmdline.isOptionSet(OptEnum.EXPORTFILE);
    boolean isJSON  = isExportFile || isJSONEnabled();
    boolean isOEM   = isJSON || m_cmdline.toDisplay2OEM();
    String exportFile = isExportFile ? m_cmdline.getOptionVal(OptEnum.EXPORTFILE) : null;

    try
    {
      Trace.out ("About to query for GNS");
      // Lookup failures are traced with their class name and message and rethrown as a
      // GNSException.
      gns = gnsFactory.getGNS();
    }
    catch (VIPNotFoundException | NotExistsException | GNSException e)
    {
      Trace.out("%s: %s", new Object[] {e.getClass().getSimpleName(),
              ((CommonBaseException)e).getMessage()});
      throw new GNSException(e);
    }

    // keys and values are parallel lists, so entry i of one pairs with entry i of the other. The
    // subdomain is always included; the enabled flag and the node lists are added only when GNS is
    // configured. The method returns right after output2OEM, so none of the text output below runs
    // in this mode.
    if (isOEM)
    {
      // Gather GNS info for OEM/JSON output
      int indx = 0;
      ArrayList<String> keys = new ArrayList<String>();
      ArrayList<String> values = new ArrayList<String>();
      keys.add("gns_subdomain");
      values.add(gnsFactory.query(GNSQueryTypes.SUBDOMAIN));
     //Gather enable/disable node info
     try
    {
     if(gns.isGNSConfigured())
      {
       StatusDescription sd = new StatusDescription(gns.crsResource());
       keys.add("enabled");
       values.add (gns.isEnabled() ? "true" : "false");  
       keys.add("enabled_nodes");
       values.add(sd.getEnabledNodes());         
       keys.add("disabled_nodes");
       values.add(sd.getDisabledNodes());
      }
    }
    catch(SoftwareModuleException sme)
     {
       throw new GNSException(sme);
     }
    catch(CRSException ce)
    {
      throw new GNSException(ce);
    }
    catch(NotExistsException nee)
    {
      throw new GNSException(nee);
    }
    catch(FrameworkException fe)
    {
       throw new GNSException(fe);
    }
      Output.output2OEM (indx, keys, values, isJSON, exportFile);
      return;
    }
     
    if (allWanted)
    {
        // index becomes 1, which is enough to make the single query below run.
        queryTypes = new GNSQueryTypes [] {GNSQueryTypes.ALL_EXCEPT_CONFIG};
        index = queryTypes.length;
    }
    else
      {
        // The array has one slot per enum constant, so every option can add an entry without
        // overflowing. index counts the filled slots, and the unused trailing slots stay null and
        // are passed to query as they are. For example, -s with -V gives [STATUS, VERSION, null,
        // ...] and index 2.
        queryTypes = new GNSQueryTypes [GNSQueryTypes.values().length];
        if (m_cmdline.isOptionSet ('s'))
            queryTypes [ index++ ] = GNSQueryTypes.STATUS;
        if (m_cmdline.isOptionSet ('p'))
            queryTypes [ index++ ] = GNSQueryTypes.BRIDGE_PORT;
        if (m_cmdline.isOptionSet ('m'))
            queryTypes [ index++ ] = GNSQueryTypes.MULTICAST_PORT;
        if (m_cmdline.isOptionSet ('V'))
            queryTypes [ index++ ] = GNSQueryTypes.VERSION;
       if (m_cmdline.isOptionSet (OptEnum.CLUSTERNAME))
              {
                queryTypes [ index++ ] = GNSQueryTypes.CLUSTER_NAME;           
              }
     if (m_cmdline.isOptionSet (OptEnum.CLUSTERGUID))
             {
               queryTypes [ index++ ] = GNSQueryTypes.CLUSTER_GUID;           
             }
    if (m_cmdline.isOptionSet (OptEnum.CLUSTERTYPE))
            {
               queryTypes [ index++ ] = GNSQueryTypes.CLUSTER_TYPE;                                
             }
   if (m_cmdline.isOptionSet (OptEnum.LOGLEVEL))
             {
               queryTypes [ index++ ] = GNSQueryTypes.LOG_LEVEL;          
             }
   // The network name comes straight from the VIP and is printed at once. It never adds a query
   // type, so -network alone leaves index at 0.
   if (m_cmdline.isOptionSet(OptEnum.NETWORK))
    {
            try {
            String networkName = gnsFactory.getVIP().network().getName ();
            Output.msg(m_msgBndl.getMessage("2609", false, new Object [] {networkName}));
                } catch (VIPNotFoundException e) {
                    throw new GNSException(e);
                }
            }

}
      // One query fetches every requested attribute, and each field is printed only when non-null.
      // The subdomain is printed inside this block for -subdomain or allWanted. The else-if below
      // covers -subdomain when no query type was chosen.
      if (index > 0)
      {
        GNSInfo gnsInfo = gnsFactory.query(m_msgBndl, queryTypes);

        Integer integerValue;
        integerValue = gnsInfo.getBridgePort();
        if (integerValue != null)
          Output.msg(m_msgBndl.getMessage("2606", false /* noPrefix */, 
                                  new Object [] {integerValue.toString()}));
          // integerValue is reused for the multicast port. This assignment runs whether or not the
          // bridge port was printed.
          integerValue = gnsInfo.getMulticastPort();

        if (integerValue != null)
          Output.msg(m_msgBndl.getMessage("2610", false /* noPrefix */, 
                                  new Object [] {integerValue.toString()}));

        if (gnsInfo.getStatus() != null)
          Output.msg(m_msgBndl.getMessage("2607", false /* noPrefix */,
                                  new Object [] {gnsInfo.getStatus()}));
      if (m_cmdline.isOptionSet (OptEnum.SUBDOMAIN) || allWanted)
       {
         String subDomain = gns.getSubdomain();
         // If subdomain not available then display appropriate message 
         if(subDomain.equals(GNSConstants.NOT_FORWARDING_DOMAIN.toString()))
         {
          String noSubDomainMsg = m_msgBndl_Prkz.getMessage("1077",false);
          Output.msg(m_msgBndl.getMessage("2605", false, new Object [] {noSubDomainMsg}));
         }
         else
         {
          Output.msg(m_msgBndl.getMessage("2605", false, new Object [] {subDomain}));
         }
       }
        if (gnsInfo.getVersion() != null)
          Output.msg(m_msgBndl.getMessage("2608", false /* noPrefix */,
                                  new Object [] {gnsInfo.getVersion()}));
        if (gnsInfo.getClusterGUID() != null)
           {
             Output.msg(m_msgBndl.getMessage("2623", false /* noPrefix */,
                                             new Object [] {gnsInfo.getClusterGUID()}));            
           }
        if (gnsInfo.getClusterName() != null)
           {
            Output.msg(m_msgBndl.getMessage("2624", false /* noPrefix */,
                                            new Object [] {gnsInfo.getClusterName()}));           
           }
        if (gnsInfo.getClusterType() != null)
           {
             Output.msg(m_msgBndl.getMessage("2627", false /* noPrefix */,
                                             new Object [] {gnsInfo.getClusterType()}));           
           }
         integerValue = gnsInfo.getLogLevel();
         if (integerValue != null)
         Output.msg(m_msgBndl.getMessage("2625", false /* noPrefix */, 
                                          new Object [] {integerValue.toString()}));        
         if (gnsInfo.getListeningAddresses() != null)
            Output.msg(m_msgBndl.getMessage("2626", false /* noPrefix */,
                                             new Object [] {gnsInfo.getListeningAddresses()}));           
      }
      else if(m_cmdline.isOptionSet (OptEnum.SUBDOMAIN))
       {
        String subDomain = gns.getSubdomain();
        // If subdomain not available then display appropriate message 
        if(subDomain.equals(GNSConstants.NOT_FORWARDING_DOMAIN.toString()))
        {
         String noSubDomainMsg = m_msgBndl_Prkz.getMessage("1077",false);
         Output.msg(m_msgBndl.getMessage("2605", false, new Object [] {noSubDomainMsg}));
        }
        else
        {
         Output.msg(m_msgBndl.getMessage("2605", false, new Object [] {subDomain}));
        }
      }

        // The role is read only when the GNS resource exists, and the serial number only when
        // isGNSConfigured(true) holds. Both checks run whatever index was.
        if ((allWanted || m_cmdline.isOptionSet(OptEnum.ROLE)) &&    // If GNS resource exists
             gns.isGNSResourceExist())
        {
          String role = gns.getGNSInstanceRole().toString();
          Output.msg(m_msgBndl_Prkf.getMessage("_165", false /* noPrefix */,
                                            new Object[] { role }));
        }

        if((allWanted || m_cmdline.isOptionSet ( OptEnum.SERIALNUMBER )) &&     // If GNS is configured
            gns.isGNSConfigured(true) )
        {
          int serialnumber = gns.getSerialNumber();
          Output.msg(m_msgBndl_Prkf.getMessage("_170", false /*no prefixes */,
                                              new Object[] { serialnumber }));
        }
 

   // Display the -QUERYCLUSTER option

   if (m_cmdline.isOptionSet (OptEnum.QUERYCLUSTER))
    {
      // With -name, exactly one cluster is queried by name; otherwise all clusters are. Each one
      // is printed with its name and GUID through message _178.
      try
        {
          List<GNSClusterInformation> clInfoLst = new ArrayList<GNSClusterInformation>();
          //-Name
          if(m_cmdline.isOptionSet(OptEnum.NAME))
            {
              String cName = m_cmdline.getOptionVal (OptEnum.NAME);
              clInfoLst.add (gnsFactory.queryClusterByName (cName));              
            } 
          else
            clInfoLst = gnsFactory.queryAllClusters();

          for (GNSClusterInformation clInfoIx : clInfoLst)
            {
                Output.msg(m_msgBndl_Prkf.getMessage("_178", false /* noPrefix */,
                                             new Object [] {clInfoIx.getName(), clInfoIx.getGuid()}));            
            }
          
          } catch (NotExistsException e)
          {
          Trace.out("SoftwareModuleException: %s",e.getMessage());
          throw new GNSException(e);
        }
    }

    // Display -INSTANCES

    GNSRecordList gnsRecordList = null;
    DateFormat dateTimeFormat = null;
    // Instances are wrapped, sorted and printed in the same way as records. The DateFormat created
    // here is reused by the list/query output below.
    if (m_cmdline.isOptionSet(OptEnum.INSTANCES))
      {
        gnsRecordList = gnsFactory.getInstanceList();
        dateTimeFormat = DateFormat.getDateTimeInstance(DateFormat.SHORT,
                                                        DateFormat.MEDIUM);
        GNSDisplayRecordList gnsRecObj = new GNSDisplayRecordList(gnsRecordList, dateTimeFormat, Calendar.getInstance());
          // Display data format <name> <rrtype> <value>
        gnsRecObj.display();  
      }

    // Reset so the instance list is not printed a second time by the list/query block.
    gnsRecordList = null;
    // Display -LIST
    if (m_cmdline.isOptionSet(OptEnum.LIST))
      {
        // -list takes precedence over -q, so at most one record listing is printed.
        gnsRecordList = gnsFactory.queryRecords();
      }
    else if(m_cmdline.isOptionSet ('q'))
    {
      String name = m_cmdline.getOptionVal ('q');
      gnsRecordList = gnsFactory.queryRecords(name);  
    }
    
    // -LIST or -QUERY
    if (gnsRecordList != null)
    {
      // A format is created here only when -instances did not already create one.
      if (dateTimeFormat == null)
        dateTimeFormat = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.MEDIUM);
      GNSDisplayRecordList gnsDisplayRecordList =
              new GNSDisplayRecordList(gnsRecordList, dateTimeFormat, Calendar.getInstance());
        // Display data format <name> <rrtype> <value>
     gnsDisplayRecordList.display();  
    }
    return;
  }
/**
 * GNSDisplayRecordList - List for GNSDisplayRecord objects.
 *
 */
private class GNSDisplayRecordList
         extends ArrayList<GNSDisplayRecord>
         implements Comparator<GNSDisplayRecord>
{
  /**
   * Capacity is preset to the record count. Every record is wrapped with the same DateFormat and
   * Calendar, and the list then sorts itself, using itself as the comparator.
   */
  GNSDisplayRecordList(GNSRecordList gnsRecordList, DateFormat dateTimeFormat, Calendar calendar)
  {
    super(gnsRecordList.size());

    for (AdvertiseRecord gnsRecord: gnsRecordList)
      {
        GNSDisplayRecord displayRecord =
                new GNSDisplayRecord(gnsRecord, dateTimeFormat, calendar);
        super.add(displayRecord);
      }

    Collections.sort( this, this );
  }

  void display()
  {
    for (GNSDisplayRecord displayRecord: this)
      {
        Output.msg(displayRecord.toString());
      }
  }

  @Override
  public int compare(GNSDisplayRecord record1, GNSDisplayRecord record2)
  {
    // The comparison delegates to GNSDisplayRecord.compare, which in turn uses AdvertiseRecord's
    // compare. The display order is therefore whatever AdvertiseRecord defines.
    return record1.compare(record1, record2);
  }
}
/**
 * GNSDisplayRecord - Wraps AdvertiseRecord converting it to a string.
 *
 */
private class GNSDisplayRecord  implements Comparator<GNSDisplayRecord>
{
  /**
   * The format and calendar are shared by every record in one list, and m_calendar is overwritten
   * on each time conversion.
   */
  private DateFormat m_dateTimeFormat;
  private Calendar m_calendar;
  private AdvertiseRecord m_gnsRecord;
  /**
   * The display text is built once in the constructor, and toString returns it unchanged.
   */
  private StringBuilder m_display;

  /**
   * Parts are added in a fixed order, each preceded by a space: qualified name, record type,
   * value, the unique marker _044, flags when positive, the record TTL (_042) and the name lease
   * (_043). Each of the last two is omitted when its duration is 0.
   */
  public GNSDisplayRecord( AdvertiseRecord gnsRecord,
                           DateFormat dateTimeFormat, Calendar calendar )
  {
    m_gnsRecord = gnsRecord;
    m_dateTimeFormat = dateTimeFormat;
    m_calendar = calendar;
    m_display = new StringBuilder(m_gnsRecord.getQualifiedName());
    // create display message for record type and value

    append ( m_gnsRecord.getRecordType ().toString ());
    appendValue (); // target, protocol, ports, etc

    if (m_gnsRecord.isUnique ()) // Check if it is a unique address
     {
        append ("_044", null);
     }

    // check if non-zero
    int flags = m_gnsRecord.getFlags ();
    if (flags > 0)
    {
       appendFlags (flags);
    }

    // Display record's timeToLive
    appendTimeToLive ("_042", m_gnsRecord.getRecordCreation(),
                      m_gnsRecord.getRecordTimeToLive(),
                      m_gnsRecord.getRecordExpiration());

    // Display name's timeToLive
    appendTimeToLive ("_043", m_gnsRecord.getNameCreation(),
                      m_gnsRecord.getNameLease(),
                      m_gnsRecord.getNameExpiration());
  }

  private void appendValue()
  {
    // SRV records show target, protocol, port, weight and priority through message _046. Every
    // other record type shows its raw value.
    if (!m_gnsRecord.getRecordType( ).equals( RecordTypes.SRV ))
    {
      append ( m_gnsRecord.getValue() );
      return;
    }

    Object[] arguments =
    {
            m_gnsRecord.getTarget ( ),
            m_gnsRecord.getProtocol ( ),
            formatInteger ( m_gnsRecord.getPort () ),
            formatInteger ( m_gnsRecord.getWeight () ),
            formatInteger ( m_gnsRecord.getPriority () )
    };

    append ( "_046", arguments);
  }

  private void appendTimeToLive(String messageKey,
                                long creation, int ttl, long expiration)
  {
    // A zero TTL or lease omits the whole part, including both dates.
    if (ttl == 0)
      return;

    // Each time is set on the calendar and read back immediately with getTime, so nothing carries
    // over between the two conversions. For example, ttl 30 prints "30" followed by the formatted
    // creation and expiration times.
    m_calendar.setTimeInMillis( creation );
    Date creationDate = m_calendar.getTime( );

    m_calendar.setTimeInMillis( expiration );
    Date expirationDate = m_calendar.getTime( );

    Object[] arguments =
    {
      formatInteger( ttl ),
      m_dateTimeFormat.format( creationDate ),
      m_dateTimeFormat.format( expirationDate )
    };

    append ( messageKey, arguments);
  }

  private void appendFlags( int flags )
  {
    // Flags are shown in hexadecimal; for example, 10 prints as "a". The caller passes only
    // positive values.
    Object[] arguments = { Integer.toHexString( flags ) };
    append( "_045", arguments );
  }

  private void append(String messageKey, Object[] arguments)
  {
    // Message keys are resolved from the PRKF bundle without a prefix, and the resulting text is
    // appended like any other part.
    append( Action.m_msgBndl_Prkf.getMessage(messageKey, false, arguments) );
  }

  private void append(String string)
  {
    // Every part, including the first one after the name, gets a single leading space, giving
    // "name type value ...".
    m_display.append(" ").append( string );
  }

  private String formatInteger(int number)
  {
    return Integer.toString( number );
  }

  @Override
  public String toString()
  {
    return m_display.toString( );
  }

  @Override
  public int compare(GNSDisplayRecord record1, GNSDisplayRecord record2)
  {
    // The receiver is ignored: the order comes from record1's AdvertiseRecord compare applied to
    // both wrapped records.
    return record1.m_gnsRecord.compare(record1.m_gnsRecord, record2.m_gnsRecord);
  }
}

/**
 * Prints SCAN listener details grouped by network number, in ascending key order. The network-wide
 * lines are taken from the first listener of each list, so each non-null list is expected to hold
 * at least one listener.
 */
private void printScanListenerHelper(
    Map<Integer, List<ScanListener>> netNumMap
  ) throws ScanListenerException, SoftwareModuleException
  {
    // The Integer keys are sorted in natural order into an Object array. Each key is cast back to
    // Integer for the map lookup.
    Object[] netNumArr = netNumMap.keySet().stream().sorted().toArray(); 

    for(Object netNum : netNumArr)
    {
      List<ScanListener> slList = netNumMap.get((Integer)netNum);
      if (slList==null)
        continue;

      Output.msg(
          m_msgBndl_Prkf.getMessage("_179",false, new Object[] {netNum}));

      Output.msg(m_msgBndl.getMessage("3271", false /* noPrefix */,
            new Object[] {(slList.get(0)).getInvitedNodes()}));
      Output.msg(m_msgBndl.getMessage("3272", false /* noPrefix */,
            new Object[] {(slList.get(0)).getInvitedSubnets()}));

      Output.msg(m_msgBndl_Prkf.getMessage("_180",
            false,
            new Object[] {
            (slList.get(0)).getEndpoints().toString()
            }));

      // The configured-client line is printed only when the first listener reports a non-null
      // value.
      String cClusterStr = (slList.get(0)).getConfiguredClient();
      if (cClusterStr != null)
        Output.msg(m_msgBndl_Prkf.getMessage("_172",false, new Object[]
              {cClusterStr}));

      for(ScanListener sl: slList)
      {
        Object[] args = {sl.getUserAssignedName()};

        Output.msg(m_msgBndl_Prkf.getMessage("_181", false, args));
        // Each listener is printed with its user-assigned name and then message 1205 or 1206,
        // chosen by isEnabled.
        String message = sl.isEnabled()
          ? "1205"
          : "1206";
        // Displaying the status by using the above message key
        Output.msg(m_msgBndl_Prkf.getMessage(message, false));
      }
    }
  }
}
