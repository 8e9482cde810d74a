/*
 * Compares two XML DOM trees that describe database object definitions. It builds a tree of
 * DiffTreeNode results that marks nodes as same, inserted, deleted or modified, and counts the
 * differences found. The constructor starts the recursive compare. That method walks both child
 * lists in step, like a merge ordered by tag and NAME attribute, and compares text or whole nodes
 * at leaves. It hands off to compareMatchByDefinition, which pairs children by DOM hash, or to
 * comparePartitioning, which classifies partitioning elements and pairs partitions by high bound
 * value. The shared CMDiff supplies node equality, the hashing helper and the comparison options,
 * and callers read the results through getCMDiffTree and getDiffCount.
 */
package oracle.sysman.dbTarget.db.changemgr.emo.xdiffer;

import java.util.HashMap;
import java.util.HashSet;

import oracle.sysman.dbTarget.db.changemgr.emo.util.CMXMLUtils;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLText;

import org.apache.log4j.Category;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

/**
 * Each instance runs one comparison during construction and keeps the resulting diff tree and
 * difference count; it has no way to compare again.
 */
class CMXMLDiff implements CMXSLParamNames
{
   /* CONSTRUCTORS */

   public CMXMLDiff(Node tree1, Node tree2, CMDiff cmdiff)
   {
      // The count is reset before the walk so getDiffCount reports only differences found for this
      // pair of trees.
      setDiffCount(0);
      m_diff = cmdiff;
      try
      {
         // The first diff root wraps tree1 itself; every node produced by the recursive walk is
         // attached somewhere beneath it.
         m_diffRoot1 = new SameDiffTreeNode(tree1);
         compare(tree1, tree2, m_diffRoot1,m_diffRoot2);
      }
      catch (Exception e)
      {
         // Any exception ends the comparison early, leaving the nodes already attached and the
         // count reached so far in place; the trace is printed only when debug logging is on.
         if (s_log.isDebugEnabled())
            e.printStackTrace();
      }
   }

   /* METHODS */

   public DiffTreeNode getCMDiffTree(int fileNo)
   {
      // Any fileNo other than 1 selects the second root, so 0 or 3 behaves like 2.
      return (fileNo == 1) ? m_diffRoot1 : m_diffRoot2;
   }

   private void compare(Node root1,
      Node root2,
      DiffTreeNode diffRoot1,
      DiffTreeNode diffRoot2)
      throws Exception
   {
      // The plain entry point always starts with skipDef false, so partitioning elements at any
      // depth get their special handling until a nested call switches it on.
      compare(root1,root2,diffRoot1,diffRoot2,false);
   }

