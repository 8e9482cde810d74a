/*
 * Holds the lookup tables behind lists of baselines and comparisons: type-id names, bit positions
 * and the column ids, column types and alignments of each table, chosen by a spec type of
 * "BASELINES" or "COMPARISONS". Two static maps translate between type-id strings and bit
 * positions. getTypeIdsFromCode uses the position-to-name map to unpack an int with one bit per
 * object type. The many getXxxFor methods pick a pair of parallel arrays (ids plus types or
 * alignments) by spec type. The getIgnore/getMatch/getCompare helpers each test one bit of a
 * separate int of options. All state is static and filled in class initialisers.
 */
package oracle.sysman.dbTarget.db.changemgr.emo.comm;

import java.util.HashMap;
import java.util.Vector;

public class SpecListDescriptors
{
	/**
	 * These two share the values 0 and 1 with BIT_POS_TABLE and BIT_POS_INDEX, so an int holding
	 * them can't go through getTypeIdsFromCode without reading as TABLE and INDEX.
	 */
	public static final int BIT_POS_GRANTS = 0;
    public static final int BIT_POS_ALLSCHMS = 1;

    /**
     * Values 0 to 19 are bit positions, not masks: a type set with TABLE and VIEW sets bits 0 and
     * 2, giving the int 5.
     */
    public static final int BIT_POS_TABLE = 0;
    public static final int BIT_POS_INDEX = 1;
    public static final int BIT_POS_VIEW = 2;
    public static final int BIT_POS_TRIGGER = 3;
    public static final int BIT_POS_SYNONYM = 4;
    public static final int BIT_POS_PACKAGE = 5;
    public static final int BIT_POS_PACKAGE_BODY = 6;
    public static final int BIT_POS_PROCEDURE = 7;
    public static final int BIT_POS_FUNCTION = 8;
    public static final int BIT_POS_SEQUENCE = 9;
    public static final int BIT_POS_DBLINK = 10;
    public static final int BIT_POS_MVIEW = 11;
    public static final int BIT_POS_MVIEW_LOG = 12;
    public static final int BIT_POS_CLUSTER = 13;

    public static final int BIT_POS_TBSP = 14;
    public static final int BIT_POS_ROLLSEG = 15;
    public static final int BIT_POS_USER = 16;
    public static final int BIT_POS_ROLE = 17;
    public static final int BIT_POS_PROFILE = 18;

    public static final int BIT_POS_UDT = 19;

    /**
     * Values from 100 upward are not keys of either map below, so getTypeIdsFromCode never returns
     * them and getTypeBitCode never yields them; isSchemaType treats them as schema types.
     */
    public static final int BIT_POS_TABLE_COLUMN = 100;
    public static final int BIT_POS_TABLE_SEGMENT = 101;
    public static final int BIT_POS_TABLE_CONSTRAINT = 102;
    public static final int BIT_POS_TABLE_IOT = 103;
    public static final int BIT_POS_TBSP_DF = 104;

    public static final int BIT_POS_PARTITIONS = 200;

    public static final int BIT_POS_INDEX_COLUMN = 300;
    public static final int BIT_POS_INDEX_SEGMENT = 301;

	/**
	 * Kept as a constant because it is the last entry of the baseline and comparison version id
	 * arrays below.
	 */
	public static final String S_VERSION_STATUS                 = "VERSION_STATUS";

    /**
     * Returns false only for the five non-schema positions 14 to 18; every other int, mapped or
     * not, counts as a schema type, so isSchemaType(9) and isSchemaType(100) are both true.
     */
    public static boolean isSchemaType(int type)
    {
        boolean ist = true;
		switch(type) {
			case BIT_POS_TBSP:
			case BIT_POS_ROLLSEG:
			case BIT_POS_USER:
			case BIT_POS_ROLE:
			case BIT_POS_PROFILE:
				ist = false;
				break;
			default:
				break;
		}
        return ist;
    }

    /**
     * The quoted names here differ from S_NONSCHEMA_TYPE_IDS ('ROLLBACK_SEGMENT' against
     * "RB_SEGMENT"), so the two can't be swapped for each other.
     */
    public static final String S_NONSCHEMA_TYPE_LISTS = "'TABLESPACE', 'ROLLBACK_SEGMENT', 'USER', 'ROLE', 'PROFILE'";
    public static final String S_HASDEPENDENT_TYPE_LISTS = "'TABLE', 'VIEW', 'MATERIALIZED VIEW'";
    public static final String S_DB_LINK                    = "DB_LINK";
    public static final String S_MATERIALIZED_VIEW          = "MATERIALIZED VIEW";

