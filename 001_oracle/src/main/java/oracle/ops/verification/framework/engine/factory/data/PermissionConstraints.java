/*
 * Turns a compact entity string such as "U", "UG" or "UG|O" into a map of owner, group and others
 * entries, each flagged as required (true) or as one of several alternatives (false), for a single
 * read, write or execute bit. The parsed map and the bit type are set in the constructor and
 * shared by every later call. getMisMatchingPermConstraints pairs each entity with what a
 * Permissions object actually grants and decides whether the constraint holds. Only on failure
 * does it call getMisMatchingConstraints, which folds the entities into an integer through
 * generateConstraintID and uses that number with the bit type to pick a message key. toString
 * renders the map back in an "O OR U&G" style form.
 */
package oracle.ops.verification.framework.engine.factory.data;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import oracle.cluster.verification.VerificationError;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.diagnose.DiagnosticsConstants;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.util.Permissions;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 *
 * <p>  This class has methods to parse, process,and store permission constraints.
 * User, Other and group id are represented on a user specified check object as follows:
 * For example: "U" represents only User id.
 * "OU" represents User and Others.
 * "U|G|O" represents any one of U, G or O.
 * </p>
 *
 */

public class PermissionConstraints implements DiagnosticsConstants
{
    /**
     * Permission holders, each with a small fixed ID that generateConstraintID combines by
     * addition or multiplication. For example, U and G as alternatives sum to 6, while U and G
     * both required multiply to 8.
     */
    public enum EntityType
    {
        U(2), G(4), O(5);
        private int m_id;
        EntityType(int id)
        {
            m_id = id;
        }

        public int getID()
        {
            return m_id;
        }
    }

    /**
     * The permission bit a constraint tests; mapActualPermissions reads the owner, group and
     * others flag for this bit only.
     */
    public enum Type
    {
        R,W,X
    }

    /**
     * Maps an entity to true when it is required together with the others in its group, and to
     * false when it is one alternative among several; entities absent from the map are not checked
     * at all.
     */
    private HashMap<EntityType, Boolean> m_entityMustMap = new HashMap<EntityType, Boolean>();
    private Type m_type;

    /**
     * Letters are case-insensitive and any character other than U, G or O is ignored, so "u g"
     * yields U and G both required. When VerificationUtil.isStringGood rejects the string the map
     * stays empty, and getMisMatchingPermConstraints then returns no errors.
     */
    public  PermissionConstraints(String constraint, Type type)
    {
        m_type = type;
        if(VerificationUtil.isStringGood(constraint))
        {
            constraint = constraint.trim();
            // With a '|', every token is parsed by a recursive call and its entities are copied
            // here: a token naming one entity becomes an alternative (false), and a token naming
            // several becomes a required group (true). For "UG|O" this gives U=true, G=true,
            // O=false; if an entity appears in more than one token, the last token wins.
            if (constraint.contains("|") )
            {
                // The escape is needed because split takes a regex, in which a bare '|' matches
                // the empty string. An empty token, as in "U||G", parses to an empty map and adds
                // nothing.
                String[] splitted = constraint.split("\\|");
                for(String token:splitted)
                {
                    // Trimming keeps spaces around '|' out of the token; the recursive call
                    // upper-cases it again.
                    token = token.trim().toUpperCase();
                    PermissionConstraints subConstrnt=
                            new PermissionConstraints(token, type);
                    for(EntityType i: subConstrnt.m_entityMustMap.keySet())
                    {
                        m_entityMustMap.put(i, subConstrnt.m_entityMustMap.size() != 1);
                    }
                }
            }
            else
            {
                // Without '|', every listed entity is required, so "OU" sets both U and O to true;
                // this branch also parses each token of the recursive case.
                for(char c:constraint.toUpperCase().toCharArray())
                {
                    switch (c)
                    {

                        case 'U':
                            m_entityMustMap.put(EntityType.U, true);
                            break;
                        case 'O':
                            m_entityMustMap.put(EntityType.O, true);
                            break;
                        case 'G':
                            m_entityMustMap.put(EntityType.G, true);
                            break;
                    }
                }
            }
        }
    }