   ///////////////////////////////////////////
   // Recursively process nodes.
   // Root1 and root2 can be null values
   // but diffRoot1 must not be null.
   //
   // All result nodes are added under diffRoot1; recursive calls
   //     pass null for diffRoot2.
   ///////////////////////////////////////////
   private void compare(Node      root1,
                        Node      root2,
                        DiffTreeNode diffRoot1,
                        DiffTreeNode diffRoot2,
                        boolean   skipDef)
      throws Exception
   {
      // diffRoot1 is the parent for every node added below, so a null parent is rejected at once
      // instead of failing later inside an add call.
      if (diffRoot1 == null)
      {
         throw new NullPointerException();
      }
      DiffTreeNode diffChild1 = null;
      // This happens when both child lists have run out at the same step of the caller's walk, or
      // when the caller passes two nulls; nothing is recorded.
      if (root1 == null && root2 == null)
      {
         return;
      }

      int length1,length2,i,j;
      boolean matched;
      Node n1, n2;
      NodeList childrenList1, childrenList2;

      // A null root1 means the caller's walk has more children in the second tree than in the
      // first at this position.
      if (root1 == null)
      {
         // the node exists in file #2 only

         // an UNAVAILABLE text value is not flagged as a diff
         if ((root2.getNodeType() == Node.TEXT_NODE) &&
             ("UNAVAILABLE".equals(((XMLText)root2).getNodeValue())))
         {
            return;
         }

         // add a reference to the deleted node
         diffChild1 = new DeletedDiffTreeNode(root2);

         diffRoot1.add(diffChild1);

         // setParentDiffDesc is called after the node is attached, because it works on the node's
         // place in the diff tree; each inserted, deleted or modified node gets this call.
         diffChild1.setParentDiffDesc();
         incrDiffCount();

         return;
      }
      // Mirror case of the one above: extra children in the first tree are recorded as inserted,
      // and a text value of UNAVAILABLE is again not counted.
      if (root2 == null)
      {
         // the node exists in file #1 only

         // an UNAVAILABLE text value is not flagged as a diff
         if ((root1.getNodeType() == Node.TEXT_NODE) &&
             ("UNAVAILABLE".equals(((XMLText)root1).getNodeValue())))
         {
            return;
         }

         // add a reference to the inserted node
         diffChild1 = new InsertedDiffTreeNode(root1);

         diffRoot1.add(diffChild1);
         diffChild1.setParentDiffDesc();
         incrDiffCount();

         return;
      }
      // With skipDef true, matching partitioning tags are compared by the generic walk below.
      // comparePartitioning relies on this when it calls back into compare with the same pair,
      // because it would otherwise recurse without end.
      if (!skipDef && comparingPartitioning(root1,root2))
      {
         // root1 and root2 must be XMLElement!
         comparePartitioning((XMLElement)root1,
                             (XMLElement)root2,
                             diffRoot1,
                             diffRoot2);
         return;
      }

      childrenList1 = root1.getChildNodes();
      childrenList2 = root2.getChildNodes();
      // A null child list is treated as empty, so a node without children takes the leaf path
      // below.
      length1 = length2 = 0;
      if (childrenList1 != null)
      {
         length1 = childrenList1.getLength();
      }
      if (childrenList2 != null)
      {
         length2 = childrenList2.getLength();
      }
      // Both nodes count as leaves only when neither has children; if just one has children, the
      // positional walk runs and reports the extra children one by one.
      if (length1 == 0 && length2 == 0)
      {
         // Leaf nodes: compare the text values of text nodes,
         // otherwise compare the nodes themselves.
         if (root1.getNodeType() == Node.TEXT_NODE && root2.getNodeType() == Node.TEXT_NODE)
         {
            // Logical SQL comparison applies only to text whose parents are both SOURCE, TEXT,
            // TRIGGER_BODY, QUERY or CONDITION elements with the same tag, and only when the
            // CMDiff option is on.
            if (getLogicalCompare() && isSourceTypeNodes(root1.getParentNode(),root2.getParentNode()))
            {
               matched = logicalSQLTextNodeMatched((XMLText)root1,(XMLText)root2);
            }
            else
            {
               matched = textNodeMatched((XMLText)root1,(XMLText)root2);
            }
         }
         else
         {
            // Leaves that are not both text nodes, for example an empty element against a text
            // node, are judged by CMDiff.equals.
            matched = m_diff.equals(root1,root2);
         }
         if (matched)
         {
            diffChild1 = new SameDiffTreeNode(root1);
            diffRoot1.add(diffChild1);
            return;
         }
         else // they must not be identical
         {
            // A changed leaf counts as one difference even though two nodes are recorded: the
            // first tree's node carries the second tree's node as its modified partner.
            incrDiffCount(); // diff found
            diffChild1 = new ModifiedDiffTreeNode(root1);
            ((ModifiedDiffTreeNode)diffChild1).setModifiedNode(new ModifiedDiffTreeNode(root2));
            diffRoot1.add(diffChild1);

            diffChild1.setParentDiffDesc();
            return;
         }
      }
      else  // "invariant" holds: not leaf nodes.
      {
         // both non-leaf nodes and will walk the trees, incrementing the index
         // of either file#1 or file#2, or both depending upon the results of
         // the tree comparison
         i = 0;
         j = 0;

         // Before the walk over the children starts, the non-leaf pair itself is recorded as same,
         // and every child result goes beneath it.
         diffChild1 = new SameDiffTreeNode(root1);
         diffRoot1.add(diffChild1);

         DiffTreeNode diffChild = null;
         // i indexes the first child list and j the second; each pass advances one or both, so the
         // loop ends once both lists are used up. Example: with 3 children against 2, the last
         // pass pairs child 3 with null and records it as inserted.
         while (i < length1 || j < length2)
         {
            n1 = null;
            n2 = null;
            // index was incremented, make sure array bounds were not exceeded
            if (i< length1)
            {
               n1 = childrenList1.item(i);
            }
            if (j < length2)
            {
               n2 = childrenList2.item(j);
            }
            if (n1 != null && n2!= null)
            {
               // Element pairs are matched by tag and NAME; a node that
               // sorts first is reported as inserted or deleted.

               int t1,t2;
               t1 = n1.getNodeType();
               t2 = n2.getNodeType();
               if (t1 == Node.ELEMENT_NODE && t2 == Node.ELEMENT_NODE)
               {
                  // Definition matching is checked on the first element pair that reaches this
                  // point, which is usually the first children.
                  if (matchByDefinition((XMLElement)n1, (XMLElement)n2))
                  {
                     // the children are matched by definition
                     // instead of by position
                     boolean nameDiff = reportNameDiff((XMLElement)n1, (XMLElement)n2);
                     // The entire child lists, from index 0 and with full lengths, are handed
                     // over, and the return ends the positional walk for this parent.
                     compareMatchByDefinition(
                        childrenList1,
                        childrenList2,
                        length1,
                        length2,
                        diffChild1,
                        null,
                        nameDiff);

                     return;
                  }

                  // A result below zero means n1 sorts first, so only i advances. Example: tags
                  // COLUMN and INDEX give a negative result, and the COLUMN element is recorded as
                  // inserted. The merge lines up only when both child lists are already in this
                  // tag-then-NAME order.
                  int matched2 = compareElementNodes((XMLElement)n1,(XMLElement)n2);
                  if (matched2 < 0)
                  {
                     diffChild = new InsertedDiffTreeNode(n1);
                     i++;
                  }
                  else if (matched2 > 0)
                  {
                     diffChild = new DeletedDiffTreeNode(n2);
                     j++;
                  }

                  // An equal tag and NAME means the pair is compared recursively further down.
                  // Under skipDef, a pair where both elements carry COMPUTE_CONSTR_DEF of TRUE is
                  // passed over without any node being recorded.
                  if (matched2 == 0)
                  {
                     if (skipDef && bothDefinitionNodes((XMLElement)n1, (XMLElement)n2))
                     {
                        i++;
                        j++;
                        continue;
                     }
                  }
                  else
                  {
                     // The unpaired element is recorded under the current parent, and continue
                     // skips the shared advance at the bottom of the loop, so its partner is tried
                     // again on the next pass.
                     incrDiffCount();
                     diffChild1.add(diffChild);
                     diffChild.setParentDiffDesc();
                     continue;
                  }
               }
               else
               {
                  // test to see if we can skip the "empty" text nodes
                  // which exist in XML-like documents
                  if (t1 == Node.TEXT_NODE && t2 != Node.TEXT_NODE)
                  {
                     // A whitespace-only text node facing a non-text node is dropped so that
                     // indentation between elements does not cause diffs. A non-blank text node,
                     // or two text nodes, falls through to the positional compare.
                     if ("".equals(((Text)n1).getNodeValue().trim()))
                     {
                        i++;
                        continue;
                     }
                  }
                  else if (t1 != Node.TEXT_NODE && t2 == Node.TEXT_NODE)
                  {
                     if ("".equals(((Text)n2).getNodeValue().trim()))
                     {
                        j++;
                        continue;
                     }
                  }
               }
            }

            // compare the pair recursively; either node may be null
            compare(n1,n2,diffChild1,null,skipDef);
            // Both indexes advance after a recursive compare, including when one node was null
            // because its list was exhausted.
            i++;
            j++;
         }
         return;
      }
   } // end compare method

