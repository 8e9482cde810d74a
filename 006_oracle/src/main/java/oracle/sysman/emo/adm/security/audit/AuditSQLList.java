/*
 * Holds the SQL and PL/SQL text used to show and change database audit settings. It reads the
 * audit init parameters, counts and lists object, privilege and statement audit options, loads the
 * options of one object or the defaults, lists what can be audited, and gives NOAUDIT command
 * templates. Every member is a constant string, so there is no shared state and no required call
 * order. Callers bind each ? by position and fill each %s before running the text. Several queries
 * have a plain form and a 10g-suffixed form that adds a FBK column, and the caller must read the
 * column count of the form it picked.
 */
package oracle.sysman.emo.adm.security.audit;

/**
 * The class has only static final strings, set once when the class loads, and no methods. Nothing
 * here prepares or runs them, so a mistake in the SQL text only shows up when a caller runs it. A
 * query with several ? marks needs one bind per mark, in the order the marks appear in the text.
 * For example, AuditPrivsDetail needs user, then proxy, then privilege. Binding fewer values, or
 * values in another order, fails or filters on the wrong column.
 */
public class AuditSQLList
{
  /**
   * Returns the audit_trail parameter as one row with one text column. If v$parameter has no row
   * with that name, the result set is empty rather than holding a NULL value, so a reader that
   * takes the first row must check that a row exists.
   */
  public final static String AuditTrailInfo       = "SELECT value from v$parameter WHERE name='audit_trail'";
  /**
   * Same shape as AuditTrailInfo: one row and one text column for the audit_sys_operations
   * parameter, or no rows if the name is absent, so the caller should check for a row before
   * reading it.
   */
  public final static String AuditSysOpInfo       = "SELECT value from v$parameter WHERE name='audit_sys_operations'";
  /**
   * Same shape as AuditTrailInfo for the audit_file_dest parameter. The value is returned as the
   * text stored in v$parameter, with no path handling done in SQL.
   */
  public final static String AuditFileDestInfo    = "SELECT value from v$parameter WHERE name='audit_file_dest'";
  /**
   * Counts all rows of sys.dba_obj_audit_opts with no filter. count(*) always yields exactly one
   * row, with 0 when the view is empty, so the caller can read the first row without an emptiness
   * check.
   */
  public final static String NumAuditObjects      = "SELECT count(*) from sys.dba_obj_audit_opts";
  /**
   * Counts all rows of sys.dba_priv_audit_opts. This equals the row count of AuditPrivsDetail when
   * '%' is bound to all three of its parameters, because nvl turns each NULL column into '%', and
   * '%' LIKE '%' is true. Every row therefore passes that filter.
   */
  public final static String NumAuditPrivs        = "SELECT count(*) from sys.dba_priv_audit_opts";
  /**
   * Counts statement audit options, leaving out any audit_option whose name also appears in
   * system_privilege_map. This is the same exclusion AuditStmtsDetail applies. With '%' bound to
   * the three parameters of that query, this count and its row count agree. For example, if
   * sys.dba_stmt_audit_opts holds 5 rows and 2 of them carry a system privilege name, both give 3.
   */
  public final static String NumAuditStmts        = "SELECT count(*) from sys.dba_stmt_audit_opts where " +
                                                    "audit_option not in " +
                                                    " (select name from system_privilege_map)";

