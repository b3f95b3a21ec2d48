/*
 * AarPrep: the Android part of a plain-Maven build (run with the JDK's source launcher:
 *   java tools/AarPrep.java key=value ...).
 *
 * 1. Unzips classes.jar (and libs/*.jar) of every AAR dependency into target/classes
 *    (compile scope) or target/test-classes (AARs found only on the test class path).
 * 2. Copies each AAR's res/ to target/aar/NNN-name/res, rewriting what Debian's aapt
 *    (Android 10, aapt1) cannot read: <id> tags, <macro>s, duplicate attrs in a
 *    declare-styleable, android: attrs and @android: references that the API 29
 *    framework-res.apk lacks, <aapt:attr> inline resources, and -vNN dirs above 29.
 * 3. Runs aapt: R.java of the app package, R.java of each library package (only the
 *    symbols listed in the library's R.txt, with the ids of the app's table), and the
 *    resources apk; writes test_config.properties for Robolectric (binary resources).
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

public class AarPrep {
  static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
  static final String AAPT_NS = "http://schemas.android.com/aapt";
  static final Pattern FW_REF = Pattern.compile("([@?])\\*?android:(?:([a-z-]+)/)?([A-Za-z0-9_.]+)");
  static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
  static final Pattern VQ = Pattern.compile("-v(\\d+)(?=-|$)");

  static Map<String, String> opt = new HashMap<>();
  static Set<String> fw = new HashSet<>(); // public framework resources: "type/name"
  static Map<String, String> macros = new HashMap<>();
  static int maxApi;
  static int edits;
  static Map<String, Integer> editKinds = new TreeMap<>();

  static void edit(String kind) {
    edits++;
    editKinds.merge(kind, 1, Integer::sum);
  }
  static boolean verbose;

  public static void main(String[] args) throws Exception {
    long t0 = System.currentTimeMillis();
    for (String a : args) {
      int i = a.indexOf('=');
      opt.put(a.substring(0, i), a.substring(i + 1));
    }
    verbose = Boolean.parseBoolean(opt.getOrDefault("verbose", "false"));
    Path target = Paths.get(opt.get("target")).toAbsolutePath();
    Path classes = Paths.get(opt.get("classes")).toAbsolutePath();
    Path testClasses = Paths.get(opt.get("testClasses")).toAbsolutePath();
    Path manifest = Paths.get(opt.get("manifest")).toAbsolutePath();
    Path appRes = Paths.get(opt.get("res")).toAbsolutePath();
    Path appAssets = Paths.get(opt.get("assets")).toAbsolutePath();
    Path gen = Paths.get(opt.get("gen")).toAbsolutePath();
    String aapt = opt.getOrDefault("aapt", "aapt");
    String framework = opt.get("framework");
    maxApi = Integer.parseInt(opt.getOrDefault("maxApi", "29"));

    List<Path> compileAars = readList(opt.get("compileAars"));
    List<Path> testAars = readList(opt.get("testAars"));
    testAars.removeAll(compileAars);

    Path aarDir = target.resolve("aar");
    deleteTree(aarDir);
    deleteTree(gen);
    Files.createDirectories(aarDir);
    Files.createDirectories(gen);
    Files.createDirectories(classes);
    Files.createDirectories(testClasses);
    Path mergedAssets = target.resolve("aar-assets");
    deleteTree(mergedAssets);
    Files.createDirectories(mergedAssets);
    if (Files.isDirectory(appAssets)) copyTree(appAssets, mergedAssets);

    // 1. classes and raw resources
    List<Lib> libs = new ArrayList<>();
    int n = 0;
    for (Path aar : compileAars) libs.add(unpack(aar, aarDir, String.format("%03d-", n++), classes, mergedAssets));
    for (Path aar : testAars) unpackClasses(aar, testClasses);

    // 2. sanitize for aapt1 + framework-res of API maxApi
    loadFramework(aapt, framework);
    for (Lib l : libs) if (l.res != null) { collectMacros(l.res); moveNavigation(l.res); }
    for (Lib l : libs) if (l.res != null) sanitizeTree(l.res);
    // the app's own res goes through the same rewrite (forward @id refs, fractions in <dimen>, ...)
    Path appResCopy = target.resolve("app-res");
    deleteTree(appResCopy);
    if (Files.isDirectory(appRes)) {
      copyTree(appRes, appResCopy);
      try (Stream<Path> s = Files.list(appResCopy)) {
        for (Path d : s.collect(Collectors.toList())) {
          Matcher m = VQ.matcher(d.getFileName().toString());
          if (m.find() && Integer.parseInt(m.group(1)) > maxApi) { deleteTree(d); edit("app -vNN dir above maxApi dropped"); }
        }
      }
      moveNavigation(appResCopy);
      sanitizeTree(appResCopy);
    }

    // 3. aapt
    Path symbols = target.resolve("aapt-symbols");
    deleteTree(symbols);
    Files.createDirectories(symbols);
    Path apk = target.resolve("resources.ap_");
    List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay", "--no-crunch",
        "-M", manifest.toString(), "-I", framework, "-J", gen.toString(),
        "--output-text-symbols", symbols.toString(), "-F", apk.toString(), "-A", mergedAssets.toString()));
    if (Files.isDirectory(appResCopy)) { cmd.add("-S"); cmd.add(appResCopy.toString()); }
    for (Lib l : libs) if (l.res != null) { cmd.add("-S"); cmd.add(l.res.toString()); }
    Files.writeString(target.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    int rc = p.waitFor();
    if (rc != 0) {
      System.err.println(out);
      throw new IllegalStateException("aapt failed (" + rc + "); command in " + target.resolve("aapt-command.txt"));
    }
    if (verbose && !out.isBlank()) System.out.println(out);

    // 4. library R classes from each R.txt, ids from the app's table
    String appPkg = manifestPackage(Files.readString(manifest));
    Map<String, String> table = readSymbols(symbols.resolve("R.txt"));
    for (String nav : navNames) { // R.navigation.x = R.xml.x
      String v = table.get("xml " + nav);
      if (v != null) table.put("navigation " + nav, v);
    }
    addNavigationClass(gen.resolve(appPkg.replace('.', '/')).resolve("R.java"), table);
    Map<String, Set<String>> byPkg = new LinkedHashMap<>();
    List<String> allSymbols = Files.readAllLines(symbols.resolve("R.txt"));
    for (Lib l : libs) {
      if (l.pkg == null || l.pkg.equals(appPkg)) continue;
      // R.txt lists the symbols the library's code uses; an AAR with res but no R.txt gets them all
      List<String> lines = l.rtxt != null ? Files.readAllLines(l.rtxt) : l.res != null ? allSymbols : List.of();
      if (!lines.isEmpty()) byPkg.computeIfAbsent(l.pkg, k -> new LinkedHashSet<>()).addAll(lines);
    }
    // R of the app's own modules and the stand-in libraries (extraR=pkg,...): the app's strings and drawables
    for (String pkg : opt.getOrDefault("extraR", "").split(",")) {
      if (pkg.isEmpty()) continue;
      for (String line : allSymbols) if (line.matches("int (string|drawable) .*")) byPkg.computeIfAbsent(pkg, k -> new LinkedHashSet<>()).add(line);
    }
    int missing = 0;
    for (Map.Entry<String, Set<String>> e : byPkg.entrySet()) missing += writeLibR(gen, e.getKey(), e.getValue(), table);

    // 5. Robolectric's test config (binary resources mode)
    Properties tc = new Properties();
    tc.setProperty("android_merged_manifest", manifest.toString());
    tc.setProperty("android_merged_assets", mergedAssets.toString());
    tc.setProperty("android_resource_apk", apk.toString());
    tc.setProperty("android_custom_package", appPkg);
    Path tcf = testClasses.resolve("com/android/tools/test_config.properties"); // where Robolectric looks
    Files.createDirectories(tcf.getParent());
    try (OutputStream o = Files.newOutputStream(tcf)) {
      tc.store(o, "written by tools/AarPrep.java");
    }
    System.out.printf("AarPrep: %d AARs (%d with res, %d test-only), %d resource edits for aapt1, %d R classes, %d lib symbols not in table, %d ms%n",
        compileAars.size(), libs.stream().filter(l -> l.res != null).count(), testAars.size(), edits, byPkg.size() + 1, missing,
        System.currentTimeMillis() - t0);
    if (verbose) editKinds.forEach((k, v) -> System.out.printf("  %5d  %s%n", v, k));
  }

  static class Lib { String name, pkg; Path res, rtxt; }

  static List<Path> readList(String file) throws IOException {
    List<Path> r = new ArrayList<>();
    if (file == null || !Files.exists(Paths.get(file))) return r;
    for (String s : Files.readString(Paths.get(file)).trim().split(File.pathSeparator))
      if (s.endsWith(".aar")) r.add(Paths.get(s.trim()));
    return r;
  }

  static Lib unpack(Path aar, Path aarDir, String prefix, Path classes, Path assets) throws IOException {
    Lib l = new Lib();
    String fn = aar.getFileName().toString();
    l.name = prefix + fn.substring(0, fn.length() - 4);
    Path dir = aarDir.resolve(l.name);
    Files.createDirectories(dir);
    try (ZipFile z = new ZipFile(aar.toFile())) {
      for (ZipEntry e : Collections.list(z.entries())) {
        String name = e.getName();
        if (e.isDirectory()) continue;
        if (name.equals("classes.jar") || (name.startsWith("libs/") && name.endsWith(".jar"))) {
          try (InputStream in = z.getInputStream(e)) { unjar(in, classes); }
        } else if (name.startsWith("res/")) {
          String[] parts = name.split("/");
          if (parts.length != 3) continue;
          Matcher m = VQ.matcher(parts[1]);
          if (m.find() && Integer.parseInt(m.group(1)) > maxApi) { edit("file in a -vNN dir above maxApi dropped"); continue; } // aapt1 + API 29 framework
          Path f = dir.resolve(name);
          Files.createDirectories(f.getParent());
          try (InputStream in = z.getInputStream(e)) { Files.copy(in, f, StandardCopyOption.REPLACE_EXISTING); }
          l.res = dir.resolve("res");
        } else if (name.startsWith("assets/")) {
          Path f = assets.resolve(name.substring(7));
          Files.createDirectories(f.getParent());
          try (InputStream in = z.getInputStream(e)) { Files.copy(in, f, StandardCopyOption.REPLACE_EXISTING); }
        } else if (name.equals("AndroidManifest.xml")) {
          try (InputStream in = z.getInputStream(e)) {
            l.pkg = manifestPackage(new String(in.readAllBytes(), StandardCharsets.UTF_8));
          }
        } else if (name.equals("R.txt")) {
          l.rtxt = dir.resolve("R.txt");
          try (InputStream in = z.getInputStream(e)) { Files.copy(in, l.rtxt, StandardCopyOption.REPLACE_EXISTING); }
        }
      }
    }
    return l;
  }

  static void unpackClasses(Path aar, Path classes) throws IOException {
    try (ZipFile z = new ZipFile(aar.toFile())) {
      for (ZipEntry e : Collections.list(z.entries())) {
        String name = e.getName();
        if (name.equals("classes.jar") || (name.startsWith("libs/") && name.endsWith(".jar")))
          try (InputStream in = z.getInputStream(e)) { unjar(in, classes); }
      }
    }
  }

  static void unjar(InputStream in, Path dest) throws IOException {
    ZipInputStream zin = new ZipInputStream(new BufferedInputStream(in));
    for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
      String name = e.getName();
      if (e.isDirectory() || name.equalsIgnoreCase("META-INF/MANIFEST.MF") || name.contains("..")) continue;
      Path f = dest.resolve(name);
      Files.createDirectories(f.getParent());
      Files.copy(zin, f, StandardCopyOption.REPLACE_EXISTING);
    }
  }

  static String manifestPackage(String xml) {
    Matcher m = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(xml);
    return m.find() ? m.group(1) : null;
  }

  // ---- framework symbols ----
  static void loadFramework(String aapt, String framework) throws Exception {
    Process p = new ProcessBuilder(aapt, "dump", "resources", framework).redirectErrorStream(true).start();
    Pattern spec = Pattern.compile("spec resource 0x[0-9a-f]+ android:([a-z-]+)/(\\S+): flags=0x([0-9a-f]+)");
    try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
      for (String line; (line = r.readLine()) != null; ) {
        Matcher m = spec.matcher(line);
        if (m.find() && (Long.parseLong(m.group(3), 16) & 0x40000000L) != 0) fw.add(m.group(1) + "/" + m.group(2));
      }
    }
    if (p.waitFor() != 0 || fw.isEmpty()) throw new IllegalStateException("cannot read " + framework + " with " + aapt);
  }

  /** true if the text references a framework resource that the framework apk does not make public */
  static boolean badFwRef(String s) {
    if (s == null || s.indexOf("android:") < 0) return false;
    Matcher m = FW_REF.matcher(s);
    while (m.find()) {
      String type = m.group(2) != null ? m.group(2) : (m.group(1).equals("?") ? "attr" : null);
      if (type == null) continue;
      if (!fw.contains(type + "/" + m.group(3))) return true;
    }
    return false;
  }

  static boolean knownAndroidAttr(String name) { return fw.contains("attr/" + name); }

  // ---- XML rewriting ----
  static DocumentBuilder db;
  static Transformer tf;

  static Document parse(Path f) throws Exception {
    if (db == null) {
      DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
      dbf.setNamespaceAware(true);
      db = dbf.newDocumentBuilder();
      tf = TransformerFactory.newInstance().newTransformer();
      tf.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
    }
    return db.parse(f.toFile());
  }

  static void write(Document d, Path f) throws Exception {
    try (OutputStream o = Files.newOutputStream(f)) { tf.transform(new DOMSource(d), new StreamResult(o)); }
  }

  static List<Element> children(Element e) {
    List<Element> r = new ArrayList<>();
    for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling()) if (c instanceof Element) r.add((Element) c);
    return r;
  }

  static void collectMacros(Path res) throws Exception {
    try (Stream<Path> s = Files.list(res)) {
      for (Path dir : s.filter(d -> d.getFileName().toString().startsWith("values")).collect(Collectors.toList()))
        try (Stream<Path> fs = Files.list(dir)) {
          for (Path f : fs.collect(Collectors.toList())) {
            if (!Files.readString(f).contains("<macro")) continue;
            for (Element e : children(parse(f).getDocumentElement()))
              if (e.getTagName().equals("macro")) macros.put(e.getAttribute("name"), e.getTextContent().trim());
          }
        }
    }
  }

  static Set<String> navNames = new TreeSet<>();

  /** aapt1 has no res/navigation: graphs go to res/xml (R.navigation.* is added back to R.java) */
  static void moveNavigation(Path res) throws IOException {
    List<Path> dirs;
    try (Stream<Path> s = Files.list(res)) {
      dirs = s.filter(d -> d.getFileName().toString().matches("navigation(-.*)?")).collect(Collectors.toList());
    }
    for (Path d : dirs) {
      Path to = res.resolve(d.getFileName().toString().replaceFirst("^navigation", "xml"));
      Files.createDirectories(to);
      try (Stream<Path> s = Files.list(d)) {
        for (Path f : s.collect(Collectors.toList())) {
          navNames.add(f.getFileName().toString().replaceFirst("\\.xml$", ""));
          Files.move(f, to.resolve(f.getFileName()), StandardCopyOption.REPLACE_EXISTING);
        }
      }
      Files.delete(d);
      edit("res/navigation dir moved to res/xml");
    }
  }

  static String expandMacros(String s) {
    if (s != null && s.contains("@navigation/")) s = s.replace("@navigation/", "@xml/");
    for (int i = 0; i < 10 && s != null && s.contains("@macro/"); i++) {
      Matcher m = MACRO_REF.matcher(s);
      StringBuilder b = new StringBuilder();
      while (m.find()) m.appendReplacement(b, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
      m.appendTail(b);
      s = b.toString();
    }
    return s;
  }

  static void sanitizeTree(Path res) throws Exception {
    List<Path> files;
    try (Stream<Path> s = Files.walk(res)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
    for (Path f : files) {
      if (!f.toString().endsWith(".xml")) continue;
      String dir = f.getParent().getFileName().toString();
      Document d = parse(f);
      boolean changed = dir.startsWith("values") ? fixValues(d) : fixFile(d, f);
      if (changed) write(d, f);
    }
  }

  static boolean fixValues(Document d) {
    boolean ch = false;
    Element root = d.getDocumentElement();
    for (Element e : children(root)) {
      String tag = e.getTagName();
      if (tag.equals("macro")) { root.removeChild(e); ch = true; edit("<macro> removed (inlined)"); continue; }
      if (tag.equals("id")) { // aapt2 shorthand; aapt1 wants <item type="id">
        Element it = d.createElement("item");
        it.setAttribute("type", "id");
        it.setAttribute("name", e.getAttribute("name"));
        root.replaceChild(it, e); ch = true; edit("<id> -> <item type=id>"); continue;
      }
      if (tag.equals("dimen") && e.getTextContent().trim().matches("[-0-9.]+%p?")) { // aapt1: fraction only in <item>
        Element it = d.createElement("item");
        it.setAttribute("type", "dimen");
        it.setAttribute("name", e.getAttribute("name"));
        it.setTextContent(e.getTextContent().trim());
        root.replaceChild(it, e); ch = true; edit("<dimen>N%</dimen> -> <item type=dimen>"); continue;
      }
      if (tag.equals("declare-styleable")) {
        Set<String> seen = new HashSet<>();
        for (Element a : children(e)) {
          String n = a.getAttribute("name");
          boolean bad = n.startsWith("android:") && !knownAndroidAttr(n.substring(8));
          if (bad || !seen.add(n)) { e.removeChild(a); ch = true; edit(bad ? "styleable: android: attr unknown to API 29 removed" : "styleable: duplicate attr removed"); continue; }
          if (n.startsWith("android:") && a.hasAttribute("format")) { // a use, not a definition, for aapt1
            a.removeAttribute("format"); ch = true; edit("styleable: format= on android: attr removed");
          }
        }
        continue;
      }
      if (tag.equals("style")) {
        if (badFwRef(e.getAttribute("parent"))) { root.removeChild(e); ch = true; edit("style with unknown android: parent removed"); continue; }
        for (Element it : children(e)) {
          String n = it.getAttribute("name");
          String v = it.getTextContent();
          String nv = expandMacros(v);
          if (!nv.equals(v)) { it.setTextContent(nv); ch = true; edit("@macro/@navigation ref rewritten"); }
          if ((n.startsWith("android:") && !knownAndroidAttr(n.substring(8))) || badFwRef(nv)) {
            e.removeChild(it); ch = true; edit("style item: unknown android: attr or ref removed");
          }
        }
        continue;
      }
      if (tag.equals("attr") || tag.equals("string") || tag.equals("plurals") || tag.equals("string-array")) continue;
      // color, dimen, item, integer, bool, array, drawable ... with a single value
      String v = e.getTextContent();
      String nv = expandMacros(v);
      if (!nv.equals(v) && children(e).isEmpty()) { e.setTextContent(nv); ch = true; edit("@macro/@navigation ref rewritten"); }
      if (badFwRef(nv)) { root.removeChild(e); ch = true; edit("value referencing unknown android: resource removed"); }
    }
    return ch;
  }

  static int inline;

  static boolean fixFile(Document d, Path f) throws Exception {
    boolean ch = false;
    List<Element> all = new ArrayList<>();
    collect(d.getDocumentElement(), all);
    for (Element e : all) {
      // <aapt:attr name="android:drawable"> <vector .../> </aapt:attr>  ->  separate file + reference
      if (AAPT_NS.equals(e.getNamespaceURI()) && "attr".equals(e.getLocalName())) {
        Element parent = (Element) e.getParentNode();
        Element content = children(e).get(0);
        String attr = e.getAttribute("name");
        String type = f.getParent().getFileName().toString().replaceAll("-.*", "");
        String base = f.getFileName().toString().replace(".xml", "");
        String newName = "aapt_" + base + "__" + (inline++);
        Document nd = db.newDocument();
        Node imported = nd.importNode(content, true);
        nd.appendChild(imported);
        copyNsDecls(d.getDocumentElement(), (Element) imported);
        Path nf = f.getParent().resolveSibling(type).resolve(newName + ".xml");
        Files.createDirectories(nf.getParent());
        write(nd, nf);
        fixFile(nd, nf);
        write(nd, nf);
        String prefix = attr.contains(":") ? attr.substring(0, attr.indexOf(':')) : null;
        String local = attr.contains(":") ? attr.substring(attr.indexOf(':') + 1) : attr;
        String ns = prefix == null ? null : e.lookupNamespaceURI(prefix);
        parent.setAttributeNS(ns, attr, "@" + type + "/" + newName);
        parent.removeChild(e);
        ch = true; edit("<aapt:attr> inline resource extracted");
        continue;
      }
      NamedNodeMap at = e.getAttributes();
      for (int i = at.getLength() - 1; i >= 0; i--) {
        Attr a = (Attr) at.item(i);
        String v = a.getValue();
        String nv = expandMacros(v);
        if (nv.startsWith("@id/")) nv = "@+id/" + nv.substring(4); // aapt1: no forward references to ids
        if (!nv.equals(v)) { a.setValue(nv); ch = true; edit(v.startsWith("@id/") ? "@id/ -> @+id/ (aapt1: no forward refs)" : "@macro/@navigation ref rewritten"); }
        boolean unknownAttr = ANDROID_NS.equals(a.getNamespaceURI()) && !knownAndroidAttr(a.getLocalName());
        if (unknownAttr || badFwRef(nv)) { e.removeAttributeNode(a); ch = true; edit("xml attribute: unknown android: attr or ref removed"); }
      }
    }
    for (Element e : all) { // drop aapt namespace declarations once no aapt:attr is left
      if (e.hasAttribute("xmlns:aapt") && !hasAaptAttr(e)) { e.removeAttribute("xmlns:aapt"); ch = true; }
    }
    return ch;
  }

  static boolean hasAaptAttr(Element e) {
    if (AAPT_NS.equals(e.getNamespaceURI())) return true;
    for (Element c : children(e)) if (hasAaptAttr(c)) return true;
    return false;
  }

  static void copyNsDecls(Element from, Element to) {
    NamedNodeMap at = from.getAttributes();
    for (int i = 0; i < at.getLength(); i++) {
      Attr a = (Attr) at.item(i);
      if (a.getName().startsWith("xmlns:") && !to.hasAttribute(a.getName()) && !a.getValue().equals(AAPT_NS))
        to.setAttributeNS("http://www.w3.org/2000/xmlns/", a.getName(), a.getValue());
    }
  }

  static void collect(Element e, List<Element> out) {
    out.add(e);
    for (Element c : children(e)) collect(c, out);
  }

  // ---- R classes ----
  static Map<String, String> readSymbols(Path rtxt) throws IOException {
    Map<String, String> m = new HashMap<>();
    for (String line : Files.readAllLines(rtxt)) {
      String[] p = line.split(" ", 4);
      if (p.length == 4) m.put(p[1] + " " + p[2], p[0] + "|" + p[3]);
    }
    return m;
  }

  static void addNavigationClass(Path rjava, Map<String, String> table) throws IOException {
    if (navNames.isEmpty() || !Files.exists(rjava)) return;
    StringBuilder b = new StringBuilder("    public static final class navigation {\n");
    for (String nav : navNames) {
      String v = table.get("navigation " + nav);
      if (v != null) b.append("        public static final int ").append(nav).append("=").append(v.substring(v.indexOf('|') + 1)).append(";\n");
    }
    b.append("    }\n}\n");
    String src = Files.readString(rjava);
    int end = src.lastIndexOf('}');
    Files.writeString(rjava, src.substring(0, end) + b);
  }

  static int writeLibR(Path gen, String pkg, Set<String> lines, Map<String, String> table) throws IOException {
    Map<String, StringBuilder> types = new TreeMap<>();
    Set<String> done = new HashSet<>();
    int missing = 0;
    for (String line : lines) {
      String[] p = line.split(" ", 4);
      if (p.length != 4 || !done.add(p[1] + " " + p[2])) continue;
      String v = table.get(p[1] + " " + p[2]);
      String jt = p[0];
      String value;
      if (v == null && p[1].equals("styleable") && p[2].contains("_android_")) {
        // index of an android: attr that API 29 lacks (ColorStateListItem_android_lStar): point it at the
        // app-namespace twin (ColorStateListItem_lStar) so that hasValue()/get*() stay in range
        v = table.get("styleable " + p[2].replace("_android_", "_"));
        if (v != null) System.out.println("AarPrep: " + pkg + ".R.styleable." + p[2] + " -> " + p[2].replace("_android_", "_"));
      }
      if (v == null) { // symbol dropped for aapt1 (e.g. only in values-v31): keep the name, id 0
        missing++;
        if (p[1].equals("styleable") && !jt.equals("int[]")) System.out.println("AarPrep: WARNING " + pkg + ".R.styleable." + p[2] + " has no index");
        value = jt.equals("int[]") ? "{ }" : "0";
      } else {
        jt = v.substring(0, v.indexOf('|'));
        value = v.substring(v.indexOf('|') + 1);
      }
      types.computeIfAbsent(p[1], k -> new StringBuilder())
          .append("    public static ").append(jt).append(' ').append(p[2]).append(" = ").append(value).append(";\n");
    }
    StringBuilder b = new StringBuilder("/* generated by tools/AarPrep.java from R.txt */\npackage " + pkg + ";\n\npublic final class R {\n");
    for (Map.Entry<String, StringBuilder> t : types.entrySet())
      b.append("  public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("  }\n");
    b.append("}\n");
    Path f = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
    Files.createDirectories(f.getParent());
    Files.writeString(f, b.toString());
    return missing;
  }

  // ---- files ----
  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
    }
  }

  static void copyTree(Path from, Path to) throws IOException {
    try (Stream<Path> s = Files.walk(from)) {
      for (Path x : s.collect(Collectors.toList())) {
        Path t = to.resolve(from.relativize(x).toString());
        if (Files.isDirectory(x)) Files.createDirectories(t);
        else Files.copy(x, t, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }
}
