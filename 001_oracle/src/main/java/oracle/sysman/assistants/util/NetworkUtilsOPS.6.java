package oracle.sysman.assistants.util;
import java.util.Vector;
import oracle.net.config.AddressConfig;
import oracle.net.config.DescriptionConfig;
import oracle.net.config.SOExceptionConfig;
import oracle.net.config.ServiceAlias;
import oracle.net.config.ServiceAliasException;
import oracle.ops.mgmt.nodeapps.VirtualIPException;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.ha.HAService;

// Delegate common methods up to its base class since there are different
// implementations. All OPS/GSD specific methods are implemented within this class.

/**
 * NetworkUtilsOPS class extends NetworkUtils. This class contains all the methods used to create and delete TNS entries in TNSNames.ora.
 * Further this class handles all OPS/GSD dependent statements and rules to TNS and other configuration files.
 * While invoking, this class for one of the nodes either from LocalNode or other cluster node where configuration file are present locally or not.
 * Following parameters determines the behavior:
 *
 * 1) Shared or not
 * 2) node name
 *
 *
 * If it is a shared configuration file then above two parameters are not considered.
 * For TNS entries based on LocalNode and Shared configuration, NetService entries are unique. For these cases, NEWCA adds domain name param
 * to the NetService name.
 */

public class NetworkUtilsOPS extends NetworkUtils
{

    // This method is used to create HA entries in TNSNames.ora 
    // for certain services. All services need to be in a domain or non-domain format.
    // bDedicated indicates if the service is DEDICATED or SHARED
    // for connections.

