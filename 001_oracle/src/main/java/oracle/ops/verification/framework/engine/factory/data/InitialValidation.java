package oracle.ops.verification.framework.engine.factory.data;

/**
 * A check a pluggable task makes on its nodes before it runs its executable there: the
 * clusterware is installed (CRS_INSTALL).
 */
public enum InitialValidation
{
  CRS_INSTALL;
}
