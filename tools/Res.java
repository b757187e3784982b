/*
 * Builds resources in fixed steps over BASEDIR/target. It compares an input fingerprint with
 * res.stamp, rebuilds res-libs, res-app and generated-sources/r, runs aapt, then rewrites the
 * R.java that aapt produced and adds an R per library package. Each copied resource file passes
 * through write, which sends values XML to filterValues and other XML to filterXml (layouts go
 * through unwrapLayout first), and copies the rest unchanged. Both filters call inlineMacros,
 * which reads the static macros map; main fills that map from every AAR before writing any file,
 * so that order must stay. res.stamp is written only after every step succeeds.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Builds the app's resources with aapt v1 and generates R classes.
 * Usage: java tools/Res.java BASEDIR AAR_LIST_FILE [AAPT] [APP_PACKAGE]
 * - copies each AAR's res/ to target/res-libs/NNN, filtered for aapt v1 and the API 29 framework
 *   (aapt2 macros inlined, id/dimen/attr forms aapt v1 rejects rewritten, lStar renamed, -v30+ skipped);
 * - copies src/main/res to target/res-app, with res/navigation moved to res/xml (@navigation/ -> @xml/);
 * - runs aapt package: target/resources.ap_ and target/generated-sources/r/.../R.java;
 * - makes the app R's inner classes non-final, adds R.navigation (alias of R.xml), and writes for each
 *   library package an R whose inner classes extend the app's, so library code reads the merged ids.
 * Skipped when neither the AAR list nor the app's manifest/res/assets changed since the last run.
 */
public class Res {
    /**
     * The framework-res.apk passed to aapt with -I. skipDir's -v30 cutoff and --max-res-version 29
     * both assume it is the API 29 framework.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /**
     * Maps a macro name to its trimmed body and is shared by all AARs. A name defined twice keeps
     * the definition read last, in AAR list order and then in values file name order.
     */
    static final Map<String, String> macros = new HashMap<>();

