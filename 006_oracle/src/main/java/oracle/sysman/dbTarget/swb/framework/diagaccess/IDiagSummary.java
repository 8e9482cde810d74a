package oracle.sysman.dbTarget.swb.framework.diagaccess;

import oracle.sysman.dbTarget.swb.framework.DiagException;

/**
 * The counts of the diagnostic repository's problems and incidents of a target.
 */
public interface IDiagSummary
{
    /** The number of the target's problems. */
    public Integer getNoKnownProblems() throws DiagException;

    /** The number of the target's packages. */
    public Integer getNoTotalPkgs() throws DiagException;
}
