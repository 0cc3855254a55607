// Stand-in for Fabric Loader's mixin bootstrap (Knot), as a Java agent.
package net.fabricmc.loader;

import java.io.IOException;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.extensibility.IMixinInfo;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.service.MixinService;

/** Applies the mod's mixins: premain sets Mixin up and runs it on every class the application loads. */
public final class MixinAgent {
    private static final String[] SKIPPED = {"java.", "javax.", "jdk.", "sun.", "com.sun.", "org.objectweb.",
            "org.spongepowered."};
    private static final List<String> ERRORS = Collections.synchronizedList(new ArrayList<>());
    private static final Set<String> SYNTHETIC = Collections.synchronizedSet(new LinkedHashSet<>());
    private static volatile IMixinTransformer transformer;
    private static Method defineClass;

    private MixinAgent() {
    }

    public static void premain(String args, Instrumentation instrumentation) throws ReflectiveOperationException {
        MixinBootstrap.init();
        // The side is always client here, while Fabric Loader sets it from the environment it was
        // launched in.
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        for (String config : ModMetadata.get().mixinConfigs()) {
            Mixins.addConfiguration(config);
        }
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        StandInMixinService service = (StandInMixinService) MixinService.getService();
        // Mixin makes new classes (a mixin's anonymous classes become the target's): they have no class file,
        // so the agent defines them itself through ClassLoader.defineClass, which needs java.lang opened.
        instrumentation.redefineModule(Object.class.getModule(), Set.of(), Map.of(),
                Map.of("java.lang", Set.of(MixinAgent.class.getModule())), Set.of(), Map.of());
        defineClass = ClassLoader.class.getDeclaredMethod("defineClass", String.class, byte[].class, int.class,
                int.class, ProtectionDomain.class);
        defineClass.setAccessible(true);
        transformer = service.getTransformerFactory().createTransformer();
        instrumentation.addTransformer(new MixinTransformer());
    }

    /** Whether the agent is installed in this JVM. */
    public static boolean isInstalled() {
        return transformer != null;
    }

    /** The mixin errors seen so far (one line each; the stack traces went to stderr). */
    public static List<String> errors() {
        synchronized (ERRORS) {
            return new ArrayList<>(ERRORS);
        }
    }

    private static void recordError(String message, Throwable cause) {
        ERRORS.add(message);
        System.err.println("[mixin agent] " + message);
        if (cause != null) {
            cause.printStackTrace();
        }
    }

    /** Loads every mixin's targets so all apply now; returns how many applied, recording the rest as errors. */
    public static int applyAll() {
        int applied = 0;
        for (String configName : ModMetadata.get().mixinConfigs()) {
            JsonObject config = ModMetadata.readJson(configName);
            String pkg = config.get("package").getAsString();
            List<String> mixins = new ArrayList<>();
            for (String section : new String[] {"mixins", "client"}) {
                if (config.has(section)) {
                    for (JsonElement name : config.getAsJsonArray(section)) {
                        mixins.add(pkg + "." + name.getAsString());
                    }
                }
            }
            for (String mixin : mixins) {
                if (applyMixin(mixin)) {
                    applied++;
                }
            }
        }
        return applied;
    }

    private static boolean applyMixin(String mixin) {
        List<String> targets;
        try {
            targets = mixinTargets(mixin);
        } catch (IOException | RuntimeException e) {
            recordError("Cannot read mixin " + mixin + ": " + e, e);
            return false;
        }
        if (targets.isEmpty()) {
            recordError("Mixin " + mixin + " names no target", null);
            return false;
        }
        boolean ok = true;
        for (String target : targets) {
            try {
                Class.forName(target, false, ClassLoader.getSystemClassLoader());
            } catch (ClassNotFoundException | LinkageError e) {
                recordError("Mixin " + mixin + ": cannot load its target " + target + ": " + e, e);
                ok = false;
            }
        }
        // Mixin records an applied mixin on the mixin's own class info (once applied to a target).
        Set<String> applied = Mixins.getMixinsForClass(mixin).stream()
                .map(IMixinInfo::getClassName).collect(Collectors.toSet());
        if (ok && !applied.contains(mixin)) {
            recordError("Mixin " + mixin + " was not applied to " + String.join(", ", targets), null);
            ok = false;
        }
        return ok;
    }

