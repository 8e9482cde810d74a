package oracle.sysman.emo.adm;

import java.util.Hashtable;

/**
 * A bean that checks what a page set in it before it is used: a message goes under the name of
 * each field in error.
 */
public interface Validation
{
  void validate(Hashtable errors);
}
