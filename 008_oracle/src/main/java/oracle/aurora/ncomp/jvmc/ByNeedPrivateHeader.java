/*
 * Builds the private C header of a translated class. build lets the superclass initialize,
 * installs a new CHeaderFile, and then appends its contents in a fixed order: external
 * declarations, aliases, method declarations, class designator macros, instance layouts, field
 * accessors, call stubs and the class entry points. buildAccessors turns the class's field-use
 * tables into getter and setter functions, or, when fragile assumptions allow direct field access,
 * into nothing or into #define aliases. Every class whose layout or class fields are used directly
 * is recorded in a lazily created table. At the end of buildAccessors each such class gets its
 * public header #included and is registered as a fragile class of the application.
 */
package oracle.aurora.ncomp.jvmc;

import java.util.Hashtable;

import oracle.aurora.ncomp.java.ClassDefinition;
import oracle.aurora.ncomp.java.Environment;
import oracle.aurora.ncomp.java.FieldDefinition;
import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.java.Type;
import oracle.aurora.ncomp.javac.BatchEnvironment;
import oracle.aurora.ncomp.javac.ExpressionStack;
import oracle.aurora.ncomp.javac.IdentifierStack;
import oracle.aurora.ncomp.javac.SourceField;
import oracle.aurora.ncomp.javac.StatementStack;
import oracle.aurora.ncomp.javac.TypeStack;
import oracle.aurora.ncomp.tree.ArrayExpression;
import oracle.aurora.ncomp.tree.CastExpression;
import oracle.aurora.ncomp.tree.CompoundStatement;
import oracle.aurora.ncomp.tree.ExpressionStatement;
import oracle.aurora.ncomp.tree.IdentifierExpression;
import oracle.aurora.ncomp.tree.MethodExpression;
import oracle.aurora.ncomp.tree.ReturnStatement;
import oracle.aurora.ncomp.tree.StringExpression;
import oracle.aurora.ncomp.tree.Syntax;
import oracle.aurora.ncomp.tree.c.SectionComment;
import oracle.aurora.ncomp.tree.cpp.PoundInclude;

//----------------------------------------------------------------------

public class ByNeedPrivateHeader extends PrivateHeader
{
  //--------------------------
  // protected constructors

  protected ByNeedPrivateHeader()
  {}

  // public constuctors for PrivateHeader interface
  public static PrivateHeader makePrototype() { return new ByNeedPrivateHeader(); }
  /**
   * Returns a fresh, empty header of the same kind; the prototype's directAccessClassList is not
   * shared with it.
   */
  public PrivateHeader cloneNewPrivateHeader() { return new ByNeedPrivateHeader(); }

  //--------------------------------
  // direct access field list
  // The purpose of this list is to gather all field declarations which are accessed directly
  // vs. accessors. It is used at the end to build INCLUDE statements for all translated header
  // files for classes from this list.

  private Hashtable directAccessClassList = null;
  /**
   * The table is created only on the first put, so a non-null directAccessClassList later means at
   * least one class was recorded. buildAccessors relies on this to decide whether to emit the
   * include section. Keys are TranslatedClass objects, so a class recorded for several fields
   * keeps one entry, holding the last field put.
   */
  private Hashtable getDirectAccessClassList()
  {
    if (directAccessClassList==null) directAccessClassList = computeDirectAccessClassList();
    return directAccessClassList;
  }

  private Hashtable computeDirectAccessClassList()
  {
    // Starts empty; entries come only from canUseDirectFieldAccessor and from the class getter and
    // setter loops in buildAccessors.
    return Environment.newHashtable();
  }

  /**
   * Answers whether fdef may be reached directly through its declaring class's instance layout,
   * and records that class as a side effect when it may. getAllInstanceFields is called first, its
   * result discarded, before instanceLayoutIsAvailable is asked. A field whose class has no
   * TranslatedClass always yields false and records nothing.
   */
  boolean canUseDirectFieldAccessor(FieldDefinition fdef, Translator t)
  {
    TranslatedClass tc = TranslatedClass.toTranslatedClass(fdef.getClassDefinition());
    if (tc!=null){
      tc.getAllInstanceFields(t);
      if (tc.instanceLayoutIsAvailable()){
	getDirectAccessClassList().put(tc,fdef);
	return true;
      }
    }
    return false;
  }