  /**
   * Returns 51 columns per audited object: owner, object_name and object_type, then a label and
   * two mode columns for each of 16 options, ALT through WRI. The inner query takes option k from
   * audit$ positions 2k-1 and 2k, joined as 'x/y'. For example, audit$ starting 'SA' gives alt =
   * 'S/A', so the outer columns read 'ALTER', 'BY SESSION', 'BY ACCESS'. A pair '--' gives '-/-',
   * a NULL label and 'NOT SET' twice. A short audit$ gives '/', since NULL parts concatenate as
   * empty, which also gets a NULL label. REF is always the literal '-/-'.
   */
  public final static String AuditObjectsDetail   = "select owner, object_name, object_type, " +
                                                     "decode(alt, '-/-', NULL, '/', NULL, 'ALTER'), " +
                                                      "decode(substr(ALT, 1, 1), 'S', 'BY SESSION', 'A', 'BY ACCESS', 'NOT SET')," +
                                                      "decode(substr(ALT, 3, 1), 'S', 'BY SESSION', 'A', 'BY ACCESS', 'NOT SET')," +
                                                     "decode(AUD, '-/-', NULL, '/', NULL, 'AUDIT'), " +
                                                      "decode(substr(AUD, 1, 1), 'S', 'BY SESSION', 'A', 'BY ACCESS', 'NOT SET')," +
                                                      "decode(substr(AUD, 3, 1), 'S', 'BY SESSION', 'A', 'BY ACCESS', 'NOT SET')," +
                                                     "decode(com, '-/-', NULL, '/', NULL, 'COMMENT'), " +
                                                      "decode(substr(COM, 1, 1), 'S', 'BY SESSION', 'A', 'BY ACCESS', 'NOT SET')," +
                                                      "decode(substr(COM, 3, 1), 'S', 'BY SESSION', 'A', 'BY ACCESS', 'NOT SET')," +
                                                     "decode(del, '-/-', NULL, '/', NULL, 'DELETE'), " +
                                                      "decode(substr(DEL, 1, 1), 'S', 'BY SESSION', 'A', 'BY ACCESS', 'NOT SET')," +
                                                      "decode(substr(DEL, 3, 1), 'S', 'BY SESSION', 'A', 'BY ACCESS', 'NOT SET')," +
                                                     "decode(gra, '-/-', NULL, '/', NULL, 'GRANT'), " +
                                                      "decode(substr(GRA, 1, 1), 'S', 'BY SESSION', 'A', 'BY ACCESS', 'NOT SET')," +
                                                      "decode(substr(GRA, 3, 1), 'S', 'BY SESSION', 'A', 'BY ACCESS', 'NOT SET')," +
                                                     "decode(ind, '-/-', NULL, '/', NULL, 'INDEX'), " +
                                                      "decode(substr(IND, 1, 1), 'S', 'BY SESSION', 'A', 'BY ACCESS', 'NOT SET')," +
                                                      "decode(substr(IND, 3, 1), 'S', 'BY SESSION', 'A', 'BY ACCESS', 'NOT SET')," +
                                                     "decode(ins, '-/-', NULL, '/', NULL, 'INSERT'), " +
                                                      "decode(substr(INS, 1, 1), 'S', 'BY SESSION', 'A', 'BY ACCESS', 'NOT SET')," +
                                                      "decode(substr(INS, 3, 1), 'S', 'BY SESSION', 'A', 'BY ACCESS', 'NOT SET')," +
                                                     "decode(loc, '-/-', NULL, '/', NULL, 'LOCK'), " +
                                                      "decode(substr(LOC, 1, 1), 'S', 'BY SESSION', 'A', 'BY ACCESS', 'NOT SET')," +
                                                      "decode(substr(LOC, 3, 1), 'S', 'BY SESSION', 'A', 'BY ACCESS', 'NOT SET')," +
                                                     "decode(ren, '-/-', NULL, '/', NULL, 'RENAME') , "+
                                                      "decode(substr(REN, 1, 1), 'S', 'BY SESSION', 'A', 'BY ACCESS', 'NOT SET')," +
                                                      "decode(substr(REN, 3, 1), 'S', 'BY SESSION', 'A', 'BY ACCESS', 'NOT SET')," +
                                                     "decode(sel, '-/-', NULL, '/', NULL, 'SELECT'), " +
                                                      "decode(substr(SEL, 1, 1), 'S', 'BY SESSION', 'A', 'BY ACCESS', 'NOT SET')," +
                                                      "decode(substr(SEL, 3, 1), 'S', 'BY SESSION', 'A', 'BY ACCESS', 'NOT SET')," +
                                                     "decode(upd, '-/-', NULL, '/', NULL, 'UPDATE'), " +
                                                      "decode(substr(UPD, 1, 1), 'S', 'BY SESSION', 'A', 'BY ACCESS', 'NOT SET')," +
                                                      "decode(substr(UPD, 3, 1), 'S', 'BY SESSION', 'A', 'BY ACCESS', 'NOT SET')," +
                                                     "decode(ref, '-/-', NULL, '/', NULL, 'REFRERENCE') , "+
                                                      "decode(substr(REF, 1, 1), 'S', 'BY SESSION', 'A', 'BY ACCESS', 'NOT SET')," +
                                                      "decode(substr(REF, 3, 1), 'S', 'BY SESSION', 'A', 'BY ACCESS', 'NOT SET')," +
                                                     "decode(exe, '-/-', NULL, '/', NULL, 'EXECUTE'), " +
                                                      "decode(substr(EXE, 1, 1), 'S', 'BY SESSION', 'A', 'BY ACCESS', 'NOT SET')," +
                                                      "decode(substr(EXE, 3, 1), 'S', 'BY SESSION', 'A', 'BY ACCESS', 'NOT SET')," +
                                                     "decode(cre, '-/-', NULL, '/', NULL, 'CREATE'), " +
                                                      "decode(substr(CRE, 1, 1), 'S', 'BY SESSION', 'A', 'BY ACCESS', 'NOT SET')," +
                                                      "decode(substr(CRE, 3, 1), 'S', 'BY SESSION', 'A', 'BY ACCESS', 'NOT SET')," +
                                                     "decode(rea, '-/-', NULL, '/', NULL, 'READ'), " +
                                                      "decode(substr(REA, 1, 1), 'S', 'BY SESSION', 'A', 'BY ACCESS', 'NOT SET')," +
                                                      "decode(substr(REA, 3, 1), 'S', 'BY SESSION', 'A', 'BY ACCESS', 'NOT SET')," +
                                                     "decode(wri, '-/-', NULL, '/', NULL, 'WRITE'), " +
                                                      "decode(substr(WRI, 1, 1), 'S', 'BY SESSION', 'A', 'BY ACCESS', 'NOT SET')," +
                                                      "decode(substr(WRI, 3, 1), 'S', 'BY SESSION', 'A', 'BY ACCESS', 'NOT SET') " +
                                                      "FROM ( select u.name owner, o.name object_name, 'TABLE' object_type, " +
                                                             "substr(t.audit$, 1, 1) || '/' || substr(t.audit$, 2, 1) alt, " +
                                                             "substr(t.audit$, 3, 1) || '/' || substr(t.audit$, 4, 1) aud, " +
                                                             "substr(t.audit$, 5, 1) || '/' || substr(t.audit$, 6, 1) com, " +
                                                             "substr(t.audit$, 7, 1) || '/' || substr(t.audit$, 8, 1) del, " +
                                                             "substr(t.audit$, 9, 1) || '/' || substr(t.audit$, 10, 1) gra, " +
                                                             "substr(t.audit$, 11, 1) || '/' || substr(t.audit$, 12, 1) ind, " +
                                                             "substr(t.audit$, 13, 1) || '/' || substr(t.audit$, 14, 1) ins, " +
                                                             "substr(t.audit$, 15, 1) || '/' || substr(t.audit$, 16, 1) loc, " +
                                                             "substr(t.audit$, 17, 1) || '/' || substr(t.audit$, 18, 1) ren, " +
                                                             "substr(t.audit$, 19, 1) || '/' || substr(t.audit$, 20, 1) sel, " +
                                                             "substr(t.audit$, 21, 1) || '/' || substr(t.audit$, 22, 1) upd, " +
                                                             "'-/-' ref,                                            /* dummy REF column */ " +
                                                             "substr(t.audit$, 25, 1) || '/' || substr(t.audit$, 26, 1) exe, " +
                                                             "substr(t.audit$, 27, 1) || '/' || substr(t.audit$, 28, 1) cre, " +
                                                             "substr(t.audit$, 29, 1) || '/' || substr(t.audit$, 30, 1) rea, " +
                                                             "substr(t.audit$, 31, 1) || '/' || substr(t.audit$, 32, 1) wri " +
                                                             "from sys.obj$ o, sys.user$ u, sys.tab$ t " +
                                                             "where o.type# = 2 and not (o.owner# = 0 and o.name = '_default_auditing_options_') " +
                                                             "and (instrb(t.audit$,'S') != 0  or instrb(t.audit$,'A') != 0) " +
                                                             "and o.owner# = u.user# and o.obj# = t.obj# " +
                                                             "union all " +
                                                             " select u.name owner, o.name object_name, 'VIEW' object_type, " +
                                                             "substr(v.audit$, 1, 1) || '/' || substr(v.audit$, 2, 1) alt, " +
                                                             "substr(v.audit$, 3, 1) || '/' || substr(v.audit$, 4, 1) aud, " +
                                                             "substr(v.audit$, 5, 1) || '/' || substr(v.audit$, 6, 1) com, " +
                                                             "substr(v.audit$, 7, 1) || '/' || substr(v.audit$, 8, 1) del, " +
                                                             "substr(v.audit$, 9, 1) || '/' || substr(v.audit$, 10, 1) gra, " +
                                                             "substr(v.audit$, 11, 1) || '/' || substr(v.audit$, 12, 1) ind, " +
                                                             "substr(v.audit$, 13, 1) || '/' || substr(v.audit$, 14, 1) ins, " +
                                                             "substr(v.audit$, 15, 1) || '/' || substr(v.audit$, 16, 1) loc, " +
                                                             "substr(v.audit$, 17, 1) || '/' || substr(v.audit$, 18, 1) ren, " +
                                                             "substr(v.audit$, 19, 1) || '/' || substr(v.audit$, 20, 1) sel, " +
                                                             "substr(v.audit$, 21, 1) || '/' || substr(v.audit$, 22, 1) upd, " +
                                                             "'-/-' ref,                                            /* dummy REF column */ " +
                                                             "substr(v.audit$, 25, 1) || '/' || substr(v.audit$, 26, 1) exe, " +
                                                             "substr(v.audit$, 27, 1) || '/' || substr(v.audit$, 28, 1) cre, " +
                                                             "substr(v.audit$, 29, 1) || '/' || substr(v.audit$, 30, 1) rea, " +
                                                             "substr(v.audit$, 31, 1) || '/' || substr(v.audit$, 32, 1) wri " +
                                                             "from sys.obj$ o, sys.user$ u, sys.view$ v " +
                                                             "where o.type# = 4 and o.owner# = u.user# " +
                                                             "and (instrb(v.audit$,'S') != 0  or instrb(v.audit$,'A') != 0) " +
                                                             "and o.obj# = v.obj# " +
                                                             "union all " +
                                                             "select u.name owner, o.name object_name, 'SEQUENCE' object_type, " +
                                                             "substr(s.audit$, 1, 1) || '/' || substr(s.audit$, 2, 1) alt, " +
                                                             "substr(s.audit$, 3, 1) || '/' || substr(s.audit$, 4, 1) aud, " +
                                                             "substr(s.audit$, 5, 1) || '/' || substr(s.audit$, 6, 1) com, " +
                                                             "substr(s.audit$, 7, 1) || '/' || substr(s.audit$, 8, 1) del, " +
                                                             "substr(s.audit$, 9, 1) || '/' || substr(s.audit$, 10, 1) gra, " +
                                                             "substr(s.audit$, 11, 1) || '/' || substr(s.audit$, 12, 1) ind, " +
                                                             "substr(s.audit$, 13, 1) || '/' || substr(s.audit$, 14, 1) ins, " +
                                                             "substr(s.audit$, 15, 1) || '/' || substr(s.audit$, 16, 1) loc, " +
                                                             "substr(s.audit$, 17, 1) || '/' || substr(s.audit$, 18, 1) ren, " +
                                                             "substr(s.audit$, 19, 1) || '/' || substr(s.audit$, 20, 1) sel, " +
                                                             "substr(s.audit$, 21, 1) || '/' || substr(s.audit$, 22, 1) upd, " +
                                                             "'-/-' ref,                                            /* dummy REF column */ " +
                                                             "substr(s.audit$, 25, 1) || '/' || substr(s.audit$, 26, 1) exe, " +
                                                             "substr(s.audit$, 27, 1) || '/' || substr(s.audit$, 28, 1) cre, " +
                                                             "substr(s.audit$, 29, 1) || '/' || substr(s.audit$, 30, 1) rea, " +
                                                             "substr(s.audit$, 31, 1) || '/' || substr(s.audit$, 32, 1) wri " +
                                                             "from sys.obj$ o, sys.user$ u, sys.seq$ s " +
                                                             "where o.type# = 6 and o.owner# = u.user# " +
                                                             "and (instrb(s.audit$,'S') != 0  or instrb(s.audit$,'A') != 0) " +
                                                             "and o.obj# = s.obj# " +
                                                             "union all " +
                                                             "select u.name owner, o.name object_name, 'PROCEDURE' object_type, " +
                                                             "substr(p.audit$, 1, 1) || '/' || substr(p.audit$, 2, 1) alt, " +
                                                             "substr(p.audit$, 3, 1) || '/' || substr(p.audit$, 4, 1) aud, " +
                                                             "substr(p.audit$, 5, 1) || '/' || substr(p.audit$, 6, 1) com, " +
                                                             "substr(p.audit$, 7, 1) || '/' || substr(p.audit$, 8, 1) del, " +
                                                             "substr(p.audit$, 9, 1) || '/' || substr(p.audit$, 10, 1) gra, " +
                                                             "substr(p.audit$, 11, 1) || '/' || substr(p.audit$, 12, 1) ind, " +
                                                             "substr(p.audit$, 13, 1) || '/' || substr(p.audit$, 14, 1) ins, " +
                                                             "substr(p.audit$, 15, 1) || '/' || substr(p.audit$, 16, 1) loc, " +
                                                             "substr(p.audit$, 17, 1) || '/' || substr(p.audit$, 18, 1) ren, " +
                                                             "substr(p.audit$, 19, 1) || '/' || substr(p.audit$, 20, 1) sel, " +
                                                             "substr(p.audit$, 21, 1) || '/' || substr(p.audit$, 22, 1) upd, " +
                                                             "'-/-' ref,                                            /* dummy REF column */ " +
                                                             "substr(p.audit$, 25, 1) || '/' || substr(p.audit$, 26, 1) exe, " +
                                                             "substr(p.audit$, 27, 1) || '/' || substr(p.audit$, 28, 1) cre, " +
                                                             "substr(p.audit$, 29, 1) || '/' || substr(p.audit$, 30, 1) rea, " +
                                                             "substr(p.audit$, 31, 1) || '/' || substr(p.audit$, 32, 1) wri " +
                                                             "from sys.obj$ o, sys.user$ u, sys.library$ p " +
                                                             "where o.type# = 22 and o.owner# = u.user# " +
                                                             "and (instrb(p.audit$,'S') != 0  or instrb(p.audit$,'A') != 0) " +
                                                             "and o.obj# = p.obj# " +
                                                             "union all " +
                                                             "select u.name owner, o.name object_name, 'PROCEDURE' object_type,  " +
                                                             "substr(p.audit$, 1, 1) || '/' || substr(p.audit$, 2, 1) alt, " +
                                                             "substr(p.audit$, 3, 1) || '/' || substr(p.audit$, 4, 1) aud, " +
                                                             "substr(p.audit$, 5, 1) || '/' || substr(p.audit$, 6, 1) com, " +
                                                             "substr(p.audit$, 7, 1) || '/' || substr(p.audit$, 8, 1) del, " +
                                                             "substr(p.audit$, 9, 1) || '/' || substr(p.audit$, 10, 1) gra, " +
                                                             "substr(p.audit$, 11, 1) || '/' || substr(p.audit$, 12, 1) ind, " +
                                                             "substr(p.audit$, 13, 1) || '/' || substr(p.audit$, 14, 1) ins, " +
                                                             "substr(p.audit$, 15, 1) || '/' || substr(p.audit$, 16, 1) loc, " +
                                                             "substr(p.audit$, 17, 1) || '/' || substr(p.audit$, 18, 1) ren, " +
                                                             "substr(p.audit$, 19, 1) || '/' || substr(p.audit$, 20, 1) sel, " +
                                                             "substr(p.audit$, 21, 1) || '/' || substr(p.audit$, 22, 1) upd, " +
                                                             "'-/-' ref,                                            /* dummy REF column */ " +
                                                             "substr(p.audit$, 25, 1) || '/' || substr(p.audit$, 26, 1) exe, " +
                                                             "substr(p.audit$, 27, 1) || '/' || substr(p.audit$, 28, 1) cre, " +
                                                             "substr(p.audit$, 29, 1) || '/' || substr(p.audit$, 30, 1) rea, " +
                                                             "substr(p.audit$, 31, 1) || '/' || substr(p.audit$, 32, 1) wri " +
                                                             "from sys.obj$ o, sys.user$ u, sys.procedure$ p " +
                                                             "where o.type# >= 7 and o.type# <= 9 and o.owner# = u.user# " +
                                                             "and (instrb(p.audit$,'S') != 0  or instrb(p.audit$,'A') != 0) " +
                                                             "and o.obj# = p.obj# " +
                                                             "union all " +
                                                             "select u.name owner, o.name object_name, 'TYPE' object_type, " +
                                                             "substr(t.audit$, 1, 1) || '/' || substr(t.audit$, 2, 1) alt, " +
                                                             "substr(t.audit$, 3, 1) || '/' || substr(t.audit$, 4, 1) aud, " +
                                                             "substr(t.audit$, 5, 1) || '/' || substr(t.audit$, 6, 1) com, " +
                                                             "substr(t.audit$, 7, 1) || '/' || substr(t.audit$, 8, 1) del, " +
                                                             "substr(t.audit$, 9, 1) || '/' || substr(t.audit$, 10, 1) gra, " +
                                                             "substr(t.audit$, 11, 1) || '/' || substr(t.audit$, 12, 1) ind, " +
                                                             "substr(t.audit$, 13, 1) || '/' || substr(t.audit$, 14, 1) ins, " +
                                                             "substr(t.audit$, 15, 1) || '/' || substr(t.audit$, 16, 1) loc, " +
                                                             "substr(t.audit$, 17, 1) || '/' || substr(t.audit$, 18, 1) ren, " +
                                                             "substr(t.audit$, 19, 1) || '/' || substr(t.audit$, 20, 1) sel, " +
                                                             "substr(t.audit$, 21, 1) || '/' || substr(t.audit$, 22, 1) upd, " +
                                                             "'-/-' ref,                                            /* dummy REF column */ " +
                                                             "substr(t.audit$, 25, 1) || '/' || substr(t.audit$, 26, 1) exe, " +
                                                             "substr(t.audit$, 27, 1) || '/' || substr(t.audit$, 28, 1) cre, " +
                                                             "substr(t.audit$, 29, 1) || '/' || substr(t.audit$, 30, 1) rea, " +
                                                             "substr(t.audit$, 31, 1) || '/' || substr(t.audit$, 32, 1) wri " +
                                                             "from sys.obj$ o, sys.user$ u, sys.type_misc$ t " +
                                                             "where o.type# = 13 and o.owner# = u.user# " +
                                                             "and (instrb(t.audit$,'S') != 0  or instrb(t.audit$,'A') != 0) " +
                                                             "and o.obj# = t.obj# " +
                                                             "union all " +
                                                             "select u.name owner, o.name object_name, 'DIRECTORY' object_type, " +
                                                             "substr(t.audit$, 1, 1) || '/' || substr(t.audit$, 2, 1) alt, " +
                                                             "substr(t.audit$, 3, 1) || '/' || substr(t.audit$, 4, 1) aud, " +
                                                             "substr(t.audit$, 5, 1) || '/' || substr(t.audit$, 6, 1) com, " +
                                                             "substr(t.audit$, 7, 1) || '/' || substr(t.audit$, 8, 1) del, " +
                                                             "substr(t.audit$, 9, 1) || '/' || substr(t.audit$, 10, 1) gra, " +
                                                             "substr(t.audit$, 11, 1) || '/' || substr(t.audit$, 12, 1) ind, " +
                                                             "substr(t.audit$, 13, 1) || '/' || substr(t.audit$, 14, 1) ins, " +
                                                             "substr(t.audit$, 15, 1) || '/' || substr(t.audit$, 16, 1) loc, " +
                                                             "substr(t.audit$, 17, 1) || '/' || substr(t.audit$, 18, 1) ren, " +
                                                             "substr(t.audit$, 19, 1) || '/' || substr(t.audit$, 20, 1) sel, " +
                                                             "substr(t.audit$, 21, 1) || '/' || substr(t.audit$, 22, 1) upd, " +
                                                             "'-/-' ref,                                            /* dummy REF column */ " +
                                                             "substr(t.audit$, 25, 1) || '/' || substr(t.audit$, 26, 1) exe, " +
                                                             "substr(t.audit$, 27, 1) || '/' || substr(t.audit$, 28, 1) cre, " +
                                                             "substr(t.audit$, 29, 1) || '/' || substr(t.audit$, 30, 1) rea, " +
                                                             "substr(t.audit$, 31, 1) || '/' || substr(t.audit$, 32, 1) wri " +
                                                             "from sys.obj$ o, sys.user$ u, sys.dir$ t " +
                                                             "where o.type# = 23 and o.owner# = u.user# " +
                                                             "and (instrb(t.audit$,'S') != 0  or instrb(t.audit$,'A') != 0) " +
                                                             "and o.obj# = t.obj#) "+
                                                             "where nvl(owner,'%') like ? and nvl(object_name,'%') like ?" +
                                                             "and nvl(object_type, '%') like ? "+
                                                             "order by owner, object_name";
  
