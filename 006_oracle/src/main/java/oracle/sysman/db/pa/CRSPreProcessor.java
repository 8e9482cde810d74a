/*
 * For each host in the "hostsToPatch" runtime list, walks that host's "hostsForHome" targets and
 * queries the repository for the CRS version and node name of the host whose "CRSHome" equals the
 * home's "oraHome". It stores them on the home as "homeVersion" and "nodeName". It then sets
 * "crsUser" from the home's job credential record, or else from the list's record. Homes with
 * neither are queued with their host, fetched in one call through fetchHomeCredentials, and
 * assigned back in iteration order. Every exception in the loop is printed and rethrown as a new
 * ProcedureException built from its toString text.
 */
package oracle.sysman.db.pa;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Iterator;
import java.util.Vector;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleTypes;
import oracle.sql.ARRAY;
import oracle.sql.ArrayDescriptor;
import oracle.sysman.emSDK.creds.CredRowRecord;
import oracle.sysman.emSDK.creds.JobCredRecord;
import oracle.sysman.pp.paf.api.ExecutionContext;
import oracle.sysman.pp.paf.api.Function;
import oracle.sysman.pp.paf.api.Procedure;
import oracle.sysman.pp.paf.api.ProcedureException;
import oracle.sysman.pp.paf.api.RuntimeData;
import oracle.sysman.pp.paf.api.Target;
import oracle.sysman.pp.paf.api.TargetList;
import oracle.sysman.util.jdbc.JDBCUtil;

public class CRSPreProcessor implements Function
{
	/**
	 * Joins three property rows of one host target: CRSHome must equal the second parameter, while
	 * CRSVersion and NodeName supply the two result columns.
	 */
	private static final String GET_CRS_VER_AND_NODE =
			"select  "
					+" ver.property_value as crs_version, node.property_value as node_name "
					+"from  "
					+" mgmt_target_properties home, "
					+" mgmt_target_properties ver, "
					+" mgmt_target_properties node, "
					+" mgmt_targets tgt   "
					+"where  "
					+" tgt.target_name = ? and "
					+" tgt.target_type = 'host' and "
					+" tgt.target_guid = home.target_guid and "
					+" home.property_name = 'CRSHome' and "
					+" home.property_value = ? and "
					+" tgt.target_guid = ver.target_guid and  "
					+" ver.property_name = 'CRSVersion' and  "
					+" tgt.target_guid = node.target_guid and "
					+" node.property_name = 'NodeName'";

	public CRSPreProcessor ( ) {}

