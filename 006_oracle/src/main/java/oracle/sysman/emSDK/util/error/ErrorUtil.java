package oracle.sysman.emSDK.util.error;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.ListDataObjectList;

/**
 * The errors of a page's form that the request found, as the page shows them.
 */
public class ErrorUtil
{
  /**
   * Puts into errorData the errors whose request attribute is set: errors[i] is that of the
   * attribute errorPropertyKeys[i]. Under errorDataKey the list of the errors (each its text,
   * longDesc and errorProperty), under errorOccurredKey whether there is one, and for each error
   * of a field its anchor, inline message and message type ("error") under the error's keys.
   */
  public static void getErrorData(DictionaryData errorData, HttpServletRequest request, String[] errorPropertyKeys,
                                  ErrorData[] errors, String errorDataKey, String errorOccurredKey)
  {
    ListDataObjectList list = new ListDataObjectList();
    for (int i = 0; i < errors.length; i++)
    {
      if (request.getAttribute(errorPropertyKeys[i]) == null)
        continue;
      ErrorData error = errors[i];
      DictionaryData item = new DictionaryData();
      item.put("text", error.getText());
      item.put("longDesc", error.getLongDesc());
      item.put("errorProperty", Boolean.valueOf(error.getErrorProperty()));
      list.addItem(item);
      if (error.getAnchorKey() != null)
        errorData.put(error.getAnchorKey(), error.getAnchorValue());
      if (error.getInlineMessageKey() != null)
        errorData.put(error.getInlineMessageKey(), error.getInlineMessageValue());
      if (error.getMessageTypeKey() != null)
        errorData.put(error.getMessageTypeKey(), "error");
    }
    errorData.put(errorDataKey, list);
    errorData.put(errorOccurredKey, Boolean.valueOf(list.getLength() > 0));
  }
}