  //------------------------
  // Fulfill abstract methods

  protected void buildAccessors(Translator translator)
  {
    boolean instanceLayoutIsAvailable = instanceLayoutIsAvailable(getTcl());
    ClassDefinition thisClass = getTcl().getClassDefinition();
    // When fragile assumptions are off, the short-circuit in the loops below never reaches
    // canUseDirectFieldAccessor, so instance accesses then record no class.
    boolean useFragileAssumptions = translator.getTranslationConfiguration().useFragileAssumptions();

    // process all instance getters
    java.util.Enumeration allIGetters = getTcl().getFieldAccessInfo().getInstanceGetters().elements();

    while (allIGetters.hasMoreElements()) {
      FieldUseInfoEntry fue = (FieldUseInfoEntry) allIGetters.nextElement();
      FieldDefinition f0 = fue.field;
      FieldDefinition f = f0;
      // For a cross-reference field the decisions below use the effective field it resolves to,
      // while f0 keeps the field named in the entry; f!=f0 later tells the two cases apart.
      if (Utilities.isXrefField(f0)) {
	f = ((XrefBinaryField)f0).getEffectiveField();
      }
      // A real getter function is emitted when there is no effective field, or when direct access
      // is not granted by fragile assumptions and not covered by local struct accessors. Local
      // struct accessors apply only to a field of this very class whose layout is available while
      // doingStructAccessorsForLocalFields holds. Example: with fragile assumptions on and
      // canUseDirectFieldAccessor true, control takes the else branch and the declaring class has
      // already been recorded for an #include.
      if (f==null || ((!useFragileAssumptions || !canUseDirectFieldAccessor(f, translator))
		      && !(doingStructAccessorsForLocalFields() &&
			   instanceLayoutIsAvailable &&
			   thisClass==f.getClassDefinition()))){
	getFile().add(new FieldAccessorBuilder(fue, getTcl(), getTranslator()).makeGetter());
      }else{
	// we can optimize access methods in certain cases
	// for now let us substitute true independent getters by macros for existing struct accessors

	if (f!=f0){
	  // for independent effectvie getter, we will generate a macro directly expanding into effecetive accessor
	  Identifier fgAccessorName = translator.getNameMapper().fieldGetter(f);
	  // The entry's accessor name fue.name becomes a macro expanding to the effective field's
	  // getter name; when f equals f0 the else branch emits nothing at all for this entry.
	  getFile().add(translator.makePoundDefineConstant("effective getter alias",
							   fue.name, fgAccessorName));
	}
      }
    }
    // process all instance setters
    java.util.Enumeration allISetters2 = getTcl().getFieldAccessInfo().getInstanceSetters().elements();


    while (allISetters2.hasMoreElements()) {
      FieldUseInfoEntry fue = (FieldUseInfoEntry) allISetters2.nextElement();
      FieldDefinition f0 = fue.field;
      FieldDefinition f = f0;
      if (Utilities.isXrefField(f0)) {
	f= ((XrefBinaryField)f0).getEffectiveField();
      }
      // The same decision as for getters, mirrored for setters, with the setter name used for the
      // effective-field alias.
      if (f==null || ((!useFragileAssumptions || !canUseDirectFieldAccessor(f, translator)) &&
		     !(doingStructAccessorsForLocalFields() &&
		       instanceLayoutIsAvailable &&
		       thisClass==f.getClassDefinition()))){
	getFile().add(new FieldAccessorBuilder(fue, getTcl(), getTranslator()).makeSetter());
      }else{
	if (f!=f0){
	  Identifier fgAccessorName = translator.getNameMapper().fieldSetter(f);
	  getFile().add(translator.makePoundDefineConstant("effective setter alias",
							   fue.name, fgAccessorName));
	}
      }
    }

    // process all class getters
    java.util.Enumeration allCGetters = getTcl().getFieldAccessInfo().getClassGetters().elements();
    while (allCGetters.hasMoreElements()) {
      FieldUseInfoEntry fue = (FieldUseInfoEntry) allCGetters.nextElement();
      FieldDefinition f = fue.field;
      // Class getters are never turned into aliases. The entry is first rebound to the true member
      // definition, so FieldAccessorBuilder below sees ft, and the change stays in the shared
      // FieldUseInfoEntry.
      FieldDefinition ft = Utilities.getTrueMemberDefinition(f);
      if (f!=ft){
	// ft may be different and unqualified
	fue.field = ft;
	f = fue.field;
      }

      TranslatedClass tc = TranslatedClass.toTranslatedClass(f.getClassDeclaration(),translator);
      // The declaring class is recorded for an #include only when it has a TranslatedClass with
      // non-null class fields; the static getter is emitted either way.
      if (tc !=null && tc.getClassFields()!=null){
	getDirectAccessClassList().put(tc,f);
      }
      getFile().add(new FieldAccessorBuilder(fue, getTcl(), getTranslator()).makeStaticGetter());
    }

    // process all class setters
    java.util.Enumeration allCSetters = getTcl().getFieldAccessInfo().getClassSetters().elements();
    while (allCSetters.hasMoreElements()) {
      FieldUseInfoEntry fue = (FieldUseInfoEntry) allCSetters.nextElement();
      FieldDefinition f = fue.field;
      // Same rebinding to the true member definition and same recording rule as for class getters.
      FieldDefinition ft = Utilities.getTrueMemberDefinition(f);
      if (f!=ft){
	// ft may be different and unqualified
	fue.field = ft;
	f = fue.field;
      }

      TranslatedClass tc = TranslatedClass.toTranslatedClass(f.getClassDeclaration(),translator);
      if (tc !=null && tc.getClassFields()!=null){
	getDirectAccessClassList().put(tc,f);
      }
      getFile().add(new FieldAccessorBuilder(fue, getTcl(), getTranslator()).makeStaticSetter());
    }
    // process direct access class list
    if (directAccessClassList != null){
      // The section comment and the #includes appear only if some class was recorded above; the
      // hashtable's key enumeration decides the order of the #include lines.
      getFile().add(new SectionComment("Fragilely depends on"));

      for(java.util.Enumeration e = getDirectAccessClassList().keys();
	  e.hasMoreElements();) {
	Object o = e.nextElement();
	if (o != null && o instanceof TranslatedClass){
	  TranslatedClass tc = (TranslatedClass) o;
	  String fragileClassHeaderFileName = tc.getOutputPublicHeaderFileName(translator);
	  PoundInclude fci = new PoundInclude(null, fragileClassHeaderFileName);
	  getFile().add(fci);
	  // Each directly used class is also entered, as both key and value, in the application-wide
	  // fragile class table.
	  translator.getApplication().getFragileClasses().put(tc,tc);
	}
      }
    }
  }

