/*
 * Reports configuration for two command families: the ACFS application resources and the
 * registered homes. Each item is printed as localized console messages, as indexed key/value
 * records, or as entries of a JSON array that is flushed once at the end. Both paths derive the
 * same three output flags from the command line: an export file forces JSON, and JSON forces the
 * key/value form. The inner StatusDescription takes a snapshot of a CRS resource's enabled and
 * disabled nodes and supplies the node strings for both record and console output. Lookup and
 * cluster failures are rethrown as FrameworkException, so callers deal with one exception type.
 */
package oracle.ops.opsctl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import oracle.cluster.asm.ACFSAppsMode;
import oracle.cluster.asm.ACFSFactory;
import oracle.cluster.asm.ACFSRM;
import oracle.cluster.asm.ACFSRemote;
import oracle.cluster.asm.ASMFactory;
import oracle.cluster.asm.CCMB;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.database.Database;
import oracle.cluster.hanfs.MountFSException;
import oracle.cluster.home.HomeFactory;
import oracle.cluster.home.OracleHome;
import oracle.cluster.nodeapps.Listener;
import oracle.cluster.server.Node;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.Utils;

public class ConfigAction extends Action implements oracle.ops.mgmt.cluster.Constants
{
    /* Methods from Action class */
    @Override
    public void executeACFSApps() throws FrameworkException
    {
        try {
            int indx = 0;
            // The flags cascade: with EXPORTFILE set, isJSON and isOEM are both true and
            // exportFile holds the option value. Without it, exportFile stays null but is still
            // passed to the final JSON flush.
            boolean isExportFile = m_cmdline.isOptionSet(OptEnum.EXPORTFILE);
            boolean isJSON  = (isExportFile == true) ? true : isJSONEnabled();
            boolean isOEM   = (isJSON == true) ? true : m_cmdline.toDisplay2OEM();
            String  exportFile = (isExportFile == true) ?
                                  m_cmdline.getOptionVal( OptEnum.EXPORTFILE ) :
                                  null;
            
            ACFSFactory acfsFactory = ACFSFactory.getInstance();
            ASMFactory asmFactory = ASMFactory.getInstance();
            // The mode decides what is reported. EXC and ACFSR both report the CCMB and ACFSRM
            // resources, only ACFSR adds ACFSRemote, and any other mode prints nothing and only
            // reaches the JSON flush.
            ACFSAppsMode mode = acfsFactory.getACFSAppsMode();
            boolean isEXC = mode.equals(ACFSAppsMode.EXC);
            boolean isACFSR = mode.equals(ACFSAppsMode.ACFSR);

            // Collects each NotExistsException, so one absent resource does not stop the others
            // from being reported; the collected failures are thrown together once all checks have
            // run.
            CompositeOperationException coe = 
                                    new CompositeOperationException();
            
            if( isEXC || isACFSR )
            {
                String msgEnabledNodes = "";
                String msgDisabledNodes = "";
                StatusDescription resStatus = null;

                // keys and values are reassigned to fresh lists before each record, so no pairs
                // leak from one resource's record into the next.
                CCMB ccmb = null;
                ArrayList<String> keys = null;
                ArrayList<String> values = null;

                try {
                    ccmb = asmFactory.getCCMB();

                    // The enabled and disabled node message keys depend on the mode, as do the
                    // headline keys chosen below.
                    if( isEXC )
                    {
                        msgEnabledNodes = "1422";
                        msgDisabledNodes = "1424";
                    }
                    else
                    {
                        msgEnabledNodes = "1287";
                        msgDisabledNodes = "1288";
                    }

                    // Building the StatusDescription fetches both node lists now. A CRSException
                    // here is not caught per resource; it ends the whole command through the outer
                    // catch.
                    resStatus =
                            new StatusDescription( ccmb.crsResource(),
                                             m_msgBndl_Prkf,
                                             msgEnabledNodes,
                                             msgDisabledNodes );

                    // Every resource yields the same four pairs in the same order (res_name,
                    // enabled, enabled_nodes, disabled_nodes), so each record has an identical
                    // shape.
                    if( isOEM )
                    {
                        keys = new ArrayList<String>();
                        values = new ArrayList<String>();
                        keys.add( "res_name" );
                        values.add( ccmb.getName() );
                        keys.add( "enabled" );
                        values.add( String.valueOf( ccmb.isEnabled() ) );
                        keys.add( "enabled_nodes" );
                        values.add( resStatus.getEnabledNodes() );
                        keys.add( "disabled_nodes" );
                        values.add( resStatus.getDisabledNodes() );

                        if( isJSON )
                        {
                            // In JSON mode the record is only appended to a pending array, and
                            // nothing is written until flushJsonArrayNode runs after the last
                            // resource.
                            Output.output2JSONArray(keys, values);
                        }
                        else
                        {
                            // indx numbers records across all resources of this call. In ACFSR
                            // mode with all three present, CCMB gets 0, ACFSRM gets 1 and
                            // ACFSRemote gets 2.
                            Output.output2OEM(indx, keys, values);
                            indx++;
                        }
                    }
                    else
                    {
                        // The console form prints one headline chosen by enabled state and mode,
                        // then the two node lines from printStatus.
                        if( ccmb.isEnabled() )
                        {
                            if( isEXC )
                            {
                                Output.msg(m_msgBndl_Prkf.getMessage(
                                        "1421", false));
                            }
                            else
                            {
                                Output.msg(m_msgBndl_Prkf.getMessage(
                                        "1291", false));
                            }
                        }
                        else
                        {
                            if( isEXC )
                            {
                                Output.msg(m_msgBndl_Prkf.getMessage(
                                        "1423", false));
                            }
                            else
                            {
                                Output.msg(m_msgBndl_Prkf.getMessage(
                                        "1292", false));
                            }
                        }

                        resStatus.printStatus();
                    }
                } catch (NotExistsException nee) {
                     // The failure is kept in coe and the ACFSRM check below still runs.
                     coe.addException(nee, true);
                }

                ACFSRM acfsrm = null;

                try {
                    // Same pattern as the block above, with its own fixed message keys, since this
                    // resource is reported in both modes.
                    acfsrm = asmFactory.getACFSRM();
                    msgEnabledNodes = "1374";
                    msgDisabledNodes = "1375";

                    resStatus =
                            new StatusDescription( acfsrm.crsResource(),
                                             m_msgBndl_Prkf,
                                             msgEnabledNodes,
                                             msgDisabledNodes );
                    if( isOEM )
                    {
                        keys = new ArrayList<String>();
                        values = new ArrayList<String>();
                        keys.add( "res_name" );
                        values.add( acfsrm.getName() );
                        keys.add( "enabled" );
                        values.add( String.valueOf( acfsrm.isEnabled() ) );
                        keys.add( "enabled_nodes" );
                        values.add( resStatus.getEnabledNodes() );
                        keys.add( "disabled_nodes" );
                        values.add( resStatus.getDisabledNodes() );

                        if( isJSON )
                        {
                            Output.output2JSONArray(keys, values);
                        }
                        else
                        {
                            Output.output2OEM(indx, keys, values);
                            indx++;
                        }
                    }
                    else
                    {
                        if( acfsrm.isEnabled() )
                        {
                            Output.msg(m_msgBndl_Prkf.getMessage(
                                    "1376", false));
                        }
                        else
                        {
                            Output.msg(m_msgBndl_Prkf.getMessage(
                                    "1377", false));
                        }

                        resStatus.printStatus();
                    }
                } catch (NotExistsException nee) {
                     coe.addException(nee, true);
                }
                // ACFSRemote is only looked up in ACFSR mode; in EXC mode at most two records are
                // produced.
                if( isACFSR )
                {
                    ACFSRemote acfsremote = null;

                    try {
                        acfsremote = asmFactory.getACFSRemote();
                        msgEnabledNodes = "1368";
                        msgDisabledNodes = "1369";

                        resStatus =
                                new StatusDescription( acfsremote.crsResource(),
                                                 m_msgBndl_Prkf,
                                                 msgEnabledNodes,
                                                 msgDisabledNodes );
                        if( isOEM )
                        {
                            keys = new ArrayList<String>();
                            values = new ArrayList<String>();
                            keys.add( "res_name" );
                            values.add( acfsremote.getName() );
                            keys.add( "enabled" );
                            values.add( String.valueOf( acfsremote.isEnabled() ) );
                            keys.add( "enabled_nodes" );
                            values.add( resStatus.getEnabledNodes() );
                            keys.add( "disabled_nodes" );
                            values.add( resStatus.getDisabledNodes() );

                            if( isJSON )
                            {
                                Output.output2JSONArray(keys, values);
                            }
                            else
                            {
                                Output.output2OEM(indx, keys, values);
                                indx++;
                            }
                        }
                        else
                        {
                            if( acfsremote.isEnabled() )
                            {
                                Output.msg(m_msgBndl_Prkf.getMessage(
                                        "1370", false));
                            }
                            else
                            {
                                Output.msg(m_msgBndl_Prkf.getMessage(
                                        "1371", false));
                            }

                            resStatus.printStatus();
                        }
                    } catch (NotExistsException nee) {
                         coe.addException(nee, true);
                    }
                }

                // Thrown only when at least one lookup failed. Resources that existed have already
                // been printed by this point.
                if( !coe.getResultMap().isEmpty() )
                {
                    throw new FrameworkException( true, coe );
                }
            }

            // The accumulated JSON array is written once, after all records, to exportFile when
            // one was named.
            if( isJSON )
            {
                Output.flushJsonArrayNode( exportFile );
            }
        } catch (SoftwareModuleException sme) {
            // Unlike the home path below, these wrappers are built from the exception itself
            // rather than only its message.
            throw new FrameworkException(sme);
        } catch (CRSException crse) {
            throw new FrameworkException(crse);
        }
    }

