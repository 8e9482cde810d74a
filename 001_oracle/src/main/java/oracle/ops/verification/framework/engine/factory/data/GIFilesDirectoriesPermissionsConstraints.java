package oracle.ops.verification.framework.engine.factory.data;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import oracle.ops.verification.framework.diagnose.DiagnosticsConstants;
import oracle.ops.verification.framework.engine.factory.parser.FDOwnershipPermissionsConstraintsParser;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * The constraints must be loaded from the text file only once at any given time.
 * This class provides one instance of the constraints list to be shared across
 * all GI Files Directory Permissions & Ownership Constraints related verifications.
 */
public class GIFilesDirectoriesPermissionsConstraints implements DiagnosticsConstants
{
  /**
   * Set lazily by getInstance and cleared by staticCVUCleanUp, after which the next getInstance
   * parses the constraints file again.
   */
  private static GIFilesDirectoriesPermissionsConstraints m_instance = null;

  private Collection<PathOwnershipPermissionsConstraints> m_constraintsList = new ArrayList<>();

  private GIFilesDirectoriesPermissionsConstraints () {
    m_constraintsList = new FDOwnershipPermissionsConstraintsParser(VerificationUtil.getGIFileDirPermOwnerConstraintsPath()).parse();
  }

  /**
   * Return the global instance, loading the constraints on first use.
   */
  public static synchronized GIFilesDirectoriesPermissionsConstraints getInstance () {
    if (m_instance == null) {
      m_instance = new GIFilesDirectoriesPermissionsConstraints();
    }
    return m_instance;
  }
  
  /**
   * The list of constraints on the paths, ownerships and permissions
   */
  public Collection<PathOwnershipPermissionsConstraints> getConstraints() {
    // The parsed list may be null, so an empty list is substituted here and this getter never
    // returns null.
    if(m_constraintsList == null) {
      m_constraintsList = new ArrayList<PathOwnershipPermissionsConstraints>();
    }
    return m_constraintsList;
  }
  
  /**
   * Looks for the constraint for the given path and returns <code>true</code>, if
   * found. Else, returns <code>false</code>.
   */
  public boolean contains(String path) {
    PathOwnershipPermissionsConstraints cons = get(path);
    return (cons != null);
  }

  /**
   * Linear scan with exact string equality, so the first matching path wins and later duplicates
   * of it are never returned.
   */
  private PathOwnershipPermissionsConstraints get(String path) {
    Iterator<PathOwnershipPermissionsConstraints> itr = m_constraintsList.iterator();
    while(itr.hasNext()) {
      PathOwnershipPermissionsConstraints cons = itr.next();
      if(cons.getPath().equals(path)) {
        return cons;
      }
    }
    return null;
  }
  
  public static void staticCVUCleanUp() {
    m_instance = null;
  }
}