   /**
    * Counts one for each node reported as inserted, deleted or modified. A partition pair of
    * differing types adds two.
    */
   protected int getDiffCount()
   {
      return m_diffs_found;
   }

   private void setDiffCount(int diffs)
   {
      this.m_diffs_found = diffs;
   }
   private void incrDiffCount() { this.m_diffs_found += 1; }
   private void decrDiffCount() { this.m_diffs_found -= 1; }

   /**
    * Logical comparison for hashing is enabled only on CHECK_CONSTRAINT_LIST_ITEM elements, and
    * only when the CMDiff option is on; every other child is hashed literally.
    */
   private boolean getChildLogicalCompare(Node n)
   {
      return (getLogicalCompare() &&
              (n != null) &&
              (n.getNodeType() == Node.ELEMENT_NODE) &&
              (CHECK_CONSTRAINT_LIST_ITEM.equals(((XMLElement)n).getTagName())));
   }

   private void compareMatchByDefinition(
      NodeList list1,
      NodeList list2,
      int len1,
      int len2,
      DiffTreeNode diffRoot1,
      DiffTreeNode diffRoot2,
      boolean nameDiff)
   {
      // matched1 and matched2 mark which positions have been paired, so each child of the second
      // list is paired at most once.
      boolean[] matched1 = new boolean[len1];
      boolean[] matched2 = new boolean[len2];
      byte [][] hashes2 = new byte[len2][];

      // maps an index in list1 to the matching index in list2
      HashMap attrDiffHash = new HashMap(len1);
      int i,j;

      // The hashing helper belongs to the shared CMDiff, and its logical-compare flag is state
      // that persists, so it is set again before every hash.
      CMDomHash dh = m_diff.m_dh;

      // Hashes for the second list are computed once up front, so each first-list child hashes
      // once and is compared against stored arrays instead of rehashing in the inner loop.
      for (j=0; j < len2; j++)
      {
         Node n2 = list2.item(j);
         dh.setLogicalCompare(getChildLogicalCompare(n2));
         hashes2[j] = dh.getDOMHash(n2,true);
      }

      for (i=0; i<len1; i++)
      {
         Node n1 = list1.item(i);
         dh.setLogicalCompare(getChildLogicalCompare(n1));
         byte [] hash1 = dh.getDOMHash(n1,true);
         for (j=0; j < len2; j++)
         {
            // Pairing is greedy: each first-list child takes the earliest unpaired second-list
            // child with an equal hash. Example: hashes [A,B] against [B,C] pair index 1 with
            // index 0, leaving A inserted and C deleted for two diffs.
            if (!matched2[j] && dh.hashValueEquals(hash1,hashes2[j]))
            {
               matched1[i] = true;
               matched2[j] = true;
               attrDiffHash.put(new Integer(i),new Integer(j));
               break;
            }
         }
      }

      DiffTreeNode diffChild = null;
      for (i=0; i<len1; i++)
      {
         if (matched1[i])
         {
            Node n1 = list1.item(i);
            Integer key = new Integer(i);
            // The map holds an entry for every i whose matched1 flag is set, so this lookup does
            // not return null.
            j = ((Integer)attrDiffHash.get(key)).intValue();
            Node n2 = list2.item(j);
            boolean nameDiffFound = false;

            // Nodes matched by definition are reported as modified only
            // when name differences are to be reported and the NAME
            // attributes differ.

            if (nameDiff &&
                  (n1.getNodeType() == Node.ELEMENT_NODE) &&
                  (n2.getNodeType() == Node.ELEMENT_NODE))
            {
               XMLElement e1 = (XMLElement)n1;
               XMLElement e2 = (XMLElement)n2;
               String name1 = e1.getAttribute("NAME");
               String name2 = e2.getAttribute("NAME");
               // A name difference needs both NAME values to be non-null and to differ after
               // trimming; otherwise the matched pair is recorded as same.
               if ((name1 != null) && (name2 != null) && !name1.trim().equals(name2.trim()))
               {
                  nameDiffFound = true;
                  diffChild = new ModifiedDiffTreeNode(n1);
                  ((ModifiedDiffTreeNode)diffChild).setModifiedNode(new ModifiedDiffTreeNode(n2));
               }
            }

            if (!nameDiffFound)
            {
               diffChild = new SameDiffTreeNode(n1);
            }

            // Results are added under the parent received from compare, so paired, inserted and
            // deleted children all sit side by side beneath it.
            diffRoot1.add(diffChild);
            if (nameDiffFound)
            {
               diffChild.setParentDiffDesc();
               incrDiffCount();
            }

            // The recursive compare adds its own result node for n1 under the same parent. An
            // exception in one pair's subtree is swallowed so the remaining children are still
            // processed.
            try
            {
               // The skipDef flag is set to true because we do not need to output
               // the details of the matching definitions
               compare(n1, n2, diffRoot1, null, true);
            }
            catch (Exception e)
            {
               if (s_log.isDebugEnabled())
                  e.printStackTrace();
            }
         }
         else
         {
            // A child with no hash partner in the second list is recorded as inserted and counted.
            diffChild = new InsertedDiffTreeNode(list1.item(i));
            diffRoot1.add(diffChild);
            diffChild.setParentDiffDesc();
            incrDiffCount();
         }
      }

      // Each second-list child left unpaired after the greedy pass is reported as deleted;
      // deletions follow all first-list results in the diff tree.
      for (j=0; j<len2; j++)
      {
         if (!matched2[j])
         {
            diffChild = new DeletedDiffTreeNode(list2.item(j));
            diffRoot1.add(diffChild);
            diffChild.setParentDiffDesc();
            incrDiffCount();
         }
      }
      return;
   }

