package oracle.sysman.dbTarget.db.changemgr.emo.comm;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

/**
 * The page of one baseline or comparison (its definition and versions): what it is and the
 * request it was made for.
 */
public interface SpecDefInterface
{
  /** "BASELINES" or "COMPARISONS". */
  String getSpecType();

  /** The baseline's or comparison's GUID (hexadecimal text). */
  String getGuid();

  /** The GUID of its scope specification. */
  String getSpecGuid();

  String getName();

  Locale getLocale();

  HttpServletRequest getRequestObject();
}
