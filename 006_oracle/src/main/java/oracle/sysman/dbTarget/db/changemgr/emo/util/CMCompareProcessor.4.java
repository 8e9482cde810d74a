package oracle.sysman.dbTarget.db.changemgr.emo.util;

import java.security.NoSuchAlgorithmException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import oracle.sysman.dbTarget.db.changemgr.emo.xdiffer.CMDiff;
import oracle.xml.parser.v2.XMLDocument;

import org.apache.log4j.Category;

public class CMCompareProcessor extends CMProcessor
{
    private CMDiff m_differ;
    ResultSet m_compRS = null;
    CMDBObjID m_compCMO = new CMDBObjID();
    private ResultSet m_leftDBRS = null;
    private ResultSet m_rightDBRS = null;
    private boolean m_first = false; // flag to indicate if this is the first call to the comparison loop
    // HashMap used when processing the leftovers
    // key = type:schema:name (String)
    // value = hash key (String) on the first pass, CompareRecord otherwise
    private HashMap m_blHashMap = null;

    private final static Category s_log = Category.getInstance(CMCompareProcessor.class);

    private void processLeftovers() throws SQLException
    {
        int dbOnlySide = 2;
        int blOnlySide = 1;
        // Side 1 is left and side 2 is right. Only the left-DB, right-baseline layout swaps the
        // defaults, so the baseline-only side is wherever the baseline sits.
        if (leftDB() && rightBL())
        {
            dbOnlySide = 1;
            blOnlySide = 2;
        }
        Set compEntries = m_blHashMap.entrySet();
        Iterator compIter = compEntries.iterator();
        while (compIter.hasNext())
        {
            Map.Entry entry = (Map.Entry) compIter.next();
            // On the first pass the map values are hash strings, and they are recorded only on the
            // baseline-only side.
            if (m_first)
            {
                String typeNameKey = (String) entry.getKey();
                // Keys are split at the first and last colon, so the schema may contain colons but
                // the name may not. A key with no colon makes substring(0, -1) throw.
                int colonPos1 = typeNameKey.indexOf(':');
                int colonPos2 = typeNameKey.lastIndexOf(':');
                String typeName = typeNameKey.substring(0, colonPos1);
                int type = MDAPITypeToIntType(typeName);
                String objSchema = null;
                if (colonPos2 > colonPos1 + 1)
                    objSchema = typeNameKey.substring(colonPos1 + 1, colonPos2);
                String objName = typeNameKey.substring(colonPos2 + 1);
                String hashKey = (String) entry.getValue();
                String leftHash = blOnlySide == 1 ? hashKey : null;
                String rightHash = blOnlySide == 2 ? hashKey : null;
                addNonMtimeObj(type, objSchema, objName, blOnlySide, leftHash, rightHash, null, 2);
            }
            else
            {
                CompareRecord compRec = (CompareRecord) entry.getValue();
                boolean remove = false;
                boolean add = false;
                // A stored record that is marked DB-only but is still in the baseline map is
                // dropped. A record in any other state except baseline-only is rewritten as
                // baseline-only, and the hash of the DB side is cleared.
                if (compRec.getState() == dbOnlySide)
                {
                    remove = true;
                }
                else if (compRec.getState() != blOnlySide)
                {
                    compRec.setState(blOnlySide);
                    if (blOnlySide == 1)
                        compRec.setRightHash(null);
                    else
                        compRec.setLeftHash(null);
                    add = true;
                }
                else if (compRec.getModified())
                    add = true;
                if (remove || add)
                {
                    String typeNameKey = (String) entry.getKey();
                    int colonPos1 = typeNameKey.indexOf(':');
                    int colonPos2 = typeNameKey.lastIndexOf(':');
                    String objSchema = null;
                    // An empty schema segment, as in "TABLE::T1", gives a null schema rather than
                    // an empty string.
                    if (colonPos2 > colonPos1 + 1)
                        objSchema = typeNameKey.substring(colonPos1 + 1, colonPos2);
                    String typeName = typeNameKey.substring(0, colonPos1);
                    int type = MDAPITypeToIntType(typeName);
                    String objName = typeNameKey.substring(colonPos2 + 1);
                    if (remove)
                    {
                        removeObjFromComparison(type, objSchema, objName);
                    }
                    else
                    {
                        addNonMtimeObj(type, objSchema, objName, compRec.getState(), compRec.getLeftHash(),
                                compRec.getRightHash(), null, 1);
                    }
                }
            }
        }
    }

