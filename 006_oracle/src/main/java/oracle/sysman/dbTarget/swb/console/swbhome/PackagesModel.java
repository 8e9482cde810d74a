package oracle.sysman.dbTarget.swb.console.swbhome;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.dbTarget.swb.console.SwbModelBase;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagContext;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagPredicate;
import oracle.sysman.dbTarget.swb.objmanager.Package;
import oracle.sysman.dbTarget.swb.objmanager.ProblemManager;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * The target's packages (as the package tables of the workbench's pages show them, e.g. those a
 * problem may be added to).
 */
public class PackagesModel extends SwbModelBase
{
  private List<Long> m_packageIDs;

  public boolean fetchData(PageInfo pageInfo, Object viewData) throws DiagException
  {
    ProblemManager pm = ProblemManager.getInstance();
    IDiagContext ctx = SwbUrlFactory.getSessionContext(pageInfo);
    IDiagPredicate predicate = pm.getPredicate(ctx);
    predicate.setRelation(2);
    m_packageIDs = pm.searchPackages(ctx, predicate, -1, -1, false).getIDs();
    return true;
  }

  public void clear(PageInfo pageInfo) throws DiagException
  {
    m_packageIDs = null;
  }

  /** The ids of the target's packages; null before they are fetched. */
  public List<Long> getPackageIDs()
  {
    return m_packageIDs;
  }

  /** The packages from startIdx on, numRows of them at most. */
  public List<Package> getPackages(PageInfo pageInfo, int startIdx, int numRows) throws DiagException
  {
    if (m_packageIDs == null || startIdx >= m_packageIDs.size())
      return new ArrayList<Package>();
    List<Long> ids = m_packageIDs.subList(startIdx, Math.min(m_packageIDs.size(), startIdx + numRows));
    return ProblemManager.getInstance().getPackages(SwbUrlFactory.getSessionContext(pageInfo), ids);
  }
}
