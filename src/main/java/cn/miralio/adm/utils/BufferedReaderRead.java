/*
 * Reads a BufferedReader to its end and joins every line without separators, so lines a and b give
 * ab; the reader is left open for the caller.
 */
package cn.miralio.adm.utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.Objects;

public class BufferedReaderRead {
    public String read(BufferedReader reader){
        String l;
        StringBuilder string = new StringBuilder();
        try{
            while (true) {
                l = reader.readLine();
                if (Objects.equals(l, null)) break;
                string.append(l);
            }
        }catch (IOException ignored){

        }
        return string.toString();
    }
}