    /**
     * Maps the owner, group and others permissions of the constraint's type.
     * @param perms
     * @return
     */
    private HashMap<EntityType, Boolean> mapActualPermissions(Permissions perms)
    {
        // A fresh map is built on each call with all three entities present, so callers looking up
        // any EntityType never get null back.
        HashMap<EntityType, Boolean> actualPermsMap = new HashMap<EntityType, Boolean>();
        // m_type must not be null, because switching on a null enum throws NullPointerException.
        switch(m_type)
        {
            case R:
                actualPermsMap.put(EntityType.U, perms.isOwnerReadable());
                actualPermsMap.put(EntityType.G, perms.isGroupReadable());
                actualPermsMap.put(EntityType.O, perms.isOthersReadable());
                break;
            case W:
                actualPermsMap.put(EntityType.U, perms.isOwnerWritable());
                actualPermsMap.put(EntityType.G, perms.isGroupWritable());
                actualPermsMap.put(EntityType.O, perms.isOthersWritable());
                break;
            case X:
                actualPermsMap.put(EntityType.U, perms.isOwnerExecutable());
                actualPermsMap.put(EntityType.G, perms.isGroupExecutable());
                actualPermsMap.put(EntityType.O, perms.isOthersExecutable());
                break;
        }
        return actualPermsMap;
    }

    /**
     * 1. collect actual permssions
     * 2. collect "must" requirements & "may be" requiremens
     * 3. satisfied flag is true if any of one in "may be" possibilities are true
     * 4. a). if satisfied flag is false, continue processing must requirements(in OR you donot have must)
     *        b). if "must" requirements is not empty , see if all of them are true
     *        c). if no, report missing request constraints
     * @param perms
     * @param path
     * @return
     */
    public List<VerificationError> getMisMatchingPermConstraints(Permissions perms, String path)
    {
        boolean satisfied = false;
        // Splits the configured entities by their flag, pairing each with whether the bit is
        // actually granted to it.
        HashMap<EntityType, Boolean> actualPermsMap = mapActualPermissions(perms);
        HashMap<EntityType, Boolean> minimumReq = new HashMap<EntityType, Boolean>();
        HashMap<EntityType, Boolean> mustReq = new HashMap<EntityType, Boolean>();
        List<VerificationError> misMatchConstraintsList = new ArrayList<VerificationError> ();
        for(PermissionConstraints.EntityType t : m_entityMustMap.keySet())
        {
            if(!m_entityMustMap.get(t))
                minimumReq.put(t, actualPermsMap.get(t));
            else
                mustReq.put(t, actualPermsMap.get(t));
        }
        // Any granted alternative satisfies the whole constraint, whatever the required group
        // holds. For example, "UG|O" on a file where only others have the bit passes, even though
        // U and G lack it.
        satisfied = minimumReq.values().contains(true);
        // Otherwise the required group must be fully granted. With no required entries the result
        // stays false, so "U|G|O" fails when none of U, G or O has the bit.
        if(!satisfied && !mustReq.isEmpty())
        {
            satisfied = !mustReq.values().contains(false);
        }
        // Errors are built only on failure; a satisfied constraint returns the empty list created
        // above.
        if(!satisfied)
        {
            misMatchConstraintsList = getMisMatchingConstraints(perms, path);
        }
        return misMatchConstraintsList;
    }

