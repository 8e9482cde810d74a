package oracle.sysman.db.pa;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sysman.pp.pa.ui.PatchAdvisorUtil;
import oracle.sysman.emgc.provision.component.ComponentSummary;
import oracle.sysman.eml.ecm.patch.ComponentUtil;
import oracle.sysman.pp.paf.api.PAFException;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * This is a utility class for simplifying some common PA operations.
 */
public class PAUtils
{
    /** Patch 4898608 is OPatch Upgrade for OH 10.2 and above */
    private final static String PATCH_ID_OPATCH_UPGRADE_102 = "4898608";
    
    /** Patch 2617419 is OPatch Upgrade for OH below 10.2 */
    private final static String PATCH_ID_OPATCH_UPGRADE_101 = "2617419";
    
    /** Product ID for Universal Installer */
    private final static String PRODUCT_ID_UNIVERSAL_INSTALLER = "10060";
    
    /** Get version property from target */
    private final static String TARGET_VERSION_QUERY =
        "SELECT property_value " +
        "from MGMT_TARGET_PROPERTIES PROP,MGMT_TARGETS TGT " +
        "WHERE  PROP.TARGET_GUID=TGT.TARGET_GUID AND " +
        "TGT.TARGET_NAME=? and PROP.PROPERTY_NAME=?";

    /** Get host operating system property */
    private final static String HOST_OS_QUERY = "SELECT property_value " +
    "from MGMT_TARGET_PROPERTIES prop,MGMT_TARGETS tgt,MGMT_TARGETS host_tgt " +
    "WHERE TGT.TARGET_NAME=? AND " + 
    "TGT.HOST_NAME=HOST_TGT.TARGET_NAME AND "+ 
    "HOST_TGT.TARGET_GUID=PROP.TARGET_GUID AND "+ 
    "PROP.PROPERTY_NAME='OS'";
    
    /**
     * Utility method to get the opatch upgrade component based on the version
     */
    public static ComponentSummary getOpatchComponent( Connection conn, String user, String targetName, String verPropName ) 
        throws SQLException, PAFException
    {
        ComponentSummary patch = null;
        // The target must have the property named by verPropName. Null is returned when it has
        // none, and the split below needs at least two dot-separated parts.
        String version = getTargetVersion( conn, targetName, verPropName );
        
        // If version is 10.2 or above, then the opatch upgrade patch
        // should be PATCH_ID_OPATCH_UPGRADE_102; otherwise, it should be
        // PATCH_ID_OPATCH_UPGRADE_101
        String[] versions    = version.split( "\\.", 0 );
        int versionNo = Integer.parseInt( versions[0] + versions[1] );
        if ( versionNo >= 102 ) {
            //10.2 & above releases
            patch = getPatch102( conn, user );
        } else{
            //releases below 10.2
            patch = getPatch101( conn, user );
        }
        
        return patch;
    }
    
    /**
     * Utility method to get the version property
     */
    private static String getTargetVersion( Connection conn, String targetName, String verPropName ) 
        throws SQLException
    {
        // Stays null when no row matches; only the first row is read.
        String targetVersion = null;
        PreparedStatement pStmt = null;
        ResultSet rs = null;
        
        try
        {
            // get the value of the version properties
            pStmt = conn.prepareStatement( TARGET_VERSION_QUERY );

            pStmt.setString( 1, targetName );
            pStmt.setString( 2, verPropName );
            rs = pStmt.executeQuery();
            if ( rs.next() )
                targetVersion = rs.getString(1);

        }finally{
            // Runs on success and on exception, so the statement and result set are released
            // either way.
            JDBCUtil.close( pStmt, rs );
        }
        return targetVersion;
    }
    
