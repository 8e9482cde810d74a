package oracle.sysman.dbTarget.db.changemgr.emo.comm;

import java.util.Locale;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

/**
 * A page that lists baselines or comparisons: what the list's table (SpecListTwoDS) reads of it
 * to fetch its rows.
 */
public interface SpecListInterface
{
  HttpServletRequest getRequestObject();

  ServletContext getContextObject();

  /** "BASELINES" or "COMPARISONS". */
  String getSpecType();

  /** The context the list is shown in (cmCtxType). */
  String getContextType();

  /** What the search looks at: "NAME", "DATABASE" or "OWNER". */
  String getSearchType();

  String getSearchValue();

  Locale getLocale();
}
