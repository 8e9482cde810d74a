package oracle.cluster.database;

/**
 * The administrative privileges of a database whose operating system groups a home names
 * (osdbagrp): each is known by its lower case name, e.g. "sysdba".
 */
public enum OSDBAGroup
{
  SYSDBA,
  SYSOPER,
  SYSBACKUP,
  SYSDG,
  SYSKM,
  SYSRAC;

  @Override
  public String toString()
  {
    return name().toLowerCase();
  }
}