	/**
	 * These spellings are the keys used in s_bitPosTypeIDMap, which is why the rollback segment
	 * appears as "RB_SEGMENT" here.
	 */
	public static final String [] S_NONSCHEMA_TYPE_IDS = {"TABLESPACE", "RB_SEGMENT", "USER", "ROLE", "PROFILE"};
    public static final String [] S_SCHEMA_TYPE_IDS =
        {"TABLE", "INDEX", "VIEW", "TRIGGER", "SEQUENCE", "PACKAGE", "PACKAGE_BODY", "PROCEDURE", "FUNCTION", "CLUSTER",
         "DATABASE_LINK", "MATERIALIZED_VIEW", "MATERIALIZED_VIEW_LOG", "SYNONYM", "USER_DEFINED_TYPE"};
	/**
	 * Only whether a type id is a key matters; every stored value is Boolean.TRUE. Capacity 5 with
	 * load factor 1.0 holds the five entries without resizing.
	 */
	public static HashMap s_disabledSType9i = new HashMap(5, (float) 1.0);
	static
	{
		s_disabledSType9i.put("CLUSTER", Boolean.TRUE);
		s_disabledSType9i.put("DATABASE_LINK", Boolean.TRUE);
		s_disabledSType9i.put("SEQUENCE", Boolean.TRUE);
		s_disabledSType9i.put("MATERIALIZED_VIEW", Boolean.TRUE);
		s_disabledSType9i.put("MATERIALIZED_VIEW_LOG", Boolean.TRUE);
	}

    /**
     * Type-id string to bit position; it must stay the exact inverse of s_typeIdBitMap, holding 20
     * entries each, or names and codes stop round-tripping.
     */
    public static HashMap s_bitPosTypeIDMap;
    static
    {
        s_bitPosTypeIDMap = new HashMap(20, (float) 1.0);
        s_bitPosTypeIDMap.put("TABLE", new Integer(BIT_POS_TABLE));
        s_bitPosTypeIDMap.put("INDEX", new Integer(BIT_POS_INDEX));
        s_bitPosTypeIDMap.put("VIEW", new Integer(BIT_POS_VIEW));
        s_bitPosTypeIDMap.put("TRIGGER", new Integer(BIT_POS_TRIGGER));
        s_bitPosTypeIDMap.put("SYNONYM", new Integer(BIT_POS_SYNONYM));
        s_bitPosTypeIDMap.put("PACKAGE", new Integer(BIT_POS_PACKAGE));
        s_bitPosTypeIDMap.put("PACKAGE_BODY", new Integer(BIT_POS_PACKAGE_BODY));
        s_bitPosTypeIDMap.put("PROCEDURE", new Integer(BIT_POS_PROCEDURE));
        s_bitPosTypeIDMap.put("FUNCTION", new Integer(BIT_POS_FUNCTION));
        s_bitPosTypeIDMap.put("SEQUENCE", new Integer(BIT_POS_SEQUENCE));
        s_bitPosTypeIDMap.put("DATABASE_LINK", new Integer(BIT_POS_DBLINK));
        s_bitPosTypeIDMap.put("MATERIALIZED_VIEW", new Integer(BIT_POS_MVIEW));
        s_bitPosTypeIDMap.put("MATERIALIZED_VIEW_LOG", new Integer(BIT_POS_MVIEW_LOG));
        s_bitPosTypeIDMap.put("CLUSTER", new Integer(BIT_POS_CLUSTER));
        s_bitPosTypeIDMap.put("USER_DEFINED_TYPE", new Integer(BIT_POS_UDT));

        s_bitPosTypeIDMap.put("TABLESPACE", new Integer(BIT_POS_TBSP));
        s_bitPosTypeIDMap.put("RB_SEGMENT", new Integer(BIT_POS_ROLLSEG));
        s_bitPosTypeIDMap.put("USER", new Integer(BIT_POS_USER));
        s_bitPosTypeIDMap.put("ROLE", new Integer(BIT_POS_ROLE));
        s_bitPosTypeIDMap.put("PROFILE", new Integer(BIT_POS_PROFILE));
    }