	public Object execute ( ExecutionContext ctx, Object[] args ) throws ProcedureException
	{
		String hostName;
		String oraHome         = null;                     // Oracle Home for which patch is to be applied
		String homeVersion		=	null;
		String nodeName			=	null;
		try{
			RuntimeData rd  = ctx.getRuntimeData( );
			TargetList outerTargets = (oracle.sysman.pp.paf.api.TargetList) rd.get( "hostsToPatch");
			Iterator outerTargetsList =  outerTargets.targets( );
			while (outerTargetsList.hasNext( ))
			{
				Target aHost = (Target) outerTargetsList.next( );
				hostName = aHost.getName( );

				TargetList innerTargets = (TargetList) aHost.get( "hostsForHome" );
				Iterator innerTargetsList = innerTargets.targets( );
				Connection conn = ctx.getRepositoryConnection( ) ;
				if( conn == null)
				{
					throw new Exception("Connection was null");
				}
				// Filled in parallel, so index i of each names the same host/home pair; for one
				// outer host every host entry is the same name.
				Vector aHomeListToFetchCreds = new Vector(2);
				Vector aHostListToFetchCreds = new Vector(2);
				boolean getCredsFromRep = false;
				while ( innerTargetsList.hasNext( ) )
				{
					Target aHome = (Target) innerTargetsList.next( );
					{
						oraHome = (String)aHome.get( "oraHome" );
						if( oraHome == null || oraHome.trim().equals(""))
						{
							throw new Exception("No value set for variable " + "'" +
									"oraHome" + "' in the target");
						}

						PreparedStatement ps = conn.prepareStatement(GET_CRS_VER_AND_NODE);
						// hostname
						ps.setString( 1, hostName);
						// oraHome
						ps.setString( 2, oraHome);

						ResultSet rs = ps.executeQuery();
						// Reset for each home so values left from the previous home cannot pass
						// the null check below.
						homeVersion = null;
						nodeName = null;
						// Only the first row is read; a home without a row leaves both null and
						// ends the whole run with an exception.
						while( rs.next() )
						{
							homeVersion = rs.getString( 1 );
							nodeName = rs.getString( 2 );
							break;
						}
						JDBCUtil.close(ps, rs);

						if( homeVersion == null || nodeName == null )
						{
							throw new Exception("Could not get CRS version and node name info for host '" +
									hostName +	"' and home '" + oraHome + "'");
						}
						aHome.set("homeVersion",homeVersion);
						aHome.set("nodeName",nodeName);

						JobCredRecord jCredRec = null;
						jCredRec = aHome.getJobCredRecord();
						// Fallback order is the home's own record, then the list-level record; a
						// home is queued only when both are null.
						if ( jCredRec == null )
						{
							jCredRec = innerTargets.getJobCredRecord();
						}

						if(jCredRec == null)
						{
							// get from the EM repository
							aHomeListToFetchCreds.addElement( oraHome);
							aHostListToFetchCreds.addElement(hostName);
							getCredsFromRep = true;
							// Skips setting "crsUser" here; queued homes get it in the pass after
							// this loop.
							continue;
						}

						// The credential value of the record's first row is taken as the CRS user
						// name.
						CredRowRecord crr = jCredRec.getValues()[0];
						String user = crr.getCredentialValue() ;
						aHome.set("crsUser",user);
					}
				} // while ( innerTargetsList.hasNext( ) )
				if(getCredsFromRep)
				{
					// get the credentials for the homes in two arrays
					// the user name
					String  repUser = ctx.getUserName() ;
					// Sized to the queue so fetchHomeCredentials can fill the arrays by position.
					String[]  aUserNames    = new String[aHostListToFetchCreds.size()];
					String[]  aPasswords 	= new String[aHostListToFetchCreds.size()];
					try{
						fetchHomeCredentials(conn,repUser,aHostListToFetchCreds,aHomeListToFetchCreds,aUserNames,aPasswords);
					}catch(Exception e)
					{
						e.printStackTrace();
						throw new ProcedureException(e.toString());
					}

					// set the crs user for all the homes stored in the arrays
					innerTargetsList = innerTargets.targets( );
					int i=0;
					while ( innerTargetsList.hasNext( ))
					{
						Target aHomes = (Target) innerTargetsList.next( );
						// Homes with their own credential record were not queued and are skipped.
						if (aHomes.getJobCredRecord() != null)
							continue;
						String userName = aUserNames[i];
						// An entry stays null when the returned cursor had fewer rows than homes
						// queued.
						if(userName ==null)
						{
							throw new Exception("Could not find the userName for " +
									aHomeListToFetchCreds.get(i) + " home");
						}
						aHomes.set("crsUser",userName);
						i++;
					}
				}
			} // while( outerTargetsList.hasNext( ) )
		} // try
		catch( Exception e )
		{
			e.printStackTrace( );
			throw new ProcedureException (e.toString( ) ); 
		} // catch( Exception e )

		return null;
	}

	private void preProcessCRSRolling(ExecutionContext ctx,Procedure proc,RuntimeData rd )throws Exception
	{}

	// Fetch the user names and passwords for the given host/home pairs
	// from the EM repository
	private void fetchHomeCredentials(Connection conn, String repUser, Vector  aHostNames ,Vector aHomeNames,
									  String[]  aUserNames , String[] aPasswords ) throws SQLException
	{
		OracleCallableStatement stmt = null;
		// The PL/SQL block's return value is a cursor bound to parameter 1; the host array, home
		// array and repository user are inputs 2 to 4.
		String sql = "BEGIN ? := GET_HOMES_ALL.get_target_credentials(?,?,?); END; ";
		ResultSet rs=null;
		// One VARCHAR2_TABLE descriptor serves both arrays, which travel as parallel collections
		// of equal length.
		ArrayDescriptor descriptor = ArrayDescriptor.createDescriptor("VARCHAR2_TABLE",conn);

		String[] hosts = new String[aHostNames.size()];
		String[] homes = new String[aHomeNames.size()];;

		hosts = (String[])aHostNames.toArray(hosts);
		homes = (String[])aHomeNames.toArray(homes);

		ARRAY hosts_to_pass = new  ARRAY(descriptor,conn,hosts);
		ARRAY homes_to_pass = new  ARRAY(descriptor,conn,homes);

		stmt = (OracleCallableStatement)conn.prepareCall(sql);
		stmt.registerOutParameter(1,OracleTypes.CURSOR);
		stmt.setArray(2,hosts_to_pass);
		stmt.setArray(3,homes_to_pass);
		stmt.setString(4,repUser);
		stmt.execute();

		rs = (ResultSet)stmt.getObject(1);
		// Rows are copied in cursor order into positions 0, 1, …, and position j is taken to
		// answer the j-th queued host/home pair; the loop ends at the first next() that returns
		// false.
		int j=0;
		while(rs != null)
		{
			if(rs.next() == true)
			{
				aUserNames[j] = new String(rs.getString(1));
				aPasswords[j] = new String(rs.getString(2));
			}else{
				break;
			}
			j++;
		}
		return ;

	}
}
