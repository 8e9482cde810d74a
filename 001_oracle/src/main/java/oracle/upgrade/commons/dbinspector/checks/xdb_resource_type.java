/*
 * An error-level precheck on XDB's XDB$RESOURCE_T type. It fails when the RCLIST, CHECKEDOUTBYID
 * and BASEVERSION attributes are out of order and the type is tied to data: either other tables
 * depend on it, or XDB$RESOURCE holds values in the two later attributes. The generated PL/SQL
 * block counts and compares these attributes and prints SUCCESS or FAILURE for the engine to read.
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
 * Detects whether the xdb$resource_t type has wrong-ordered extra attributes
 * which cannot be repaired during upgrade.
 */
@CheckInfo(contact = "devuser4",
        fixable = false,
        lastModified = "12/07/18")
public class xdb_resource_type extends Check {

    /**
     * Applies to databases from V111 on, with no upper bound.
     */
    public xdb_resource_type(ChecksEngine engine) {
        super(engine);
        PDBCompatible = true;
        fixable = false;
        minIncVersion = Version.V111;
        maxExcVersion = Constants.NONE;
        stage = Stage.PRECHECKS;
        severity = Severity.ERROR;
    }

    @Override
    public Action checkCode(String oh, String conName) {
        // need_patch is true when RCLIST comes after CHECKEDOUTBYID, or CHECKEDOUTBYID after
        // BASEVERSION; attribute numbers 5, 3 and 4 give 5 > 3, so it is true. The check still
        // passes if no table other than XDB$RESOURCE depends on the type and no row has a non-null
        // checkedoutbyid or baseversion. An attribute count of 1 or 2 skips the comparison and
        // reaches FAILURE. The row count uses EXECUTE IMMEDIATE, so the xmldata column references
        // are resolved when the statement runs.
        String checkCode = engine.assemble(
                "DECLARE",
                "   res_obj_cnt    number;",
                "   res_attr_cnt   number;",
                "   attr_no_RCL    number;",
                "   attr_no_COBI   number;",
                "   attr_no_BV     number;",
                "   dep_tab_cnt    number;",
                "   non_null_cnt   number;",
                "   need_patch     boolean;",
                "BEGIN",
                "  select count(*) into res_obj_cnt from SYS.DBA_OBJECTS",
                "  where  owner = 'XDB' and",
                "         ((object_name = 'XDB$RESOURCE'   and object_type = 'TABLE') or",
                "          (object_name = 'XDB$RESOURCE_T' and object_type = 'TYPE'));",
                "   ",
                "  -- 22744959: XDB is not installed, and hence no wrong-ordered attributes",
                "  if (res_obj_cnt <> 2) then",
                "    DBMS_OUTPUT.PUT_LINE('SUCCESS');",
                "  end if;",
                "   ",
                "  select count(*) into res_attr_cnt from SYS.DBA_TYPE_ATTRS ",
                "  where  owner = 'XDB' and type_name = 'XDB$RESOURCE_T' and",
                "         attr_name in ('RCLIST', 'CHECKEDOUTBYID', 'BASEVERSION');",
                "   ",
                "  -- 22744959: wrong-ordered attributes are not introduced yet",
                "  if (res_attr_cnt = 0) then",
                "    DBMS_OUTPUT.PUT_LINE('SUCCESS');",
                "    RETURN;",
                "  elsif (res_attr_cnt = 3) then",
                "    select attr_no into attr_no_RCL  from SYS.DBA_TYPE_ATTRS ",
                "    where  owner = 'XDB' and type_name = 'XDB$RESOURCE_T' and",
                "           attr_name = 'RCLIST';",
                "",
                "    select attr_no into attr_no_COBI from SYS.DBA_TYPE_ATTRS",
                "    where  owner = 'XDB' and type_name = 'XDB$RESOURCE_T' and",
                "           attr_name = 'CHECKEDOUTBYID';",
                "",
                "    select attr_no into attr_no_BV   from SYS.DBA_TYPE_ATTRS",
                "    where  owner = 'XDB' and type_name = 'XDB$RESOURCE_T' and",
                "           attr_name = 'BASEVERSION';",
                "",
                "    select count(*) into dep_tab_cnt from SYS.DBA_DEPENDENCIES",
                "    where referenced_owner = 'XDB' and referenced_name  = 'XDB$RESOURCE_T' and",
                "          type = 'TABLE' and (owner != 'XDB' or name != 'XDB$RESOURCE');",
                "",
                "    execute immediate",
                "      'select count(*) from XDB.XDB$RESOURCE R",
                "       where R.xmldata.checkedoutbyid is not null or",
                "             R.xmldata.baseversion    is not null'",
                "      into non_null_cnt;",
                "",
                "    need_patch :=  (attr_no_RCL > attr_no_COBI) OR (attr_no_COBI > attr_no_BV);",
                "",
                "    -- wrong-ordered attributes exist and can be repaired during upgrade",
                "    if (not need_patch) or (dep_tab_cnt = 0 and non_null_cnt = 0) then",
                "      DBMS_OUTPUT.PUT_LINE('SUCCESS');",
                "      RETURN;",
                "    end if;",
                "  end if;",
                "  -- wrong-ordered attributes exist but beyond repair",
                "  DBMS_OUTPUT.PUT_LINE('FAILURE');",
                "END;",
                "/"
        );
        // The whole decision rests on the SUCCESS or FAILURE line that the returned block prints.
        return Action.newPlSqlAction(checkCode);
    }
}
