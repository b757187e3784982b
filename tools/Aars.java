import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.zip.*;

/**
 * Extracts classes.jar and libs/*.jar of each AAR into a classes folder.
 * Usage: java tools/Aars.java AAR_LIST_FILE OUT_DIR [AAR_LIST_TO_SKIP]
 * The list files are path-separator separated (maven-dependency-plugin build-classpath).
 * Does nothing when the list is the same as at the last run (stamp file beside the list).
 */
public class Aars {
    public static void main(String[] args) throws IOException {
        Path list = Path.of(args[0]), out = Path.of(args[1]);
        Path stamp = Path.of(args[0] + ".done");
        String aars = read(list);
        // read trims both texts and gives "" for a missing file, so a list that differs only in
        // surrounding whitespace still counts as done.
        if (Files.isDirectory(out) && aars.equals(read(stamp))) return;
        // AARs are matched as exact trimmed strings, so an AAR written with a different path in
        // the two lists is still extracted.
        Set<String> skip = new HashSet<>(split(args.length > 2 ? read(Path.of(args[2])) : ""));
        Files.createDirectories(out);
        int n = 0;
        for (String aar : split(aars)) {
            if (skip.contains(aar)) continue;
            try (ZipFile zip = new ZipFile(aar)) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String name = e.getName();
                    // Matches the top-level classes.jar and any jar under libs/, nested folders
                    // included, e.g. libs/x/y.jar.
                    if (name.equals("classes.jar") || (name.startsWith("libs/") && name.endsWith(".jar"))) {
                        try (InputStream in = zip.getInputStream(e)) { unjar(in, out); }
                    }
                }
            }
            n++;
        }
        Files.writeString(stamp, aars);
        System.out.println("[aars] extracted " + n + " AARs into " + out);
    }

    static void unjar(InputStream in, Path out) throws IOException {
        ZipInputStream jar = new ZipInputStream(in);
        for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
            String name = e.getName();
            // Skips directories (created on demand below), each jar's manifest, module-info
            // classes and jar signature files, all of which many jars carry under the same names
            // in the shared output folder.
            if (e.isDirectory() || name.equals("META-INF/MANIFEST.MF") || name.endsWith("module-info.class")
                    || name.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)")) continue;
            // An entry whose normalized path leaves out, such as ../a.class, is skipped rather
            // than written.
            Path target = out.resolve(name).normalize();
            if (!target.startsWith(out)) continue;
            Files.createDirectories(target.getParent());
            // Jars are unpacked in list order, and REPLACE_EXISTING lets a later jar overwrite a
            // same-named file from an earlier one. The copy reads only the current entry's bytes.
            Files.copy(jar, target, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    static String read(Path p) throws IOException {
        return Files.exists(p) ? Files.readString(p).trim() : "";
    }

    static List<String> split(String s) {
        List<String> r = new ArrayList<>();
        // Splits on File.pathSeparator (: on Unix, ; on Windows) and drops blank parts, e.g.
        // "a.aar::b.aar " gives [a.aar, b.aar].
        for (String x : s.split(File.pathSeparator)) if (!x.isBlank()) r.add(x.trim());
        return r;
    }
}