   private void comparePartitioning(
      XMLElement root1,
      XMLElement root2,
      DiffTreeNode diffRoot1,
      DiffTreeNode diffRoot2
      )
      throws Exception
   {
      // The type is taken from root1 and then checked against root2. A T_UNKNOWN result, for
      // example a GLOBAL_PARTITIONING with neither a range nor a hash child, is never treated as
      // equal.
      int partType = getPartitioningType(root1);
      boolean partTypeEqual = (partType != T_UNKNOWN &&
                               partType == getPartitioningType(root2));
      // Any mismatch in type or partition columns, or an unequal hash tablespace list for
      // T_HASH or T_GLOBAL_HASH, reports the whole pair as one inserted and one deleted node,
      // counting two diffs.
      if (!partTypeEqual ||
          !partColsEqual(root1,root2,partType) ||
           ((partType == T_HASH || partType == T_GLOBAL_HASH) &&
            !hashPartTSListEquals(root1,root2,partType)))
      {
         // The partitionings differ: report the first as inserted
         // and the second as deleted.
         DiffTreeNode diffChild1 = new InsertedDiffTreeNode(root1);
         // Both partitioning elements are attached under the same parent, the inserted one first,
         // and each adds one to the count.
         diffRoot1.add(diffChild1);
         diffChild1.setParentDiffDesc();
         incrDiffCount();
         DiffTreeNode diffChild2 = new DeletedDiffTreeNode(root2);
         diffRoot1.add(diffChild2);
         diffChild2.setParentDiffDesc();
         incrDiffCount();
         return;
      }

      ////////////////////////////////////
      // Use default behavior if
      // user specifies ignoring high bound values
      // and this is either a range or list partitioning type.
      ////////////////////////////////////
      if (getIgnoreHighValues() && (isRangePartType(partType) || isListPartType(partType)))
      {
         // Passing skipDef true keeps this call from re-entering comparePartitioning for the same
         // pair. It also stops partitioning handling, and causes definition-node skipping, in
         // everything beneath.
         compare(root1,root2,diffRoot1,diffRoot2,true);
         return;
      }
      // Hash partitions have no high bound values, so they are compared with the generic
      // positional walk.
      if (partType == T_HASH                   ||
          partType == T_GLOBAL_HASH ||
          partType == T_LOCAL_HASH)
      {
         // skipDef is true here too, which avoids a loop back into comparePartitioning for this
         // same pair.
         compare(root1,root2,diffRoot1,diffRoot2,true);
      }
      else if (partType == T_RANGE ||
               partType == T_LIST ||
               partType == T_LOCAL_RANGE ||
               partType == T_LOCAL_LIST)
      {
         // PART_LIST/PART_LIST_ITEM from the root
         comparePartMatchByHiboundVal(root1,
                                      root2,
                                      diffRoot1,
                                      diffRoot2,
                                      "PART_LIST/PART_LIST_ITEM");
      }
      else if (partType == T_GLOBAL_RANGE)
      {
         // Global range partitions sit one level deeper, under the nested RANGE_PARTITIONING
         // element, so the path includes that step.
         comparePartMatchByHiboundVal(root1,
                                      root2,
                                      diffRoot1,
                                      diffRoot2,
                                      "RANGE_PARTITIONING/PART_LIST/PART_LIST_ITEM");
      }
      else if (partType == T_RANGE_HASH     ||
               partType == T_RANGE_LIST     ||
               partType == T_LOCAL_RANGE_HASH ||
               partType == T_LOCAL_RANGE_LIST)
      {
         // Composite types are matched by the high bound values of their composite partition items
         // instead of the top-level partition list.
         compareCompPartMatchByHiboundVal(root1,
                                          root2,
                                          diffRoot1,
                                          diffRoot2,
                                          partType);
      }
      return;
   }

