package oracle.sysman.db.dg.util;

import java.io.Serializable;
import java.util.ResourceBundle;

/**
 * What the standby pages keep of a member of a configuration (one of its databases or
 * instances), with the standby texts (DGMsg) of the page's language for its messages.
 */
public class StandbyInfo implements Serializable
{
  /** The standby texts; none (null) until the page gives them. */
  protected transient ResourceBundle m_DGBundle = null;
}