    private boolean addTNSHAEntry( String[] listenerNames,
            String node,
            String aliasName,
            String haServiceName,
            String backupService,
            String taf,
            boolean bDedicated )
            throws NetAPIException
    {
        // LDAP use is switched off while the alias is built and saved. The finally block puts the
        // saved setting back.
        boolean saveUsesLDAP = m_netConfig.netConfigUsesLDAP();
        m_netConfig.netConfigUsesLDAP( false );
        Vector addressVector = new Vector();


        // We will require for each listener name that's passed in
        // we get the associated listener address on this node. This address
        // needs to be saved in the TNSNames file.

        for ( int i = 0; i < listenerNames.length; i++ )
        {
            // First get the listener address
            AddressConfig bestAddress = getOneLocalListenerProtocolAddress( listenerNames[ i ], node );

            // If we do not have the address, restore the LDAP value and
            // go on with the next listener.
            if ( bestAddress == null )
            {
                m_netConfig.netConfigUsesLDAP( saveUsesLDAP );

            }
            else
            {
                // Save the address and continue
                addressVector.addElement( bestAddress.toString() );
            }
        }

        // Check to see if we have any address entries. Otherwise we need to
        // bail !
        if ( addressVector.size() == 0 )
        {
            // No listener on the node resolved to an address, so no entry is written.
            return false;
        }


        // We need to construct the data structures which will be passed over
        // to the Oracle API.
        // Construct the listener address and the connectData param

        String[] addresses = new String[ addressVector.size() ];
        addressVector.copyInto( addresses );
        Trace.out( "addTNSHAEntry: listener address length=" + addresses.length );


        // With TAF this builds, for example, "(FAILOVER_MODE =
        // (BACKUP=svc_b)(TYPE=SELECT)(METHOD=BASIC)(RETRIES=180)(DELAY=5))". DELAY is in seconds,
        // so 180 retries cover up to 15 minutes. Without TAF the string stays empty.
        StringBuffer sbFailOver = new StringBuffer();
        if ( taf != null )
        {
            sbFailOver.append( "(FAILOVER_MODE = " );
            if ( backupService != null )
            {
                sbFailOver.append( "(BACKUP=" + backupService + ")" );
            }


            sbFailOver.append( "(TYPE=SELECT)" );
            sbFailOver.append( "(METHOD=" + taf + ")" );
            sbFailOver.append( "(RETRIES=180)" );
            sbFailOver.append( "(DELAY=5)" );
            sbFailOver.append( ")" );
        }
        String failoverMode = sbFailOver.toString().trim();

        // Create a connectData now !
        StringBuffer sbConnectData = new StringBuffer();
        // Produces "(CONNECT_DATA=(SERVICE_NAME=svc)" plus the failover text plus ")". With no TAF
        // this is just "(CONNECT_DATA=(SERVICE_NAME=svc))".
        sbConnectData.append( "(CONNECT_DATA=" );
        sbConnectData.append( "(SERVICE_NAME=" + haServiceName + ")" );

        if ( failoverMode != null )
        {
            sbConnectData.append( failoverMode );
        }
        sbConnectData.append( ")" );
        String connectData = sbConnectData.toString().trim();

        try
        {

            ServiceAlias alias = new ServiceAlias( m_netConfig, aliasName );
            Trace.out( "Alias name=" + aliasName );
            DescriptionConfig desc = new DescriptionConfig();
            Trace.out( "Created the descriptionConfig" );

            AddressConfig address = null;
            for ( int i = 0; i < addresses.length; i++ )
            {
                try
                {
                    address = new AddressConfig( addresses[ i ], null );
                    desc.addChild( address );
                }
                catch ( SOExceptionConfig e )
                {
                    System.out.println( e.getMessage() );
                    e.printStackTrace();
                    // One bad address aborts the whole alias. The outer catch turns this into a
                    // NetAPIException carrying the message.
                    throw new ServiceAliasException( e );
                }
            }
            Trace.out( "Added the desc.child" );

            if ( bDedicated )
            {
                desc.server = "DEDICATED";
            }
            else
            {
                desc.server = "SHARED";
            }
            // Set connect data after creating the address list
            Trace.out( "Setting connectData param of desc" );
            desc.connectData = connectData;
            Trace.out( "Setting serviceName param of desc" );
            desc.serviceName = haServiceName;

            if ( failoverMode != null )
            {
                Trace.out( "Setting failoverMode param of desc" );
                desc.failoverMode = failoverMode;
            }
            Trace.out( "Set load_balance = no" );
            // With load balancing off, the addresses are tried in listener order rather than at
            // random.
            desc.loadBalance = false;

            Vector endpoints = new Vector();
            // All listener addresses sit under this single description, so the alias has exactly
            // one endpoint.
            endpoints.addElement( desc );
            Trace.out( "EndPoint vector=" + endpoints.toString() );

            // Now set the end points
            alias.setEndpoints( endpoints );

            // Now call save on the service alias
            alias.save( m_netConfig, true );

        }
        catch ( Exception e )
        {
            // Now throw the exception
            throw new NetAPIException( e.getMessage() );
        }
        finally
        {
            // We need to restore the saveUsesLDAP here so that it affects all
            m_netConfig.netConfigUsesLDAP( saveUsesLDAP );
        }
        return true;
    }


    /**
     * This method is used to delete the TNS entries of the given HA services on all cluster nodes. For a service
     * with TAF method 30 the entry of its backup service is deleted too. If domainName is provided then serviceName
     * is appended with domainName using "." before the TNS entry is deleted.
     *
     * @param haServices  array of haServices
     * @param domainName  domain name for the cluster
     * @return            true if a TNS entry is successfully deleted else false.
     */

    public boolean deleteHAServices( HAService[] haServices,
            String domainName )
            throws NetAPIException
    {
        Vector services = null;
        if ( haServices != null )
        {
            // Each service adds at most two names, its own and possibly a backup.
            services = new Vector( 2 * haServices.length );
            String serviceName = null;
            for ( int i = 0; i < haServices.length; i++ )
            {
                serviceName = haServices[ i ].getName();
                services.addElement( serviceName );
                // A service whose TAF value is 30 also has a backup service entry. HAService
                // derives its name from the service name.
                if ( haServices[ i ].getTAF() == 30 )
                {
                    services.addElement( HAService.getBackupServiceName( serviceName ) );
                }
            }
            String[] serviceNames = new String[ services.size() ];
            services.copyInto( serviceNames );
            return deleteHAServices( serviceNames, domainName );

        }
        // A null array deletes nothing and still reports success.
        return true;
    }