   /////////////////////////////////////
   // composite partitions are matched
   // by high bound value through the
   // COMPARTITION_LIST items under the
   // hash or list subpartitioning node.
   /////////////////////////////////////
   private void compareCompPartMatchByHiboundVal(
      XMLElement root1,
      XMLElement root2,
      DiffTreeNode diffRoot1,
      DiffTreeNode diffRoot2,
      int partType
      )
   {
      String xpath = null;
      // Only the four composite types choose a path; any other type leaves xpath null, and the
      // method then records nothing.
      if (partType == T_RANGE_HASH || partType == T_LOCAL_RANGE_HASH)
      {
         xpath = "HASH_SUBPARTITIONING";
      }
      else if (partType == T_RANGE_LIST || partType == T_LOCAL_RANGE_LIST)
      {
         xpath = "LIST_SUBPARTITIONING";
      }
      if (xpath != null)
      {
         xpath += "/COMPARTITION_LIST/COMPARTITION_LIST_ITEM";
         comparePartMatchByHiboundVal(root1,root2,diffRoot1,diffRoot2,xpath);
      }
   }

   ///////////////////////////////////
   // Put the partitions in the right order
   // next to each other in the diff tree.
   ///////////////////////////////////
   private void comparePartMatchByHiboundVal(
      XMLElement root1,
      XMLElement root2,
      DiffTreeNode diffRoot1,
      DiffTreeNode diffRoot2,
      String xpath
      )
   {
      // If either selection throws, the list that was not assigned stays null and is treated as
      // empty. All items from the other list are then reported as inserted or deleted.
      NodeList list1 = null, list2 = null;
      try
      {
         list1 = root1.selectNodes(xpath);
         list2 = root2.selectNodes(xpath);
      }
      catch (Exception e)
      {
         if (s_log.isDebugEnabled())
         {
            s_log.debug(e.getMessage());
         }
      }
      int len1 = 0;
      if (list1 != null)
         len1 = list1.getLength();

      int len2 = 0;
      if (list2 != null)
         len2 = list2.getLength();

      boolean[] matched1 = new boolean[len1];
      boolean[] matched2 = new boolean[len2];

      String[] hibounds1 = new String[len1];
      String[] hibounds2 = new String[len2];

      // maps an index in list1 to the matching index in list2
      HashMap attrDiffHash = new HashMap(len1);
      int i,j;


      // High bound values for the second list are read once before matching; an item whose value
      // cannot be read keeps null and can never be paired.
      for (j=0; j < len2; j++)
      {
         Node n2 = list2.item(j);
         try
         {
            hibounds2[j] = CMXMLUtils.selectTextValue((XMLElement)n2,"HIBOUNDVAL");

         }
         catch (Exception e)
         {
            // leave the high bound value null
         }
      }

      for (i=0; i<len1; i++)
      {
         Node n1 = list1.item(i);
         try
         {
            hibounds1[i] = CMXMLUtils.selectTextValue((XMLElement)n1,"HIBOUNDVAL");
         }
         catch (Exception e)
         {
            // leave the high bound value null
         }

         for (j=0; j < len2; j++)
         {
            // Pairing uses the first unpaired item with an equal trimmed high bound value.
            // Example: values [10,20] against [20,30] pair the second item with the first; 10 is
            // reported inserted and 30 deleted, two diffs.
            if (!matched2[j] && hibounds1[i] != null && hibounds2[j] != null &&
                compareStrings(hibounds1[i], hibounds2[j]) == 0)
            {
               matched1[i] = true;
               matched2[j] = true;
               attrDiffHash.put(new Integer(i),new Integer(j));
               break;
            }
         }
      }
      DiffTreeNode diffChild = null;
      for (i=0; i<len1; i++)
      {
         if (matched1[i])
         {
            Node n1 = list1.item(i);
            j = ((Integer)attrDiffHash.get(new Integer(i))).intValue();
            Node n2 = list2.item(j);
            // A paired partition is recorded as same, then compared in depth with skipDef true, so
            // the details of matching partition definitions do not add to the output.
            diffRoot1.add(new SameDiffTreeNode(n1));
            try
            {
               // The skipDef flag is set to true because we do not need to
               // output the details of the matching definitions
               compare(n1, n2, diffRoot1, null, true);
            }
            catch (Exception e)
            {
               if (s_log.isDebugEnabled())
                  e.printStackTrace();
            }
         }
         else
         {
            // Partitions with no high bound partner, including those whose value is null, are
            // reported as inserted and counted.
            diffChild = new InsertedDiffTreeNode(list1.item(i));
            diffRoot1.add(diffChild);
            diffChild.setParentDiffDesc();
            incrDiffCount();
         }
      }
      // Unpaired second-list partitions are appended as deleted after all the first-list results.
      for (j=0; j < len2; j++)
      {
         if (!matched2[j])
         {
            diffChild = new DeletedDiffTreeNode(list2.item(j));
            diffRoot1.add(diffChild);
            diffChild.setParentDiffDesc();
            incrDiffCount();
         }
      }
      return;
   }

