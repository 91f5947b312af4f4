// Stand-in for Minecraft's Resource (class_3298): one file of a data pack.
package net.minecraft;

import java.io.BufferedReader;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

public class class_3298 {
    private final Path file;

    public class_3298(Path file) {
        this.file = file;
    }

    /** getReader */
    public BufferedReader method_43039() throws IOException {
        return Files.newBufferedReader(file);
    }

    @Override
    public String toString() {
        return file.toString();
    }
}
