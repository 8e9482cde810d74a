package oracle.install.ivw.common.bean;

/**
 * The product whose privileges an operating system group gives (PrivilegedOSGroup): the
 * storage (ASM) of the grid, or the database.
 */
public enum OracleProduct
{
  ASM,
  DATABASE
}