    /* Methods from Action class */
    @Override
    public void executeSIHAOHome() throws FrameworkException
    {
        // Passing true drops the type, node, shared and enabled details from both output forms.
        internalExecuteOHome(true);
    }

    /* Methods from Action class */
    @Override
    public void executeOHome() throws FrameworkException
    {
        // Passing false gives the full record, including enabled state and per-node status.
        internalExecuteOHome(false);
    }

    /**
     * internalExecuteOHome -> Internal API used to handle Commands CONFIG_OHOME and
     * CONFIG_SIHAOHOME, respective flag is set to indicate who called the internal API,
     * siha=true means, SIHA Command context
     *
     * @param siha flag to indicate execution context
     * @throws FrameworkException
     */
    private void internalExecuteOHome(boolean siha) throws FrameworkException
    {
        // Same flag cascade as in executeACFSApps: an export file implies JSON, and JSON implies
        // the key/value form.
        int indx = 0;
        boolean isExportFile = m_cmdline.isOptionSet(OptEnum.EXPORTFILE);
        boolean isJSON  = (isExportFile == true) ? true : isJSONEnabled();
        boolean isOEM   = (isJSON == true) ? true : m_cmdline.toDisplay2OEM();
        String  exportFile = (isExportFile == true) ?
                              m_cmdline.getOptionVal( OptEnum.EXPORTFILE ) :
                              null;

        // With NAME given only that home is reported, with full details on the console. Without it
        // every home from getOracleHomes is listed.
        String name = m_cmdline.getOptionVal( OptEnum.NAME );

        try
        {
            List<OracleHome> homeList = null;
            HomeFactory hfact = HomeFactory.getInstance();
            if(name != null )
            {
                // Wrapping the single home in a one-element list lets the same loop serve both
                // cases.
                homeList = new ArrayList<OracleHome>(1);
                homeList.add(hfact.getOracleHome(name));
            }
            else
            {
                homeList = hfact.getOracleHomes();
            }

            for(OracleHome home : homeList)
            {
                // A SIHA record has five pairs (name, path, oracle_base, databases, listeners);
                // otherwise it has eleven, adding type, node_list, shared, enabled and the two
                // node lists.
                if( isOEM )
                {
                    ArrayList<String> keys = new ArrayList<String>();
                    ArrayList<String> values = new ArrayList<String>();
                    keys.add( "oraclehome_name" );
                    values.add( home.getHomeName() );
                    keys.add( "oraclehome_path" );
                    values.add( home.getPath() );

                    if( !siha )
                    {
                        keys.add( "oraclehome_type" );
                        values.add( home.getHomeType().getValue() );

                        keys.add( "node_list" );
                        values.add( getNodeListStr(home.getNodes() ) );

                        keys.add( "shared" );
                        values.add( String.valueOf(home.isSharedHome() ) );
                    }

                    keys.add( "oracle_base" );
                    values.add( home.getOracleBase() );

                    keys.add( "databases_configured" );
                    values.add( listToString( home.getDatabases(), "," ) );

                    keys.add( "listeners_configured" );
                    values.add( listToString( home.getListeners(), "," ) );

                    if( !siha )
                    {
                        keys.add( "enabled" );
                        values.add( String.valueOf( home.isEnabled() ) );

                        // These message keys are not used for the record itself, because
                        // getEnabledNodes and getDisabledNodes only read the fetched node lists;
                        // they are passed for constructor symmetry with the console path.
                        String msgEnabledNodes = "__289";
                        String msgDisabledNodes = "__290";

                        StatusDescription resStatus =
                              new StatusDescription( home.crsResource(),
                                               m_msgBndl_Prkf,
                                               msgEnabledNodes,
                                               msgDisabledNodes );

                        keys.add( "enabled_nodes" );
                        values.add( resStatus.getEnabledNodes() );

                        keys.add( "disabled_nodes" );
                        values.add( resStatus.getDisabledNodes() );
                    }

                    // The JSON versus indexed choice mirrors the ACFS path: JSON records wait for
                    // the final flush, while indexed records are written now with an increasing
                    // indx.
                    if( isJSON )
                    {
                        Output.output2JSONArray(keys, values);
                    }
                    else
                    {
                        Output.output2OEM(indx, keys, values);
                        indx++;
                    }
                }
                else
                {
                    // Every home prints its path and name. The remaining lines only appear when a
                    // single home was named, so a full listing gives two lines per home.
                    String oHomeName = home.getHomeName();
                    Output.msg(m_msgBndl_Prkf.getMessage("__281",
                                                         false, new Object[]{
                                    home.getPath()}));
                    Output.msg(m_msgBndl_Prkf.getMessage("__280",
                                                         false, new Object[]{
                                    oHomeName}));
                    if( name != null )
                    {
                        // Type, node list and shared/not-shared lines are skipped in SIHA context,
                        // matching the record form.
                        if( !siha )
                        {
                            Output.msg(m_msgBndl_Prkf.getMessage(
                                    "__282",
                                    false, new Object[]{
                                    home.getHomeType().getValue()}));

                            Output.msg(m_msgBndl_Prkf.getMessage(
                                    "__283",
                                    false, new Object[]{
                                    getNodeListStr(home.getNodes())}));

                            if(home.isSharedHome())
                            {
                                Output.msg(m_msgBndl_Prkf.getMessage(
                                        "__284", false));
                            }
                            else
                            {
                                Output.msg(m_msgBndl_Prkf.getMessage(
                                        "__285", false));
                            }
                        }

                        Output.msg(m_msgBndl_Prkf.getMessage(
                                "__286", false, new Object[]{
                                home.getOracleBase()}));

                        // Databases and listeners are joined with "," by listToString for a single
                        // message argument each.
                        List<Database> dbList = home.getDatabases();
                        Output.msg(m_msgBndl_Prkf.getMessage(
                                "__287", false,
                                new Object[]{listToString(dbList, ",")
                                }));

                        List<Listener> lsnrList = home.getListeners();
                        Output.msg(m_msgBndl_Prkf.getMessage(
                                "__288", false,
                                new Object[]{listToString( lsnrList, ",")
                                }));

                        // The enabled headline and the two node lines come last and only outside
                        // SIHA; printStatus needs the four-argument StatusDescription built here.
                        if( !siha )
                        {
                            String msgEnabledNodes = "__289";
                            String msgDisabledNodes = "__290";

                            if(home.isEnabled())
                            {
                                Output.msg(m_msgBndl_Prkf.getMessage(
                                    "__278",
                                           false, new Object[]{oHomeName}));
                            }
                            else
                            {
                                Output.msg(m_msgBndl_Prkf.getMessage(
                                    "__279",
                                             false, new Object[]{oHomeName}));
                            }

                            StatusDescription resStatus =
                                new StatusDescription( home.crsResource(),
                                               m_msgBndl_Prkf,
                                               msgEnabledNodes,
                                               msgDisabledNodes );

                            resStatus.printStatus();
                        }
                    }
                }
            }

            // Written once after the loop so all homes end up in one JSON array.
            if( isJSON )
            {
                Output.flushJsonArrayNode( exportFile );
            }
        }
        catch(NotExistsException nee)
        {
            // Only the message text is carried over; the original exception is not attached as a
            // cause. The three catches below follow the same rule.
            throw new FrameworkException(nee.getMessage() );
        }
        catch(MountFSException mfe)
        {
            throw new FrameworkException(mfe.getMessage() );
        }
        catch(CRSException ce)
        {
            throw new FrameworkException(ce.getMessage());
        }
        catch(SoftwareModuleException sme)
        {
            throw new FrameworkException(sme.getMessage());
        }
    }

