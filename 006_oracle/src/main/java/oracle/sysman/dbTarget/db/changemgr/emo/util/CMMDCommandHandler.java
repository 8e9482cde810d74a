/*
 * Wraps a JDBC connection and an integer dbms_metadata handle, and runs one PL/SQL block per call
 * to open a handle for an object type, attach filters, set a fetch count, set the session date
 * format, or close the handle. The handle comes from a constructor or openNewHandleForType, or is
 * supplied by the caller, and -1 marks that none is open. Filter and count calls bind the current
 * handle, so they belong between opening and closeHandle. Each statement is closed in a finally
 * block, and SQLException is swallowed everywhere except the two schema filters, which rethrow it
 * as IllegalStateException.
 */
package oracle.sysman.dbTarget.db.changemgr.emo.util;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.jdbc.OracleCallableStatement;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Runs small dbms_metadata commands (open, filters, count, close) on a
 * metadata handle.
 */
public class CMMDCommandHandler {
    /**
     * Leaves m_handle at -1, so setCount does nothing until openNewHandleForType is called, while
     * the filter setters would bind -1.
     */
    public CMMDCommandHandler(Connection conn) {
        super();
        m_connection = conn;
    }

    /**
     * @param conn
     * @param otype
     *  open a handle for a particular object type
     */
    public CMMDCommandHandler(Connection conn, String otype) {
        super();
        m_connection = conn;
        // A failed open does not throw; the handle simply becomes -1, so callers should check
        // isHandleOpen before adding filters.
        m_handle = openHandleForType (otype);
    }
    
    /**
     * Overwrites the current handle with the new one, which is -1 if the open fails.
     */
    public void openNewHandleForType (String otype) {
      m_handle = openHandleForType(otype);
    }
    
    private int openHandleForType(String otype) {
        OracleCallableStatement stmt = null;
        int lHandle = -1;
        try {
            // Position 1 is the OUT parameter that receives the number returned by
            // dbms_metadata.open, and position 2 is the object type name.
            stmt = (OracleCallableStatement) m_connection.prepareCall("begin ? := dbms_metadata.open(?); end; ");
            stmt.registerOutParameter(1, java.sql.Types.NUMERIC);
            stmt.setString(2, otype);
            stmt.execute();
            lHandle = stmt.getInt(1);
        } catch (SQLException e) {
            // -1 is the no-handle sentinel that setCount tests before doing any work.
            lHandle = -1;
        }
        finally {
            JDBCUtil.close(stmt);
        }
        return lHandle;
    }
    
    /**
     * Adopts a handle opened elsewhere; it is closed only if closeHandle is called on this object.
     */
    public CMMDCommandHandler(Connection conn, int handle) {
        super();
        m_connection = conn;
        m_handle = handle;
    }
    
    public void setNLSDateFormat() {
        OracleCallableStatement stmt = null;
        // Runs at most once per instance after a success; a failed attempt leaves m_nlsFormatSet
        // false, so the next call tries again. A null connection skips the call.
        if ( !((m_connection == null) || m_nlsFormatSet) ){

            try {
                // Changes the format for the whole session, so later date-to-string conversions on
                // this connection use four-digit years and a 24-hour clock.
                stmt = (OracleCallableStatement) m_connection.prepareCall("alter session set nls_date_format = 'YYYY-MM-DD HH24:MI:SS' ");
                stmt.execute();
                m_nlsFormatSet = true;
            } catch (SQLException e) {
             // ignored
            }
            finally {
                JDBCUtil.close(stmt);
            }

        }
    }
    
    public void setCount() {
        OracleCallableStatement stmt = null;
        // Skipped when there is no connection or no open handle. Failures are swallowed, as in
        // every setter here but setSchemaFilter and setOneSchemaFilter.
        if ( !((m_connection == null) || (m_handle == -1))) {
            try {
                stmt = (OracleCallableStatement) m_connection.prepareCall("begin dbms_metadata.set_count(?,?); end; ");
                stmt.setInt(1, m_handle);
                // Limits each fetch on this handle to s_maximumFetchCount, which is 80 objects.
                stmt.setInt(2, s_maximumFetchCount);
                stmt.execute();
            } catch (SQLException e) {
                // ignored
            }
            finally {
                JDBCUtil.close(stmt);
            }
        }
        
    }


    public void setExactSchemaObjectName (String sname, String oname) {
       
        OracleCallableStatement fStmt = null;
     
        // If either name is null, the method returns without doing anything; the connection and
        // handle are not checked.
        if ((sname == null) || (oname == null)){
            return;
        }
        
        try {    
            // Both filters are set in one block on the same handle, so the handle is bound twice,
            // at positions 1 and 3.
            fStmt = (OracleCallableStatement) m_connection.prepareCall("begin "
                    + "dbms_metadata.set_filter(?,'SCHEMA',?); "
                    + "dbms_metadata.set_filter(?,'NAME'  ,?); "
                    + "end;");
            fStmt.setInt(1, m_handle);
            // Schema and object names are passed in upper case
            fStmt.setString(2, sname.toUpperCase());
            fStmt.setInt(3, m_handle);
            fStmt.setString(4, oname.toUpperCase());
            fStmt.execute();
        }
        catch (SQLException e) {
            // ignored
        }
        finally {
            JDBCUtil.close(fStmt);
        }       
    }
    