    /**
     * This method is used to delete the TNS entries of the given HA service names. With a shared file system the
     * entries are deleted once, otherwise on every cluster node. If domainName is provided then serviceName
     * is appended with domainName using "." before the TNS entry is deleted.
     *
     * @param serviceNames  HA Service name array
     * @param domainName    domain name for the Cluster
     * @return              true if a TNS entry is successfully deleted else false.
     */

    public boolean deleteHAServices( String[] serviceNames,
            String domainName )
            throws NetAPIException
    {
        // Sized for whichever index is larger: the shared branch keeps one slot per service and
        // the other branch one slot per node. For example, 3 services on 2 nodes gives 3 slots.
        boolean[] status = new boolean[ serviceNames.length > m_opsNodeList.length ? serviceNames.length : m_opsNodeList.length ];
        String[] sids = new String[ 0 ];
        String[] listenerAliases = new String[ 0 ];

        if ( m_bShared )
        {

            for ( int s = 0; s < serviceNames.length; s++ )
            {
                String serviceName = null;

                // Name plus domain, e.g. "sales" with "example.com" gives "sales.example.com". A
                // null or empty domain leaves the name unchanged.
                if ( domainName != null && domainName.length() != 0 )
                {
                    serviceName = serviceNames[ s ] + "." + domainName;
                }
                else
                {
                    serviceName = serviceNames[ s ];
                }

                try
                {
                    // Empty SID and listener-alias arrays mean only the net service entry itself
                    // is removed by name.
                    status[ s ] = super.deleteNetServiceEntries( serviceName, sids, listenerAliases );
                }
                catch ( NetAPIException e )
                {
                    Trace.out( e );
                    status[ s ] = false;
                }
            }
        }
        else
        {
            // Index 0 of the net configuration is the TNS names file. Its path is restored after
            // each node so the next node's copy has the same target.
            String originalTnsFileName = getFilename( 0 );
            String[] tmpTnsFileName = new String[ m_opsNodeList.length ];
            for ( int i = 0; i < m_opsNodeList.length; i++ )
            {
                // Each node's file is staged locally as the original path plus "." plus the node,
                // e.g. "tnsnames.ora" on "n1" becomes "tnsnames.ora.n1".
                tmpTnsFileName[ i ] = originalTnsFileName + "." + m_opsNodeList[ i ];

                // The assignment records the node's copy result in its slot. The node's file is
                // edited only when it was fetched.
                if ( status[ i ] = m_osUtilsOPS.copyFileFromNode( m_opsNodeList[ i ],
                        originalTnsFileName,
                        tmpTnsFileName[ i ] ) )
                {
                    Trace.out( "NetworkUtilsOPS: copied " + m_opsNodeList[ i ] + ":" + originalTnsFileName + " to " + tmpTnsFileName[ i ] );
                    // The super class methods edit whatever file index 0 names, so it points at
                    // the staged copy for this node.
                    m_netConfig.setFilename( 0, tmpTnsFileName[ i ] );

                    for ( int s = 0; s < serviceNames.length; s++ )
                    {
                        String serviceName = null;


                        if ( domainName != null && domainName.length() != 0 )
                        {
                            serviceName = serviceNames[ s ] + "." + domainName;
                        }
                        else
                        {
                            serviceName = serviceNames[ s ];
                        }

                        try
                        {
                            // The node's slot is overwritten by each service in turn, so before
                            // the copy back it holds the last service's result.
                            status[ i ] = super.deleteNetServiceEntries( serviceName, sids, listenerAliases );
                        }
                        catch ( NetAPIException e )
                        {
                            Trace.out( e );
                            status[ i ] = false;
                        }
                    }
                    // The node's slot ends as the copy-back result, so a node counts as successful
                    // if its edited file reached it.
                    status[ i ] = m_osUtilsOPS.copyFileToNode( m_opsNodeList[ i ], tmpTnsFileName[ i ], originalTnsFileName );
                    m_netConfig.setFilename( 0, originalTnsFileName );
                    // The local staged copy is removed whether or not the copy back worked.
                    m_osUtils.deleteFile( tmpTnsFileName[ i ] );
                }
            }
        }

        // Returns true as soon as any slot is true, and false only when every service or node
        // failed.
        for ( int i = 0; i < status.length; i++ )
        {
            if ( status[ i ] )
            {
                return true;
            }
        }

        return false;
    }

