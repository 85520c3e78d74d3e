// Stand-in for Fabric Loader's client launcher: reads every fabric.mod.json on the class path, hands
// its mixin configs to the real Mixin library, starts its client entrypoints, then the game's main.
package net.fabricmc.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.fabricmc.api.ClientModInitializer;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public final class KnotClient extends ClassLoader {
    static final ClassLoader PARENT = KnotClient.class.getClassLoader();
    static final ClassLoader LOADER = new KnotClient();
    static IMixinTransformer transformer;

    private KnotClient() {
        super(PARENT);
    }

    public static void main(String[] args) throws Exception {
        MixinBootstrap.init();
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        List<String> entrypoints = new ArrayList<>();
        for (URL url : Collections.list(PARENT.getResources("fabric.mod.json"))) {
            // This stub requires a mixins array and client entrypoints in every fabric.mod.json,
            // holding plain strings only, and throws otherwise. Fabric Loader treats both fields
            // as optional and also accepts object entries.
            JsonObject mod = JsonParser.parseReader(new InputStreamReader(url.openStream())).getAsJsonObject();
            for (JsonElement config : mod.getAsJsonArray("mixins")) {
                Mixins.addConfiguration(config.getAsString());
            }
            for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("client")) {
                entrypoints.add(entrypoint.getAsString());
            }
        }
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        for (String entrypoint : entrypoints) {
            ((ClientModInitializer) LOADER.loadClass(entrypoint).getConstructor().newInstance()).onInitializeClient();
        }
        LOADER.loadClass("net.minecraft.client.main.Main").getMethod("main", String[].class).invoke(null, (Object) args);
    }

    static byte[] classBytes(String name) {
        try (InputStream in = PARENT.getResourceAsStream(name.replace('.', '/') + ".class")) {
            return in == null ? null : in.readAllBytes();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        synchronized (getClassLoadingLock(name)) {
            Class<?> loaded = findLoadedClass(name);
            if (loaded != null) return loaded;
            // The JDK, Mixin and its libraries, and the loader come from the parent.
            boolean fromParent = name.matches(
                    "(javax?|jdk|sun|org\\.(spongepowered|objectweb|slf4j)|com\\.google|net\\.fabricmc\\.(loader|api))\\..*");
            byte[] bytes = fromParent ? null : classBytes(name);
            if (bytes == null) return super.loadClass(name, resolve);
            bytes = transformer.transformClassBytes(name, name, bytes);
            return defineClass(name, bytes, 0, bytes.length);
        }
    }
}
