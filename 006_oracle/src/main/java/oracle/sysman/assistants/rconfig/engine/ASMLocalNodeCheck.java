/*
 * Checks whether the local node is ready for an ASM conversion and reports the node and
 * disk-discovery details afterwards. checkLocalNode runs its checks in a fixed order and returns
 * SUCCESS or the localized message of the first check that fails, so callers compare the result
 * text rather than catch exceptions for expected failures. runStep feeds it the home, ASM instance
 * and local node inherited from ClusterStep. returnValueInXML loads the OUI and CRS node lists
 * once, then builds an XML fragment with one entry per node and the ASM disk discovery string.
 */
package oracle.sysman.assistants.rconfig.engine;

import java.util.Arrays;
import java.util.List;

import oracle.ops.mgmt.asm.ASMConfigurationException;
import oracle.ops.mgmt.asm.ASMInstanceException;
import oracle.ops.mgmt.asm.ASMInstanceNotExistException;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.rconfig.util.RConfigResource;
import oracle.sysman.assistants.rconfig.util.XMLHelper;
import oracle.sysman.assistants.util.ClusterUtils;
import oracle.sysman.assistants.util.OracleHome;
import oracle.sysman.assistants.util.sqlEngine.SQLEngine;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;

public class ASMLocalNodeCheck extends ClusterStep {

    /**
     * Node names registered with the Oracle home; null until the first returnValueInXML call fills
     * it.
     */
    private List _ouiList;
    /**
     * Node names known to the cluster software; filled together with _ouiList.
     */
    private List _crsList;

    public ASMLocalNodeCheck(String requestName) {
        super(requestName);
    }

    @Override
    protected String runStep(List warnings) throws InvalidConfigurationException {
        return checkLocalNode(_newOrahome.getOracleHome(), _asminstance,
                              _localNode, warnings);
    }

    /**
     * Order is cluster present, home cluster-installed, ASM version on the local node, then ASM
     * state and dependent databases; a later check never runs once an earlier one returns a
     * message.
     */
    public static String checkLocalNode(OracleHome oracle_home,
                                         ASMInstance asminstance,
                                         String localNode,
                                         List warnings) throws InvalidConfigurationException {
        try {
            Trace.out("Performing ASMLocalNodeCheck");

            ClusterUtils c_util = ClusterUtils.getInstance();

            if (!c_util.isCluster())
                return RConfigResource.getString("CLUSTER_NOT_CONFIGURED");

            if (!oracle_home.isClusterInstalled(null))
                return RConfigResource.getString("CLUSTER_NOT_CONFIGURED");

            if(!Environment.validateASMVersionForNodes(localNode))
                return RConfigResource.getString("CRS_11_VERSION_CHECK_FAILED");
            
            // With no ASMInstance, the ASM state and dependent-database checks are skipped and the
            // result rests only on the cluster and version checks.
            if(asminstance != null)
            {
                oracle.sysman.assistants.util.asm.ASMInstance asm = oracle.sysman.assistants.util.asm.ASMInstance.getInstance(new Context(asminstance));

                // Codes 2 and 8 end the check with a message and 4 lets it continue; any other
                // code is only traced, and the dependent-database query still runs.
                switch(asm.validateASM())
                {
                    case 2:
                        return RConfigResource.getString("ASM_INSTANCE_NOT_ENABLED");
                    case 4:
                        Trace.out("ASM is present and running ");
                        break;
                    case 8:
                        return RConfigResource.getString("ASM_INSTANCE_NOT_RUNNING");
                    default:
                        Trace.out("Encountered CSS Problem ...");
                }

                //Now check for dependent databases.

                SQLEngine sqlEngine = asm.getSQLEngine();
                // Lists distinct names of connected client databases whose instance name is not
                // one from v$instance; any row at all makes the check fail.
                String[] dependentDBList = sqlEngine.executeQuery("select unique(DB_NAME) from gv$asm_client where status='CONNECTED' and INSTANCE_NAME not in " +
                    "(select INSTANCE_NAME  from v$instance);" );

                Trace.out("Number of databases which are dependent on this ASM="+dependentDBList.length);
                if(dependentDBList.length > 0) {
                  String dbListStr = InstanceManagement.convertStringArrayToString(dependentDBList);
                  
                  // Picks the singular message for exactly one database and the plural one for two
                  // or more, both naming the joined list.
                  if(dependentDBList.length == 1) {
                      Trace.out(RConfigResource.getString("DEPENDENT_DATABASE_RUNNING", new String[]{dbListStr}));
                      return RConfigResource.getString("DEPENDENT_DATABASE_RUNNING", new String[]{dbListStr}); 
                    } else {
                      Trace.out(RConfigResource.getString("DEPENDENT_DATABASES_RUNNING", new String[]{dbListStr}));
                      return RConfigResource.getString("DEPENDENT_DATABASES_RUNNING", new String[]{dbListStr});
                    }
                }
              }
            return SUCCESS;
        } catch (SQLFatalErrorException se) {
            Trace.out("Encountered SQLFatalErrorException::" + se.getMessage());
            Trace.out(se);
            throw new InvalidConfigurationException(se);
        } catch (ASMInstanceNotExistException ae) {
            Trace.out(ae);
            return RConfigResource.getString("ASM_INSTANCE_NOT_EXIST");
        } catch (ASMInstanceException ae) {
            Trace.out(ae);
            return RConfigResource.getString("ASM_INSTANCE_NOT_EXIST");
        } catch (ASMConfigurationException ae) {
            Trace.out(ae);
            throw new InvalidConfigurationException(ae);
        } catch (Exception e) {
            Trace.out(e);
            throw new InvalidConfigurationException(e);
        }
    }