    /**
     * Bit position to type-id string, read by getTypeIdsFromCode; a position missing here is
     * skipped even when its bit is set.
     */
    public static HashMap s_typeIdBitMap;
    static
    {
        s_typeIdBitMap = new HashMap(20, (float) 1.0);
        s_typeIdBitMap.put(new Integer(BIT_POS_TABLE), "TABLE");
        s_typeIdBitMap.put(new Integer(BIT_POS_INDEX), "INDEX");
        s_typeIdBitMap.put(new Integer(BIT_POS_VIEW), "VIEW");
        s_typeIdBitMap.put(new Integer(BIT_POS_TRIGGER), "TRIGGER");
        s_typeIdBitMap.put(new Integer(BIT_POS_SYNONYM), "SYNONYM");
        s_typeIdBitMap.put(new Integer(BIT_POS_PACKAGE), "PACKAGE");
        s_typeIdBitMap.put(new Integer(BIT_POS_PACKAGE_BODY), "PACKAGE_BODY");
        s_typeIdBitMap.put(new Integer(BIT_POS_PROCEDURE), "PROCEDURE");
        s_typeIdBitMap.put(new Integer(BIT_POS_FUNCTION), "FUNCTION");
        s_typeIdBitMap.put(new Integer(BIT_POS_SEQUENCE), "SEQUENCE");
        s_typeIdBitMap.put(new Integer(BIT_POS_DBLINK), "DATABASE_LINK");
        s_typeIdBitMap.put(new Integer(BIT_POS_MVIEW), "MATERIALIZED_VIEW");
        s_typeIdBitMap.put(new Integer(BIT_POS_MVIEW_LOG), "MATERIALIZED_VIEW_LOG");
        s_typeIdBitMap.put(new Integer(BIT_POS_CLUSTER), "CLUSTER");
        s_typeIdBitMap.put(new Integer(BIT_POS_UDT), "USER_DEFINED_TYPE");

        s_typeIdBitMap.put(new Integer(BIT_POS_TBSP), "TABLESPACE");
        s_typeIdBitMap.put(new Integer(BIT_POS_ROLLSEG), "RB_SEGMENT");
        s_typeIdBitMap.put(new Integer(BIT_POS_USER), "USER");
        s_typeIdBitMap.put(new Integer(BIT_POS_ROLE), "ROLE");
        s_typeIdBitMap.put(new Integer(BIT_POS_PROFILE), "PROFILE");
    }

    /**
     * The spec type strings that every getXxxFor method below compares against, case-sensitively.
     */
    public static final String[] S_TYPES_SPEC = {"BASELINES", "COMPARISONS"};
    public static final String[] S_TYPES_SEARCH = {"NAME", "DATABASE", "OWNER"};

	public static final String [] S_SHOW_OPTIONS_LONG = {"ALL",
														 "DIFFERENT_LONG",
														 "LEFT_ONLY_LONG",
														 "RIGHT_ONLY_LONG",
														 "SAME_LONG"
	};

	/**
	 * Parallel with S_SHOW_OPTIONS_LONG and S_SHOW_OPTION_VALUES by position, so reordering one
	 * array needs the same change in the others.
	 */
	public static final String [] S_SHOW_OPTIONS = {"ALL", "DIFFERENT", "LEFT_ONLY", "RIGHT_ONLY", "SAME"};

	/**
	 * The values are not in index order: ALL pairs with "0", DIFFERENT with "4", LEFT_ONLY with
	 * "1", RIGHT_ONLY with "2" and SAME with "3".
	 */
	public static final String [] S_SHOW_OPTION_VALUES = {String.valueOf(0),
														  String.valueOf(4),
														  String.valueOf(1),
										  				  String.valueOf(2),
														  String.valueOf(3)
	};

	public static final String [] S_SHOW_HISTORY_OPTIONS = {"CHANGED", "UNCHANGED", "NEW", "REMOVED"};

    /**
     * Eleven names, matched by position with the eleven codes in S_COL_TYPES_BASELINE.
     */
    public static final String[] S_COL_NAMES_BASELINE = {"NAME", "DATABASE", "DESCRIPTION", "VERSIONS",
														 "MOST_RECENT_VERSION", "OWNER", "BASELINE_GUID",
														 "SS_GUID",
														 "LATESTVNUM",
														 "TIMEZONE_REGION",
														 "SOURCE_ID"};