    /**
     * Utility method to get patch 2617419
     */
    private static ComponentSummary getPatch101(Connection conn, String user)
    {
        ComponentSummary patch1 = null;
        
        try
        {
            ComponentUtil compUtil = new ComponentUtil( conn, user );
            
            // Get the opatch upgrade 2617419
            ComponentSummary compSumm[] = 
                compUtil.findComponents( "SUB_OraSoftUpdate", 
                                         "Any",
                                         PATCH_ID_OPATCH_UPGRADE_101, 
                                         "Any", 
                                         "Any", 
                                         "Any",
                                         "Any", 
                                         "Any",
                                         PRODUCT_ID_UNIVERSAL_INSTALLER );
            
            // find latest version of patch
            long latestRelease = 0;
            
            // Keeps the highest release by the numeric form from convertReleaseToLong. On a tie
            // the earlier element wins, because the test is strictly greater.
            for( int i = 0; i < compSumm.length; i++ )
            {
                ComponentSummary compSummary = compSumm[i];

                String release = compSummary.getRelease();
                long releaseNo = convertReleaseToLong(release);
                String[] versions    = release.split( "\\.", 0 );
                // Same two-part check as getOpatchComponent, so only releases on the matching side
                // of 10.2 are kept.
                int versionNo = Integer.parseInt( versions[0] + versions[1] );
                // only releases below 10.2 are considered
                if ( (versionNo < 102) && (releaseNo > latestRelease ) )
                {
                    latestRelease = releaseNo;
                    patch1 = compSummary;
                }
            }
        }
        catch( Exception e )
        {
            // Any exception is logged and not rethrown. The caller gets the best match found
            // before the failure, or null.
            PatchAdvisorUtil.logError( "Error while searching opatch upgrade component", e );
        }
        return patch1;
    }
    
    /**
     * Utility method to get patch 4898608
     */
    private static ComponentSummary getPatch102(Connection conn, String user)
    {
        ComponentSummary patch2 = null;
        
        try
        {
            ComponentUtil compUtil = new ComponentUtil( conn, user );
            
            // Get the opatch upgrade 4898608
            ComponentSummary compSumm[] = 
                compUtil.findComponents( "SUB_OraSoftUpdate", 
                                         "Any",
                                         PATCH_ID_OPATCH_UPGRADE_102, 
                                         "Any", 
                                         "Any", 
                                         "Any",
                                         "Any", 
                                         "Any",
                                         PRODUCT_ID_UNIVERSAL_INSTALLER );
            
            // find latest version of patch
            long latestRelease = 0;
            
            for( int i = 0; i < compSumm.length; i++ )
            {
                ComponentSummary compSummary = compSumm[i];
                
                String release = compSummary.getRelease();
                long releaseNo = convertReleaseToLong(release);
                String[] versions    = release.split( "\\.", 0 );
                int versionNo = Integer.parseInt( versions[0] + versions[1] );
                // only releases 10.2 and above are considered
                if ( (versionNo >= 102) && (releaseNo > latestRelease ) )
                {
                    latestRelease = releaseNo;
                    patch2 = compSummary;
                }
            }
        }
        catch( Exception e )
        {
            PatchAdvisorUtil.logError( "Error while searching opatch upgrade component", e );
        }
        return patch2;
    }
    
    /**
     * Utility method to convert particular release string to a long 
     */
    private static long convertReleaseToLong(String relString)
    {
        long releaseNO = 0;        
        // Splitting on any non-digit counts parts whatever the separator, so "10.2-0.1" also has
        // four parts.
        String releases[] = relString.split("[^0-9]");
        // Pad the release with ".0" parts up to six parts so that releases compare as numbers
        int noOfZerosToAppend = 6 - releases.length;
        StringBuffer sb = new StringBuffer(relString);
        if (releases.length < 6)
        {
            for (int i = 0; i < noOfZerosToAppend; i++)
                sb.append(".0");            
            relString = sb.toString();
        }
        // Each part takes three digits so that every part keeps its own place in the number
        String parts[] = relString.split("[^0-9]");
        StringBuffer digits = new StringBuffer();
        for (int i = 0; i < parts.length; i++)
        {
            for (int j = parts[i].length(); j < 3; j++)
                digits.append('0');
            digits.append(parts[i]);
        }
        String replacedString = digits.toString();
        // More than 19 digits overflows a long and throws NumberFormatException, which getPatch101
        // and getPatch102 catch and log.
        releaseNO = Long.parseLong(replacedString);
        
        return releaseNO;
    }

    /**
     * Utility method to get the Host Operating System
     * @param targetName Target Name
     * @return Host operating system
     */    
    public static String getHostOSName(Connection conn, String targetName)
    throws SQLException
    {
        // Null when the host of the target has no OS property; only the first row is read.
        String targetOS = null;
        PreparedStatement pStmt = null;
        ResultSet rs = null;
        
        try
        {
            // get the value of the os properties
            pStmt = conn.prepareStatement( HOST_OS_QUERY );
            pStmt.setString( 1, targetName );
            rs = pStmt.executeQuery();
            if ( rs.next() )
                targetOS = rs.getString( 1 );

        }finally{
            JDBCUtil.close( pStmt, rs );
        }
        return targetOS;
    }    
}
