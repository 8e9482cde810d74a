/*
 * Checked exception wrapping another exception; getMessage returns the wrapped exception's
 * localized message.
 */
package oracle.sysman.emo.adm.security.eus;

public class EntDBSecEUSException extends Exception
{
  String sMessage ="";

  Exception _e =null;
    EntDBSecEUSException(Exception e){
      _e= e;
    }
    public String getMessage(){
         return _e.getLocalizedMessage();
    }
}