    /* Joins the strings with commas; returns null for a null list */
    private String getList2Str( List<String> strList )
    {
        // Joins entries in list order with no trailing comma and traces each one. For example,
        // ["x","y"] gives "x,y", an empty list gives "" and a null list gives null.
        StringBuffer strListBuf = new StringBuffer();
        if( strList == null )
        {
            return null;
        }
        boolean isfirstString = true;
        for( String str : strList )
        {
            Trace.out("string:" + str);
            if( isfirstString )
            {
                isfirstString = false;
            }
            else
            {
                strListBuf.append(",");
            }
            strListBuf.append(str);
        }
        return strListBuf.toString();
    }

    private List<String> convertStringArrayToStringList( String[] strArray )
    {
        // Copying into a new ArrayList yields a growable list, since Arrays.asList is fixed-size;
        // a null array makes Arrays.asList throw NullPointerException.
        return new ArrayList<String>( Arrays.asList( strArray ) );
    }

    /* Joins the non-empty entries with commas, last entry first */
    private String displayCommaSeparatedList( List<String> strList )
    {
        // Walks from the last index down and skips null or empty entries, adding a comma only once
        // str is non-empty. For example, ["a","","b"] gives "b,a" and an all-empty list gives "".
        String str = "";
        for( int i = strList.size() - 1; i >= 0; i-- )
        {
            if( strList.get(i) != null && !strList.get(i).isEmpty() )
            {
                if( !str.isEmpty() )
                {
                    str = str + ",";
                }
                str = str + strList.get(i);
            }
        }
        return str;
    }