   private boolean partColsEqual(
      XMLElement root1,
      XMLElement root2,
      int partType
      )
   {
      // The result starts false, so a failed lookup at any point leaves the columns reported as
      // unequal.
      boolean equal = false;
      try
      {
         Node partCols1 = root1.selectSingleNode("PARTCOLS");
         Node partCols2 = root2.selectSingleNode("PARTCOLS");

         // The top-level PARTCOLS elements are compared first; the subpartition columns are
         // checked only if these are equal.
         equal = m_diff.equals(partCols1,partCols2);
         if (equal)
         {
            String xpath = null;
            // For composite types both the partition and the subpartition key columns must match.
            if (partType == T_RANGE_LIST || partType == T_LOCAL_RANGE_LIST)
            {
               xpath = "LIST_SUBPARTITIONING";
            }
            else if (partType == T_RANGE_HASH || partType == T_LOCAL_RANGE_HASH)
            {
               xpath = "HASH_SUBPARTITIONING";
            }
            if (xpath != null)
            {
               xpath += "/PARTCOLS";

               partCols1 = root1.selectSingleNode(xpath);
               partCols2 = root2.selectSingleNode(xpath);
               equal = m_diff.equals(partCols1,partCols2);
            }
         }
      }
      catch (Exception e)
      {
         if (s_log.isDebugEnabled())
         {
            s_log.debug(e.getMessage());
         }
         equal = false;
      }
      return equal;
   }

   private boolean hashPartTSListEquals(XMLElement p1, XMLElement p2, int type)
   {
      try
      {
         // The caller checks T_HASH or T_GLOBAL_HASH before calling, so the path is always set on
         // the calls made here.
         String xpath = null;
         if (type == T_HASH || type == T_GLOBAL_HASH)
            xpath = "HASHPARTTS_LIST";

         String ts1 = CMXMLUtils.selectTextValue(p1,xpath);
         String ts2 = CMXMLUtils.selectTextValue(p2,xpath);

         // Both lists must be present and exactly equal, without trimming; two missing lists count
         // as unequal, so the pair is reported as inserted plus deleted.
         return (ts1 != null &&
                 ts2 != null &&
         ts1.equals(ts2));
      }
      catch (Exception e)
      {
         if (s_log.isDebugEnabled())
         {
            s_log.debug(e.getMessage());
         }
      }
      return false;
   }

   /////////////////////////////////////////////////
   // comparingPartitioning requires non-null
   //  parameters
   /////////////////////////////////////////////////
   private static boolean comparingPartitioning(Node n1, Node n2)
   {
      // Both nodes must be elements whose tags are among the five partitioning tags held in
      // s_partSet. The tags may differ from each other, in which case comparePartitioning reports
      // a type mismatch.
      if (n1.getNodeType() == Node.ELEMENT_NODE &&
          n2.getNodeType() == Node.ELEMENT_NODE)
      {
         String tag1 = ((XMLElement)n1).getTagName();
         String tag2 = ((XMLElement)n2).getTagName();
         return (s_partSet.contains(tag1) &&
                 s_partSet.contains(tag2));
      }
      return false;
   }

