package oracle.cluster.winsecurity;

/**
 * The kinds of user that a Windows service of a home may run as, that a system may not
 * support: a virtual account (NT SERVICE\name).
 */
public enum ServiceUserTypes
{
  VIRTUALACCOUNT
}
