package oracle.sysman.db.adm.sec.olsoid;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

import oracle.sysman.emo.adm.security.olsoid.User;

/**
 * Helpers of the label security pages: their messages, and comparing the users of a profile
 * before and after an edit.
 */
public class Util
{
  /** The text of a key of the label security pages' bundle (OLSOIDMsg) in the locale. */
  public static String getMsgFromResourceBundle(Locale locale, String key)
  {
    return ResourceBundle.getBundle("oracle.sysman.db.rsc.sec.OLSOIDMsg", locale).getString(key);
  }

  /** The users by DN (in list order); null or empty gives an empty map. */
  public static Map getMapFromUsers(List users)
  {
    Map map = new LinkedHashMap();
    if (users != null)
      for (Iterator it = users.iterator(); it.hasNext();)
      {
        User user = (User)it.next();
        map.put(user.getDn(), user);
      }
    return map;
  }

  /** The users of the original map whose DN the current map lacks. */
  public static List getListForRemove(Map currentUsers, Map originalUsers)
  {
    return missingFrom(originalUsers, currentUsers);
  }

  /** The users of the current map whose DN the original map lacks. */
  public static List getListForAdd(Map currentUsers, Map originalUsers)
  {
    return missingFrom(currentUsers, originalUsers);
  }

  private static List missingFrom(Map from, Map other)
  {
    List list = new ArrayList();
    for (Iterator it = from.entrySet().iterator(); it.hasNext();)
    {
      Map.Entry entry = (Map.Entry)it.next();
      if (!other.containsKey(entry.getKey()))
        list.add(entry.getValue());
    }
    return list;
  }
}