    /**
     * This method is used to delete the TNS entries of the given HA services on one node. For a service
     * with TAF method 30 the entry of its backup service is deleted too. If domainName is provided then serviceName
     * is appended with domainName using "." before the TNS entry is deleted.
     *
     * @param haServices     HA Service array
     * @param domainName     domain name of the cluster
     * @param node           Node name -to be deleted from
     * @return               return boolean status for success 
     */
    public boolean deleteHAMemberServices( HAService[] haServices,
            String domainName,
            String node )
            throws NetAPIException
    {
        Vector services = null;
        if ( haServices != null )
        {
            // Same name expansion as deleteHAServices, applied to one node only.
            services = new Vector( 2 * haServices.length );
            String serviceName = null;
            for ( int i = 0; i < haServices.length; i++ )
            {
                serviceName = haServices[ i ].getName();
                services.addElement( serviceName );
                if ( haServices[ i ].getTAF() == 30 )
                {
                    services.addElement( HAService.getBackupServiceName( serviceName ) );
                }
            }
            String[] serviceNames = new String[ services.size() ];
            services.copyInto( serviceNames );
            return deleteHAMemberServices( serviceNames, domainName, node );

        }
        return true;
    }

    /**
     * This method is used to delete the TNS entries of the given HA service names on one node. Nothing is done
     * with a shared file system. If domainName is provided then serviceName is appended with domainName using "."
     * before the TNS entry is deleted.
     *
     * @param serviceNames  HA Service Name array
     * @param domainName    domain name to be added to the Serice Name
     * @param node          Node name -to be deleted from
     * @return              boolean return value (success/failure)
     */

    public boolean deleteHAMemberServices( String[] serviceNames,
            String domainName,
            String node )
            throws NetAPIException
    {
        // With a shared file there is no per-node copy to edit, so nothing is deleted. An empty
        // name list also reports success.
        if ( m_bShared || serviceNames.length == 0 )
        {
            return true;
        }

        boolean[] status = new boolean[ serviceNames.length ];
        String[] sids = new String[ 0 ];
        String[] listenerAliases = new String[ 0 ];
        String originalTnsFileName = getFilename( 0 );
        String tmpTnsFileName = originalTnsFileName + "." + node;

        // Slot 0 first holds the fetch result. It is then overwritten by the result for the first
        // service.
        status[ 0 ] = m_osUtilsOPS.copyFileFromNode( node,
                originalTnsFileName,
                tmpTnsFileName );
        Trace.out( "NetworkUtilsOPS: copied " + node + ":" + originalTnsFileName + " to " + tmpTnsFileName + " status =" + status[ 0 ] );
        if ( !status[ 0 ] )
        {
            return false;
        }

        // From here until the restore below, all TNS edits go to the staged copy.
        m_netConfig.setFilename( 0, tmpTnsFileName );

        for ( int s = 0; s < serviceNames.length; s++ )
        {
            String serviceName = null;

            if ( domainName != null && domainName.length() != 0 )
            {
                serviceName = serviceNames[ s ] + "." + domainName;
            }
            else
            {
                serviceName = serviceNames[ s ];
            }

            try
            {
                status[ s ] = super.deleteNetServiceEntries( serviceName, sids, listenerAliases );
                Trace.out( "deleteHAMemberServices: serviceName" + serviceName + " status=" + status[ s ] );
            }
            catch ( NetAPIException e )
            {
                Trace.out( e );
                status[ s ] = false;
            }
        }

        // The copy-back result is only traced. The return value depends only on the delete
        // results.
        Trace.out( "copy back status=" + m_osUtilsOPS.copyFileToNode( node, tmpTnsFileName, originalTnsFileName ) );

        m_netConfig.setFilename( 0, originalTnsFileName );
        m_osUtils.deleteFile( tmpTnsFileName );

        for ( int i = 0; i < status.length; i++ )
        {
            if ( status[ i ] )
            {
                return true;
            }
        }

        return false;
    }


