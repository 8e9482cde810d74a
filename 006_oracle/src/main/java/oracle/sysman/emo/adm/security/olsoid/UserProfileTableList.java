package oracle.sysman.emo.adm.security.olsoid;

import java.util.Hashtable;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;

import javax.naming.directory.DirContext;

import oracle.cabo.ui.RenderingContext;
import oracle.sysman.db.adm.sec.olsoid.UserProfileConstants;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.security.common.EntDBSecException;
import oracle.sysman.emo.util.UIXDataSource;
import oracle.sysman.emo.util.UIXDataSourceComparatorString;

import org.apache.log4j.Category;

/**
 * Row data comes from UserProfileManager.getUserProfilesSummary, one row per profile, with the
 * four columns defined below.
 */
public class UserProfileTableList extends UIXDataSource implements UserProfileConstants
{

    /* Fetch only 10 rows at a time */
    public static final int MAX_ROW_COUNT = 10;
    /**
     * The column indices below must stay 0 to NUM_COLS - 1, and must agree with the "0" to "3"
     * keys handled in selectValue.
     */
    private static final int NUM_COLS = 4;
    public static final int PROFILE_NAME_INDEX = 0;
    public static final int MAXIMUM_READ_LABEL_INDEX = 1;
    public static final int MAXIMUM_WRITE_LABEL_INDEX = 2;
    public static final int PRIVILEGES_INDEX = 3;
    public static final String PROFILE_DESTINATION = "profileDestination";
    private Locale locale = null;
    private static final Category s_log = Category.getInstance( "olsoid.UserProfileTableList" );


    /**
     * Constructs a <code>UserProfileTableList</code> with NUM_COLS columns
     * @param locale the Locale
     */
    public UserProfileTableList( Locale locale )
    {
        // Call the super
        super( NUM_COLS );

        // Set the locale
        setLocale( locale );

        // Change block size to MAX_ROW_COUNT only
        setBlockSize( MAX_ROW_COUNT );

        // Sorting status for the columns
        setColumnSortingStatus( PROFILE_NAME_INDEX, ASCENDING );
        setColumnSortingStatus( MAXIMUM_READ_LABEL_INDEX, SORTABLE );
        setColumnSortingStatus( MAXIMUM_WRITE_LABEL_INDEX, SORTABLE );
        setColumnSortingStatus( PRIVILEGES_INDEX, SORTABLE );
        
     // Comparators for the columns
        setComparator( PROFILE_NAME_INDEX, new UIXDataSourceComparatorString( PROFILE_NAME_INDEX ) );
        setComparator( MAXIMUM_READ_LABEL_INDEX, new UIXDataSourceComparatorString( MAXIMUM_READ_LABEL_INDEX ) );
        setComparator( MAXIMUM_WRITE_LABEL_INDEX, new UIXDataSourceComparatorString( MAXIMUM_WRITE_LABEL_INDEX ) );
        setComparator( PRIVILEGES_INDEX, new UIXDataSourceComparatorString( PRIVILEGES_INDEX ) );

    }


    /**
     * Row indices are taken from the list position, so this assumes the table has no rows before
     * it is called.
     */
    public void populate( DirContext dirCtx, String realmDn, String policyName )
                    throws EntDBSecException
    {

        List userProfiles = UserProfileManager.getUserProfilesSummary( dirCtx, realmDn, policyName );

        if ( userProfiles != null )
        {
            for ( ListIterator li = userProfiles.listIterator(); li.hasNext(); )
            {
                UserProfileSummary userProfile = ( UserProfileSummary ) li.next();

                // The guard avoids building the debug string when debug logging is off.
                if ( s_log.isDebugEnabled() ) s_log.debug( li.previousIndex() + "|" + userProfile );
                
                // Set the data
                addRows( 1 );
                setDataAt( li.previousIndex(), PROFILE_NAME_INDEX, userProfile.getProfileName() );
                setDataAt( li.previousIndex(), MAXIMUM_READ_LABEL_INDEX, userProfile.getMaximumReadLabel() );
                setDataAt( li.previousIndex(), MAXIMUM_WRITE_LABEL_INDEX, userProfile.getMaximumWriteLabel() );
                setDataAt( li.previousIndex(), PRIVILEGES_INDEX, userProfile.getPrivileges() );

            }
        }
    }


    public void removeRow( int removeIndex )
    {
        super.removeRow( removeIndex );
    }


    /**
     * The start index is 1-based, so with start index 11 and relative index 2 the absolute row is
     * 10 + 2 = 12.
     */
    public void removeRelativeRow( int removeRelativeIndex )
    {

        int startIndex = getStartIndex() - 1;
        int relativeIndex = startIndex + removeRelativeIndex;
        super.removeRow( relativeIndex );
    }


    /**
     * Gets the data in a relative sense. This method will relay the request to the parent and
     * return the data. It is typically used when the user gets notification of an action. Since
     * UIX applications cache the current start index - from which the iterator of the table list
     * starts - the value will be relative to the start index. To get the corresponding value,
     * an offset of start index - 1 should be added to the rowIndex
     * @param rowIndex the row index which is relative to the current start index of the table list
     * @param columnIndex the column index
     * @return the data corresponding to the parent datasource
     */
    public Object getRelativeDataAt( int rowIndex, int columnIndex )
    {

        // Adjust the index to account for startIndex being 1 offset
        int startIndex = getStartIndex() - 1;
        // For example, start index 21 and rowIndex 4 read absolute row 20 + 4 = 24.
        int relativeIndex = startIndex + rowIndex;
        return getDataAt( relativeIndex, columnIndex );
    }


    public Object selectValue( RenderingContext context, Object select )
    {

        Object retObj = null;
        Hashtable hash;

        String profileName = null;

        // select must be non-null, and m_rowIndex is the current row set by the parent while
        // rendering.
        if ( select.equals( "0" ) )
        {

            retObj = getDataAt( m_rowIndex, 0 );
        }
        else if ( select.equals( "1" ) )
        {

            retObj = getDataAt( m_rowIndex, 1 );
        }
        else if ( select.equals( "2" ) )
        {

            retObj = getDataAt( m_rowIndex, 2 );
        }
        else if ( select.equals( "3" ) )
        {

            retObj = getDataAt( m_rowIndex, 3 );
        }

        // If profile destination is requested, return a URL.
        else if ( select.equals( PROFILE_DESTINATION ) )
        {

            // The link points at the current row's profile, sent with event=view to the profile
            // controller.
            profileName = ( String ) getDataAt( m_rowIndex, 0 );
                   
            // static param for sending in the URL
            hash = new Hashtable();
            hash.put( "event", "view" );
            hash.put( "profileName", profileName );

            retObj = URLUtil.getURL( "/console/database/EntDBSec/OLSOID/UserProfileController", hash );

        }
        else if ( select.equals( "hide" ) )
        {

            // "hide" yields false for an empty table and true once it has any row.
            if ( getLength() == 0 )
            {

                retObj = new Boolean( false );
            }
            else
            {

                retObj = new Boolean( true );
            }
        }
        else
        {

            // Else relay to the parent for default
            retObj = super.selectValue( context, select );
        }

        if ( s_log.isDebugEnabled() ){

            // Log a debug message
            s_log.debug( "Row Index: " + m_rowIndex + ", Return Object: " + retObj );
        }

        // Return retObj
        return ( retObj );
    }

}
