package oracle.sysman.db.dg.crt;

/**
 * A 9i physical standby's parameters: on its primary's host (no unique names then) its own lock
 * name space, its SID.
 */
public class PhysicalInitParameters9i extends DGInitParamAttributes
{
  public PhysicalInitParameters9i(DGCloneAttributes cloneAttr)
  {
    super(cloneAttr);
    if (cloneAttr.getSameHost())
      modify("lock_name_space", cloneAttr.getDestSid());
  }
}