    /**
     * Produces at most one ErrorDescription. The constraint ID and the bit type together select
     * the message key, and each message gets the path, the permission's string form and
     * m_localNode; that field and s_vhMsgBundle come from the implemented DiagnosticsConstants
     * interface.
     */
    private List<VerificationError> getMisMatchingConstraints(Permissions perm, String path)
    {
        List<VerificationError> errors = new ArrayList<VerificationError>();
        HashMap<EntityType, Boolean> actualPermsMap = mapActualPermissions(perm);
        // Worked values for a failing check: "U" with no owner bit gives 2. "UG" gives 2*4=8 with
        // both missing, or 4 with only G missing. "U|G|O" gives 2+4+5=11, the mixed "UG|O" gives
        // 5+8=13, and "UO|G" gives 4+10=14.
        switch(generateConstraintID(actualPermsMap))
        {
            case 2:
                switch (m_type)
                {
                    case R:
                        errors.add(new ErrorDescription("0105", new String[]{path, perm.toString(), m_localNode}, s_vhMsgBundle));
                        break;
                    case W:
                        errors.add(new ErrorDescription("0106", new String[]{path, perm.toString(), m_localNode}, s_vhMsgBundle));
                        break;
                    case X:
                        errors.add(new ErrorDescription("0107", new String[]{path, perm.toString(), m_localNode}, s_vhMsgBundle));
                        break;
                }
                break;
            case 4:
                switch (m_type)
                {
                    case R:
                        errors.add(new ErrorDescription("0108", new String[]{path, perm.toString(), m_localNode}, s_vhMsgBundle));
                        break;
                    case W:
                        errors.add(new ErrorDescription("0109", new String[]{path, perm.toString(), m_localNode}, s_vhMsgBundle));
                        break;
                    case X:
                        errors.add(new ErrorDescription("0110", new String[]{path, perm.toString(), m_localNode}, s_vhMsgBundle));
                        break;
                }
                break;
            case 5:
                switch (m_type)
                {
                    case R:
                        errors.add(new ErrorDescription("0111", new String[]{path, perm.toString(), m_localNode}, s_vhMsgBundle));
                        break;
                    case W:
                        errors.add(new ErrorDescription("0112", new String[]{path, perm.toString(), m_localNode}, s_vhMsgBundle));
                        break;
                    case X:
                        errors.add(new ErrorDescription("0113", new String[]{path, perm.toString(), m_localNode}, s_vhMsgBundle));
                        break;
                }
                break;
            case 6:
                switch (m_type)
                {
                    case R:
                        errors.add(new ErrorDescription("0129", new String[]{path, perm.toString(), m_localNode}, s_vhMsgBundle));
                        break;
                    case W:
                        errors.add(new ErrorDescription("0130", new String[]{path, perm.toString(), m_localNode}, s_vhMsgBundle));
                        break;
                    case X:
                        errors.add(new ErrorDescription("0131", new String[]{path, perm.toString(), m_localNode}, s_vhMsgBundle));
                        break;
                }
                break;
            case 7:
                switch (m_type)
                {
                    case R:
                        errors.add(new ErrorDescription("0132", new String[]{path, perm.toString(), m_localNode}, s_vhMsgBundle));
                        break;
                    case W:
                        errors.add(new ErrorDescription("0133", new String[]{path, perm.toString(), m_localNode}, s_vhMsgBundle));
                        break;
                    case X:
                        errors.add(new ErrorDescription("0134", new String[]{path, perm.toString(), m_localNode}, s_vhMsgBundle));
                        break;
                }
                break;
            case 8:
                switch (m_type)
                {
                    case R:
                        errors.add(new ErrorDescription("0117", new String[]{path, perm.toString(), m_localNode}, s_vhMsgBundle));
                        break;
                    case W:
                        errors.add(new ErrorDescription("0118", new String[]{path, perm.toString(), m_localNode}, s_vhMsgBundle));
                        break;
                    case X:
                        errors.add(new ErrorDescription("0119", new String[]{path, perm.toString(), m_localNode}, s_vhMsgBundle));
                        break;
                }
                break;
            case 9:
                switch (m_type)
                {
                    case R:
                        errors.add(new ErrorDescription("0135", new String[]{path, perm.toString(), m_localNode}, s_vhMsgBundle));
                        break;
                    case W:
                        errors.add(new ErrorDescription("0136", new String[]{path, perm.toString(), m_localNode}, s_vhMsgBundle));
                        break;
                    case X:
                        errors.add(new ErrorDescription("0137", new String[]{path, perm.toString(), m_localNode}, s_vhMsgBundle));
                        break;
                }
                break;
            case 10:
                switch (m_type)
                {
                    case R:
                        errors.add(new ErrorDescription("0120", new String[]{path, perm.toString(), m_localNode}, s_vhMsgBundle));
                        break;
                    case W:
                        errors.add(new ErrorDescription("0121", new String[]{path, perm.toString(), m_localNode}, s_vhMsgBundle));
                        break;
                    case X:
                        errors.add(new ErrorDescription("0122", new String[]{path, perm.toString(), m_localNode}, s_vhMsgBundle));
                        break;
                }
                break;
            case 11:
                switch (m_type)
                {
                    case R:
                        errors.add(new ErrorDescription("0126", new String[]{path, perm.toString(), m_localNode}, s_vhMsgBundle));
                        break;
                    case W:
                        errors.add(new ErrorDescription("0127", new String[]{path, perm.toString(), m_localNode}, s_vhMsgBundle));
                        break;
                    case X:
                        errors.add(new ErrorDescription("0128", new String[]{path, perm.toString(), m_localNode}, s_vhMsgBundle));
                        break;
                }
                break;
            case 13:
                switch (m_type)
                {
                    case R:
                        errors.add(new ErrorDescription("0144", new String[]{path, perm.toString(), m_localNode}, s_vhMsgBundle));
                        break;
                    case W:
                        errors.add(new ErrorDescription("0145", new String[]{path, perm.toString(), m_localNode}, s_vhMsgBundle));
                        break;
                    case X:
                        errors.add(new ErrorDescription("0146", new String[]{path, perm.toString(), m_localNode}, s_vhMsgBundle));
                        break;
                }
                break;
            case 14:
                switch (m_type)
                {
                    case R:
                        errors.add(new ErrorDescription("0141", new String[]{path, perm.toString(), m_localNode}, s_vhMsgBundle));
                        break;
                    case W:
                        errors.add(new ErrorDescription("0142", new String[]{path, perm.toString(), m_localNode}, s_vhMsgBundle));
                        break;
                    case X:
                        errors.add(new ErrorDescription("0143", new String[]{path, perm.toString(), m_localNode}, s_vhMsgBundle));
                        break;
                }
                break;
            case 20:
                switch (m_type)
                {
                    case R:
                        errors.add(new ErrorDescription("0123", new String[]{path, perm.toString(), m_localNode}, s_vhMsgBundle));
                        break;
                    case W:
                        errors.add(new ErrorDescription("0124", new String[]{path, perm.toString(), m_localNode}, s_vhMsgBundle));
                        break;
                    case X:
                        errors.add(new ErrorDescription("0125", new String[]{path, perm.toString(), m_localNode}, s_vhMsgBundle));
                        break;
                }
                break;
            case 22:
                switch (m_type)
                {
                    case R:
                        errors.add(new ErrorDescription("0138", new String[]{path, perm.toString(), m_localNode}, s_vhMsgBundle));
                        break;
                    case W:
                        errors.add(new ErrorDescription("0139", new String[]{path, perm.toString(), m_localNode}, s_vhMsgBundle));
                        break;
                    case X:
                        errors.add(new ErrorDescription("0140", new String[]{path, perm.toString(), m_localNode}, s_vhMsgBundle));
                        break;
                }
                break;
            case 40:
                switch (m_type)
                {
                    case R:
                        errors.add(new ErrorDescription("0114", new String[]{path, perm.toString(), m_localNode}, s_vhMsgBundle));
                        break;
                    case W:
                        errors.add(new ErrorDescription("0115", new String[]{path, perm.toString(), m_localNode}, s_vhMsgBundle));
                        break;
                    case X:
                        errors.add(new ErrorDescription("0116", new String[]{path, perm.toString(), m_localNode}, s_vhMsgBundle));
                        break;
                }
                break;
            // Any other number, including the 0 produced by an empty constraint map, is only
            // traced and yields an empty list.
            default:
                Trace.out("Invalid permissions comparision");
        }
        return errors;
    }

