// Stand-in for the native compiler's code generator (which the first commit lacks): the private C header of a translated class: the sections every kind of header has; a kind builds the field accessors.
package oracle.aurora.ncomp.jvmc;

import java.util.Vector;

import oracle.aurora.ncomp.tree.c.SectionComment;

abstract class PrivateHeader
{
  private TranslatedClass tcl;
  private Translator translator;
  private CHeaderFile file;

  public abstract PrivateHeader cloneNewPrivateHeader();

  protected abstract void buildAccessors(Translator translator);

  public void build(TranslatedClass tcl, Translator translator)
  {
    this.tcl = tcl;
    this.translator = translator;
  }

  TranslatedClass getTcl()
  {
    return tcl;
  }

  Translator getTranslator()
  {
    return translator;
  }

  CHeaderFile getFile()
  {
    return file;
  }

  void setFile(CHeaderFile file)
  {
    this.file = file;
  }

  /** Whether a field of the class itself is reached through its instance layout, with no accessor. */
  boolean doingStructAccessorsForLocalFields()
  {
    return true;
  }

  boolean instanceLayoutIsAvailable(TranslatedClass tcl)
  {
    return tcl.instanceLayoutIsAvailable();
  }

  void buildExternalDeclarations(TranslatedClass tcl, Translator translator)
  {
    file.add(new SectionComment("External declarations"));
  }

  void buildAliases(TranslatedClass tcl, Translator translator)
  {
    file.add(new SectionComment("Aliases"));
  }

  void buildMethodDeclarations(String title, Vector methods)
  {
    file.add(new SectionComment(title));
  }

  void buildClassDesignatorMacros(TranslatedClass tcl, Translator translator)
  {
    file.add(new SectionComment("Class designators"));
  }

  void buildInstanceLayoutsAndAccessors(TranslatedClass tcl, Translator translator)
  {
    file.add(new SectionComment("Instance layouts"));
  }
}
