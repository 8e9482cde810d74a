package oracle.cluster.impl.crs.cops;

/**
 * A what-if request: the clusterware evaluates an operation without doing it and reports, in a
 * Stat3, what the operation would change.
 */
public class WhatIf
{
}
