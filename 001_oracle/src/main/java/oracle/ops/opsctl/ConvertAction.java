/*
 * Converts a configured database between single-instance, RAC One Node and RAC layouts, using the
 * parsed command line. executeDatabase reads the unique name and the target type, then loads the
 * current database through DatabaseFactory. It picks one of three paths from the target and source
 * types. Each path checks its own option combinations, fills a DatabaseOptionalArgs and passes it
 * with the database object to convertDatabase. Checked library exceptions are rewrapped as
 * FrameworkException, so callers see a single exception type.
 */
package oracle.ops.opsctl;

import java.util.HashMap;
import java.util.Map;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.database.CardinalDatabase;
import oracle.cluster.database.Database;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.DatabaseFactory;
import oracle.cluster.database.DatabaseOptionalArgs;
import oracle.cluster.database.DatabaseType;
import oracle.cluster.database.RACOneNodeDatabase;
import oracle.cluster.database.SingleInstanceDatabase;
import oracle.cluster.server.Node;
import oracle.cluster.server.ServerException;
import oracle.cluster.server.ServerFactory;
import oracle.cluster.util.EnumConstNotFoundException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;

/**
 * Overrides only the database noun; the other nouns keep whatever Action provides.
 */
public class ConvertAction extends Action
{
    public ConvertAction(int noun, CommandLineParser cmdline,
                         MessageBundle msgBndl)
    {
        super(noun, cmdline, msgBndl);
    }

    /**
     * <p>
     * Executes database convert action for a RAC One Node/single instance database
     * </p>
     *
     * @throws FrameworkException
     */
    @Override
    public void executeDatabase() throws FrameworkException
    {
        // Get database unique name from command line options
        String dbUniqueName =
            m_cmdline.getOptionVal(OptEnum.DB_D);
	
	String dbTypeStr = m_cmdline.getOptionVal(OptEnum.DB_TYPE);


        try
        {
	    // The target must be RAC or RACOneNode. An unknown string throws
	    // EnumConstNotFoundException, which is caught below. Any other valid type, such as SIDB,
	    // is rejected here before the database is looked up.
	    DatabaseType dbType = DatabaseType.getEnumMember(dbTypeStr);
	    if(dbType != DatabaseType.RAC && dbType != DatabaseType.RACOneNode)
		throw new FrameworkException(
		    m_msgBndl.getMessage("2122", true));
	    
	    DatabaseFactory df = DatabaseFactory.getInstance();
	    Database db = df.getDatabase(dbUniqueName);
	    DatabaseType sourceDbType = db.databaseType();
	    DatabaseOptionalArgs dbArgs = new DatabaseOptionalArgs();

	    // convert single to RAC one node database
            if(sourceDbType == DatabaseType.SIDB &&
	       dbType == DatabaseType.RACOneNode)
            {
		SingleInstanceDatabase singleDB =
		    df.getSingleInstanceDatabase(dbUniqueName);
		
	        if(!m_cmdline.isOptionSet(OptEnum.INSTANCE))
		    throw new FrameworkException(
			m_msgBndl_Prkf.getMessage("1573", true));

		// set instance name for given database
		dbArgs.setInstanceName(m_cmdline.getOptionVal('i'));

		if(m_cmdline.isOptionSet(OptEnum.TIMEOUT))
		    dbArgs.setOnlineRelocationTimeout(Integer.parseInt(m_cmdline.getOptionVal('w')));


		// perform database conversion
		df.convertDatabase(singleDB, dbArgs);
	    }
	    else if (dbType == DatabaseType.RAC)
            {
		RACOneNodeDatabase racOneDB;

		if(m_cmdline.isOptionSet(OptEnum.TIMEOUT))
		    throw new FrameworkException(
			m_msgBndl.getMessage("2160", true));

		// get database object
		racOneDB = df.getRACOneNodeDatabase(dbUniqueName);

		// get omotion status for given database
		RACOneNodeDatabase.OmotionStatus status = 
		    df.getOmotionStatus(racOneDB);
		
		if(status == RACOneNodeDatabase.OmotionStatus.ACTIVE_OMOTION)
		    throw new FrameworkException(
			m_msgBndl.getMessage("2708", true));
		else if(status == RACOneNodeDatabase.OmotionStatus.FAILED_OMOTION)
		    throw new FrameworkException(
			m_msgBndl.getMessage("2709", true));

		// With a node option, the name of the first entry in instances() is mapped to that node in
		// a one-entry map, e.g. {inst1 -> node2}, which tells the conversion where that instance
		// runs.
		if(m_cmdline.isOptionSet(OptEnum.NODE_N))
		{
		    // get new node
		    String nodeName = m_cmdline.getOptionVal(OptEnum.NODE_N);
		    Node node = ServerFactory.getInstance().getNode(nodeName);

		    // get the instance name
		    String instname = 
			racOneDB.instances().get(0).getUserAssignedName();
		    Trace.out("instname = " + instname);

		    // create instance to node map
		    Map<String, Node> instNodeMap = new HashMap<String, Node>(1);
		    instNodeMap.put(instname, node);
		    dbArgs.setInstanceNodeMap(instNodeMap);
		}

		// perform database conversion
                df.convertDatabase(racOneDB, dbArgs);
	    }
	    else if(dbType == DatabaseType.RACOneNode)
	    {
		// cannot specify node while converting from
		// RAC to RAC One Node
		if(m_cmdline.isOptionSet(OptEnum.NODE_N))
		    throw new FrameworkException(
			m_msgBndl.getMessage("2158", true));

		// get cardinal (RAC) database
		CardinalDatabase racDB = df.getCardinalDatabase(dbUniqueName);

		// instance name must be given
		if(!m_cmdline.isOptionSet(OptEnum.INSTANCE))
		    throw new FrameworkException(
			m_msgBndl.getMessage("2159", true));

		// set the timeout if passed as parameter
		if(m_cmdline.isOptionSet(OptEnum.TIMEOUT))
		    dbArgs.setOnlineRelocationTimeout(Integer.parseInt(m_cmdline.getOptionVal('w')));

		// set instance name
		dbArgs.setInstanceName(m_cmdline.getOptionVal('i'));

		// perform database conversion
		df.convertDatabase(racDB, dbArgs);
	    }
        }
	    catch(NotExistsException e)
	    {
		// NotExistsException is wrapped whole and kept as the cause, while the handlers below pass
		// on only the message text.
		throw new FrameworkException(e);
	    }
	    catch(DatabaseException de)
	    {
		throw new FrameworkException(de.getMessage());
	    }
	    catch(EnumConstNotFoundException e)
	    {
		throw new FrameworkException(e.getMessage());
	    }
	    catch(NodeException e)
	    {
		throw new FrameworkException(e.getMessage());
	    }
	    catch (SoftwareModuleException sme)
	    {
		throw new FrameworkException(sme.getMessage());
	    }
        catch (ServerException e) {
                throw new FrameworkException(e.getMessage());
        }
    }

}