    /**
     * Sixteen names, matched by position with the sixteen codes in S_COL_TYPES_COMPARISON.
     */
    public static final String[] S_COL_NAMES_COMPARISON = {"NAME", "LEFT_NAME", "LEFT_TYPE", "RIGHT_NAME",
														   "RIGHT_TYPE", "VERSIONS", "MOST_RECENT_VERSION",
														   "OWNER",  "COMPARISON_GUID", "SS_GUID",
														   "LATESTVNUM", "LEFT_ID",
														   "LEFT_VERSION", "RIGHT_ID", "RIGHT_VERSION",
														   "TIMEZONE_REGION"};

	public static final int[] S_COL_TYPES_BASELINE = {100, 100,
													  0, 0,
													  100, 0, 105,
													  105, 105,
													  0,
													  105};

	public static final int[] S_COL_TYPES_COMPARISON = {100, 100, 0,
														100, 0, 0,
														100, 0,
														105,
														105,
														105,
														105,
														105,
														105,
														105,
														0
	};

	// column indexes of the object list tables
	public static final int OBJLIST_SCHEMA_UICOLIDX        = 0;
	/**
	 * These indexes are positions in S_OBJLISTTABLE_IDS_BL and S_OBJLIST_IDS_COMP; both tables
	 * share 0 and 1, then the baseline and comparison layouts diverge, which is why the TYPE index
	 * is 2 for one and 3 for the other.
	 */
	public static final int OBJLIST_NAME_UICOLIDX          = 1;
	public static final int BLOBJLIST_TYPE_UICOLIDX        = 2;
	public static final int BLOBJLIST_TYPECODE_UICOLIDX        = 3;
	public static final int COMPOBJLIST_RESULT_UICOLIDX    = 2;
	public static final int COMPOBJLIST_TYPE_UICOLIDX      = 3;
	public static final int COMPOBJLIST_MOST_RECENT_COMMENT_UICOLIDX   = 4;
	public static final int COMPOBJLIST_DETAILS_UICOLIDX   = 5;
	public static final int COMPOBJLIST_IGNORED_UICOLIDX   = 6;
	/**
	 * Index 7 points at the "RESULTS" column and index 8 at "OBJECTTYPE" in S_OBJLIST_IDS_COMP.
	 */
	public static final int COMPOBJLIST_STATE_UICOLIDX   = 7;
	public static final int COMPOBJLIST_TYPECODE_UICOLIDX   = 8;

	/**
	 * The baseline object list and its printable form differ only by the trailing "OBJECTTYPE"
	 * column.
	 */
	public static final String[] S_OBJLISTTABLE_IDS_BL   = {"SCHEMA", "NAME", "TYPE", "OBJECTTYPE"};
	public static final int[] S_OBJLISTTABLE_TYPES_BL    = {0, 100, 0, 105};
	public static final String[] S_PRNTBLOBJLIST_IDS_BL  = {"SCHEMA", "NAME", "TYPE"};
	public static final int[] S_PRNTBLOBJLIST_TYPES_BL   = {0, 0, 0};

	/**
	 * Nine ids, in the order the COMPOBJLIST_*_UICOLIDX constants assume, matched by position with
	 * the nine codes in S_OBJLIST_TYPES_COMP.
	 */
	public static final String[] S_OBJLIST_IDS_COMP   = {"SCHEMA", "NAME",
														 "RESULT", "TYPE",
														 "MOST_RECENT_COMMENT", "DETAILS",
														 "IGNORED","RESULTS","OBJECTTYPE"};
	public static final int[] S_OBJLIST_TYPES_COMP    = {0, 100, 102, 0, 0,
														  102, 101, 105, 105};
	public static final String[] S_PRNTBLOBJLIST_IDS_COMP  = {"SCHEMA", "NAME", "TYPE", "OBJECTTYPE", "RESULT"};
	public static final int[] S_PRNTBLOBJLIST_TYPES_COMP   = {0, 0, 0, 0, 0};

	public static final String[] S_INITORALIST_IDS_BL    = {"NAME", "VALUE"};
	public static int[]    S_INITORALIST_TYPES_BL  = {0, 0};

	public static final String[] S_INITORALIST_IDS_COMP    = {"RESULT", "NAME", "LEFT", "RIGHT"};
	public static int[]    S_INITORALIST_TYPES_COMP  = {101, 0, 0, 0};

	/**
	 * Ten ids, kept in step with the ten entries of S_BASELINE_VERSION_TYPES and
	 * S_BASELINE_VERSION_ALIGNS.
	 */
	public static final String [] S_BASELINE_VERSION_IDS = {"VERSION", "OBJECTS", "CREATION_DATE",
															"JOB_STATUS", "DDL", "TIMEZONE_REGION","EXECUTION_ID","STATUS_CODE","DDL_STATUS",S_VERSION_STATUS};


