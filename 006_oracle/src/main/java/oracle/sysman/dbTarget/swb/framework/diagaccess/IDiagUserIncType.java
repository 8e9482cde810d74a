package oracle.sysman.dbTarget.swb.framework.diagaccess;

/**
 * A type of incident that a user can create (a manual incident).
 */
public interface IDiagUserIncType
{
}