    @Override
    protected void initObjID(int side, ResultSet rs, CMDBObjID cmo, Object context) throws SQLException
    {
        // The context must be a non-null Integer, because unboxing a null throws
        // NullPointerException.
        int cInt = (Integer) context;
        if (cInt == 10)
        {
            // Each call advances the grant ResultSet by one row. When the rows run out, the object
            // is marked invalid, which ends the walk.
            boolean valid = rs.next();
            if (valid)
            {
                cmo.setRType(2);
                // Order of ResultSet: type + grantee + right + flag or maxbytes
                cmo.setType(rs.getInt(1));
                cmo.setGrantee(rs.getString(2));
                cmo.setPrivilege(rs.getString(3));
                // Types 5, 8 and 9 override the default RType 2. Type 7 always ends up as RType 4.
                if (cmo.getType() == 5)
                {
                    cmo.setRType(3);
                }
                else if (cmo.getType() == 8)
                {
                    cmo.setRType(5);
                }
                else if (cmo.getType() == 9)
                {
                    cmo.setRType(6);
                }
                // Column 4 is read as a long maxbytes for type 7 and as an int flag for every
                // other type.
                if (cmo.getType() == 7)
                {
                    cmo.setMaxbytes(rs.getLong(4));
                    cmo.setRType(4);
                }
                else
                {
                    cmo.setFlag(rs.getInt(4));
                }
                cmo.setValid(true);
            }
            else
            {
                cmo.setValid(false);
            }
        }
        else if (cInt == 3)
        {
            super.initObjID(side, rs, cmo, context);
            cmo.setType(3);
        }
        else if (cInt == 11 || cInt == 12)
        {
            // Only side 1 reads its ResultSet, treated as context 2. The other side is taken from
            // the stored comparison.
            if (side == 1)
            {
                super.initObjID(side, rs, cmo, Integer.valueOf(2));
            }
            else
            {
                initCompCMO(cmo);
            }
        }
        else if (rs != null)
        {
            super.initObjID(side, rs, cmo, context);
        }
        else
        {
            // No ResultSet: take the object from the comparison state
            initCompCMO(cmo);
        }
    }

    @Override
    protected void compareLoopFinding(int finding, CMDBObjID cmo1, CMDBObjID cmo2, Object context) throws SQLException
    {
        int cInt = (Integer) context;
        // Grants are handled separately for every finding except the end marker 4. For contexts 10
        // and 3 the end marker needs no further work.
        if (finding != 4)
        {
            // Exactly one of cmo1 and cmo2 may be null. Finding 2 supplies only cmo2.
            CMDBObjID cmo = cmo1 != null ? cmo1 : cmo2;
            if (cmo.isGrant())
            {
                compareGrant(finding, cmo1, cmo2, context);
                return;
            }
        }
        else if (cInt == 10 || cInt == 3)
        {
            return;
        }
        if (cInt == 13)
        {
            compareOneInitParam(finding, cmo1, cmo2, context);
            return;
        }

        // The first pass only records what was found. Finding 4 adds nothing because there is no
        // stored state to drain yet.
        if (m_first)
        {
            // No need for any comparing, just record the comparison object
            if (finding != 4)
            {
                String leftMasterTable = null;
                String rightMasterTable = null;
                // The master table is read only from a DB side that holds the object. Finding 1 or
                // 3 means the left side holds it, and 2 or 3 the right side.
                if (leftDB() && (m_leftDBRS != null) && (finding == 3 || finding == 1))
                    leftMasterTable = m_leftDBRS.getString(5);
                if (rightDB() && (m_rightDBRS != null) && (finding == 3 || finding == 2))
                    rightMasterTable = m_rightDBRS.getString(5);
                addNewComparisonObject(finding, cmo1, cmo2, 2, leftMasterTable, rightMasterTable);
            }
        }
        else if (cInt == 11 || cInt == 12)
        {
            compareLoopFindingNSBLtoComp(finding, cmo1, cmo2, cInt);
        }
        else if (leftDynamic() && rightDynamic())
        {
            compareLoopFindingNeitherStatic(finding, cmo1, cmo2, context);
        }
        else if (finding != 4) // no leftovers processing here
        {
            compareLoopFindingOneSideStatic(finding, cmo1, cmo2, context);
        }
    }

