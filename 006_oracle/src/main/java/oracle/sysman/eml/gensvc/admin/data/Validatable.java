package oracle.sysman.eml.gensvc.admin.data;

import oracle.sysman.eml.gensvc.GenSvcException;

/**
 * Data of the service pages that checks itself before it is stored.
 */
public interface Validatable
{
  /** Throws the first error found. */
  public void validate() throws GenSvcException;
}