    /**
     * Overrides the super class' method delete <aliasname>. This method passes delete request to super class if
     * the file is local shared otherwise using OsUtilsOPS  gets the remote node file to local filesystem an calls
     * super functionality and then pushes back the modified file to the remote node.
     *
     * @param  alias   Alias name of the listener that needs to be deleted from TNSNames file.
     * @param  node    Node name on which TNSNames file needs to be modified.
     * @return         true if the alias entry was deleted on at least one node, else false.
     *
     */

    public boolean deleteTNSEntry( String alias,
            String node )
            throws NetAPIException
    {
        // A shared file is edited once in place, and the node argument plays no part.
        if ( m_bShared )
        {
            return super.deleteTNSEntry( alias );
        }
        String originalTnsFileName = getFilename( 0 );
        String[] tmpTnsFileName = new String[ m_opsNodeList.length ];
        boolean[] status = new boolean[ m_opsNodeList.length ];
        // Every node in m_opsNodeList is processed, each with its own staged copy.
        for ( int i = 0; i < m_opsNodeList.length; i++ )
        {
            tmpTnsFileName[ i ] = originalTnsFileName + "." + m_opsNodeList[ i ];
            if ( status[ i ] = m_osUtilsOPS.copyFileFromNode( m_opsNodeList[ i ],
                    originalTnsFileName,
                    tmpTnsFileName[ i ] ) )
            {
                m_netConfig.setFilename( 0, tmpTnsFileName[ i ] );
                status[ i ] = super.deleteTNSEntry( alias );
                // The file is pushed back only when the alias was deleted, so an unchanged copy
                // never overwrites the node's file.
                if ( status[ i ] )
                {
                    status[ i ] = m_osUtilsOPS.copyFileToNode( m_opsNodeList[ i ],
                            tmpTnsFileName[ i ],
                            originalTnsFileName );
                }
                m_osUtils.deleteFile( tmpTnsFileName[ i ] );
            }
        }
        // Restored once after the loop. Inside the loop only the staged name changes.
        m_netConfig.setFilename( 0, originalTnsFileName );
        for ( int i = 0; i < status.length; i++ )
        {
            if ( status[ i ] )
            {
                return true;
            }
        }

        return false;
    }


    /**
     * This method is used to add local listener entry in TNSNames.ora file. This method checks to see if the file is shared
     * else uses the OsUtilsOps to copy the remote file to the local server and calls super class' addlocallistener entry method. After
     * successful operation of adding the local listener entry it pushes the file back to remote node.
     *
     * @param  listeners    array of listener names
     * @param  alias        the SID or alias to be added
     * @param  node         the cluster node to be updated
     * @return              true/false for the success of added local listener entry to TNSNames,ora
     */
    public boolean addLocalListenerEntry( String[] listeners,
            String alias,
            String node )
            throws NetAPIException
    {
        return addLocalListenerEntry( listeners, alias, node, false );
    }


    /**
     * This method is used to add local listener entry in TNSNames.ora file. This method checks to see if the file is shared
     * else uses the OsUtilsOps to copy the remote file to the local server and calls super class' addlocallistener entry method. After
     * successful operation of adding the local listener entry it pushes the file back to remote node.
     *
     * @param  listenerNames  array of listener names
     * @param  aliasName    the SID or alias to be added
     * @param  node         the cluster node to be updated
     * @param  bLocalExec   true if doing a Local Execution
     * @return              true/false for the success of added local listener entry to TNSNames,ora
     */