    private void compareLoopFindingNeitherStatic(int finding, CMDBObjID cmo1, CMDBObjID cmo2, Object context) throws SQLException
    {
        // Finding 2 carries only cmo2. Findings 1, 3 and 4 use cmo1.
        CMDBObjID findingCMO = null;
        if (finding == 2)
        {
            findingCMO = cmo2;
        }
        else
        {
            findingCMO = cmo1;
        }

        // Merge walk: the stored comparison rows and the findings must arrive sorted in the same
        // order as compareTo. Stored objects that sort before the current finding exist on neither
        // side any more and are removed. Finding 4 drains every stored object that remains.
        while (m_compCMO.getValid() && (finding == 4 || m_compCMO.compareTo(findingCMO) < 0))
        {
            removeObjFromComparison(m_compCMO);
            initCompCMO();
        }
        if (finding != 4)
        {
            if (m_compCMO.getValid() && m_compCMO.equals(findingCMO))
            {
                boolean changed = true;
                boolean commentsCompared = false;
                // Non-metatable types are compared by hash key, the others by timestamp.
                int compState = m_compRS.getInt(4 /*STATE*/);
                if ((compState == 1 && finding == 1) || (compState == 2 && finding == 2))
                {
                    if (!isNonMTimeNonSchemaType(findingCMO.getType()))
                    {
                        // State 1 reads the left timestamp from column 5. Any other state reads
                        // the right timestamp from column 6.
                        Timestamp compTS = (compState == 1 ? m_compRS.getTimestamp(5) : m_compRS.getTimestamp(6));
                        if (findingCMO.sameDelta(compTS))
                            changed = false; // Unchanged object
                    }
                    else
                    {
                        String masterTable = null;
                        String dbHashKey = null;
                        // Column 5 holds the master table on a DB side but the stored hash on a
                        // baseline side. The hash is computed only for a DB side.
                        if (finding == 1)
                        {
                            if (leftDB())
                                masterTable = m_leftDBRS.getString(5);
                            else
                                dbHashKey = m_leftDBRS.getString(5);
                        }
                        else
                        {
                            if (rightDB())
                                masterTable = m_rightDBRS.getString(5);
                            else
                                dbHashKey = m_rightDBRS.getString(5);
                        }
                        if (dbHashKey == null)
                            dbHashKey = getHashKey(findingCMO, compState == 2, null, masterTable);
                        String compHashKey;
                        if (compState == 1)
                            compHashKey = m_compRS.getString(7 /*LEFT_HASH_VALUE*/);
                        else
                            compHashKey = m_compRS.getString(8 /*RIGHT_HASH_VALUE*/);
                        if (dbHashKey.equals(compHashKey))
                        {
                            changed = false; // Unchanged object
                        }
                        else
                        {
                            // Store the new hash code and set the timestamp null
                            //  so we will be able to tell that this object carries a hash code
                            findingCMO.setHashKey(dbHashKey);
                            findingCMO.setTimestamp(null);
                        }
                    }
                }
                else if ((compState == 3 || compState == 4 || compState == 5) && finding == 3)
                {
                    if (!isNonMTimeNonSchemaType(cmo1.getType()))
                    {
                        Timestamp leftCompTS = m_compRS.getTimestamp(5);
                        Timestamp rightCompTS = m_compRS.getTimestamp(6);
                        if (cmo1.sameDelta(leftCompTS) && cmo2.sameDelta(rightCompTS))
                            changed = false; // Unchanged object
                    }
                    if (changed)
                    {
                        // Get both definitions, compute their hash codes and decide
                        // whether they were changed
                        String leftDDL = null;
                        String rightDDL = null;
                        XMLDocument leftDoc = null;
                        XMLDocument rightDoc = null;
                        String leftCompHV = m_compRS.getString(7 /*LEFT_HASH_VALUE*/);
                        String rightCompHV = m_compRS.getString(8 /*RIGHT_HASH_VALUE*/);
                        String leftHash = null;
                        DocumentHolder dh = new DocumentHolder();
                        if (leftDB())
                        {
                            String leftMT = m_leftDBRS.getString(5);
                            leftHash = getHashKey(cmo1, false, dh, leftMT);
                            leftDDL = dh.theDDL;
                            leftDoc = dh.theDocument;
                            // Clear the holder so the right side's results do not mix with the
                            // left's.
                            dh.clear();
                        }
                        else
                        {
                            leftHash = m_leftDBRS.getString(5);
                        }
                        String rightHash = null;
                        if (rightDB())
                        {
                            String rightMT = m_rightDBRS.getString(5);
                            rightHash = getHashKey(cmo1, true, dh, rightMT);
                            rightDDL = dh.theDDL;
                            rightDoc = dh.theDocument;
                            dh.clear();
                        }
                        else
                        {
                            rightHash = m_rightDBRS.getString(5);
                        }
                        cmo1.setHashKey(leftHash);
                        cmo2.setHashKey(rightHash);

                        // Unchanged only if both stored hashes are non-null and equal the current
                        // ones. A null stored hash always counts as changed.
                        if ((leftCompHV != null && leftCompHV.equals(leftHash)) && (rightCompHV != null && rightCompHV.equals(rightHash)))
                        {
                            // both stored values are the same as the current hash values.
                            changed = false;
                            // Compare comments
                            String commentsDiff = compareCommentsForObject(cmo1);
                            String commentsHash = null;
                            if (commentsDiff != null)
                            {
                                try
                                {
                                    commentsHash = CMIOUtils.getEncodedKey(commentsDiff);
                                }
                                catch (NoSuchAlgorithmException e)
                                {
                                    // Go on with no comments hash code
                                    if (s_log.isDebugEnabled())
                                        s_log.debug("Caught NoSuchAlgorithmException\n");
                                }
                            }
                            commentsCompared = true;
                            m_differ.setCommentDiffsXML(commentsDiff);

                            // If stored comment hash differs from new comment hash we've found a diff
                            String compCommentsHash = m_compRS.getString(10);
                            // Symmetric, null-aware inequality: a diff is found when exactly one
                            // hash is null, or when both are present and differ.
                            if ((commentsHash != null && !commentsHash.equals(compCommentsHash))
                                    || (compCommentsHash != null && !compCommentsHash.equals(commentsHash)))
                            {
                                changed = true;
                            }
                        }
                        else if (isNonMTimeNonSchemaType(cmo1.getType()))
                        {
                            // The left document is still null when the left side is a baseline,
                            // because its hash came straight from the ResultSet. The definition is
                            // fetched here so diffObjects has both documents.
                            if (leftDoc == null)
                            {
                                getHashKey(cmo1, false, dh, null);
                                leftDDL = dh.theDDL;
                                leftDoc = dh.theDocument;
                                dh.clear();
                            }
                            if (rightDoc == null)
                            {
                                getHashKey(cmo1, true, dh, null);
                                rightDDL = dh.getUnmappedDDL();
                                rightDoc = dh.theDocument;
                            }
                            int state = diffObjects(cmo1, leftDoc, rightDoc, leftDDL, rightDDL);
                            addNonMtimeObj(cmo1.getType(), cmo1.getSchema(), cmo1.getName(), state, cmo1.getHashKey(), cmo2.getHashKey(), null,
                                    1);
                            // diffObjects has already stored the state, so addNewComparisonObject
                            // must not run again below.
                            changed = false; // this object was already dealt with
                        }
                    }
                }
                // Neither branch above covers this case, so changed stays true and the object is
                // re-added carrying a hash instead of a timestamp.
                if (isNonMTimeNonSchemaType(findingCMO.getType()) && (compState == 3 || compState == 4
                        || compState == 5) && (finding == 1 || finding == 2))
                {
                    // Stored state has both sides, but only one side is found now
                    String hashKey = null;
                    String masterTable = null;
                    if (finding == 1)
                    {
                        if (leftDB())
                            masterTable = m_leftDBRS.getString(5);
                        else
                            hashKey = m_leftDBRS.getString(5);
                    }
                    else
                    {
                        if (rightDB())
                            masterTable = m_rightDBRS.getString(5);
                        else
                            hashKey = m_rightDBRS.getString(5);
                    }

                    if (hashKey == null)
                        hashKey = getHashKey(findingCMO, finding == 2, null, masterTable);
                    findingCMO.setHashKey(hashKey);
                    // Set the timestamp null so we will be able to tell
                    //  that this object carries a hash code
                    findingCMO.setTimestamp(null);
                }

                if (changed)
                {
                    addNewComparisonObject(finding, cmo1, cmo2, 1, commentsCompared);
                }
                // Advance the stored cursor only after a match, so the next finding is compared
                // with the next stored object.
                initCompCMO();
            }
            else // also reached when m_compCMO is no longer valid
            {
                if (!isNonMTimeNonSchemaType(findingCMO.getType()))
                {
                    addNewComparisonObject(finding, cmo1, cmo2, 2);
                }
                else
                {
                    // Non-metatable type not in the comparison state
                    DocumentHolder dh = new DocumentHolder();
                    String leftHash = null;
                    String rightHash = null;
                    String leftDDL = null;
                    String rightDDL = null;
                    XMLDocument leftDoc = null;
                    XMLDocument rightDoc = null;
                    int state = 3;
                    // For finding 3 both blocks run, so state passes through 1 and 2 and is then
                    // overwritten by diffObjects.
                    if (finding == 1 || finding == 3)
                    {
                        // Finding 3 always reads the definition, even from a baseline side (master
                        // table null), because diffObjects needs both documents.
                        if (leftDB() || finding == 3)
                        {
                            String leftMT = (leftDB() ? m_leftDBRS.getString(5) : null);
                            leftHash = getHashKey(cmo1, false, dh, leftMT);
                            leftDDL = dh.theDDL;
                            leftDoc = dh.theDocument;
                            dh.clear();
                        }
                        else
                        {
                            leftHash = m_leftDBRS.getString(5);
                        }
                        cmo1.setHashKey(leftHash);
                        state = 1;
                    }
                    if (finding == 2 || finding == 3)
                    {
                        if (rightDB() || finding == 3)
                        {
                            String rightMT = (rightDB() ? m_rightDBRS.getString(5) : null);
                            rightHash = getHashKey(cmo2, true, dh, rightMT);
                            rightDDL = dh.getUnmappedDDL();
                            rightDoc = dh.theDocument;
                        }
                        else
                        {
                            rightHash = m_rightDBRS.getString(5);
                        }
                        cmo2.setHashKey(rightHash);
                        state = 2;
                    }
                    if (finding == 3)
                    {
                        state = diffObjects(cmo1, leftDoc, rightDoc, leftDDL, rightDDL);
                    }
                    addNonMtimeObj(findingCMO.getType(), findingCMO.getSchema(), findingCMO.getName(), state, leftHash, rightHash, null,
                            2);
                }
            }
        }
        // The differ is reset after every finding, the end marker included.
        m_differ.init();
    }
}
