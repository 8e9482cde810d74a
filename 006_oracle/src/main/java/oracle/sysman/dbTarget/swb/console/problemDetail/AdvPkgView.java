/*
 * Supplies data for the advanced package page: a table of existing packages the user may add
 * problems to, and a suggested name for a new package. prepareDataForRendering requires at least
 * one problem. It derives the default name from the problems' IDs through ProblemManager and then
 * defers to AdvPkgViewBase. The package table reads its counts and rows from AdvPkgModel through
 * the inner provider. The static name helpers are also usable without an instance.
 */
package oracle.sysman.dbTarget.swb.console.problemDetail;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.dbTarget.swb.console.ISwbTableDataProvider;
import oracle.sysman.dbTarget.swb.console.SwbTableBean;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.console.common.PackagesTable;
import oracle.sysman.dbTarget.swb.framework.DiagErrCode;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.objmanager.Problem;
import oracle.sysman.dbTarget.swb.objmanager.ProblemManager;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

/**
 * AdvPkgView implements 'Create Advanced Package" page, which lets the user choose
 * an existing package to add incidents to, or enter a new package name.
 */
public class AdvPkgView extends AdvPkgViewBase
{
  private static final String PKGTABLE_ID   = "packageTbl";

  private static Logger       s_logger      = Logger.getLogger( AdvPkgView.class );
  private String              m_defaultPkgName;

  public AdvPkgView()
  {
    super( SwbUrlFactory.PageID.PRB_ADV_PACKAGE, "PD_TITLE_PACKAGE_ADVPKG" );
    setModelBean( new AdvPkgModel() );
    addTable( new PackagesTable( PKGTABLE_ID, new PackagesDataProvider(), false ) );
  }

  /**
   * Make a default package name for the given problems.
   *
   * @param pageInfo contains context
   * @param problems for which select/create pkgs on
   */
  public static String makeDefaultPkgName( PageInfo pageInfo,
                                           List<Problem> problems ) throws DiagException
  {
    String defaultPackageName = null;

    // A null or empty list returns null without calling ProblemManager.
    if ( problems != null && problems.size() > 0 )
    {
      // IDs are collected in the list's order and passed as one batch to getPackageNameFromPid.
      List<Long> problemIds = new ArrayList<Long>( problems.size( ) );
      for ( Problem p : problems ) {
        problemIds.add( Long.valueOf( p.getID() ) );
      }

      ProblemManager pm = ProblemManager.getInstance( );
      defaultPackageName = 
		pm.getPackageNameFromPid( SwbUrlFactory.getSessionContext(pageInfo), problemIds );
    }
    
    return defaultPackageName;
  }

  /**
   * Make a default package name for the given problem.
   *
   * @param pageInfo contains context
   * @param p problem for which select/create pkgs on
   */
  public static String makeDefaultPkgName( PageInfo pageInfo,
                                           Problem p ) throws DiagException
  {
    // Wraps the single problem in a one-element list so both overloads share the same lookup.
    List<Problem> problems = new ArrayList<Problem>( 1 );
    problems.add( p );
    return makeDefaultPkgName( pageInfo, problems );
  }

  /**
   * Prepare the data for rendering
   * @param pageInfo contains param associated with the problem id
   * @throws DiagException
   */
  public void prepareDataForRendering( PageInfo pageInfo ) throws DiagException
  {
    List<Problem> problems = getProblems( pageInfo );
    // Without problems there is nothing to package, so rendering fails with INVALID_PARAMETER
    // before any name lookup.
    if ( problems == null || problems.size() == 0)
    {
      throw new DiagException( DiagErrCode.INVALID_PARAMETER );	// no info on which problem
    }

    // Recomputed on every render so the suggestion follows the problems of the current request.
    m_defaultPkgName = makeDefaultPkgName( pageInfo, problems );

    super.prepareDataForRendering( pageInfo );
  }

  /*
   * PackagesDataProvider is a SwbTableProvider which fetches the
   * packages of the model.
   */
  private class PackagesDataProvider
  implements ISwbTableDataProvider
  {
    public int getNoTotalRows( PageInfo pageInfo,
                               SwbTableBean tbl ) throws DiagException
    {
      AdvPkgModel model = (AdvPkgModel) getModel( );
      List ids = model.getPackageIDs( );
      // The total row count is the number of package IDs in the model; a null list gives zero.
      return (ids == null ? 0 : ids.size());
    }

    public List<?> getRows( PageInfo pageInfo,
                            SwbTableBean tbl,
                            int startIdx,
                            int numRows ) throws DiagException
    {
      AdvPkgModel model = (AdvPkgModel) getModel( );
      // Paging is delegated entirely to the model, which receives the start index and row count.
      return model.getPackages( pageInfo, startIdx, numRows );
    }
  }

  /**
   * Get default package name
   */
  public String getDefaultPkgName()
  {
    return m_defaultPkgName;
  }

}