	public static final String [] S_COMPARISON_VERSION_IDS = {"VERSION", "SAME", "DIFFERENT",
															  "LEFT_ONLY", "RIGHT_ONLY", "CREATION_DATE",
															  "JOB_STATUS", "TOTAL", "TIMEZONE_REGION","EXECUTION_ID","STATUS_CODE",S_VERSION_STATUS};

	/**
	 * Same as S_COMPARISON_VERSION_IDS with "DIFF_INITORA" inserted after RIGHT_ONLY, giving 13
	 * ids; its types and aligns arrays carry the matching extra entry at that spot.
	 */
	public static final String [] S_COMPARISON_VERSION_INIT_IDS = {"VERSION", "SAME", "DIFFERENT",
																   "LEFT_ONLY", "RIGHT_ONLY", "DIFF_INITORA", "CREATION_DATE",
																   "JOB_STATUS", "TOTAL", "TIMEZONE_REGION","EXECUTION_ID","STATUS_CODE",S_VERSION_STATUS};


	public static final int [] S_BASELINE_VERSION_TYPES = {100, 100,
														   0, 100,
														   100,0,105,
														   0,0,0};
	public static final int [] S_COMPARISON_VERSION_TYPES = {100, 0,
															 0, 0,
															 0, 0,
															 100, 0,0, 105,0,0};

	public static final int [] S_COMPARISON_VERSION_INIT_TYPES = {100, 0,
																   0, 0,
																   0,0,
																   0, 100, 0,0, 105,0,0};

	public static final int [] S_BASELINE_VERSION_ALIGNS = {202, 202,
														   200, 200,
														   200,  200,
														   200,200,200, 200};

	public static final int [] S_COMPARISON_VERSION_ALIGNS = {202, 202,
															 202, 202,
															 202, 200,
															 200, 202,
															 200, 200,
															 200, 200
	};

	public static final int [] S_COMPARISON_VERSION_INIT_ALIGNS = {202, 202,
																   202, 202,
																   202, 202,
																   200, 200,
																   202, 200,
																   200, 200, 200
	};

	/**
	 * Returns the bit position, not a mask, or null for an unknown id or null: "VIEW" gives 2.
	 */
	public static Integer getTypeBitCode(String typeid) {
		return (Integer) s_bitPosTypeIDMap.get(typeid);
	}

	/**
	 * Walks the bits from lowest to highest, shifting right each step, and collects the mapped
	 * name of each set bit, so names come out in ascending bit order. Example: 5 is binary 101,
	 * giving {"TABLE", "VIEW"}. Zero or a negative code skips the loop and returns an empty array.
	 */
	public static String[] getTypeIdsFromCode(int typecode) {
		Vector tmp = new Vector();
		int i = 0;
		// The loop ends once no set bits remain, so high unmapped bits are tested but add nothing.
		while(typecode > 0) {
			if((typecode & 1) == 1) {
				Integer I = new Integer(i);
				if(s_typeIdBitMap.containsKey(I))
					tmp.add((String) s_typeIdBitMap.get(I));
			}
			typecode >>= 1;
			i++;
		}
		String[] ids = new String[tmp.size()];
		tmp.copyInto(ids);
		return ids;
	}

	/**
	 * This and the getters below return the shared static arrays themselves, so a caller that
	 * writes into one changes it for all callers. Anything other than the two exact spec type
	 * strings, including null, gives null.
	 */
	public static final String[] getColIdsFor(String specType)
    {
		if("BASELINES".equals(specType))
			return S_COL_NAMES_BASELINE; else
		if("COMPARISONS".equals(specType))
			return S_COL_NAMES_COMPARISON; else
		return null;
    }

	public static final int[] getColTypesFor(String specType)
    {
		if("BASELINES".equals(specType))
			return S_COL_TYPES_BASELINE; else
		if("COMPARISONS".equals(specType))
			return S_COL_TYPES_COMPARISON; else
		return null;
    }

	public static final String[] getObjListColIdsForType(String specType)
	{
		if("BASELINES".equals(specType))
			return S_OBJLISTTABLE_IDS_BL; else
		if("COMPARISONS".equals(specType))
			return S_OBJLIST_IDS_COMP; else
		return null;
	}