    /* JSON output is requested with the INNER option set to 2 */
    private boolean isJSONEnabled()
    {
        // The && short-circuits, so parseInt only runs when INNER is set. A value of "2" gives
        // true, "1" gives false, and a non-numeric value makes parseInt throw
        // NumberFormatException.
        return m_cmdline.isOptionSet( OptEnum.INNER ) &&
               Integer.parseInt( m_cmdline.getOptionVal( OptEnum.INNER ) ) == 2;
    }


    /* Attribute Detailed-CRS-Resource status descriptions */
    private class StatusDescription
    {
        /**
         * The node lists are a snapshot taken at construction; later changes to the resource are
         * not seen by the getters or by printStatus.
         */
        private List<Node> m_enableNodes;
        private List<Node> m_disableNodes;
        private String m_messageEnabledNodes;
        private String m_messageDisabledNodes;
        private MessageBundle m_bundle;

        /**
         * Helper Constructor for ACFS Attribute
         * Detailed-CRS-Resource-Status-Description. This Class
         * will capture necessary information about the fetched CRS
         * Resource and print the message to the console
         *
         * @param crsResource
         * @param msgBndl
         * @param msgEnabledNodes
         * @param msgDisabledNodes
         * @throws oracle.cluster.crs.CRSException
         */
        StatusDescription( CRSResource crsResource, MessageBundle msgBndl,
                String msgEnabledNodes, String msgDisabledNodes )
                throws oracle.cluster.crs.CRSException
        {
            // Both lists are fetched up front, so a CRSException surfaces from the constructor and
            // not from the later getters.
            m_enableNodes = crsResource.fetchEnabledNodes();
            m_disableNodes = crsResource.fetchDisabledNodes();
            m_messageEnabledNodes = msgEnabledNodes;
            m_messageDisabledNodes = msgDisabledNodes;
            m_bundle = msgBndl;
        }

