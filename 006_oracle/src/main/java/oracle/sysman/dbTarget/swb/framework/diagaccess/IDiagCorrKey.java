package oracle.sysman.dbTarget.swb.framework.diagaccess;

/**
 * A correlation key of an incident: a name and value that relate it to other incidents.
 */
public interface IDiagCorrKey
{
}