  /**
   * Like AuditObjectsDetail but reads audit$ positions 23 and 24 as FBK and appends its label and
   * two mode columns last, giving 54 columns instead of 51. Rows come from a UNION ALL of seven
   * branches: tab$, view$, seq$, library$, procedure$, type_misc$ and dir$. Each branch joins obj$
   * to the owner in user$ and keeps only objects whose audit$ contains an 'S' or an 'A'. The TABLE
   * branch leaves out the owner# 0 row named '_default_auditing_options_'. The three binds are
   * LIKE patterns for owner, object_name and object_type, and '%' for each returns every row.
   */
  public final static String AuditObjectsDetail10g   = "select owner, object_name, object_type, " +
                                                       "decode(alt, '-/-', NULL, '/', NULL, 'ALTER'), " +
                                                       "decode(substr(ALT, 1, 1), 'S', 'BY SESSION', 'A', 'BY ACCESS', 'NOT SET')," +
                                                       "decode(substr(ALT, 3, 1), 'S', 'BY SESSION', 'A', 'BY ACCESS', 'NOT SET')," +
                                                       "decode(AUD, '-/-', NULL, '/', NULL, 'AUDIT'), " +
                                                       "decode(substr(aud, 1, 1), 'S', 'BY SESSION', 'A', 'BY ACCESS', 'NOT SET')," +
                                                       "decode(substr(aud, 3, 1), 'S', 'BY SESSION', 'A', 'BY ACCESS', 'NOT SET')," +
                                                       "decode(com, '-/-', NULL, '/', NULL, 'COMMENT'), " +
                                                       "decode(substr(COM, 1, 1), 'S', 'BY SESSION', 'A', 'BY ACCESS', 'NOT SET')," +
                                                       "decode(substr(COM, 3, 1), 'S', 'BY SESSION', 'A', 'BY ACCESS', 'NOT SET')," +
                                                       "decode(del, '-/-', NULL, '/', NULL, 'DELETE'), " +
                                                       "decode(substr(DEL, 1, 1), 'S', 'BY SESSION', 'A', 'BY ACCESS', 'NOT SET')," +
                                                       "decode(substr(DEL, 3, 1), 'S', 'BY SESSION', 'A', 'BY ACCESS', 'NOT SET')," +
                                                       "decode(gra, '-/-', NULL, '/', NULL, 'GRANT'), " +
                                                       "decode(substr(GRA, 1, 1), 'S', 'BY SESSION', 'A', 'BY ACCESS', 'NOT SET')," +
                                                       "decode(substr(GRA, 3, 1), 'S', 'BY SESSION', 'A', 'BY ACCESS', 'NOT SET')," +
                                                       "decode(ind, '-/-', NULL, '/', NULL, 'INDEX'), " +
                                                       "decode(substr(IND, 1, 1), 'S', 'BY SESSION', 'A', 'BY ACCESS', 'NOT SET')," +
                                                       "decode(substr(IND, 3, 1), 'S', 'BY SESSION', 'A', 'BY ACCESS', 'NOT SET')," +
                                                       "decode(ins, '-/-', NULL, '/', NULL, 'INSERT'), " +
                                                       "decode(substr(INS, 1, 1), 'S', 'BY SESSION', 'A', 'BY ACCESS', 'NOT SET')," +
                                                       "decode(substr(INS, 3, 1), 'S', 'BY SESSION', 'A', 'BY ACCESS', 'NOT SET')," +
                                                       "decode(loc, '-/-', NULL, '/', NULL, 'LOCK'), " +
                                                       "decode(substr(LOC, 1, 1), 'S', 'BY SESSION', 'A', 'BY ACCESS', 'NOT SET')," +
                                                       "decode(substr(LOC, 3, 1), 'S', 'BY SESSION', 'A', 'BY ACCESS', 'NOT SET')," +
                                                       "decode(ren, '-/-', NULL, '/', NULL, 'RENAME'), " +
                                                       "decode(substr(REN, 1, 1), 'S', 'BY SESSION', 'A', 'BY ACCESS', 'NOT SET')," +
                                                       "decode(substr(REN, 3, 1), 'S', 'BY SESSION', 'A', 'BY ACCESS', 'NOT SET')," +
                                                       "decode(sel, '-/-', NULL, '/', NULL, 'SELECT'), " +
                                                       "decode(substr(SEL, 1, 1), 'S', 'BY SESSION', 'A', 'BY ACCESS', 'NOT SET')," +
                                                       "decode(substr(SEL, 3, 1), 'S', 'BY SESSION', 'A', 'BY ACCESS', 'NOT SET')," +
                                                       "decode(upd, '-/-', NULL, '/', NULL, 'UPDATE'), " +
                                                       "decode(substr(UPD, 1, 1), 'S', 'BY SESSION', 'A', 'BY ACCESS', 'NOT SET')," +
                                                       "decode(substr(UPD, 3, 1), 'S', 'BY SESSION', 'A', 'BY ACCESS', 'NOT SET')," +
                                                       "decode(ref, '-/-', NULL, '/', NULL, 'REFRERENCE'), " +
                                                       "decode(substr(REF, 1, 1), 'S', 'BY SESSION', 'A', 'BY ACCESS', 'NOT SET')," +
                                                       "decode(substr(REF, 3, 1), 'S', 'BY SESSION', 'A', 'BY ACCESS', 'NOT SET')," +
                                                       "decode(exe, '-/-', NULL, '/', NULL, 'EXECUTE'), " +
                                                       "decode(substr(EXE, 1, 1), 'S', 'BY SESSION', 'A', 'BY ACCESS', 'NOT SET')," +
                                                       "decode(substr(EXE, 3, 1), 'S', 'BY SESSION', 'A', 'BY ACCESS', 'NOT SET')," +
                                                       "decode(cre, '-/-', NULL, '/', NULL, 'CREATE'), " +
                                                       "decode(substr(CRE, 1, 1), 'S', 'BY SESSION', 'A', 'BY ACCESS', 'NOT SET')," +
                                                       "decode(substr(CRE, 3, 1), 'S', 'BY SESSION', 'A', 'BY ACCESS', 'NOT SET')," +
                                                       "decode(rea, '-/-', NULL, '/', NULL, 'READ'), " +
                                                       "decode(substr(REA, 1, 1), 'S', 'BY SESSION', 'A', 'BY ACCESS', 'NOT SET')," +
                                                       "decode(substr(REA, 3, 1), 'S', 'BY SESSION', 'A', 'BY ACCESS', 'NOT SET')," +
                                                       "decode(wri, '-/-', NULL, '/', NULL, 'WRITE'), " +
                                                       "decode(substr(WRI, 1, 1), 'S', 'BY SESSION', 'A', 'BY ACCESS', 'NOT SET')," +
                                                       "decode(substr(WRI, 3, 1), 'S', 'BY SESSION', 'A', 'BY ACCESS', 'NOT SET')," +
                                                       "decode(fbk, '-/-', NULL, '/', NULL, 'FLASHBACK'), " +
                                                       "decode(substr(FBK, 1, 1), 'S', 'BY SESSION', 'A', 'BY ACCESS', 'NOT SET')," +
                                                       "decode(substr(FBK, 3, 1), 'S', 'BY SESSION', 'A', 'BY ACCESS', 'NOT SET')" +
                                                       "FROM ( select u.name owner, o.name object_name, 'TABLE' object_type, " +
                                                       "substr(t.audit$, 1, 1) || '/' || substr(t.audit$, 2, 1) alt, " +
                                                       "substr(t.audit$, 3, 1) || '/' || substr(t.audit$, 4, 1) aud, " +
                                                       "substr(t.audit$, 5, 1) || '/' || substr(t.audit$, 6, 1) com, " +
                                                       "substr(t.audit$, 7, 1) || '/' || substr(t.audit$, 8, 1) del, " +
                                                       "substr(t.audit$, 9, 1) || '/' || substr(t.audit$, 10, 1) gra, " +
                                                       "substr(t.audit$, 11, 1) || '/' || substr(t.audit$, 12, 1) ind, " +
                                                       "substr(t.audit$, 13, 1) || '/' || substr(t.audit$, 14, 1) ins, " +
                                                       "substr(t.audit$, 15, 1) || '/' || substr(t.audit$, 16, 1) loc, " +
                                                       "substr(t.audit$, 17, 1) || '/' || substr(t.audit$, 18, 1) ren, " +
                                                       "substr(t.audit$, 19, 1) || '/' || substr(t.audit$, 20, 1) sel, " +
                                                       "substr(t.audit$, 21, 1) || '/' || substr(t.audit$, 22, 1) upd, " +
                                                       "'-/-' ref,                                            /* dummy REF column */ " +
                                                       "substr(t.audit$, 25, 1) || '/' || substr(t.audit$, 26, 1) exe, " +
                                                       "substr(t.audit$, 27, 1) || '/' || substr(t.audit$, 28, 1) cre, " +
                                                       "substr(t.audit$, 29, 1) || '/' || substr(t.audit$, 30, 1) rea, " +
                                                       "substr(t.audit$, 31, 1) || '/' || substr(t.audit$, 32, 1) wri, " +
                                                       "substr(t.audit$, 23, 1) || '/' || substr(t.audit$, 24, 1) fbk " +
                                                       "from sys.obj$ o, sys.user$ u, sys.tab$ t " +
                                                       "where o.type# = 2 and not (o.owner# = 0 and o.name = '_default_auditing_options_') " +
                                                       "and (instrb(t.audit$,'S') != 0  or instrb(t.audit$,'A') != 0) " +
                                                       "and o.owner# = u.user# and o.obj# = t.obj# " +
                                                       "union all " +
                                                       " select u.name owner, o.name object_name, 'VIEW' object_type, " +
                                                       "substr(v.audit$, 1, 1) || '/' || substr(v.audit$, 2, 1) alt, " +
                                                       "substr(v.audit$, 3, 1) || '/' || substr(v.audit$, 4, 1) aud, " +
                                                       "substr(v.audit$, 5, 1) || '/' || substr(v.audit$, 6, 1) com, " +
                                                       "substr(v.audit$, 7, 1) || '/' || substr(v.audit$, 8, 1) del, " +
                                                       "substr(v.audit$, 9, 1) || '/' || substr(v.audit$, 10, 1) gra, " +
                                                       "substr(v.audit$, 11, 1) || '/' || substr(v.audit$, 12, 1) ind, " +
                                                       "substr(v.audit$, 13, 1) || '/' || substr(v.audit$, 14, 1) ins, " +
                                                       "substr(v.audit$, 15, 1) || '/' || substr(v.audit$, 16, 1) loc, " +
                                                       "substr(v.audit$, 17, 1) || '/' || substr(v.audit$, 18, 1) ren, " +
                                                       "substr(v.audit$, 19, 1) || '/' || substr(v.audit$, 20, 1) sel, " +
                                                       "substr(v.audit$, 21, 1) || '/' || substr(v.audit$, 22, 1) upd, " +
                                                       "'-/-' ref,                                            /* dummy REF column */ " +
                                                       "substr(v.audit$, 25, 1) || '/' || substr(v.audit$, 26, 1) exe, " +
                                                       "substr(v.audit$, 27, 1) || '/' || substr(v.audit$, 28, 1) cre, " +
                                                       "substr(v.audit$, 29, 1) || '/' || substr(v.audit$, 30, 1) rea, " +
                                                       "substr(v.audit$, 31, 1) || '/' || substr(v.audit$, 32, 1) wri, " +
                                                       "substr(v.audit$, 23, 1) || '/' || substr(v.audit$, 24, 1) fbk " +
                                                       "from sys.obj$ o, sys.user$ u, sys.view$ v " +
                                                       "where o.type# = 4 and o.owner# = u.user# " +
                                                       "and (instrb(v.audit$,'S') != 0  or instrb(v.audit$,'A') != 0) " +
                                                       "and o.obj# = v.obj# " +
                                                       "union all " +
                                                       "select u.name owner, o.name object_name, 'SEQUENCE' object_type, " +
                                                       "substr(s.audit$, 1, 1) || '/' || substr(s.audit$, 2, 1) alt, " +
                                                       "substr(s.audit$, 3, 1) || '/' || substr(s.audit$, 4, 1) aud, " +
                                                       "substr(s.audit$, 5, 1) || '/' || substr(s.audit$, 6, 1) com, " +
                                                       "substr(s.audit$, 7, 1) || '/' || substr(s.audit$, 8, 1) del, " +
                                                       "substr(s.audit$, 9, 1) || '/' || substr(s.audit$, 10, 1) gra, " +
                                                       "substr(s.audit$, 11, 1) || '/' || substr(s.audit$, 12, 1) ind, " +
                                                       "substr(s.audit$, 13, 1) || '/' || substr(s.audit$, 14, 1) ins, " +
                                                       "substr(s.audit$, 15, 1) || '/' || substr(s.audit$, 16, 1) loc, " +
                                                       "substr(s.audit$, 17, 1) || '/' || substr(s.audit$, 18, 1) ren, " +
                                                       "substr(s.audit$, 19, 1) || '/' || substr(s.audit$, 20, 1) sel, " +
                                                       "substr(s.audit$, 21, 1) || '/' || substr(s.audit$, 22, 1) upd, " +
                                                       "'-/-' ref,                                            /* dummy REF column */ " +
                                                       "substr(s.audit$, 25, 1) || '/' || substr(s.audit$, 26, 1) exe, " +
                                                       "substr(s.audit$, 27, 1) || '/' || substr(s.audit$, 28, 1) cre, " +
                                                       "substr(s.audit$, 29, 1) || '/' || substr(s.audit$, 30, 1) rea, " +
                                                       "substr(s.audit$, 31, 1) || '/' || substr(s.audit$, 32, 1) wri, " +
                                                       "substr(s.audit$, 23, 1) || '/' || substr(s.audit$, 24, 1) fbk " +
                                                       "from sys.obj$ o, sys.user$ u, sys.seq$ s " +
                                                       "where o.type# = 6 and o.owner# = u.user# " +
                                                       "and (instrb(s.audit$,'S') != 0  or instrb(s.audit$,'A') != 0) " +
                                                       "and o.obj# = s.obj# " +
                                                       "union all " +
                                                       "select u.name owner, o.name object_name, 'PROCEDURE' object_type, " +
                                                       "substr(p.audit$, 1, 1) || '/' || substr(p.audit$, 2, 1) alt, " +
                                                       "substr(p.audit$, 3, 1) || '/' || substr(p.audit$, 4, 1) aud, " +
                                                       "substr(p.audit$, 5, 1) || '/' || substr(p.audit$, 6, 1) com, " +
                                                       "substr(p.audit$, 7, 1) || '/' || substr(p.audit$, 8, 1) del, " +
                                                       "substr(p.audit$, 9, 1) || '/' || substr(p.audit$, 10, 1) gra, " +
                                                       "substr(p.audit$, 11, 1) || '/' || substr(p.audit$, 12, 1) ind, " +
                                                       "substr(p.audit$, 13, 1) || '/' || substr(p.audit$, 14, 1) ins, " +
                                                       "substr(p.audit$, 15, 1) || '/' || substr(p.audit$, 16, 1) loc, " +
                                                       "substr(p.audit$, 17, 1) || '/' || substr(p.audit$, 18, 1) ren, " +
                                                       "substr(p.audit$, 19, 1) || '/' || substr(p.audit$, 20, 1) sel, " +
                                                       "substr(p.audit$, 21, 1) || '/' || substr(p.audit$, 22, 1) upd, " +
                                                       "'-/-' ref,                                            /* dummy REF column */ " +
                                                       "substr(p.audit$, 25, 1) || '/' || substr(p.audit$, 26, 1) exe, " +
                                                       "substr(p.audit$, 27, 1) || '/' || substr(p.audit$, 28, 1) cre, " +
                                                       "substr(p.audit$, 29, 1) || '/' || substr(p.audit$, 30, 1) rea, " +
                                                       "substr(p.audit$, 31, 1) || '/' || substr(p.audit$, 32, 1) wri, " +
                                                       "substr(p.audit$, 23, 1) || '/' || substr(p.audit$, 24, 1) fbk " +
                                                       "from sys.obj$ o, sys.user$ u, sys.library$ p " +
                                                       "where o.type# = 22 and o.owner# = u.user# " +
                                                       "and (instrb(p.audit$,'S') != 0  or instrb(p.audit$,'A') != 0) " +
                                                       "and o.obj# = p.obj# " +
                                                       "union all " +
                                                       "select u.name owner, o.name object_name, 'PROCEDURE' object_type,  " +
                                                       "substr(p.audit$, 1, 1) || '/' || substr(p.audit$, 2, 1) alt, " +
                                                       "substr(p.audit$, 3, 1) || '/' || substr(p.audit$, 4, 1) aud, " +
                                                       "substr(p.audit$, 5, 1) || '/' || substr(p.audit$, 6, 1) com, " +
                                                       "substr(p.audit$, 7, 1) || '/' || substr(p.audit$, 8, 1) del, " +
                                                       "substr(p.audit$, 9, 1) || '/' || substr(p.audit$, 10, 1) gra, " +
                                                       "substr(p.audit$, 11, 1) || '/' || substr(p.audit$, 12, 1) ind, " +
                                                       "substr(p.audit$, 13, 1) || '/' || substr(p.audit$, 14, 1) ins, " +
                                                       "substr(p.audit$, 15, 1) || '/' || substr(p.audit$, 16, 1) loc, " +
                                                       "substr(p.audit$, 17, 1) || '/' || substr(p.audit$, 18, 1) ren, " +
                                                       "substr(p.audit$, 19, 1) || '/' || substr(p.audit$, 20, 1) sel, " +
                                                       "substr(p.audit$, 21, 1) || '/' || substr(p.audit$, 22, 1) upd, " +
                                                       "'-/-' ref,                                            /* dummy REF column */ " +
                                                       "substr(p.audit$, 25, 1) || '/' || substr(p.audit$, 26, 1) exe, " +
                                                       "substr(p.audit$, 27, 1) || '/' || substr(p.audit$, 28, 1) cre, " +
                                                       "substr(p.audit$, 29, 1) || '/' || substr(p.audit$, 30, 1) rea, " +
                                                       "substr(p.audit$, 31, 1) || '/' || substr(p.audit$, 32, 1) wri, " +
                                                       "substr(p.audit$, 23, 1) || '/' || substr(p.audit$, 24, 1) fbk " +
                                                       "from sys.obj$ o, sys.user$ u, sys.procedure$ p " +
                                                       "where o.type# >= 7 and o.type# <= 9 and o.owner# = u.user# " +
                                                       "and (instrb(p.audit$,'S') != 0  or instrb(p.audit$,'A') != 0) " +
                                                       "and o.obj# = p.obj# " +
                                                       "union all " +
                                                       "select u.name owner, o.name object_name, 'TYPE' object_type, " +
                                                       "substr(t.audit$, 1, 1) || '/' || substr(t.audit$, 2, 1) alt, " +
                                                       "substr(t.audit$, 3, 1) || '/' || substr(t.audit$, 4, 1) aud, " +
                                                       "substr(t.audit$, 5, 1) || '/' || substr(t.audit$, 6, 1) com, " +
                                                       "substr(t.audit$, 7, 1) || '/' || substr(t.audit$, 8, 1) del, " +
                                                       "substr(t.audit$, 9, 1) || '/' || substr(t.audit$, 10, 1) gra, " +
                                                       "substr(t.audit$, 11, 1) || '/' || substr(t.audit$, 12, 1) ind, " +
                                                       "substr(t.audit$, 13, 1) || '/' || substr(t.audit$, 14, 1) ins, " +
                                                       "substr(t.audit$, 15, 1) || '/' || substr(t.audit$, 16, 1) loc, " +
                                                       "substr(t.audit$, 17, 1) || '/' || substr(t.audit$, 18, 1) ren, " +
                                                       "substr(t.audit$, 19, 1) || '/' || substr(t.audit$, 20, 1) sel, " +
                                                       "substr(t.audit$, 21, 1) || '/' || substr(t.audit$, 22, 1) upd, " +
                                                       "'-/-' ref,                                            /* dummy REF column */ " +
                                                       "substr(t.audit$, 25, 1) || '/' || substr(t.audit$, 26, 1) exe, " +
                                                       "substr(t.audit$, 27, 1) || '/' || substr(t.audit$, 28, 1) cre, " +
                                                       "substr(t.audit$, 29, 1) || '/' || substr(t.audit$, 30, 1) rea, " +
                                                       "substr(t.audit$, 31, 1) || '/' || substr(t.audit$, 32, 1) wri, " +
                                                       "substr(t.audit$, 23, 1) || '/' || substr(t.audit$, 24, 1) fbk " +
                                                       "from sys.obj$ o, sys.user$ u, sys.type_misc$ t " +
                                                       "where o.type# = 13 and o.owner# = u.user# " +
                                                       "and (instrb(t.audit$,'S') != 0  or instrb(t.audit$,'A') != 0) " +
                                                       "and o.obj# = t.obj# " +
                                                       "union all " +
                                                       "select u.name owner, o.name object_name, 'DIRECTORY' object_type, " +
                                                       "substr(t.audit$, 1, 1) || '/' || substr(t.audit$, 2, 1) alt, " +
                                                       "substr(t.audit$, 3, 1) || '/' || substr(t.audit$, 4, 1) aud, " +
                                                       "substr(t.audit$, 5, 1) || '/' || substr(t.audit$, 6, 1) com, " +
                                                       "substr(t.audit$, 7, 1) || '/' || substr(t.audit$, 8, 1) del, " +
                                                       "substr(t.audit$, 9, 1) || '/' || substr(t.audit$, 10, 1) gra, " +
                                                       "substr(t.audit$, 11, 1) || '/' || substr(t.audit$, 12, 1) ind, " +
                                                       "substr(t.audit$, 13, 1) || '/' || substr(t.audit$, 14, 1) ins, " +
                                                       "substr(t.audit$, 15, 1) || '/' || substr(t.audit$, 16, 1) loc, " +
                                                       "substr(t.audit$, 17, 1) || '/' || substr(t.audit$, 18, 1) ren, " +
                                                       "substr(t.audit$, 19, 1) || '/' || substr(t.audit$, 20, 1) sel, " +
                                                       "substr(t.audit$, 21, 1) || '/' || substr(t.audit$, 22, 1) upd, " +
                                                       "'-/-' ref,                                            /* dummy REF column */ " +
                                                       "substr(t.audit$, 25, 1) || '/' || substr(t.audit$, 26, 1) exe, " +
                                                       "substr(t.audit$, 27, 1) || '/' || substr(t.audit$, 28, 1) cre, " +
                                                       "substr(t.audit$, 29, 1) || '/' || substr(t.audit$, 30, 1) rea, " +
                                                       "substr(t.audit$, 31, 1) || '/' || substr(t.audit$, 32, 1) wri, " +
                                                       "substr(t.audit$, 23, 1) || '/' || substr(t.audit$, 24, 1) fbk " +
                                                       "from sys.obj$ o, sys.user$ u, sys.dir$ t " +
                                                       "where o.type# = 23 and o.owner# = u.user# " +
                                                       "and (instrb(t.audit$,'S') != 0  or instrb(t.audit$,'A') != 0) " +
                                                       "and o.obj# = t.obj#) "+
                                                       "where nvl(owner,'%') like ? and nvl(object_name,'%') like ?" +
                                                       "and nvl(object_type, '%') like ? "+
                                                       "order by owner, object_name";
    