        /**
         * This form leaves the bundle and message keys null, so it only supports getEnabledNodes
         * and getDisabledNodes, not printStatus.
         */
        StatusDescription( CRSResource crsResource ) throws CRSException
        {
            m_enableNodes = crsResource.fetchEnabledNodes();
            m_disableNodes = crsResource.fetchDisabledNodes();
        }

        String getEnabledNodes() throws FrameworkException
        {
            return internalGetNodes( true );
        }

        String getDisabledNodes() throws FrameworkException
        {
            return internalGetNodes( false );
        }

        private String internalGetNodes( boolean enabled )
                                                         throws FrameworkException
        {
            try
            {
                // The flag picks the snapshot list, and its size is traced before the node names
                // are resolved.
                List<Node> nodes = enabled ? m_enableNodes : m_disableNodes;
                Trace.out("Nodes found: " + nodes.size() );

                return generateNodeNameString( nodes );
            } catch ( NodeException ne )
            {
                // A NodeException raised while reading node names is wrapped with its cause kept.
                throw new FrameworkException( ne );
            }

        }

        /**
         * Prints two messages, each given the matching comma-joined node string as its only
         * argument; the message text comes from the keys passed to the constructor.
         */
        void printStatus() throws FrameworkException
        {
            Output.msg( m_bundle.getMessage( m_messageEnabledNodes, false,
                    new Object[] {
                        getEnabledNodes() } ) );
            Output.msg( m_bundle.getMessage( m_messageDisabledNodes, false,
                    new Object[] {
                        getDisabledNodes() } ) );
        }

        private String generateNodeNameString( List<Node> nodes )
                                                                 throws
                                                                 NodeException
        {
            // The list is presized to the node count and filled in node order; the names go to
            // Utils.getString with "," as separator, so nodes n1 and n2 are passed as ["n1","n2"].
            ArrayList<String> nodeNames = new ArrayList<String>( nodes.size() );
            for ( Node node : nodes )
            {
                nodeNames.add( node.getName() );
            }

            return Utils.getString( nodeNames, "," );
        }
    }
}
