/*
 * Checked failure of what-if evaluation, declared by WhatIfFactory.evaluate; its constructors pass
 * a message, a cause, or a message key with arguments to CommonBaseException.
 */
package oracle.cluster.whatif;

import oracle.cluster.common.CommonBaseException;
import oracle.ops.mgmt.nls.MessageKey;

public class WhatIfException extends CommonBaseException
{
  public WhatIfException(String msg)
  {
    super(msg);
  }

  public WhatIfException(Throwable cause)
  {
    super(cause);
  }

  public WhatIfException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public WhatIfException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }
}
