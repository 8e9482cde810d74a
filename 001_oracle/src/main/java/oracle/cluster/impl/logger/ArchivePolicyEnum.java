package oracle.cluster.impl.logger;

/**
 * When a log file of the logger's configuration is archived: each day, or when it reaches its
 * size.
 */
public enum ArchivePolicyEnum
{
    DATE,
    SIZE
}
