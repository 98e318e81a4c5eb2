/*
 * Unpacks dependency archives and drives two external tools so that the app's sources build and
 * test under Maven. main walks the AAR names in sorted order and extracts every archive's jars.
 * For the main AARs only, it also collects the resource folder and manifest package, and these two
 * lists feed a single aapt call, after which aidl runs. Every path except the two arguments is
 * relative to the working directory, so the tool must start in the folder that holds src/main. A
 * tool that exits non-zero stops the build through the exception thrown in run.
 */
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Build step run by Maven in generate-sources (exec-maven-plugin), since Maven puts no AAR on a class
 * path: unpacks each AAR that copy-dependencies left in target/aar (classes.jar and libs/*.jar into
 * target/classes for the main AARs, into target/test-classes for the test-only ones), then runs
 * Debian's aapt over the app's resources and every AAR's, making R.java for the app, every library
 * package and com.lsp, and the resources apk that Robolectric loads; and Debian's aidl over
 * src/main/aidl.
 * Usage: java tools/PrepareAndroid.java TARGET_DIR FRAMEWORK_RES_APK
 */
public class PrepareAndroid {

    public static void main(String[] args) throws Exception {
        // args must hold at least two entries; a shorter array fails here or on the next line with
        // ArrayIndexOutOfBoundsException.
        Path target = Paths.get(args[0]);
        String frameworkRes = args[1];
        Path aarMain = target.resolve("aar/main");
        Path aarAll = target.resolve("aar/all");
        Path unpacked = target.resolve("aar/unpacked");
        // Only file names are compared: an AAR counts as main when a file of the same name sits in
        // aar/main, while its bytes are always read from aar/all.
        Set<String> mainNames = names(aarMain);
        List<String> resDirs = new ArrayList<>();
        Set<String> packages = new LinkedHashSet<>();
        for (String name : names(aarAll)) {
            boolean main = mainNames.contains(name);
            // Only a trailing .aar is stripped, so foo-1.0.aar unpacks into aar/unpacked/foo-1.0.
            Path dir = unpacked.resolve(name.replaceAll("\\.aar$", ""));
            unzip(aarAll.resolve(name), dir);
            // All AARs of one kind merge into the same folder, so a class found in two archives
            // keeps the copy unpacked last, because unzip replaces existing files.
            Path classes = target.resolve(main ? "classes" : "test-classes");
            List<Path> jars = new ArrayList<>();
            jars.add(dir.resolve("classes.jar"));
            Path libs = dir.resolve("libs");
            if (Files.isDirectory(libs)) {
                try (Stream<Path> s = Files.list(libs)) {
                    jars.addAll(s.filter(p -> p.toString().endsWith(".jar")).collect(Collectors.toList()));
                }
            }
            for (Path jar : jars) {
                // An AAR may lack classes.jar, so a missing jar is skipped rather than failing in
                // unzip.
                if (Files.exists(jar)) {
                    unzip(jar, classes);
                }
            }
            // Test-only AARs contribute classes only; their resources and packages never reach
            // aapt.
            if (!main) {
                continue;
            }
            Path res = dir.resolve("res");
            // A res folder that holds only empty subfolders is left out of the -S list.
            if (Files.isDirectory(res) && hasFiles(res)) {
                resDirs.add(res.toString());
            }
            Path manifest = dir.resolve("AndroidManifest.xml");
            if (Files.exists(manifest)) {
                // The first package attribute in the manifest text is taken, and a manifest
                // without one adds nothing; the LinkedHashSet keeps first-seen order and drops a
                // package named twice.
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(Files.readAllBytes(manifest), "UTF-8"));
                if (m.find()) {
                    packages.add(m.group(1));
                }
            }
        }
        // com.lsp goes last unless an AAR already named it, and the set is joined with colons,
        // giving for example a:b:com.lsp.
        packages.add("com.lsp");
        Path gen = target.resolve("generated-sources/r");
        Files.createDirectories(gen);
        List<String> cmd = new ArrayList<>();
        cmd.add("aapt");
        cmd.add("package");
        cmd.add("-f");
        cmd.add("-m");
        // This lets the later -S folders add resources that src/main/res does not declare; aapt
        // gives the earliest -S folder precedence, so the app's own resources win.
        cmd.add("--auto-add-overlay");
        cmd.add("-M");
        cmd.add("src/main/AndroidManifest.xml");
        cmd.add("-I");
        cmd.add(frameworkRes);
        cmd.add("-J");
        cmd.add(gen.toString());
        cmd.add("-F");
        cmd.add(target.resolve("resources.ap_").toString());
        cmd.add("-S");
        cmd.add("src/main/res");
        for (String res : resDirs) {
            cmd.add("-S");
            cmd.add(res);
        }
        if (Files.isDirectory(Paths.get("src/main/assets"))) {
            cmd.add("-A");
            cmd.add("src/main/assets");
        }
        cmd.add("--extra-packages");
        cmd.add(String.join(":", packages));
        run(cmd);
        aidl(target);
    }

    /** Generates the Java of every AIDL interface; android.os.Message is declared parcelable for it. */
    private static void aidl(Path target) throws Exception {
        Path src = Paths.get("src/main/aidl");
        if (!Files.isDirectory(src)) {
            return;
        }
        // The file is rewritten on every run and lets interfaces that use Message resolve it
        // without any SDK aidl file.
        Path framework = target.resolve("aidl/framework.aidl");
        Files.createDirectories(framework.getParent());
        Files.write(framework, "parcelable android.os.Message;\n".getBytes("UTF-8"));
        List<String> cmd = new ArrayList<>();
        cmd.add("aidl");
        cmd.add("--lang=java");
        cmd.add("-I" + src);
        cmd.add("-p" + framework);
        cmd.add("-o" + target.resolve("generated-sources/aidl"));
        try (Stream<Path> s = Files.walk(src)) {
            for (Path f : s.filter(p -> p.toString().endsWith(".aidl")).collect(Collectors.toList())) {
                // This is a plain text test: files without the text "interface " are not compiled
                // themselves but can still be found through -I.
                if (new String(Files.readAllBytes(f), "UTF-8").contains("interface ")) {
                    cmd.add(f.toString());
                }
            }
        }
        run(cmd);
    }

    private static void run(List<String> cmd) throws Exception {
        // inheritIO sends the tool's output straight to this console, so no pipe has to be drained
        // and waitFor cannot stall on a full buffer.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) {
            throw new IllegalStateException("failed: " + String.join(" ", cmd));
        }
    }

    private static Set<String> names(Path dir) throws IOException {
        Set<String> out = new LinkedHashSet<>();
        if (Files.isDirectory(dir)) {
            try (Stream<Path> s = Files.list(dir)) {
                // Sorting makes the unpack order, and with it which duplicate class wins, the same
                // on every run; a missing folder gives an empty set.
                s.map(p -> p.getFileName().toString()).filter(n -> n.endsWith(".aar")).sorted().forEach(out::add);
            }
        }
        return out;
    }

    private static boolean hasFiles(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) {
            return s.anyMatch(Files::isRegularFile);
        }
    }

    private static void unzip(Path zip, Path into) throws IOException {
        try (ZipFile zf = new ZipFile(zip.toFile())) {
            Enumeration<? extends ZipEntry> entries = zf.entries();
            while (entries.hasMoreElements()) {
                ZipEntry e = entries.nextElement();
                // An entry whose normalized path leaves the target folder, such as ../x, is
                // skipped, as is any directory entry, since parent folders are created on demand
                // below.
                Path out = into.resolve(e.getName()).normalize();
                if (!out.startsWith(into) || e.isDirectory()) {
                    continue;
                }
                Files.createDirectories(out.getParent());
                try (InputStream in = zf.getInputStream(e)) {
                    Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }
}