  /**
   * Lists privilege audit options with five columns in a fixed order. The three binds are LIKE
   * patterns for user_name, proxy_name and privilege, in that order. nvl maps a NULL column to
   * '%', so a row with no user matches the pattern '%' but not a pattern such as 'SCOTT'. Sorting
   * on nvl(user_name, ' ') gives such rows the value ' ' instead of leaving NULLs last. Under a
   * binary sort they then come ahead of named users.
   */
  public final static String AuditPrivsDetail     = "SELECT privilege, user_name, proxy_name, success, failure from sys.dba_priv_audit_opts " +
                                                      "WHERE nvl(user_name, '%') like ? and nvl(proxy_name, '%') like ? and nvl(privilege, '%') like ? " +
                                                      "order by nvl(user_name, ' ')";


  /**
   * Lists statement audit options with the same five-column layout, bind order and sort as
   * AuditPrivsDetail. The third bind filters audit_option. Names found in system_privilege_map are
   * excluded after the LIKE filters, matching NumAuditStmts. As a result, a name that is both a
   * statement option and a system privilege shows only in AuditPrivsDetail, if it is present in
   * dba_priv_audit_opts.
   */
  public final static String AuditStmtsDetail     = "SELECT audit_option, user_name, proxy_name, success, failure from sys.dba_stmt_audit_opts " +
                                                      "WHERE nvl(user_name, '%') like ? and nvl(proxy_name, '%') like ? and nvl(audit_option, '%') " +
                                                      " like ? and audit_option not in " +
                                                      "(select name from system_privilege_map) " +
                                                      "order by nvl(user_name, ' ')";

