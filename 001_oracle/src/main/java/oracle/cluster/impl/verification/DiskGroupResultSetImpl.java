package oracle.cluster.impl.verification;

import oracle.ops.verification.framework.engine.ResultSet;

/**
 * The results of a check of ASM disk groups: a result for each disk group, by its name.
 */
public class DiskGroupResultSetImpl extends ResultSet
{
}