    @Override
    protected String returnValueInXML() throws Exception {
        
        // Load the OUI and CRS node lists if they are not yet available
        if (_ouiList == null || _crsList == null) {
            // Both lists are reloaded if either is null, so a later call reuses the cached lists
            // and skips the lookups.
            String[] ouiNodeNames = _newOrahome.getOracleHome().getNodeNames(null);
            
            _ouiList = Arrays.asList( ouiNodeNames );
            Trace.out( 3, "OUI Node List Length=" + _ouiList.size() );

            String[] crsNodeNames = ClusterUtils.getInstance().getNodes();
            _crsList = Arrays.asList( crsNodeNames);
        }
        
        return retValForConvert();
    }

    private String retValForConvert() throws Exception {
        StringBuffer buf = new StringBuffer(8192);
        buf.append("        " + XMLHelper.createStartNode("NodeList"));
        Trace.out(3, "Nodelist length=" + _nodeList.length);
        Trace.out(3, "Nodes length=" + _nodes.size());
        // Iterates _nodes, not _nodeList; _nodeList's length is only traced above.
        for (int n = 0; n < _nodes.size(); n++) {
            Node node = (Node)_nodes.get(n);
            buf.append("        " +XMLHelper.createStartNode("Node", "name",
                                                 node.getQualifiedName()));
            appendSoftwareInstalled( buf, node );
            buf.append("\n        " + XMLHelper.createEndNode("Node"));
        }
        buf.append("        " + XMLHelper.createEndNode("NodeList"));

        oracle.sysman.assistants.util.asm.ASMInstance asm = oracle.sysman.assistants.util.asm.ASMInstance.getInstance(new Context(_asminstance));
        appendDiscoveryString( buf, asm);

        return buf.toString();
    }	

    private void appendSoftwareInstalled( StringBuffer buf, Node node ) throws Exception {
        // Uses the short node name; a node is reported as installed only when it appears in both
        // lists, e.g. present in OUI but missing from CRS gives "Software Not Installed".
        boolean bRAC = _ouiList.contains( node.getNonQualifiedName() );
        boolean bCRS = _crsList.contains( node.getNonQualifiedName() );

        if ( bRAC && bCRS )
            buf.append( "         Software Installed" );
        else
            buf.append( "         Software Not Installed" );
    }	

    private void appendDiscoveryString( StringBuffer buf,  oracle.sysman.assistants.util.asm.ASMInstance asm  ) throws Exception
    {
        SQLEngine sqlEngine = asm.getSQLEngine();
        String[] _discoveryStrings = sqlEngine.executeQuery("select value from v$parameter where name='asm_diskstring'");
        Trace.out("DiscoveryStrings=" + _discoveryStrings.length);
        // The empty attribute is "yes" only when the query returns no rows; a row holding a blank
        // value still counts as "no".
        String isEmpty = ( _discoveryStrings.length == 0 ? "yes" : "no");

        buf.append("        " +XMLHelper.createStartNode("DiscoveryString", "empty", isEmpty));
        if(_discoveryStrings.length > 0)
        {
            for(int i=0; i<_discoveryStrings.length; i++)
            {
                Trace.out("DiscoveryString[ " + i + " ] : " + _discoveryStrings[i]);
                buf.append("        " + _discoveryStrings[i]);
                // Separates values with a comma and none after the last, so values a and b produce
                // "        a,         b".
                if(i != (_discoveryStrings.length -1))
                    buf.append(", ");
            }
        }
        else
        {
            buf.append("\n        No Discovery String found for this ASM");
        }
        buf.append( XMLHelper.createEndNode("DiscoveryString") );
    }
}
