package oracle.upgrade.commons.dbinspector.checks;

import oracle.commons.annotations.CheckInfo;
import oracle.commons.context.Constants;
import oracle.commons.context.Version;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.Component;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * GeoRaster objects stored with JPEG compression and four bands (read from the name: such
 * rasters cannot be read after the upgrade until they are decompressed). It looks at every
 * GeoRaster column that DBA_SDO_GEOR_SYSDATA lists, through the GeoRaster API, so it runs as a
 * PL/SQL block and only where Spatial (SDO) is installed.
 */
@CheckInfo(fixable = false)
public class band4_jpeg_exist extends Check {
    public band4_jpeg_exist(ChecksEngine engine) {
        super(engine);
        PDBCompatible = true;
        fixable = false;
        minIncVersion = Version.V112;
        maxExcVersion = Constants.NONE;
        stage = Stage.PRECHECKS;
        severity = Severity.WARNING;
    }

    @Override
    public Action checkCode(String oh, String conName) throws Exception {
        if (!engine.hasComponent(conName, Component.CompId.SDO)) {
            return Action.newJavaResult(CHK_SUCCESS);
        }
        String checkCode = engine.assemble(
            "DECLARE",
            "  n NUMBER := 0;",
            "  c NUMBER;",
            "BEGIN",
            "  FOR r IN (SELECT owner, table_name, column_name FROM sys.dba_sdo_geor_sysdata) LOOP",
            "    EXECUTE IMMEDIATE 'SELECT COUNT(*) FROM \"' || r.owner || '\".\"' || r.table_name || '\" t'",
            "      || ' WHERE sdo_geor.getCompressionType(t.' || r.column_name || ') LIKE ''JPEG%'' AND'",
            "      || ' sdo_geor.getBandOrLayerDimSize(t.' || r.column_name || ') = 4' INTO c;",
            "    n := n + c;",
            "  END LOOP;",
            "  IF n = 0 THEN DBMS_OUTPUT.PUT_LINE('SUCCESS'); ELSE DBMS_OUTPUT.PUT_LINE(n); END IF;",
            "END;",
            "/");
        return Action.newPlSqlAction(checkCode);
    }
}