  // Delete audit options on system privileges, statement options
  public final static String NoAuditSQL        =  "NOAUDIT %s";
  
  // Delete audit options of an object
  public final static String NoAuditOnSQL        =  "NOAUDIT %s ON %s";
  
  // Delete audit options of a directory
  public final static String NoAuditOnDirSQL        =  "NOAUDIT %s ON DIRECTORY %s";
  
  // Delete audit options of a user on System Privileges, Stmt Options 
  public final static String NoAuditByUserSQL        =  "NOAUDIT %s BY %s";
  
  // Delete audit options of a user on behalf of proxy on System Privileges, Stmt Options 
  public final static String NoAuditByUserProxySQL        =  "NOAUDIT %s BY %s ON BEHALF OF %s";
  
  /**
   * Reads the raw option values of one object as 16 columns, ALT through WRI. The three binds are
   * matched with equality, not LIKE, so wildcards such as '%' are taken literally. The values must
   * match the owner, name and type exactly as the view stores them. When nothing matches, the
   * result set is empty, so a caller must check for a row before reading columns.
   */
  public final static String InitAuditObjectOptions        =  "SELECT ALT, AUD, COM, DEL, GRA, IND, INS, LOC, REN, SEL, UPD, REF, EXE, CRE, REA, WRI " +
                                                              " FROM sys.dba_obj_audit_opts " +
                                                              " WHERE owner = ? AND object_name = ? and object_type = ?";
  
