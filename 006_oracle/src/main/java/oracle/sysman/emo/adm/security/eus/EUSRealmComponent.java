package oracle.sysman.emo.adm.security.eus;

import javax.naming.NamingException;
import javax.naming.directory.DirContext;

import oracle.security.eus.esm.EUSDomainManager;
import oracle.security.eus.esm.EUSException;
import oracle.sysman.db.adm.sec.common.OIDConnection;

/**
 * A realm of the directory (its DN is its name; the connection's realm when none is named) and
 * its enterprise domains.
 */
public class EUSRealmComponent extends EUSComponent
{
  public EUSRealmComponent(EUSComponentType type, OIDConnection oidConnection, String componentName)
  {
    super(type, oidConnection, componentName == null ? oidConnection.getRealm() : componentName);
  }

  public String getRealm()
  {
    return getComponentName();
  }

  public EUSSubComponentType[] getDistinctSubComponentTypes()
  {
    return new EUSSubComponentType[] {new EUSSubComponentType(EUSConstants.SUB_COMP_DOMAINS)};
  }

  /** The realm's domains: name and DN. */
  protected String[][] readDirectorySubComponents(EUSSubComponentType type, DirContext ctx)
    throws EUSException, NamingException
  {
    return new EUSDomainManager().getAllDomains(ctx, getRealm());
  }
}
