/*
 * Reads host target names from the repository's mgmt_targets table through the caller-supplied
 * connection and wraps each one in a TargetItem. It can return every host or only hosts whose name
 * contains a search string. Both methods build a fresh list on each call and keep no state between
 * calls.
 */
package oracle.sysman.emo.ob;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.ResourceBundle;

import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public class TargetObject extends ObObject {
    private static final Category m_logger = Category.getInstance("em.ob");
    private TargetItem []m_targets = null; 
    private ArrayList m_Targets = null;

    public TargetObject(EMConnection repConn, ResourceBundle obBundle, String target,
                        String targetUsername, String targetPassword, PageInfo pageInfo)
    {
        super(repConn, obBundle, target, targetUsername, targetPassword, pageInfo);
    }
 
    /**
     * Returns one TargetItem per host row, in the order the database returns them; if the query
     * fails partway, the items read before the failure are still returned.
     */
    public ArrayList getHostList(EMConnection repConn)
    {
        ArrayList 		results = new ArrayList();
	PreparedStatement	stmt = null;
	ResultSet		rs = null;
	String		    	name = null;
        TargetItem		item = null;
	
	try 
	{
	    stmt = repConn.prepareStatement("select target_name FROM mgmt_targets where target_type = 'host'");
	    rs = stmt.executeQuery();
		
	    while (rs.next())
	    {
		name = rs.getString(1);
                item = new TargetItem();
                item.setTarget(name);
		results.add(item);
	    }
	}
        catch (SQLException e)
	{
	    m_logger.error("TargetsDS.getHostList() SQLException: " + e);
            return results;
	}
	finally
	{
	    // Runs after either return, so the statement and result set are closed on success and on
	    // SQLException alike.
	    JDBCUtil.close(stmt, rs);
	}

        return results;
    }

    public ArrayList searchHostList(EMConnection repConn, String searchText)
    {
        ArrayList 		results = new ArrayList();
	PreparedStatement	stmt = null;
	ResultSet		rs = null;
	String		    	name = null;
        // The search text is wrapped in % wildcards for LIKE, so "db" becomes "%db%" and matches
        // any host name containing db; an empty search string gives "%%", which matches every
        // host.
        StringBuffer            sTxt = new StringBuffer("%");
        TargetItem		item = null;

        sTxt.append(searchText);
        sTxt.append("%");
	
	try 
	{
	    stmt = repConn.prepareStatement("select target_name FROM mgmt_targets where target_type = 'host' and " +
                                            "target_name like ?");
            stmt.setString(1, sTxt.toString());
	    rs = stmt.executeQuery();
		
	    while (rs.next())
	    {
		name = rs.getString(1);
                item = new TargetItem();
                item.setTarget(name);
		results.add(item);
	    }
	}
        catch (SQLException e)
	{
	    m_logger.error("TargetsDS.searchHostList() SQLException: " + e);
            return results;
	}
	finally
	{
	    JDBCUtil.close(stmt, rs);
	}

        return results;
    }
}
