// Stand-in for the native compiler's code generator (which the first commit lacks): the C stub (its declaration) of a call from a translated class, with its inline cache slot.
package oracle.aurora.ncomp.jvmc;

import oracle.aurora.ncomp.javac.SourceField;

class XrefMethodInvocationBuilder
{
  private final MemberUseInfoEntry entry;
  private final InlineCache inlineCache;
  private final TranslatedClass tcl;
  private final Translator translator;

  XrefMethodInvocationBuilder(MemberUseInfoEntry entry, InlineCache inlineCache, TranslatedClass tcl, Translator translator)
  {
    this.entry = entry;
    this.inlineCache = inlineCache;
    this.tcl = tcl;
    this.translator = translator;
  }

  SourceField makeVirtual()
  {
    return new SourceField(translator.getEnv(), null, "virtual call of " + entry.field + ", inline cache slot " + inlineCache.add(),
                           0, null, entry.name, null, null, null);
  }

  SourceField makeSpecial()
  {
    return new SourceField(translator.getEnv(), null, "special call of " + entry.field + ", inline cache slot " + inlineCache.add(),
                           0, null, entry.name, null, null, null);
  }

  SourceField makeStatic()
  {
    return new SourceField(translator.getEnv(), null, "static call of " + entry.field + ", inline cache slot " + inlineCache.add(),
                           0, null, entry.name, null, null, null);
  }

  SourceField makeInterface()
  {
    return new SourceField(translator.getEnv(), null, "interface call of " + entry.field + ", inline cache slot " + inlineCache.add(),
                           0, null, entry.name, null, null, null);
  }
}
