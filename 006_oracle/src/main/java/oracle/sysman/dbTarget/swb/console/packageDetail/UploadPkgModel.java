package oracle.sysman.dbTarget.swb.console.packageDetail;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import oracle.sysman.dbTarget.swb.console.SwbModelBase;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagContext;
import oracle.sysman.dbTarget.swb.objmanager.Package;
import oracle.sysman.dbTarget.swb.objmanager.PkgHistory;
import oracle.sysman.dbTarget.swb.objmanager.Problem;
import oracle.sysman.dbTarget.swb.objmanager.ProblemManager;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * The model of the upload page of a package (parameter id): the package and its physical files
 * to upload, the generated ones the page chose (its files: their sequences, separated by
 * commas), all generated ones when it chose none.
 */
public class UploadPkgModel extends SwbModelBase
{
  /** The status of a generated physical file. */
  private static final int GENERATED = 4;

  private Package          m_package;
  private List<PkgHistory> m_phyPackages;

  public boolean fetchData(PageInfo pageInfo, Object viewData) throws DiagException
  {
    IDiagContext ctx = SwbUrlFactory.getSessionContext(pageInfo);
    long id = SwbUrlFactory.getIDParam(pageInfo);
    // a first view (the page cleared) reads the package as it now stands, not as the server's cache kept it
    if (m_package == null)
      ProblemManager.getInstance().flushObject(ctx, 2, id);
    m_package = ProblemManager.getInstance().getPackage(ctx, id);
    m_phyPackages = new ArrayList<PkgHistory>();
    if (m_package == null)
      return false;
    String files = viewData instanceof UploadPkgView ? ((UploadPkgView)viewData).getFiles() : null;
    Set<String> chosen = new HashSet<String>();
    if (files != null)
    {
      for (String seq : files.split(","))
      {
        if (seq.trim().length() > 0)
          chosen.add(seq.trim());
      }
    }
    List<PkgHistory> history = m_package.getPkgHistory();
    if (history != null)
    {
      for (PkgHistory h : history)
      {
        if (h.getStatus() == GENERATED && (chosen.isEmpty() || chosen.contains(Integer.toString(h.getSequence()))))
          m_phyPackages.add(h);
      }
    }
    return true;
  }

  public void clear(PageInfo pageInfo) throws DiagException
  {
    m_package = null;
    m_phyPackages = null;
  }

  /** Reads the package again when the page is shown next. */
  public void resetPackage(PageInfo pageInfo) throws DiagException
  {
    if (m_package != null)
      m_package.flush();
    clear(pageInfo);
  }

  public Package getPackage()
  {
    return m_package;
  }

  /** The size (bytes) of the package as it is packaged now. */
  public long getTotalSize() throws DiagException
  {
    return m_package == null ? 0 : m_package.getSize(-1);
  }

  /** The package's main problems; null when it has none. */
  public List<Problem> getMainProblems() throws DiagException
  {
    return m_package == null ? null : m_package.getProblems(Package.MAIN);
  }

  /** The physical files to upload. */
  public List<PkgHistory> getPhyPackages()
  {
    return m_phyPackages;
  }

  public List<String> getPhyPackageFiles() throws DiagException
  {
    List<String> files = new ArrayList<String>();
    for (PkgHistory h : m_phyPackages)
      files.add(h.getFullPath());
    return files;
  }

  public List<Integer> getPhyPackageSeqs() throws DiagException
  {
    List<Integer> seqs = new ArrayList<Integer>();
    for (PkgHistory h : m_phyPackages)
      seqs.add(Integer.valueOf(h.getSequence()));
    return seqs;
  }
}
