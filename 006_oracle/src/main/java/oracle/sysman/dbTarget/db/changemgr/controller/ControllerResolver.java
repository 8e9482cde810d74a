/*
 * Turns a slash-separated page path into a controller class name in this package. The first two
 * segments are dropped, the middle ones become subpackages, and the last is capitalized and given
 * "Controller". Example: "/database/changemgr/capture/captureWizSource" becomes
 * "...controller.capture.CaptureController", since the last segment contains "capture".
 */
package oracle.sysman.dbTarget.db.changemgr.controller;

import java.util.StringTokenizer;

import oracle.sysman.db.adm.DBControllerResolver;

public class ControllerResolver  extends DBControllerResolver
{

  protected String constructClassNameFromPath(String path)
  {
    StringTokenizer tokenizer;
    StringBuffer className;
   
    tokenizer = new StringTokenizer(path, "/", false);
    className = new StringBuffer(s_cmpackage);
    int count = tokenizer.countTokens();

    for(int i = 0; i < count; i++) 
    {
      if( i == 0 || i == 1 ) {
        tokenizer.nextToken();
        continue;
      }
      className.append(".");
      String token =  tokenizer.nextToken(); 
      // check if we are at the last token
      if( i == (count-1) ) 
      {
        // cmObjectList is rewritten so capitalizing gives CMObjectListController; any name
        // containing capture or compare is reduced to that word.
        if(s_cmobjlist.equals(token)) {
          token = s_objlisttok;
        } 
        else if(token.indexOf(s_capture) >= 0) {
          token = s_capture;
        }
        else if(token.indexOf(s_compare) >= 0) {
          token = s_compare;
        }
        String first = token.substring(0,1);
        String remaining = "";
        // A one-character segment has no remainder; an empty segment cannot occur because the
        // tokenizer drops them.
        if (token.length() > 1) {
          remaining = token.substring(1); 
        }
        token = first.toUpperCase() + remaining + "Controller";
      } 
      className.append(token);
    }

    return className.toString();
  }


  private static String s_cmpackage  = "oracle.sysman.dbTarget.db.changemgr.controller";
  private static String s_capture = "capture";
  private static String s_compare = "compare";
  private static String s_diffviewer = "diffViewer";
  private static String s_metadata = "metadata";
  private static String s_cmobjlist = "cmObjectList";
  private static String s_objlisttok = "cMObjectList";
}