    public void setAllSchemaFilter() {
        
        OracleCallableStatement fStmt = null;
        try {
            fStmt = (OracleCallableStatement) m_connection.prepareCall("begin dbms_metadata.set_filter(?,'SCHEMA_EXPR',?); end; ");
            fStmt.setInt(1, m_handle);
            // Passed as a SCHEMA_EXPR expression text; a like '%' condition matches every schema
            // name.
            fStmt.setString(2, " like '%' ");
            fStmt.execute();
        }
        catch (SQLException e) {
            // ignored
        }
        finally {
            JDBCUtil.close(fStmt);
        }
    }
    
    public void setSchemaFilter(String schemaList) {
        OracleCallableStatement fStmt = null;
        try {
            fStmt = (OracleCallableStatement) m_connection.prepareCall("begin dbms_metadata.set_filter(?,'SCHEMA_EXPR',?); end; ");
            fStmt.setInt(1, m_handle);
            // The list is used as raw expression text, in the same form as the like expression in
            // setAllSchemaFilter.
            fStmt.setString(2, schemaList);
            fStmt.execute();
        }
        catch (SQLException e) {
            // Unlike the other setters, a failure here reaches the caller as an unchecked
            // exception that keeps the SQLException as its cause.
            throw new IllegalStateException("Schema filter could not be set", e);
        }
        finally {
            JDBCUtil.close(fStmt);
        }
        
    }


    public void setOneSchemaFilter(String oneSchema) {
        OracleCallableStatement fStmt = null;
        try {
            // Binds the schema exactly as given, without the upper-casing that
            // setExactSchemaObjectName applies.
            fStmt = (OracleCallableStatement) m_connection.prepareCall("begin dbms_metadata.set_filter(?,'SCHEMA',?); end; ");
            fStmt.setInt(1, m_handle);
            fStmt.setString(2, oneSchema);
            fStmt.execute();
        }
        catch (SQLException e) {
            throw new IllegalStateException("Schema filter could not be set", e);
        }
        finally {
            JDBCUtil.close(fStmt);
        }           
        
    }


    public void setFilter(String filter, String value) {
        OracleCallableStatement fStmt = null;
        try {
            // Both the filter name and its value are bound, so any string-valued filter can be set
            // through this call.
            fStmt = (OracleCallableStatement) m_connection.prepareCall("begin dbms_metadata.set_filter(?,?,?); end; ");
            fStmt.setInt(1, m_handle);
            fStmt.setString(2, filter);
            fStmt.setString(3, value);
            fStmt.execute();
        }
        catch (SQLException e) {
            // ignored
        }
        finally {
            JDBCUtil.close(fStmt);
        }           
        
    }


    public void setBooleanFilter(String filter, boolean value) {
        OracleCallableStatement fStmt = null;
        try {
            // The boolean is written into the block as a literal rather than bound, so one of two
            // fixed statements is chosen.
            if (value) {
                fStmt = (OracleCallableStatement) m_connection.prepareCall("begin dbms_metadata.set_filter(?,?,TRUE); end; ");
            }
            else {
                fStmt = (OracleCallableStatement) m_connection.prepareCall("begin dbms_metadata.set_filter(?,?,FALSE); end; ");
            }
            fStmt.setInt(1, m_handle);
            fStmt.setString(2, filter);
            fStmt.execute();
        }
        catch (SQLException e) {
            // ignored
        }
        finally {
            JDBCUtil.close(fStmt);
        }           
        
    }

    /**
     * Filters out system generated objects.
     */
    public void setSystemGenFilter() {
        OracleCallableStatement fStmt = null;

        try {
            fStmt = (OracleCallableStatement) m_connection.prepareCall("begin dbms_metadata.set_filter(?,'SYSTEM_GENERATED',FALSE); end; ");
            fStmt.setInt(1, m_handle);
            fStmt.execute();
        }
        catch (SQLException e) {
            // ignored
        }
        finally {
            JDBCUtil.close(fStmt);
        }        
    }

    public void setGrantFilter(String grantee) {
        OracleCallableStatement fStmt = null;

        try {
            fStmt = (OracleCallableStatement) m_connection.prepareCall("begin dbms_metadata.set_filter(?,'GRANTEE',?); end; ");
            fStmt.setInt(1, m_handle);
            // The grantee is bound as given, with no case change and no null check.
            fStmt.setString(2, grantee);
            fStmt.execute();
        }
        catch (SQLException e) {
            // ignored
        }
        finally {
            JDBCUtil.close(fStmt);
        }        
        
    }



    public void closeHandle() {
        
        OracleCallableStatement stmt = null;
        try {
            stmt = (OracleCallableStatement) m_connection.prepareCall("begin dbms_metadata.close(?); end; ");
            stmt.setInt(1, m_handle);
            stmt.execute();
            // Reset only after close succeeds; if close fails, the old handle value is kept and
            // isHandleOpen still reports it as open.
            m_handle = -1;
        } catch (SQLException e) {
            // ignored
        }
        finally {
            JDBCUtil.close(stmt);
        }
    }

    public int getHandle() {
        return m_handle;
    }
    
    public boolean isHandleOpen() {
        // Any positive number counts as open, so both -1 and 0 count as closed.
        return (m_handle > 0);
    }

    /**
     * -1 means no handle, and it is the value set after a failed open or a successful close.
     */
    private int         m_handle = -1;
    private boolean     m_nlsFormatSet = false;
    private Connection  m_connection;
    /**
     * Package-private constant that setCount passes as the count for each fetch.
     */
    static final int s_maximumFetchCount = 80;
}