	public static final int[] getObjListColTypesForType(String specType)
	{
		if("BASELINES".equals(specType))
			return S_OBJLISTTABLE_TYPES_BL; else
		if("COMPARISONS".equals(specType))
			return S_OBJLIST_TYPES_COMP; else
		return null;
	}

	public static final String[] getPrntblObjListColIdsForType(String specType)
	{
		if("BASELINES".equals(specType))
			return S_PRNTBLOBJLIST_IDS_BL; else
		if("COMPARISONS".equals(specType))
			return S_PRNTBLOBJLIST_IDS_COMP; else
		return null;
	}

	public static final int[] getPrntblObjListColTypesForType(String specType)
	{
		if("BASELINES".equals(specType))
			return S_PRNTBLOBJLIST_TYPES_BL; else
		if("COMPARISONS".equals(specType))
			return S_PRNTBLOBJLIST_TYPES_COMP; else
		return null;
	}

	public static final String[] getInitOraListColIdsForType(String specType)
	{
		if("BASELINES".equals(specType))
			return S_INITORALIST_IDS_BL; else
		if("COMPARISONS".equals(specType))
			return S_INITORALIST_IDS_COMP; else
		return null;
	}

	public static final int[] getInitOraListColTypesForType(String specType)
	{
		if("BASELINES".equals(specType))
			return S_INITORALIST_TYPES_BL; else
		if("COMPARISONS".equals(specType))
			return S_INITORALIST_TYPES_COMP; else
		return null;
	}

	/**
	 * Same as the two-argument form with init false.
	 */
	public static final String [] getVersionColIdsFor(String specType)
    {
		return getVersionColIdsFor(specType, false);
    }

	/**
	 * init only matters for COMPARISONS, where it selects the 13-column layout with DIFF_INITORA;
	 * baselines have one layout.
	 */
	public static final String [] getVersionColIdsFor(String specType, boolean init)
    {
		if("BASELINES".equals(specType))
			return S_BASELINE_VERSION_IDS; else
		if("COMPARISONS".equals(specType))
			return init? S_COMPARISON_VERSION_INIT_IDS: S_COMPARISON_VERSION_IDS; else
		return null;
    }

	public static final int[] getVersionColTypesFor(String specType)
    {
		return getVersionColTypesFor(specType, false);
    }

	public static final int[] getVersionColTypesFor(String specType, boolean init)
    {
		if("BASELINES".equals(specType))
			return S_BASELINE_VERSION_TYPES; else
		if("COMPARISONS".equals(specType))
			return init? S_COMPARISON_VERSION_INIT_TYPES : S_COMPARISON_VERSION_TYPES; else
		return null;
    }

	public static final int[] getVersionColAlgnsFor(String specType)
    {
		return getVersionColAlgnsFor(specType, false);
    }

	public static final int[] getVersionColAlgnsFor(String specType, boolean init)
    {
		if("BASELINES".equals(specType))
			return S_BASELINE_VERSION_ALIGNS; else
		if("COMPARISONS".equals(specType))
			return init? S_COMPARISON_VERSION_INIT_ALIGNS: S_COMPARISON_VERSION_ALIGNS; else
		return null;
    }

	/**
	 * Each getter tests one bit of the options int; for example, flags 0x0C makes both
	 * getIgnorePhysicalAttributes and getIgnoreTablespace true.
	 */
	public static boolean getIgnorePhysicalAttributes(int flags) {
		return (flags & 4) > 0;
	}
	public static boolean getIgnoreTablespace(int flags) {
		return (flags & 8) > 0;
	}

	/**
	 * None of the tested bits is the sign bit, so a set bit always gives a positive result and ">
	 * 0" is a plain bit test.
	 */
	public static boolean getIgnoreTblColNum(int flags) {
		return (flags & 0x800) > 0;
	}

	public static boolean getIgnorePartition(int flags) {
		return (flags & 0x1000) > 0;
	}
	public static boolean getIncludePublicSynonym(int flags) {
		return (flags & 0x2000) > 0;
	}
	public static boolean getMatchConstraintsByName(int flags){
		return (flags & 0x10) > 0;
	}
	public static boolean getReportConstraintNameDiffs(int flags){
		return (flags & 0x20) > 0;
	}

	public static boolean getLogicalSQLCompare(int flags){
		return (flags & 0x40) > 0;
	}

	public static boolean getCompareStats(int flags){
		return (flags & 0x80) > 0;
	}
}