    /** The target class names of a mixin, read from its @Mixin annotation. */
    private static List<String> mixinTargets(String mixin) throws IOException {
        byte[] bytes = StandInMixinService.classBytes(mixin);
        if (bytes == null) {
            throw new IOException("no class file for " + mixin);
        }
        ClassNode node = new ClassNode();
        new ClassReader(bytes).accept(node, ClassReader.SKIP_CODE);
        List<String> targets = new ArrayList<>();
        // @Mixin has class retention.
        for (AnnotationNode annotation : node.invisibleAnnotations == null ? List.<AnnotationNode>of()
                : node.invisibleAnnotations) {
            if (!"Lorg/spongepowered/asm/mixin/Mixin;".equals(annotation.desc) || annotation.values == null) {
                continue;
            }
            for (int i = 0; i + 1 < annotation.values.size(); i += 2) {
                String key = (String) annotation.values.get(i);
                List<?> values = (List<?>) annotation.values.get(i + 1);
                for (Object value : values) {
                    if ("value".equals(key)) {
                        targets.add(((Type) value).getClassName());
                    } else if ("targets".equals(key)) {
                        targets.add(((String) value).replace('/', '.'));
                    }
                }
            }
        }
        return targets;
    }

    /** Defines the classes Mixin generated that a transformed class names (they have no class file). */
    private static void defineSyntheticClasses(ClassLoader loader, byte[] bytes, ProtectionDomain domain)
            throws ReflectiveOperationException {
        Set<String> referenced = new LinkedHashSet<>();
        new ClassReader(bytes).accept(new ClassRemapper(new ClassVisitor(Opcodes.ASM9) { }, new Remapper() {
            @Override
            public String map(String internalName) {
                referenced.add(internalName);
                return internalName;
            }
        }), 0);
        for (String internalName : referenced) {
            String name = internalName.replace('/', '.');
            if (isSkipped(name) || SYNTHETIC.contains(name) || loader.getResource(internalName + ".class") != null) {
                continue;
            }
            byte[] generated = transformer.generateClass(MixinEnvironment.getCurrentEnvironment(), name);
            if (generated == null) {
                continue;
            }
            SYNTHETIC.add(name);
            defineSyntheticClasses(loader, generated, domain);
            defineClass.invoke(loader, name, generated, 0, generated.length, domain);
        }
    }

    private static boolean isSkipped(String name) {
        for (String prefix : SKIPPED) {
            if (name.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

    private static final class MixinTransformer implements ClassFileTransformer {
        @Override
        public byte[] transform(ClassLoader loader, String className, Class<?> classBeingRedefined,
                ProtectionDomain protectionDomain, byte[] classfileBuffer) {
            if (loader == null || className == null || classBeingRedefined != null) {
                return null;
            }
            String name = className.replace('/', '.');
            if (isSkipped(name) || SYNTHETIC.contains(name)) {
                return null;
            }
            try {
                byte[] transformed = transformer.transformClassBytes(name, name, classfileBuffer);
                if (transformed == null || transformed == classfileBuffer) {
                    return null;
                }
                defineSyntheticClasses(loader, transformed, protectionDomain);
                return transformed;
            } catch (Throwable t) {
                Throwable root = t;
                while (root.getCause() != null && root.getCause() != root) {
                    root = root.getCause();
                }
                // The failing class then loads without its mixins, while under Fabric Loader the
                // same failure makes loading that class fail.
                recordError("Mixin failed on " + name + ": " + root, t);
                return null;
            }
        }
    }
}
