package oracle.cluster.database;

/**
 * The operating system groups of a home, one for each administrative privilege:
 * OSDBA (SYSDBA), OSOPER, OSBACKUPDBA, OSDGDBA, OSKMDBA and OSRACDBA.
 */
public enum OracleGroupsEnum
{
  OSDBA,
  OSOPER,
  OSBACKUP,
  OSDG,
  OSKM,
  OSRAC
}
