/*
 * Prechecks sources at V122 or later for objects whose flags carry the bit tested in the query,
 * and prints FAILURE when at least one such object exists. The check offers no fixup.
 */
package oracle.upgrade.commons.dbinspector.checks;

import oracle.commons.annotations.CheckInfo;
import oracle.commons.context.Constants;
import oracle.commons.context.Version;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * Flags database objects in the desupported 9.2 wrap format.
 * This check is not fixable.
 */

@CheckInfo(contact = "cwhite", fixable = false, lastModified = "02/08/23")
public class desupport_92_wrap_format extends Check {

  public desupport_92_wrap_format (ChecksEngine engine) {
    super(engine);

    PDBCompatible          = true;
    fixable                = false;

    minIncVersion          = Version.V122;
    maxExcVersion          = Constants.NONE;
    introducedInRelease    = Version.V21;

    stage                  = Stage.PRECHECKS;

    severity               = Severity.WARNING;
  }

  @Override
  public Action checkCode(String oh, String conName) {
    
    // The query is written as a quoted PL/SQL string literal for execute immediate, which is why
    // its inner quotes are doubled. Because rownum <= 1 is applied before counting, total is
    // always 0 or 1. Objects owned by owner# 0 are skipped only when their name is in the AQ$_JMS
    // list. For example, AQ$_JMS_HEADER under owner# 0 is not counted, but the same name under any
    // other owner is.
    final String query = "'select count(*) \n" +
        "  from sys.obj$ o \n" +
        "  where bitand(o.flags, 8388608) = 8388608 and rownum <= 1 \n" +
        "  and (o.owner# != 0 or o.name not in \n" + 
        "(''AQ$_JMS_ARRAY_ERROR_INFO'',''AQ$_JMS_ARRAY_ERRORS'',''AQ$_JMS_ARRAY_MSGID_INFO'', \n" + 
        "''AQ$_JMS_ARRAY_MSGIDS'',''AQ$_JMS_BYTES_MESSAGE'',''AQ$_JMS_BYTES_MESSAGES'',''AQ$_JMS_EXCEPTION'', \n" + 
        "''AQ$_JMS_HEADER'',''AQ$_JMS_MAP_MESSAGE'',''AQ$_JMS_MAP_MESSAGES'',''AQ$_JMS_MESSAGE'', \n" + 
        "''AQ$_JMS_MESSAGE_PROPERTIES'',''AQ$_JMS_MESSAGE_PROPERTY'',''AQ$_JMS_MESSAGES'', \n" + 
        "''AQ$_JMS_NAMEARRAY'',''AQ$_JMS_OBJECT_MESSAGE'',''AQ$_JMS_OBJECT_MESSAGES'', \n" + 
        "''AQ$_JMS_STREAM_MESSAGE'',''AQ$_JMS_STREAM_MESSAGES'',''AQ$_JMS_TEXT_MESSAGE'',\n" + 
        "''AQ$_JMS_TEXT_MESSAGES'',''AQ$_JMS_USERPROPARRAY'',''AQ$_JMS_USERPROPERTY'',''AQ$_JMS_VALUE''))'";
    
    String checkCode = this.engine.assemble(
      "DECLARE",
      "   total NUMBER;",
      "    ",
      "BEGIN",
      "    execute immediate " + query + " into total;",
      "    ",
      "    IF (total > 0) THEN",
      "         DBMS_OUTPUT.PUT_LINE('FAILURE');",
      "    ELSE ",
      "         DBMS_OUTPUT.PUT_LINE('SUCCESS'); ",
      "    END IF;",
      "END;",
      "/" );

    return Action.newPlSqlAction(checkCode);
  }

}