  /**
   * Same as InitAuditObjectOptions with FBK added as the 17th column. A caller that reads columns
   * by index must use this form only when it expects 17 columns. Indexes 1 through 16 mean the
   * same in both forms.
   */
  public final static String InitAuditObjectOptions10g       =  "SELECT ALT, AUD, COM, DEL, GRA, IND, INS, LOC, REN, SEL, UPD, REF, EXE, CRE, REA, WRI, FBK " +
                                                                " FROM sys.dba_obj_audit_opts " +
                                                                " WHERE owner = ? AND object_name = ? and object_type = ?"; 
  
  /**
   * Reads every row of all_def_audit_opts, since there is no WHERE clause, as 12 columns. REF,
   * CRE, REA and WRI are not selected. Positions therefore differ from InitAuditObjectOptions
   * after UPD: EXE is column 12 here but column 13 there, so the two result sets cannot share one
   * index map.
   */
  public final static String GetDefaultAuditOptions        =  "SELECT ALT, AUD, COM, DEL, GRA, IND, INS, LOC, REN, SEL, UPD, EXE " +
                                                                " FROM all_def_audit_opts";

  /**
   * Same as GetDefaultAuditOptions with FBK as the 13th column. In InitAuditObjectOptions10g, FBK
   * is the 17th column, so a caller that maps both result sets must use a separate FBK index for
   * each.
   */
  public final static String GetDefaultAuditOptions10g        =  "SELECT ALT, AUD, COM, DEL, GRA, IND, INS, LOC, REN, SEL, UPD, EXE, FBK " +
    " FROM all_def_audit_opts";
  
  
  