    public static void main(String[] args) throws Exception {
        Path base = Path.of(args[0]).toAbsolutePath(), target = base.resolve("target");
        String aapt = args.length > 2 ? args[2] : "aapt";
        String appPackage = args.length > 3 ? args[3] : null;
        List<String> aars = new ArrayList<>();
        // The list is split as in Aars: on File.pathSeparator, with blank parts dropped. The list
        // file must exist, or readString throws.
        for (String s : Files.readString(Path.of(args[1])).trim().split(File.pathSeparator)) if (!s.isBlank()) aars.add(s.trim());
        Path manifest = base.resolve("src/main/AndroidManifest.xml"), res = base.resolve("src/main/res"), assets = base.resolve("src/main/assets");
        Path gen = target.resolve("generated-sources/r"), apk = target.resolve("resources.ap_"), stamp = target.resolve("res.stamp");

        // The fingerprint holds the AAR paths in list order, then a path, size and modified-time
        // line for each file of the manifest, res, assets and this tool's own source. Touching or
        // editing any of them forces a full rebuild.
        String finger = String.join("\n", aars) + "\n" + listing(manifest) + listing(res) + listing(assets) + listing(base.resolve("tools/Res.java"));
        // Skipping needs all three: the ap_ file, the R folder, and a stamp equal to the new
        // fingerprint.
        if (Files.exists(apk) && Files.isDirectory(gen) && Files.exists(stamp) && Files.readString(stamp).equals(finger)) return;

        Path libRes = target.resolve("res-libs"), appRes = target.resolve("res-app");
        // The outputs are wiped first, so resources removed from the app or an AAR do not linger
        // from an earlier run.
        for (Path p : List.of(libRes, appRes, gen)) delete(p);
        Files.createDirectories(gen);

        // library res: read every AAR, collect aapt2 macros first, then write filtered files
        Map<String, Map<String, byte[]>> aarRes = new LinkedHashMap<>();
        Set<String> libPackages = new TreeSet<>();
        for (String aar : aars) {
            Map<String, byte[]> files = new TreeMap<>();
            String pkg = null;
            // A library gets its own R class only if its R.txt is non-blank and its manifest names
            // a package; AARs without resources give neither.
            boolean hasR = false;
            try (ZipFile zip = new ZipFile(aar)) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    if (n.equals("AndroidManifest.xml")) {
                        // Takes the first package="..." found anywhere in the AAR's manifest text.
                        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(bytes(zip, e), StandardCharsets.UTF_8));
                        if (m.find()) pkg = m.group(1);
                    } else if (n.equals("R.txt")) {
                        hasR = !new String(bytes(zip, e), StandardCharsets.UTF_8).isBlank();
                    } else if (n.startsWith("res/") && !skipDir(n.split("/")[1])) {
                        files.put(n.substring(4), bytes(zip, e));
                    }
                }
            }
            if (hasR && pkg != null) libPackages.add(pkg);
            for (Map.Entry<String, byte[]> f : files.entrySet()) {
                if (f.getKey().startsWith("values") && f.getKey().endsWith(".xml")) {
                    // The match is non-greedy and spans lines, e.g. <macro name="a"> @color/b
                    // </macro> stores a -> @color/b.
                    Matcher m = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL)
                            .matcher(new String(f.getValue(), StandardCharsets.UTF_8));
                    while (m.find()) macros.put(m.group(1), m.group(2).trim());
                }
            }
            // AARs with no usable res files get no folder, so the folder numbers count only AARs
            // that have resources.
            if (!files.isEmpty()) aarRes.put(aar, files);
        }
        // Writing starts only after the loop above has read every AAR. inlineMacros therefore sees
        // macros from all of them, whichever AAR uses the macro.
        List<Path> resDirs = new ArrayList<>();
        int i = 0;
        for (Map<String, byte[]> files : aarRes.values()) {
            // Folders are named 000, 001, ... in AAR list order, and are given to aapt in that
            // same order after the app's folder.
            Path dir = libRes.resolve(String.format("%03d", i++));
            for (Map.Entry<String, byte[]> f : files.entrySet()) write(dir.resolve(f.getKey()), f.getKey(), f.getValue());
            resDirs.add(dir);
        }
        // filterValues renames android:lStar to android_lStar, so this folder declares that attr
        // locally. The API 29 framework has no lStar, since that attribute arrived in API 31.
        Path extra = libRes.resolve("extra");
        Files.createDirectories(extra.resolve("values"));
        Files.writeString(extra.resolve("values/attrs_lstar.xml"),
                "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources><attr name=\"android_lStar\" format=\"float\"/></resources>\n");
        resDirs.add(extra);

        // app res: navigation graphs go to res/xml
        List<String> navs = new ArrayList<>();
        if (Files.isDirectory(res)) {
            try (Stream<Path> s = Files.walk(res)) {
                for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                    // rel always uses '/', so the prefix tests in write and the navigation rename
                    // also work with Windows separators.
                    String rel = res.relativize(p).toString().replace(File.separatorChar, '/');
                    String dir = rel.split("/")[0];
                    // For example, navigation-land/graph.xml becomes xml-land/graph.xml, and
                    // "graph" is recorded for R.navigation.
                    if (dir.startsWith("navigation")) {
                        rel = "xml" + rel.substring("navigation".length());
                        navs.add(p.getFileName().toString().replaceFirst("\\.xml$", ""));
                    }
                    // App files go through the same filters as library files, including macro
                    // inlining and the @id/ and @navigation/ rewrites.
                    write(appRes.resolve(rel), rel, Files.readAllBytes(p));
                }
            }
        }
        // The folder is created even when src/main/res is missing, because it is always passed to
        // aapt as the first -S.
        Files.createDirectories(appRes);

        // manifest: aapt v1 needs package="..."
        String man = Files.readString(manifest);
        // The package is looked for only inside the <manifest> start tag. If it is absent, args[3]
        // is inserted, e.g. <manifest xmlns:android=...> becomes <manifest package="p"
        // xmlns:android=...>.
        Matcher pm = Pattern.compile("<manifest\\b[^>]*\\bpackage=\"([^\"]+)\"").matcher(man);
        String pkg;
        if (pm.find()) pkg = pm.group(1);
        else {
            if (appPackage == null) throw new IllegalStateException("no package in " + manifest + " and none given");
            pkg = appPackage;
            man = man.replaceFirst("<manifest\\b", "<manifest package=\"" + pkg + "\"");
        }
        // aapt reads this edited copy; src/main/AndroidManifest.xml itself is left as it was.
        Path man2 = target.resolve("AndroidManifest.xml");
        Files.writeString(man2, man);

        // -m writes R.java under package folders in gen. aapt v1 takes the first match among -S
        // folders from left to right, so app resources override library ones, and earlier AARs
        // override later ones. --auto-add-overlay keeps resources found only in later folders.
        List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "--max-res-version", "29", "-M", man2.toString(), "-I", FRAMEWORK, "-J", gen.toString(), "-F", apk.toString(),
                "-S", appRes.toString()));
        for (Path d : resDirs) { cmd.add("-S"); cmd.add(d.toString()); }
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        // Removed first, so after a failed aapt run no resources.ap_ from an earlier run remains.
        Files.deleteIfExists(apk);
        // aapt output goes to this console. A non-zero exit fails with the full command line.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed: " + String.join(" ", cmd));

        // R: non-final inner classes, R.navigation alias, R per library package
        Path rFile = gen.resolve(pkg.replace('.', '/') + "/R.java");
        // Drops final from the inner classes (e.g. public static final class string { becomes
        // public static class string {) so the library R classes below can extend them; the id
        // fields stay final.
        String r = Files.readString(rFile).replaceAll("public static final class (\\w+) \\{", "public static class $1 {");
        if (!navs.isEmpty()) {
            StringBuilder nav = new StringBuilder("    public static class navigation {\n");
            for (String n : navs) nav.append("        public static final int ").append(n).append(" = xml.").append(n).append(";\n");
            // The new class goes before the file's last '}', i.e. inside R. Each field points at
            // the xml id, e.g. "public static final int graph = xml.graph;".
            r = r.substring(0, r.lastIndexOf('}')) + nav + "    }\n}\n";
        }
        Files.writeString(rFile, r);
        List<String> types = new ArrayList<>();
        // Read from the rewritten text, so the added navigation class is also listed and also gets
        // a library counterpart.
        Matcher tm = Pattern.compile("public static class (\\w+) \\{").matcher(r);
        while (tm.find()) types.add(tm.group(1));
        for (String lib : libPackages) {
            // The app's own package keeps the R that aapt wrote.
            if (lib.equals(pkg)) continue;
            StringBuilder sb = new StringBuilder("package " + lib + ";\n\n/** Generated: every type extends the app's merged R. */\npublic final class R {\n    private R() {}\n");
            // Each library R.T is empty and extends the app's R.T, so a reference such as
            // lib.R.string.x resolves to the app's inherited field holding the merged id.
            for (String t : types) sb.append("    public static final class ").append(t).append(" extends ").append(pkg).append(".R.").append(t).append(" {}\n");
            Path f = gen.resolve(lib.replace('.', '/') + "/R.java");
            Files.createDirectories(f.getParent());
            Files.writeString(f, sb.append("}\n").toString());
        }
        Files.writeString(stamp, finger);
        System.out.println("[res] aapt: " + resDirs.size() + " library res folders, R for " + pkg + " and " + libPackages.size() + " library packages");
    }

    /** Folders aapt v1 with the API 29 framework cannot take: qualifiers -v30 and up. */
    static boolean skipDir(String dir) {
        // The version qualifier decides: values-v31 and values-night-v31 are skipped, while
        // drawable-v21 and plain values (no -vN) are kept.
        Matcher m = Pattern.compile("-v(\\d+)(-|$)").matcher(dir);
        return m.find() && Integer.parseInt(m.group(1)) >= 30;
    }

    /**
     * rel is relative to the res folder, e.g. layout-land/x.xml. Values XML goes to filterValues;
     * other XML goes to filterXml, with layout* files passed through unwrapLayout first. Non-XML
     * files are copied byte for byte.
     */
    static void write(Path to, String rel, byte[] data) throws IOException {
        Files.createDirectories(to.getParent());
        if (rel.endsWith(".xml")) {
            String s = new String(data, StandardCharsets.UTF_8);
            Files.writeString(to, rel.startsWith("values") ? filterValues(s) : filterXml(rel.startsWith("layout") ? unwrapLayout(s, rel) : s));
        } else {
            Files.write(to, data);
        }
    }

    static String filterValues(String s) {
        // Macro definitions are removed here; their uses are inlined next from the macros map,
        // which main filled beforehand.
        s = s.replaceAll("(?s)<macro\\s+name=\"[^\"]+\"\\s*>.*?</macro>", "");
        s = inlineMacros(s);
        // Only empty ids are rewritten: <id name="a"/> and <id name="a"></id> both become <item
        // type="id" name="a"/>.
        s = s.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)", "<item type=\"id\" name=\"$1\"/>");
        // A unitless number such as <dimen name="r">0.5</dimen> becomes a float item. A value with
        // % or %p fails this pattern and is caught by the next line as a fraction. Values with
        // units such as 16dp match neither.
        s = s.replaceAll("<dimen\\s+name=\"([^\"]+)\"[^>]*>\\s*(-?[0-9.]+)\\s*</dimen>", "<item name=\"$1\" type=\"dimen\" format=\"float\">$2</item>");
        s = s.replaceAll("<dimen\\s+name=\"([^\"]+)\"[^>]*>\\s*(-?[0-9.]+%p?)\\s*</dimen>", "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
        // For attrs that name a framework attribute, only the format is removed from the start
        // tag, e.g. <attr name="android:textSize" format="dimension"/> becomes <attr
        // name="android:textSize"/>. quoteReplacement keeps any $ or \ in the tag literal.
        Matcher m = Pattern.compile("<attr\\b[^>]*\\bname=\"android:[^\"]+\"[^>]*>").matcher(s);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(m.group().replaceAll("\\s+format=\"[^\"]*\"", "")));
        m.appendTail(sb);
        // Any remaining android:lStar text, such as a declare-styleable entry, now points at the
        // android_lStar attr declared in the extra folder.
        return sb.toString().replace("android:lStar", "android_lStar");
    }

    static String filterXml(String s) {
        s = inlineMacros(s);
        // In non-values XML, lStar attributes are dropped outright rather than renamed.
        s = s.replaceAll("\\s+android:lStar=\"[^\"]*\"", "");
        // "@id/ becomes "@+id/, so an id used before it is declared still gets created.
        // @navigation/ becomes @xml/ to match the moved graph folders.
        return s.replace("\"@id/", "\"@+id/").replace("@navigation/", "@xml/");
    }

    /** Data-binding layouts: drop the <layout>/<data> wrapper and @{...} expressions, tag the root "layout/NAME_0". */
    static String unwrapLayout(String s, String rel) {
        // This applies only when the file ends with </layout> plus whitespace. Group 1 is the
        // prolog, group 2 the <layout> attributes, and group 3 the body; any other file is
        // returned unchanged.
        Matcher m = Pattern.compile("(?s)^(.*?)<layout\\b([^>]*)>(.*)</layout>\\s*$").matcher(s);
        if (!m.matches()) return s;
        // Removes <data/> and <data>...</data>, then every attribute whose value is @{...} or
        // @={...}, e.g. android:text="@{vm.name}".
        String body = m.group(3).replaceAll("(?s)<data\\b[^>]*/>|<data\\b.*?</data>", "")
                .replaceAll("\\s+[\\w:]+=\"@=?\\{[^\"]*\\}\"", "");
        // The first tag starting with a letter becomes the new root; <!-- comments and <? prologs
        // cannot match.
        Matcher root = Pattern.compile("<([A-Za-z][\\w.]*)([^>]*?)(/?>)").matcher(body);
        if (!root.find()) return s;
        StringBuilder attrs = new StringBuilder();
        // Namespace declarations on <layout> that the root does not already declare are copied
        // onto the root, since the <layout> tag carrying them is dropped.
        Matcher ns = Pattern.compile("(xmlns:\\w+)=\"[^\"]*\"").matcher(m.group(2));
        while (ns.find()) if (!root.group(2).contains(ns.group(1) + "=")) attrs.append(' ').append(ns.group());
        if (!root.group(2).contains("android:tag=")) {
            // For example, rel layout/item_row.xml gives android:tag="layout/item_row_0", and
            // layout-land/x.xml gives "layout-land/x_0".
            String dir = rel.substring(0, rel.indexOf('/')), name = rel.substring(rel.indexOf('/') + 1).replaceFirst("\\.xml$", "");
            attrs.append(" android:tag=\"").append(dir).append('/').append(name).append("_0\"");
        }
        // The added attributes go right after the root's existing attributes, before its > or />,
        // and the prolog is kept in front.
        return m.group(1) + body.substring(0, root.end(2)) + attrs + body.substring(root.end(2));
    }

    static String inlineMacros(String s) {
        // Macros whose bodies name other macros are expanded in later rounds, up to ten levels
        // deep. An unknown name is left as written, because getOrDefault returns the match itself.
        for (int round = 0; round < 10 && s.contains("@macro/"); round++) {
            Matcher m = Pattern.compile("@macro/([\\w.]+)").matcher(s);
            StringBuilder sb = new StringBuilder();
            while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
            m.appendTail(sb);
            s = sb.toString();
        }
        return s;
    }

    /**
     * Lists each regular file as "path size mtime" in sorted order. A missing path gives "", so
     * adding or removing a folder also changes the fingerprint.
     */
    static String listing(Path p) throws IOException {
        if (!Files.exists(p)) return "";
        try (Stream<Path> s = Files.walk(p)) {
            StringBuilder sb = new StringBuilder();
            for (Path f : s.filter(Files::isRegularFile).sorted().collect(Collectors.toList()))
                sb.append(f).append(' ').append(Files.size(f)).append(' ').append(Files.getLastModifiedTime(f).toMillis()).append('\n');
            return sb.toString();
        }
    }

    static byte[] bytes(ZipFile zip, ZipEntry e) throws IOException {
        try (InputStream in = zip.getInputStream(e)) { return in.readAllBytes(); }
    }

    static void delete(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order deletes each folder's contents before the folder itself.
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }
}