   private static int getPartitioningType(XMLElement n)
   {
      // Maps the element's tag, and for some tags its children, to one of the T_ constants.
      // Example: RANGE_PARTITIONING with a LIST_SUBPARTITIONING child gives T_RANGE_LIST. An
      // unrecognized tag stays T_UNKNOWN.
      String t = n.getTagName();
      int type = T_UNKNOWN;
      if ("RANGE_PARTITIONING".equals(t))
      {
         // Plain range is the default and is refined to a composite type if a subpartitioning
         // child is found; a failed lookup keeps T_RANGE.
         type = T_RANGE;
         try
         {
            if (n.selectSingleNode("HASH_SUBPARTITIONING") != null)
               type = T_RANGE_HASH;
            else if (n.selectSingleNode("LIST_SUBPARTITIONING") != null)
               type = T_RANGE_LIST;
         }
         catch (Throwable e) {}
      }
      else if ("HASH_PARTITIONING".equals(t))
      {
         type = T_HASH;
      }
      else if ("LIST_PARTITIONING".equals(t))
      {
         type = T_LIST;
      }
      else if ("GLOBAL_PARTITIONING".equals(t))
      {
         // GLOBAL_PARTITIONING stays T_UNKNOWN unless it has a range or hash child; if both exist,
         // range wins.
         try
         {
            if (n.selectSingleNode("RANGE_PARTITIONING") != null)
               type = T_GLOBAL_RANGE;
            else if (n.selectSingleNode("HASH_PARTITIONING") != null)
               type = T_GLOBAL_HASH;
         }
         catch (Throwable e) {}
      }
      else if ("LOCAL_PARTITIONING".equals(t))
      {
         // Local partitioning is classified from the text of its PARTTYPE child. A missing or
         // unreadable value leaves pType null, which matches none of the names, so the type stays
         // T_UNKNOWN.
         String pType = null;
         try
         {
            pType = CMXMLUtils.selectTextValue(n,"PARTTYPE");
         }
         catch (Throwable e) {}
         if ("HASH_PARTITIONING".equals(pType))
         {
            type = T_LOCAL_HASH;
         }
         else if ("LIST_PARTITIONING".equals(pType))
         {
            type = T_LOCAL_LIST;
         }
         else if ("RANGE_PARTITIONING".equals(pType))
         {
            type = T_LOCAL_RANGE;
            try
            {
               if (n.selectSingleNode("HASH_SUBPARTITIONING") != null)
                  type = T_LOCAL_RANGE_HASH;
               else if (n.selectSingleNode("LIST_SUBPARTITIONING") != null)
                  type = T_LOCAL_RANGE_LIST;
            }
            catch (Throwable e) {}
         }
      }
      return type;
   }

   /**
    * These list types are the ones that ignore high values when that option is on.
    */
   private static boolean isListPartType(int partType)
   {
      return (partType == T_LIST ||
              partType == T_LOCAL_LIST);
   }

   /**
    * Includes the composite and global range types, so the ignore-high-values option also sends
    * those to the generic walk.
    */
   private static boolean isRangePartType(int partType)
   {
      return (partType == T_RANGE            ||
              partType == T_RANGE_LIST     ||
              partType == T_RANGE_HASH     ||
              partType == T_GLOBAL_RANGE ||
              partType == T_LOCAL_RANGE ||
              partType == T_LOCAL_RANGE_LIST ||
              partType == T_LOCAL_RANGE_HASH);
   }

   /**
    * Returns true only when both elements carry IGNORE_NAME_DIFFERENCES and the first element's
    * value is 0; the second element's value is not read. Example: 0 and 1 yield true.
    */
   private static boolean reportNameDiff(XMLElement n1, XMLElement n2)
   {
      // This function returns 'true' if same-definition typed nodes
      // should be reported as different when they have different
      // NAME attributes.
      return (bothHaveAttribute(n1,n2,"IGNORE_NAME_DIFFERENCES") &&
              "0".equals(n1.getAttribute("IGNORE_NAME_DIFFERENCES")));
   }

   /**
    * Tags are compared after trimming. Matching by definition needs the attribute on both
    * elements, and any value other than 0 on the first element turns it on.
    */
   private static boolean matchByDefinition(XMLElement n1, XMLElement n2)
   {
      int tagMatch = compareStrings(n1.getTagName(), n2.getTagName());
      if (tagMatch != 0)
      {
         return false;
      }
      return (bothHaveAttribute(n1,n2,"MATCH_CONSTR_BY_DEFINITION") &&
              !"0".equals(n1.getAttribute("MATCH_CONSTR_BY_DEFINITION")));
   }

   /**
    * Comparison is exact and case-sensitive, so TRUE qualifies but true does not.
    */
   private static boolean bothDefinitionNodes(XMLElement n1, XMLElement n2)
   {
      if (n1 == null || n2 == null)
      {
         return false;
      }
      return ("TRUE".equals(n1.getAttribute("COMPUTE_CONSTR_DEF")) &&
              "TRUE".equals(n2.getAttribute("COMPUTE_CONSTR_DEF")));
   }

   // n1 and n2 must not be null and must be element nodes
   private static int compareElementNodes(XMLElement n1, XMLElement n2)
   {
      // first by tag then by name
      int tagMatch = compareStrings(n1.getTagName(), n2.getTagName());
      // The NAME attribute decides the order only when the tags are equal and both elements have
      // one; otherwise the tag comparison alone decides, so same-tag elements without NAME compare
      // as equal.
      if (tagMatch == 0 && bothHaveAttribute(n1,n2,"NAME"))
      {
         return compareStrings(n1.getAttribute("NAME"),n2.getAttribute("NAME"));
      }
      return tagMatch;
   }

   /**
    * Both parents must be elements with the same one of these five tags; a SOURCE parent facing a
    * TEXT parent gives false.
    */
   private static boolean isSourceTypeNodes(Node n1, Node n2)
   {
      if (n1 == null || n2 == null ||
          n1.getNodeType() != Node.ELEMENT_NODE ||
          n2.getNodeType() != Node.ELEMENT_NODE)
      {
         return false;
      }
      String tag1 = ((XMLElement)n1).getTagName();
      String tag2 = ((XMLElement)n2).getTagName();
      return (("SOURCE".equals(tag1) && "SOURCE".equals(tag2)) ||
              ("TEXT".equals(tag1) && "TEXT".equals(tag2)) ||
              ("TRIGGER_BODY".equals(tag1) && "TRIGGER_BODY".equals(tag2)) ||
              ("QUERY".equals(tag1) && "QUERY".equals(tag2)) ||
              ("CONDITION".equals(tag1) && "CONDITION".equals(tag2)));
   }

