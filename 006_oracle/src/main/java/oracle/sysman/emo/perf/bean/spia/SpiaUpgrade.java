package oracle.sysman.emo.perf.bean.spia;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.StringTokenizer;

import oracle.sysman.emo.perf.hist.ExceptionLogger;
import oracle.sysman.util.jdbc.JDBCUtil;
import oracle.sysman.util.jdk.VersionUtil;

public class SpiaUpgrade extends SpiaParameterChange {
    
    public SpiaUpgrade()
    {
        setParameterName(OPTIMIZER_FEATURES_ENABLED);
        // The changed value is later set to the last qualifying entry found by
        // initOptimizerVersions.
        setBaseValue("10.2.0.2");
    }
    
    /**
     * Checks if the version of the ChangedValue is higher then that of the BaseValue.
     */
    public boolean isVersion2Higher()
    {
        if ((getBaseValue() != null)&& (getChangedValue() != null))
        {
             // This returns true only when the changed version is strictly newer. An equal version
             // or a null value on either side gives false.
             if(VersionUtil.compareVersion(getChangedValue(), getBaseValue()) > 0)
             {
                 return true;
             }
        }
        return false;
    }
    

    /**
     * Gets all the optimizer versions in this Target.
     * @return  array of valid optimizer versions of this target.
     */
    public String[] getAllOptimizerVersions()
    {
        if(m_allOptVersions == null)
        {
            initOptimizerVersions();
        }
        return m_allOptVersions;
    }
    
    /**
     * Populates the optimier Version options for this target.
     * Also sets the Changed Value to the latest version.
     */
    private void initOptimizerVersions()
    {
        if(m_allOptVersions != null)      // If already initailized return.
        {
            return;
        }
            
        ArrayList allVersions = new ArrayList();
        ResultSet         rset    = null;
        PreparedStatement stmt    = null;
        try{
            String query = "SELECT value FROM v$parameter_valid_values WHERE name = ?";
                
            stmt = getConnection().prepareStatement(query);
            stmt.setString(1, OPTIMIZER_FEATURES_ENABLED);
            rset = stmt.executeQuery();
            String version = null;
            String latestVersion = null;
            while(rset.next())
            {
                version = rset.getString(1);
                //Skip versions with more than four parts, e.g. 10.2.0.2.12
                if(getVersionNumberCount(version) <= 4)
                {
                    //Get the momst recent update.
                    latestVersion = version;
                    allVersions.add(version);
                }
            }
            // If no row qualifies, the changed value is left as it was and an empty array is
            // cached.
            if(latestVersion != null)
                setChangedValue(latestVersion);
            m_allOptVersions = (String[])allVersions.toArray(new String[0]);
        }
        catch(SQLException e)
        {
            // After an error m_allOptVersions stays null, so getAllOptimizerVersions returns null
            // and the next call runs the query again.
            logErrors(e);
            return;
        }
        finally
        {
            JDBCUtil.close(stmt, rset);
        }
    }
    /**
     * Log errors
     * @param    e
     */
    private void logErrors(Exception e)
    {
      ExceptionLogger log =  new ExceptionLogger("em.db.perf.spia");
      
      // Nothing is logged unless the error level is enabled for em.db.perf.spia.
      if (log.isErrorEnabled())
      {
        log.error(e + ": " + e.getMessage());
        log.logStackTrace(e);
      }
    }

    /**
     * Returns the number of tokens in the version. 
     * eg: 10.2.0.2 returns 4
     * eg: 10.2.0.2.12 returns 5
     * @param version
     */
    private int getVersionNumberCount(String version)
    {
        StringTokenizer st = new StringTokenizer(version, ".");
        return st.countTokens();
    }


    private String[] m_allOptVersions     = null;    
    private static final String OPTIMIZER_FEATURES_ENABLED = "optimizer_features_enable";


}