  // PL/SQL block returning the number of default object audit options that are set
  public final static String GetNumDefObjAuditOptions      =  "declare" +
                                                              "   alt number;" +
                                                              "   aud number;" +
                                                              "   com number;" +
                                                              "   del number;" +
                                                              "   gra number;" +
                                                              "   ind number;" +
                                                              "   ins number;" +
                                                              "   loc number;" +
                                                              "   ren number;" +
                                                              "   sel number;" +
                                                              "   upd number;" +
                                                              "   exe number;" +
                                                              "   fbk number;" +
                                                              "   str_version varchar2(32);" +
                                                              "   version number;" +
                                                              "   gt10g BOOLEAN; " +  
                                                              "begin" +
                                                              "   select version into str_version from v$instance;" +
                                                              "   version := substr(str_version, 1,2);" +
                                                              "   if(version >= 10) then"+
                                                              "     gt10g := TRUE;" +
                                                              "   else" +
                                                              "     gt10g := FALSE;" +
                                                              "   end if;" +
                                                              "   fbk := 0;" +

                                                              "   select count(*) into alt from" +
                                                              "      (select alt from all_def_audit_opts where alt != '-/-');" +
                                                              "   select count(*) into aud from" +
                                                              "      (select aud from all_def_audit_opts where aud != '-/-');" +
                                                              "   select count(*) into com from" +
                                                              "      (select com from all_def_audit_opts where com != '-/-');" +
                                                              "   select count(*) into del from" +
                                                              "      (select del from all_def_audit_opts where del != '-/-');" +
                                                              "   select count(*) into gra from" +
                                                              "      (select gra from all_def_audit_opts where gra != '-/-');" +
                                                              "   select count(*) into ind from" +
                                                              "      (select ind from all_def_audit_opts where ind != '-/-');" +
                                                              "   select count(*) into ins from" +
                                                              "      (select ins from all_def_audit_opts where ins != '-/-');" +
                                                              "   select count(*) into loc from" +
                                                              "      (select loc from all_def_audit_opts where loc != '-/-');" +
                                                              "   select count(*) into ren from" +
                                                              "      (select ren from all_def_audit_opts where ren != '-/-');" +
                                                              "   select count(*) into sel from" +
                                                              "      (select sel from all_def_audit_opts where sel != '-/-');" +
                                                              "   select count(*) into upd from" +
                                                              "      (select upd from all_def_audit_opts where upd != '-/-');" +
                                                              "   select count(*) into exe from" +
                                                              "      (select exe from all_def_audit_opts where exe != '-/-');" +
                                                              "   if( gt10g = TRUE ) then" +
                                                              "     select count(*) into fbk from" + 
                                                              "        (select fbk from all_def_audit_opts where fbk != '-/-');" +
                                                              "   end if;" +
                                                              "   ? := alt+aud+com+del+gra+ind+ins+loc+ren+sel+upd+exe+fbk; " +
                                                              "end;";

