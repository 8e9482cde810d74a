package oracle.security.xs.entity;

/**
 * An entry of an ACL: the principal it grants to, by id, and whether that principal exists in
 * the database.
 */
public class Ace
{
  private long principal;
  private boolean principalExisting;

  public Ace(long principal, boolean principalExisting)
  {
    this.principal = principal;
    this.principalExisting = principalExisting;
  }

  public long getPrincipal()
  {
    return principal;
  }

  public boolean isPrincipalExisting()
  {
    return principalExisting;
  }
}