    /**
     * Returns the internal map itself, so changes made by the caller alter how this constraint is
     * evaluated.
     */
    public HashMap<EntityType, Boolean> getEntityMap()
    {
        return m_entityMustMap;
    }

    @Override
    public String toString()
    {
        String retVal="";
        String must="";
        String or="";
        // Required entities are joined with '&' and alternatives with '|', in HashMap iteration
        // order. Alternatives come first, and " OR " separates the two groups only when both
        // exist, so "UG|O" prints as "O OR U&G" or "O OR G&U".
        for(EntityType t: m_entityMustMap.keySet())
        {
            if(m_entityMustMap.get(t))
            {
                must = (VerificationUtil.isStringGood(must) ? must+ "&": must) + t;
            }
            else
            {
                or = (VerificationUtil.isStringGood(or) ? or+ "|" : or) + t;
            }
        }
        if(VerificationUtil.isStringGood(or))
        {
            retVal = or;
            if(VerificationUtil.isStringGood(must))
                retVal += " OR ";
        }
        if(VerificationUtil.isStringGood(must))
        {
            retVal += must;
        }
        return retVal;
    }

    // Must-entity IDs are multiplied, alternative entity IDs are summed
    private int generateConstraintID(HashMap<EntityType, Boolean> actualPermsMap)
    {
        int ret=0;
        int must=0;
        int or=0;
        // A constraint that mixes required and alternative entities counts every entity, granted
        // or not, so "UG|O" always maps to 13. Otherwise only entities lacking the bit are
        // counted, so "UGO" with only O missing gives 5, the same value as a lone O.
        boolean isOrWithCombo = (m_entityMustMap.containsValue(true) && m_entityMustMap.containsValue(false));
        for(EntityType t : m_entityMustMap.keySet())
        {
            if(!actualPermsMap.get(t) || isOrWithCombo)
            {
                if(m_entityMustMap.get(t))
                    must = must != 0 ? must* t.getID() : t.getID();
                else
                    or = or != 0 ? or+ t.getID() : t.getID();
            }
        }
        // The result is the alternative sum plus the required product, and either part is zero
        // when its group is empty; for example, "UO|G" fully missing gives 4 + 2*5 = 14.
        if(or!=0)
            ret=or;
        if(must!=0)
            ret+=must;
        return ret;
    }
}