    public boolean addLocalListenerEntry( String[] listenerNames,
            String aliasName,
            String node,
            boolean bLocalExec )
            throws NetAPIException
    {
        boolean status = false;
        if ( m_bShared )
        {
            // When none of the given listener names resolve for the node, all listeners of that
            // node are used.
            String[] lsnrNames = getListenerNames( listenerNames, node );
            if ( lsnrNames == null || lsnrNames.length == 0 )
            {
                lsnrNames = getListeners( node, true );
            }
            Trace.out( "lsnrNames=" + lsnrNames );
            for ( int l = 0; l < lsnrNames.length; l++ )
            {
                Trace.out( "lsnrNames[" + l + "]=" + lsnrNames[ l ] );
            }
            // A null result means no listener addresses were found, and no entry is created.
            String[] addresses = getLocalListenerAddresses( lsnrNames, node );
            if ( addresses == null )
            {
                status = false;
            }
            else
            {
                // The alias gets the default domain before the address-list alias is created under
                // that name.
                String netServiceName = appendDefaultDomain( aliasName );
                try
                {
                    super.createAddressListAlias( m_netConfig, netServiceName, addresses );
                    status = true;
                }
                catch ( ServiceAliasException e )
                {
                    // Both failure kinds reach callers as NetAPIException with the original
                    // message.
                    throw new NetAPIException( e.getMessage() );
                }
                catch ( NullPointerException e )
                {

                    throw new NetAPIException( e.getMessage() );
                }
            }
            Trace.out( "AddLocalListenerEntry = " + status );
            return status;
        }
        String originalTnsFileName = getFilename( 0 );
        String tmpTnsFileName = originalTnsFileName + "." + node;
        // With local execution the configured file is edited in place, with no copying to or from
        // the node.
        if ( !bLocalExec )
        {
            status = m_osUtilsOPS.copyFileFromNode( node,
                    originalTnsFileName,
                    tmpTnsFileName );
            Trace.out( "addLocalListenerEntry: copy status=" + status );
            m_netConfig.setFilename( 0, tmpTnsFileName );
        }
        String[] lsnrNames = getListenerNames( listenerNames, node );
        if ( lsnrNames == null || lsnrNames.length == 0 )
        {
            lsnrNames = getListeners( node, true );
        }
        Trace.out( "lsnrNames=" + lsnrNames );
        for ( int l = 0; l < lsnrNames.length; l++ )
        {
            Trace.out( "lsnrNames[" + l + "]=" + lsnrNames[ l ] );
        }
        String[] addresses = getLocalListenerAddresses( lsnrNames, node );
        if ( addresses == null )
        {
            status = false;
        }
        else
        {
            String netServiceName = appendDefaultDomain( aliasName );
            try
            {
                super.createAddressListAlias( m_netConfig, netServiceName, addresses );
                status = true;
            }
            catch ( ServiceAliasException e )
            {
                throw new NetAPIException( e.getMessage() );
            }
            catch ( NullPointerException e )
            {

                throw new NetAPIException( e.getMessage() );
            }
        }
        Trace.out( "AddLocalListenerEntry = " + status );
        if ( !bLocalExec )
        {
            // Only a successful edit is pushed back. The staged copy is deleted either way and the
            // file name restored.
            if ( status )
            {
                status = m_osUtilsOPS.copyFileToNode( node,
                        tmpTnsFileName,
                        originalTnsFileName );
            }
            m_netConfig.setFilename( 0, originalTnsFileName );
            m_osUtils.deleteFile( tmpTnsFileName );
        }
        return status;
    }



    /**
     * This method is used to delete a local listener entry specified on a node . It can be either a local node or one of the
     * other cluster node. This method deletes the alias entry from TNSNames.ora.
     *
     * @param  listenerName  logical net service name as specified in listener.ora
     * @param  alias         the SID or alias to be updated
     * @param  node          the cluster node to be updated
     * @return               true/false based on the success of deleting alias entry to TNSNames.ora
     */

    public boolean deleteLocalListenerEntry( String listenerName,
            String alias,
            String node )
            throws NetAPIException
    {
        String[] listeners = { listenerName };
        return deleteLocalListenerEntry( listeners, alias, node );
    }

