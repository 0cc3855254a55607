// Stand-in for Minecraft's class_3300 (ResourceManager).
package net.minecraft;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.Predicate;
import java.util.jar.Attributes;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.Manifest;
import java.util.stream.Stream;

public interface class_3300 {

    /** getResource: the resource at id, if there is one. */
    Optional<class_3298> method_14486(class_2960 id);

    /** Host: ids (ns:folder/...) of the files under <root>/<ns>/<folder>/ that pass the filter, sorted. */
    List<class_2960> findResources(String folder, Predicate<class_2960> filter);

    /** Host: a manager over the classpath's <root>/<ns>/<path> files; root is "data" or "assets". */
    static class_3300 ofClasspath(String root) {
        return new Classpath(root);
    }

    /** Reads <root>/<ns>/<path> from every classpath entry: directories and jars. */
    final class Classpath implements class_3300 {
        private static List<Path> entries;

        private final String root;

        Classpath(String root) {
            this.root = root;
        }

        @Override
        public Optional<class_3298> method_14486(class_2960 id) {
            String name = root + "/" + id.getNamespace() + "/" + id.getPath();
            for (Path entry : entries()) {
                if (Files.isDirectory(entry)) {
                    Path file = entry.resolve(name);
                    if (Files.isRegularFile(file)) {
                        return Optional.of(new class_3298(() -> Files.newInputStream(file)));
                    }
                } else if (Files.isRegularFile(entry)) {
                    try (JarFile jar = new JarFile(entry.toFile())) {
                        JarEntry e = jar.getJarEntry(name);
                        if (e != null && !e.isDirectory()) {
                            return Optional.of(new class_3298(() -> {
                                JarFile opened = new JarFile(entry.toFile());
                                return new java.io.FilterInputStream(opened.getInputStream(opened.getJarEntry(name))) {
                                    @Override
                                    public void close() throws IOException {
                                        super.close();
                                        opened.close();
                                    }
                                };
                            }));
                        }
                    } catch (IOException ex) {
                        throw new UncheckedIOException("Failed to read " + entry, ex);
                    }
                }
            }
            return Optional.empty();
        }

        @Override
        public List<class_2960> findResources(String folder, Predicate<class_2960> filter) {
            Set<class_2960> found = new TreeSet<>();
            for (Path entry : entries()) {
                try {
                    if (Files.isDirectory(entry)) {
                        Path rootDir = entry.resolve(root);
                        if (!Files.isDirectory(rootDir)) {
                            continue;
                        }
                        try (Stream<Path> namespaces = Files.list(rootDir)) {
                            for (Path nsDir : (Iterable<Path>) namespaces::iterator) {
                                Path start = nsDir.resolve(folder);
                                if (!Files.isDirectory(start)) {
                                    continue;
                                }
                                try (Stream<Path> files = Files.walk(start)) {
                                    files.filter(Files::isRegularFile).forEach(file -> add(found, filter,
                                            nsDir.getFileName().toString(),
                                            nsDir.relativize(file).toString().replace(File.separatorChar, '/')));
                                }
                            }
                        }
                    } else if (Files.isRegularFile(entry)) {
                        try (JarFile jar = new JarFile(entry.toFile())) {
                            Enumeration<JarEntry> all = jar.entries();
                            while (all.hasMoreElements()) {
                                JarEntry e = all.nextElement();
                                String name = e.getName();
                                if (e.isDirectory() || !name.startsWith(root + "/")) {
                                    continue;
                                }
                                String rest = name.substring(root.length() + 1);
                                int slash = rest.indexOf('/');
                                if (slash > 0 && rest.startsWith(folder + "/", slash + 1)) {
                                    add(found, filter, rest.substring(0, slash), rest.substring(slash + 1));
                                }
                            }
                        }
                    }
                } catch (IOException ex) {
                    throw new UncheckedIOException("Failed to list " + entry, ex);
                }
            }
            return new ArrayList<>(found);
        }

        private static void add(Set<class_2960> found, Predicate<class_2960> filter, String namespace, String path) {
            class_2960 id;
            try {
                id = class_2960.method_60655(namespace, path);
            } catch (IllegalArgumentException invalid) {
                return; // the game skips files whose names are not valid ids
            }
            if (filter.test(id)) {
                found.add(id);
            }
        }

        /** The classpath's directories and jars (following manifest Class-Path), plus the class loader's. */
        private static synchronized List<Path> entries() {
            if (entries == null) {
                Set<Path> set = new LinkedHashSet<>();
                for (String part : System.getProperty("java.class.path", "").split(File.pathSeparator)) {
                    if (!part.isEmpty()) {
                        addEntry(set, Paths.get(part).toAbsolutePath().normalize());
                    }
                }
                ClassLoader loader = class_3300.class.getClassLoader();
                for (String root : new String[]{"data", "assets"}) {
                    try {
                        Enumeration<URL> urls = loader.getResources(root);
                        while (urls.hasMoreElements()) {
                            URL url = urls.nextElement();
                            if (url.getProtocol().equals("file")) {
                                addEntry(set, Paths.get(url.toURI()).getParent());
                            } else if (url.getProtocol().equals("jar")) {
                                URL jarUrl = ((JarURLConnection) url.openConnection()).getJarFileURL();
                                addEntry(set, Paths.get(jarUrl.toURI()));
                            }
                        }
                    } catch (IOException | URISyntaxException | IllegalArgumentException ignored) {
                        // an entry that can't be named as a path is not scanned
                    }
                }
                entries = List.copyOf(set);
            }
            return entries;
        }

        private static void addEntry(Set<Path> set, Path path) {
            if (!set.add(path) || !Files.isRegularFile(path)) {
                return;
            }
            try (JarFile jar = new JarFile(path.toFile())) {
                Manifest manifest = jar.getManifest();
                String classPath = manifest == null ? null : manifest.getMainAttributes().getValue(Attributes.Name.CLASS_PATH);
                if (classPath != null) {
                    for (String ref : classPath.trim().split("\\s+")) {
                        try {
                            URL url = new URL(path.toUri().toURL(), ref);
                            if (url.getProtocol().equals("file")) {
                                addEntry(set, Paths.get(url.toURI()).toAbsolutePath().normalize());
                            }
                        } catch (IOException | URISyntaxException | IllegalArgumentException ignored) {
                            // a Class-Path reference that is not a file is not scanned
                        }
                    }
                }
            } catch (IOException notAJar) {
                // not a jar: nothing to follow
            }
        }
    }
}