  /**
   * Lists the names of system privileges that can be chosen for auditing, sorted by name. A row
   * must have property = 0, and its name must not be one of the 17 literals in the NOT IN list.
   * Because the list is literal text, changing which privileges are hidden means editing this
   * string. The result can be empty if no row passes both tests.
   */
  public final static String GetAvailableAuditSystemPrivileges =  "SELECT name FROM system_privilege_map WHERE property=0 AND " +
                                                                "name not in ('SYSDBA','SYSOPER','READUP', 'READUP DBHIGH', 'WRITEDOWN', 'WRITEDOWN DBLOW'," +
                                                                "'WRITEUP', 'WRITEUP DBHIGH', 'DEBUG CONNECT ANY','DEBUG CONNECT USER', 'ADMINISTER SECURITY', " +
                                                                "'CREATE SECURITY PROFILE', 'CREATE ANY SECURITY PROFILE', 'DROP ANY SECURITY PROFILE'," +
                                                                " 'ALTER ANY SECURITY PROFILE', 'ALTER OPERATOR', 'EXTENDS TYPE') ORDER BY name"; 
 
  /**
   * Lists statement audit option names, sorted, that do not also appear in system_privilege_map.
   * This is the same exclusion used by NumAuditStmts and AuditStmtsDetail. The options offered for
   * selection and the options later listed therefore come from the same set of names.
   */
  public final static String GetStmtAuditOptions =  "SELECT name from stmt_audit_option_map where " +
                                                    "name not in (select name from   system_privilege_map) order by name";

}
