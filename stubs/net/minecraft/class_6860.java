// Stand-in for Minecraft's LifecycledResourceManager (class_6860) over one data pack folder:
// the file data/<namespace>/<path> is the resource namespace:<path>.
package net.minecraft;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.function.Predicate;
import java.util.stream.Stream;

public class class_6860 implements class_3300 {
    private final Path data;

    /**
     * Only this one folder's data directory is read, whereas the game's resource manager stacks
     * every enabled pack, with later packs overriding earlier ones for the same id.
     */
    public class_6860(Path dataPack) {
        this.data = dataPack.resolve("data");
    }

    @Override
    public Set<String> method_14487() {
        Set<String> namespaces = new TreeSet<>();
        if (Files.isDirectory(data)) {
            try (Stream<Path> folders = Files.list(data)) {
                folders.filter(Files::isDirectory).forEach(folder -> namespaces.add(folder.getFileName().toString()));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return namespaces;
    }

    @Override
    public Map<class_2960, class_3298> method_14488(String startingPath, Predicate<class_2960> allowedPathPredicate) {
        Map<class_2960, class_3298> found = new TreeMap<>(Comparator.comparing(class_2960::toString));
        for (String namespace : method_14487()) {
            Path root = data.resolve(namespace);
            if (!Files.isDirectory(root.resolve(startingPath))) {
                continue;
            }
            try (Stream<Path> files = Files.walk(root.resolve(startingPath))) {
                files.filter(Files::isRegularFile).forEach(file -> {
                    // Files whose names aren't valid ids are skipped, as in the game.
                    class_2960 id = class_2960.method_12829(namespace + ":" + root.relativize(file).toString().replace('\\', '/'));
                    if (id != null && allowedPathPredicate.test(id)) {
                        found.put(id, new class_3298(file));
                    }
                });
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return found;
    }

    @Override
    public Optional<class_3298> method_14486(class_2960 id) {
        Path file = data.resolve(id.method_12836()).resolve(id.method_12832());
        return Files.isRegularFile(file) ? Optional.of(new class_3298(file)) : Optional.empty();
    }
}