    /**
     * This method is used to delete a local listener entry specified on a node . It can be either a local node or one of the
     * other cluster node. This method deletes the alias entry from TNSNames.ora.
     *
     * @param  listenerNames logical net service names as specified in listener.ora file
     * @param  alias         the SID or alias to be updated
     * @param  node          the cluster node to be updated
     * @return               true/false based on the success of deleting alias entry to TNSNames.ora
     */
    public boolean deleteLocalListenerEntry( String[] listenerNames,
            String alias,
            String node )
            throws NetAPIException
    {
        boolean status = false;
        if ( m_bShared )
        {
            status = super.deleteTNSEntry( alias );
            Trace.out( "deleteLocalListenerEntry = " + status );
            return status;
        }
        // Index 3 is the listener file. The node's listener file is staged alongside the TNS file
        // for the duration of the delete, but only the TNS file is copied back.
        String originalLsnrFileName = getFilename( 3 );
        String originalTnsFileName = getFilename( 0 );
        String tmpLsnrFileName = originalLsnrFileName + "." + node;
        String tmpTnsFileName = originalTnsFileName + "." + node;
        if ( !m_osUtilsOPS.copyFileFromNode( node,
                originalLsnrFileName,
                tmpLsnrFileName ) )
        {
            return false;
        }
        m_netConfig.setFilename( 3, tmpLsnrFileName );
        if ( !m_osUtilsOPS.copyFileFromNode( node,
                originalTnsFileName,
                tmpTnsFileName ) )
        {
            // The TNS fetch failed, so the listener staging done above is undone before returning.
            m_netConfig.setFilename( 3, originalLsnrFileName );
            m_osUtils.deleteFile( tmpLsnrFileName );
            return false;
        }
        m_netConfig.setFilename( 0, tmpTnsFileName );
        status = super.deleteTNSEntry( alias );
        Trace.out( "deleteLocalListenerEntry = " + status );
        // The node receives the edited TNS file only when the alias was deleted.
        if ( status )
        {
            status = m_osUtilsOPS.copyFileToNode( node,
                    tmpTnsFileName,
                    originalTnsFileName );
        }
        // Both file indexes are restored and both staged copies removed on every path that got
        // this far.
        m_netConfig.setFilename( 3, originalLsnrFileName );
        m_netConfig.setFilename( 0, originalTnsFileName );
        m_osUtils.deleteFile( tmpTnsFileName );
        m_osUtils.deleteFile( tmpLsnrFileName );
        return status;
    }


    /**
     * This method is used to add a dispatcher entry for the alias to the TNSNames.ora file. It can be either a local node or one of the
     * cluster node. The listeners of the node and its VIP name are used for the entry.
     *
     * @param  listenerNames logical net service name as specified in listener.ora
     * @param  aliasName     the SID or alias
     * @param  node          the cluster node to be updated
     * @param  bLocalExec    localExec
     * @return               true/false for the success of the operation
     */
    public boolean addMtsDispatcherEntry( String[] listenerNames,
            String aliasName,
            String node,
            boolean bLocalExec )
            throws NetAPIException
    {
        boolean status = false;
        String nodeVip = null;

        try
        {
            // Without cluster database utilities, or when the VIP lookup fails, the entry is built
            // with a null VIP name.
            if ( m_clustdbUtils != null )
            {
                nodeVip = m_clustdbUtils.getVipName( node );
            }
        }
        catch ( VirtualIPException e )
        {
            Trace.out( e );
            // so what can we do .
            nodeVip = null;
        }

        if ( m_bShared )
        {
            String[] lsnrNames = getListenerNames( listenerNames, node );
            if ( lsnrNames == null || lsnrNames.length == 0 )
            {
                lsnrNames = getListeners( node, true );
            }
            Trace.out( "lsnrNames=" + lsnrNames );
            for ( int l = 0; l < lsnrNames.length; l++ )
            {
                Trace.out( "lsnrNames[" + l + "]=" + lsnrNames[ l ] );
            }
            // The shared file is updated directly, without staging.
            status = addTNSDispatcherEntry( lsnrNames, aliasName, nodeVip );
            Trace.out( "addMtsDispatcherEntry = " + status );
            return status;

        }

        String originalTnsFileName = getFilename( 0 );
        String tmpTnsFileName = originalTnsFileName + "." + node;

        // Same staging rules as addLocalListenerEntry: nothing is copied on local execution.
        if ( !bLocalExec )
        {
            status = m_osUtilsOPS.copyFileFromNode( node,
                    originalTnsFileName,
                    tmpTnsFileName );
            Trace.out( "addMtsDispatcherEntry copy status = " + status );
            m_netConfig.setFilename( 0, tmpTnsFileName );
        }


        String[] lsnrNames = getListenerNames( listenerNames, node );
        if ( lsnrNames == null || lsnrNames.length == 0 )
        {
            lsnrNames = getListeners( node, true );
        }
        Trace.out( "lsnrNames=" + lsnrNames );
        for ( int l = 0; l < lsnrNames.length; l++ )
        {
            Trace.out( "lsnrNames[" + l + "]=" + lsnrNames[ l ] );
        }

        status = addTNSDispatcherEntry( lsnrNames, aliasName, nodeVip );
        Trace.out( "addMtsDispatcherEntry = " + status );

        if ( !bLocalExec )
        {
            // Push back only after a successful add. The staged file is always removed.
            if ( status )
            {
                status = m_osUtilsOPS.copyFileToNode( node,
                        tmpTnsFileName,
                        originalTnsFileName );
            }
            m_netConfig.setFilename( 0, originalTnsFileName );
            m_osUtils.deleteFile( tmpTnsFileName );
        }
        return status;
    }


