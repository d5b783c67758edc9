/*
 * Checks CS15FileIO against files in a JUnit temporary directory. Values written in order come
 * back in that order, a written double can be read as an int, and a newly created empty file
 * reports no data. Each test opens and closes its own reader and writer on one instance.
 */
package cs15.fnl.sketchySupport;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CS15FileIOTest {

    @TempDir
    Path dir;

    @Test
    void writtenValuesReadBackInOrder() {
        String file = dir.resolve("data.txt").toString();
        CS15FileIO io = new CS15FileIO();
        io.openWrite(file);
        // A comma inside the string checks that it comes back as one value.
        io.writeString("hello,world!");
        io.writeInt(-42);
        io.writeDouble(3.9);
        // The second 3.9 is read below as an int and gives 3, with the fraction dropped.
        io.writeDouble(3.9);
        io.closeWrite();

        io.openRead(file);
        assertTrue(io.hasMoreData());
        assertEquals("hello,world!", io.readString());
        assertEquals(-42, io.readInt());
        assertEquals(3.9, io.readDouble());
        assertEquals(3, io.readInt());
        // After four reads of the four written values, nothing is left.
        assertFalse(io.hasMoreData());
        io.closeRead();
    }

    @Test
    void emptyFileHasNoData() throws Exception {
        Path file = Files.createFile(dir.resolve("empty.txt"));
        CS15FileIO io = new CS15FileIO();
        io.openRead(file.toString());
        assertFalse(io.hasMoreData());
        io.closeRead();
    }
}
