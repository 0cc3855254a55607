// Stand-in for Minecraft's class_3300 (ResourceManager).
package net.minecraft;

import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.Predicate;
import java.util.jar.JarEntry;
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

    /** Reads <root>/<ns>/<path> through the class loader, from directories and jars. */
    final class Classpath implements class_3300 {
        private final String root;

        Classpath(String root) {
            this.root = root;
        }

        @Override
        public Optional<class_3298> method_14486(class_2960 id) {
            URL url = class_3300.class.getClassLoader().getResource(root + "/" + id.getNamespace() + "/" + id.getPath());
            return url == null ? Optional.empty() : Optional.of(new class_3298(url::openStream));
        }

        @Override
        public List<class_2960> findResources(String folder, Predicate<class_2960> filter) {
            Set<class_2960> found = new TreeSet<>();
            try {
                for (URL url : Collections.list(class_3300.class.getClassLoader().getResources(root))) {
                    if (url.getProtocol().equals("file")) {
                        Path dir = Paths.get(url.toURI());
                        try (Stream<Path> files = Files.walk(dir)) {
                            files.filter(Files::isRegularFile).forEach(file -> add(found, filter, folder,
                                    dir.relativize(file).toString().replace(File.separatorChar, '/')));
                        }
                    } else if (url.getProtocol().equals("jar")) {
                        for (JarEntry e : Collections.list(((JarURLConnection) url.openConnection()).getJarFile().entries())) {
                            if (!e.isDirectory() && e.getName().startsWith(root + "/")) {
                                add(found, filter, folder, e.getName().substring(root.length() + 1));
                            }
                        }
                    }
                }
            } catch (IOException | URISyntaxException ex) {
                throw new IllegalStateException("Failed to list " + root, ex);
            }
            return new ArrayList<>(found);
        }

        /** Adds ns:path for rest = "ns/path" when path is under folder/, is a valid id and passes the filter. */
        private static void add(Set<class_2960> found, Predicate<class_2960> filter, String folder, String rest) {
            int slash = rest.indexOf('/');
            if (slash <= 0 || !rest.startsWith(folder + "/", slash + 1)) {
                return;
            }
            class_2960 id;
            try {
                id = class_2960.method_60655(rest.substring(0, slash), rest.substring(slash + 1));
            } catch (IllegalArgumentException invalid) {
                return; // the game skips files whose names are not valid ids
            }
            if (filter.test(id)) {
                found.add(id);
            }
        }
    }
}
