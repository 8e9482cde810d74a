package oracle.sysman.assistants.util.asm;

import oracle.sysman.assistants.util.step.StepContext;

/**
 * The credentials of the session's ASM instance: SYS (as SYSDBA) and its password, which the
 * instance is given.
 */
public class ASMAttributes
{
  private final StepContext m_context;

  public ASMAttributes(StepContext context)
  {
    m_context = context;
  }

  /** the password of SYS of the ASM instance, which the instance of the session takes */
  public void setSYSPassword(String password)
  {
    ASMInstance.getInstance(m_context).setPassword(password);
  }
}