  public void build(TranslatedClass tcl, Translator translator)
  {
    // generic initialization;
    super.build(tcl,translator);

    BatchEnvironment env = translator.getEnv();

    // The file is installed before any helper below adds to it through getFile; its name and guard
    // token come from the translator's naming for tcl.
    setFile(
      new CHeaderFile(tcl.getOutputPrivateHeaderFileName(translator),
    	translator.getNameMapper().classPrivateHeaderFileToken(tcl.getClassDefinition()),
	"private CPP macros and local C functions for translated \n" +tcl.getClassDefinition() + ".",
	"Contains private CPP macros, functions and local declarations. \n"+
	"Because the Java Virtual Machine operates with fully qualified\n"+
	"names, translated C and CPP names can be very long.\n"+
	"This file also may contain aliases (shortcuts) for very long names\n"+
	"appearing in in " + tcl.getClassDefinition() + ".  These aliases are used \n"+
	"in file " + tcl.getPName()+".c\n\n"+
	"Per-class aliases roughly correspond to 'import' feature in Java language."));



    buildExternalDeclarations(tcl,translator);

    buildAliases(tcl,translator);

    buildMethodDeclarations("Instance method declarations", tcl.getInstanceMethods());
    buildMethodDeclarations("Class method declarations", tcl.getClassMethods());
    buildClassDesignatorMacros(tcl,translator);
    buildInstanceLayoutsAndAccessors(tcl, translator);
    buildAccessors(translator);

    // which methods are called
    InlineCache sharedInlineCache = tcl.getInlineCache();

    // One invocation stub is emitted per entry in each of the four call tables (virtual, special,
    // static, interface). All stubs are built against the same per-class inline cache,
    // sharedInlineCache.
    java.util.Enumeration e = getTcl().getMethodCallInfo().getVirtualCallsTable().elements();
    while (e.hasMoreElements()){
      MemberUseInfoEntry mte = (MemberUseInfoEntry) e.nextElement();
      XrefMethodInvocationBuilder mvirt = new XrefMethodInvocationBuilder(mte,  sharedInlineCache, getTcl(), getTranslator());
      getFile().add(mvirt.makeVirtual());
    }

    e = getTcl().getMethodCallInfo().getSpecialCallsTable().elements();
    while (e.hasMoreElements()){
      MemberUseInfoEntry mte = (MemberUseInfoEntry) e.nextElement();
      XrefMethodInvocationBuilder mspc = new XrefMethodInvocationBuilder(mte,  sharedInlineCache, getTcl(), getTranslator());
      getFile().add(mspc.makeSpecial());
    }

    e = getTcl().getMethodCallInfo().getStaticCallsTable().elements();
    while (e.hasMoreElements()){
      MemberUseInfoEntry mte = (MemberUseInfoEntry) e.nextElement();
      XrefMethodInvocationBuilder mstat = new XrefMethodInvocationBuilder(mte,  sharedInlineCache, getTcl(), getTranslator());
      getFile().add(mstat.makeStatic());
    }

    e = getTcl().getMethodCallInfo().getInterfaceCallsTable().elements();

    while (e.hasMoreElements()){
      MemberUseInfoEntry mte = (MemberUseInfoEntry) e.nextElement();
      XrefMethodInvocationBuilder mif = new XrefMethodInvocationBuilder(mte,  sharedInlineCache, getTcl(), getTranslator());
      getFile().add(mif.makeInterface());
    }

    NameMapper nm = translator.getNameMapper();
    ClassDefinition cdef = tcl.getClassDefinition();
    // This name is used both for the static function-pointer array defined below and as the value
    // returned by the class activation function.
    Identifier  name_of_classFptrVector = nm.classFptrVector(cdef);

    // Link MethodTable Loader and Link ClassFunc
    getFile().add(
      new SourceField(env, null, "\nForward decl for class initialization entry point\n",
		      0,

		      Type.tMethod(Type.tType(Identifier.lookup(Identifier.lookup(Identifier.lookup(Identifier.lookup(Identifier.lookup("oracle"),
				     Identifier.lookup("aurora")), Identifier.lookup("ncomp")), Identifier.lookup("jvmc")),
				     Identifier.lookup("jtc_ptr_to_fptr_generic"))),
				   new TypeStack(1)
				   .push(Type.tType(Identifier.lookup(Identifier.lookup(Identifier.lookup(Identifier.lookup(Identifier.lookup("oracle"),
				     Identifier.lookup("aurora")), Identifier.lookup("ncomp")), Identifier.lookup("jvmc")),
				     Identifier.lookup("jtc_context"))))
				   .toArray()),

		      nm.classFptrFunc(cdef),
		      new IdentifierStack(1).push( Identifier.lookup("ctx")).toArray(),
		      new IdentifierStack(0).toArray(),
		      null)
      );

    // The loader follows a body-less forward declaration of the activation function
    // nm.classFptrFunc(cdef), which takes a jtc_context ctx. That function is defined with a body
    // as the last item of the file.
    ClassFptrLoaderBuilder mlb = new ClassFptrLoaderBuilder(tcl,translator);
    getFile().add(mlb.make());

    // Class inline cache size
    getFile().add(
      new SourceField(env, null, "\nSize of Inline Cache Storage\n",
		      8,
		      Type.tMethod(Type.tType(Identifier.lookup(Identifier.lookup(Identifier.lookup(Identifier.lookup(Identifier.lookup("oracle"),
				     Identifier.lookup("aurora")), Identifier.lookup("ncomp")), Identifier.lookup("jvmc")),
				     Identifier.lookup("ub4"))),
				   new TypeStack(0).toArray()),
		      nm.classInlineCacheSizeFunc(cdef),
		      new IdentifierStack(0).toArray(),
		      new IdentifierStack(0).toArray(),
		      new CompoundStatement(0,
			new StatementStack(1)
			.push(new ReturnStatement(0, new CastExpression(0,  new IdentifierExpression(0,Identifier.lookup("ub4")) , Syntax.make(sharedInlineCache.size()))))
			.toArray())
		      )
      );

    // Link ClassCookie
    ClassDigestBuilder cmb= new ClassDigestBuilder(tcl,translator);
    // After the digest comes the function-pointer array: four entries, each cast to
    // jtc_fptr_generic, in push order method bidirect table, cookie, inline cache size and fptr
    // loader init function. The inline cache size function returns sharedInlineCache.size() cast
    // to ub4, taken after all call stubs above were built.
    getFile().add(cmb.make());

    // Declare MethodTable Bidirectional global and initialize it
    getFile().add(
      new SourceField(0,null," static array of fnptrs",
		      8,
		      Type.tType(Identifier.lookup(Identifier.lookup(Identifier.lookup(Identifier.lookup(Identifier.lookup("oracle"),
			Identifier.lookup("aurora")), Identifier.lookup("ncomp")), Identifier.lookup("jvmc")),
			Identifier.lookup("jtc_lgenfp_array"))),
		      name_of_classFptrVector,
		      null,
		      null,
		      new ArrayExpression(0,
	new ExpressionStack(4)
	.push(new CastExpression(0, new IdentifierExpression(0, Identifier.lookup("jtc_fptr_generic")),
				 new IdentifierExpression(0, nm.classMethodBidirectTableFunc(cdef))))
	.push(new CastExpression(0, new IdentifierExpression(0, Identifier.lookup("jtc_fptr_generic")),
				 new IdentifierExpression(0, nm.classCookieFunc(cdef))))
	.push(new CastExpression(0, new IdentifierExpression(0, Identifier.lookup("jtc_fptr_generic")),
				 new IdentifierExpression(0, nm.classInlineCacheSizeFunc(cdef))))
	.push(new CastExpression(0, new IdentifierExpression(0, Identifier.lookup("jtc_fptr_generic")),
				 new IdentifierExpression(0, nm.classMethodFptrLoaderInitFunc(cdef))))
	.toArray())
      )
    );

    // Class Initializer
    getFile().add(
      new SourceField(env, null, "\nClass activation entry point\n",
		      0,

		      Type.tMethod(Type.tType(Identifier.lookup(Identifier.lookup(Identifier.lookup(Identifier.lookup(Identifier.lookup("oracle"),
				     Identifier.lookup("aurora")), Identifier.lookup("ncomp")), Identifier.lookup("jvmc")),
				     Identifier.lookup("jtc_ptr_to_fptr_generic"))),
				   new TypeStack(1)
				   .push(Type.tType(Identifier.lookup(Identifier.lookup(Identifier.lookup(Identifier.lookup(Identifier.lookup("oracle"),
				     Identifier.lookup("aurora")), Identifier.lookup("ncomp")), Identifier.lookup("jvmc")),
				     Identifier.lookup("jtc_context"))))
				   .toArray()),

		      nm.classFptrFunc(cdef),
		      new IdentifierStack(1).push(Identifier.lookup("ctx")).toArray(),
		      new IdentifierStack(0).toArray(),
		      new CompoundStatement(0,
	new StatementStack(2)
	.push(new ExpressionStatement(0,
				      new MethodExpression(0,
							   null, Identifier.lookup("JTC_PROLOGUE"),
							   new ExpressionStack(2)
							   .push(new StringExpression(0,"call class init func ") )
							   .push(Syntax.make(nm.classFptrFunc(cdef).toString()))
							   .toArray())))
	.push(new ReturnStatement(0,new IdentifierExpression(0,name_of_classFptrVector)))
	.toArray())
		      )
      );
  }

  //----------------------------------------------------------------------
}