   private static boolean logicalSQLTextNodeMatched(XMLText node1, XMLText node2)
   {
      String s1 = node1.getNodeValue().trim();
      String s2 = node2.getNodeValue().trim();
      // Equality of the trimmed SQL is decided by VxxString.logicalSQLStringsEqual.
      boolean matched = VxxString.logicalSQLStringsEqual(s1,s2);
      // A placeholder value on either side turns a mismatch into a match, just as in
      // textNodeMatched.
      if (!matched && eitherUnavailable(s1,s2))
      {
         return true;
      }
      return matched;
   }

   /**
    * Example: "abc " and "abc" match after trimming, and "abc" against UNAVAILABLE also matches.
    */
   private static boolean textNodeMatched(XMLText node1, XMLText node2)
   {
      String s1 = node1.getNodeValue().trim();
      String s2 = node2.getNodeValue().trim();

      if (s1.equals(s2))
         return true;

      if (eitherUnavailable(s1,s2))
         return true;

      return false;
   }

   /**
    * Both arguments are already trimmed by the callers, so surrounding whitespace around
    * UNAVAILABLE does not matter.
    */
   private static boolean eitherUnavailable(String s1, String s2)
   {
      return (s1.equals("UNAVAILABLE") || s2.equals("UNAVAILABLE"));
   }

   /**
    * Without a CMDiff this option, and the ignore-high-values option below, default to off.
    */
   private boolean getLogicalCompare()
   {
      return (m_diff != null) ? m_diff.getLogicalCompare() : false;
   }

   private boolean getIgnoreHighValues()
   {
      return (m_diff != null) ? m_diff.getIgnoreHighValues() : false;
   }

   // compares the trimmed strings; s1 and s2 must be non-null
   private static int compareStrings(String s1, String s2)
   {
      // Because of the trim, leading or trailing blanks in tags, names or high bound values never
      // cause a mismatch; a null argument throws.
      return s1.trim().compareTo(s2.trim());
   }

   // returns true if both nodes are non-null and both have the named attribute
   private static boolean bothHaveAttribute(XMLElement n1, XMLElement n2, String aname)
   {
      // The null checks let callers pass elements without testing them first; a null on either
      // side gives false.
      return (n1 != null && n2 != null &&
              n1.hasAttribute(aname) && n2.hasAttribute(aname));
   }

   /* STATIC INITIALIZERS */

   // logger
   private static Category s_log = Category.getInstance(oracle.sysman.dbTarget.db.changemgr.emo.xdiffer.CMXMLDiff.class);

   /* MEMBER VARIABLES */

   private DiffTreeNode m_diffRoot1;
   /**
    * The result root for the second tree, returned by getCMDiffTree for any fileNo other than 1;
    * the walk attaches nothing beneath it.
    */
   private DiffTreeNode m_diffRoot2;
   /**
    * Shared comparison context: node equality, the DOM hashing helper in its m_dh field, and the
    * logical-compare and ignore-high-values options.
    */
   private CMDiff m_diff;
   /**
    * Changed only through setDiffCount and incrDiffCount during construction.
    */
   private int m_diffs_found = 0;
   /**
    * Tag of the child elements that get logical comparison when hashed for matching by definition.
    */
   private static final String CHECK_CONSTRAINT_LIST_ITEM = "CHECK_CONSTRAINT_LIST_ITEM";

   /**
    * Holds the five partitioning element tags; filled once by the static block below, and only
    * read by comparingPartitioning.
    */
   private static final HashSet s_partSet = new HashSet(5);

   /**
    * Partitioning kinds returned by getPartitioningType; the values only need to be distinct, and
    * T_UNKNOWN marks an unrecognized structure.
    */
   private static final int T_UNKNOWN = -1;
   private static final int T_RANGE = 1;
   private static final int T_HASH = 2;
   private static final int T_LIST = 3;
   private static final int T_RANGE_HASH = 4;
   private static final int T_RANGE_LIST = 5;
   private static final int T_GLOBAL_RANGE = 6;
   private static final int T_GLOBAL_HASH = 7;
   private static final int T_LOCAL_RANGE = 8;
   private static final int T_LOCAL_HASH = 9;
   private static final int T_LOCAL_LIST = 10;
   private static final int T_LOCAL_RANGE_HASH = 11;
   private static final int T_LOCAL_RANGE_LIST = 12;

   /**
    * Runs once when the class loads, so the set is full before any instance compares trees.
    */
   static
   {
      s_partSet.add("RANGE_PARTITIONING");
      s_partSet.add("HASH_PARTITIONING");
      s_partSet.add("LIST_PARTITIONING");
      s_partSet.add("GLOBAL_PARTITIONING");
      s_partSet.add("LOCAL_PARTITIONING");
   }
}