    // Returns the protocol address of the given listener on the node, read from
    // that node's listener.ora, or null if it cannot be found.
    public String getLocalListenerAddress( String listenerName,
            String node )
            throws NetAPIException
    {
        // A shared configuration reads the local listener file directly, and the node is not
        // consulted.
        if ( m_bShared )
        {
            AddressConfig bestAddress = null;
            bestAddress = super.getOneLocalListenerProtocolAddress( listenerName );
            if ( bestAddress != null )
            {
                return bestAddress.toString();
            }
            return null;
        }
        // The node's listener file is staged under index 3 just for this read. It is never copied
        // back because nothing is changed.
        String originalFileName = getFilename( 3 );
        String tmpFileName = originalFileName + "." + node;
        if ( !m_osUtilsOPS.copyFileFromNode( node,
                originalFileName,
                tmpFileName ) )
        {
            // A failed fetch is reported as null, the same as an unknown listener.
            return null;
        }
        m_netConfig.setFilename( 3, tmpFileName );
        AddressConfig bestAddress = super.getOneLocalListenerProtocolAddress( listenerName );
        String address = null;
        if ( bestAddress != null )
        {
            address = bestAddress.toString();
        }
        // Restored before returning so later calls read the configured listener file again.
        m_netConfig.setFilename( 3, originalFileName );
        m_osUtils.deleteFile( tmpFileName );
        return address;
    }

    /**
     * This method is used to retrieve the listener Host for a given listener on a particular node.
     *
     * @param  listenerName   name of the listener
     * @param  node           the cluster node for which the listener host is required.
     * @return                the name of the host for the listener on that node. if the listener is not found then null is
     *                        returned.
     */

    public String getLocalListenerHost( String listenerName,
            String node )
    {
        // Never throws. Lookup and parse failures are traced and reported as null, the same as a
        // missing listener.
        String address = null;
        String host = null;
        try
        {
            address = getLocalListenerAddress( listenerName, node );
            if ( address != null )
            {
                // The address string is parsed only to read its HOST parameter. The alias name
                // given here is just for this temporary object.
                AddressConfig addrConfig = new AddressConfig( address, "local_tmp_address" );
                host = addrConfig.getProtocolParam( "HOST" );
            }

        }
        catch ( NetAPIException e )
        {
            Trace.out( "Error getting the address of local listener: " + listenerName + " on node: " + node );
            Trace.out( e );
            host = null;
        }
        catch ( SOExceptionConfig e )
        {
            Trace.out( "Error getting Net Address from address: " + address );
            Trace.out( e );
            host = null;
        }
        return host;
    }




    /**
     * Node names used for staged file suffixes and for remote copies when the configuration is not
     * shared.
     */
    private String[] m_opsNodeList = null;

    /**
     * Used only for deleting local staged copies.
     */
    private OsUtils m_osUtils;

    /**
     * Copies files between this host and a named cluster node.
     */
    private OsUtilsOPS m_osUtilsOPS;

    /**
     * When true, the TNS and listener files are edited in place once for the whole cluster, and no
     * per-node copying happens.
     */
    private boolean m_bShared;

    /**
     * May be null, in which case no VIP name is looked up for dispatcher entries.
     */
    private ClusterDatabaseUtils m_clustdbUtils;

}
